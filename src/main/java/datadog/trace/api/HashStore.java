/*
 * Holds custom tags in a HashSupport bucket array keyed by name, on top of an optional chain of
 * parent stores. Reads walk toward the root and stop at the first store that holds the name or has
 * recorded it as removed. Instead of tombstones in the buckets, a lazily created removedFromParent
 * set records inherited names this store hides, and put takes a name back out of it. Writes and
 * count touch only local buckets, while size, isEmpty and forEach combine local entries with
 * whatever the parent chain still shows.
 */
package datadog.trace.api;

import datadog.contract.Restricted;
import datadog.trace.api.function.TriConsumer;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A store for custom (non-known) tags, keyed by name. A store may sit above a parent store whose
 * entries it inherits unless it shadows or removes them.
 */
@Restricted(allowedIn = "datadog.trace.agent.core")
public final class HashStore {

  /** The name store of {@code parent}, or {@code null} when there is no parent. */
  public static HashStore inheritedFrom(TagMap parent) {
    // Reads the parent map's nameStore field; a null map gives null.
    return parent == null ? null : parent.nameStore;
  }

  /** Creates a store above an optional parent store. */
  public static HashStore create(HashStore borrowed) {
    // The argument becomes the parent; null yields a root store.
    return new HashStore(borrowed);
  }

  final Object[] buckets;
  int count;
  final HashStore parent; // nullable; immutable after construction
  // custom names inherited from `parent` that this store hides; null until the first such removal
  private Set<String> removedFromParent;

  HashStore(HashStore parent) {
    this.buckets = HashSupport.newBuckets();
    this.parent = parent; // may be null
  }

  /** O(n) for a store with a parent. */
  int size() {
    // count alone suffices for a root; otherwise every ancestor's buckets are walked.
    if (parent == null) return count;
    return count + visibleParentCount();
  }

  /** Count of distinct parent tags not masked by this store or any nearer ancestor. */
  private int visibleParentCount() {
    // Needs no tombstone check, because removals live in removedFromParent rather than in the
    // buckets; each ancestor entry costs a lookup in every nearer store.
    int count = 0;
    for (HashStore ancestor = parent; ancestor != null; ancestor = ancestor.parent) {
      Object[] parentBuckets = ancestor.buckets;
      for (int i = 0; i < parentBuckets.length; i++) {
        Object bucket = parentBuckets[i];
        if (bucket instanceof TagMap.Entry) {
          TagMap.Entry entry = (TagMap.Entry) bucket;
          if (parentEntryVisible(entry, ancestor)) count++;
        } else if (bucket instanceof TagMap.BucketGroup) {
          for (TagMap.BucketGroup group = (TagMap.BucketGroup) bucket;
              group != null;
              group = group.prev) {
            for (int j = 0; j < 4; j++) {
              TagMap.Entry entry = group._entryAt(j);
              if (entry != null && parentEntryVisible(entry, ancestor)) count++;
            }
          }
        }
      }
    }
    return count;
  }

  boolean isEmpty() {
    if (count != 0) return false;
    HashStore parent = this.parent;
    if (parent == null) return true;
    // Zero count and no removal set mean nothing here shadows or hides parent entries, so
    // emptiness is the parent's.
    if (removedFromParent == null) return parent.isEmpty();
    return visibleParentCount() == 0;
  }

  /** True when no store in the chain currently holds a local entry. */
  boolean isDefinitelyEmpty() {
    // Never reads buckets. It can return false when every held entry is shadowed or removed.
    for (HashStore store = this; store != null; store = store.parent) if (store.count != 0) {
      return false;
    }
    return true;
  }

  /** Sum of the local counts along the chain, ignoring shadowing and removals. */
  int estimateSize() {
    int total = 0;
    for (HashStore store = this; store != null; store = store.parent) total += store.count;
    return total;
  }

  /** Cascading read through this store and its ancestors. */
  @Nullable
  public TagMap.Entry getEntry(String tag) {
    // Known tags must be looked up by id; the assertion runs only with assertions enabled. The
    // bucket hash comes from customHash of the name, the same hash remove uses.
    assert KnownTagCodec.keyOf(tag) == 0L : "'" + tag + "' is a known tag; look it up by its id";
    return get(tag, TagMap.Entry.bucketHash(TagMap.Entry.customHash(tag)));
  }

