/*
 * Works out the path prefix under which a servlet's routes are mounted. of() first tries
 * inferred(), which takes the context path off the raw request URI, strips matrix parameters and
 * finds where the cached lookup path begins. To do that it decodes escapes and collapses repeated
 * slashes while mapping decoded positions back to raw offsets. The raw text in between is decoded
 * and accepted only if it equals the servlet path exactly. When inference fails, fallback() joins
 * the decoded context path with the servlet path whenever path mapping applies.
 */
package datadog.trace.api.appsec.route;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reconstructs the servlet mount point - the decoded context path plus the part of the request
 * path mapped to the servlet - that prefixes a rendered route.
 */
public final class ServletMountPrefix {
  /** Fallback charset when none is given or it is unsupported. */
  private static final Charset DEFAULT_CHARSET = StandardCharsets.ISO_8859_1;

  /**
   * The key includes the leading ';' and the trailing '=', so a match can only start at a
   * parameter boundary.
   */
  private static final String JSESSIONID = ";jsessionid=";

  private ServletMountPrefix() {}

  /**
   * Returns the prefix to prepend to a rendered route: the {@link #inferred} mount point, or the
   * {@link #fallback} when it cannot be inferred.
   */
  public static String of(
      String requestUri,
      String contextPath,
      String servletPath,
      boolean pathMapping,
      String cachedLookupPath,
      String characterEncoding) {
    String inferred = inferred(requestUri, contextPath, servletPath, cachedLookupPath, characterEncoding);
    // When inference returns null, for example because there is no cached lookup path, the context
    // and servlet paths are used instead.
    return inferred != null ? inferred : fallback(contextPath, servletPath, pathMapping);
  }

  /**
   * Infers the mount point from the raw request URI and the cached lookup path: the raw part of
   * {@code requestUri} between the context path and the lookup path, decoded and with repeated
   * slashes collapsed, must be empty or equal {@code servletPath}. Null when it cannot be inferred.
   */
  public static String inferred(
      String requestUri,
      String contextPath,
      String servletPath,
      String cachedLookupPath,
      String characterEncoding) {
    if (cachedLookupPath == null) {
      return null;
    }
    // A null context path is treated as empty, so the search starts at the beginning of the
    // request URI.
    String raw = contextPath == null ? "" : contextPath;
    String remainder = rawBeforeLookupPath(requestUri, raw, cachedLookupPath, characterEncoding);
    if (remainder == null) {
      return null;
    }
    String decodedContextPath = decodedContextPath(raw);
    if (remainder.isEmpty()) {
      // The lookup path starts right after the context path, so there is no servlet path between
      // them.
      return decodedContextPath;
    }
    // Example: request URI "/ctx/api//v1/users" with context "/ctx" and lookup "/users" leaves
    // "/api//v1", which collapses to "/api/v1". With servlet path "/api/v1" the result is
    // "/ctx/api/v1".
    String mount = collapseSlashes(RouteEncoding.decodePath(remainder));
    return mount.equals(servletPath) ? decodedContextPath + mount : null;
  }

  /** The decoded context path, followed by the servlet path when path mapping applies. */
  public static String fallback(String contextPath, String servletPath, boolean pathMapping) {
    String decodedContextPath = decodedContextPath(contextPath == null ? "" : contextPath);
    // Without path mapping, or when the servlet path is null, only the context path is used.
    return pathMapping && servletPath != null ? decodedContextPath + servletPath : decodedContextPath;
  }

  /**
   * The decoded part of {@code rawRequestPath} before {@code rawPathWithinApplication}, or null
   * when either is null or the request path doesn't end with the path within the application.
   */
  public static String parsed(String rawRequestPath, String rawPathWithinApplication) {
    if (rawRequestPath != null
        && rawPathWithinApplication != null
        && rawRequestPath.endsWith(rawPathWithinApplication)) {
      // Example: "/ctx/users" with "/users" yields the decoded form of "/ctx", with any matrix
      // parameters stripped first.
      return decodedContextPath(
          rawRequestPath.substring(0, rawRequestPath.length() - rawPathWithinApplication.length()));
    }
    return null;
  }

  /** Strips matrix parameters, then percent-decodes. */
  private static String decodedContextPath(String rawContextPath) {
    return RouteEncoding.decodePath(removeSemicolonContent(rawContextPath));
  }

