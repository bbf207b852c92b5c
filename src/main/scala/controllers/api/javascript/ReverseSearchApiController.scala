/*
 * Builds JavaScript reverse routes for the search statistics endpoints, all of them GETs whose
 * arguments travel only in the query string. Each argument is tested against null inside the
 * script. A present value is turned into a key=value piece by the unbinder for its type, String or
 * java.lang.Integer, and the array of pieces goes to _qS. Null or omitted arguments become null
 * entries, which _qS leaves out, so callers may pass only the parameters they need while keeping
 * the positions of earlier ones.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc.QueryStringBindable

package controllers.api.javascript {
  import ReverseRouteContext.empty

  class ReverseSearchApiController {


    /**
     * The positional order is q, field, rangetype, relative, from, to, keyword, stream_id, and
     * only relative goes through the Integer unbinder. A relative-range call can stop early. For
     * example, fieldStats("*","source","relative",300) leaves from, to, keyword and stream_id
     * undefined, so they drop out of the query.
     */
    def fieldStats: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SearchApiController.fieldStats",
      """
      function(q,field,rangetype,relative,from,to,keyword,stream_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/search/fieldstats" + _qS([(q == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("q", q)), (field == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("field", field)), (rangetype == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("rangetype", rangetype)), (relative == null ? null : (""" + implicitly[QueryStringBindable[java.lang.Integer]].javascriptUnbind + """)("relative", relative)), (from == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("from", from)), (to == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("to", to)), (keyword == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("keyword", keyword)), (stream_id == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("stream_id", stream_id))])})
      }
   """
    )
                  

    /**
     * This takes the same eight parameters in the same order as fieldStats, and only the path
     * differs: fieldterms instead of fieldstats. A caller can switch between the two without
     * reordering arguments.
     */
    def fieldTerms: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SearchApiController.fieldTerms",
      """
      function(q,field,rangetype,relative,from,to,keyword,stream_id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/search/fieldterms" + _qS([(q == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("q", q)), (field == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("field", field)), (rangetype == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("rangetype", rangetype)), (relative == null ? null : (""" + implicitly[QueryStringBindable[java.lang.Integer]].javascriptUnbind + """)("relative", relative)), (from == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("from", from)), (to == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("to", to)), (keyword == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("keyword", keyword)), (stream_id == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("stream_id", stream_id))])})
      }
   """
    )
                  

    /**
     * There are ten parameters: the fieldStats list with interval and valueType inserted after
     * keyword, and with the stream key spelled streamId, not stream_id, in both the argument and
     * the query key. A value in the ninth position therefore sets valueType, not the stream.
     */
    def fieldHistogram: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SearchApiController.fieldHistogram",
      """
      function(q,field,rangetype,relative,from,to,keyword,interval,valueType,streamId) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/search/fieldhistogram" + _qS([(q == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("q", q)), (field == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("field", field)), (rangetype == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("rangetype", rangetype)), (relative == null ? null : (""" + implicitly[QueryStringBindable[java.lang.Integer]].javascriptUnbind + """)("relative", relative)), (from == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("from", from)), (to == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("to", to)), (keyword == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("keyword", keyword)), (interval == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("interval", interval)), (valueType == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("valueType", valueType)), (streamId == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("streamId", streamId))])})
      }
   """
    )
                  

    /**
     * There is no field parameter, so rangetype is second, streamId comes eighth and maxDataPoints
     * comes last; maxDataPoints is the second Integer-typed key besides relative. For example,
     * histogram("*","relative",300,null,null,null,"minute") puts only q, rangetype, relative and
     * interval in the query.
     */
    def histogram: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SearchApiController.histogram",
      """
      function(q,rangetype,relative,from,to,keyword,interval,streamId,maxDataPoints) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/search/histogram" + _qS([(q == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("q", q)), (rangetype == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("rangetype", rangetype)), (relative == null ? null : (""" + implicitly[QueryStringBindable[java.lang.Integer]].javascriptUnbind + """)("relative", relative)), (from == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("from", from)), (to == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("to", to)), (keyword == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("keyword", keyword)), (interval == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("interval", interval)), (streamId == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("streamId", streamId)), (maxDataPoints == null ? null : (""" + implicitly[QueryStringBindable[java.lang.Integer]].javascriptUnbind + """)("maxDataPoints", maxDataPoints))])})
      }
   """
    )
                  
  
  }

}
