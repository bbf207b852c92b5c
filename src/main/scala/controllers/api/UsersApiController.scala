/*
 * Forwards user calls to the log server. Most actions relay directly, while the uniqueness check
 * reads the server's status and the preferences save checks the body before anything is sent.
 */
package controllers.api

import controllers.LogServer
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.{JsObject, Json}
import play.api.mvc._
import scala.concurrent.Future

class UsersApiController extends Controller {

  def listUsers() = Action.async(LogServer.relay("GET", Seq("users")))

  /**
   * The lookup's status becomes the answer: 404 gives unique true, 200 gives unique false, and any
   * other status is passed on through LogServer.result.
   */
  def isUniqueUsername(username: String) = Action.async {
    LogServer.call("GET", Seq("users", username)).map { response =>
      if (response.status == OK || response.status == NOT_FOUND) Ok(Json.obj("unique" -> (response.status == NOT_FOUND)))
      else LogServer.result(response)
    }
  }

  def loadUser(username: String) = Action.async(LogServer.relay("GET", Seq("users", username)))

  def deleteUser(username: String) = Action.async(LogServer.relay("DELETE", Seq("users", username)))

  /**
   * tolerantJson parses the body as JSON whatever its content type; anything but a JSON object is
   * refused with 400 before the server is called.
   */
  def saveUserPreferences(username: String) = Action.async(parse.tolerantJson) { request =>
    request.body match {
      case preferences: JsObject => LogServer.relay("PUT", Seq("users", username, "preferences"), preferences)
      case _ => Future.successful(BadRequest(Json.obj("message" -> "The preferences must be a JSON object")))
    }
  }
}
