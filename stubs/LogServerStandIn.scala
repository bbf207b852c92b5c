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

class LogServerStandIn {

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
      users(username) = user.copy(fullName = r.string("full_name").getOrElse(user.fullName), email = r.string("email").getOrElse(user.email),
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
      roles(name) = role.copy(description = r.string("description").getOrElse(role.description),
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

  def answer(request: StandInRequest): Answer = synchronized {
    usersAndRoles.applyOrElse(request, (r: StandInRequest) => notFound(s"No resource ${r.method} /${r.path.mkString("/")}"))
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
        val (status, json) = Try(answer(StandInRequest(exchange.getRequestMethod, path, query, body))).recover {
          case e: Exception => (400, Json.obj("message" -> e.toString))
        }.get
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

  /** Starts the stand-in on the port args(0), then the app, with logserver.url pointing at the stand-in. */
  def main(args: Array[String]) {
    val port = args.headOption.map(_.toInt).getOrElse(12900)
    new LogServerStandIn().start(port)
    System.setProperty("logserver.url", s"http://127.0.0.1:$port")
    play.core.server.NettyServer.main(Array(new java.io.File(".").getAbsolutePath))
  }
}
