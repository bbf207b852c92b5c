/*
 * Forwards role and role-membership calls to the log server: each action gives LogServer.relay a
 * verb and path segments under roles and wraps the result in Action.async. Create and update are
 * the exceptions; LogServer.relayBody builds those whole actions and forwards the JSON body the
 * tests send.
 */
package controllers.api

import controllers.LogServer
import play.api.mvc._

class RolesApiController extends Controller {

  def listRoles() = Action.async(LogServer.relay("GET", Seq("roles")))

  def createRole() = LogServer.relayBody("POST", "roles")

  def loadRole(rolename: String) = Action.async(LogServer.relay("GET", Seq("roles", rolename)))

  def updateRole(rolename: String) = LogServer.relayBody("PUT", "roles", rolename)

  def deleteRole(rolename: String) = Action.async(LogServer.relay("DELETE", Seq("roles", rolename)))

  def loadMembers(rolename: String) = Action.async(LogServer.relay("GET", Seq("roles", rolename, "members")))

  /**
   * Membership is changed by the path alone, so no body is passed here or in deleteMember.
   */
  def addMember(rolename: String, username: String) = Action.async(LogServer.relay("PUT", Seq("roles", rolename, "members", username)))

  def deleteMember(rolename: String, username: String) = Action.async(LogServer.relay("DELETE", Seq("roles", rolename, "members", username)))
}
