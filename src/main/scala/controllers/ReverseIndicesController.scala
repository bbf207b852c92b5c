/*
 * Builds GET Calls for index-management pages and actions under system/indices and
 * system/deflector. Each URL joins the router prefix, the default prefix and the path, and index
 * names are bound into the path.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.api.mvc.Call
import play.core.Router.queryString
import play.core.Router.dynamicString

package controllers {

class ReverseIndicesController {


  def reCalculateRanges(): Call = {
    Call("GET", _prefix + { _defaultPrefix } + "system/indices/ranges/rebuild")
  }
            

  /**
   * The index name goes through dynamicString and the String PathBindable, then sits between
   * system/indices/ and the action suffix, so index a gives .../system/indices/a/close.
   */
  def closeIndex(index:String): Call = {
    Call("GET", _prefix + { _defaultPrefix } + "system/indices/" + implicitly[play.api.mvc.PathBindable[String]].unbind("index", dynamicString(index)) + "/close")
  }
            

  def recalculateIndexRange(index:String): Call = {
    Call("GET", _prefix + { _defaultPrefix } + "system/indices/" + implicitly[play.api.mvc.PathBindable[String]].unbind("index", dynamicString(index)) + "/recalculate_index_range")
  }
            

  def cycleDeflector(): Call = {
    Call("GET", _prefix + { _defaultPrefix } + "system/deflector/cycle")
  }
            

  def deleteIndex(index:String): Call = {
    Call("GET", _prefix + { _defaultPrefix } + "system/indices/" + implicitly[play.api.mvc.PathBindable[String]].unbind("index", dynamicString(index)) + "/delete")
  }
            

  def reopenIndex(index:String): Call = {
    Call("GET", _prefix + { _defaultPrefix } + "system/indices/" + implicitly[play.api.mvc.PathBindable[String]].unbind("index", dynamicString(index)) + "/reopen")
  }
            

  def failures(page:Integer = 1): Call = {
    // Page 1 yields None, which queryString leaves out, so failures() gives
    // .../system/indices/failures with no query string, while page 3 appends ?page=3.
    Call("GET", _prefix + { _defaultPrefix } + "system/indices/failures" + queryString(List(if(page == 1) None else Some(implicitly[play.api.mvc.QueryStringBindable[Integer]].unbind("page", page)))))
  }
            

  def index(): Call = {
    Call("GET", _prefix + { _defaultPrefix } + "system/indices")
  }
            

}

}
