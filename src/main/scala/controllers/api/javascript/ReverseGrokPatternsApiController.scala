/*
 * Builds JavaScript reverse routes for the grok pattern endpoints. Each method pairs an action
 * name with the source of a JavaScript function that returns _wA({method, url}). The route prefix
 * is spliced into the script text when the Scala string is built, so only path arguments are
 * resolved in the browser.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc.PathBindable

package controllers.api.javascript {
  import ReverseRouteContext.empty

  class ReverseGrokPatternsApiController {


    /**
     * pattern_id is URI-encoded before the String path unbinder sees it, so a slash in an id stays
     * inside one path segment. For example, a/b becomes a%2Fb.
     */
    def delete: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.GrokPatternsApiController.delete",
      """
      function(pattern_id) {
      return _wA({method:"DELETE", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/grokpatterns/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("pattern_id", encodeURIComponent(pattern_id))})
      }
   """
    )
                  

    /**
     * update and create take no arguments and post to fixed sibling paths, so nothing in their URL
     * names the pattern they act on.
     */
    def update: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.GrokPatternsApiController.update",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/grokpatterns/update"})
      }
   """
    )
                  

    def create: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.GrokPatternsApiController.create",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/grokpatterns/create"})
      }
   """
    )
                  

    def index: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.GrokPatternsApiController.index",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/grokpatterns"})
      }
   """
    )
                  
  
  }

}
