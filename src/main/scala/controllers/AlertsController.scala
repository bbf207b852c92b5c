package controllers

import play.api.mvc._

class AlertsController extends Controller {

  def index(stream_id: String) = TODO

  def addTypeMessageCount(stream_id: String) = TODO

  def addTypeFieldValue(stream_id: String) = TODO

  def addTypeFieldContentValue(stream_id: String) = TODO

  def updateCondition(stream_id: String, condition_id: String) = TODO

  def removeCondition(stream_id: String, condition_id: String) = TODO

  def addReceiverUser(stream_id: String) = TODO

  def removeReceiverUser(stream_id: String, username: String) = TODO

  def addReceiverEmail(stream_id: String) = TODO

  def removeReceiverEmail(stream_id: String, email: String) = TODO

  def sendDummyAlert(stream_id: String) = TODO
}
