/*
 * Callback that rendering uses to ask, for one request, whether a parameter's value or a group's
 * capture was actually present.
 */
package datadog.trace.api.appsec.route;

/**
 * Tells {@link RouteTemplate#render(String, PresenceResolver)} whether a route part's value is
 * present for one live request. Implementations may report {@link RoutePresence#UNKNOWN}, the
 * safe default.
 */
public interface PresenceResolver {
  /** Presence of the parameter's value. */
  RoutePresence presenceOf(RoutePart.Param param);

  /** Presence of the group's capture. */
  RoutePresence presenceOf(RoutePart.Group group);

  /**
   * Shared stateless resolver that answers UNKNOWN for every part, so rendering does not depend on
   * any request values.
   */
  PresenceResolver UNKNOWN =
      new PresenceResolver() {
        @Override
        public RoutePresence presenceOf(RoutePart.Param param) {
          return RoutePresence.UNKNOWN;
        }

        @Override
        public RoutePresence presenceOf(RoutePart.Group group) {
          return RoutePresence.UNKNOWN;
        }
      };
}
