/*
 * Generates the browser-side JavaScript routing helpers for system API calls. Each def returns a
 * JavascriptReverseRoute pairing a qualified controller action name with the source text of a
 * JavaScript function. That function calls _wA with an HTTP method and a URL. The URL's first part
 * is the _prefix and _defaultPrefix text, written into a double-quoted JavaScript literal when the
 * def is evaluated. The fixed path follows, plus any id, which the browser passes through
 * encodeURIComponent and then the PathBindable[String] javascriptUnbind snippet. Because these are
 * defs, the Scala string concatenation runs again on every access.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc.PathBindable

package controllers.api.javascript {
  import ReverseRouteContext.empty

  /**
   * Node routes put the node id after "node/", "throughput/node/" or "internallogs/". Radio routes
   * mirror them with "radio/" in place of "node/".
   */
  class ReverseSystemApiController {


    /**
     * Throughput comes in four scopes: stream, node, radio, and total, which takes no argument.
     */
    def streamThroughput: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.streamThroughput",
      """
      function(stream_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/throughput/stream/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("stream_id", encodeURIComponent(stream_id))})
      }
   """
    )
                  

    /**
     * The only throughput route with no parameter, so the generated function is function() and its
     * URL ends at "a/system/throughput". That path is the common stem the stream, node and radio
     * variants extend.
     */
    def totalThroughput: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.totalThroughput",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/throughput"})
      }
   """
    )
                  

    /**
     * This POST has no argument and no id in its URL.
     */
    def dismissGettingStarted: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.dismissGettingStarted",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/gettingstarted/dismiss"})
      }
   """
    )
                  

    /**
     * journal and heap build "a/system/node/<node_id>/..." with the id encoded, so a slash in it
     * cannot add a segment.
     */
    def journal: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.journal",
      """
      function(node_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/node/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("node_id", encodeURIComponent(node_id)) + "/journal"})
      }
   """
    )
                  

    /**
     * This GET and deleteNotification share the stem "a/system/notifications". The HTTP method and
     * the extra type segment are what separate listing from deleting.
     */
    def notifications: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.notifications",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/notifications"})
      }
   """
    )
                  

    /**
     * The radio id is the last segment, with nothing after it. For example, radio_id "r/2" becomes
     * "r%2F2", giving ".../throughput/radio/r%2F2" rather than an extra path level.
     */
    def radioThroughput: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.radioThroughput",
      """
      function(radio_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/throughput/radio/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("radio_id", encodeURIComponent(radio_id))})
      }
   """
    )
                  

    /**
     * Unlike nodeThroughput, the encoded id sits in the middle and "/heap" is appended after the
     * closing parenthesis of the unbind call. For example, node_id "n 1" yields
     * "a/system/node/n%201/heap".
     */
    def heap: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.heap",
      """
      function(node_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/node/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("node_id", encodeURIComponent(node_id)) + "/heap"})
      }
   """
    )
                  

    /**
     * Here the node id is the final segment, after "throughput/node/". Contrast journal and heap,
     * where the id is followed by a fixed suffix.
     */
    def nodeThroughput: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.nodeThroughput",
      """
      function(node_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/throughput/node/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("node_id", encodeURIComponent(node_id))})
      }
   """
    )
                  

    /**
     * The path segment is the notification type, not an individual notification id.
     */
    def deleteNotification: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.deleteNotification",
      """
      function(notification_type) {
      return _wA({method:"DELETE", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/notifications/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("notification_type", encodeURIComponent(notification_type))})
      }
   """
    )
                  

    /**
     * internalLogsOfNode and this route share "a/system/internallogs/<node_id>", and only the
     * trailing "/metrics" tells them apart.
     */
    def internalLogMetricsOfNode: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.internalLogMetricsOfNode",
      """
      function(node_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/internallogs/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("node_id", encodeURIComponent(node_id)) + "/metrics"})
      }
   """
    )
                  

    /**
     * The id ends the URL with no suffix. A node id of "metrics" still produces
     * ".../internallogs/metrics", which is a different URL from ".../internallogs/<id>/metrics".
     */
    def internalLogsOfNode: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.internalLogsOfNode",
      """
      function(node_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/internallogs/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("node_id", encodeURIComponent(node_id))})
      }
   """
    )
                  

    /**
     * resume and pause are PUTs with no arguments, and their fixed URLs differ only in the last
     * segment.
     */
    def resumeMessageProcessing: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.resumeMessageProcessing",
      """
      function() {
      return _wA({method:"PUT", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/processing/resume"})
      }
   """
    )
                  

    /**
     * The first argument to JavascriptReverseRoute is the fully qualified action name string. In
     * every route here it ends with the same name as the def, and renaming one requires changing
     * both.
     */
    def pauseMessageProcessing: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.pauseMessageProcessing",
      """
      function() {
      return _wA({method:"PUT", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/processing/pause"})
      }
   """
    )
                  

    /**
     * This path, "a/system/radio/<radio_id>/heap", parallels heap's
     * "a/system/node/<node_id>/heap".
     */
    def radioHeap: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.radioHeap",
      """
      function(radio_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/radio/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("radio_id", encodeURIComponent(radio_id)) + "/heap"})
      }
   """
    )
                  

    /**
     * A parameterless GET; the generated JavaScript function takes no arguments and its URL is
     * fixed apart from the prefix text.
     */
    def fields: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.fields",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/fields"})
      }
   """
    )
                  

    /**
     * Another fixed GET with no arguments. Like the other no-id routes, it omits the
     * javascriptUnbind snippet entirely, so no encoding step runs in the browser.
     */
    def jobs: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SystemApiController.jobs",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/jobs"})
      }
   """
    )
                  
  
  }

}
