package controllers.api

import play.api.mvc._

class AlarmCallbackHistoryApiController extends Controller {

  def list(stream_id: String, alert_id: String) = TODO
}
