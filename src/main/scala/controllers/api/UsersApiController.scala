package controllers.api

import play.api.mvc._

class UsersApiController extends Controller {

  def listUsers() = TODO

  def isUniqueUsername(username: String) = TODO

  def loadUser(username: String) = TODO

  def deleteUser(username: String) = TODO

  def saveUserPreferences(username: String) = TODO
}
