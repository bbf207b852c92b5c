package controllers.api

import play.api.mvc._

class RolesApiController extends Controller {

  def listRoles() = TODO

  def createRole() = TODO

  def loadRole(rolename: String) = TODO

  def updateRole(rolename: String) = TODO

  def deleteRole(rolename: String) = TODO

  def loadMembers(rolename: String) = TODO

  def addMember(rolename: String, username: String) = TODO

  def deleteMember(rolename: String, username: String) = TODO
}
