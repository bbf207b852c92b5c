package controllers.api

import play.api.mvc._

class StreamRulesApiController extends Controller {

  def types() = TODO

  def list(stream_id: String) = TODO

  def create(stream_id: String) = TODO

  def update(stream_id: String, streamrule_id: String) = TODO

  def delete(stream_id: String, streamrule_id: String) = TODO
}
