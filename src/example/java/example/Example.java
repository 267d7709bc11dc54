package example;

import datadog.trace.api.TagMap;
import datadog.trace.api.appsec.route.PlayRouteParser;
import datadog.trace.api.appsec.route.PresenceResolver;
import datadog.trace.api.appsec.route.RatpackPresenceResolver;
import datadog.trace.api.appsec.route.RatpackRouteParser;
import datadog.trace.api.appsec.route.RouteTemplate;
import datadog.trace.bootstrap.instrumentation.api.AgentSpan;
import datadog.trace.bootstrap.instrumentation.api.TagExtractor;
import datadog.trace.bootstrap.instrumentation.api.http.DatadogClientUrl;
import datadog.trace.bootstrap.instrumentation.api.http.DatadogServerUrl;
import datadog.trace.bootstrap.instrumentation.api.http.HttpServerUrl;
import datadog.trace.bootstrap.instrumentation.api.http.OtelClientUrl;
import datadog.trace.bootstrap.instrumentation.api.http.OtelServerUrl;
import datadog.trace.util.Base64Decoding;
import datadog.trace.util.LruTable;
import datadog.trace.util.StringCanonicalizer;
import java.nio.charset.StandardCharsets;
import java.net.URI;
import java.util.Collections;

/** A short tour of the library, used as a caller would use it. */
public final class Example {
  /** A known tag, addressed by its numeric id (its name is not part of this project). */
  static final long KNOWN_TAG = 89227653516623872L;

  static final class Cached extends LruTable.D1.Entry<String> {
    Cached(String key) {
      super(key);
    }
  }

  /** The span a tracer would hand in, keeping its tags in a TagMap. */
  static final class Span implements AgentSpan {
    final TagMap tags = new TagMap();

    @Override
    public void setTag(long tagId, CharSequence value) {
      tags.store(tagId, value);
    }

    @Override
    public void setTag(long tagId, Object value) {
      tags.store(tagId, value);
    }

    @Override
    public void setTag(String key, CharSequence value) {
      tags.store(key, value);
    }

    @Override
    public Object getTag(String key) {
      return tags.load(key);
    }

    @Override
    public String toString() {
      StringBuilder text = new StringBuilder();
      tags.forEach(
          e -> text.append(' ').append(e.tag() != null ? e.tag() : "#" + e.tagId())
              .append('=').append(e.objectValue()));
      return text.toString();
    }
  }

  /** A new span with the tags that {@code extractor} takes from {@code value}. */
  static <T> Span tagged(TagExtractor<T> extractor, T value) {
    Span span = new Span();
    extractor.extract(value, span);
    return span;
  }

  public static void main(String[] args) {
    TagMap tags = new TagMap();
    tags.store(KNOWN_TAG, 8080);
    tags.store("team", "tracing");
    TagMap child = new TagMap(tags);
    child.store("team", "appsec");
    child.remove(KNOWN_TAG);
    System.out.println("tag map: known tag = " + tags.load(KNOWN_TAG) + ", team = " + tags.load("team"));
    StringBuilder childTags = new StringBuilder();
    child.forEach(e -> childTags.append(' ').append(e.tag()).append('=').append(e.objectValue()));
    System.out.println("child map (known tag removed):" + childTags);

    URI client = URI.create("https://user:secret@example.com/search?q=a%20b&page=2#results");
    System.out.println("client url tags:" + tagged(DatadogClientUrl.INSTANCE, client));
    System.out.println(
        "client url tags, OpenTelemetry form:" + tagged(OtelClientUrl.INSTANCE, client));
    HttpServerUrl server = HttpServerUrl.fromTransaction("http://shop.local/cart?id=7", null, "8080");
    System.out.println("server url tags:" + tagged(DatadogServerUrl.INSTANCE, server));
    System.out.println(
        "server url tags, OpenTelemetry form:" + tagged(OtelServerUrl.INSTANCE, server));

    RouteTemplate play = PlayRouteParser.cached("/files/$id<[0-9]+>/$rest<.+>");
    System.out.println(
        "play route: " + play + " rendered " + play.render("/ctx", PresenceResolver.UNKNOWN));
    RouteTemplate ratpack = RatpackRouteParser.cached("users/:id?/", false, false);
    PresenceResolver bound = RatpackPresenceResolver.of(ratpack, Collections.singletonMap("id", "5"), null);
    System.out.println("ratpack route: " + ratpack + " rendered " + ratpack.render("", bound));

    LruTable.D1<String, Cached> recent = new LruTable.D1<>(2);
    for (String key : new String[] {"first", "second", "third"}) {
      Cached evicted = recent.insert(new Cached(key));
      System.out.println("lru table: inserted " + key + (evicted == null ? "" : ", evicted " + evicted.key()));
    }
    StringCanonicalizer canonicalizer = new StringCanonicalizer();
    String one = canonicalizer.canonical(new String("GET"));
    String two = canonicalizer.canonical("xGET".toCharArray(), 1, 3);
    System.out.println("canonicalizer: equal strings are one instance: " + (one == two));

    byte[] decoded = Base64Decoding.decode("aGVsbG8=");
    System.out.println("base64 decoded: " + new String(decoded, StandardCharsets.UTF_8));
  }
}
