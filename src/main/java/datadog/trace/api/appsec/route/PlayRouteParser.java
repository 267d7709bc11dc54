/*
 * Turns a Play route path into a RouteTemplate in a single left-to-right scan. Plain text
 * accumulates into a pending literal, each $name<regex> token becomes a parameter, optional
 * parameter or catch-all according to classifyRegex, and each slash closes the current segment
 * into the builder. The scan's state is the reused parts list, the start of the pending literal
 * (-1 when there is none) and a flag set once a catch-all is seen. Results are memoized per path
 * in a fixed-size cache, and parse exceptions and cache failures both come back as NOT_EXPRESSIBLE
 * instead of being thrown.
 */
package datadog.trace.api.appsec.route;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import datadog.trace.api.cache.DDCache;
import datadog.trace.api.cache.DDCaches;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Parses Play Framework route paths into {@link RouteTemplate}s. Static text becomes
 * percent-decoded literal parts. Play 3 regex path parameters, {@code $name<regex>}, are classified
 * by the shape of their regex into a parameter, an optional parameter, or a catch-all (a pattern
 * that may span segments, such as {@code .+}). Text after a catch-all, or a malformed
 * {@code $} construct, yields a not-expressible result.
 */
public final class PlayRouteParser {
  private static final Logger log = LoggerFactory.getLogger(PlayRouteParser.class);

  private PlayRouteParser() {}

  private static final int CACHE_CAPACITY = 256;
  /**
   * A path that is not in the cache is parsed again through SAFE_PARSE, so a lookup never fails
   * for lack of an entry.
   */
  private static final DDCache<String, RouteTemplate> CACHE =
      DDCaches.newFixedSizeCache(CACHE_CAPACITY);
  /**
   * Built once, so every cache lookup reuses the same producer instead of allocating a new lambda
   * per call.
   */
  private static final Function<String, RouteTemplate> SAFE_PARSE = safely(PlayRouteParser::parse);

  /** The route path is parsed once per literal and the template reused from the cache. */
  public static RouteTemplate cached(String path) {
    return cached(CACHE, path, SAFE_PARSE);
  }

  /**
   * Null and empty paths short-circuit before the cache is touched. The Throwable catch covers
   * failures the producer does not handle itself, since safely only catches RuntimeException.
   */
  static RouteTemplate cached(
      DDCache<String, RouteTemplate> cache, String path, Function<String, RouteTemplate> producer) {
    if (path == null || path.isEmpty()) {
      return RouteTemplate.NOT_EXPRESSIBLE;
    }
    try {
      return cache.computeIfAbsent(path, producer);
    } catch (Throwable t) {
      log.debug("Failed to parse Play route {}", path, t);
      return RouteTemplate.NOT_EXPRESSIBLE;
    }
  }

  /**
   * Turns a RuntimeException from the parser into NOT_EXPRESSIBLE, so the producer hands the cache
   * a value instead of throwing.
   */
  static Function<String, RouteTemplate> safely(Function<String, RouteTemplate> parser) {
    return path -> {
      try {
        return parser.apply(path);
      } catch (RuntimeException e) {
        log.debug("Failed to parse Play route {}", path, e);
        return RouteTemplate.NOT_EXPRESSIBLE;
      }
    };
  }

  /**
   * Example: "/users/$id<[0-9]+>/". The leading slash flushes nothing. "users" becomes a literal
   * and the next slash closes it into a segment. $id<[0-9]+> classifies as PARAM because the
   * bracket class excludes '/' and '+' needs at least one match. The final slash closes the
   * segment [param id], and trailingSlash is true.
   */
  public static RouteTemplate parse(String path) {
    if (path == null || path.isEmpty()) {
      return RouteTemplate.NOT_EXPRESSIBLE;
    }
    RouteTemplate.Builder builder = RouteTemplate.builder();
    List<RoutePart> parts = new ArrayList<>();
    final int len = path.length();
    // Index where the pending literal began, or -1. Each flushLiteral call returns -1, so
    // assigning its result resets it.
    int literalStart = -1;
    boolean tail = false;
    int i = 0;
    while (i < len) {
      char c = path.charAt(i);
      if (c == '/') {
        // Flushing before endSegment keeps the literal in the segment being closed. For "//",
        // endSegment sees an empty list and adds nothing, so repeated slashes never produce empty
        // segments.
        literalStart = flushLiteral(path, literalStart, i, parts);
        endSegment(builder, parts);
        i++;
        continue;
      }
      if (tail) {
        // Nothing but slashes may follow a catch-all.
        return RouteTemplate.NOT_EXPRESSIBLE;
      }
      if (c == '$') {
        // Play 3 regex path parameter: $name<regex>. The regex is only classified, never matched.
        int nameEnd = identifierEnd(path, i + 1);
        // Rejects a '$' with no identifier after it (for example "$1<...>", since a digit cannot
        // start one), a name running to the end of the path, and a name not followed by '<'.
        if (nameEnd == i + 1 || nameEnd >= len || path.charAt(nameEnd) != '<') {
          return RouteTemplate.NOT_EXPRESSIBLE;
        }
        int close = path.indexOf('>', nameEnd + 1);
        if (close < 0) {
          return RouteTemplate.NOT_EXPRESSIBLE;
        }
        // Text before the '$' in the same segment becomes its own literal. For example,
        // "file-$id<\d+>" gives the literal "file-" followed by param id.
        literalStart = flushLiteral(path, literalStart, i, parts);
        String name = path.substring(i + 1, nameEnd);
        switch (classifyRegex(path, nameEnd + 1, close)) {
          case PARAM:
            parts.add(RoutePart.param(name));
            break;
          case OPTIONAL_PARAM:
            parts.add(RoutePart.optionalParam(name));
            break;
          default:
            parts.add(RoutePart.catchAll(name));
            tail = true;
            break;
        }
        // Resumes after the first '>' following the name, which the scan treats as the end of the
        // regex body.
        i = close + 1;
      } else {
        if (literalStart < 0) {
          literalStart = i;
        }
        i++;
      }
    }
    // Closes the text after the last slash, which no slash has flushed.
    flushLiteral(path, literalStart, len, parts);
    endSegment(builder, parts);
    // A path of just "/" is the root, not a route with a trailing slash.
    return builder.trailingSlash(len > 1 && path.charAt(len - 1) == '/').build();
  }