  /**
   * The raw, matrix-parameter-free part of {@code requestUri} between {@code rawContextPath} and
   * {@code lookupPath}, or null when it can't be located. When stripping all matrix parameters
   * loses the match, retries with only the jsessionid parameter removed.
   */
  private static String rawBeforeLookupPath(
      String requestUri, String rawContextPath, String lookupPath, String characterEncoding) {
    // The context path is matched raw, exactly as given, against the start of the URI.
    if (lookupPath == null || requestUri == null || !requestUri.startsWith(rawContextPath)) {
      return null;
    }
    String rawPath = requestUri.substring(rawContextPath.length());
    // Stripping matrix parameters first lets a lookup path that has none match a URI that carries
    // them.
    String stripped = removeSemicolonContent(rawPath);
    int rawEnd = rawEndBeforeLookupPath(stripped, lookupPath, characterEncoding);
    if (rawEnd >= 0) {
      return stripped.substring(0, rawEnd);
    }
    // The lookup path may still contain matrix parameters other than jsessionid, so this retry
    // keeps those in the raw path to let the suffix match.
    String withoutJsessionid = removeJsessionid(rawPath);
    if (withoutJsessionid.equals(stripped)) {
      // If nothing besides jsessionid was stripped, the retry would compare the same text and
      // cannot find a different match.
      return null;
    }
    rawEnd = rawEndBeforeLookupPath(withoutJsessionid, lookupPath, characterEncoding);
    // The remainder's own matrix parameters are stripped before it is returned.
    return rawEnd < 0 ? null : removeSemicolonContent(withoutJsessionid.substring(0, rawEnd));
  }

  /**
   * The index in {@code rawPath} where {@code lookupPath} starts, or -1. A path with escapes or
   * repeated slashes is compared in decoded, slash-collapsed form first.
   */
  static int rawEndBeforeLookupPath(
      String rawPath, String lookupPath, String characterEncoding) {
    // A path with no escapes and no double slashes is matched directly as a raw suffix.
    boolean encoded = rawPath.indexOf('%') >= 0;
    if (encoded || rawPath.indexOf("//") >= 0) {
      int end = decodedEndBeforeLookupPath(rawPath, lookupPath, characterEncoding);
      // The decoded form did not match, but the raw path has escapes, so the lookup path may still
      // be in raw form.
      if (end < 0 && encoded) {
        if (rawPath.indexOf("//") < 0) {
          return rawSuffixStart(rawPath, lookupPath);
        }
        // With double slashes, only a whole-path match is tried, and it gives an empty remainder
        // at offset 0.
        return collapseSlashes(rawPath).equals(lookupPath) ? 0 : -1;
      }
      return end;
    }
    return rawSuffixStart(rawPath, lookupPath);
  }

  private static int rawSuffixStart(String rawPath, String lookupPath) {
    return rawPath.endsWith(lookupPath) ? rawPath.length() - lookupPath.length() : -1;
  }

  /**
   * Decodes {@code rawPath} with {@code characterEncoding}, collapsing repeated slashes and tracking
   * the raw offset of each decoded character, and returns the raw offset where {@code lookupPath}
   * starts as the decoded suffix, or -1.
   */
  static int decodedEndBeforeLookupPath(
      String rawPath, String lookupPath, String characterEncoding) {
    int len = rawPath.length();
    StringBuilder decoded = new StringBuilder(len);
    // One slot per decoded character plus a sentinel; the decoded text is never longer than the
    // raw path.
    int[] rawIndex = new int[len + 1];
    Charset charset = null;
    byte[] bytes = null;
    int i = 0;
    while (i < len) {
      if (!isEscape(rawPath, i)) {
        append(decoded, rawIndex, rawPath.charAt(i), i);
        i++;
        continue;
      }
      // Decode the whole escape run at once so multi-byte sequences stay intact.
      if (charset == null) {
        charset = charset(characterEncoding);
        // Each escape takes three raw characters, so len / 3 bytes are enough for the longest
        // possible run.
        bytes = new byte[len / 3];
      }
      int start = i;
      int n = 0;
      do {
        // The two hex digits of each escape form one byte, high nibble first.
        bytes[n++] =
            (byte) ((RouteEncoding.hexValue(rawPath.charAt(i + 1)) << 4)
                | RouteEncoding.hexValue(rawPath.charAt(i + 2)));
        i += 3;
      } while (i < len && isEscape(rawPath, i));
      // Decoding the whole run with the charset at once keeps a multi-byte character that spans
      // several escapes intact.
      String chunk = new String(bytes, 0, n, charset);
      // Only the first appended character of a run maps to a raw offset; the rest get -1.
      for (int c = 0, from = start; c < chunk.length(); c++) {
        if (append(decoded, rawIndex, chunk.charAt(c), from)) {
          // Later characters of the run get -1, so a lookup path that starts inside a run maps to
          // -1 and does not match. A skipped slash does not use up the run's offset.
          from = -1;
        }
      }
    }
    // The sentinel makes an empty lookup path map to the raw end.
    rawIndex[decoded.length()] = len;
    int decodedLength = decoded.length();
    int lookupLength = lookupPath.length();
    // Example: raw "/a%20b/x" decodes to "/a b/x", and lookup "/x" starts at decoded index 4,
    // whose raw offset is 6.
    return lookupLength <= decodedLength
            && decoded.substring(decodedLength - lookupLength).equals(lookupPath)
        ? rawIndex[decodedLength - lookupLength]
        : -1;
  }

