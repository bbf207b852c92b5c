/*
 * Builds JavaScript reverse routes for saved searches. Their paths put savedsearches directly
 * after the prefix, with no a/ segment, so when prefix and defaultPrefix join to / the list URL is
 * /savedsearches.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc.PathBindable

package controllers.api.javascript {
  import ReverseRouteContext.empty

  class ReverseSavedSearchesApiController {


    def list: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SavedSearchesApiController.list",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "savedsearches"})
      }
   """
    )
                  

    def create: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SavedSearchesApiController.create",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "savedsearches/create"})
      }
   """
    )
                  

    /**
     * update is the only route here that takes an id. search_id is encoded into the last path
     * segment and sent with PUT, while list and create use fixed paths.
     */
    def update: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.SavedSearchesApiController.update",
      """
      function(search_id) {
      return _wA({method:"PUT", url:"""" + _prefix + { _defaultPrefix } + """" + "savedsearches/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("search_id", encodeURIComponent(search_id))})
      }
   """
    )
                  
  
  }

}
