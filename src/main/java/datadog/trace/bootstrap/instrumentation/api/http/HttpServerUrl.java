/*
 * Gathers the inputs for HTTP server URL tags from one of three sources: a request, a transaction
 * URL, or an inferred proxy domain. Each source answers the same accessors in its own way.
 * DatadogServerUrl reads the Datadog URL, hostname, validity, query and fragment, while
 * OtelServerUrl reads the origin, path, validity and query. Origin.resolve merges forwarded
 * headers with request values into one scheme, address and port. Transaction parses its URL lazily
 * on first use and caches the result in its own fields.
 */
package datadog.trace.bootstrap.instrumentation.api.http;

import datadog.trace.api.Config;
import datadog.trace.bootstrap.instrumentation.api.AgentSpanContext;
import datadog.trace.bootstrap.instrumentation.api.OtelHttpSemantics;
import datadog.trace.bootstrap.instrumentation.api.URIDataAdapter;
import datadog.trace.bootstrap.instrumentation.api.URIUtils;

import java.net.URI;

/**
 * Server URL inputs used to derive the URL related HTTP server span tags, both in the Datadog form
 * and in the OpenTelemetry form (path, query and origin components).
 */
public abstract class HttpServerUrl {
  /**
   * The private constructor limits subclasses to the nested Request, Transaction and InferredProxy
   * classes.
   */
  private HttpServerUrl() {}

  /** Builds a source from a request URI, its path, the extracted context and the host header. */
  public static HttpServerUrl fromRequest(
      final URIDataAdapter uri,
      final String path,
      final AgentSpanContext.Extracted extracted,
      final String hostHeader) {
    return new Request(uri, path, extracted, hostHeader);
  }

  /** Builds a source from a transaction URL together with its host and port. */
  public static HttpServerUrl fromTransaction(
      final String originalUrl, final String host, final String port) {
    return new Transaction(originalUrl, host, port);
  }

  /** Builds a source from an inferred proxy domain. */
  public static HttpServerUrl fromInferredProxy(final String domain, final String path) {
    return new InferredProxy(domain, path);
  }

  /** Returns the Datadog URL tag value, or {@code null} when it cannot be derived. */
  abstract CharSequence datadogUrl();

  /** Returns the Datadog hostname value, or {@code null} when not available. */
  String datadogHostname() {
    return null;
  }

  /** Returns the query string (without the leading {@code ?}), or {@code null} when absent. */
  abstract String query();

  /** Returns the fragment without the leading {@code #}, or {@code null} when absent. */
  String fragment() {
    return null;
  }

  /** Returns the request path, or {@code null} when it cannot be derived. */
  abstract String path();

  /** Whether the underlying URI is valid. */
  boolean isValid() {
    return true;
  }

  /** Returns the URL origin components (scheme, host/address and port). */
  abstract Origin origin();

  /** Server URL origin components. */
  static final class Origin {
    final String scheme;
    final String address;
    /**
     * A value of zero or less means no port is known; OtelServerUrl tags the port only when it is
     * positive.
     */
    final int port;

    private Origin(final String scheme, final String address, final int port) {
      this.scheme = scheme;
      this.address = address;
      this.port = port;
    }

