/*
 * Checks the generated routes. Page reverse routes give the right verb and URL, and the served
 * JavaScript router, run in Rhino, builds the API calls. Handler refs name and run the real
 * controller action, and every documented route resolves to an existing method. Requests route
 * only by their declared verb and path. handlerDef reads a HandlerRef's handlerDef field by
 * reflection, and runJs evaluates the router script and then an expression in one Rhino scope.
 */
import org.junit.Assert._
import org.junit.Test
import play.api.mvc.{EssentialAction, HandlerRef}
import play.api.test.Helpers._
import play.api.test.{FakeApplication, FakeRequest}
import play.core.Router.HandlerDef

class RoutingTest {

  def handlerDef(ref: HandlerRef[_]) = {
    val field = classOf[HandlerRef[_]].getDeclaredField("handlerDef")
    // setAccessible lets the field be read even though it is not public.
    field.setAccessible(true)
    field.get(ref).asInstanceOf[HandlerDef]
  }

  def runJs(script: String, expression: String) = {
    val context = org.mozilla.javascript.Context.enter()
    // Context.enter binds a Rhino context to this thread, and the finally exits it even when a
    // script throws.
    try {
      val scope = context.initStandardObjects()
      // The router script defines jsRoutes in the scope. The expression is then evaluated in that
      // same scope, and its value is turned into a string.
      context.evaluateString(scope, script, "jsRoutes", 1, null)
      context.evaluateString(scope, expression, "call", 1, null).toString
    } finally org.mozilla.javascript.Context.exit()
  }

  @Test def pageLinksGiveVerbAndUrl() = running(FakeApplication()) {
    val index = new controllers.ReverseGettingStartedController().index()
    assertEquals(("GET", "/gettingstarted"), (index.method, index.url))
    assertEquals("/gettingstarted?menu=true", new controllers.ReverseGettingStartedController().index(menu = true).url)
    assertEquals("/system/indices/failures", new controllers.ReverseIndicesController().failures().url)
    assertEquals("/system/indices/failures?page=3", new controllers.ReverseIndicesController().failures(3).url)
    // Path parameters are percent-encoded, with a space becoming %20.
    assertEquals("/system/indices/a%20b/close", new controllers.ReverseIndicesController().closeIndex("a b").url)
    assertEquals("/dashboards/d1", new controllers.ReverseDashboardsController().show("d1").url)
  }

  @Test def servedJavascriptRouterBuildsMethodAndUrl() = running(FakeApplication()) {
    val script = contentAsString(route(FakeRequest(GET, "/javascriptRoutes")).get)
    def call(expression: String) = runJs(script, s"var r = jsRoutes.controllers.api.$expression; r.method + ' ' + r.url")
    // The JavaScript router encodes the slash inside a path parameter too, as %2F.
    assertEquals("GET /a/system/user/a%20b%2Fc", call("UsersApiController.loadUser('a b/c')"))
    assertEquals("PUT /a/system/role/r1/u1", call("RolesApiController.addMember('r1', 'u1')"))
    assertEquals("GET /a/sources", call("SourcesApiController.list()"))
    assertEquals("GET /a/sources?range=60", call("SourcesApiController.list(60)"))
    // Passing null for the first parameter leaves it out of the query entirely.
    assertEquals("GET /a/system/indices/failures/dynatable?offset=100", call("IndicesApiController.failures(null, 100)"))
    assertEquals("GET /a/tools/natural_date_test?string=last%20week", call("ToolsApiController.naturalDateTest('last week')"))
    assertEquals("POST /a/system/usagestats/opt-out", call("UsageStatsApiController.setOptOutState()"))
  }

  @Test def handlerRefNamesAndRunsTheRealAction() = StandIn.running {
    val ref = new controllers.api.ref.ReverseAlertsApiController().list("s1", 0, 10)
    val definition = handlerDef(ref)
    assertEquals(("controllers.api.AlertsApiController", "list", Seq(classOf[String], classOf[Integer], classOf[Integer])),
      (definition.controller, definition.method, definition.parameterTypes))
    assertEquals(("GET", "/a/streams/$stream_id<[^/]+>/alerts"), (definition.verb, definition.path))
    // Running the ref's handler calls the real list action against LogServerStandIn, which starts
    // with no alerts.
    assertEquals("""{"total":0,"alerts":[]}""", contentAsString(call(ref.handler.asInstanceOf[EssentialAction], FakeRequest())))
    assertEquals(68, Routes.documentation.size)
    // The third part of each entry is an action string with a class, a method name and a parameter
    // list in parentheses. Splitting at the last dot before the parenthesis gives class and
    // method. An empty list, "()", yields no parameter classes. Class.forName or getMethod throws
    // if any part no longer exists, which fails the test.
    for ((_, _, action) <- Routes.documentation) {
      val (method, parameters) = action.splitAt(action.indexOf('('))
      Class.forName(method.substring(0, method.lastIndexOf('.'))).getMethod(method.substring(method.lastIndexOf('.') + 1),
        parameters.stripPrefix("(").stripSuffix(")").split(", ").filter(_.nonEmpty).map(Class.forName): _*)
    }
  }

  @Test def requestsRouteByVerbAndPath() = StandIn.running {
    assertEquals("""{"total":0,"alerts":[]}""", contentAsString(route(FakeRequest(GET, "/a/streams/alerts/allowed?since=10")).get))
    assertEquals(BAD_REQUEST, status(route(FakeRequest(GET, "/a/dashboards/d1/widgets/w1/value?resolution=ten")).get))
    // route gives None when nothing matches: an unknown path, an unsupported verb, or an extra
    // segment after the last parameter.
    assertEquals(None, route(FakeRequest(GET, "/a/nothing")))
    assertEquals(None, route(FakeRequest("PATCH", "/a/system/users")))
    assertEquals(None, route(FakeRequest(GET, "/a/system/role/r1/u1/more")))
  }
}
