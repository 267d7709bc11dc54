package datadog.trace.api;

import javax.annotation.Nullable;

/** Tag storage addressed by name or by known-tag id. */
public interface TagStore {
  /** Loads the value for {@code name}. */
  @Nullable
  Object load(String name);

  /** Loads the string value for {@code name}. */
  @Nullable
  String loadString(String name);

  /** Loads the value for {@code tagId}. */
  @Nullable
  Object load(long tagId);

  /** Loads the string value for {@code tagId}. */
  @Nullable
  String loadString(long tagId);

  /** Stores {@code value} under {@code name}. */
  void store(String name, @Nullable Object value);

  /** Stores {@code value} under {@code tagId}. */
  void store(long tagId, @Nullable Object value);

  /** Stores {@code entry}. */
  void store(@Nullable TagMap.EntryReader entry);
}
