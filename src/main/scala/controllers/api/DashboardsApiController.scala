package controllers.api

import play.api.mvc._

class DashboardsApiController extends Controller {

  def index() = TODO

  def listWritable() = TODO

  def create() = TODO

  def update(dashboard_id: String) = TODO

  def delete(dashboard_id: String) = TODO

  def addWidget(dashboard_id: String) = TODO

  def widget(dashboard_id: String, widget_id: String) = TODO

  def updateWidget(dashboard_id: String, widget_id: String) = TODO

  def removeWidget(dashboard_id: String, widget_id: String) = TODO

  def updateWidgetDescription(dashboard_id: String, widget_id: String) = TODO

  def updateWidgetCacheTime(dashboard_id: String, widget_id: String) = TODO

  def widgetValue(dashboard_id: String, widget_id: String, resolution: Integer) = TODO

  def setWidgetPositions(id: String) = TODO
}
