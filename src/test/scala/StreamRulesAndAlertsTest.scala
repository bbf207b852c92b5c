/*
 * Exercises stream rules through the JSON API, and alerts through both the API and the admin
 * pages, each test against a fresh LogServerStandIn. The rule test covers create, update, list,
 * delete and refusals. The alert tests add receivers and send dummy alerts, then check paging,
 * newest-first order, the since filter and each alert's history. The admin-page tests add, update
 * and delete conditions and receivers through form posts that redirect with 303.
 */
import StandIn._
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{JsObject, Json}

class StreamRulesAndAlertsTest {

  @Test def streamRules() = running {
    // LogServerStandIn lists its rule types in a fixed order, and type 1 comes first.
    assertEquals("match exactly", ((json("GET", "/a/streams/rules/types")._2 \ "types")(0) \ "description").as[String])
    // Type 1 is "match exactly"; inverted would default to false if it were absent.
    val (created, rule) = json("POST", "/a/streams/s1/rules", Json.obj("field" -> "source", "type" -> 1, "value" -> "web-1", "inverted" -> false))
    val id = (rule \ "streamrule_id").as[String]
    assertEquals(201, created)
    assertEquals(200, json("PUT", s"/a/streams/s1/rules/$id", Json.obj("field" -> "source", "type" -> 2, "value" -> "web-.*", "inverted" -> true))._1)
    val rules = (json("GET", "/a/streams/s1/rules")._2 \ "stream_rules").as[Seq[JsObject]]
    assertEquals(Seq((2, "web-.*", true)), rules.map(r => ((r \ "type").as[Int], (r \ "value").as[String], (r \ "inverted").as[Boolean])))
    // An update replaces the whole rule, so this one, sent without inverted, falls back to
    // inverted false.
    assertEquals(200, json("PUT", s"/a/streams/s1/rules/$id", Json.obj("field" -> "message", "type" -> 2, "value" -> "^GET "))._1)
    assertEquals(Seq("^GET "), (json("GET", "/a/streams/s1/rules")._2 \\ "value").map(_.as[String]))
    // LogServerStandIn creates a stream the first time it is named, so an unseen stream answers
    // total 0 instead of 404.
    assertEquals(0, (json("GET", "/a/streams/s2/rules")._2 \ "total").as[Int])
    assertEquals(204, json("DELETE", s"/a/streams/s1/rules/$id")._1)
    // The rule is already gone, so the second delete finds nothing.
    assertEquals(404, json("DELETE", s"/a/streams/s1/rules/$id")._1)
    assertEquals(404, json("PUT", "/a/streams/s1/rules/none", Json.obj("field" -> "source", "type" -> 1))._1)
    // Type 99 is not among the rule types, and a rule without a field is refused too; both give
    // 400.
    assertEquals(400, json("POST", "/a/streams/s1/rules", Json.obj("field" -> "source", "type" -> 99))._1)
    assertEquals(400, json("POST", "/a/streams/s1/rules", Json.obj("type" -> 1))._1)
  }

  @Test def alertsPagedSinceAndTheirHistory() = running {
    // Receivers are added first because each alert records one history entry per receiver present
    // when it is sent. Three alerts go to s1 and one to s2.
    form("/streams/s1/alerts/receivers/user/add", "username" -> "admin")
    form("/streams/s1/alerts/receivers/email/add", "email" -> "ops@example.org")
    for (_ <- 1 to 3) assertEquals(303, form("/streams/s1/alerts/sendDummyAlert")._1)
    assertEquals(303, form("/streams/s2/alerts/sendDummyAlert")._1)
    // skip=1&limit=1 returns only the second-newest alert, while total still counts all three of
    // s1.
    val (_, page) = json("GET", "/a/streams/s1/alerts?skip=1&limit=1")
    assertEquals((3, 1), ((page \ "total").as[Int], (page \ "alerts").as[Seq[JsObject]].size))
    val newest = (json("GET", "/a/streams/s1/alerts")._2 \ "alerts").as[Seq[JsObject]].map(a => (a \ "triggered_at").as[String])
    assertEquals(newest.sorted.reverse, newest)
    // since is in epoch seconds. A minute ago takes all four alerts of both streams, and a minute
    // ahead takes none.
    val now = System.currentTimeMillis / 1000
    assertEquals(4, (json("GET", s"/a/streams/alerts/allowed?since=${now - 60}")._2 \ "total").as[Int])
    assertEquals(0, (json("GET", s"/a/streams/alerts/allowed?since=${now + 60}")._2 \ "total").as[Int])
    val alertId = ((page \ "alerts")(0) \ "id").as[String]
    val history = json("GET", s"/a/streams/s1/alerts/$alertId/history")._2
    // Users come before emails because the stream keeps its receiver sets in that order.
    assertEquals(Seq("admin", "ops@example.org"), (history \\ "receiver").map(_.as[String]))
    // The same alert id looked up under another stream is not found.
    assertEquals(404, json("GET", s"/a/streams/s2/alerts/$alertId/history")._1)
  }