  /** Cascading read at a precomputed {@code hash}. */
  private TagMap.Entry get(String tag, int hash) {
    // Within one store, the local lookup comes first, so a name's own removal listing only hides
    // ancestors' entries. Example: the parent has x=1 and this store removed x; get returns null
    // without reaching the parent.
    for (HashStore store = this; store != null; store = store.parent) {
      TagMap.Entry local = HashSupport.find(store.buckets, hash, tag);
      if (local != null) return local;
      if (store.removedFromParent != null && store.removedFromParent.contains(tag)) return null;
    }
    return null;
  }

  public void store(String tag, @Nonnull Object value) {
    put(TagMap.Entry.newAnyEntry(tag, value));
  }

  public void store(String tag, @Nonnull CharSequence value) {
    put(TagMap.Entry.newObjectEntry(tag, value));
  }

  public void store(String tag, boolean value) {
    put(TagMap.Entry.newBooleanEntry(tag, value));
  }

  public void store(String tag, int value) {
    put(TagMap.Entry.newIntEntry(tag, value));
  }

  public void store(String tag, long value) {
    put(TagMap.Entry.newLongEntry(tag, value));
  }

  public void store(String tag, float value) {
    put(TagMap.Entry.newFloatEntry(tag, value));
  }

  public void store(String tag, double value) {
    put(TagMap.Entry.newDoubleEntry(tag, value));
  }

  @Nullable
  public TagMap.Entry put(@Nonnull TagMap.Entry newEntry) {
    // Storing a hidden name un-hides it here; the new local entry shadows the parent's entry
    // anyway.
    if (removedFromParent != null) removedFromParent.remove(newEntry.tag);
    TagMap.Entry replaced = HashSupport.put(buckets, newEntry);
    // Only a fresh name adds to count; a replaced local entry is returned to the caller.
    if (replaced == null) count++;
    return replaced;
  }

  public @Nullable TagMap.Entry getAndPut(@Nonnull TagMap.Entry newEntry) {
    // Read before put because put clears the name from removedFromParent. If the name was hidden,
    // nothing was visible before the write, so null is returned instead of the parent's entry.
    boolean wasHidden = removedFromParent != null && removedFromParent.contains(newEntry.tag);
    TagMap.Entry priorLocal = put(newEntry);
    if (priorLocal != null) return priorLocal;
    if (!wasHidden && parent != null) return parent.get(newEntry.tag, newEntry.hash());
    return null;
  }

  @Nullable
  public TagMap.Entry remove(String tag) {
    assert KnownTagCodec.keyOf(tag) == 0L : "'" + tag + "' is a known tag; remove it by its id";
    int hash = TagMap.Entry.bucketHash(TagMap.Entry.customHash(tag));
    // The local entry goes first; the parent check below decides whether the name must also be
    // hidden.
    TagMap.Entry localRemoved = HashSupport.remove(buckets, hash, tag);
    if (localRemoved != null) count--;
    HashStore parent = this.parent;
    if (parent != null) {
      // hide the inherited tag unless it is already hidden
      boolean alreadyHidden = removedFromParent != null && removedFromParent.contains(tag);
      if (!alreadyHidden) {
        TagMap.Entry parentEntry = parent.get(tag, hash);
        if (parentEntry != null) {
          // The set is created on the first removal that hides an inherited entry. Example: the
          // parent has x=1 and this store has x=2; remove("x") drops x=2, lists x and returns x=2,
          // and a second remove returns null.
          if (removedFromParent == null) removedFromParent = new HashSet<>(4);
          removedFromParent.add(tag);
          return localRemoved != null ? localRemoved : parentEntry;
        }
      }
    }
    return localRemoved;
  }

  /**
   * Returns whether an entry held by {@code fromAncestor} is visible from this store: it is not
   * visible if any store from {@code this} up to (but excluding) {@code fromAncestor} has removed
   * the name or holds its own entry for it.
   */
  boolean parentEntryVisible(TagMap.Entry parentEntry, HashStore fromAncestor) {
    int hash = parentEntry.hash();
    String tag = parentEntry.tag;
    for (HashStore nearer = this; nearer != fromAncestor; nearer = nearer.parent) {
      // A removal listing or a local entry in any store between this one and the ancestor hides
      // the ancestor's entry.
      if (nearer.removedFromParent != null && nearer.removedFromParent.contains(tag)) return false;
      if (HashSupport.find(nearer.buckets, hash, tag) != null) {
        return false; // shadowed by a nearer local entry
      }
    }
    return true;
  }

