/*
 * Builds the JavaScript reverse route for listing sources, a GET to a/sources. Its single optional
 * range argument is bound as an Integer query key and is left out of the query when null or
 * omitted; list(3600) adds range.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc.QueryStringBindable

package controllers.api.javascript {
  import ReverseRouteContext.empty

  class ReverseSourcesApiController {


    def list: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SourcesApiController.list",
      """
      function(range) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/sources" + _qS([(range == null ? null : (""" + implicitly[QueryStringBindable[java.lang.Integer]].javascriptUnbind + """)("range", range))])})
      }
   """
    )
                  
  
  }

}
