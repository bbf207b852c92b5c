/*
 * Forwards stream-rule calls to the log server under streams/<stream_id>/rules, plus the listing
 * of rule types under streams/rules/types. Create and update forward their JSON body through
 * LogServer.relayBody; the rest wrap LogServer.relay in Action.async.
 */
package controllers.api

import controllers.LogServer
import play.api.mvc._

class StreamRulesApiController extends Controller {

  def types() = Action.async(LogServer.relay("GET", Seq("streams", "rules", "types")))

  def list(stream_id: String) = Action.async(LogServer.relay("GET", Seq("streams", stream_id, "rules")))

  def create(stream_id: String) = LogServer.relayBody("POST", "streams", stream_id, "rules")

  def update(stream_id: String, streamrule_id: String) = LogServer.relayBody("PUT", "streams", stream_id, "rules", streamrule_id)

  def delete(stream_id: String, streamrule_id: String) = Action.async(LogServer.relay("DELETE", Seq("streams", stream_id, "rules", streamrule_id)))
}
