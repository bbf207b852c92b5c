/*
 * Builds a HandlerRef to the alarm callback history list action, pairing the controller call with
 * a HandlerDef that records the method, the parameter types and the route pattern.
 */
import Routes.{prefix => _prefix}

package controllers.api.ref {

class ReverseAlarmCallbackHistoryApiController {


  def list(stream_id:String, alert_id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.api.AlarmCallbackHistoryApiController]).list(stream_id, alert_id),
    play.core.Router.HandlerDef(this.getClass.getClassLoader,
                      "",
                      "controllers.api.AlarmCallbackHistoryApiController",
                      "list",
                      Seq(classOf[String], classOf[String]),
                      "GET",
                      """ API: Alarm Callback History""",
                      _prefix + """a/streams/$stream_id<[^/]+>/alerts/$alert_id<[^/]+>/history"""
                    )
                  )
                

}

}
