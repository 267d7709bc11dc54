package datadog.trace.util;

import javax.annotation.Nullable;

/** Produces values one at a time. */
public interface Cursor<T> {

  /** Returns the next value, or {@code null}. */
  @Nullable
  T next();
}
