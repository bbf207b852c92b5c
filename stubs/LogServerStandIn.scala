/*
 * A plain stand-in for the log server that the web interface talks to; it is not that server.
 * The JDK's HTTP server answers the requests that the app's client (controllers.LogServer) makes,
 * and only those, each from the state it keeps in memory. Its main starts it, then the app in
 * Play's own server, pointed at it.
 */
import com.sun.net.httpserver.{HttpExchange, HttpHandler, HttpServer}
import java.net.{InetSocketAddress, URLDecoder}
import play.api.libs.json._
import play.utils.UriEncoding
import scala.collection.mutable
import scala.util.Try

case class StandInRequest(method: String, path: List[String], query: Map[String, String], body: JsValue) {
  def string(name: String): Option[String] = (body \ name).asOpt[String].map(_.trim).filter(_.nonEmpty)
  def strings(name: String): Seq[String] = (body \ name).asOpt[Seq[String]].getOrElse(Nil)
}

/** A stored message, as the messages file holds it: timestamp (ISO-8601), source, message text, fields, index and id. */
case class Message(index: String, id: String, timestamp: Long, source: String, message: String, fields: JsObject) {
  def json = Json.obj("index" -> index, "id" -> id, "timestamp" -> java.time.Instant.ofEpochMilli(timestamp).toString,
    "source" -> source, "message" -> message, "fields" -> fields)

  def value(field: String): Option[String] = field match {
    case "source" => Some(source)
    case "message" => Some(message)
    case _ => (fields \ field).asOpt[JsValue].map { case JsString(text) => text; case other => other.toString }
  }

  /** A query's terms all hold: "field:value" for a field's value, a bare word for the message text; "*" for any. */
  def matches(query: String) = query.split("\\s+").filter(term => term.nonEmpty && term != "*").forall { term =>
    term.split(":", 2) match {
      case Array(field, value) => this.value(field).contains(value)
      case _ => message.toLowerCase.contains(term.toLowerCase)
    }
  }

  /** Whether it came within the last so many seconds; none or 0 takes all. */
  def within(seconds: Option[Int]) = seconds.forall(s => s <= 0 || timestamp >= System.currentTimeMillis - s * 1000L)
}

/** The stand-in's state and answers; messagesFile names the JSON file of its messages, usageStatsPlugin its own setting. */
class LogServerStandIn(messagesFile: Option[String] = None, usageStatsPlugin: Boolean = true) {

  type Answer = (Int, JsValue)

  def ok(json: JsValue): Answer = (200, json)
  def created(json: JsValue): Answer = (201, json)
  val noContent: Answer = (204, JsNull)
  def badRequest(message: String): Answer = (400, Json.obj("message" -> message))
  def notFound(message: String): Answer = (404, Json.obj("message" -> message))

  case class User(username: String, fullName: String, email: String, password: String, roles: Seq[String], preferences: JsObject) {
    def json = Json.obj("username" -> username, "full_name" -> fullName, "email" -> email, "roles" -> roles, "preferences" -> preferences)
  }
  case class Role(name: String, description: String, permissions: Seq[String]) {
    def json = Json.obj("name" -> name, "description" -> description, "permissions" -> permissions)
  }

  val roles = mutable.LinkedHashMap("Admin" -> Role("Admin", "Grants all permissions", Seq("*")),
    "Reader" -> Role("Reader", "Grants reading what the user is allowed to see", Seq("messages:read")))
  val users = mutable.LinkedHashMap("admin" -> User("admin", "Administrator", "", "admin", Seq("Admin"), Json.obj()))

  def withUser(username: String)(answer: User => Answer): Answer = users.get(username).map(answer).getOrElse(notFound(s"No user $username"))
  def withRole(name: String)(answer: Role => Answer): Answer = roles.get(name).map(answer).getOrElse(notFound(s"No role $name"))

