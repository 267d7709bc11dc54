/*
 * Tags a client span with a ClientUrl under a numeric tag key, plus the query string, delimiters
 * kept, under another key when client query string tagging is on and a query exists. ClientUrl
 * holds the URI until get() is first called. At that point it stores the path and a redacted URL
 * string with no query, then drops the URI; path() works both before and after.
 */
package datadog.trace.bootstrap.instrumentation.api.http;

import datadog.trace.api.Config;
import datadog.trace.bootstrap.instrumentation.api.AgentSpan;
import datadog.trace.bootstrap.instrumentation.api.OtelHttpSemantics;
import datadog.trace.bootstrap.instrumentation.api.TagExtractor;
import datadog.trace.bootstrap.instrumentation.api.URIUtils;

import java.net.URI;

/**
 * Emits the client URL in OpenTelemetry form: the URL path stays available while the string
 * representation is redacted and has the query removed.
 */
public final class OtelClientUrl implements TagExtractor<URI> {
  public static final OtelClientUrl INSTANCE = new OtelClientUrl();

  private OtelClientUrl() {}

  @Override
  public void extract(final URI uri, final AgentSpan span) {
    // The cast selects the setTag overload that takes Object, so the ClientUrl instance itself is
    // passed as the value.
    span.setTag(50384076665782274L, (Object) new ClientUrl(uri));
    if (Config.get().isHttpClientTagQueryString()) {
      final String queryString =
          URIUtils.preserveQueryDelimiters(uri.getRawQuery(), uri.getQuery());
      if (queryString != null) {
        span.setTag(89509132788301824L, queryString);
      }
    }
  }

  private static final class ClientUrl extends URIUtils.LazyUrl {
    private volatile URI uri;
    private String path;

    private ClientUrl(final URI uri) {
      super(null);
      this.uri = uri;
    }

    @Override
    public String path() {
      // The volatile field is read once into a local, so a get() on another thread that clears it
      // cannot cause a null dereference between the check and the use.
      final URI source = uri;
      return source != null ? source.getPath() : path;
    }

    @Override
    public String get() {
      final URI source = uri;
      // Path and string are stored before the volatile write that clears the URI. Any thread that
      // then reads a null URI is therefore guaranteed to see both values.
      if (source != null) {
        path = source.getPath();
        lazy = OtelHttpSemantics.withoutQuery(OtelHttpSemantics.redactedUrl(source));
        uri = null;
      }
      return lazy;
    }
  }
}