    /**
     * A forwarded host replaces the request host and may carry a port. For example, "[::1]:8443"
     * gives address "::1" and port 8443, and "example.com:8080" gives "example.com" and 8080. A
     * positive forwarded port then overrides any port found in the host. If no port is found, the
     * request port is used only when no forwarded host was given; otherwise the port comes from
     * OtelHttpSemantics.serverPort for the scheme.
     */
    private static Origin resolve(
        final String scheme,
        final String host,
        final int requestPort,
        String forwardedHost,
        final String forwardedPort) {
      forwardedHost = OtelHttpSemantics.forwardedValue(forwardedHost);
      String address = host;
      int port = -1;
      if (forwardedHost != null) {
        address = forwardedHost;
        if (forwardedHost.charAt(0) == '[') {
          final int closingBracket = forwardedHost.indexOf(']');
          // An opening bracket with no closing bracket leaves the whole forwarded value as the
          // address, with no port.
          if (closingBracket > 0) {
            address = forwardedHost.substring(1, closingBracket);
            // A port is read only when a colon directly follows the closing bracket, so "[::1]"
            // alone keeps port -1.
            if (closingBracket + 1 < forwardedHost.length()
                && forwardedHost.charAt(closingBracket + 1) == ':') {
              port = OtelHttpSemantics.parsePort(forwardedHost.substring(closingBracket + 2));
            }
          }
        } else {
          final int colon = forwardedHost.lastIndexOf(':');
          // Splitting happens only on a single colon that is not at the start. A bare IPv6 value
          // such as "::1" has its first and last colons at different positions, so it stays whole
          // as the address with no port.
          if (colon > 0 && colon == forwardedHost.indexOf(':')) {
            address = forwardedHost.substring(0, colon);
            port = OtelHttpSemantics.parsePort(forwardedHost.substring(colon + 1));
          }
        }
      }

      final int explicitPort = OtelHttpSemantics.parsePort(OtelHttpSemantics.forwardedValue(forwardedPort));
      if (explicitPort > 0) {
        port = explicitPort;
      }
      // The request port describes the local connection, so it is not applied to a host that came
      // from a forwarded header.
      if (port <= 0) {
        port = forwardedHost == null && requestPort > 0
            ? requestPort
            : OtelHttpSemantics.serverPort(scheme, -1);
      }
      return new Origin(scheme, address, port);
    }
  }

  private static final class Request extends HttpServerUrl {
    private final URIDataAdapter uri;
    private final String path;
    private final AgentSpanContext.Extracted extracted;
    private final String hostHeader;

    private Request(
        final URIDataAdapter uri,
        final String path,
        final AgentSpanContext.Extracted extracted,
        final String hostHeader) {
      this.uri = uri;
      this.path = path;
      this.extracted = extracted;
      this.hostHeader = hostHeader;
    }

    @Override
    CharSequence datadogUrl() {
      // A valid URI gives a URL built from its parts and the given path. An invalid URI falls back
      // to the raw text, or to null when the adapter has no raw form, in which case
      // DatadogServerUrl sets no URL tag.
      if (uri.isValid()) {
        return URIUtils.lazyValidURL(uri.scheme(), uri.host(), uri.port(), path);
      }
      return uri.supportsRaw() ? URIUtils.lazyInvalidUrl(uri.raw()) : null;
    }

    @Override
    String datadogHostname() {
      // The X-Forwarded-Host value wins over the URI host whenever one was extracted.
      final String forwardedHost = extracted == null ? null : extracted.getXForwardedHost();
      return forwardedHost != null ? forwardedHost : uri.host();
    }

    @Override
    boolean isValid() {
      return uri.isValid();
    }

    @Override
    String path() {
      // The path is normalised to start with a slash: null or empty gives "/", and "users" gives
      // "/users".
      if (uri.isValid()) {
        return path == null || path.isEmpty() ? "/" :
            path.charAt(0) == '/' ? path : "/" + path;
      }
      // For an invalid URI the path is the raw text before '?' once any fragment is dropped. For
      // example, "/a b?x=1#f" gives "/a b"; the result is null when no raw form is available.
      final String raw = rawWithoutFragment();
      final int queryStart = raw == null ? -1 : raw.indexOf('?');
      return queryStart < 0 ? raw : raw.substring(0, queryStart);
    }

    @Override
    String query() {
      // An adapter without a raw form can only give the decoded query. Otherwise the config
      // chooses between the raw query and the raw and decoded forms merged by
      // preserveQueryDelimiters.
      if (uri.isValid()) {
        if (!uri.supportsRaw()) {
          return uri.query();
        }
        return Config.get().isHttpServerRawQueryString()
            ? uri.rawQuery()
            : URIUtils.preserveQueryDelimiters(uri.rawQuery(), uri.query());
      }
      // For an invalid URI the query is the raw text after the first '?', with the fragment
      // removed. For example, "/p?a=1#f" gives "a=1". It is decoded using the adapter's rule for
      // plus-encoded spaces unless the raw query is requested.
      final String raw = rawWithoutFragment();
      final int queryStart = raw == null ? -1 : raw.indexOf('?');
      if (queryStart < 0) {
        return null;
      }
      final String query = raw.substring(queryStart + 1);
      return Config.get().isHttpServerRawQueryString()
          ? query
          : URIUtils.preserveQueryDelimiters(
              query, URIUtils.decode(query, uri.hasPlusEncodedSpaces()));
    }

