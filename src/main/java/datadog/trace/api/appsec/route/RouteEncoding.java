/*
 * Shared percent-encoding code for route text. decodePath turns runs of %XX escapes back into
 * UTF-8 text, encodeLiteral escapes every non-unreserved character, and normalizePrefix puts a
 * context path into canonical slash-joined form by encoding each segment. Encoding goes from char
 * to code point to UTF-8 bytes to uppercase hex. Both directions return the input itself when
 * nothing needs changing, which avoids building a new string.
 */
package datadog.trace.api.appsec.route;

import java.nio.charset.StandardCharsets;

/**
 * Percent-encoding helpers shared by the route parsers and templates. Escapes are written as
 * uppercase {@code %XX} over UTF-8.
 */
final class RouteEncoding {
  private static final String HEX = "0123456789ABCDEF";

  private RouteEncoding() {}

  /** RFC 3986 unreserved characters, left unescaped. */
  static boolean isUnreserved(char c) {
    return (c >= 'A' && c <= 'Z')
        || (c >= 'a' && c <= 'z')
        || (c >= '0' && c <= '9')
        || c == '-'
        || c == '.'
        || c == '_'
        || c == '~';
  }

  /** Hex digit value, {@code -1} for a non-hex character. */
  static int hexValue(char c) {
    if (c >= '0' && c <= '9') {
      return c - '0';
    }
    if (c >= 'A' && c <= 'F') {
      return c - 'A' + 10;
    }
    if (c >= 'a' && c <= 'f') {
      return c - 'a' + 10;
    }
    return -1;
  }

  /**
   * Encodes literal path text: unreserved characters stay raw, every other character becomes
   * UTF-8 {@code %XX} (uppercase). Text without such characters is returned as is.
   */
  static String encodeLiteral(String text) {
    // Scans to the first character that needs escaping. For "a b", i is 1, "a" is copied, and the
    // rest encodes to give "a%20b".
    final int len = text.length();
    int i = 0;
    while (i < len && isUnreserved(text.charAt(i))) {
      i++;
    }
    if (i == len) {
      return text;
    }
    StringBuilder sb = new StringBuilder(len + 16);
    sb.append(text, 0, i);
    encodeLiteralTo(text, i, len, sb);
    return sb.toString();
  }

  /**
   * Percent-encodes {@code text[from..to)} into {@code sb}; a surrogate pair becomes one
   * supplementary code point and a lone surrogate is replaced with U+FFFD.
   */
  private static void encodeLiteralTo(String text, int from, int to, StringBuilder sb) {
    for (int i = from; i < to; i++) {
      char c = text.charAt(i);
      if (isUnreserved(c)) {
        sb.append(c);
        continue;
      }
      int cp = c;
      // A valid pair is combined and its low half skipped, so one supplementary character becomes
      // four escaped bytes. A lone surrogate becomes U+FFFD, which encodes as "%EF%BF%BD".
      if (Character.isHighSurrogate(c)
          && i + 1 < to
          && Character.isLowSurrogate(text.charAt(i + 1))) {
        cp = Character.toCodePoint(c, text.charAt(i + 1));
        i++;
      } else if (Character.isSurrogate(c)) {
        cp = 0xFFFD;
      }
      appendUtf8Escaped(cp, sb);
    }
  }

  private static void appendUtf8Escaped(int cp, StringBuilder sb) {
    // Standard UTF-8 byte lengths by code point range. For example, ' ' (0x20) gives "%20", and
    // 'é' (U+00E9) gives "%C3%A9".
    if (cp < 0x80) {
      appendEscapedByte(cp, sb);
    } else if (cp < 0x800) {
      appendEscapedByte(0xC0 | (cp >> 6), sb);
      appendEscapedByte(0x80 | (cp & 0x3F), sb);
    } else if (cp < 0x10000) {
      appendEscapedByte(0xE0 | (cp >> 12), sb);
      appendEscapedByte(0x80 | ((cp >> 6) & 0x3F), sb);
      appendEscapedByte(0x80 | (cp & 0x3F), sb);
    } else {
      appendEscapedByte(0xF0 | (cp >> 18), sb);
      appendEscapedByte(0x80 | ((cp >> 12) & 0x3F), sb);
      appendEscapedByte(0x80 | ((cp >> 6) & 0x3F), sb);
      appendEscapedByte(0x80 | (cp & 0x3F), sb);
    }
  }

