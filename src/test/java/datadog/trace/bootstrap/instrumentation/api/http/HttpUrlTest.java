package datadog.trace.bootstrap.instrumentation.api.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import datadog.trace.api.Config;
import datadog.trace.bootstrap.instrumentation.api.AgentSpanContext;
import datadog.trace.bootstrap.instrumentation.api.TestSpan;
import datadog.trace.bootstrap.instrumentation.api.URIDataAdapter;
import java.lang.reflect.Field;
import java.net.URI;
import org.junit.jupiter.api.Test;

/** Tag ids by the role they play here; their names are not part of this project. */
class HttpUrlTest {
  static final long URL = 50384076665782274L;
  static final long QUERY = 47850788990484480L;
  static final long HOST = 47287834742095872L;
  static final long OTEL_QUERY = 89509132788301824L;
  static final long SCHEME = 89790612059979776L;
  static final long PATH = 89227653516623872L;
  static final long PORT = 66428176108093440L;

  static String tag(TestSpan span, long id) {
    Object value = span.tags.load(id);
    return value == null ? null : value.toString();
  }

  /** Runs {@code job} with one boolean setting of {@link Config} switched off. */
  static void withSettingOff(String field, Runnable job) throws Exception {
    Field setting = Config.class.getDeclaredField(field);
    setting.setAccessible(true);
    setting.setBoolean(Config.get(), false);
    try {
      job.run();
    } finally {
      setting.setBoolean(Config.get(), true);
    }
  }

  @Test
  void clientUrlsWithQueryTagging() {
    URI uri = URI.create("http://user:secret@example.com:8080/a%20b?x=1&y=%26#top");
    TestSpan datadog = new TestSpan();
    DatadogClientUrl.INSTANCE.extract(uri, datadog);
    assertEquals("http://example.com:8080/a b", tag(datadog, URL));
    assertEquals("x=1&y=%26", tag(datadog, QUERY));
    assertEquals("top", datadog.getTag("http.fragment.string").toString());

    TestSpan otel = new TestSpan();
    OtelClientUrl.INSTANCE.extract(uri, otel);
    assertEquals("http://REDACTED:REDACTED@example.com:8080/a%20b#top", tag(otel, URL));
    assertEquals("x=1&y=%26", tag(otel, OTEL_QUERY));
  }

  @Test
  void clientUrlsWithoutQueryTagging() throws Exception {
    URI uri = URI.create("https://example.com/search?q=a%20b");
    TestSpan datadog = new TestSpan();
    TestSpan otel = new TestSpan();
    withSettingOff(
        "httpClientTagQueryString",
        () -> {
          DatadogClientUrl.INSTANCE.extract(uri, datadog);
          OtelClientUrl.INSTANCE.extract(uri, otel);
        });
    assertEquals("https://example.com/search", tag(datadog, URL));
    assertEquals("https://example.com/search", tag(otel, URL));
    assertNull(datadog.tags.load(QUERY));
    assertNull(otel.tags.load(OTEL_QUERY));
  }

  @Test
  void serverRequestBehindAProxy() {
    HttpServerUrl url =
        HttpServerUrl.fromRequest(
            adapter("http://internal:8080/users?q=a+b", true),
            "/users",
            forwarded("example.com, proxy.local", "8443", "https"),
            "internal:8080");
    TestSpan datadog = new TestSpan();
    DatadogServerUrl.INSTANCE.extract(url, datadog);
    assertEquals("http://internal:8080/users", tag(datadog, URL));
    assertEquals("example.com, proxy.local", tag(datadog, HOST));
    assertEquals("q=a+b", tag(datadog, QUERY));

    TestSpan otel = new TestSpan();
    OtelServerUrl.INSTANCE.extract(url, otel);
    assertEquals("https", tag(otel, SCHEME));
    assertEquals("/users", tag(otel, PATH));
    assertEquals("example.com", tag(otel, HOST));
    assertEquals("8443", tag(otel, PORT));
    assertEquals("q=a+b", tag(otel, OTEL_QUERY));
  }

  @Test
  void serverPortFallsBackWhenTheForwardedPortIsInvalid() {
    TestSpan forwardedHostPort = new TestSpan();
    OtelServerUrl.INSTANCE.extract(
        HttpServerUrl.fromRequest(
            adapter("http://internal/", true), "/", forwarded("[::1]:9443", "port", "https"), null),
        forwardedHostPort);
    assertEquals("::1", tag(forwardedHostPort, HOST));
    assertEquals("9443", tag(forwardedHostPort, PORT));

    TestSpan schemeDefault = new TestSpan();
    OtelServerUrl.INSTANCE.extract(
        HttpServerUrl.fromRequest(
            adapter("http://internal:8080/", true), "/", forwarded("example.com", "0", "https"), null),
        schemeDefault);
    assertEquals("443", tag(schemeDefault, PORT));
  }

  @Test
  void invalidServerRequestUsesTheRawText() throws Exception {
    HttpServerUrl url = HttpServerUrl.fromRequest(adapter("/a b?x=1+2#f", false), null, null, null);
    TestSpan datadog = new TestSpan();
    DatadogServerUrl.INSTANCE.extract(url, datadog);
    assertEquals("/a b?x=1+2#f", tag(datadog, URL));
    assertNull(datadog.tags.load(QUERY));

    TestSpan otel = new TestSpan();
    OtelServerUrl.INSTANCE.extract(url, otel);
    assertEquals("/a b", tag(otel, PATH));
    assertEquals("x=1+2", tag(otel, OTEL_QUERY));
    assertNull(otel.tags.load(SCHEME));

    TestSpan decoded = new TestSpan();
    withSettingOff("httpServerRawQueryString", () -> OtelServerUrl.INSTANCE.extract(url, decoded));
    assertEquals("x=1 2", tag(decoded, OTEL_QUERY));
  }

  static AgentSpanContext.Extracted forwarded(String host, String port, String proto) {
    return new AgentSpanContext.Extracted() {
      @Override
      public String getXForwardedHost() {
        return host;
      }

      @Override
      public String getXForwardedPort() {
        return port;
      }

      @Override
      public String getXForwardedProto() {
        return proto;
      }
    };
  }

  /** A request URI; an invalid one keeps only its raw text. */
  static URIDataAdapter adapter(String raw, boolean valid) {
    URI uri = valid ? URI.create(raw) : null;
    return new URIDataAdapter() {
      @Override
      public String scheme() {
        return valid ? uri.getScheme() : null;
      }

      @Override
      public String host() {
        return valid ? uri.getHost() : null;
      }

      @Override
      public int port() {
        return valid ? uri.getPort() : -1;
      }

      @Override
      public String path() {
        return valid ? uri.getPath() : null;
      }

      @Override
      public String fragment() {
        return valid ? uri.getFragment() : null;
      }

      @Override
      public String query() {
        return valid ? uri.getQuery() : null;
      }

      @Override
      public boolean supportsRaw() {
        return true;
      }

      @Override
      public String raw() {
        return raw;
      }

      @Override
      public String rawQuery() {
        return valid ? uri.getRawQuery() : null;
      }

      @Override
      public boolean isValid() {
        return valid;
      }

      @Override
      public boolean hasPlusEncodedSpaces() {
        return true;
      }
    };
  }
}
