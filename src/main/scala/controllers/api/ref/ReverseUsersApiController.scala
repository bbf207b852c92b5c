/*
 * Builds a HandlerRef for each of five user API actions, pairing the action produced by a
 * UsersApiController instance with a Router.HandlerDef that records the controller and method
 * names, parameter types, HTTP verb and route pattern. When no application is running,
 * DefaultGlobal supplies the controller instead. Every pattern starts with the imported Routes
 * prefix.
 */
import Routes.{prefix => _prefix}
import play.core._
import play.core.Router.HandlerInvokerFactory._

import play.api.mvc._


package controllers.api {
  package ref {

    // Each ref resolves the controller through the running application's global settings.
    class ReverseUsersApiController {

      /**
       * The username segment pattern [^/]+ accepts any non-empty text without a slash; this GET
       * lives under "users", plural, unlike loadUser's "user".
       */
      def isUniqueUsername(username:String): play.api.mvc.HandlerRef[_] = new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.UsersApiController]).isUniqueUsername(username), Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UsersApiController", "isUniqueUsername", Seq(classOf[String]), "GET", """""", _prefix + """a/system/users/$username<[^/]+>""")
      )
    
      def loadUser(username:String): play.api.mvc.HandlerRef[_] = new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.UsersApiController]).loadUser(username), Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UsersApiController", "loadUser", Seq(classOf[String]), "GET", """""", _prefix + """a/system/user/$username<[^/]+>""")
      )
    
      /**
       * Same path as loadUser plus a "/preferences" segment, reached with PUT.
       */
      def saveUserPreferences(username:String): play.api.mvc.HandlerRef[_] = new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.UsersApiController]).saveUserPreferences(username), Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UsersApiController", "saveUserPreferences", Seq(classOf[String]), "PUT", """""", _prefix + """a/system/user/$username<[^/]+>/preferences""")
      )
    
      /**
       * Takes no arguments, so the HandlerDef lists an empty parameter type sequence.
       */
      def listUsers(): play.api.mvc.HandlerRef[_] = new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.UsersApiController]).listUsers(), Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UsersApiController", "listUsers", Seq(), "GET", """""", _prefix + """a/system/users""")
      )
    
      /**
       * Shares loadUser's path exactly; only the DELETE verb tells the two apart.
       */
      def deleteUser(username:String): play.api.mvc.HandlerRef[_] = new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.UsersApiController]).deleteUser(username), Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UsersApiController", "deleteUser", Seq(classOf[String]), "DELETE", """""", _prefix + """a/system/user/$username<[^/]+>""")
      )
    
    }
  
  }

}
