/*
 * Builds the GET Call pointing at the getting-started page from the router's prefixes and an
 * optional menu query parameter.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.api.mvc.Call
import play.core.Router.queryString

package controllers {

class ReverseGettingStartedController {


  /**
   * menu=false adds no query string, while menu=true appends "?menu=true".
   */
  def index(menu:Boolean = false): Call = {
    // The path is the router prefix, then the default prefix, then the literal segment;
    // queryString gets a one-element list, so at most one parameter appears.
    Call("GET", _prefix + { _defaultPrefix } + "gettingstarted" + queryString(List(if(!menu) None else Some(implicitly[play.api.mvc.QueryStringBindable[Boolean]].unbind("menu", menu)))))
  }
            

}

}
