package datadog.trace.api.appsec.route;

/** Whether an optional route part's value was present in one request. */
public enum RoutePresence {
  PRESENT,
  ABSENT,
  /** Absent, and the request path still ends with the slash before the missing catch-all. */
  ABSENT_TRAILING_SLASH,
  UNKNOWN;

  /** Presence of a bound parameter value: absent when the value is missing or empty. */
  public static RoutePresence ofBoundValue(String value) {
    return value == null || value.isEmpty() ? ABSENT : PRESENT;
  }

  /**
   * Presence of a catch-all from the unmatched path remainder: a lone slash leaves a trailing
   * slash, a missing or empty remainder is absent.
   */
  public static RoutePresence ofCatchAllValue(String remainder) {
    if (remainder == null || remainder.isEmpty()) {
      return ABSENT;
    }
    return remainder.equals("/") ? ABSENT_TRAILING_SLASH : PRESENT;
  }
}