  val usersAndRoles: PartialFunction[StandInRequest, Answer] = {
    case StandInRequest("GET", List("users"), _, _) => ok(Json.obj("users" -> users.values.map(_.json)))
    case StandInRequest("GET", List("users", username), _, _) => withUser(username)(user => ok(user.json))
    case r @ StandInRequest("POST", List("users"), _, _) => (r.string("username"), r.string("password")) match {
      case (Some(username), _) if users.contains(username) => badRequest(s"User $username exists")
      case (Some(username), Some(password)) =>
        users(username) = User(username, r.string("full_name").getOrElse(""), r.string("email").getOrElse(""), password, r.strings("roles"), Json.obj())
        created(users(username).json)
      case _ => badRequest("A username and a password are required")
    }
    case r @ StandInRequest("PUT", List("users", username), _, _) => withUser(username) { user =>
      users(username) = user.copy(fullName = (r.body \ "full_name").asOpt[String].getOrElse(user.fullName), email = (r.body \ "email").asOpt[String].getOrElse(user.email),
        roles = (r.body \ "roles").asOpt[Seq[String]].getOrElse(user.roles))
      noContent
    }
    case r @ StandInRequest("PUT", List("users", username, "password"), _, _) => withUser(username) { user =>
      if (!r.string("old_password").contains(user.password)) badRequest("The old password is wrong")
      else r.string("password").map { password => users(username) = user.copy(password = password); noContent }.getOrElse(badRequest("A new password is required"))
    }
    case StandInRequest("PUT", List("users", username, "preferences"), _, body) => withUser(username) { user =>
      body match {
        case preferences: JsObject => users(username) = user.copy(preferences = preferences); noContent
        case _ => badRequest("The preferences must be a JSON object")
      }
    }
    case StandInRequest("DELETE", List("users", username), _, _) => withUser(username) { _ => users -= username; noContent }
    case StandInRequest("GET", List("roles"), _, _) => ok(Json.obj("roles" -> roles.values.map(_.json)))
    case StandInRequest("GET", List("roles", name), _, _) => withRole(name)(role => ok(role.json))
    case r @ StandInRequest("POST", List("roles"), _, _) => r.string("name") match {
      case Some(name) if roles.contains(name) => badRequest(s"Role $name exists")
      case Some(name) => roles(name) = Role(name, r.string("description").getOrElse(""), r.strings("permissions")); created(roles(name).json)
      case None => badRequest("A role needs a name")
    }
    case r @ StandInRequest("PUT", List("roles", name), _, _) => withRole(name) { role =>
      roles(name) = role.copy(description = (r.body \ "description").asOpt[String].getOrElse(role.description),
        permissions = (r.body \ "permissions").asOpt[Seq[String]].getOrElse(role.permissions))
      ok(roles(name).json)
    }
    case StandInRequest("DELETE", List("roles", name), _, _) => withRole(name) { _ =>
      roles -= name
      users.transform((_, user) => user.copy(roles = user.roles.filterNot(_ == name)))
      noContent
    }
    case StandInRequest("GET", List("roles", name, "members"), _, _) => withRole(name) { _ =>
      ok(Json.obj("role" -> name, "users" -> users.values.filter(_.roles.contains(name)).map(_.json)))
    }
    case StandInRequest(method @ ("PUT" | "DELETE"), List("roles", name, "members", username), _, _) => withRole(name)(_ => withUser(username) { user =>
      users(username) = user.copy(roles = if (method == "PUT") (user.roles :+ name).distinct else user.roles.filterNot(_ == name))
      noContent
    })
  }

