package datadog.trace.bootstrap.instrumentation.api;

import java.net.URI;

/** Helpers for the HTTP tags in their OpenTelemetry form. */
public final class OtelHttpSemantics {
  private static final String REDACTED_USER_INFO = "REDACTED:REDACTED";

  private OtelHttpSemantics() {}

  /** The first value of a forwarded header that lists one per proxy, or null when empty. */
  public static String forwardedValue(final String header) {
    if (header == null) {
      return null;
    }
    final int comma = header.indexOf(',');
    final String first = (comma < 0 ? header : header.substring(0, comma)).trim();
    return first.isEmpty() ? null : first;
  }

  /** The port number in {@code value}, or -1 when it is missing or no valid port. */
  public static int parsePort(final String value) {
    if (value == null) {
      return -1;
    }
    try {
      final int port = Integer.parseInt(value.trim());
      return port > 0 && port <= 0xFFFF ? port : -1;
    } catch (final NumberFormatException e) {
      return -1;
    }
  }

  /** The port of a Host header such as {@code example.com:8080} or {@code [::1]:8080}, else -1. */
  public static int portFromHost(final String host) {
    if (host == null) {
      return -1;
    }
    final int colon = host.lastIndexOf(':');
    return colon < 0 || colon < host.lastIndexOf(']') ? -1 : parsePort(host.substring(colon + 1));
  }

  /** The given port when known, else the default port of the scheme, else -1. */
  public static int serverPort(final String scheme, final int port) {
    if (port > 0) {
      return port;
    }
    if ("http".equalsIgnoreCase(scheme)) {
      return 80;
    }
    return "https".equalsIgnoreCase(scheme) ? 443 : -1;
  }

  /** The URL with any user name and password replaced. */
  public static String redactedUrl(final URI uri) {
    final String url = uri.toString();
    final String userInfo = uri.getRawUserInfo();
    if (userInfo == null) {
      return url;
    }
    // The user info opens the authority, right after "//": a search for its text could match
    // inside the scheme.
    final int start = url.indexOf("//") + 2;
    return url.substring(0, start) + REDACTED_USER_INFO + url.substring(start + userInfo.length());
  }

  /** The URL without its query; a fragment stays. */
  public static String withoutQuery(final String url) {
    final int fragment = url.indexOf('#');
    final int end = fragment < 0 ? url.length() : fragment;
    final int query = url.indexOf('?');
    return query < 0 || query > end ? url : url.substring(0, query) + url.substring(end);
  }
}
