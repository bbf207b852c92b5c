/*
 * Relays a stream alert's history listing from the log server, keeping its status and JSON.
 */
package controllers.api

import controllers.LogServer
import play.api.mvc._

class AlarmCallbackHistoryApiController extends Controller {

  def list(stream_id: String, alert_id: String) = Action.async(LogServer.relay("GET", Seq("streams", stream_id, "alerts", alert_id, "history")))
}
