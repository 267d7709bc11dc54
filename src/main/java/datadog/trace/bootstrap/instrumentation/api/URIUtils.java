package datadog.trace.bootstrap.instrumentation.api;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** Builds URL tag values and decodes their parts. */
public final class URIUtils {
  /** Escaped characters that separate or encode query parameters. */
  private static final String QUERY_DELIMITERS = "&=+#";

  private URIUtils() {}

  /** The URL {@code scheme://host[:port]path}, built when it is first read. */
  public static LazyUrl lazyValidURL(
      final String scheme, final String host, final int port, final String path) {
    return new LazyUrl(null) {
      @Override
      public String path() {
        return path;
      }

      @Override
      public String get() {
        if (lazy == null) {
          final StringBuilder url = new StringBuilder();
          if (host != null) {
            url.append(scheme).append("://").append(host);
            if (port > 0) {
              url.append(':').append(port);
            }
          }
          lazy = url.append(path == null || path.isEmpty() ? "/" : path).toString();
        }
        return lazy;
      }
    };
  }

  /** The URL of an unparseable request, kept as received; it has no known path. */
  public static LazyUrl lazyInvalidUrl(final String raw) {
    return new LazyUrl(raw) {
      @Override
      public String path() {
        return null;
      }

      @Override
      public String get() {
        return lazy;
      }
    };
  }

  /**
   * The decoded query, unless decoding turned an escaped delimiter into a plain one: then the raw
   * query, so that its parameters still split as they were sent.
   */
  public static String preserveQueryDelimiters(final String rawQuery, final String query) {
    if (rawQuery == null || query == null) {
      return query;
    }
    for (int i = rawQuery.indexOf('%');
        i >= 0 && i + 2 < rawQuery.length();
        i = rawQuery.indexOf('%', i + 1)) {
      final int high = Character.digit(rawQuery.charAt(i + 1), 16);
      final int low = Character.digit(rawQuery.charAt(i + 2), 16);
      if (high >= 0 && low >= 0 && QUERY_DELIMITERS.indexOf(high * 16 + low) >= 0) {
        return rawQuery;
      }
    }
    return query;
  }

  /** Decodes UTF-8 percent-escapes, and {@code +} as a space when asked; malformed input stays. */
  public static String decode(final String encoded, final boolean plusToSpace) {
    if (encoded == null) {
      return null;
    }
    try {
      return URLDecoder.decode(plusToSpace ? encoded : encoded.replace("+", "%2B"), "UTF-8");
    } catch (final IllegalArgumentException | UnsupportedEncodingException e) {
      return encoded;
    }
  }

  /** A URL tag value whose text is built only when it is first read. */
  public abstract static class LazyUrl implements CharSequence {
    protected String lazy;

    protected LazyUrl(final String value) {
      this.lazy = value;
    }

    /** The URL's path, or {@code null} when it is not known. */
    public abstract String path();

    /** The URL text. */
    public abstract String get();

    @Override
    public int length() {
      return get().length();
    }

    @Override
    public char charAt(final int index) {
      return get().charAt(index);
    }

    @Override
    public CharSequence subSequence(final int start, final int end) {
      return get().subSequence(start, end);
    }

    @Override
    public String toString() {
      return get();
    }
  }
}