  /**
   * Returns from unchanged when no identifier starts there; the caller detects an empty name
   * through that. It steps by code points, so supplementary identifier characters are consumed
   * whole.
   */
  private static int identifierEnd(String path, int from) {
    final int len = path.length();
    if (from >= len
        || !Character.isJavaIdentifierStart(path.codePointAt(from))) {
      return from;
    }
    from += Character.charCount(path.codePointAt(from));
    while (from < len && Character.isJavaIdentifierPart(path.codePointAt(from))) {
      from += Character.charCount(path.codePointAt(from));
    }
    return from;
  }

  /** Shape of a Play 3 {@code $name<regex>} path parameter, by its allowed-value set. */
  enum RegexKind {
    /** Exactly one non-empty segment. */
    PARAM,
    /** Zero or one non-empty segment. */
    OPTIONAL_PARAM,
    /** May match across segments. */
    MULTI_SEGMENT
  }

  /**
   * Classifies a {@code $name<...>} regex body: a single one-segment atom followed by at most one
   * quantifier is a parameter, optional when the quantifier admits zero matches; anything else
   * may span segments and is treated as a catch-all.
   */
  static RegexKind classifyRegex(String path, int from, int to) {
    // Examples: "\d+" is PARAM. "[^/]*" is OPTIONAL_PARAM. "\d{0,3}" is OPTIONAL_PARAM. ".+" is
    // MULTI_SEGMENT because '.' is not an accepted atom. "\d\d" is MULTI_SEGMENT because the
    // second atom is not a quantifier. An empty body "<>" has no atom and also becomes a
    // catch-all.
    int atomEnd = singleSegmentAtomEnd(path, from, to);
    if (atomEnd < 0 || !isQuantifier(path, atomEnd, to)) {
      return RegexKind.MULTI_SEGMENT;
    }
    return allowsZero(path, atomEnd, to) ? RegexKind.OPTIONAL_PARAM : RegexKind.PARAM;
  }

  /**
   * The end of the single regex atom starting at {@code from} (a {@code \d} or {@code \w} escape,
   * or a bracket class that cannot match {@code /}), or {@code -1} for anything else.
   */
  private static int singleSegmentAtomEnd(String path, int from, int to) {
    if (from >= to) {
      return -1;
    }
    char c = path.charAt(from);
    if (c == '\\') {
      // \d and \w match one character and exclude '/'; other escapes are not accepted.
      if (from + 1 < to) {
        char escaped = path.charAt(from + 1);
        if (escaped == 'd' || escaped == 'w') {
          return from + 2;
        }
      }
      return -1;
    } else if (c == '[') {
      return bracketClassEnd(path, from, to);
    } else {
      return -1;
    }
  }

  /** Whether the quantifier starting at {@code from} admits zero matches. */
  private static boolean allowsZero(String path, int from, int to) {
    // No quantifier means exactly one match, and '+' needs at least one, so both give false. Only
    // called after isQuantifier accepted the text, so braces are well formed here.
    if (from == to) {
      return false;
    }
    char c = path.charAt(from);
    if (c == '*') {
      return true;
    }
    if (c != '{') {
      return false;
    }
    // A validated brace quantifier allows zero when every digit before its comma is '0'.
    for (int i = from + 1; i < to - 1; i++) {
      char q = path.charAt(i);
      if (q == ',') {
        break;
      }
      if (q != '0') {
        return false;
      }
    }
    return true;
  }