  @Test def alertAdminPages() = running {
    assertEquals((303, "/streams/s1/alerts"), form("/streams/s1/alerts/conditions/add/messagecount", "time" -> "5", "threshold" -> "100", "threshold_type" -> "more", "grace" -> "2"))
    assertEquals(303, form("/streams/s1/alerts/conditions/add/fieldvalue", "field" -> "took_ms", "aggregation" -> "mean",
      "threshold" -> "500", "threshold_type" -> "higher", "time" -> "10", "grace" -> "1")._1)
    assertEquals(303, form("/streams/s1/alerts/conditions/add/fieldcontentvalue", "field" -> "status", "value" -> "007")._1)
    val conditions = page("/streams/s1/alerts")._2
    // The condition id is read from a delete link. Three Remove links mean all three conditions
    // were added.
    val id = "conditions/([0-9a-f-]{36})/delete".r.findFirstMatchIn(conditions).get.group(1)
    assertEquals(3, "Remove</a>".r.findAllIn(conditions).size)
    // The update carries condition_type and new parameters, and LogServerStandIn replaces the
    // condition's whole parameters object.
    assertEquals(303, form(s"/streams/s1/alerts/conditions/$id", "condition_type" -> "message_count", "time" -> "5", "threshold" -> "250", "threshold_type" -> "less")._1)
    val updated = page("/streams/s1/alerts")._2
    assertTrue(updated.contains("value=\"250\"") && updated.contains("value=\"007\""))
    assertEquals(5, "name=\"grace\" value=\"\"".r.findAllIn(updated).size)
    assertEquals(303, page(s"/streams/s1/alerts/conditions/$id/delete")._1)
    assertEquals(303, form("/streams/s1/alerts/receivers/user/add", "username" -> "admin")._1)
    // An email containing a space is stored as given. In the delete link it appears form-encoded,
    // with + for the space and %40 for the at sign.
    assertEquals(303, form("/streams/s1/alerts/receivers/email/add", "email" -> "a b@example.org")._1)
    val withReceivers = page("/streams/s1/alerts")._2
    assertTrue(withReceivers.contains("receivers/user/delete?username=admin") && withReceivers.contains("delete?email=a+b%40example.org"))
    assertEquals(303, page("/streams/s1/alerts/receivers/email/delete?email=a+b%40example.org")._1)
    assertEquals(303, page("/streams/s1/alerts/receivers/user/delete?username=admin")._1)
    assertEquals(303, form("/streams/s1/alerts/sendDummyAlert")._1)
    val after = page("/streams/s1/alerts")._2
    // The dummy alert shows, while the deleted user receiver and the deleted condition are gone.
    assertTrue(after.contains("Test alert") && !after.contains("delete?username") && !after.contains("value=\"250\""))
  }

  /**
   * A form missing fields gives 400 and lists the missing ones. An unknown user as receiver, or an
   * unknown condition, gives 404.
   */
  @Test def alertAdminPagesRefuseMissingFields() = running {
    val (status, body) = form("/streams/s1/alerts/conditions/add/fieldvalue", "field" -> "took_ms", "threshold" -> "5")
    assertTrue(status == 400 && body.contains("Missing: aggregation, threshold_type, time"))
    assertEquals(400, form("/streams/s1/alerts/conditions/c1", "time" -> "5")._1)
    assertEquals(400, form("/streams/s1/alerts/receivers/email/add")._1)
    assertEquals(400, page("/streams/s1/alerts/receivers/user/delete")._1)
    assertEquals(404, form("/streams/s1/alerts/receivers/user/add", "username" -> "nobody")._1)
    assertEquals(404, form("/streams/s1/alerts/conditions/none", "condition_type" -> "field_content_value", "field" -> "a", "value" -> "b")._1)
  }
}
