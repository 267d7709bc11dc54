package datadog.trace.bootstrap.instrumentation.api.http;

import datadog.trace.api.Config;
import datadog.trace.bootstrap.instrumentation.api.AgentSpan;
import datadog.trace.bootstrap.instrumentation.api.TagExtractor;

/**
 * Emits the Datadog style server URL tags from a {@link HttpServerUrl} source: the URL and, unless
 * only the URL is requested, the hostname, the query string and the fragment.
 */
public final class DatadogServerUrl implements TagExtractor<HttpServerUrl> {
  public static final DatadogServerUrl INSTANCE = new DatadogServerUrl(false);
  public static final DatadogServerUrl URL_ONLY = new DatadogServerUrl(true);

  private final boolean urlOnly;

  private DatadogServerUrl(final boolean urlOnly) {
    this.urlOnly = urlOnly;
  }

  @Override
  public void extract(final HttpServerUrl url, final AgentSpan span) {
    final CharSequence legacyUrl = url.datadogUrl();
    if (legacyUrl != null) {
      span.setTag(50384076665782274L, legacyUrl);
    }
    // URL_ONLY stops after the URL tag, so hostname, query and fragment are never set.
    if (urlOnly) {
      return;
    }
    final String hostname = url.datadogHostname();
    if (hostname != null) {
      span.setTag(47287834742095872L, hostname);
    }

    // Query and fragment are tagged only for a valid URI and only when server query string tagging
    // is enabled.
    if (url.isValid() && Config.get().isHttpServerTagQueryString()) {
      span.setTag(47850788990484480L, url.query());
      span.setTag("http.fragment.string", url.fragment());
    }
  }
}
