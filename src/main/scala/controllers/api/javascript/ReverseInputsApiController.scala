/*
 * Builds JavaScript reverse routes for reading input state. The per-node routes take node_id and
 * then input_id as two separate path segments, while the global routes take only input_id under
 * a/system/inputs/global. Every method here is a GET, and each returns a JavascriptReverseRoute
 * whose function source joins the prefix, literal path pieces and URI-encoded arguments.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc.PathBindable

package controllers.api.javascript {
  import ReverseRouteContext.empty

  class ReverseInputsApiController {


    /**
     * This uses the same trailing recent_message segment as recentMessage but has no node segment,
     * so the URL shape is global/{input_id}/recent_message.
     */
    def globalRecentMessage: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.InputsApiController.globalRecentMessage",
      """
      function(input_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/inputs/global/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("input_id", encodeURIComponent(input_id)) + "/recent_message"})
      }
   """
    )
                  

    /**
     * Argument order matters: the first argument fills the node segment and the second fills the
     * input segment. For example, connections("n1","i7") yields a/system/inputs/n1/i7/connections
     * after the prefix.
     */
    def connections: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.InputsApiController.connections",
      """
      function(node_id,input_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/inputs/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("node_id", encodeURIComponent(node_id)) + "/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("input_id", encodeURIComponent(input_id)) + "/connections"})
      }
   """
    )
                  

    def recentMessage: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.InputsApiController.recentMessage",
      """
      function(node_id,input_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/inputs/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("node_id", encodeURIComponent(node_id)) + "/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("input_id", encodeURIComponent(input_id)) + "/recent_message"})
      }
   """
    )
                  

    /**
     * io, connections and recentMessage build the same node and input prefix and differ only in
     * their last literal segment.
     */
    def io: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.InputsApiController.io",
      """
      function(node_id,input_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/inputs/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("node_id", encodeURIComponent(node_id)) + "/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("input_id", encodeURIComponent(input_id)) + "/io"})
      }
   """
    )
                  

    def list: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.InputsApiController.list",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/inputs"})
      }
   """
    )
                  

    /**
     * globaIO is both the Scala method name and the action name string. The router script exposes
     * the function under that name, so callers must use it as spelled.
     */
    def globaIO: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.InputsApiController.globaIO",
      """
      function(input_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/inputs/global/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("input_id", encodeURIComponent(input_id)) + "/io"})
      }
   """
    )
                  
  
  }

}
