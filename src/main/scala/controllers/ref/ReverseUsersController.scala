/*
 * Builds Play handler references for each UsersController action, pairing a call to that action
 * with a HandlerDef that records the controller and method names, parameter types, HTTP verb, a
 * description string and the route path. Every method follows the same pattern and none shares
 * state with another, so they can be called in any order. Each path is made by appending a route
 * pattern to Routes.prefix when the method is called, so a change to the prefix shows up in later
 * references.
 */
import Routes.{prefix => _prefix}
package controllers.ref {
  import play.core.Router.HandlerDef

  // Each reference obtains the controller instance from the running application's global settings,
  // falling back to the default global when no application is started.
  class ReverseUsersController {

    /**
     * The HandlerDef path keeps the literal pattern rather than the argument, so
     * saveChanges("bob") still records system/users/save/$username<[^/]+> after the prefix. The
     * segment matches one or more characters up to the next slash, so "bob" fits and "a/b" does
     * not.
     */
    def saveChanges(username:String): play.api.mvc.HandlerRef[_] = {
        new play.api.mvc.HandlerRef(
          play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.UsersController]).saveChanges(username), 
          HandlerDef(this.getClass.getClassLoader, "", "controllers.UsersController", "saveChanges", Seq(classOf[String]), "POST", """""", Routes.prefix + """system/users/save/$username<[^/]+>""")
        )
    }

    /**
     * Shares the system/users path with index and differs from it only by verb: POST here, GET
     * there.
     */
    def create(): play.api.mvc.HandlerRef[_] = {
        new play.api.mvc.HandlerRef(
          play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.UsersController]).create(), 
          HandlerDef(this.getClass.getClassLoader, "", "controllers.UsersController", "create", Seq(), "POST", """""", Routes.prefix + """system/users""")
        )
    }

    /**
     * Takes no arguments, so the parameter-type list is empty.
     */
    def newUserForm(): play.api.mvc.HandlerRef[_] = {
        new play.api.mvc.HandlerRef(
          play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.UsersController]).newUserForm(), 
          HandlerDef(this.getClass.getClassLoader, "", "controllers.UsersController", "newUserForm", Seq(), "GET", """""", Routes.prefix + """system/users/new""")
        )
    }

    /**
     * Seq(classOf[String]) has one entry to match the single username argument that is passed to
     * the action.
     */
    def updateRoles(username:String): play.api.mvc.HandlerRef[_] = {
        new play.api.mvc.HandlerRef(
          play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.UsersController]).updateRoles(username), 
          HandlerDef(this.getClass.getClassLoader, "", "controllers.UsersController", "updateRoles", Seq(classOf[String]), "POST", """""", Routes.prefix + """system/users/updateroles/$username<[^/]+>""")
        )
    }

    def changePassword(username:String): play.api.mvc.HandlerRef[_] = {
        new play.api.mvc.HandlerRef(
          play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.UsersController]).changePassword(username), 
          HandlerDef(this.getClass.getClassLoader, "", "controllers.UsersController", "changePassword", Seq(classOf[String]), "POST", """""", Routes.prefix + """system/users/password/$username<[^/]+>""")
        )
    }

    /**
     * A GET route, unlike the POST routes for saving, role changes, password changes and deletion.
     */
    def editUserForm(username:String): play.api.mvc.HandlerRef[_] = {
        new play.api.mvc.HandlerRef(
          play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.UsersController]).editUserForm(username), 
          HandlerDef(this.getClass.getClassLoader, "", "controllers.UsersController", "editUserForm", Seq(classOf[String]), "GET", """""", Routes.prefix + """system/users/edit/$username<[^/]+>""")
        )
    }

    /**
     * Deletion is routed through POST, with the username as the last path segment.
     */
    def delete(username:String): play.api.mvc.HandlerRef[_] = {
        new play.api.mvc.HandlerRef(
          play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.UsersController]).delete(username), 
          HandlerDef(this.getClass.getClassLoader, "", "controllers.UsersController", "delete", Seq(classOf[String]), "POST", """""", Routes.prefix + """system/users/delete/$username<[^/]+>""")
        )
    }

    def rolesPage(): play.api.mvc.HandlerRef[_] = {
        new play.api.mvc.HandlerRef(
          play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.UsersController]).rolesPage(), 
          HandlerDef(this.getClass.getClassLoader, "", "controllers.UsersController", "rolesPage", Seq(), "GET", """""", Routes.prefix + """system/roles""")
        )
    }

    /**
     * The only reference here whose description string is not empty: " Users", with a leading
     * space.
     */
    def index(): play.api.mvc.HandlerRef[_] = {
        new play.api.mvc.HandlerRef(
          play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.UsersController]).index(), 
          HandlerDef(this.getClass.getClassLoader, "", "controllers.UsersController", "index", Seq(), "GET", """ Users""", Routes.prefix + """system/users""")
        )
    }

  }

}
