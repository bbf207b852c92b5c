/*
 * Builds handler references for the alerts API actions, each pairing a call on the
 * AlertsApiController instance with a HandlerDef that records class name, method name, parameter
 * types, HTTP verb, route comment and path pattern. The instance comes from the running
 * application's global settings, or from DefaultGlobal when no application is started.
 */
import Routes.{prefix => _prefix}
import play.core.Router._
import play.core.Router.HandlerInvokerFactory._

import play.api.mvc._

package controllers.api.ref {

class ReverseAlertsApiController {
    

/**
 * The stream_id placeholder matches one or more characters other than a slash.
 */
def list(stream_id:String, skip:Integer, limit:Integer): play.api.mvc.HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.AlertsApiController]).list(stream_id, skip, limit),
      HandlerDef(this.getClass.getClassLoader, "", "controllers.api.AlertsApiController", "list", Seq(classOf[String], classOf[Integer], classOf[Integer]), "GET", """""", _prefix + """a/streams/$stream_id<[^/]+>/alerts""")
    )
}
                                                

/**
 * The path has no placeholder, so since does not appear in it, though the HandlerDef still lists
 * its Integer type.
 */
def allAllowedSince(since:Integer): play.api.mvc.HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.AlertsApiController]).allAllowedSince(since),
      HandlerDef(this.getClass.getClassLoader, "", "controllers.api.AlertsApiController", "allAllowedSince", Seq(classOf[Integer]), "GET", """ API: Alerts""", _prefix + """a/streams/alerts/allowed""")
    )
}
                                                
    
}
                            

}
