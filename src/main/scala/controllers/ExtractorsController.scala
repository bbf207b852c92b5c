package controllers

import controllers.Pages._
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json._
import play.api.mvc._
import scala.concurrent.Future
import scala.util.Try
import scala.xml.NodeSeq

class ExtractorsController extends Controller {

  /** Each extractor type with the names of its configuration. */
  private val extractorTypes = Seq("copy_input" -> Nil, "regex" -> Seq("regex_value"), "substring" -> Seq("begin_index", "end_index"),
    "split_and_index" -> Seq("split_by", "index"), "grok" -> Seq("grok_pattern"), "json" -> Nil).toMap

  private def extractors(input_id: String) = Seq("system", "inputs", input_id, "extractors")

  private def managePage(node_id: String, input_id: String, more: String*) = url("system/inputs", Seq(node_id, input_id, "extractors") ++ more: _*)

  private def extractorForm(action: String, extractor: JsValue, example: Option[String]) = {
    val kind = text(extractor \ "type")
    <form method="post" action={action}>
      <input type="hidden" name="type" value={kind}/>
      <input type="hidden" name="source_field" value={text(extractor \ "source_field")}/>
      <p>A {kind} extractor on the field {text(extractor \ "source_field")}</p>
      {example.toSeq.map(value => <p>Its value in the example message: <code>{value}</code></p>)}
      <label>Title <input name="title" value={text(extractor \ "title")}/></label>
      <label>Target field <input name="target_field" value={text(extractor \ "target_field")}/></label>
      {extractorTypes.getOrElse(kind, Nil).map(name => <label>{name} <input name={name} value={text(extractor \ "extractor_config" \ name)}/></label>)}
      <button type="submit">Save</button>
    </form>
  }

  /** Sends the posted extractor to the server, then to the manage page; a missing title answers 400 with the form. */
  private def save(node_id: String, input_id: String, method: String, path: Seq[String], action: String) = Action.async { implicit request =>
    val kind = field("type").getOrElse("")
    val extractor = Json.obj("title" -> field("title").getOrElse[String](""), "type" -> kind,
      "source_field" -> field("source_field").getOrElse[String](""), "target_field" -> field("target_field").getOrElse[String](""),
      "extractor_config" -> JsObject(extractorTypes.getOrElse(kind, Nil).flatMap(name => values(name).headOption.filter(_.nonEmpty).map(name -> JsString(_)))))
    if (field("title").isEmpty) Future.successful(BadRequest(page("Extractor", extractorForm(action, extractor, None), Some("An extractor needs a title"))))
    else LogServer.call(method, path, extractor).map(redirectOnSuccess(managePage(node_id, input_id)))
  }

  def manageGlobal(input_id: String) = manage("global", input_id)

  def manage(node_id: String, input_id: String) = Action.async {
    LogServer.call("GET", extractors(input_id)).map { response =>
      if (response.status != OK) failed(response)
      else Ok(page("Extractors of input " + input_id, Seq(
        <table>{(response.json \ "extractors").as[Seq[JsObject]].map { extractor =>
          val id = (extractor \ "id").as[String]
          <tr>
            <td>{text(extractor \ "title")}</td><td>{text(extractor \ "type")}</td>
            <td>{text(extractor \ "source_field")}</td><td>{text(extractor \ "target_field")}</td>
            <td><a href={managePage(node_id, input_id, id, "edit")}>Edit</a></td>
            <td><form method="post" action={managePage(node_id, input_id, id, "delete")}><button type="submit">Delete</button></form></td>
          </tr>
        }}</table>,
        <p><a href={managePage(node_id, input_id, "export")}>Export</a> <a href={managePage(node_id, input_id, "import")}>Import</a></p>,
        <form method="get" action={managePage(node_id, input_id, "new")}>
          <select name="extractor_type">{extractorTypes.keys.toSeq.sorted.map(kind => <option>{kind}</option>)}</select>
          <label>Field <input name="field" value="message"/></label>
          <label>Example message: index <input name="example_index"/></label>
          <label>id <input name="example_id"/></label>
          <button type="submit">New extractor</button>
        </form>).flatten))
    }
  }

  def create(node_id: String, input_id: String) = save(node_id, input_id, "POST", extractors(input_id), managePage(node_id, input_id))

  def newExtractor(node_id: String, input_id: String, extractor_type: String, field: String, example_index: String, example_id: String) = Action.async {
    Seq("extractor_type" -> extractor_type, "field" -> field, "example_index" -> example_index, "example_id" -> example_id).collect { case (name, value) if value == null || value.isEmpty => name } match {
      case Nil => LogServer.call("GET", Seq("messages", example_index, example_id)).map { response =>
        if (response.status != OK) failed(response)
        else Ok(page("New extractor", extractorForm(managePage(node_id, input_id), Json.obj("type" -> extractor_type, "source_field" -> field),
          Some(Seq(response.json \ "fields" \ field, response.json \ field).map(text).find(_.nonEmpty).getOrElse("")))))
      }
      case absent => Future.successful(BadRequest(page("New extractor", NodeSeq.Empty, Some("Missing: " + absent.mkString(", ")))))
    }
  }

  def editExtractor(node_id: String, input_id: String, extractor_id: String) = Action.async {
    LogServer.call("GET", extractors(input_id) :+ extractor_id).map { response =>
      if (response.status != OK) failed(response)
      else Ok(page("Edit extractor", extractorForm(managePage(node_id, input_id, extractor_id, "update"), response.json, None)))
    }
  }

  def update(node_id: String, input_id: String, extractor_id: String) =
    save(node_id, input_id, "PUT", extractors(input_id) :+ extractor_id, managePage(node_id, input_id, extractor_id, "update"))

  def delete(node_id: String, input_id: String, extractor_id: String) = Action.async {
    LogServer.call("DELETE", extractors(input_id) :+ extractor_id).map(redirectOnSuccess(managePage(node_id, input_id)))
  }

  def exportExtractors(node_id: String, input_id: String) = Action.async {
    LogServer.call("GET", extractors(input_id)).map { response =>
      if (response.status != OK) failed(response)
      else Ok(page("Extractors of input " + input_id + " as JSON",
        <pre>{Json.prettyPrint(Json.obj("extractors" -> (response.json \ "extractors").as[Seq[JsObject]].map(_ - "id")))}</pre>))
    }
  }

  private def importForm(node_id: String, input_id: String) =
    <form method="post" action={managePage(node_id, input_id, "import")}>
      <textarea name="extractors" rows="20" cols="80"></textarea>
      <button type="submit">Import</button>
    </form>

  def importExtractorsPage(node_id: String, input_id: String) = Action(Ok(page("Import extractors", importForm(node_id, input_id))))

  /** Creates every extractor of the posted JSON, one after another, then shows the manage page. */
  def importExtractors(node_id: String, input_id: String) = Action.async { implicit request =>
    field("extractors").flatMap(json => Try((Json.parse(json) \ "extractors").as[Seq[JsObject]]).toOption) match {
      case Some(all) => all.foldLeft(Future.successful(Option.empty[Result])) { (before, extractor) =>
        before.flatMap(refused => if (refused.isDefined) Future.successful(refused)
          else LogServer.call("POST", extractors(input_id), extractor).map(r => if (succeeded(r)) None else Some(failed(r))))
      }.map(_.getOrElse(Redirect(managePage(node_id, input_id))))
      case None => Future.successful(BadRequest(page("Import extractors", importForm(node_id, input_id),
        Some("""The text must be JSON of the form {"extractors": [...]}, as the export shows"""))))
    }
  }
}
