/*
 * Builds handler references for the stream rule API actions: listing rule types, and listing,
 * creating, updating and deleting the rules of one stream. Each method asks the running
 * application's global settings, or DefaultGlobal if none is started, for the
 * StreamRulesApiController instance. It calls the matching action with the same arguments and
 * pairs it with a HandlerDef giving class, method, parameter types, verb and path pattern under
 * the router prefix.
 */
import Routes.{prefix => _prefix}
import play.core.Router._
import play.core.Router.HandlerInvokerFactory._

import play.api.mvc._

package controllers.api.ref {

class ReverseStreamRulesApiController {
    

/**
 * Takes no arguments, so the HandlerDef parameter list is an empty Seq and the path holds no
 * placeholders.
 */
def types(): play.api.mvc.HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.StreamRulesApiController]).types(),
      HandlerDef(this.getClass.getClassLoader, "", "controllers.api.StreamRulesApiController", "types", Seq(), "GET", """""", _prefix + """a/streams/rules/types""")
    )
}
                                                

/**
 * Shares its path pattern with create; only the verb, GET here and POST there, tells the two
 * apart.
 */
def list(stream_id:String): play.api.mvc.HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.StreamRulesApiController]).list(stream_id),
      HandlerDef(this.getClass.getClassLoader, "", "controllers.api.StreamRulesApiController", "list", Seq(classOf[String]), "GET", """ API: Stream Rules""", _prefix + """a/streams/$stream_id<[^/]+>/rules""")
    )
}
                                                

/**
 * Update and delete share the same two-placeholder pattern, as in a/streams/s1/rules/r7, and
 * differ only in verb, PUT here.
 */
def update(stream_id:String, streamrule_id:String): play.api.mvc.HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.StreamRulesApiController]).update(stream_id, streamrule_id),
      HandlerDef(this.getClass.getClassLoader, "", "controllers.api.StreamRulesApiController", "update", Seq(classOf[String], classOf[String]), "PUT", """""", _prefix + """a/streams/$stream_id<[^/]+>/rules/$streamrule_id<[^/]+>""")
    )
}
                                                

/**
 * The parameter types in the HandlerDef follow the argument order, stream_id then streamrule_id,
 * matching the placeholders in the path.
 */
def delete(stream_id:String, streamrule_id:String): play.api.mvc.HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.StreamRulesApiController]).delete(stream_id, streamrule_id),
      HandlerDef(this.getClass.getClassLoader, "", "controllers.api.StreamRulesApiController", "delete", Seq(classOf[String], classOf[String]), "DELETE", """""", _prefix + """a/streams/$stream_id<[^/]+>/rules/$streamrule_id<[^/]+>""")
    )
}
                                                

/**
 * Takes only stream_id, because this path has no rule placeholder.
 */
def create(stream_id:String): play.api.mvc.HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.StreamRulesApiController]).create(stream_id),
      HandlerDef(this.getClass.getClassLoader, "", "controllers.api.StreamRulesApiController", "create", Seq(classOf[String]), "POST", """""", _prefix + """a/streams/$stream_id<[^/]+>/rules""")
    )
}
                                                
    
}
                            

}
