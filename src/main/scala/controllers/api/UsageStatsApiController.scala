package controllers.api

import play.api.mvc._

class UsageStatsApiController extends Controller {

  def getOptOutState() = TODO

  def setOptOutState() = TODO

  def pluginEnabled() = TODO
}
