/*
 * Builds a handler reference for the sources list action, pairing a call on the
 * SourcesApiController instance from the application's global settings, or DefaultGlobal, with a
 * HandlerDef for GET a/sources.
 */
import Routes.{prefix => _prefix}
import play.core.Router._
import play.core.Router.HandlerInvokerFactory._

import play.api.mvc._

package controllers.api.ref {

class ReverseSourcesApiController {
    

def list(range:Integer): play.api.mvc.HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.SourcesApiController]).list(range),
      HandlerDef(this.getClass.getClassLoader, "", "controllers.api.SourcesApiController", "list", Seq(classOf[Integer]), "GET", """ API: Sources""", _prefix + """a/sources""")
    )
}
                                                
    
}
                            

}
