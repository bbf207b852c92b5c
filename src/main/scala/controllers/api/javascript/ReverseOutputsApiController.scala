/*
 * Builds JavaScript reverse routes for outputs, covering listing, type discovery, and creating,
 * updating and deleting a single output. The methods differ only in HTTP verb and path. The
 * collection path a/system/outputs takes GET and POST, while a/system/outputs/{output_id} takes
 * PUT and DELETE.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc.PathBindable

package controllers.api.javascript {
  import ReverseRouteContext.empty

  class ReverseOutputsApiController {


    def availableTypes: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.OutputsApiController.availableTypes",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/outputs/availableTypes"})
      }
   """
    )
                  

    /**
     * create posts to the collection path itself with no arguments. The function builds only
     * method and URL, so nothing in this route carries a request body.
     */
    def create: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.OutputsApiController.create",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/outputs"})
      }
   """
    )
                  

    /**
     * output_type is a single path segment and is URI-encoded first. For example, the type a/b
     * becomes available/a%2Fb.
     */
    def available: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.OutputsApiController.available",
      """
      function(output_type) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/outputs/available/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("output_type", encodeURIComponent(output_type))})
      }
   """
    )
                  

    def delete: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.OutputsApiController.delete",
      """
      function(output_id) {
      return _wA({method:"DELETE", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/outputs/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("output_id", encodeURIComponent(output_id))})
      }
   """
    )
                  

    /**
     * update and delete build the same URL for a given output_id and differ only in verb, PUT
     * versus DELETE.
     */
    def update: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.OutputsApiController.update",
      """
      function(output_id) {
      return _wA({method:"PUT", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/outputs/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("output_id", encodeURIComponent(output_id))})
      }
   """
    )
                  

    def index: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.OutputsApiController.index",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/outputs"})
      }
   """
    )
                  
  
  }

}
