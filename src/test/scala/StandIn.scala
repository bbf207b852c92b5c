import play.api.libs.json.{JsValue, Json}
import play.api.test.Helpers._
import play.api.test.{FakeApplication, FakeRequest}

/** Runs tests in a started app whose log server is a new stand-in on a free port, and calls its routes. */
object StandIn {

  def running[T](block: => T): T = runningWith()(block)

  /** With these messages (written to a file for the stand-in to read) and its usage-stats plugin setting. */
  def runningWith[T](messages: Seq[JsValue] = Nil, usageStatsPlugin: Boolean = true, config: Map[String, String] = Map())(block: => T): T = {
    val file = java.io.File.createTempFile("messages", ".json")
    file.deleteOnExit()
    java.nio.file.Files.write(file.toPath, Json.toJson(messages).toString.getBytes("UTF-8"))
    val server = new LogServerStandIn(Some(file.getPath), usageStatsPlugin).start(0)
    try play.api.test.Helpers.running(FakeApplication(additionalConfiguration = Map("logserver.url" -> s"http://127.0.0.1:${server.getAddress.getPort}") ++ config))(block)
    finally server.stop(0)
  }

  def message(id: String, secondsAgo: Int, source: String, text: String) = Json.obj("index" -> "logs_0", "id" -> id,
    "timestamp" -> java.time.Instant.now.minusSeconds(secondsAgo).toString, "source" -> source, "message" -> text, "fields" -> Json.obj("level" -> "info"))

  def json(method: String, path: String, body: JsValue = null) = {
    val result = if (body == null) route(FakeRequest(method, path)).get else route(FakeRequest(method, path).withJsonBody(body)).get
    (status(result), if (contentAsString(result).isEmpty) Json.obj() else contentAsJson(result))
  }

  def form(path: String, fields: (String, String)*) = {
    val result = route(FakeRequest(POST, path).withFormUrlEncodedBody(fields: _*)).get
    (status(result), redirectLocation(result).getOrElse(contentAsString(result)))
  }

  def page(path: String) = {
    val result = route(FakeRequest(GET, path)).get
    (status(result), contentAsString(result))
  }
}
