/*
 * Declares the contract for known-tag stores that are addressed by numeric tag id and may sit
 * above a parent map's store. The static create methods obtain the implementation from
 * IdStoreFactory.Default. Callers read through getEntry, load and loadString, write through the
 * store overloads and put, and delete through remove or getAndRemove. The package-private members
 * cover sizing, iteration, copying and integrity checks.
 */
package datadog.trace.api;

import datadog.contract.Restricted;
import datadog.trace.api.function.TriConsumer;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@Restricted(allowedIn = "datadog.trace.agent.core")
public abstract class IdStore {

  /** Creates a known-tag store above the given parent map's known-tag store, if any. */
  public static IdStore create(TagMap parent) {
    return create(parent, null);
  }

  public static IdStore create(TagMap parent, @Nullable SizingHint hint) {
    // Passes the parent map's knownStore, or null when there is no parent map; the hint goes to
    // the factory, which may ignore it.
    return IdStoreFactory.Default.INSTANCE.create(parent == null ? null : parent.knownStore, hint);
  }

  /** No-op here. */
  public void recordSize() {}

  /** Reports whether the default store factory is the dense one. */
  public static boolean recordsSizes() {
    // Mirrors the Default.DENSE flag of the factory.
    return IdStoreFactory.Default.DENSE;
  }

  static IllegalArgumentException notKnown(long tagId) {
    // Formats the id in hex; callers throw the returned exception themselves.
    return new IllegalArgumentException("not a known tag id: " + Long.toHexString(tagId));
  }

  /** Cascading read of the visible entry, or {@code null}. */
  @Nullable
  public abstract TagMap.EntryReader getEntryReader(long tagId);

  @Nullable
  public abstract TagMap.Entry getEntry(long tagId);

  @Nullable
  public abstract Object load(long tagId);

  @Nullable
  public abstract String loadString(long tagId);

  public abstract void store(long tagId, @Nonnull Object value);

  public abstract void store(long tagId, @Nonnull CharSequence value);

  public abstract void store(long tagId, boolean value);

  public abstract void store(long tagId, int value);

  public abstract void store(long tagId, long value);

  public abstract void store(long tagId, float value);

  public abstract void store(long tagId, double value);

  public abstract void put(@Nonnull TagMap.EntryReader entryReader);

  @Nullable
  public abstract TagMap.EntryReader getAndPut(@Nonnull TagMap.EntryReader entryReader);

  public abstract void remove(long tagId);

  @Nullable
  public abstract TagMap.EntryReader getAndRemove(long tagId);

  abstract int size();

  abstract boolean isEmpty();

  abstract boolean isDefinitelyEmpty();

  abstract int estimateSize();

  abstract boolean hasParent();

  abstract void forEach(Consumer<? super TagMap.EntryReader> consumer);

  abstract <T> void forEach(T thisObj, BiConsumer<T, ? super TagMap.EntryReader> consumer);

  abstract <T, U> void forEach(
      T thisObj, U otherObj, TriConsumer<T, U, ? super TagMap.EntryReader> consumer);

  abstract <T> void forEachLocal(T thisObj, BiConsumer<T, ? super TagMap.EntryReader> consumer);

  abstract Cursor cursor();

  abstract IdStore copy();

  abstract void putAllLocal(IdStore other);

  abstract void fillMapLocal(Map<? super String, Object> map);

  abstract void fillStringMapLocal(Map<? super String, ? super String> map);

  abstract void checkIntegrity();

  abstract int computeSize();

  abstract String toInternalString();

  /** Traverses the entries visible in an {@link IdStore}, honoring shadowing and tombstones. */
  interface Cursor extends datadog.trace.util.Cursor<TagMap.EntryReader> {}
}
