package datadog.trace.bootstrap.instrumentation.api.http;

import datadog.trace.api.Config;
import datadog.trace.bootstrap.instrumentation.api.AgentSpan;
import datadog.trace.bootstrap.instrumentation.api.TagExtractor;

/**
 * Emits the OpenTelemetry style server URL tags from a {@link HttpServerUrl} source: scheme, path,
 * server address and port, plus the query string when server query string tagging is enabled.
 */
public final class OtelServerUrl implements TagExtractor<HttpServerUrl> {
  public static final OtelServerUrl INSTANCE = new OtelServerUrl();

  private OtelServerUrl() {}

  @Override
  public void extract(final HttpServerUrl url, final AgentSpan span) {
    final HttpServerUrl.Origin origin = url.origin();
    // Scheme is tagged only for valid URIs. Transaction and InferredProxy never override isValid,
    // so they always count as valid.
    if (url.isValid() && origin.scheme != null) {
      span.setTag(89790612059979776L, origin.scheme);
    }

    final String path = url.path();
    if (path != null) {
      span.setTag(89227653516623872L, path);
    }

    // An empty address is skipped, as is a non-positive port such as the -1 used when no port is
    // known.
    if (origin.address != null && !origin.address.isEmpty()) {
      span.setTag(47287834742095872L, origin.address);
    }
    if (origin.port > 0) {
      span.setTag(66428176108093440L, origin.port);
    }

    if (Config.get().isHttpServerTagQueryString()) {
      final String query = url.query();
      // Unlike the Datadog form, an empty query is not tagged.
      if (query != null && !query.isEmpty()) {
        span.setTag(89509132788301824L, query);
      }
    }
  }
}
