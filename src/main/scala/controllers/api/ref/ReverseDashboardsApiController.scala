/*
 * Builds references to the dashboard API actions so that code such as tests can run an action
 * through its route metadata without matching a URL. Each method fetches the
 * DashboardsApiController instance from the running application's global settings, or from
 * DefaultGlobal when no application is running, and calls the matching action with the given
 * arguments. It pairs that call with a HandlerDef naming the controller, the action, its parameter
 * types, the HTTP verb and the path pattern. The class keeps no state, so its methods can be
 * called in any order.
 */
import play.api.{ Play, DefaultGlobal }
import play.api.mvc.HandlerRef
import play.core.Router.HandlerDef

package controllers {
  package api {
    package ref {

      /**
       * The path patterns start with Routes.prefix, and each `$name<[^/]+>` part matches exactly
       * one non-empty segment that holds no slash.
       */
      class ReverseDashboardsApiController {

        /**
         * This action shares its path with widget and differs only by verb: PUT here, GET there.
         * With a prefix of "/", the pattern is
         * "/a/dashboards/$dashboard_id<[^/]+>/widgets/$widget_id<[^/]+>".
         */
        def updateWidget(dashboard_id: String, widget_id: String): HandlerRef[_] = new HandlerRef(
          Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.api.DashboardsApiController]).updateWidget(dashboard_id, widget_id),
          new HandlerDef(this.getClass.getClassLoader, "", "controllers.api.DashboardsApiController", "updateWidget", Seq(classOf[String], classOf[String]), "PUT", "", Routes.prefix + "a/dashboards/$dashboard_id<[^/]+>/widgets/$widget_id<[^/]+>"))

        /**
         * The POST goes to the widgets collection of one dashboard, so only the dashboard id is
         * part of the path.
         */
        def addWidget(dashboard_id: String): HandlerRef[_] = new HandlerRef(
          Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.api.DashboardsApiController]).addWidget(dashboard_id),
          new HandlerDef(this.getClass.getClassLoader, "", "controllers.api.DashboardsApiController", "addWidget", Seq(classOf[String]), "POST", "", Routes.prefix + "a/dashboards/$dashboard_id<[^/]+>/widgets"))

        /**
         * The parameter is named id rather than dashboard_id, and the pattern uses the same name,
         * so path and signature stay in step.
         */
        def setWidgetPositions(id: String): HandlerRef[_] = new HandlerRef(
          Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.api.DashboardsApiController]).setWidgetPositions(id),
          new HandlerDef(this.getClass.getClassLoader, "", "controllers.api.DashboardsApiController", "setWidgetPositions", Seq(classOf[String]), "POST", "", Routes.prefix + "a/dashboards/$id<[^/]+>/positions"))

        /**
         * An empty Seq() of parameter types records an action that takes no arguments.
         */
        def listWritable(): HandlerRef[_] = new HandlerRef(
          Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.api.DashboardsApiController]).listWritable(),
          new HandlerDef(this.getClass.getClassLoader, "", "controllers.api.DashboardsApiController", "listWritable", Seq(), "GET", "", Routes.prefix + "a/dashboards/writable"))

        /**
         * Removal is a POST to a "/delete" sub-path, not a DELETE verb, unlike delete below, which
         * removes a whole dashboard.
         */
        def removeWidget(dashboard_id: String, widget_id: String): HandlerRef[_] = new HandlerRef(
          Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.api.DashboardsApiController]).removeWidget(dashboard_id, widget_id),
          new HandlerDef(this.getClass.getClassLoader, "", "controllers.api.DashboardsApiController", "removeWidget", Seq(classOf[String], classOf[String]), "POST", "", Routes.prefix + "a/dashboards/$dashboard_id<[^/]+>/widgets/$widget_id<[^/]+>/delete"))

        /**
         * create and index share the path "a/dashboards", and the route is told apart only by POST
         * here versus GET.
         */
        def create(): HandlerRef[_] = new HandlerRef(
          Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.api.DashboardsApiController]).create(),
          new HandlerDef(this.getClass.getClassLoader, "", "controllers.api.DashboardsApiController", "create", Seq(), "POST", "", Routes.prefix + "a/dashboards"))

        /**
         * Like updateWidgetCacheTime, this is a POST to a named sub-path under a single widget.
         */
        def updateWidgetDescription(dashboard_id: String, widget_id: String): HandlerRef[_] = new HandlerRef(
          Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.api.DashboardsApiController]).updateWidgetDescription(dashboard_id, widget_id),
          new HandlerDef(this.getClass.getClassLoader, "", "controllers.api.DashboardsApiController", "updateWidgetDescription", Seq(classOf[String], classOf[String]), "POST", "", Routes.prefix + "a/dashboards/$dashboard_id<[^/]+>/widgets/$widget_id<[^/]+>/description"))

        def updateWidgetCacheTime(dashboard_id: String, widget_id: String): HandlerRef[_] = new HandlerRef(
          Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.api.DashboardsApiController]).updateWidgetCacheTime(dashboard_id, widget_id),
          new HandlerDef(this.getClass.getClassLoader, "", "controllers.api.DashboardsApiController", "updateWidgetCacheTime", Seq(classOf[String], classOf[String]), "POST", "", Routes.prefix + "a/dashboards/$dashboard_id<[^/]+>/widgets/$widget_id<[^/]+>/cachetime"))

        /**
         * A "/delete" sub-path is not used here; the DELETE verb on the dashboard path carries the
         * removal.
         */
        def delete(dashboard_id: String): HandlerRef[_] = new HandlerRef(
          Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.api.DashboardsApiController]).delete(dashboard_id),
          new HandlerDef(this.getClass.getClassLoader, "", "controllers.api.DashboardsApiController", "delete", Seq(classOf[String]), "DELETE", "", Routes.prefix + "a/dashboards/$dashboard_id<[^/]+>"))

        /**
         * This GET reads one widget on the same path that updateWidget writes with PUT.
         */
        def widget(dashboard_id: String, widget_id: String): HandlerRef[_] = new HandlerRef(
          Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.api.DashboardsApiController]).widget(dashboard_id, widget_id),
          new HandlerDef(this.getClass.getClassLoader, "", "controllers.api.DashboardsApiController", "widget", Seq(classOf[String], classOf[String]), "GET", "", Routes.prefix + "a/dashboards/$dashboard_id<[^/]+>/widgets/$widget_id<[^/]+>"))

        /**
         * PUT on a dashboard path; its only path part is the dashboard id.
         */
        def update(dashboard_id: String): HandlerRef[_] = new HandlerRef(
          Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.api.DashboardsApiController]).update(dashboard_id),
          new HandlerDef(this.getClass.getClassLoader, "", "controllers.api.DashboardsApiController", "update", Seq(classOf[String]), "PUT", "", Routes.prefix + "a/dashboards/$dashboard_id<[^/]+>"))

        /**
         * Of all the routes here, only this one passes a non-empty comment, " API: Dashboards", in
         * the comment field of HandlerDef.
         */
        def index(): HandlerRef[_] = new HandlerRef(
          Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.api.DashboardsApiController]).index(),
          new HandlerDef(this.getClass.getClassLoader, "", "controllers.api.DashboardsApiController", "index", Seq(), "GET", " API: Dashboards", Routes.prefix + "a/dashboards"))

        /**
         * resolution is a boxed Integer whose name does not appear in the path pattern, so its
         * value does not come from the path; the parameter type list records classOf[Integer] to
         * match the signature.
         */
        def widgetValue(dashboard_id: String, widget_id: String, resolution: Integer): HandlerRef[_] = new HandlerRef(
          Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.api.DashboardsApiController]).widgetValue(dashboard_id, widget_id, resolution),
          new HandlerDef(this.getClass.getClassLoader, "", "controllers.api.DashboardsApiController", "widgetValue", Seq(classOf[String], classOf[String], classOf[Integer]), "GET", "", Routes.prefix + "a/dashboards/$dashboard_id<[^/]+>/widgets/$widget_id<[^/]+>/value"))

      }

    }
  }
}
