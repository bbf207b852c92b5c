package controllers

import controllers.Pages._
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.{JsObject, JsValue, Json}
import play.api.mvc._
import scala.concurrent.Future

class UsersController extends Controller {

  private def roleNames = LogServer.call("GET", Seq("roles")).map(r => (r.json \ "roles").as[Seq[JsObject]].map(role => (role \ "name").as[String]))

  private def newUser(roles: Seq[String], message: Option[String] = None) = page("New user",
    <form method="post" action={url("system/users")}>
      <label>Username <input name="username"/></label>
      <label>Full name <input name="full_name"/></label>
      <label>Email <input name="email"/></label>
      <label>Password <input type="password" name="password"/></label>
      {roles.map(checkbox("roles", _, checked = false))}
      <button type="submit">Create user</button>
    </form>, message)

  private def editUser(user: JsValue, roles: Seq[String], message: Option[String]) = {
    val username = (user \ "username").as[String]
    page("Edit user " + username, Seq(
      <form method="post" action={url("system/users/save", username)}>
        <label>Full name <input name="full_name" value={(user \ "full_name").as[String]}/></label>
        <label>Email <input name="email" value={(user \ "email").as[String]}/></label>
        <button type="submit">Save changes</button>
      </form>,
      <form method="post" action={url("system/users/updateroles", username)}>
        {roles.map(role => checkbox("roles", role, (user \ "roles").as[Seq[String]].contains(role)))}
        <button type="submit">Update roles</button>
      </form>,
      <form method="post" action={url("system/users/password", username)}>
        <label>Old password <input type="password" name="old_password"/></label>
        <label>New password <input type="password" name="password"/></label>
        <button type="submit">Change password</button>
      </form>).flatten, message)
  }

  private def editPage(username: String, status: Status, message: Option[String] = None) =
    for (user <- LogServer.call("GET", Seq("users", username)); roles <- roleNames)
      yield if (user.status != OK) failed(user) else status(editUser(user.json, roles, message))

  /** Sends an edit of the user to the server, then shows the edit page again, with the server's refusal if it refused. */
  private def edit(username: String, path: Seq[String], body: JsObject) = LogServer.call("PUT", path, body).flatMap { response =>
    if (succeeded(response)) Future.successful(Redirect(url("system/users/edit", username)))
    else editPage(username, Status(response.status), Some(LogServer.message(response)))
  }

  def index() = Action.async {
    LogServer.call("GET", Seq("users")).map { response =>
      if (response.status != OK) failed(response)
      else Ok(page("Users", <p><a href={url("system/users/new")}>New user</a></p>
        <table>{(response.json \ "users").as[Seq[JsObject]].map { user =>
          val username = (user \ "username").as[String]
          <tr>
            <td>{username}</td><td>{(user \ "full_name").as[String]}</td><td>{(user \ "roles").as[Seq[String]].mkString(", ")}</td>
            <td><a href={url("system/users/edit", username)}>Edit</a></td>
            <td><form method="post" action={url("system/users/delete", username)}><button type="submit">Delete</button></form></td>
          </tr>
        }}</table>))
    }
  }

  def create() = Action.async { implicit request =>
    if (field("username").isEmpty || field("password").isEmpty)
      roleNames.map(roles => BadRequest(newUser(roles, Some("A username and a password are required"))))
    else LogServer.call("POST", Seq("users"), Json.obj("username" -> field("username").get, "password" -> field("password").get,
      "full_name" -> field("full_name").getOrElse[String](""), "email" -> field("email").getOrElse[String](""),
      "roles" -> values("roles"))).map(redirectOnSuccess(url("system/users")))
  }

  def newUserForm() = Action.async(roleNames.map(roles => Ok(newUser(roles))))

  def editUserForm(username: String) = Action.async(editPage(username, Ok))

  def saveChanges(username: String) = Action.async { implicit request =>
    edit(username, Seq("users", username), Json.obj("full_name" -> field("full_name").getOrElse[String](""), "email" -> field("email").getOrElse[String]("")))
  }

  def updateRoles(username: String) = Action.async { implicit request =>
    edit(username, Seq("users", username), Json.obj("roles" -> values("roles")))
  }

  def changePassword(username: String) = Action.async { implicit request =>
    if (field("password").isEmpty) editPage(username, BadRequest, Some("A new password is required"))
    else edit(username, Seq("users", username, "password"), Json.obj("old_password" -> field("old_password").getOrElse[String](""), "password" -> field("password").get))
  }

  def delete(username: String) = Action.async {
    LogServer.call("DELETE", Seq("users", username)).map(redirectOnSuccess(url("system/users")))
  }

  def rolesPage() = Action.async {
    for (roles <- LogServer.call("GET", Seq("roles")); users <- LogServer.call("GET", Seq("users"))) yield
      if (roles.status != OK) failed(roles) else if (users.status != OK) failed(users) else {
        val members = (users.json \ "users").as[Seq[JsObject]]
        Ok(page("Roles", <table>{(roles.json \ "roles").as[Seq[JsObject]].map { role =>
          val name = (role \ "name").as[String]
          <tr>
            <td>{name}</td><td>{(role \ "description").as[String]}</td>
            <td>{members.filter(user => (user \ "roles").as[Seq[String]].contains(name)).map(user => (user \ "username").as[String]).mkString(", ")}</td>
          </tr>
        }}</table>))
      }
  }
}
