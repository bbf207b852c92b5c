/*
 * Builds handler references for the extractor actions of ExtractorsController, one method per
 * action. Each method pairs a call to that action on a controller instance with a HandlerDef
 * giving the controller and method names, parameter classes, HTTP verb, a comment string and a
 * path pattern. Every pattern begins with the routes prefix imported here as _prefix. Each
 * `$name<[^/]+>` part matches one non-empty path segment with no slash.
 */
import Routes.{prefix => _prefix}
import play.api.Play
import play.core.Router.HandlerDef

package controllers.ref {

  /**
   * Holds no state, so every method depends only on its arguments, the running application and
   * _prefix.
   */
  class ReverseExtractorsController {

    /**
     * Uses the same path pattern as create and tells them apart by verb: GET here, POST there. It
     * is also the only definition here whose comment string is non-empty.
     */
    def manage(node_id:String, input_id:String): play.api.mvc.HandlerRef[_] = {
      // Uses the running application's global settings to get the controller instance, or
      // DefaultGlobal when no application is running.
      new play.api.mvc.HandlerRef(
        Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractorsController]).manage(node_id, input_id), 
        HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractorsController", "manage", Seq(classOf[String], classOf[String]), "GET", """ Extractors""", _prefix + """system/inputs/$node_id<[^/]+>/$input_id<[^/]+>/extractors""")
      )
    }
  
    /**
     * Has no node segment, so the pattern takes only the input id, as in
     * "system/inputs/abc/extractors".
     */
    def manageGlobal(input_id:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractorsController]).manageGlobal(input_id), 
        HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractorsController", "manageGlobal", Seq(classOf[String]), "GET", """""", _prefix + """system/inputs/$input_id<[^/]+>/extractors""")
      )
    }
  
    /**
     * Given node "n1", input "i1" and extractor "e1", a matching path is
     * "system/inputs/n1/i1/extractors/e1/edit" after the prefix. A segment containing "/" cannot
     * match.
     */
    def editExtractor(node_id:String, input_id:String, extractor_id:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractorsController]).editExtractor(node_id, input_id, extractor_id), 
        HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractorsController", "editExtractor", Seq(classOf[String], classOf[String], classOf[String]), "GET", """""", _prefix + """system/inputs/$node_id<[^/]+>/$input_id<[^/]+>/extractors/$extractor_id<[^/]+>/edit""")
      )
    }
  
    /**
     * Reads through GET, and its pattern ends in a fixed "export" segment instead of an extractor
     * id.
     */
    def exportExtractors(node_id:String, input_id:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractorsController]).exportExtractors(node_id, input_id), 
        HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractorsController", "exportExtractors", Seq(classOf[String], classOf[String]), "GET", """""", _prefix + """system/inputs/$node_id<[^/]+>/$input_id<[^/]+>/extractors/export""")
      )
    }
  
    /**
     * Shares the three-segment form used by editExtractor but uses POST and ends in "update".
     */
    def update(node_id:String, input_id:String, extractor_id:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractorsController]).update(node_id, input_id, extractor_id), 
        HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractorsController", "update", Seq(classOf[String], classOf[String], classOf[String]), "POST", """""", _prefix + """system/inputs/$node_id<[^/]+>/$input_id<[^/]+>/extractors/$extractor_id<[^/]+>/update""")
      )
    }
  
    /**
     * Uses the same path as importExtractors. GET reaches this method and POST reaches
     * importExtractors.
     */
    def importExtractorsPage(node_id:String, input_id:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractorsController]).importExtractorsPage(node_id, input_id), 
        HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractorsController", "importExtractorsPage", Seq(classOf[String], classOf[String]), "GET", """""", _prefix + """system/inputs/$node_id<[^/]+>/$input_id<[^/]+>/extractors/import""")
      )
    }
  
    /**
     * Uses POST on the path that manage answers for GET.
     */
    def create(node_id:String, input_id:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractorsController]).create(node_id, input_id), 
        HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractorsController", "create", Seq(classOf[String], classOf[String]), "POST", """""", _prefix + """system/inputs/$node_id<[^/]+>/$input_id<[^/]+>/extractors""")
      )
    }
  
    /**
     * Only node_id and input_id appear in the path pattern. extractor_type, field, example_index
     * and example_id are passed to the action and listed as String classes in the HandlerDef, but
     * no path segment holds them.
     */
    def newExtractor(node_id:String, input_id:String, extractor_type:String, field:String, example_index:String, example_id:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractorsController]).newExtractor(node_id, input_id, extractor_type, field, example_index, example_id), 
        HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractorsController", "newExtractor", Seq(classOf[String], classOf[String], classOf[String], classOf[String], classOf[String], classOf[String]), "GET", """""", _prefix + """system/inputs/$node_id<[^/]+>/$input_id<[^/]+>/extractors/new""")
      )
    }
  
    /**
     * Is the POST partner of importExtractorsPage on the same import path.
     */
    def importExtractors(node_id:String, input_id:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractorsController]).importExtractors(node_id, input_id), 
        HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractorsController", "importExtractors", Seq(classOf[String], classOf[String]), "POST", """""", _prefix + """system/inputs/$node_id<[^/]+>/$input_id<[^/]+>/extractors/import""")
      )
    }
  
    /**
     * Uses POST rather than a DELETE verb, with a final "delete" segment after the extractor id.
     */
    def delete(node_id:String, input_id:String, extractor_id:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractorsController]).delete(node_id, input_id, extractor_id), 
        HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractorsController", "delete", Seq(classOf[String], classOf[String], classOf[String]), "POST", """""", _prefix + """system/inputs/$node_id<[^/]+>/$input_id<[^/]+>/extractors/$extractor_id<[^/]+>/delete""")
      )
    }
  
  }

}
