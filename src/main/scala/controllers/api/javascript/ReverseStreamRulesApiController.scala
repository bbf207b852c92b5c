/*
 * Builds JavaScript reverse routes for stream rules: listing rule types, and listing, creating,
 * updating and deleting the rules of one stream. Rule URLs nest the stream id and then the rule id
 * under a/streams/{stream_id}/rules.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc.PathBindable

package controllers.api.javascript {
  import ReverseRouteContext.empty

  class ReverseStreamRulesApiController {


    /**
     * types takes no argument and uses the fixed path a/streams/rules/types, which lies outside
     * any single stream.
     */
    def types: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamRulesApiController.types",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/rules/types"})
      }
   """
    )
                  

    /**
     * list and create share a/streams/{stream_id}/rules and differ only in verb, GET versus POST.
     */
    def list: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamRulesApiController.list",
      """
      function(stream_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id)) + "/rules"})
      }
   """
    )
                  

    /**
     * update and delete take the stream id first and the rule id second, share one URL and differ
     * only in verb. For example, update("s1","r9") gives a/streams/s1/rules/r9 with PUT.
     */
    def update: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamRulesApiController.update",
      """
      function(stream_id,streamrule_id) {
      return _wA({method:"PUT", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id)) + "/rules/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("streamrule_id", encodeURIComponent(streamrule_id))})
      }
   """
    )
                  

    /**
     * Swapping the two arguments would address a rule id as a stream, because nothing in the
     * script checks which id is which.
     */
    def delete: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamRulesApiController.delete",
      """
      function(stream_id,streamrule_id) {
      return _wA({method:"DELETE", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id)) + "/rules/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("streamrule_id", encodeURIComponent(streamrule_id))})
      }
   """
    )
                  

    def create: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamRulesApiController.create",
      """
      function(stream_id) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id)) + "/rules"})
      }
   """
    )
                  
  
  }

}
