import org.junit.Assert._
import org.junit.Test
import play.api.test.Helpers._
import play.api.test.{FakeApplication, FakeRequest}

class ContextPrefixTest {

  @Test def linksAndRoutesSitUnderTheContext() = running(FakeApplication(additionalConfiguration = Map("application.context" -> "/ui", "logserver.url" -> "http://127.0.0.1:1"))) {
    assertEquals("/ui/dashboards", new controllers.ReverseDashboardsController().index().url)
    assertEquals("/ui/system/indices/failures?page=2", new controllers.ReverseIndicesController().failures(2).url)
    assertEquals(NOT_IMPLEMENTED, status(route(FakeRequest(GET, "/ui/a/streams/rules/types")).get))
    assertTrue(contentAsString(route(FakeRequest(GET, "/ui/javascriptRoutes")).get).contains("url:\"/ui/\" + \"a/system/users\""))
    assertEquals(None, route(FakeRequest(GET, "/a/system/users")))
  }
}
