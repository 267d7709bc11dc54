/*
 * Decides whether the normalized route tag may be set and, when it may, renders a route template
 * onto a span under that tag. The public tag entry point evaluates the enablement check on every
 * call and passes it as a flag to the package-private overload, which does all other checks, so
 * the tagging logic can be run with a fixed flag. decodePath only delegates to the shared
 * percent-decoder.
 */
package datadog.trace.api.appsec.route;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import datadog.trace.api.Config;
import datadog.trace.bootstrap.ActiveSubsystems;
import datadog.trace.bootstrap.instrumentation.api.AgentSpan;

/**
 * Computes and stamps the normalized route tag, {@value #NORMALIZED_ROUTE_TAG}, from the shared
 * {@code RouteTemplate} model: a framework route is compiled into a template, rendered against the
 * live parameter values (presence-aware), and prefixed with the application context path. Tagging
 * only happens when AppSec is active and API Security is enabled.
 */
public final class NormalizedRouteHelper {
  /** Canonical tag name. */
  public static final String NORMALIZED_ROUTE_TAG = "_dd.appsec.normalized_route";

  private static final Logger log = LoggerFactory.getLogger(NormalizedRouteHelper.class);

  private NormalizedRouteHelper() {}

  /** Whether normalization should run: AppSec is active and API Security is enabled. */
  public static boolean isEnabled() {
    return ActiveSubsystems.APPSEC_ACTIVE && Config.get().isApiSecurityEnabled();
  }

  /**
   * Decodes percent-escapes: unescaped input is returned as is, and malformed escapes pass through
   * verbatim. This is the same decode the parsers apply to template literals.
   */
  public static String decodePath(String rawPath) {
    return RouteEncoding.decodePath(rawPath);
  }

  /**
   * Renders {@code template} (bound to {@code resolver}) with {@code prefix}, the decoded context
   * path, and stamps the result on {@code span}, but only when the span already carries an
   * {@code http.route}. Any failure leaves the tag unset.
   */
  public static void tag(
      AgentSpan span, RouteTemplate template, String prefix, PresenceResolver resolver) {
    tag(isEnabled(), span, template, prefix, resolver);
  }

  /**
   * Checks run cheapest first. Null inputs return before anything else. Rendering only happens
   * once the span is known to carry http.route. A null or empty render leaves the span untouched.
   * Catching Throwable rather than Exception keeps any failure, errors included, from reaching the
   * instrumented request; the failure is only logged at debug level.
   */
  static void tag(
      boolean enabled,
      AgentSpan span,
      RouteTemplate template,
      String prefix,
      PresenceResolver resolver) {
    if (!enabled || span == null || template == null) {
      return;
    }
    try {
      if (span.getTag("http.route") == null) {
        return;
      }
      String route = template.render(prefix, resolver);
      if (route == null || route.isEmpty()) {
        return;
      }
      span.setTag(NORMALIZED_ROUTE_TAG, route);
    } catch (Throwable t) {
      log.debug("Failed to set the normalized route tag", t);
    }
  }
}
