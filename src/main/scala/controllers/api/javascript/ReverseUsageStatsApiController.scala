/*
 * Builds JavaScript reverse routes for the usage statistics opt-out setting and the plugin status
 * check; none of them takes arguments.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._

package controllers.api.javascript {

  class ReverseUsageStatsApiController {


    /**
     * getOptOutState and setOptOutState share the URL a/system/usagestats/opt-out and differ only
     * in verb, GET to read and POST to write.
     */
    def getOptOutState: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.UsageStatsApiController.getOptOutState",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/usagestats/opt-out"})
      }
   """
    )
                  

    def setOptOutState: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.UsageStatsApiController.setOptOutState",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/usagestats/opt-out"})
      }
   """
    )
                  

    /**
     * The plugin check is a GET on the sibling plugin-enabled path.
     */
    def pluginEnabled: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.api.UsageStatsApiController.pluginEnabled",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "a/system/usagestats/plugin-enabled"})
      }
   """
    )
                  
  
  }

}
