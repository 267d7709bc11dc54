/*
 * Holds a built route as an array of segments, each an array of parts, together with the resolved
 * parameters in route order. Building collects parameters depth-first, lets RouteNames choose
 * their names, and replaces every part with a resolved copy whose index follows that same order.
 * Rendering walks the segments, asks a PresenceResolver about optional parameters and groups,
 * drops segments that render empty, and prepends the normalized mount prefix. A template without
 * optional parts is rendered once at construction, and that string is reused. render, staticRoute,
 * isExpressible and toString recognize NOT_EXPRESSIBLE by identity.
 */
package datadog.trace.api.appsec.route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A typed, segment-based route template.
 *
 * <p>The template models a route as segments of literal text, parameters and presence-gated
 * groups. {@link Builder#build()} encodes literals via {@link RouteEncoding} and assigns each
 * parameter a resolved name; rendering then emits the route under a prefix, including optional
 * parts according to a {@link PresenceResolver}.
 */
public final class RouteTemplate {
  /**
   * The "not expressible" result: {@link #render(String, PresenceResolver)} returns {@code null}
   * for it.
   */
  public static final RouteTemplate NOT_EXPRESSIBLE =
      new RouteTemplate(new RoutePart[0][], false, Collections.<RoutePart.Param>emptyList());

  /**
   * The outer index is the segment and the inner index the part order; a whole-segment optional
   * group fills a segment on its own.
   */
  private final RoutePart[][] segments;
  private final boolean trailingSlash;
  private final List<RoutePart.Param> params;
  /**
   * The precomputed body for a template without optional parts. It is null when the body must be
   * rendered per call or would be empty.
   */
  private final String staticRoute;
  private final RoutePart.Param trailingUnnamedCatchAll;

  private RouteTemplate(
      RoutePart[][] segments, boolean trailingSlash, List<RoutePart.Param> params) {
    this.segments = segments;
    this.trailingSlash = trailingSlash;
    this.params = params;
    // Without optional parts the body doesn't depend on presence, so it is computed once here.
    String body = hasOptionalParts(segments) ? null : renderBody(PresenceResolver.UNKNOWN);
    // An empty body is not cached, so render recomputes it and turns it into "/" or the prefix
    // alone.
    this.staticRoute = (body != null && !body.isEmpty()) ? body : null;
    this.trailingUnnamedCatchAll = findTrailingUnnamedCatchAll(segments, params);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Renders the route under {@code prefix} (the mount point, or {@code ""}) with {@code resolver}
   * deciding which optional parts appear; a null resolver is treated as {@link
   * PresenceResolver#UNKNOWN}. Returns {@code null} for {@link #NOT_EXPRESSIBLE}.
   */
  public String render(String prefix, PresenceResolver resolver) {
    if (this == NOT_EXPRESSIBLE) {
      return null;
    }
    String body =
        staticRoute != null ? staticRoute : renderBody(resolver == null ? PresenceResolver.UNKNOWN : resolver);
    String normalizedPrefix = RouteEncoding.normalizePrefix(prefix);
    if (body.isEmpty()) {
      // An empty body still yields a route: "/" when there is no prefix, otherwise the prefix by
      // itself.
      return normalizedPrefix.isEmpty() ? "/" : normalizedPrefix;
    }
    // Example: a normalized prefix "/app" and a body "/users/{id}" give "/app/users/{id}".
    return normalizedPrefix.isEmpty() ? body : normalizedPrefix + body;
  }

  /**
   * The presence-independent route (mount point excluded), or {@code null} when the template has
   * optional parts or is {@link #NOT_EXPRESSIBLE}.
   */
  public String staticRoute() {
    // The identity check is needed: NOT_EXPRESSIBLE has no segments, so its constructor cached "/"
    // as its static route.
    return this == NOT_EXPRESSIBLE ? null : staticRoute;
  }

  public boolean isExpressible() {
    return this != NOT_EXPRESSIBLE;
  }

  /**
   * The unnamed catch-all forming the whole last segment when no other parameter is a matcher
   * wildcard, or {@code null}.
   */
  RoutePart.Param trailingUnnamedCatchAll() {
    return trailingUnnamedCatchAll;
  }

  /** Whether the template ends with such an unnamed catch-all. */
  public boolean needsUnnamedCatchAllRemainder() {
    return trailingUnnamedCatchAll != null;
  }

  /** All resolved parameters in route order. */
  List<RoutePart.Param> params() {
    return params;
  }

  /** The route pattern, for diagnostics. */
  @Override
  public String toString() {
    if (this == NOT_EXPRESSIBLE) {
      return "RouteTemplate[not expressible]";
    }
    StringBuilder sb = new StringBuilder();
    for (RoutePart[] segment : segments) {
      // Optional segments add no slash here, because a whole-segment Group prints its own "(/".
      if (!isOptionalSegment(segment)) {
        sb.append('/');
      }
      for (RoutePart part : segment) {
        sb.append(part);
      }
    }
    // A template with no segments prints "/" rather than an empty string.
    if (trailingSlash || sb.length() == 0) {
      sb.append('/');
    }
    return sb.toString();
  }

  /**
   * Renders the segments with each optional part included or elided per {@code resolver}. A
   * segment that renders empty is dropped together with its slash; a trailing slash is kept when
   * requested, when the last segment was emptied by an absent catch-all that leaves one, or when
   * there are no segments.
   */
  private String renderBody(PresenceResolver resolver) {
    StringBuilder sb = new StringBuilder(32);
    // It is reassigned for every segment, so only the last segment decides whether a tail emptied
    // by a catch-all keeps its slash.
    boolean emptyTail = false;
    for (RoutePart[] segment : segments) {
      // A length of mark + 1 after the segment means only its slash was written, so the segment
      // rendered empty.
      int mark = sb.length();
      boolean keepSlash = false;
      if (isOptionalSegment(segment)) {
        RoutePart.Group group = (RoutePart.Group) segment[0];
        if (resolver.presenceOf(group) != RoutePresence.PRESENT) {
          // Absent optional segment: nothing is emitted.
          emptyTail = false;
          continue;
        }
        // Present optional segment: emit '/' then the group's parts.
        sb.append('/');
        // The return values are ignored here, so a catch-all inside an optional segment never
        // keeps a trailing slash.
        appendParts(group.parts(), sb, resolver);
      } else {
        sb.append('/');
        for (RoutePart part : segment) {
          // With |=, any catch-all in the segment can ask for the slash to be kept.
          keepSlash |= appendPart(part, sb, resolver);
        }
      }
      // This has to be read before the truncation below. Example: for segments "files" and a
      // catch-all reported ABSENT_TRAILING_SLASH, the second segment writes only '/', so emptyTail
      // is set and that slash is dropped, then one '/' is added at the end, giving "/files/". A
      // catch-all reported ABSENT gives "/files".
      emptyTail = sb.length() == mark + 1 && keepSlash;
      if (sb.length() == mark + 1) {
        // Empty segment: drop its slash too, so it vanishes rather than leaving '//'.
        sb.setLength(mark);
      }
    }
    // segments.length == 0 makes a template with no segments render as "/".
    if (trailingSlash || emptyTail || segments.length == 0) {
      sb.append('/');
    }
    return sb.toString();
  }

  private static void appendParts(
      List<RoutePart> parts, StringBuilder sb, PresenceResolver resolver) {
    for (RoutePart part : parts) {
      appendPart(part, sb, resolver);
    }
  }

  /**
   * Appends one part for {@link #renderBody}. Returns whether an omitted part leaves a trailing
   * slash behind (an absent catch-all reported as {@link RoutePresence#ABSENT_TRAILING_SLASH}).
   */
  private static boolean appendPart(
      RoutePart part, StringBuilder sb, PresenceResolver resolver) {
    if (part instanceof RoutePart.Literal) {
      // After build every literal carries its encoded form, because Resolver encodes each one.
      sb.append(((RoutePart.Literal) part).encoded());
    } else if (part instanceof RoutePart.Param) {
      RoutePart.Param param = (RoutePart.Param) part;
      RoutePresence presence =
          param.isOptional() ? resolver.presenceOf(param) : RoutePresence.PRESENT;
      boolean keepSlash =
          param.isCatchAll() && presence == RoutePresence.ABSENT_TRAILING_SLASH;
      if (presence == RoutePresence.PRESENT) {
        // The resolved name is rendered, not the framework name: a parameter declared as "a-b"
        // appears as "{a_b}".
        sb.append('{').append(param.name()).append('}');
        return false;
      }
      // An absent parameter that is not a catch-all, or a catch-all absent in any other way,
      // writes nothing and returns false.
      return keepSlash;
    } else {
      // Inline group: its parts render only when the group is present.
      RoutePart.Group group = (RoutePart.Group) part;
      if (resolver.presenceOf(group) == RoutePresence.PRESENT) {
        // Nested parts are resolved recursively, and any slash signal they return is discarded.
        appendParts(group.parts(), sb, resolver);
      }
    }
    return false;
  }

  /**
   * The unnamed catch-all that forms the whole last segment, provided no other parameter is a
   * matcher wildcard; otherwise null.
   */
  private static RoutePart.Param findTrailingUnnamedCatchAll(
      RoutePart[][] segments, List<RoutePart.Param> params) {
    if (segments.length == 0) {
      return null;
    }
    RoutePart[] last = segments[segments.length - 1];
    // A last segment that holds a group or more than one part does not qualify, so a catch-all
    // inside an optional segment is never returned.
    if (last.length != 1 || !(last[0] instanceof RoutePart.Param)) {
      return null;
    }
    RoutePart.Param candidate = (RoutePart.Param) last[0];
    if (!candidate.isCatchAll() || candidate.frameworkName() != null) {
      return null;
    }
    for (RoutePart.Param param : params) {
      // Comparing by identity works because the segments and params hold the same resolved Param
      // instances created by Resolver.
      if (param != candidate && isMatcherWildcard(param)) {
        return null;
      }
    }
    return candidate;
  }

  /**
   * Whether a parameter is unnamed, a catch-all, regex-constrained, or has a name containing
   * {@code '*'} or {@code '?'}.
   */
  private static boolean isMatcherWildcard(RoutePart.Param param) {
    String name = param.frameworkName();
    // The null check comes first, so the indexOf calls never receive a null name.
    return name == null
        || param.isCatchAll()
        || param.hasRegexConstraint()
        || name.indexOf('*') >= 0
        || name.indexOf('?') >= 0;
  }

  private static boolean isOptionalSegment(RoutePart[] segment) {
    return segment.length == 1
        && segment[0] instanceof RoutePart.Group
        && ((RoutePart.Group) segment[0]).isWholeSegment();
  }

  private static boolean hasOptionalParts(RoutePart[][] segments) {
    for (RoutePart[] segment : segments) {
      for (RoutePart part : segment) {
        // Any group counts, so parameters nested inside groups need no separate scan.
        if (part instanceof RoutePart.Group
            || (part instanceof RoutePart.Param && ((RoutePart.Param) part).isOptional())) {
          return true;
        }
      }
    }
    return false;
  }

  /** Builds a {@link RouteTemplate}, resolving all parameter names at {@link #build()}. */
  public static final class Builder {
    /**
     * Holds freshly copied part arrays, so later changes to a caller's varargs array do not reach
     * the template.
     */
    private final List<RoutePart[]> segments = new ArrayList<>();
    private boolean trailingSlash;

    Builder() {}

    /** Adds a segment; null parts are dropped and an empty segment is ignored. */
    public Builder segment(RoutePart... parts) {
      RoutePart[] copy = nonNull(parts);
      if (copy.length > 0) {
        segments.add(copy);
      }
      return this;
    }

    /** Adds a segment that renders only when its group resolves as present. */
    public Builder optionalSegment(RoutePart... parts) {
      RoutePart[] copy = nonNull(parts);
      if (copy.length > 0) {
        // Wraps the parts in a whole-segment group, so the segment, slash included, renders only
        // when that group is present.
        segments.add(new RoutePart[] {new RoutePart.Group(Arrays.asList(copy), true, RoutePart.UNRESOLVED)});
      }
      return this;
    }

    /** Whether the rendered route ends with a slash. Defaults to false. */
    public Builder trailingSlash(boolean trailingSlash) {
      this.trailingSlash = trailingSlash;
      return this;
    }

    /** Assigns names and indices, then freezes the template. */
    public RouteTemplate build() {
      List<RoutePart.Param> declared = new ArrayList<>();
      for (RoutePart[] segment : segments) {
        // Collection runs depth-first, left to right, which is the order Resolver visits parts in,
        // so position i in declared and Resolver index i are the same parameter.
        collectParams(Arrays.asList(segment), declared);
      }
      // names lines up with declared: for example, a parameter "id" followed by an unnamed one
      // gives ["id", "param1"].
      Resolver resolver = new Resolver(RouteNames.resolveNames(declared));
      RoutePart[][] resolved = new RoutePart[segments.size()][];
      for (int s = 0; s < resolved.length; s++) {
        RoutePart[] segment = segments.get(s);
        resolved[s] = new RoutePart[segment.length];
        for (int p = 0; p < segment.length; p++) {
          resolved[s][p] = resolver.resolve(segment[p]);
        }
      }
      // Resolver.params holds the resolved copies in declared order and is exposed as an
      // unmodifiable view.
      return new RouteTemplate(resolved, trailingSlash, Collections.unmodifiableList(resolver.params));
    }

    private static RoutePart[] nonNull(RoutePart[] parts) {
      // A null varargs array is treated as no parts.
      if (parts == null) {
        return new RoutePart[0];
      }
      // The first pass counts the non-null parts so the copy can be sized exactly before the
      // second pass fills it.
      int count = 0;
      for (RoutePart part : parts) {
        if (part != null) {
          count++;
        }
      }
      RoutePart[] copy = new RoutePart[count];
      int i = 0;
      for (RoutePart part : parts) {
        if (part != null) {
          copy[i++] = part;
        }
      }
      return copy;
    }

    private static void collectParams(List<RoutePart> parts, List<RoutePart.Param> out) {
      for (RoutePart part : parts) {
        if (part instanceof RoutePart.Param) {
          out.add((RoutePart.Param) part);
        } else if (part instanceof RoutePart.Group) {
          collectParams(((RoutePart.Group) part).parts(), out);
        }
      }
    }

    /**
     * Replaces parts with resolved copies: literals encoded, each parameter given its resolved name
     * and an index in traversal order, each group an index in traversal order.
     */
    private static final class Resolver {
      private final String[] names;
      final List<RoutePart.Param> params = new ArrayList<>();
      private int groupIndex;

      Resolver(String[] names) {
        this.names = names;
      }

      RoutePart resolve(RoutePart part) {
        if (part instanceof RoutePart.Literal) {
          String text = ((RoutePart.Literal) part).text();
          return new RoutePart.Literal(text, RouteEncoding.encodeLiteral(text));
        }
        if (part instanceof RoutePart.Param) {
          RoutePart.Param p = (RoutePart.Param) part;
          // The number of parameters resolved so far equals this parameter's position in the
          // declared list, and that position indexes names.
          int index = params.size();
          RoutePart.Param resolved =
              new RoutePart.Param(
                  p.frameworkName(),
                  p.isOptional(),
                  p.isCatchAll(),
                  p.hasRegexConstraint(),
                  index,
                  names[index]);
          params.add(resolved);
          return resolved;
        }
        RoutePart.Group g = (RoutePart.Group) part;
        // Groups are numbered in pre-order, so a group gets its index before any group nested
        // inside it.
        int index = groupIndex++;
        List<RoutePart> children = new ArrayList<>(g.parts().size());
        for (RoutePart child : g.parts()) {
          children.add(resolve(child));
        }
        return new RoutePart.Group(children, g.isWholeSegment(), index);
      }
    }
  }
}
