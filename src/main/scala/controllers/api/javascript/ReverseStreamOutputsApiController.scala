/*
 * Builds JavaScript reverse routes that attach outputs to streams, detach them and list them.
 * Every URL starts with a/streams/{stream_id}/outputs, and stream_id is always the first argument.
 * add and delete append the output id as one more segment.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc.PathBindable

package controllers.api.javascript {
  import ReverseRouteContext.empty

  class ReverseStreamOutputsApiController {


    /**
     * delete and add build the same URL for a stream and output pair and differ only in verb,
     * DELETE versus PUT. For example, add("s1","o2") gives a/streams/s1/outputs/o2.
     */
    def delete: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamOutputsApiController.delete",
      """
      function(stream_id,output_id) {
      return _wA({method:"DELETE", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id)) + "/outputs/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("output_id", encodeURIComponent(output_id))})
      }
   """
    )
                  

    def add: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamOutputsApiController.add",
      """
      function(stream_id,output_id) {
      return _wA({method:"PUT", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id)) + "/outputs/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("output_id", encodeURIComponent(output_id))})
      }
   """
    )
                  

    /**
     * index takes only the stream id and lists the outputs under that stream's outputs segment.
     */
    def index: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamOutputsApiController.index",
      """
      function(stream_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id)) + "/outputs"})
      }
   """
    )
                  
  
  }

}