  void forEach(Consumer<? super TagMap.EntryReader> consumer) {
    // Local buckets are walked without a tombstone filter, then ancestors follow, nearest first.
    HashSupport.forEach(buckets, consumer);
    if (parent != null) forEachParent(consumer, null, (c, u, entry) -> c.accept(entry));
  }

  <T> void forEach(T thisObj, BiConsumer<T, ? super TagMap.EntryReader> consumer) {
    HashSupport.forEach(buckets, thisObj, consumer);
    if (parent != null) forEachParent(thisObj, consumer, (t, c, entry) -> c.accept(t, entry));
  }

  <T> void forEachLocal(T thisObj, BiConsumer<T, ? super TagMap.EntryReader> consumer) {
    HashSupport.forEach(buckets, thisObj, consumer);
  }

  <T, U> void forEach(
      T thisObj, U otherObj, TriConsumer<T, U, ? super TagMap.EntryReader> consumer) {
    HashSupport.forEach(buckets, thisObj, otherObj, consumer);
    if (parent != null) forEachParent(thisObj, otherObj, consumer);
  }

  /**
   * Walks the parent chain, emitting each parent entry not shadowed or masked by a nearer store.
   */
  private <T, U> void forEachParent(
      T thisObj, U otherObj, TriConsumer<T, U, ? super TagMap.EntryReader> consumer) {
    for (HashStore ancestor = parent; ancestor != null; ancestor = ancestor.parent) {
      Object[] parentBuckets = ancestor.buckets;
      for (int i = 0; i < parentBuckets.length; i++) {
        Object bucket = parentBuckets[i];
        if (bucket instanceof TagMap.Entry) {
          TagMap.Entry entry = (TagMap.Entry) bucket;
          if (parentEntryVisible(entry, ancestor)) consumer.accept(thisObj, otherObj, entry);
        } else if (bucket instanceof TagMap.BucketGroup) {
          for (TagMap.BucketGroup group = (TagMap.BucketGroup) bucket;
              group != null;
              group = group.prev) {
            for (int j = 0; j < 4; j++) {
              TagMap.Entry entry = group._entryAt(j);
              if (entry != null && parentEntryVisible(entry, ancestor)) {
                consumer.accept(thisObj, otherObj, entry);
              }
            }
          }
        }
      }
    }
  }

  HashStore copy() {
    // The removal set goes into a new HashSet so later removals on one store don't change the
    // other; both stores keep the same parent object.
    HashStore copy = new HashStore(parent);
    HashSupport.copyInto(copy.buckets, buckets);
    copy.count = count;
    if (removedFromParent != null) copy.removedFromParent = new HashSet<>(removedFromParent);
    return copy;
  }

  void putAllLocal(HashStore that) {
    // The removal set is left as is; merged names still show because the local lookup comes before
    // the removal check.
    assert that.parent == null : "putAllLocal copies only a parentless store";
    if (that.count == 0) return;
    if (count == 0) {
      HashSupport.copyInto(buckets, that.buckets); // count == 0 ⇒ this.buckets is empty
      count = that.count;
    } else {
      // count grows by the value merge returns.
      count += HashSupport.merge(buckets, that.buckets);
    }
  }

  void fillMapLocal(Map<? super String, Object> map) {
    // Only local buckets are written, so the assertion keeps inherited entries from being silently
    // left out.
    assert parent == null : "fillMapLocal is for a parentless store";
    HashSupport.fillMap(buckets, map);
  }

  void fillStringMapLocal(Map<? super String, ? super String> map) {
    assert parent == null : "fillStringMapLocal is for a parentless store";
    HashSupport.fillStringMap(buckets, map);
  }

  void checkIntegrity() {
    HashSupport.checkBuckets(buckets);
    // Throws IllegalStateException when the tracked count differs from a fresh count of the
    // buckets.
    if (count != computeSize()) throw new IllegalStateException("incorrect size");
  }

  int computeSize() {
    return HashSupport.count(buckets);
  }

  String toInternalString() {
    return HashSupport.toInternalString(buckets);
  }
}
