/*
 * Forwards reading and setting the usage-stats opt-out state, and the plugin-enabled query, to the
 * log server's plugins/usagestats paths.
 */
package controllers.api

import controllers.LogServer
import play.api.mvc._

class UsageStatsApiController extends Controller {

  def getOptOutState() = Action.async(LogServer.relay("GET", Seq("plugins", "usagestats", "opt-out")))

  def setOptOutState() = LogServer.relayBody("POST", "plugins", "usagestats", "opt-out")

  def pluginEnabled() = Action.async(LogServer.relay("GET", Seq("plugins", "usagestats", "enabled")))
}
