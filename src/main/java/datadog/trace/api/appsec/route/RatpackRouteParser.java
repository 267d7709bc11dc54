/*
 * Builds RouteTemplates from Ratpack path-binding descriptions. It splits each description on
 * slashes and classifies each segment by its leading token, while tracking parameter names across
 * the whole description to reject conflicting optional ones. Two flags change the result for the
 * same description, so results are memoized in four fixed-size caches, one per flag combination.
 * Each cache has its own failure-safe producer, created in the static initializer, that captures
 * its flags. cached picks the slot, and any exception becomes NOT_EXPRESSIBLE.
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
 * Parses Ratpack path-binding descriptions into {@link RouteTemplate}s. Plain segments are
 * percent-decoded literals; {@code :name} is a parameter, {@code :name?} an optional one, and a
 * following {@code :pattern} keeps only the name; {@code ::pattern} is an unnamed parameter. A
 * remainder adds a trailing unnamed catch-all. Conflicting or malformed optional parameters make
 * the description not expressible.
 */
public final class RatpackRouteParser {
  private static final Logger log = LoggerFactory.getLogger(RatpackRouteParser.class);

  private RatpackRouteParser() {}

  /** The four emptyInnerPath x hasRemainder variant slots. */
  private static final int SLOTS = 4;

  private static final int CACHE_CAPACITY = 256;
  /**
   * Raw arrays, because Java cannot create arrays of a generic type. Both arrays are indexed by
   * slot().
   */
  private static final DDCache<String, RouteTemplate>[] CACHES = new DDCache[SLOTS];
  private static final Function<String, RouteTemplate>[] PRODUCERS = new Function[SLOTS];

  static {
    for (int s = 0; s < SLOTS; s++) {
      // Bit 0 is emptyInnerPath and bit 1 is hasRemainder, matching slot(). For example, s = 3
      // means both flags are true.
      boolean emptyInnerPath = (s & 1) != 0;
      boolean hasRemainder = (s & 2) != 0;
      CACHES[s] = DDCaches.newFixedSizeCache(CACHE_CAPACITY);
      // One cache and one failure-safe parse variant per flag combination.
      PRODUCERS[s] =
          safely(description -> parse(description, emptyInnerPath, hasRemainder));
    }
  }

  /** The description is parsed once per flag combination and the template reused from the cache. */
  public static RouteTemplate cached(String description, boolean emptyInnerPath, boolean hasRemainder) {
    int slot = slot(emptyInnerPath, hasRemainder);
    return cached(CACHES[slot], description, PRODUCERS[slot]);
  }

  /**
   * Unlike the Play parser, an empty description is cached and parsed; it yields no literal
   * segments, plus a catch-all when there is a remainder. Only null bypasses the cache.
   */
  static RouteTemplate cached(
      DDCache<String, RouteTemplate> cache,
      String description,
      Function<String, RouteTemplate> producer) {
    if (description == null) {
      return RouteTemplate.NOT_EXPRESSIBLE;
    }
    try {
      return cache.computeIfAbsent(description, producer);
    } catch (Throwable t) {
      log.debug("Failed to parse Ratpack route {}", description, t);
      return RouteTemplate.NOT_EXPRESSIBLE;
    }
  }

  static Function<String, RouteTemplate> safely(Function<String, RouteTemplate> parser) {
    return description -> {
      try {
        return parser.apply(description);
      } catch (RuntimeException e) {
        log.debug("Failed to parse Ratpack route {}", description, e);
        return RouteTemplate.NOT_EXPRESSIBLE;
      }
    };
  }

  /**
   * {@code emptyInnerPath} drops one trailing slash from the description. {@code hasRemainder}
   * appends an unnamed catch-all segment and disables the trailing slash.
   */
  public static RouteTemplate parse(
      String description, boolean emptyInnerPath, boolean hasRemainder) {
    // Example: "users/:id?/" with emptyInnerPath set and no remainder. The trailing slash is
    // dropped, so end stops before it and trailingSlash sees '?' and is false. The segments are
    // the literal "users" and optional param id. With hasRemainder, "a/:x" gives a, {x}, then an
    // unnamed catch-all, with no trailing slash.
    if (description == null) {
      return RouteTemplate.NOT_EXPRESSIBLE;
    }
    final int length = description.length();
    int end = length;
    if (emptyInnerPath && end > 0 && description.charAt(end - 1) == '/') {
      end -= 1;
    }
    // Evaluated after the trim, so a description ending in "//" still has a trailing slash when
    // emptyInnerPath is set.
    boolean trailingSlash = !hasRemainder && end > 0 && description.charAt(end - 1) == '/';
    RouteTemplate.Builder builder = RouteTemplate.builder();
    // Reused across segments; each segment's parts are copied out before clearing.
    List<RoutePart> parts = new ArrayList<>(2);
    // Names registered in this parse.
    List<String> names = new ArrayList<>(2);
    List<String> optionalNames = new ArrayList<>(1);
    int start = 0;
    while (start < end) {
      int slash = description.indexOf('/', start);
      int segmentEnd = slash < 0 || slash > end ? end : slash;
      // Skips empty segments from leading or doubled slashes.
      if (segmentEnd > start) {
        if (!segment(description, start, segmentEnd, parts, names, optionalNames)) {
          return RouteTemplate.NOT_EXPRESSIBLE;
        }
        builder.segment(parts.toArray(new RoutePart[0]));
        parts.clear();
      }
      start = segmentEnd + 1;
    }
    if (hasRemainder) {
      builder.segment(RoutePart.catchAll(null));
    }
    return builder.trailingSlash(trailingSlash).build();
  }

