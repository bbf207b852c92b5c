/*
 * Builds the single JavaScript reverse route for the node list, a GET whose function takes no
 * arguments and whose URL is the baked-in prefix followed by a/system/nodes.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._

package controllers.api.javascript {
  import ReverseRouteContext.empty

  class ReverseNodesApiController {


    def nodes: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.NodesApiController.nodes",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/nodes"})
      }
   """
    )
                  
  
  }

}