    /**
     * Drops '#' and everything after it, so a '?' inside a fragment is never taken as the query
     * start.
     */
    private String rawWithoutFragment() {
      final String raw = uri.supportsRaw() ? uri.raw() : null;
      final int fragmentStart = raw == null ? -1 : raw.indexOf('#');
      return fragmentStart < 0 ? raw : raw.substring(0, fragmentStart);
    }

    @Override
    String fragment() {
      return uri.fragment();
    }

    @Override
    Origin origin() {
      // X-Forwarded-Proto, when present, overrides the scheme seen on the request.
      String scheme = OtelHttpSemantics.forwardedValue(extracted == null ? null : extracted.getXForwardedProto());
      if (scheme == null) {
        scheme = uri.scheme();
      }

      // When the forwarded scheme differs from the URI scheme, the request port belongs to the
      // inner connection. For example, a proxy may take https and pass on http to 8080, so the
      // port is read from the Host header instead.
      int port = uri.port();
      if (scheme != null && !scheme.equalsIgnoreCase(uri.scheme())) {
        port = OtelHttpSemantics.portFromHost(hostHeader);
      }

      return Origin.resolve(
          scheme,
          uri.host(),
          port,
          extracted == null ? null : extracted.getXForwardedHost(),
          extracted == null ? null : extracted.getXForwardedPort());
    }
  }

  private static final class InferredProxy extends HttpServerUrl {
    private final String domain;
    private final String path;

    private InferredProxy(final String domain, final String path) {
      // An empty domain is stored as null so that datadogUrl and origin treat it as absent.
      this.domain = domain == null || domain.isEmpty() ? null : domain;
      this.path = path;
    }

    @Override
    CharSequence datadogUrl() {
      return domain != null ? "https://" + domain + path : path;
    }

    @Override
    String path() {
      return path;
    }

    @Override
    String query() {
      return null;
    }

    @Override
    Origin origin() {
      // A domain implies https on port 443. Without one, the scheme is null and the port is -1, so
      // OtelServerUrl sets neither tag.
      return new Origin(domain != null ? "https" : null, domain, domain != null ? 443 : -1);
    }
  }

  private static final class Transaction extends HttpServerUrl {
    private final String originalUrl;
    private final String host;
    private final String port;
    /**
     * Tells "not yet parsed" apart from "parsed and failed", so a bad URL is tried only once and
     * its null result is kept.
     */
    private boolean parsed;
    private URI uri;

    private Transaction(
        final String originalUrl, final String host, final String port) {
      this.originalUrl = originalUrl;
      this.host = host;
      this.port = port;
    }

    private URI uri() {
      if (!parsed) {
        if (originalUrl != null) {
          try {
            uri = URI.create(originalUrl);
          } catch (final IllegalArgumentException ignored) {
            // an unparseable URL leaves the URI unset
          }
        }
        parsed = true;
      }
      return uri;
    }

    @Override
    CharSequence datadogUrl() {
      // The URL tag is the original text as given, whether or not it parses.
      return originalUrl;
    }

    @Override
    String path() {
      final URI uri = uri();
      return uri == null ? null : uri.getPath();
    }

    @Override
    String query() {
      final URI uri = uri();
      // Unlike Request, the query is returned raw, with no decoding or delimiter handling.
      return uri == null ? null : uri.getRawQuery();
    }

    @Override
    Origin origin() {
      final URI uri = uri();
      final String scheme = uri == null ? null : uri.getScheme();
      String address = host;
      int port = OtelHttpSemantics.parsePort(this.port);
      if (uri != null) {
        if (address == null || address.isEmpty()) {
          address = uri.getHost();
        }
        if (port <= 0) {
          port = uri.getPort();
        }
      }
      return new Origin(scheme, address, OtelHttpSemantics.serverPort(scheme, port));
    }
  }
}
