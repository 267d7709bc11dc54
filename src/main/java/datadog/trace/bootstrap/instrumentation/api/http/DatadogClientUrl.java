/*
 * Tags an HTTP client span from a request URI: a URL built from scheme, host, port and path goes
 * under a numeric tag key. When client query string tagging is enabled, the query string, with its
 * delimiters kept, and the fragment are tagged as well.
 */
package datadog.trace.bootstrap.instrumentation.api.http;

import datadog.trace.api.Config;
import datadog.trace.bootstrap.instrumentation.api.AgentSpan;
import datadog.trace.bootstrap.instrumentation.api.TagExtractor;
import datadog.trace.bootstrap.instrumentation.api.URIUtils;

import java.net.URI;

public final class DatadogClientUrl implements TagExtractor<URI> {
  public static final DatadogClientUrl INSTANCE = new DatadogClientUrl();

  private DatadogClientUrl() {}

  @Override
  public void extract(final URI uri, final AgentSpan span) {
    span.setTag(
        50384076665782274L,
        URIUtils.lazyValidURL(uri.getScheme(), uri.getHost(), uri.getPort(), uri.getPath()));
    // The URL tag above is built from the path only, so the query and fragment reach the span only
    // through this branch.
    if (Config.get().isHttpClientTagQueryString()) {
      span.setTag(47850788990484480L, URIUtils.preserveQueryDelimiters(uri.getRawQuery(), uri.getQuery()));
      span.setTag("http.fragment.string", uri.getFragment());
    }
  }
}
