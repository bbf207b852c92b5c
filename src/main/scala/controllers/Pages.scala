import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.api.mvc.{AnyContent, Request}
import play.twirl.api.Html
import scala.xml.NodeSeq

package controllers {

  /** What the HTML pages share: their frame, links under the context prefix, and form fields. */
  object Pages {

    /** A page's URL under the context prefix; each segment is encoded and joined to the path with "/". */
    def url(path: String, segments: String*) =
      _prefix + _defaultPrefix + (path +: segments.map(play.utils.UriEncoding.encodePathSegment(_, "utf-8"))).mkString("/")

    def succeeded(response: play.api.libs.ws.WSResponse) = response.status / 100 == 2

    /** To that page once the log server took the change; else the page for its refusal. */
    def redirectOnSuccess(to: String)(response: play.api.libs.ws.WSResponse) =
      if (succeeded(response)) play.api.mvc.Results.Redirect(to) else failed(response)

    /** A JSON string or number as a form shows it; anything else as blank. */
    def text(value: play.api.libs.json.JsValue) = value match {
      case play.api.libs.json.JsString(string) => string
      case number: play.api.libs.json.JsNumber => number.toString
      case _ => ""
    }

    /** The page for what the log server refused, at the status it answered. */
    def failed(response: play.api.libs.ws.WSResponse) =
      play.api.mvc.Results.Status(response.status)(page("Error", NodeSeq.Empty, Some(LogServer.message(response))))

    def page(title: String, content: NodeSeq, message: Option[String] = None) = Html("<!DOCTYPE html>\n" +
      <html><head><title>{title}</title></head><body><h1>{title}</h1>{message.toSeq.map(m => <p class="message">{m}</p>)}{content}</body></html>)

    def fields(implicit request: Request[AnyContent]): Map[String, Seq[String]] = request.body.asFormUrlEncoded.getOrElse(Map.empty)

    def values(name: String)(implicit request: Request[AnyContent]): Seq[String] = fields.getOrElse(name, Nil)

    /** A form field's value; a blank one counts as missing. */
    def field(name: String)(implicit request: Request[AnyContent]): Option[String] =
      values(name).headOption.map(_.trim).filter(_.nonEmpty)

    def checkbox(name: String, value: String, checked: Boolean) =
      <label><input type="checkbox" name={name} value={value} checked={if (checked) Some(xml.Text("checked")) else None}/>{value}</label>
  }

}
