/*
 * Builds JavaScript reverse routes for streams. The collection a/streams takes GET to list and
 * POST to create, and a single stream at a/streams/{stream_id} takes GET, PUT and DELETE. Actions
 * such as pause, resume, cloning and match testing are POSTs to a named segment after the stream
 * id.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc.PathBindable

package controllers.api.javascript {
  import ReverseRouteContext.empty

  class ReverseStreamsApiController {


    /**
     * create and list share the collection URL and differ only in verb, POST versus GET.
     */
    def create: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamsApiController.create",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams"})
      }
   """
    )
                  

    /**
     * Match testing is a POST even though it only appends testMatch to the stream URL. The path
     * keeps the camel-case segment exactly as written.
     */
    def testMatch: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamsApiController.testMatch",
      """
      function(stream_id) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id)) + "/testMatch"})
      }
   """
    )
                  

    /**
     * pause and resume are separate routes, each with its own trailing segment, rather than one
     * toggle. For example, pause("s1") posts to a/streams/s1/pause.
     */
    def pause: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamsApiController.pause",
      """
      function(stream_id) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id)) + "/pause"})
      }
   """
    )
                  

    /**
     * The trailing segment is cloneStream, the same word as the action name. The source stream id
     * is the only argument.
     */
    def cloneStream: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamsApiController.cloneStream",
      """
      function(stream_id) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id)) + "/cloneStream"})
      }
   """
    )
                  

    def list: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamsApiController.list",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams"})
      }
   """
    )
                  

    /**
     * get, update and delete build the same URL from stream_id and differ only in verb: GET, PUT
     * or DELETE.
     */
    def delete: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamsApiController.delete",
      """
      function(stream_id) {
      return _wA({method:"DELETE", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id))})
      }
   """
    )
                  

    def update: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamsApiController.update",
      """
      function(stream_id) {
      return _wA({method:"PUT", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id))})
      }
   """
    )
                  

    /**
     * This is the counterpart of pause, with the resume segment, and it is also a POST.
     */
    def resume: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamsApiController.resume",
      """
      function(stream_id) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id)) + "/resume"})
      }
   """
    )
                  

    def get: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.StreamsApiController.get",
      """
      function(stream_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/streams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id))})
      }
   """
    )
                  
  
  }

}
