/*
 * Relays a stream's alerts, and all alerts since a time, from the log server.
 */
package controllers.api

import controllers.LogServer
import play.api.mvc._

class AlertsApiController extends Controller {

  /**
   * A null skip or limit, from an absent query value, is left out of the query.
   */
  def list(stream_id: String, skip: Integer, limit: Integer) = Action.async(LogServer.relay("GET", Seq("streams", stream_id, "alerts"),
    query = Seq("skip" -> skip, "limit" -> limit).collect { case (name, value) if value != null => name -> value.toString }))

  def allAllowedSince(since: Integer) = Action.async(LogServer.relay("GET", Seq("alerts"), query = Option(since).map("since" -> _.toString).toSeq))
}
