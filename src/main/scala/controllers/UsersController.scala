package controllers

import play.api.mvc._

class UsersController extends Controller {

  def index() = TODO

  def create() = TODO

  def newUserForm() = TODO

  def editUserForm(username: String) = TODO

  def saveChanges(username: String) = TODO

  def updateRoles(username: String) = TODO

  def changePassword(username: String) = TODO

  def delete(username: String) = TODO

  def rolesPage() = TODO
}
