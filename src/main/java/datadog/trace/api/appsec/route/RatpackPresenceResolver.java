/*
 * Answers presence questions for one Ratpack request from the bound token map and the unmatched
 * path remainder, both captured at construction. The factory of decides whether those values are
 * consulted at all: it returns PresenceResolver.UNKNOWN instead for templates where presence is
 * not used.
 */
package datadog.trace.api.appsec.route;

import java.util.Map;

/**
 * Per-request {@link PresenceResolver} for Ratpack routes, built from the request's bound path
 * tokens and the unmatched path remainder.
 */
public final class RatpackPresenceResolver implements PresenceResolver {
  private final Map<String, ?> tokens;
  private final String remainder;

  private RatpackPresenceResolver(Map<String, ?> tokens, String remainder) {
    this.tokens = tokens;
    this.remainder = remainder;
  }

  /**
   * A resolver for expressible templates without a static route; null, non-expressible and static
   * templates resolve presence-blind.
   */
  public static PresenceResolver of(
      RouteTemplate template, Map<String, ?> tokens, String remainder) {
    if (template == null || !template.isExpressible() || template.staticRoute() != null) {
      return PresenceResolver.UNKNOWN;
    }
    return new RatpackPresenceResolver(tokens, remainder);
  }

  /**
   * A named parameter is looked up in tokens and converted with String.valueOf, so non-string
   * bound values still count as present. A missing or null entry goes to ofBoundValue as null.
   * Group parts always get UNKNOWN, since RatpackRouteParser never creates them.
   */
  @Override
  public RoutePresence presenceOf(RoutePart.Param param) {
    String name = param.frameworkName();
    if (name == null) {
      // Unnamed catch-all: the remainder is its captured value.
      return param.isCatchAll()
          ? RoutePresence.ofCatchAllValue(remainder)
          : RoutePresence.UNKNOWN;
    }
    if (tokens == null) {
      return RoutePresence.UNKNOWN;
    }
    Object value = tokens.get(name);
    return RoutePresence.ofBoundValue(value == null ? null : String.valueOf(value));
  }

  @Override
  public RoutePresence presenceOf(RoutePart.Group group) {
    return RoutePresence.UNKNOWN;
  }
}
