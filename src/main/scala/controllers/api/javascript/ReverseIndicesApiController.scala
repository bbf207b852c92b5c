/*
 * Builds JavaScript reverse routes for index information and indexing failure listings. Each
 * method wraps a function source whose URL starts with prefix and defaultPrefix, which are fixed
 * when the Scala string is built.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc.PathBindable
import play.api.mvc.QueryStringBindable

package controllers.api.javascript {
  import ReverseRouteContext.empty

  class ReverseIndicesApiController {


    /**
     * index_name fills the segment before the literal partial segment, so the URL has the shape
     * index_info/{index_name}/partial.
     */
    def indexInfo: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.IndicesApiController.indexInfo",
      """
      function(index_name) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/indices/index_info/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("index_name", encodeURIComponent(index_name)) + "/partial"})
      }
   """
    )
                  

    /**
     * Both integers are optional. An argument that is null or left out yields a null entry for
     * _qS, which drops it from the query, since undefined == null holds in JavaScript. For
     * example, failures(50) sends only perPage.
     */
    def failures: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.IndicesApiController.failures",
      """
      function(perPage,offset) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/indices/failures/dynatable" + _qS([(perPage == null ? null : (""" + implicitly[QueryStringBindable[java.lang.Integer]].javascriptUnbind + """)("perPage", perPage)), (offset == null ? null : (""" + implicitly[QueryStringBindable[java.lang.Integer]].javascriptUnbind + """)("offset", offset))])})
      }
   """
    )
                  
  
  }

}
