package controllers.api

import play.api.mvc._

class AlertsApiController extends Controller {

  def list(stream_id: String, skip: Integer, limit: Integer) = TODO

  def allAllowedSince(since: Integer) = TODO
}
