package controllers

import controllers.Pages._
import java.net.URLEncoder
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json._
import play.api.libs.ws.WSResponse
import play.api.mvc._
import scala.concurrent.Future
import scala.util.Try

class AlertsController extends Controller {

  /** Each condition type with what it means, its required parameters and its optional ones. */
  private val conditionTypes = scala.collection.immutable.ListMap(
    "message_count" -> ("A message count over a time window (minutes) above or below a threshold", Seq("time", "threshold", "threshold_type"), Seq("grace")),
    "field_value" -> ("A field's aggregated value over a time window (minutes) above or below a threshold",
      Seq("field", "aggregation", "threshold", "threshold_type", "time"), Seq("grace")),
    "field_content_value" -> ("A field that holds a given value", Seq("field", "value"), Seq("grace")))

  private def alertsPage(stream_id: String) = url("streams", stream_id, "alerts")

  /** Sends a change to the server, then back to the stream's alerts page; the server's refusal is shown instead. */
  private def change(stream_id: String, response: Future[WSResponse]) =
    response.map(redirectOnSuccess(alertsPage(stream_id)))

  private def missing(stream_id: String, names: Seq[String]) = Future.successful(BadRequest(page("Alerts of stream " + stream_id,
    <a href={alertsPage(stream_id)}>Back to the alerts</a>, Some("Missing: " + names.mkString(", ")))))

  /** The condition's parameters from the form, numbers that read back the same as numbers, sent on; a required one missing answers 400. */
  private def condition(stream_id: String, kind: String)(send: JsObject => Future[WSResponse])(implicit request: Request[AnyContent]) = {
    val (_, required, optional) = conditionTypes(kind)
    required.filter(field(_).isEmpty) match {
      case Nil => change(stream_id, send(JsObject((required ++ optional).flatMap(name =>
        field(name).map(value => name -> Try(JsNumber(BigDecimal(value))).filter(_.toString == value).getOrElse(JsString(value)))))))
      case absent => missing(stream_id, absent)
    }
  }

  private def addCondition(stream_id: String, kind: String) = Action.async { implicit request =>
    condition(stream_id, kind)(parameters => LogServer.call("POST", Seq("streams", stream_id, "alerts", "conditions"), Json.obj("type" -> kind, "parameters" -> parameters)))
  }

  private def addReceiver(stream_id: String, kind: String, name: String) = Action.async { implicit request =>
    field(name).map(entity => change(stream_id, LogServer.call("POST", Seq("streams", stream_id, "alerts", "receivers"), Json.obj("type" -> kind, "entity" -> entity))))
      .getOrElse(missing(stream_id, Seq(name)))
  }

  private def removeReceiver(stream_id: String, kind: String, name: String, entity: String) = Action.async {
    if (entity == null || entity.trim.isEmpty) missing(stream_id, Seq(name))
    else change(stream_id, LogServer.call("DELETE", Seq("streams", stream_id, "alerts", "receivers"), query = Seq("type" -> kind, "entity" -> entity)))
  }

  private def conditionForm(stream_id: String, kind: String, id: Option[String], parameters: JsObject) = {
    val (description, required, optional) = conditionTypes(kind)
    <form method="post" action={id.map(url("streams", stream_id, "alerts", "conditions", _)).getOrElse(alertsPage(stream_id) + "/conditions/add/" + kind.replace("_", ""))}>
      <input type="hidden" name="condition_type" value={kind}/>
      <p>{description}</p>
      {(required ++ optional).map(name => <label>{name} <input name={name} value={text(parameters \ name)}/></label>)}
      <button type="submit">{if (id.isEmpty) "Add" else "Update"}</button>
    </form>
  }

  def index(stream_id: String) = Action.async {
    for {
      conditions <- LogServer.call("GET", Seq("streams", stream_id, "alerts", "conditions"))
      receivers <- LogServer.call("GET", Seq("streams", stream_id, "alerts", "receivers"))
      alerts <- LogServer.call("GET", Seq("streams", stream_id, "alerts"), query = Seq("limit" -> "10"))
    } yield Seq(conditions, receivers, alerts).find(_.status != OK).map(failed).getOrElse {
      def receiverItems(kind: String, path: String, name: String) = (receivers.json \ kind).as[Seq[String]].map(entity =>
        <li>{entity} <a href={alertsPage(stream_id) + s"/receivers/$path/delete?$name=" + URLEncoder.encode(entity, "UTF-8")}>Remove</a></li>)
      Ok(page("Alerts of stream " + stream_id, Seq(
        <h2>Conditions</h2>,
        <ul>{(conditions.json \ "conditions").as[Seq[JsObject]].map { condition =>
          val id = (condition \ "id").as[String]
          <li>{conditionForm(stream_id, (condition \ "type").as[String], Some(id), (condition \ "parameters").as[JsObject])}
            <a href={url("streams", stream_id, "alerts", "conditions", id, "delete")}>Remove</a></li>
        }}</ul>,
        <h2>Add a condition</h2>, conditionTypes.keys.map(kind => conditionForm(stream_id, kind, None, Json.obj())),
        <h2>Receivers</h2>,
        <ul>{receiverItems("users", "user", "username") ++ receiverItems("emails", "email", "email")}</ul>,
        <form method="post" action={alertsPage(stream_id) + "/receivers/user/add"}><input name="username"/><button type="submit">Add user</button></form>,
        <form method="post" action={alertsPage(stream_id) + "/receivers/email/add"}><input name="email"/><button type="submit">Add email</button></form>,
        <form method="post" action={alertsPage(stream_id) + "/sendDummyAlert"}><button type="submit">Send a test alert</button></form>,
        <h2>Latest alerts</h2>,
        <ul>{(alerts.json \ "alerts").as[Seq[JsObject]].map(alert => <li>{(alert \ "triggered_at").as[String]}: {(alert \ "description").as[String]}</li>)}</ul>
      ).flatten))
    }
  }

  def addTypeMessageCount(stream_id: String) = addCondition(stream_id, "message_count")

  def addTypeFieldValue(stream_id: String) = addCondition(stream_id, "field_value")

  def addTypeFieldContentValue(stream_id: String) = addCondition(stream_id, "field_content_value")

  def updateCondition(stream_id: String, condition_id: String) = Action.async { implicit request =>
    field("condition_type").filter(conditionTypes.contains).map(kind => condition(stream_id, kind)(parameters =>
      LogServer.call("PUT", Seq("streams", stream_id, "alerts", "conditions", condition_id), Json.obj("parameters" -> parameters))))
      .getOrElse(missing(stream_id, Seq("condition_type")))
  }

  def removeCondition(stream_id: String, condition_id: String) =
    Action.async(change(stream_id, LogServer.call("DELETE", Seq("streams", stream_id, "alerts", "conditions", condition_id))))

  def addReceiverUser(stream_id: String) = addReceiver(stream_id, "users", "username")

  def removeReceiverUser(stream_id: String, username: String) = removeReceiver(stream_id, "users", "username", username)

  def addReceiverEmail(stream_id: String) = addReceiver(stream_id, "emails", "email")

  def removeReceiverEmail(stream_id: String, email: String) = removeReceiver(stream_id, "emails", "email", email)

  def sendDummyAlert(stream_id: String) = Action.async(change(stream_id, LogServer.call("POST", Seq("streams", stream_id, "alerts", "sendDummyAlert"))))
}
