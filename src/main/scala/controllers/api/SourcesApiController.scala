package controllers.api

import play.api.mvc._

class SourcesApiController extends Controller {

  def list(range: Integer) = TODO
}
