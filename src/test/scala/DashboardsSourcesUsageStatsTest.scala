/*
 * Drives the dashboard, widget, source and usage-stats API routes against a fresh LogServerStandIn
 * for each test, checking status codes and JSON answers. Each test runs inside
 * StandIn.runningWith, so dashboards it creates last only within that test. json gives the status
 * and the parsed body of one routed request. Widget values and source counts depend on the ages of
 * the shared messages, which are measured from when messages is built.
 */
import StandIn._
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{JsObject, Json}

class DashboardsSourcesUsageStatsTest {

  /**
   * The messages are 10, 20, 130 and 7200 seconds old. Two come from web-1 and have GET in their
   * text, one comes from web-2 and one from db-1.
   */
  val messages = Seq(message("m1", 10, "web-1", "GET /a 200"), message("m2", 20, "web-1", "GET /b 404"),
    message("m3", 130, "web-2", "GET /c 200"), message("m4", 7200, "db-1", "slow query"))

  @Test def dashboardsAndTheirWidgets() = runningWith(messages) {
    val id = (json("POST", "/a/dashboards", Json.obj("title" -> "Web", "description" -> "Traffic"))._2 \ "dashboard_id").as[String]
    // A read-only dashboard, so it must stay out of the writable list below.
    json("POST", "/a/dashboards", Json.obj("title" -> "Fixed", "read_only" -> true))
    assertEquals(204, json("PUT", s"/a/dashboards/$id", Json.obj("title" -> "Web traffic", "description" -> ""))._1)
    val (created, widget) = json("POST", s"/a/dashboards/$id/widgets", Json.obj("type" -> "SEARCH_RESULT_CHART", "description" -> "GETs",
      "cache_time" -> 10, "config" -> Json.obj("query" -> "GET source:web-1", "range" -> 300)))
    val widgetId = (widget \ "widget_id").as[String]
    assertEquals(201, created)
    assertEquals(204, json("POST", s"/a/dashboards/$id/widgets/$widgetId/description", Json.obj("description" -> "Web GETs"))._1)
    assertEquals(204, json("POST", s"/a/dashboards/$id/widgets/$widgetId/cachetime", Json.obj("cache_time" -> 30))._1)
    val loaded = json("GET", s"/a/dashboards/$id/widgets/$widgetId")._2
    assertEquals(("Web GETs", 30), ((loaded \ "description").as[String], (loaded \ "cache_time").as[Int]))
    // LogServerStandIn keeps positions per widget id, and only for widgets on that dashboard.
    assertEquals(204, json("POST", s"/a/dashboards/$id/positions", Json.obj("positions" -> Seq(Json.obj("id" -> widgetId, "col" -> 2, "row" -> 1, "width" -> 3, "height" -> 4))))._1)
    val dashboards = (json("GET", "/a/dashboards")._2 \ "dashboards").as[Seq[JsObject]]
    // Dashboards list in insertion order. Fixed was created without a description, which is stored
    // as an empty string.
    assertEquals(Seq(("Web traffic", ""), ("Fixed", "")), dashboards.map(d => ((d \ "title").as[String], (d \ "description").as[String])))
    assertEquals(Json.obj("col" -> 2, "row" -> 1, "width" -> 3, "height" -> 4), dashboards.head \ "positions" \ widgetId)
    // \\ finds titles at any depth, but widget JSON has no title, so only dashboard titles are
    // counted.
    assertEquals(Seq("Web traffic"), (json("GET", "/a/dashboards/writable")._2 \\ "title").map(_.as[String]))
    // The query GET source:web-1 with range 300 matches m1 and m2: both are under 300 seconds old,
    // come from web-1 and contain GET. resolution=3600 groups them by hour, and the two may fall
    // into different buckets, so only the sum is checked.
    val value = json("GET", s"/a/dashboards/$id/widgets/$widgetId/value?resolution=3600")._2
    assertEquals(2, (value \ "result").as[Int])
    assertEquals(2, (value \ "buckets").as[Map[String, Int]].values.sum)
    // The full update replaces the config, so with query * and no range all four messages count.
    // The type no longer contains CHART, so no buckets appear.
    assertEquals(204, json("PUT", s"/a/dashboards/$id/widgets/$widgetId", Json.obj("type" -> "SEARCH_RESULT_COUNT", "description" -> "", "config" -> Json.obj("query" -> "*")))._1)
    assertEquals(Json.obj("result" -> 4), json("GET", s"/a/dashboards/$id/widgets/$widgetId/value")._2)
    assertEquals("", (json("GET", s"/a/dashboards/$id/widgets/$widgetId")._2 \ "description").as[String])
    assertEquals(204, json("POST", s"/a/dashboards/$id/widgets/$widgetId/delete")._1)
    assertEquals(404, json("GET", s"/a/dashboards/$id/widgets/$widgetId")._1)
    assertEquals(204, json("DELETE", s"/a/dashboards/$id")._1)
    assertEquals(Seq("Fixed"), (json("GET", "/a/dashboards")._2 \\ "title").map(_.as[String]))
  }

  /**
   * A missing title gives 400. An unknown dashboard or widget gives 404, whether the dashboard
   * itself or only the widget is missing.
   */
  @Test def dashboardRefusals() = running {
    assertEquals(400, json("POST", "/a/dashboards", Json.obj("description" -> "untitled"))._1)
    assertEquals(404, json("PUT", "/a/dashboards/none", Json.obj("title" -> "x"))._1)
    assertEquals(404, json("POST", "/a/dashboards/none/widgets", Json.obj("type" -> "SEARCH_RESULT_COUNT"))._1)
    val id = (json("POST", "/a/dashboards", Json.obj("title" -> "Web"))._2 \ "dashboard_id").as[String]
    assertEquals(404, json("GET", s"/a/dashboards/$id/widgets/none/value")._1)
    assertEquals(404, json("POST", s"/a/dashboards/$id/widgets/none/delete")._1)
  }

  /**
   * range=60 keeps m1 and m2, range=300 adds m3 at 130 seconds, and no range counts m4 too.
   * Sources are sorted by name.
   */
  @Test def messageCountsPerSource() = runningWith(messages) {
    assertEquals(Json.obj("web-1" -> 2), json("GET", "/a/sources?range=60")._2 \ "sources")
    assertEquals(Json.obj("web-1" -> 2, "web-2" -> 1), json("GET", "/a/sources?range=300")._2 \ "sources")
    assertEquals(Json.obj("db-1" -> 1, "web-1" -> 2, "web-2" -> 1), json("GET", "/a/sources")._2 \ "sources")
  }

  /**
   * opt_out starts false. A value that is not a boolean is refused with 400, and plugin-enabled
   * reports the usageStatsPlugin setting given to runningWith.
   */
  @Test def usageStatsOptOutAndPlugin() = runningWith(usageStatsPlugin = false) {
    assertEquals(Json.obj("opt_out" -> false), json("GET", "/a/system/usagestats/opt-out")._2)
    assertEquals(204, json("POST", "/a/system/usagestats/opt-out", Json.obj("opt_out" -> true))._1)
    assertEquals(Json.obj("opt_out" -> true), json("GET", "/a/system/usagestats/opt-out")._2)
    assertEquals(400, json("POST", "/a/system/usagestats/opt-out", Json.obj("opt_out" -> "maybe"))._1)
    assertEquals(Json.obj("enabled" -> false), json("GET", "/a/system/usagestats/plugin-enabled")._2)
  }
}
