/*
 * Maps dashboard and widget actions onto the log server's endpoints: reads and deletes relay
 * directly, while writes use relayBody, which forwards the request's JSON body and answers with
 * the server's status and body.
 */
package controllers.api

import controllers.LogServer
import play.api.mvc._

class DashboardsApiController extends Controller {

  def index() = Action.async(LogServer.relay("GET", Seq("dashboards")))

  def listWritable() = Action.async(LogServer.relay("GET", Seq("dashboards", "writable")))

  /**
   * relayBody already returns an Action, so no Action.async wrapper is needed here.
   */
  def create() = LogServer.relayBody("POST", "dashboards")

  def update(dashboard_id: String) = LogServer.relayBody("PUT", "dashboards", dashboard_id)

  def delete(dashboard_id: String) = Action.async(LogServer.relay("DELETE", Seq("dashboards", dashboard_id)))

  def addWidget(dashboard_id: String) = LogServer.relayBody("POST", "dashboards", dashboard_id, "widgets")

  def widget(dashboard_id: String, widget_id: String) = Action.async(LogServer.relay("GET", Seq("dashboards", dashboard_id, "widgets", widget_id)))

  def updateWidget(dashboard_id: String, widget_id: String) = LogServer.relayBody("PUT", "dashboards", dashboard_id, "widgets", widget_id)

  def removeWidget(dashboard_id: String, widget_id: String) = Action.async(LogServer.relay("DELETE", Seq("dashboards", dashboard_id, "widgets", widget_id)))

  def updateWidgetDescription(dashboard_id: String, widget_id: String) = LogServer.relayBody("PUT", "dashboards", dashboard_id, "widgets", widget_id, "description")

  def updateWidgetCacheTime(dashboard_id: String, widget_id: String) = LogServer.relayBody("PUT", "dashboards", dashboard_id, "widgets", widget_id, "cachetime")

  def widgetValue(dashboard_id: String, widget_id: String, resolution: Integer) =
    // A null resolution, from an absent query value, sends no resolution parameter.
    Action.async(LogServer.relay("GET", Seq("dashboards", dashboard_id, "widgets", widget_id, "value"), query = Option(resolution).map("resolution" -> _.toString).toSeq))

  /**
   * The id fills the same dashboards path segment that dashboard_id fills elsewhere.
   */
  def setWidgetPositions(id: String) = LogServer.relayBody("PUT", "dashboards", id, "positions")
}
