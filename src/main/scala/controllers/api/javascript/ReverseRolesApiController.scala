/*
 * Builds JavaScript reverse routes for roles and their membership. A single role lives at
 * a/system/role/{rolename}, where GET loads it, PUT updates it and DELETE removes it. The plural
 * a/system/roles lists roles, and creation posts to the singular a/system/role with no name in the
 * path. Members sit one segment below the role, either as /members or as /{username}.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc.PathBindable

package controllers.api.javascript {
  import ReverseRouteContext.empty

  class ReverseRolesApiController {


    def updateRole: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.RolesApiController.updateRole",
      """
      function(rolename) {
      return _wA({method:"PUT", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/role/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("rolename", encodeURIComponent(rolename))})
      }
   """
    )
                  

    def deleteRole: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.RolesApiController.deleteRole",
      """
      function(rolename) {
      return _wA({method:"DELETE", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/role/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("rolename", encodeURIComponent(rolename))})
      }
   """
    )
                  

    /**
     * listing is the only route here that uses the plural roles path, so it never shares a URL
     * with loadRole.
     */
    def listRoles: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.RolesApiController.listRoles",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/roles"})
      }
   """
    )
                  

    def loadRole: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.RolesApiController.loadRole",
      """
      function(rolename) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/role/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("rolename", encodeURIComponent(rolename))})
      }
   """
    )
                  

    /**
     * addMember and deleteMember share the URL role/{rolename}/{username} and differ only in verb,
     * PUT versus DELETE. The role name must come first; for example, addMember("r1","u1") gives
     * a/system/role/r1/u1.
     */
    def addMember: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.RolesApiController.addMember",
      """
      function(rolename,username) {
      return _wA({method:"PUT", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/role/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("rolename", encodeURIComponent(rolename)) + "/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("username", encodeURIComponent(username))})
      }
   """
    )
                  

    /**
     * createRole takes no arguments, so the new role's name cannot come from the URL. The path
     * ends at role with no trailing slash.
     */
    def createRole: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.RolesApiController.createRole",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/role"})
      }
   """
    )
                  

    /**
     * The URL role/{rolename}/members is the same one that addMember or deleteMember builds for a
     * username of members, and only the GET verb sets this route apart.
     */
    def loadMembers: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.RolesApiController.loadMembers",
      """
      function(rolename) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/role/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("rolename", encodeURIComponent(rolename)) + "/members"})
      }
   """
    )
                  

    def deleteMember: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.RolesApiController.deleteMember",
      """
      function(rolename,username) {
      return _wA({method:"DELETE", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/role/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("rolename", encodeURIComponent(rolename)) + "/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("username", encodeURIComponent(username))})
      }
   """
    )
                  
  
  }

}
