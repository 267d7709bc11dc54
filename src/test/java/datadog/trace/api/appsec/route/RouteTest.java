package datadog.trace.api.appsec.route;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import datadog.trace.bootstrap.ActiveSubsystems;
import datadog.trace.bootstrap.instrumentation.api.TestSpan;
import java.util.Collections;
import org.junit.jupiter.api.Test;

class RouteTest {
  @Test
  void playRouteWithBoundAndCatchAllParameters() {
    RouteTemplate template = PlayRouteParser.parse("/files/$id<[0-9]+>/$rest<.+>");
    assertEquals("/files/{id}/{rest?}", template.toString());
    assertEquals("/ctx/files/{id}", template.render("/ctx", PresenceResolver.UNKNOWN));
    assertFalse(PlayRouteParser.parse("/a/$x<.+>b").isExpressible());
  }

  @Test
  void ratpackRouteRendersOptionalsByPresence() {
    RouteTemplate template = RatpackRouteParser.parse("users/:id?/", false, false);
    assertEquals(
        "/users/{id}/",
        template.render("", RatpackPresenceResolver.of(template, Collections.singletonMap("id", 5), null)));
    assertEquals(
        "/users/",
        template.render("", RatpackPresenceResolver.of(template, Collections.emptyMap(), null)));

    RouteTemplate remainder = RatpackRouteParser.parse("files", false, true);
    assertEquals("/files/", remainder.render("", RatpackPresenceResolver.of(remainder, null, "/")));
    assertEquals(
        "/files/{param1}", remainder.render("", RatpackPresenceResolver.of(remainder, null, "x/y")));
  }

  @Test
  void servletMountPrefixKeepsTheRawPathBeforeThePathInfo() {
    assertEquals(
        "/ctx/api/v1",
        ServletMountPrefix.of("/ctx/api//v1/users", "/ctx", "/api/v1", true, "/users", "UTF-8"));
  }

  @Test
  void normalizedRouteIsTaggedOnlyWhenEnabledAndRouted() {
    RouteTemplate template = PlayRouteParser.parse("/files/$id<[0-9]+>");
    TestSpan span = new TestSpan();
    NormalizedRouteHelper.tag(true, span, template, "/ctx", PresenceResolver.UNKNOWN);
    assertNull(span.getTag(NormalizedRouteHelper.NORMALIZED_ROUTE_TAG));

    span.setTag("http.route", "/files/:id");
    ActiveSubsystems.APPSEC_ACTIVE = false;
    NormalizedRouteHelper.tag(span, template, "/ctx", PresenceResolver.UNKNOWN);
    assertNull(span.getTag(NormalizedRouteHelper.NORMALIZED_ROUTE_TAG));
    ActiveSubsystems.APPSEC_ACTIVE = true;
    try {
      NormalizedRouteHelper.tag(span, template, "/ctx", PresenceResolver.UNKNOWN);
    } finally {
      ActiveSubsystems.APPSEC_ACTIVE = false;
    }
    assertEquals("/ctx/files/{id}", span.getTag(NormalizedRouteHelper.NORMALIZED_ROUTE_TAG).toString());
  }
}
