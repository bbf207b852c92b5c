/*
 * Tests user and role management through the JSON API and the admin pages. Each test runs against
 * a fresh LogServerStandIn, which starts with the admin user and the Admin and Reader roles. The
 * API tests follow a user from creation to deletion, check the uniqueness answer and preferences,
 * and manage roles and their members. The refusal tests check that the server's 400 and 404
 * answers reach the caller. The page tests create, edit, re-role, re-password and delete a user by
 * form posts.
 */
import StandIn._
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{JsString, Json}

class UsersAndRolesTest {

  @Test def usersApiListsLoadsDeletesAndSavesPreferences() = running {
    // The user is created through the admin form. The API listing then shows admin first, because
    // users are kept in insertion order.
    assertEquals(303, form("/system/users", "username" -> "jane", "password" -> "pw", "full_name" -> "Jane Doe", "roles" -> "Reader")._1)
    val (_, users) = json("GET", "/a/system/users")
    assertEquals(Seq("admin", "jane"), (users \\ "username").map(_.as[String]))
    // User JSON from LogServerStandIn has no password field.
    assertTrue((users \\ "password").isEmpty)
    // The plural path runs the uniqueness check: an existing name gives unique false and an
    // unknown one gives true.
    assertEquals(Json.obj("unique" -> false), json("GET", "/a/system/users/jane")._2)
    assertEquals(Json.obj("unique" -> true), json("GET", "/a/system/users/joe")._2)
    // The preferences object replaces the stored one as a whole.
    assertEquals(204, json("PUT", "/a/system/user/jane/preferences", Json.obj("theme" -> "dark"))._1)
    val (status, jane) = json("GET", "/a/system/user/jane")
    assertEquals((200, "Jane Doe", Seq("Reader"), Json.obj("theme" -> "dark")),
      (status, (jane \ "full_name").as[String], (jane \ "roles").as[Seq[String]], jane \ "preferences"))
    assertEquals(204, json("DELETE", "/a/system/user/jane")._1)
    assertEquals(404, json("GET", "/a/system/user/jane")._1)
  }

  @Test def usersApiRefusals() = running {
    assertEquals(404, json("DELETE", "/a/system/user/nobody")._1)
    // A JSON string is not an object, so the controller refuses it with 400. An empty object for
    // an unknown user does reach the server, which answers 404.
    assertEquals(400, json("PUT", "/a/system/user/admin/preferences", JsString("dark"))._1)
    assertEquals(404, json("PUT", "/a/system/user/nobody/preferences", Json.obj())._1)
  }

  @Test def rolesApiManagesRolesAndMembers() = running {
    // The new role is listed after Admin and Reader.
    assertEquals(201, json("POST", "/a/system/role", Json.obj("name" -> "Ops", "description" -> "Operators", "permissions" -> Seq("streams:read")))._1)
    assertEquals(Seq("Admin", "Reader", "Ops"), (json("GET", "/a/system/roles")._2 \\ "name").map(_.as[String]))
    assertEquals(200, json("PUT", "/a/system/role/Ops", Json.obj("description" -> "On call"))._1)
    assertEquals("On call", (json("GET", "/a/system/role/Ops")._2 \ "description").as[String])
    // An empty description is stored as sent, not replaced by the old one, because the update
    // reads the raw string.
    json("PUT", "/a/system/role/Ops", Json.obj("description" -> ""))
    assertEquals("", (json("GET", "/a/system/role/Ops")._2 \ "description").as[String])
    // A PUT with no body adds admin to Ops, and the DELETE below removes it.
    assertEquals(204, json("PUT", "/a/system/role/Ops/admin")._1)
    assertEquals(Seq("admin"), (json("GET", "/a/system/role/Ops/members")._2 \\ "username").map(_.as[String]))
    assertEquals(204, json("DELETE", "/a/system/role/Ops/admin")._1)
    // With no members, \\ finds no username field at all, so the result is Nil.
    assertEquals(Nil, json("GET", "/a/system/role/Ops/members")._2 \\ "username")
    assertEquals(204, json("DELETE", "/a/system/role/Ops")._1)
    assertEquals(404, json("GET", "/a/system/role/Ops")._1)
  }

  @Test def rolesApiRelaysTheServersRefusals() = running {
    assertEquals(400, json("POST", "/a/system/role", Json.obj("description" -> "no name"))._1)
    assertEquals(404, json("PUT", "/a/system/role/Nothing", Json.obj())._1)
    // Reader exists but the user does not, so adding the member fails with 404.
    assertEquals(404, json("PUT", "/a/system/role/Reader/nobody")._1)
    assertEquals(404, json("GET", "/a/system/role/Nothing/members")._1)
  }

  @Test def userAdminPages() = running {
    assertTrue(page("/system/users/new")._2.contains("name=\"password\""))
    assertEquals((303, "/system/users"), form("/system/users", "username" -> "joe", "password" -> "pw", "email" -> "joe@example.org"))
    val (status, users) = page("/system/users")
    assertTrue(status == 200 && users.contains("joe") && users.contains("/system/users/edit/joe"))
    assertEquals((303, "/system/users/edit/joe"), form("/system/users/save/joe", "full_name" -> "Joe Bloggs", "email" -> "j@example.org"))
    // Saving an empty email clears it, as the API read below shows.
    assertEquals(303, form("/system/users/save/joe", "full_name" -> "Joe Bloggs", "email" -> "")._1)
    assertEquals("", (json("GET", "/a/system/user/joe")._2 \ "email").as[String])
    // The repeated roles field posts both values. The edit page then shows Reader checked, and the
    // roles page lists the user among the Admin members.
    assertEquals((303, "/system/users/edit/joe"), form("/system/users/updateroles/joe", "roles" -> "Admin", "roles" -> "Reader"))
    assertEquals((303, "/system/users/edit/joe"), form("/system/users/password/joe", "old_password" -> "pw", "password" -> "new"))
    val (_, edit) = page("/system/users/edit/joe")
    assertTrue(edit.contains("value=\"Joe Bloggs\"") && edit.contains("value=\"Reader\" checked=\"checked\""))
    assertTrue(page("/system/roles")._2.contains("admin, joe"))
    assertEquals((303, "/system/users"), form("/system/users/delete/joe"))
    assertEquals(404, page("/system/users/edit/joe")._1)
  }

  @Test def userAdminPagesRefuseWhatIsMissingOrWrong() = running {
    val (status, body) = form("/system/users", "username" -> "joe")
    // Without a password the answer is 400, and the form is shown again.
    assertTrue(status == 400 && body.contains("A username and a password are required") && body.contains("<form"))
    val (wrong, page) = form("/system/users/password/admin", "old_password" -> "guess", "password" -> "new")
    // admin's password is admin, so the wrong old password is refused with 400.
    assertTrue(wrong == 400 && page.contains("The old password is wrong"))
    assertEquals(404, form("/system/users/delete/nobody")._1)
  }
}