  /**
   * The end (exclusive) of the bracket class starting at {@code open}, or {@code -1} unless the
   * class cannot match {@code /}: a plain class must not contain {@code /} (literal, escaped or
   * inside a range), a negated class must exclude it. Nested classes, intersections, unterminated
   * classes, malformed ranges and unknown escapes also give {@code -1}.
   */
  private static int bracketClassEnd(String path, int open, int to) {
    // Examples: "[^/]" is accepted because it is negated and excludes '/'. "[a-z]" is accepted.
    // "[!-0]" gives -1 because the range '!'..'0' covers '/'. "[^a]" gives -1 because it can match
    // '/'. A ']' right after "[" or "[^" reaches the nested-class check and gives -1.
    int i = open + 1;
    boolean negated = i < to && path.charAt(i) == '^';
    if (negated) {
      i++;
    }
    int first = i;
    boolean excludesSlash = false;
    // The previous single character, usable as a range start; -1 when there is none.
    int prev = -1;
    while (i < to) {
      char c = path.charAt(i);
      if (c == ']' && i > first) {
        // A negated class only stays within one segment when it excludes '/'.
        return negated && !excludesSlash ? -1 : i + 1;
      }
      // Nested classes, a leading ']' and '&&' intersections are not interpreted.
      if (c == '[' || c == ']' || (c == '&' && i + 1 < to && path.charAt(i + 1) == '&')) {
        return -1;
      }
      if (c == '\\') {
        if (i + 1 >= to) {
          return -1;
        }
        char escaped = path.charAt(i + 1);
        if (isAsciiAlphanumeric(escaped)) {
          if (!isAllowedClassEscape(escaped, negated)) {
            return -1;
          }
          // A class escape such as \d cannot start a range, so "\d-x" reads its '-' as a literal.
          prev = -1;
        } else {
          // An escaped non-alphanumeric is that literal character.
          if (escaped == '/') {
            if (!negated) {
              return -1;
            }
            excludesSlash = true;
          }
          prev = escaped;
        }
        i += 2;
        continue;
      }
      // A '-' right before ']' is a literal, as in "[a-]". It only forms a range after a single
      // character.
      if (c == '-' && prev >= 0 && i + 1 < to && path.charAt(i + 1) != ']') {
        char end = path.charAt(i + 1);
        // A range end that is an escape, a class, or below the start is not accepted.
        if (end == '\\' || end == '[' || end < prev) {
          return -1;
        }
        boolean coversSlash = prev <= '/' && '/' <= end;
        if (coversSlash) {
          if (!negated) {
            return -1;
          }
          excludesSlash = true;
        }
        // Resetting prev after a range makes a second '-' in "a-c-e" a literal rather than a
        // chained range.
        prev = -1;
        i += 2;
        continue;
      }
      if (c == '/') {
        if (!negated) {
          return -1;
        }
        excludesSlash = true;
      }
      prev = c;
      i++;
    }
    return -1;
  }

  /** Class escapes that keep the class within one segment: \d, \s, \w, and negated \D, \S, \W. */
  private static boolean isAllowedClassEscape(char escaped, boolean negated) {
    switch (escaped) {
      case 'D':
      case 'S':
      case 'W':
        // These match '/', so they are only safe inside a negated class.
        return negated;
      case 'd':
      case 's':
      case 'w':
        return true;
      default:
        return false;
    }
  }

  /** ASCII letters and digits, whose escapes are named classes or other regex constructs. */
  private static boolean isAsciiAlphanumeric(char c) {
    return (c >= 'A' && c <= 'Z')
        || (c >= 'a' && c <= 'z')
        || (c >= '0' && c <= '9');
  }

  /**
   * Whether the text from the atom to {@code to} is exactly one quantifier: '*', '+', or validated
   * braces ({@code {3}}, {@code {0,2}}, {@code {2,}}). A missing quantifier is one occurrence.
   */
  private static boolean isQuantifier(String path, int from, int to) {
    // Examples: "{3}", "{0,2}" and "{2,}" pass. "{,2}" fails because the comma needs a digit
    // before it, "{1,2,3}" fails on the second comma, and "{}" fails with zero digits. A "+" or
    // "*" passes only when it is the last character.
    if (from == to) {
      return true;
    }
    char c = path.charAt(from);
    if (c == '+' || c == '*') {
      return from + 1 == to;
    }
    if (c != '{' || path.charAt(to - 1) != '}') {
      return false;
    }
    int digits = 0;
    int commas = 0;
    for (int i = from + 1; i < to - 1; i++) {
      char q = path.charAt(i);
      if (q >= '0' && q <= '9') {
        digits++;
      } else if (q == ',' && digits > 0 && commas == 0) {
        commas++;
      } else {
        return false;
      }
    }
    return digits > 0;
  }

  /**
   * Decodes the literal at flush time, so escapes such as "%20" in static text are stored decoded.
   * An empty range adds nothing. The return value is always -1, which resets the caller's literal
   * start.
   */
  private static int flushLiteral(
      String path, int start, int end, List<RoutePart> parts) {
    if (start >= 0 && end > start) {
      parts.add(RoutePart.literal(RouteEncoding.decodePath(path.substring(start, end))));
    }
    return -1;
  }

  /**
   * Copies the parts into an array before clearing the list, because the list is reused for the
   * next segment.
   */
  private static void endSegment(
      RouteTemplate.Builder builder, List<RoutePart> parts) {
    if (!parts.isEmpty()) {
      builder.segment(parts.toArray(new RoutePart[0]));
      parts.clear();
    }
  }
}
