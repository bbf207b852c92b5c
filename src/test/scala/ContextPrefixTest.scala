/*
 * Checks that with application.context set to /ui, reverse routes, request routing and the served
 * JavaScript router all sit under /ui, and that a path without the prefix no longer routes.
 */
import org.junit.Assert._
import org.junit.Test
import play.api.test.Helpers._
import play.api.test.FakeRequest

class ContextPrefixTest {

  @Test def linksAndRoutesSitUnderTheContext() = StandIn.runningWith(config = Map("application.context" -> "/ui")) {
    assertEquals("/ui/dashboards", new controllers.ReverseDashboardsController().index().url)
    assertEquals("/ui/system/indices/failures?page=2", new controllers.ReverseIndicesController().failures(2).url)
    assertEquals(OK, status(route(FakeRequest(GET, "/ui/a/system/users")).get))
    assertTrue(contentAsString(route(FakeRequest(GET, "/ui/javascriptRoutes")).get).contains("url:\"/ui/\" + \"a/system/users\""))
    assertEquals(None, route(FakeRequest(GET, "/a/system/users")))
  }
}
