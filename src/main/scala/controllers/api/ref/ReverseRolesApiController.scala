/*
 * Builds handler references for each action of controllers.api.RolesApiController so callers can
 * name an action together with its route metadata. Every method follows one path: find the
 * controller instance through the running application's global object, or through DefaultGlobal
 * when no application is running, then call the action with the given arguments. Each call is
 * paired with a HandlerDef that records the controller and method names, the parameter types, the
 * HTTP verb and a path pattern prefixed with Routes.prefix.
 */
import Routes.{prefix => _prefix}
package controllers.api.ref {

import play.core.Router._
import play.core.Router.HandlerInvokerFactory._

import play.api.mvc._


/**
 * Holds no state, so every method resolves the controller again on each call.
 */
class ReverseRolesApiController {


/**
 * Shares its path pattern with deleteRole and loadRole, so only the verb tells them apart: PUT
 * here, DELETE and GET there. The pattern [^/]+ matches one path segment, so a rolename containing
 * a slash cannot match this route.
 */
def updateRole(rolename:String): HandlerRef[_] = new HandlerRef(
  play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.RolesApiController]).updateRole(rolename), 
  HandlerDef(this.getClass.getClassLoader, "", "controllers.api.RolesApiController", "updateRole", Seq(classOf[String]), "PUT", """""", Routes.prefix + """a/system/role/$rolename<[^/]+>"""))
                      

def deleteRole(rolename:String): HandlerRef[_] = new HandlerRef(
  play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.RolesApiController]).deleteRole(rolename), 
  HandlerDef(this.getClass.getClassLoader, "", "controllers.api.RolesApiController", "deleteRole", Seq(classOf[String]), "DELETE", """""", Routes.prefix + """a/system/role/$rolename<[^/]+>"""))
                      

/**
 * Has no parameters, so its HandlerDef lists an empty type sequence and a fixed path.
 */
def listRoles(): HandlerRef[_] = new HandlerRef(
  play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.RolesApiController]).listRoles(), 
  HandlerDef(this.getClass.getClassLoader, "", "controllers.api.RolesApiController", "listRoles", Seq(), "GET", """ Roles""", Routes.prefix + """a/system/roles"""))
                      

def loadRole(rolename:String): HandlerRef[_] = new HandlerRef(
  play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.RolesApiController]).loadRole(rolename), 
  HandlerDef(this.getClass.getClassLoader, "", "controllers.api.RolesApiController", "loadRole", Seq(classOf[String]), "GET", """""", Routes.prefix + """a/system/role/$rolename<[^/]+>"""))
                      

/**
 * Uses two single-segment parameters in order, rolename then username. With a prefix of /,
 * addMember("admin", "bob") corresponds to PUT /a/system/role/admin/bob.
 */
def addMember(rolename:String, username:String): HandlerRef[_] = new HandlerRef(
  play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.RolesApiController]).addMember(rolename, username), 
  HandlerDef(this.getClass.getClassLoader, "", "controllers.api.RolesApiController", "addMember", Seq(classOf[String], classOf[String]), "PUT", """""", Routes.prefix + """a/system/role/$rolename<[^/]+>/$username<[^/]+>"""))
                      

/**
 * Has no path parameter, since the role being created comes from the POST request rather than the
 * path.
 */
def createRole(): HandlerRef[_] = new HandlerRef(
  play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.RolesApiController]).createRole(), 
  HandlerDef(this.getClass.getClassLoader, "", "controllers.api.RolesApiController", "createRole", Seq(), "POST", """""", Routes.prefix + """a/system/role"""))
                      

/**
 * Adds a literal members segment, so this route takes three segments after role rather than the
 * four of addMember and deleteMember.
 */
def loadMembers(rolename:String): HandlerRef[_] = new HandlerRef(
  play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.RolesApiController]).loadMembers(rolename), 
  HandlerDef(this.getClass.getClassLoader, "", "controllers.api.RolesApiController", "loadMembers", Seq(classOf[String]), "GET", """""", Routes.prefix + """a/system/role/$rolename<[^/]+>/members"""))
                      

/**
 * Uses the same two-parameter pattern as addMember; the DELETE verb is the only difference.
 */
def deleteMember(rolename:String, username:String): HandlerRef[_] = new HandlerRef(
  play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.RolesApiController]).deleteMember(rolename, username), 
  HandlerDef(this.getClass.getClassLoader, "", "controllers.api.RolesApiController", "deleteMember", Seq(classOf[String], classOf[String]), "DELETE", """""", Routes.prefix + """a/system/role/$rolename<[^/]+>/$username<[^/]+>"""))
                      

}
}
