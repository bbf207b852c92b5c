/*
 * Covers the extractor admin pages from start to finish: the new-extractor form built from an
 * example message, create, edit, update, export as JSON, import into another input and delete,
 * followed by the refusals. page fetches a page, and StandIn.form posts a form and returns a
 * redirect's location in place of the body. Extractors here belong to input i1 under node n1, and
 * the import targets i2 under n2.
 */
import StandIn._
import org.junit.Assert._
import org.junit.Test

class ExtractorsTest {

  val extractors = "/system/inputs/n1/i1/extractors"

  @Test def createExportAndImportIntoAnotherInput() = runningWith(Seq(message("m1", 10, "web-1", "GET /a 200"))) {
    // The example message m1 is looked up by index and id, so its text appears in the form beside
    // the regex field.
    val (status, form) = page(s"$extractors/new?extractor_type=regex&field=message&example_index=logs_0&example_id=m1")
    assertTrue(status == 200 && form.contains("<code>GET /a 200</code>") && form.contains("name=\"regex_value\""))
    assertEquals((303, extractors), StandIn.form(extractors, "title" -> "Verb", "type" -> "regex", "source_field" -> "message",
      "target_field" -> "verb", "regex_value" -> "^(\\w+)"))
    val manage = page(extractors)._2
    // The new extractor's id is read from its edit link as a 36-character UUID, the form newId
    // produces.
    val id = "extractors/([0-9a-f-]{36})/edit".r.findFirstMatchIn(manage).get.group(1)
    // LogServerStandIn keys extractors by input alone, so the list without a node shows the same
    // extractor, linked under global.
    assertTrue(manage.contains("<td>Verb</td><td>regex</td>") && page("/system/inputs/i1/extractors")._2.contains("/system/inputs/global/i1/extractors/" + id))
    assertTrue(page(s"$extractors/$id/edit")._2.contains("value=\"^(\\w+)\""))
    assertEquals(303, StandIn.form(s"$extractors/$id/update", "title" -> "HTTP verb", "type" -> "regex", "source_field" -> "message",
      "target_field" -> "verb", "regex_value" -> "^([A-Z]+)")._1)
    StandIn.form(extractors, "title" -> "Words", "type" -> "split_and_index", "source_field" -> "message", "split_by" -> " ", "index" -> "1")
    val exported = page(s"$extractors/export")._2
    // The export page puts the JSON inside a pre element. Parsing that slice as XML and taking its
    // text undoes the HTML escaping of the quotes.
    val json = scala.xml.XML.loadString(exported.substring(exported.indexOf("<pre>"), exported.indexOf("</pre>") + 6)).text
    // The export carries the updated regex and the split settings but not the extractor's id.
    assertTrue(json.contains("\"regex_value\" : \"^([A-Z]+)\"") && !json.contains(id) && json.contains("\"split_by\" : \" \""))
    assertTrue(page("/system/inputs/n2/i2/extractors/import")._2.contains("<textarea name=\"extractors\""))
    // The exported text is imported into another input, and the redirect goes to that input's
    // list.
    assertEquals((303, "/system/inputs/n2/i2/extractors"), StandIn.form("/system/inputs/n2/i2/extractors/import", "extractors" -> json))
    val imported = page("/system/inputs/n2/i2/extractors")._2
    assertTrue(imported.contains("<td>HTTP verb</td><td>regex</td>") && imported.contains("<td>message</td><td>verb</td>"))
    assertEquals((303, extractors), StandIn.form(s"$extractors/$id/delete"))
    assertFalse(page(extractors)._2.contains("HTTP verb"))
  }

  /**
   * An unknown example id gives 404, and missing or empty example parameters give 400. A missing
   * title gives 400 with the form shown again, and an unknown type also gives 400. Unknown
   * extractor ids give 404, and import text of the wrong shape gives 400.
   */
  @Test def extractorRefusals() = running {
    assertEquals(404, page(s"$extractors/new?extractor_type=regex&field=message&example_index=logs_0&example_id=none")._1)
    val (missing, text) = page(s"$extractors/new?extractor_type=regex&field=message")
    assertTrue(missing == 400 && text.contains("Missing: example_index, example_id"))
    assertEquals(400, page(s"$extractors/new?extractor_type=regex&field=message&example_index=&example_id=m1")._1)
    val (untitled, form) = StandIn.form(extractors, "type" -> "regex", "source_field" -> "message")
    assertTrue(untitled == 400 && form.contains("An extractor needs a title") && form.contains("name=\"regex_value\""))
    assertEquals(400, StandIn.form(extractors, "title" -> "T", "type" -> "nothing")._1)
    assertEquals(404, page(s"$extractors/none/edit")._1)
    assertEquals(404, StandIn.form(s"$extractors/none/update", "title" -> "T", "type" -> "json")._1)
    assertEquals(404, StandIn.form(s"$extractors/none/delete")._1)
    val (bad, importPage) = StandIn.form(s"$extractors/import", "extractors" -> "[1, 2]")
    assertTrue(bad == 400 && importPage.contains("The text must be JSON"))
    assertEquals(400, StandIn.form(s"$extractors/import", "extractors" -> """{"extractors": [{"title": "T", "type": "nothing"}]}""")._1)
  }
}
