/*
 * Assigns an output name to each route parameter in three passes that share one set of names
 * already in use. Valid framework names are reserved first, invalid ones are rewritten to
 * [A-Za-z0-9_] and get a numeric suffix on collision, and unnamed parameters then take the first
 * free param<n>. The returned array lines up with the input list by position.
 */
package datadog.trace.api.appsec.route;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Derives concrete parameter names for a route's parameters. A parameter declared with a framework
 * name keeps it when it's a valid name; one that isn't a valid name (containing characters outside
 * {@code [A-Za-z0-9_]}) is sanitized to valid characters and, if that collides, suffixed with the
 * smallest number that avoids a clash. A parameter without a name is assigned {@code param<n>}.
 */
final class RouteNames {
  /** Base name for unnamed parameters ({@code param1}, {@code param2}, ...). */
  static final String UNNAMED_PREFIX = "param";

  /** Separator a numeric suffix is appended with when disambiguating a colliding name. */
  static final String DEDUP_SEPARATOR = "_";

  private RouteNames() {}

  private static boolean isNameChar(int c) {
    return (c >= 'A' && c <= 'Z')
        || (c >= 'a' && c <= 'z')
        || (c >= '0' && c <= '9')
        || c == '_';
  }

  /**
   * Returns {@code name} with every code point that isn't a {@code [A-Za-z0-9_]} character replaced
   * by an underscore. The input is returned unchanged (same instance) when already valid. A single
   * invalid code point yields one underscore regardless of how many UTF-16 units it spans.
   */
  static String sanitizeName(String name) {
    int len = name.length();
    int i = 0;
    // Scanning by char is enough for this fast path, because every surrogate unit fails
    // isNameChar, so the kept prefix is plain ASCII.
    while (i < len && isNameChar(name.charAt(i))) {
      i++;
    }
    if (i == len) {
      return name;
    }
    StringBuilder sb = new StringBuilder(len);
    sb.append(name, 0, i);
    while (i < len) {
      int cp = name.codePointAt(i);
      // The cast loses nothing because only ASCII code points pass isNameChar. Example: "a-b"
      // keeps "a", maps '-' to '_' and gives "a_b".
      sb.append(isNameChar(cp) ? (char) cp : '_');
      i += Character.charCount(cp);
    }
    return sb.toString();
  }

  /**
   * Resolves a name for each parameter in {@code params} (indexed by position). A parameter with a
   * valid framework name keeps it; one with an invalid name is sanitized to valid characters and
   * disambiguated; a parameter without a name is assigned {@code param<n>}. Disambiguation appends
   * the smallest numeric suffix that clears a collision with a name already in use.
   */
  static String[] resolveNames(List<RoutePart.Param> params) {
    int count = params.size();
    // A null slot means not yet named, and each pass fills only null slots, so a later pass never
    // overrides an earlier one.
    String[] names = new String[count];
    Set<String> used = new HashSet<>();
    // Pass 1: reserve every conforming name so natural names are never disambiguated away.
    for (int i = 0; i < count; i++) {
      String name = params.get(i).frameworkName();
      // A name is valid when sanitizing leaves it equal. Two parameters that share one valid name
      // both keep it, because adding it to the set a second time changes nothing.
      if (name != null && sanitizeName(name).equals(name)) {
        names[i] = name;
        used.add(name);
      }
    }
    // Pass 2: fix up the invalid names, disambiguating against `used` (reserved + assigned).
    for (int i = 0; i < count; i++) {
      String name = params.get(i).frameworkName();
      if (name != null && names[i] == null) {
        String base = sanitizeName(name);
        String prefix = base + DEDUP_SEPARATOR;
        // Example: with "a_b" reserved, "a-b" sanitizes to "a_b", which is taken, so "a_b_2",
        // "a_b_3" and so on are tried and the first free one is used. Suffixes start at 2.
        names[i] = used.contains(base) ? prefix + firstUnused(prefix, 2, used) : base;
        used.add(names[i]);
      }
    }
    // Pass 3: unnamed parameters take `param<n>`, walking `n` to the smallest free value.
    int next = 1;
    for (int i = 0; i < count; i++) {
      if (names[i] == null) {
        // Example: if some parameter is already named "param1", the first unnamed one gets
        // "param2" and next moves on to 3.
        next = firstUnused(UNNAMED_PREFIX, next, used);
        names[i] = UNNAMED_PREFIX + next;
        next++;
        used.add(names[i]);
      }
    }
    return names;
  }

  /** Returns the smallest value {@code v >= from} with {@code prefix + v} not in {@code used}. */
  private static int firstUnused(String prefix, int from, Set<String> used) {
    int n = from;
    while (used.contains(prefix + n)) {
      n++;
    }
    return n;
  }
}
