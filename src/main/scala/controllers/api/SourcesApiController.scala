/*
 * Forwards the per-source count request, adding a range query parameter only when range is not
 * null.
 */
package controllers.api

import controllers.LogServer
import play.api.mvc._

class SourcesApiController extends Controller {

  def list(range: Integer) = Action.async(LogServer.relay("GET", Seq("sources"), query = Option(range).map("range" -> _.toString).toSeq))
}