  private static void appendEscapedByte(int b, StringBuilder sb) {
    // High nibble first, then low. b is a single byte value from 0 to 255.
    sb.append('%').append(HEX.charAt((b >> 4) & 0xF)).append(HEX.charAt(b & 0xF));
  }

  /**
   * Normalizes a context path: each non-empty segment is percent-encoded with uppercase escapes
   * and the segments are joined with single slashes, with a leading slash and no trailing one. A
   * prefix already in that form is returned unmodified. Returns {@code ""} for absent input.
   */
  static String normalizePrefix(String prefix) {
    if (prefix == null || prefix.isEmpty()) {
      return "";
    }
    final int len = prefix.length();
    // The clean check covers the leading slash, no trailing slash, no doubled slash and only
    // unreserved characters. Index 0 was already checked, so the loop starts at 1. A bare "/"
    // fails because its last character is '/', and it normalizes to "".
    boolean clean = prefix.charAt(0) == '/' && prefix.charAt(len - 1) != '/';
    for (int i = 1; clean && i < len; i++) {
      char c = prefix.charAt(i);
      if (c == '/') {
        if (prefix.charAt(i - 1) == '/') {
          clean = false;
        }
      } else if (!isUnreserved(c)) {
        clean = false;
      }
    }
    if (clean) {
      return prefix;
    }
    StringBuilder sb = new StringBuilder(len + 16);
    int start = 0;
    // Uses <= so the text after the last slash is processed. Once start passes len, the loop ends.
    // For example, "app//x/" becomes "/app/x".
    while (start <= len) {
      int slash = prefix.indexOf('/', start);
      int segmentEnd = slash < 0 ? len : slash;
      // A '%' is encoded like any other reserved character, as %25.
      if (segmentEnd > start) {
        sb.append('/');
        encodeLiteralTo(prefix, start, segmentEnd, sb);
      }
      start = segmentEnd + 1;
    }
    return sb.toString();
  }

  /**
   * Decodes {@code %XX} escapes as UTF-8, one run of adjacent escapes at a time; {@code +} stays
   * literal and malformed escapes pass through verbatim. Input without {@code %} (or null) is
   * returned as is.
   */
  static String decodePath(String path) {
    // Example: "a%C3%A9b" copies "a", decodes the two-escape run C3 A9 as "é", then copies "b".
    // "%zz" and a "%4" at the end are not escapes and pass through unchanged. Invalid byte runs
    // decode to U+FFFD, as new String does with UTF-8.
    int first = path == null ? -1 : path.indexOf('%');
    if (first < 0) {
      return path;
    }
    final int len = path.length();
    // The decoded result is never longer than the input.
    StringBuilder sb = new StringBuilder(len);
    sb.append(path, 0, first);
    byte[] bytes = null;
    int i = first;
    while (i < len) {
      if (!isEscape(path, i)) {
        sb.append(path.charAt(i++));
        continue;
      }
      if (bytes == null) {
        // Sized for the rest of the path, so every later run fits as well.
        bytes = new byte[(len - i) / 3];
      }
      int n = 0;
      do {
        bytes[n++] = (byte) ((hexValue(path.charAt(i + 1)) << 4) | hexValue(path.charAt(i + 2)));
        i += 3;
      } while (i < len && isEscape(path, i));
      // Decoding the whole run at once keeps multi-byte UTF-8 sequences together.
      sb.append(new String(bytes, 0, n, StandardCharsets.UTF_8));
    }
    return sb.toString();
  }

  private static boolean isEscape(String s, int i) {
    // Requiring i + 2 < length guarantees both hex characters exist before they are read.
    return s.charAt(i) == '%' && i + 2 < s.length() && hexValue(s.charAt(i + 1)) >= 0 && hexValue(s.charAt(i + 2)) >= 0;
  }
}
