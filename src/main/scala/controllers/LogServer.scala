package controllers

import play.api.Play.current
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.{JsNull, JsValue, Json}
import play.api.libs.ws.{WS, WSResponse}
import play.api.mvc.{Action, BodyParsers, Result, Results}
import play.utils.UriEncoding
import scala.concurrent.Future

/**
 * The one client of the log server, on Play WS. The server's base URL is the setting logserver.url;
 * each path segment is encoded on its way.
 */
object LogServer {

  def call(method: String, path: Seq[String], body: JsValue = JsNull, query: Seq[(String, String)] = Nil): Future[WSResponse] = {
    val url = current.configuration.getString("logserver.url").get + path.map(UriEncoding.encodePathSegment(_, "utf-8")).mkString("/", "/", "")
    val request = WS.url(url).withQueryString(query: _*)
    (if (body == JsNull) request else request.withBody(body)).execute(method)
  }

  /** The server's answer as the app's: the same status, and its JSON body where it has one. */
  def result(response: WSResponse): Result =
    if (response.body.isEmpty) Results.Status(response.status) else Results.Status(response.status)(response.json)

  def relay(method: String, path: Seq[String], body: JsValue = JsNull, query: Seq[(String, String)] = Nil): Future[Result] =
    call(method, path, body, query).map(result)

  /** An action that hands its request's JSON body to the server and relays the answer. */
  def relayBody(method: String, path: String*) = Action.async(BodyParsers.parse.tolerantJson)(request => relay(method, path, request.body))

  /** The server's own words for a refusal, or its status where it gave none. */
  def message(response: WSResponse): String =
    scala.util.Try((Json.parse(response.body) \ "message").as[String]).getOrElse("The log server answered " + response.status)
}
