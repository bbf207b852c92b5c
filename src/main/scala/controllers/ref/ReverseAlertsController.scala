/*
 * Builds, for each AlertsController action, a HandlerRef that pairs the handler returned by
 * calling that action with a HandlerDef describing its route. Every method gets the controller
 * instance from the running application's global settings, or from DefaultGlobal when no
 * application is started. Each HandlerDef records the controller class name, the method name, the
 * parameter classes, the HTTP verb, the route comment and a path pattern made of the imported
 * Routes prefix (aliased as _prefix) plus the action's path. The methods share no state, so they
 * can be called in any order.
 */
import Routes.{prefix => _prefix}
import play.core.Router._
import play.core.Router.HandlerInvokerFactory._

import play.api.mvc._

package controllers.ref {

/**
 * Holds no fields; each call builds a new HandlerRef and asks the global settings for the
 * controller instance again.
 */
class ReverseAlertsController {


/**
 * Only stream_id is a path segment, so under Play routing email is bound from the query string, as
 * in streams/s1/alerts/receivers/email/delete?email=x. The two String classes in the list match
 * the two arguments.
 */
def removeReceiverEmail(stream_id:String, email:String): HandlerRef[_] = new HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.AlertsController]).removeReceiverEmail(stream_id, email), HandlerDef(this.getClass.getClassLoader, "", "controllers.AlertsController", "removeReceiverEmail", Seq(classOf[String], classOf[String]), "GET", """""", _prefix + """streams/$stream_id<[^/]+>/alerts/receivers/email/delete""")
)
                      

/**
 * The pattern [^/]+ makes stream_id match one or more characters up to the next slash, so "s1"
 * binds but an empty id or "a/b" does not. " Alerts" is the only non-empty route comment among
 * these definitions.
 */
def index(stream_id:String): HandlerRef[_] = new HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.AlertsController]).index(stream_id), HandlerDef(this.getClass.getClassLoader, "", "controllers.AlertsController", "index", Seq(classOf[String]), "GET", """ Alerts""", _prefix + """streams/$stream_id<[^/]+>/alerts""")
)
                      

/**
 * POST route whose only route parameter is stream_id.
 */
def sendDummyAlert(stream_id:String): HandlerRef[_] = new HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.AlertsController]).sendDummyAlert(stream_id), HandlerDef(this.getClass.getClassLoader, "", "controllers.AlertsController", "sendDummyAlert", Seq(classOf[String]), "POST", """""", _prefix + """streams/$stream_id<[^/]+>/alerts/sendDummyAlert""")
)
                      

/**
 * This and the other two condition-add routes differ only in their last path segment:
 * messagecount, fieldvalue or fieldcontentvalue.
 */
def addTypeMessageCount(stream_id:String): HandlerRef[_] = new HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.AlertsController]).addTypeMessageCount(stream_id), HandlerDef(this.getClass.getClassLoader, "", "controllers.AlertsController", "addTypeMessageCount", Seq(classOf[String]), "POST", """""", _prefix + """streams/$stream_id<[^/]+>/alerts/conditions/add/messagecount""")
)
                      

/**
 * Has the same shape as removeReceiverEmail: a GET route where username comes from the query
 * string and not from the path.
 */
def removeReceiverUser(stream_id:String, username:String): HandlerRef[_] = new HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.AlertsController]).removeReceiverUser(stream_id, username), HandlerDef(this.getClass.getClassLoader, "", "controllers.AlertsController", "removeReceiverUser", Seq(classOf[String], classOf[String]), "GET", """""", _prefix + """streams/$stream_id<[^/]+>/alerts/receivers/user/delete""")
)
                      

/**
 * Binds two path segments, so streams/s1/alerts/conditions/c7 gives stream_id "s1" and
 * condition_id "c7".
 */
def updateCondition(stream_id:String, condition_id:String): HandlerRef[_] = new HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.AlertsController]).updateCondition(stream_id, condition_id), HandlerDef(this.getClass.getClassLoader, "", "controllers.AlertsController", "updateCondition", Seq(classOf[String], classOf[String]), "POST", """""", _prefix + """streams/$stream_id<[^/]+>/alerts/conditions/$condition_id<[^/]+>""")
)
                      

/**
 * POST route for adding a user receiver; the email variant differs only in the "email" segment.
 */
def addReceiverUser(stream_id:String): HandlerRef[_] = new HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.AlertsController]).addReceiverUser(stream_id), HandlerDef(this.getClass.getClassLoader, "", "controllers.AlertsController", "addReceiverUser", Seq(classOf[String]), "POST", """""", _prefix + """streams/$stream_id<[^/]+>/alerts/receivers/user/add""")
)
                      

/**
 * Ends in fieldvalue, unlike fieldcontentvalue below.
 */
def addTypeFieldValue(stream_id:String): HandlerRef[_] = new HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.AlertsController]).addTypeFieldValue(stream_id), HandlerDef(this.getClass.getClassLoader, "", "controllers.AlertsController", "addTypeFieldValue", Seq(classOf[String]), "POST", """""", _prefix + """streams/$stream_id<[^/]+>/alerts/conditions/add/fieldvalue""")
)
                      

/**
 * POST route that pairs with the GET delete route in removeReceiverEmail.
 */
def addReceiverEmail(stream_id:String): HandlerRef[_] = new HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.AlertsController]).addReceiverEmail(stream_id), HandlerDef(this.getClass.getClassLoader, "", "controllers.AlertsController", "addReceiverEmail", Seq(classOf[String]), "POST", """""", _prefix + """streams/$stream_id<[^/]+>/alerts/receivers/email/add""")
)
                      

/**
 * Ends in fieldcontentvalue; the handler is taken from the same controller lookup as the other add
 * routes.
 */
def addTypeFieldContentValue(stream_id:String): HandlerRef[_] = new HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.AlertsController]).addTypeFieldContentValue(stream_id), HandlerDef(this.getClass.getClassLoader, "", "controllers.AlertsController", "addTypeFieldContentValue", Seq(classOf[String]), "POST", """""", _prefix + """streams/$stream_id<[^/]+>/alerts/conditions/add/fieldcontentvalue""")
)
                      

/**
 * Uses updateCondition's path plus /delete, but with GET. Because [^/]+ stops at a slash,
 * .../conditions/c7/delete cannot bind condition_id as "c7/delete".
 */
def removeCondition(stream_id:String, condition_id:String): HandlerRef[_] = new HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.AlertsController]).removeCondition(stream_id, condition_id), HandlerDef(this.getClass.getClassLoader, "", "controllers.AlertsController", "removeCondition", Seq(classOf[String], classOf[String]), "GET", """""", _prefix + """streams/$stream_id<[^/]+>/alerts/conditions/$condition_id<[^/]+>/delete""")
)
                      

}
                          
}
