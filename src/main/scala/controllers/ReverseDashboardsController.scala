/*
 * Builds reverse-routing GET Calls for the dashboard pages, each URL joining the router prefix,
 * the default prefix and a fixed path.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.api.mvc.Call
import play.core.Router.dynamicString

package controllers {

class ReverseDashboardsController {


  def show(id:String): Call = {
    Call("GET", _prefix + { _defaultPrefix } + "dashboards/" + implicitly[play.api.mvc.PathBindable[String]].unbind("id", dynamicString(id)))
  }
            

  def index(): Call = {
    Call("GET", _prefix + { _defaultPrefix } + "dashboards")
  }
            

}

}
