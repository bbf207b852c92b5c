/*
 * Builds HandlerRefs for the usage stats API actions. Each one obtains the controller instance
 * through the application's global, or DefaultGlobal, and pairs its action with a HandlerDef
 * naming the controller, method, verb, comment and path pattern under the router prefix.
 */
import Routes.{prefix => _prefix}

package controllers.api.ref {

class ReverseUsageStatsApiController {


  def getOptOutState(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.UsageStatsApiController]).getOptOutState(),
    play.core.Router.HandlerDef(this.getClass.getClassLoader,
                      "",
                      "controllers.api.UsageStatsApiController",
                      "getOptOutState",
                      Seq(),
                      "GET",
                      """ API: Usage Stats""",
                      _prefix + """a/system/usagestats/opt-out"""
                    )
                  )
                

  /**
   * This shares the a/system/usagestats/opt-out path with getOptOutState; only the POST verb in
   * the HandlerDef tells the two routes apart.
   */
  def setOptOutState(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.UsageStatsApiController]).setOptOutState(),
    play.core.Router.HandlerDef(this.getClass.getClassLoader,
                      "",
                      "controllers.api.UsageStatsApiController",
                      "setOptOutState",
                      Seq(),
                      "POST",
                      """""",
                      _prefix + """a/system/usagestats/opt-out"""
                    )
                  )
                

  /**
   * Like the other two, this has an empty parameter-type Seq, matching the action's no-argument
   * signature.
   */
  def pluginEnabled(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.UsageStatsApiController]).pluginEnabled(),
    play.core.Router.HandlerDef(this.getClass.getClassLoader,
                      "",
                      "controllers.api.UsageStatsApiController",
                      "pluginEnabled",
                      Seq(),
                      "GET",
                      """""",
                      _prefix + """a/system/usagestats/plugin-enabled"""
                    )
                  )
                

}

}
