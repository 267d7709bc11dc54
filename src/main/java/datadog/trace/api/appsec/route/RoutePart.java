/*
 * Defines the immutable building blocks of a route segment: literal text, parameters with
 * optional, catch-all and regex-constraint flags, and groups that nest other parts. The factory
 * methods create parts with index UNRESOLVED, no resolved name and no encoding.
 * RouteTemplate.Builder later rebuilds every part through the package-private constructors,
 * filling in the encoded literal, the resolved name and the traversal index. Groups made by
 * group() are inline, while the builder makes whole-segment groups for optional segments.
 */
package datadog.trace.api.appsec.route;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A piece of a single {@link RouteTemplate} segment.
 *
 * <p>A segment's parts are independent, so they may mix freely: {@code {slug}_{lang}} holds two
 * {@link Param}s in one segment. A {@link Group} marks parts whose inclusion depends on their
 * presence.
 */
public abstract class RoutePart {
  /** {@code -1}: a part's index is fixed up later by {@link RouteTemplate.Builder#build()}. */
  static final int UNRESOLVED = -1;

  /**
   * Package-private, so any subclass of RoutePart has to live in this package.
   */
  RoutePart() {}

  /** Literal text, encoded via {@link RouteEncoding#encodeLiteral} at build. {@code null} becomes {@code ""}. */
  public static Literal literal(String text) {
    return new Literal(text, null);
  }

  /** Named parameter. */
  public static Param param(String frameworkName) {
    // The three flags are passed in the order optional, catchAll, regexConstraint, and the
    // resolved name stays null until build.
    return new Param(frameworkName, false, false, false, UNRESOLVED, null);
  }

  /** Named parameter with a regex constraint. */
  static Param constrainedParam(String frameworkName) {
    return new Param(frameworkName, false, false, true, UNRESOLVED, null);
  }

  /** Named optional parameter. */
  public static Param optionalParam(String frameworkName) {
    return new Param(frameworkName, true, false, false, UNRESOLVED, null);
  }

  /** Catch-all parameter, always optional. A null name denotes an unnamed catch-all. */
  public static Param catchAll(String frameworkName) {
    // Passing catchAll as true makes the constructor set optional to true as well.
    return new Param(frameworkName, true, true, false, UNRESOLVED, null);
  }

  /** A presence-gated group of parts. */
  public static Group group(RoutePart... parts) {
    // Always an inline group with wholeSegment false; only RouteTemplate.Builder.optionalSegment
    // creates whole-segment groups.
    return new Group(Arrays.asList(parts), false, UNRESOLVED);
  }

  /**
   * A run of literal text. {@code text} is the decoded value the framework reported; {@code
   * encoded} is the form rendered into the route.
   */
  public static final class Literal extends RoutePart {
    private final String text;
    private final String encoded;

    Literal(String text, String encoded) {
      // A null text is stored as "", so text() never returns null. The encoded form stays null
      // until the builder's resolver encodes it.
      this.text = text == null ? "" : text;
      this.encoded = encoded;
    }

    /** The decoded value the framework reported. */
    public String text() {
      return text;
    }

    /** The encoded form rendered into the route, or null if not yet encoded. */
    public String encoded() {
      return encoded;
    }

    @Override
    public String toString() {
      // Before build there is no encoded form, so the decoded text is shown instead.
      return encoded != null ? encoded : text;
    }
  }

  /** A route parameter. */
  public static final class Param extends RoutePart {
    private final String frameworkName;
    private final boolean optional;
    private final boolean catchAll;
    private final boolean regexConstraint;
    private final int index;
    private final String name;

    Param(
        String frameworkName,
        boolean optional,
        boolean catchAll,
        boolean regexConstraint,
        int index,
        String name) {
      // An empty name is stored as null and so counts as unnamed: RouteNames gives it param<n>,
      // and RouteTemplate treats it as a matcher wildcard.
      this.frameworkName = (frameworkName == null || frameworkName.isEmpty()) ? null : frameworkName;
      // A catch-all is always optional, so rendering asks the presence resolver about it.
      this.optional = optional || catchAll;
      this.catchAll = catchAll;
      this.regexConstraint = regexConstraint;
      this.index = index;
      this.name = name;
    }

    /** The parameter name the framework uses in its pattern, or null when unnamed. */
    public String frameworkName() {
      return frameworkName;
    }

    /** True for an optional parameter or a catch-all. */
    public boolean isOptional() {
      return optional;
    }

    /** True for a catch-all. */
    public boolean isCatchAll() {
      return catchAll;
    }

    boolean hasRegexConstraint() {
      return regexConstraint;
    }

    int index() {
      return index;
    }

    /** The resolved name, or null before {@link RouteTemplate.Builder#build()}. */
    public String name() {
      return name;
    }

    @Override
    public String toString() {
      // Example: an optional parameter resolved as "id" prints "{id?}". Before build, the
      // framework name is shown in its place.
      return '{' + (name != null ? name : frameworkName) + (optional ? "?}" : "}");
    }
  }

  /**
   * A group of parts whose inclusion depends on their presence. {@code isWholeSegment()} marks a
   * group that is its segment's only part.
   */
  public static final class Group extends RoutePart {
    private final List<RoutePart> parts;
    private final boolean wholeSegment;
    private final int index;

    Group(List<RoutePart> parts, boolean wholeSegment, int index) {
      // Callers cannot change the list through this group.
      this.parts = Collections.unmodifiableList(parts);
      this.wholeSegment = wholeSegment;
      this.index = index;
    }

    /** The parts rendered when the group is present. */
    public List<RoutePart> parts() {
      return parts;
    }

    /** Whether this group is its segment's only part. */
    public boolean isWholeSegment() {
      return wholeSegment;
    }

    @SuppressWarnings("UnusedMethod")
    int index() {
      return index;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder(wholeSegment ? "(/" : "(");
      for (RoutePart part : parts) {
        sb.append(part);
      }
      return sb.append(')').toString();
    }
  }
}
