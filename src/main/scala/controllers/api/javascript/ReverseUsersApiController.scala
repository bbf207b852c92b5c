/*
 * Builds JavaScript reverse routes for users: listing, loading, deleting, saving preferences and
 * checking a username. Single-user routes sit under the singular a/system/user/{username}, while
 * the plural a/system/users serves both the list and the username check.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc.PathBindable

package controllers.api.javascript {
  import ReverseRouteContext.empty

  class ReverseUsersApiController {


    /**
     * The uniqueness check puts the username under the plural users path, so its URL differs from
     * loadUser, which uses the singular user path. For example, a/system/users/u1 versus
     * a/system/user/u1.
     */
    def isUniqueUsername: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.UsersApiController.isUniqueUsername",
      """
      function(username) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/users/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("username", encodeURIComponent(username))})
      }
   """
    )
                  

    def loadUser: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.UsersApiController.loadUser",
      """
      function(username) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/user/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("username", encodeURIComponent(username))})
      }
   """
    )
                  

    /**
     * Preferences are saved with PUT to a preferences segment below the user's URL.
     */
    def saveUserPreferences: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.UsersApiController.saveUserPreferences",
      """
      function(username) {
      return _wA({method:"PUT", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/user/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("username", encodeURIComponent(username)) + "/preferences"})
      }
   """
    )
                  

    def listUsers: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.UsersApiController.listUsers",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/users"})
      }
   """
    )
                  

    /**
     * deleteUser and loadUser build the same URL and differ only in verb.
     */
    def deleteUser: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.UsersApiController.deleteUser",
      """
      function(username) {
      return _wA({method:"DELETE", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/user/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("username", encodeURIComponent(username))})
      }
   """
    )
                  
  
  }

}