  /**
   * Appends one segment's parts; {@code false} makes the whole description not expressible, for a
   * conflicting parameter name or an optional parameter followed by other text.
   */
  private static boolean segment(
      String description,
      int start,
      int end,
      List<RoutePart> parts,
      List<String> names,
      List<String> optionalNames) {
    // Cases: text without a leading ':', or a lone ":", is a literal. "::pat" is an unnamed param,
    // while a bare "::" is a literal. ":-x" has no name and is a literal. ":name" is a param.
    // ":name?" is an optional param. ":name.json" is param name followed by the literal ".json".
    if (description.charAt(start) != ':' || start + 1 == end) {
      parts.add(decodedLiteral(description, start, end));
      return true;
    }
    int nameStart = start + 1;
    if (description.charAt(nameStart) == ':') {
      if (nameStart + 1 < end) {
        parts.add(RoutePart.param(null));
      } else {
        parts.add(decodedLiteral(description, start, end));
      }
      return true;
    }
    int nameEnd = nameStart;
    while (nameEnd < end && isWordChar(description.charAt(nameEnd))) {
      nameEnd += 1;
    }
    if (nameEnd == nameStart) {
      parts.add(decodedLiteral(description, start, end));
      return true;
    }
    String name = description.substring(nameStart, nameEnd);
    boolean optional = nameEnd < end && description.charAt(nameEnd) == '?';
    int tokenEnd = optional ? nameEnd + 1 : nameEnd;
    // Registration happens before the pattern check, so a name is counted even when its pattern is
    // later dropped.
    if (!register(name, optional, names, optionalNames)) {
      return false;
    }
    // A following ':' starts the parameter's pattern; the rest of the segment belongs to it.
    if (tokenEnd + 1 < end && description.charAt(tokenEnd) == ':') {
      parts.add(optional ? RoutePart.optionalParam(name) : RoutePart.param(name));
      return true;
    }
    if (optional) {
      if (tokenEnd < end) {
        // Text after an optional parameter is not modeled.
        return false;
      }
      parts.add(RoutePart.optionalParam(name));
      return true;
    }
    parts.add(RoutePart.param(name));
    if (tokenEnd < end) {
      parts.add(decodedLiteral(description, tokenEnd, end));
    }
    return true;
  }

  /**
   * Registers a parameter name; fails when the name is already optional, or when an optional name
   * was already registered.
   */
  private static boolean register(
      String name, boolean optional, List<String> names, List<String> optionalNames) {
    // Examples: ":id?/:id" fails because id is already optional, and ":id/:id?" fails because id
    // is already registered. ":id/:id" is accepted, with both plain.
    if (optionalNames.contains(name) || (optional && names.contains(name))) {
      return false;
    }
    names.add(name);
    if (optional) {
      optionalNames.add(name);
    }
    return true;
  }

  /** A literal part holding the percent-decoded description text. */
  private static RoutePart decodedLiteral(String description, int start, int end) {
    return RoutePart.literal(RouteEncoding.decodePath(description.substring(start, end)));
  }

  /** Characters allowed in a parameter name. */
  private static boolean isWordChar(char c) {
    // ASCII only, so a name starting with a non-ASCII letter makes the whole segment a literal.
    return (c >= 'a' && c <= 'z')
        || (c >= 'A' && c <= 'Z')
        || (c >= '0' && c <= '9')
        || c == '_';
  }

  /**
   * Returns 0 to 3, with one bit per flag.
   */
  private static int slot(boolean emptyInnerPath, boolean hasRemainder) {
    return (emptyInnerPath ? 1 : 0) | (hasRemainder ? 2 : 0);
  }
}
