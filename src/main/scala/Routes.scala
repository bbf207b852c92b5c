/*
 * Builds the route table by reflection: each public method of the ref routers is called once with
 * nulls to read its HandlerDef, whose path becomes a regex. routes serves javascriptRoutes first,
 * then takes the first entry whose verb and regex match, binds path groups and query values to
 * parameters and calls the method again for the handler. Call setPrefix before the lazy values are
 * first used, since they keep the prefix they first saw.
 */
import play.api.mvc.{Action, Handler, HandlerRef, RequestHeader, Results}
import play.core.Router.{HandlerDef, JavascriptReverseRoute}
import scala.reflect.runtime.{currentMirror => mirror, universe => ru}
import scala.util.Try

/**
 * Play's application router, loaded by name. Its table is the ref routers: each public method of
 * theirs names an action, its parameters and, through its HandlerDef, the route's verb and path.
 */
object Routes extends play.core.Router.Routes {

  private var _prefix = "/"

  def setPrefix(prefix: String) { _prefix = prefix }

  def prefix = _prefix

  /**
   * Supplies the slash between prefix and path: prefix "/" gives "" and "/app" gives "/", so paths
   * start "/" or "/app/".
   */
  lazy val defaultPrefix = if (prefix.endsWith("/")) "" else "/"

  private val refs = Seq(new controllers.ref.ReverseAlertsController, new controllers.ref.ReverseExtractorsController,
    new controllers.ref.ReverseUsersController, new controllers.api.ref.ReverseAlarmCallbackHistoryApiController,
    new controllers.api.ref.ReverseAlertsApiController, new controllers.api.ref.ReverseDashboardsApiController,
    new controllers.api.ref.ReverseRolesApiController, new controllers.api.ref.ReverseSourcesApiController,
    new controllers.api.ref.ReverseStreamRulesApiController, new controllers.api.ref.ReverseUsageStatsApiController,
    new controllers.api.ref.ReverseUsersApiController)

  /**
   * Every public method, inherited ones too, that returns JavascriptReverseRoute, invoked with no
   * arguments.
   */
  private lazy val javascriptRoutes = Seq(new controllers.api.javascript.ReverseGrokPatternsApiController,
    new controllers.api.javascript.ReverseIndicesApiController, new controllers.api.javascript.ReverseInputsApiController,
    new controllers.api.javascript.ReverseNodesApiController, new controllers.api.javascript.ReverseOutputsApiController,
    new controllers.api.javascript.ReverseRolesApiController, new controllers.api.javascript.ReverseSavedSearchesApiController,
    new controllers.api.javascript.ReverseSearchApiController, new controllers.api.javascript.ReverseSourcesApiController,
    new controllers.api.javascript.ReverseStreamOutputsApiController, new controllers.api.javascript.ReverseStreamRulesApiController,
    new controllers.api.javascript.ReverseStreamsApiController, new controllers.api.javascript.ReverseSystemApiController,
    new controllers.api.javascript.ReverseToolsApiController, new controllers.api.javascript.ReverseUsageStatsApiController,
    new controllers.api.javascript.ReverseUsersApiController
  ).flatMap(r => r.getClass.getMethods.filter(_.getReturnType == classOf[JavascriptReverseRoute]).map(_.invoke(r).asInstanceOf[JavascriptReverseRoute]))

  /** The script that defines jsRoutes, the browser's reverse routes, served at javascriptRoutes. */
  val javascriptRouter = Action { implicit request => Results.Ok(play.api.Routes.javascriptRouter("jsRoutes")(javascriptRoutes: _*)) }

  /**
   * pattern has one group per dynamic part, in path order, named by pathNames; names lists every
   * parameter.
   */
  private case class Route(definition: HandlerDef, pattern: java.util.regex.Pattern, names: List[String], pathNames: List[String], ref: ru.MethodMirror)

  /**
   * Matches a dynamic segment such as $id<[^/]+>: group 1 is the name, group 2 its regex.
   */
  private val dynamicPart = """\$(\w+)<([^>]+)>""".r

  private val handlerDefField = classOf[HandlerRef[_]].getDeclaredField("handlerDef")
  handlerDefField.setAccessible(true)

  private lazy val table = for {
    ref <- refs
    // Only methods the ref class declares itself, public and not constructors.
    method <- mirror.classSymbol(ref.getClass).toType.decls.collect { case m: ru.MethodSymbol if m.isPublic && !m.isConstructor => m }
  } yield {
    val names = method.paramLists.head.map(_.name.decodedName.toString)
    val call = mirror.reflect(ref).reflectMethod(method)
    // Each argument is null here; the call only yields the HandlerRef whose HandlerDef gives the
    // verb, path and parameter types.
    val definition = handlerDefField.get(call(names.map(_ => null): _*)).asInstanceOf[HandlerDef]
    val parts = dynamicPart.split(definition.path.stripPrefix(prefix)).map(java.util.regex.Pattern.quote)
    val dynamic = dynamicPart.findAllMatchIn(definition.path).toList
    // Example: prefix "/" and path "/streams/$id<[^/]+>/alerts" give quote("/") +
    // quote("streams/") + "([^/]+)" + quote("/alerts"); zipAll pads with "" where split drops the
    // empty part after a final dynamic segment.
    val regex = java.util.regex.Pattern.quote(prefix + defaultPrefix) + parts.zipAll(dynamic.map("(" + _.group(2) + ")"), "", "").map(p => p._1 + p._2).mkString
    Route(definition, java.util.regex.Pattern.compile(regex), names, dynamic.map(_.group(1)), call)
  }

  def documentation = table.map(r => (r.definition.verb, r.definition.path,
    r.definition.controller + "." + r.definition.method + r.definition.parameterTypes.map(_.getName).mkString("(", ", ", ")")))

  def routes: PartialFunction[RequestHeader, Handler] = Function.unlift { request: RequestHeader =>
    if (request.method == "GET" && request.path == prefix + defaultPrefix + "javascriptRoutes") Some(javascriptRouter)
    else table.view.flatMap { route =>
      val matcher = route.pattern.matcher(request.path)
      if (route.definition.verb != request.method || !matcher.matches) None
      else {
        val pathValues = (1 to matcher.groupCount).map(i => play.utils.UriEncoding.decodePathSegment(matcher.group(i), "utf-8"))
        val values = route.names.zip(route.definition.parameterTypes).map { case (name, kind) =>
          // Path names follow group order, so a name's index picks its decoded group.
          val value = route.pathNames.indexOf(name) match {
            // An absent query parameter stays null, and for an Integer parameter passes through as
            // null.
            case -1 => request.getQueryString(name).orNull
            case i => pathValues(i)
          }
          // Only Integer parameters are parsed; "limit=abc" gives Left with "Cannot parse
          // parameter limit as Integer: abc".
          if (kind != classOf[Integer] || value == null) Right(value)
          else Try(Integer.valueOf(value)).toOption.toRight(s"Cannot parse parameter $name as Integer: $value")
        }
        // The first parse error answers through badRequest; else the ref method runs with the
        // bound values.
        Some(values.collectFirst { case Left(error) => badRequest(error) }
          .getOrElse(route.ref(values.map(_.right.get): _*).asInstanceOf[HandlerRef[_]].handler))
      }
    }.headOption
  }

}