  /**
   * Appends {@code c} with its raw offset unless it is a slash following a slash; returns whether
   * it was appended.
   */
  private static boolean append(StringBuilder decoded, int[] rawIndex, char c, int raw) {
    int length = decoded.length();
    // Skipping a slash that follows a slash collapses repeated slashes while keeping the offsets
    // aligned with the decoded text.
    if (c == '/' && length > 0 && decoded.charAt(length - 1) == '/') {
      return false;
    }
    rawIndex[length] = raw;
    decoded.append(c);
    return true;
  }

  /** Removes each {@code ';'}-introduced region up to the next {@code '/'} or the end. */
  public static String removeSemicolonContent(String path) {
    // Example: "/a;x=1/b;y" becomes "/a/b".
    int semicolon = path.indexOf(';');
    if (semicolon < 0) {
      return path;
    }
    StringBuilder sb = new StringBuilder(path.length());
    int start = 0;
    while (semicolon >= 0) {
      sb.append(path, start, semicolon);
      int slash = path.indexOf('/', semicolon);
      if (slash < 0) {
        // A parameter with no slash after it runs to the end of the path and is dropped whole.
        return sb.toString();
      }
      start = slash;
      semicolon = path.indexOf(';', start);
    }
    return sb.append(path, start, path.length()).toString();
  }

  /**
   * Removes the first {@code ;jsessionid=} parameter (case-insensitive) up to the next {@code ';'}
   * or {@code '/'}, or the end.
   */
  static String removeJsessionid(String path) {
    int index = indexOfIgnoreCase(path, JSESSIONID);
    if (index < 0) {
      return path;
    }
    for (int i = index + JSESSIONID.length(); i < path.length(); i++) {
      char c = path.charAt(i);
      if (c == ';' || c == '/') {
        // Example: "/a;jsessionid=abc;v=1/b" becomes "/a;v=1/b".
        return path.substring(0, index) + path.substring(i);
      }
    }
    return path.substring(0, index);
  }

  private static int indexOfIgnoreCase(String s, String key) {
    // The key starts with ';', so only semicolon positions can match.
    int i = s.indexOf(';');
    while (i >= 0 && i + key.length() <= s.length()) {
      if (s.regionMatches(true, i, key, 0, key.length())) {
        return i;
      }
      i = s.indexOf(';', i + 1);
    }
    return -1;
  }

  /** Collapses each run of slashes into a single slash. */
  static String collapseSlashes(String path) {
    int start = path.indexOf("//");
    if (start < 0) {
      return path;
    }
    StringBuilder sb = new StringBuilder(path.length());
    // Copies up to and including the first slash of the first run, then drops each slash whose
    // previous character is also a slash. Example: "/a///b" becomes "/a/b".
    sb.append(path, 0, start + 1);
    for (int i = start + 1; i < path.length(); i++) {
      char c = path.charAt(i);
      if (c != '/' || path.charAt(i - 1) != '/') {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  private static boolean isEscape(String s, int i) {
    // A '%' that is not followed by two hex digits is not an escape and passes through unchanged.
    return s.charAt(i) == '%'
        && i + 2 < s.length()
        && RouteEncoding.hexValue(s.charAt(i + 1)) >= 0
        && RouteEncoding.hexValue(s.charAt(i + 2)) >= 0;
  }

  /** The named charset, or ISO-8859-1 when none is given or it is unsupported. */
  static Charset charset(String characterEncoding) {
    if (characterEncoding == null || characterEncoding.isEmpty()) {
      return DEFAULT_CHARSET;
    }
    try {
      // Illegal and unsupported charset names both raise subclasses of IllegalArgumentException,
      // so one catch covers both.
      return Charset.forName(characterEncoding);
    } catch (IllegalArgumentException unsupported) {
      return DEFAULT_CHARSET;
    }
  }
}
