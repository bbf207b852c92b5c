/*
 * Builds JavaScript reverse routes for the extractor and converter test tools under a/tools. All
 * but one are argument-free POSTs to a fixed path. naturalDateTest alone is a GET that carries its
 * input in the query string.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc.QueryStringBindable

package controllers.api.javascript {
  import ReverseRouteContext.empty

  class ReverseToolsApiController {


    /**
     * The POST tools take no arguments, so the function yields only method and URL, and the text
     * under test is not part of the route.
     */
    def regexReplaceTest: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.ToolsApiController.regexReplaceTest",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/tools/regex_replace_test"})
      }
   """
    )
                  

    def jsonTest: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.ToolsApiController.jsonTest",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/tools/json_test"})
      }
   """
    )
                  

    def substringTest: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.ToolsApiController.substringTest",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/tools/substring_test"})
      }
   """
    )
                  

    /**
     * The single query key is literally named string. A null or omitted argument drops the key and
     * leaves the bare path, while a present value is added through the String query unbinder.
     */
    def naturalDateTest: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.ToolsApiController.naturalDateTest",
      """
      function(string) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/tools/natural_date_test" + _qS([(string == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("string", string))])})
      }
   """
    )
                  

    def regexTest: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.ToolsApiController.regexTest",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/tools/regex_test"})
      }
   """
    )
                  

    /**
     * Path segments use underscores, as in split_and_index_test, while the action names are camel
     * case.
     */
    def splitAndIndexTest: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.ToolsApiController.splitAndIndexTest",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/tools/split_and_index_test"})
      }
   """
    )
                  

    def grokTest: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.ToolsApiController.grokTest",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/tools/grok_test"})
      }
   """
    )
                  
  
  }

}