  val messages: Seq[Message] = messagesFile.toSeq.flatMap { file =>
    Json.parse(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file))).as[Seq[JsObject]].map { m =>
      Message((m \ "index").as[String], (m \ "id").as[String], java.time.Instant.parse((m \ "timestamp").as[String]).toEpochMilli,
        (m \ "source").as[String], (m \ "message").as[String], (m \ "fields").asOpt[JsObject].getOrElse(Json.obj()))
    }
  }

  case class Widget(id: String, kind: String, description: String, cacheTime: Int, config: JsObject) {
    def json = Json.obj("id" -> id, "type" -> kind, "description" -> description, "cache_time" -> cacheTime, "config" -> config)
  }
  case class Dashboard(id: String, title: String, description: String, readOnly: Boolean,
                       widgets: mutable.LinkedHashMap[String, Widget] = mutable.LinkedHashMap(), positions: mutable.Map[String, JsObject] = mutable.Map()) {
    def json = Json.obj("id" -> id, "title" -> title, "description" -> description, "widgets" -> widgets.values.map(_.json),
      "positions" -> JsObject(positions.toSeq))
  }

  val dashboards = mutable.LinkedHashMap[String, Dashboard]()
  var optOut: JsObject = Json.obj("opt_out" -> false)

  def newId() = java.util.UUID.randomUUID.toString

  def withDashboard(id: String)(answer: Dashboard => Answer): Answer = dashboards.get(id).map(answer).getOrElse(notFound(s"No dashboard $id"))
  def withWidget(id: String, widgetId: String)(answer: (Dashboard, Widget) => Answer): Answer = withDashboard(id) { dashboard =>
    dashboard.widgets.get(widgetId).map(answer(dashboard, _)).getOrElse(notFound(s"No widget $widgetId"))
  }

  /** A widget's value: how many messages match its query within its range, and for a chart the counts per bucket of resolution seconds. */
  def value(widget: Widget, resolution: Int) = {
    val found = messages.filter(m => m.matches((widget.config \ "query").asOpt[String].getOrElse("*")) && m.within((widget.config \ "range").asOpt[Int]))
    val buckets = found.groupBy(m => m.timestamp / 1000 / resolution * resolution).toSeq.sortBy(_._1).map { case (start, in) => start.toString -> JsNumber(in.size) }
    Json.obj("result" -> found.size) ++ (if (widget.kind.contains("CHART")) Json.obj("buckets" -> JsObject(buckets)) else Json.obj())
  }

  val dashboardsSourcesAndUsageStats: PartialFunction[StandInRequest, Answer] = {
    case StandInRequest("GET", List("dashboards"), _, _) => ok(Json.obj("dashboards" -> dashboards.values.map(_.json)))
    case StandInRequest("GET", List("dashboards", "writable"), _, _) => ok(Json.obj("dashboards" -> dashboards.values.filterNot(_.readOnly).map(_.json)))
    case r @ StandInRequest("POST", List("dashboards"), _, _) => r.string("title").map { title =>
      val id = newId()
      dashboards(id) = Dashboard(id, title, r.string("description").getOrElse(""), (r.body \ "read_only").asOpt[Boolean].getOrElse(false))
      created(Json.obj("dashboard_id" -> id))
    }.getOrElse(badRequest("A dashboard needs a title"))
    case r @ StandInRequest("PUT", List("dashboards", id), _, _) => withDashboard(id) { dashboard =>
      dashboards(id) = dashboard.copy(title = r.string("title").getOrElse(dashboard.title), description = (r.body \ "description").asOpt[String].getOrElse(dashboard.description))
      noContent
    }
    case StandInRequest("DELETE", List("dashboards", id), _, _) => withDashboard(id) { _ => dashboards -= id; noContent }
    case r @ StandInRequest("POST", List("dashboards", id, "widgets"), _, _) => withDashboard(id) { dashboard =>
      r.string("type").map { kind =>
        val widget = Widget(newId(), kind, r.string("description").getOrElse(""), (r.body \ "cache_time").asOpt[Int].getOrElse(10),
          (r.body \ "config").asOpt[JsObject].getOrElse(Json.obj()))
        dashboard.widgets(widget.id) = widget
        created(Json.obj("widget_id" -> widget.id))
      }.getOrElse(badRequest("A widget needs a type"))
    }
    case StandInRequest("GET", List("dashboards", id, "widgets", widgetId), _, _) => withWidget(id, widgetId)((_, widget) => ok(widget.json))
    case r @ StandInRequest("PUT", List("dashboards", id, "widgets", widgetId, part @ ("description" | "cachetime")), _, _) => withWidget(id, widgetId) { (dashboard, widget) =>
      dashboard.widgets(widgetId) =
        if (part == "description") widget.copy(description = r.string("description").getOrElse(""))
        else widget.copy(cacheTime = (r.body \ "cache_time").asOpt[Int].getOrElse(widget.cacheTime))
      noContent
    }
    case r @ StandInRequest("PUT", List("dashboards", id, "widgets", widgetId), _, _) => withWidget(id, widgetId) { (dashboard, widget) =>
      dashboard.widgets(widgetId) = widget.copy(kind = r.string("type").getOrElse(widget.kind), description = (r.body \ "description").asOpt[String].getOrElse(widget.description),
        cacheTime = (r.body \ "cache_time").asOpt[Int].getOrElse(widget.cacheTime), config = (r.body \ "config").asOpt[JsObject].getOrElse(widget.config))
      noContent
    }
    case StandInRequest("DELETE", List("dashboards", id, "widgets", widgetId), _, _) => withWidget(id, widgetId) { (dashboard, _) =>
      dashboard.widgets -= widgetId
      dashboard.positions -= widgetId
      noContent
    }
    case StandInRequest("GET", List("dashboards", id, "widgets", widgetId, "value"), query, _) => withWidget(id, widgetId) { (_, widget) =>
      ok(value(widget, query.get("resolution").map(_.toInt).filter(_ > 0).getOrElse(60)))
    }
    case r @ StandInRequest("PUT", List("dashboards", id, "positions"), _, _) => withDashboard(id) { dashboard =>
      for (position <- (r.body \ "positions").asOpt[Seq[JsObject]].getOrElse(Nil); widgetId <- (position \ "id").asOpt[String] if dashboard.widgets.contains(widgetId))
        dashboard.positions(widgetId) = Json.obj("col" -> position \ "col", "row" -> position \ "row", "width" -> position \ "width", "height" -> position \ "height")
      noContent
    }
    case StandInRequest("GET", List("sources"), query, _) =>
      val range = query.get("range").map(_.toInt)
      ok(Json.obj("range" -> range, "sources" -> JsObject(messages.filter(_.within(range)).groupBy(_.source).toSeq.sortBy(_._1).map { case (source, sent) => source -> JsNumber(sent.size) })))
    case StandInRequest("GET", List("plugins", "usagestats", "opt-out"), _, _) => ok(optOut)
    case StandInRequest("POST", List("plugins", "usagestats", "opt-out"), _, body) => (body \ "opt_out").asOpt[Boolean].map { state =>
      optOut = Json.obj("opt_out" -> state)
      noContent
    }.getOrElse(badRequest("The opt-out state needs opt_out, true or false"))
    case StandInRequest("GET", List("plugins", "usagestats", "enabled"), _, _) => ok(Json.obj("enabled" -> usageStatsPlugin))
  }

  val ruleTypes = Seq(1 -> "match exactly", 2 -> "match regular expression", 3 -> "greater than", 4 -> "smaller than", 5 -> "field presence")
  val conditionTypes = Set("message_count", "field_value", "field_content_value")

  case class Alert(id: String, streamId: String, description: String, triggeredAt: Long, history: Seq[JsObject]) {
    def json = Json.obj("id" -> id, "stream_id" -> streamId, "description" -> description, "triggered_at" -> java.time.Instant.ofEpochMilli(triggeredAt).toString)
  }
  /** A stream's rules, alert conditions and alert receivers; streams come into being when first named. */
  class Stream {
    val rules = mutable.LinkedHashMap[String, JsObject]()
    val conditions = mutable.LinkedHashMap[String, JsObject]()
    val receivers = Map("users" -> mutable.LinkedHashSet[String](), "emails" -> mutable.LinkedHashSet[String]())
  }

  val streams = mutable.Map[String, Stream]()
  val alerts = mutable.ArrayBuffer[Alert]()

  def stream(id: String) = streams.getOrElseUpdate(id, new Stream)

  /** A rule from the request, or the server's refusal of it. */
  def rule(id: String, r: StandInRequest): Either[Answer, JsObject] = (r.string("field"), (r.body \ "type").asOpt[Int]) match {
    case (Some(field), Some(kind)) if ruleTypes.exists(_._1 == kind) => Right(Json.obj("id" -> id, "field" -> field, "type" -> kind,
      "value" -> (r.body \ "value").asOpt[String].getOrElse[String](""), "inverted" -> (r.body \ "inverted").asOpt[Boolean].getOrElse[Boolean](false)))
    case (None, _) => Left(badRequest("A stream rule needs a field"))
    case (_, kind) => Left(badRequest(s"Unknown stream rule type ${kind.getOrElse("")}"))
  }

  def page(found: Seq[Alert], skip: Option[Int], limit: Option[Int]) = {
    val newestFirst = found.sortBy(-_.triggeredAt)
    ok(Json.obj("total" -> found.size, "alerts" -> newestFirst.drop(skip.getOrElse(0)).take(limit.filter(_ > 0).getOrElse(found.size)).map(_.json)))
  }

  val streamRulesAndAlerts: PartialFunction[StandInRequest, Answer] = {
    case StandInRequest("GET", List("streams", "rules", "types"), _, _) =>
      ok(Json.obj("types" -> ruleTypes.map { case (id, description) => Json.obj("id" -> id, "description" -> description) }))
    case StandInRequest("GET", List("streams", id, "rules"), _, _) => ok(Json.obj("total" -> stream(id).rules.size, "stream_rules" -> stream(id).rules.values))
    case r @ StandInRequest("POST", List("streams", id, "rules"), _, _) => rule(newId(), r).fold(identity, { rule =>
      stream(id).rules((rule \ "id").as[String]) = rule
      created(Json.obj("streamrule_id" -> rule \ "id"))
    })
    case r @ StandInRequest("PUT", List("streams", id, "rules", ruleId), _, _) =>
      if (!stream(id).rules.contains(ruleId)) notFound(s"No stream rule $ruleId")
      else rule(ruleId, r).fold(identity, { rule => stream(id).rules(ruleId) = rule; ok(Json.obj("streamrule_id" -> ruleId)) })
    case StandInRequest("DELETE", List("streams", id, "rules", ruleId), _, _) =>
      stream(id).rules.remove(ruleId).map(_ => noContent).getOrElse(notFound(s"No stream rule $ruleId"))
    case StandInRequest("GET", List("streams", id, "alerts"), query, _) =>
      page(alerts.filter(_.streamId == id), query.get("skip").map(_.toInt), query.get("limit").map(_.toInt))
    case StandInRequest("GET", List("alerts"), query, _) =>
      page(alerts.filter(_.triggeredAt / 1000 >= query.get("since").map(_.toLong).getOrElse(0L)), None, None)
    case StandInRequest("GET", List("streams", id, "alerts", alertId, "history"), _, _) =>
      alerts.find(a => a.id == alertId && a.streamId == id).map(a => ok(Json.obj("total" -> a.history.size, "history" -> a.history)))
        .getOrElse(notFound(s"No alert $alertId"))
    case StandInRequest("GET", List("streams", id, "alerts", "conditions"), _, _) => ok(Json.obj("conditions" -> stream(id).conditions.values))
    case r @ StandInRequest("POST", List("streams", id, "alerts", "conditions"), _, _) => r.string("type").filter(conditionTypes) match {
      case Some(kind) =>
        val condition = Json.obj("id" -> newId(), "type" -> kind, "parameters" -> (r.body \ "parameters").asOpt[JsObject].getOrElse[JsObject](Json.obj()))
        stream(id).conditions((condition \ "id").as[String]) = condition
        created(Json.obj("alert_condition_id" -> condition \ "id"))
      case None => badRequest(s"Unknown alert condition type ${r.string("type").getOrElse("")}")
    }
    case r @ StandInRequest("PUT", List("streams", id, "alerts", "conditions", conditionId), _, _) => stream(id).conditions.get(conditionId).map { condition =>
      stream(id).conditions(conditionId) = condition ++ Json.obj("parameters" -> (r.body \ "parameters").asOpt[JsObject].getOrElse[JsObject](Json.obj()))
      noContent
    }.getOrElse(notFound(s"No alert condition $conditionId"))
    case StandInRequest("DELETE", List("streams", id, "alerts", "conditions", conditionId), _, _) =>
      stream(id).conditions.remove(conditionId).map(_ => noContent).getOrElse(notFound(s"No alert condition $conditionId"))
    case StandInRequest("GET", List("streams", id, "alerts", "receivers"), _, _) => ok(JsObject(stream(id).receivers.mapValues(r => Json.toJson(r.toSeq)).toSeq))
    case r @ StandInRequest("POST", List("streams", id, "alerts", "receivers"), _, _) => (r.string("type").flatMap(stream(id).receivers.get), r.string("entity")) match {
      case (Some(_), Some(username)) if r.string("type").contains("users") && !users.contains(username) => notFound(s"No user $username")
      case (Some(receivers), Some(entity)) => receivers += entity; created(Json.obj())
      case _ => badRequest("A receiver needs a type, users or emails, and an entity")
    }
    case StandInRequest("DELETE", List("streams", id, "alerts", "receivers"), query, _) =>
      query.get("type").flatMap(stream(id).receivers.get).map(_ -= query.getOrElse("entity", "")).map(_ => noContent)
        .getOrElse(badRequest("A receiver needs a type, users or emails"))
    case StandInRequest("POST", List("streams", id, "alerts", "sendDummyAlert"), _, _) =>
      val alertId = newId()
      alerts += Alert(alertId, id, "Test alert", System.currentTimeMillis, stream(id).receivers.toSeq.flatMap { case (kind, entities) =>
        entities.toSeq.map(entity => Json.obj("alert_id" -> alertId, "receiver_type" -> kind, "receiver" -> entity, "result" -> "sent"))
      })
      noContent
  }

  val extractorTypes = Set("copy_input", "regex", "substring", "split_and_index", "grok", "json")
  val extractors = mutable.Map[String, mutable.LinkedHashMap[String, JsObject]]()

  def inputExtractors(input: String) = extractors.getOrElseUpdate(input, mutable.LinkedHashMap())

  /** An input's extractor from the request, or the server's refusal of it. */
  def extractor(id: String, r: StandInRequest): Either[Answer, JsObject] = (r.string("title"), r.string("type")) match {
    case (None, _) => Left(badRequest("An extractor needs a title"))
    case (Some(title), Some(kind)) if extractorTypes(kind) => Right(Json.obj("id" -> id, "title" -> title, "type" -> kind,
      "source_field" -> r.string("source_field").getOrElse[String](""), "target_field" -> r.string("target_field").getOrElse[String](""),
      "extractor_config" -> (r.body \ "extractor_config").asOpt[JsObject].getOrElse[JsObject](Json.obj())))
    case (_, kind) => Left(badRequest(s"Unknown extractor type ${kind.getOrElse("")}"))
  }

  val extractorsAndMessages: PartialFunction[StandInRequest, Answer] = {
    case StandInRequest("GET", List("system", "inputs", input, "extractors"), _, _) =>
      ok(Json.obj("total" -> inputExtractors(input).size, "extractors" -> inputExtractors(input).values))
    case r @ StandInRequest("POST", List("system", "inputs", input, "extractors"), _, _) => extractor(newId(), r).fold(identity, { extractor =>
      inputExtractors(input)((extractor \ "id").as[String]) = extractor
      created(Json.obj("extractor_id" -> extractor \ "id"))
    })
    case StandInRequest("GET", List("system", "inputs", input, "extractors", id), _, _) =>
      inputExtractors(input).get(id).map(ok).getOrElse(notFound(s"No extractor $id"))
    case r @ StandInRequest("PUT", List("system", "inputs", input, "extractors", id), _, _) =>
      if (!inputExtractors(input).contains(id)) notFound(s"No extractor $id")
      else extractor(id, r).fold(identity, { extractor => inputExtractors(input)(id) = extractor; noContent })
    case StandInRequest("DELETE", List("system", "inputs", input, "extractors", id), _, _) =>
      inputExtractors(input).remove(id).map(_ => noContent).getOrElse(notFound(s"No extractor $id"))
    case StandInRequest("GET", List("messages", index, id), _, _) =>
      messages.find(m => m.index == index && m.id == id).map(m => ok(m.json)).getOrElse(notFound(s"No message $id in $index"))
  }

  def answer(request: StandInRequest): Answer = synchronized {
    (usersAndRoles orElse dashboardsSourcesAndUsageStats orElse streamRulesAndAlerts orElse extractorsAndMessages).applyOrElse(request, (r: StandInRequest) => notFound(s"No resource ${r.method} /${r.path.mkString("/")}"))
  }

  /** Listens on this machine's loopback at that port (0: a free one). */
  def start(port: Int): HttpServer = {
    val server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0)
    server.createContext("/", new HttpHandler {
      def handle(exchange: HttpExchange) {
        val uri = exchange.getRequestURI
        val path = uri.getRawPath.split("/").filter(_.nonEmpty).map(UriEncoding.decodePathSegment(_, "utf-8")).toList
        val query = Option(uri.getRawQuery).toSeq.flatMap(_.split("&")).map(_.split("=", 2)).collect {
          case Array(key, value) => URLDecoder.decode(key, "UTF-8") -> URLDecoder.decode(value, "UTF-8")
        }.toMap
        val bytes = exchange.getRequestBody.readAllBytes()
        val body = if (bytes.isEmpty) JsNull else Try(Json.parse(bytes)).getOrElse(JsString(new String(bytes, "UTF-8")))
        val (status, json) = Try(answer(StandInRequest(exchange.getRequestMethod, path, query, body))).recover { case e: Exception => badRequest(e.toString) }.get
        val out = if (json == JsNull) Array.empty[Byte] else json.toString.getBytes("UTF-8")
        exchange.getResponseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (out.isEmpty) -1 else out.length)
        exchange.getResponseBody.write(out)
        exchange.close()
      }
    })
    server.start()
    server
  }
}

object LogServerStandIn {

  /**
   * Starts the stand-in on the port args(0) with the messages of the file args(1), then the app, with
   * logserver.url pointing at the stand-in. The setting usagestats.plugin (true or false) says whether
   * its usage-stats plugin is enabled.
   */
  def main(args: Array[String]) {
    val port = args.headOption.map(_.toInt).getOrElse(12900)
    new LogServerStandIn(args.lift(1), sys.props.getOrElse("usagestats.plugin", "true").toBoolean).start(port)
    System.setProperty("logserver.url", s"http://127.0.0.1:$port")
    play.core.server.NettyServer.main(Array(new java.io.File(".").getAbsolutePath))
  }
}
