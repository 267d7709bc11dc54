/*
 * Holds known tags in a HashSupport bucket array keyed by their numeric tag id, on top of an
 * optional chain of parent stores that reads fall through to. Lookups, size and iteration walk
 * from this store toward the root, and any entry for an id in a nearer store, live or tombstone,
 * hides that id in every store above it. Writes touch only the local buckets. Removing an id that
 * an ancestor still shows inserts a local tombstone and sets hasTombstones, which switches local
 * iteration to the tombstone-skipping walk. Tombstones are kept out of count, so put adds one when
 * it overwrites a tombstone.
 */
package datadog.trace.api;

import datadog.trace.api.function.TriConsumer;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.annotation.Nonnull;

/**
 * A known-tag store that keys entries by their tag id, hashed with {@link HashSupport}. A store
 * may sit above a parent store; removing an inherited tag leaves a tombstone entry in the local
 * buckets.
 */
final class HashIdStore extends IdStore {

  /**
   * Builds a parentless store on a one-slot bucket array instead of the array from newBuckets().
   */
  static HashIdStore createEmpty() {
    return new HashIdStore(new Object[1]);
  }

  /**
   * Each slot holds null, a single TagMap.Entry, or a TagMap.BucketGroup chain linked through prev
   * with four entry slots per group; the parent walks below read it in that layout.
   */
  final Object[] buckets;
  /**
   * Counts live local entries. The tombstone insert in getAndRemove leaves it unchanged, and put
   * adds one when it overwrites a tombstone.
   */
  int count;
  final HashIdStore parent; // nullable; immutable after construction
  /**
   * Nothing clears it, so it stays true after put overwrites the tombstone; read it as "the
   * buckets may hold tombstones".
   */
  boolean hasTombstones; // true once this store holds a tombstone; drives forEachLive vs forEach

  /** An id-keyed cursor that walks the parent chain, skipping tags masked by a nearer store. */
  private static final class HashCursor extends HashSupport.BucketWalker implements Cursor {

    private final HashIdStore leaf;
    /**
     * The store whose buckets the walker is on; it persists between next() calls so iteration
     * resumes at the same ancestor.
     */
    private HashIdStore level;

    HashCursor(HashIdStore leaf) {
      this.leaf = leaf;
      this.level = leaf;
      reset(leaf.buckets);
    }

    /**
     * Drains the current store's buckets, then resets the walker onto the parent's buckets. Leaf
     * entries only need to be live, while ancestor entries must also not be shadowed or masked by
     * a store between the leaf and that ancestor. Once the root is drained, level is null, so this
     * and every later call return null.
     */
    @Override
    public TagMap.Entry next() {
      for (HashIdStore store = level; store != null; ) {
        TagMap.Entry entry = nextEntry();
        if (entry != null) {
          if (!entry.tombstone && (store == leaf || leaf.parentEntryVisible(entry, store)))
            return entry;
        } else {
          store = store.parent;
          level = store;
          if (store != null) reset(store.buckets);
        }
      }
      return null;
    }
  }

  /**
   * Casts the parent, so a parent from another IdStore subclass fails with ClassCastException;
   * null makes a root store.
   */
  HashIdStore(IdStore parent) {
    this.buckets = HashSupport.newBuckets();
    this.parent = (HashIdStore) parent;
  }

  private HashIdStore(Object[] buckets) {
    this.buckets = buckets;
    this.parent = null;
  }

  @Override
  public TagMap.Entry getEntry(long tagId) {
    // Unknown ids throw IllegalArgumentException instead of returning null; load and loadString go
    // through here and throw too.
    if (!KnownTagCodec.isKnown(tagId)) throw notKnown(tagId);
    return getVisible(tagId);
  }

  @Override
  public TagMap.Entry getEntryReader(long tagId) {
    return getEntry(tagId);
  }

  /**
   * Stops at the first store that holds the id. A live entry is returned, while a tombstone ends
   * the search with null so ancestors stay hidden. Unlike getEntry, it skips the known-id check;
   * getAndPut and getAndRemove call it on the parent.
   */
  private TagMap.Entry getVisible(long tagId) {
    int hash = TagMap.Entry.bucketHash(tagId);
    for (HashIdStore store = this; store != null; store = store.parent) {
      TagMap.Entry local = HashSupport.findById(store.buckets, hash, tagId);
      if (local != null) return local.tombstone ? null : local;
    }
    return null;
  }

  @Override
  public Object load(long tagId) {
    TagMap.Entry entry = getEntry(tagId);
    return entry == null ? null : entry.objectValue();
  }

  @Override
  public String loadString(long tagId) {
    TagMap.Entry entry = getEntry(tagId);
    return entry == null ? null : entry.stringValue();
  }

  @Override
  public void store(long tagId, @Nonnull Object value) {
    // Each store overload wraps the value in a typed entry and goes through put, so counting and
    // tombstone replacement are handled in one place.
    put(TagMap.Entry.newAnyEntry(tagId, value));
  }

  @Override
  public void store(long tagId, @Nonnull CharSequence value) {
    put(TagMap.Entry.newObjectEntry(tagId, value));
  }

  @Override
  public void store(long tagId, boolean value) {
    put(TagMap.Entry.newBooleanEntry(tagId, value));
  }

  @Override
  public void store(long tagId, int value) {
    put(TagMap.Entry.newIntEntry(tagId, value));
  }

  @Override
  public void store(long tagId, long value) {
    put(TagMap.Entry.newLongEntry(tagId, value));
  }

  @Override
  public void store(long tagId, float value) {
    put(TagMap.Entry.newFloatEntry(tagId, value));
  }

  @Override
  public void store(long tagId, double value) {
    put(TagMap.Entry.newDoubleEntry(tagId, value));
  }

  @Override
  public void put(TagMap.EntryReader entryReader) {
    TagMap.Entry entry = entryReader.entry();
    // A reader that yields no entry is ignored.
    if (entry == null) return;
    TagMap.Entry replaced = HashSupport.put(buckets, entry);
    // Replacing a tombstone turns an uncounted slot into a live one, so it counts as an addition;
    // replacing a live entry leaves count unchanged.
    if (replaced == null || replaced.tombstone) count++;
  }

  @Override
  public TagMap.Entry getAndPut(TagMap.EntryReader entryReader) {
    TagMap.Entry entry = entryReader.entry();
    if (entry == null) return null;
    // Returns the entry visible before the write: a replaced live local entry, or, when nothing
    // was local, whatever the parent chain shows. A replaced tombstone yields null because it had
    // hidden the parent's value. Example: the parent holds A=1 and this store is empty;
    // getAndPut(A=2) raises count by one and returns A=1.
    TagMap.Entry replaced = HashSupport.put(buckets, entry);
    if (replaced == null || replaced.tombstone) {
      count++;
      HashIdStore parent = this.parent;
      return replaced == null && parent != null ? parent.getVisible(entry.tagHash) : null;
    }
    return replaced;
  }

  @Override
  public void remove(long tagId) {
    getAndRemove(tagId);
  }

  @Override
  public TagMap.Entry getAndRemove(long tagId) {
    if (!KnownTagCodec.isKnown(tagId)) throw notKnown(tagId);
    int hash = TagMap.Entry.bucketHash(tagId);
    TagMap.Entry local = HashSupport.findById(buckets, hash, tagId);
    if (local != null) {
      // An existing tombstone means the id is already hidden, so nothing changes and null is
      // returned.
      if (local.tombstone) return null;
      HashSupport.remove(buckets, hash, local.tag);
      count--;
    }
    // The parent may still show the id even after a local removal, so a tombstone is needed to
    // keep it hidden. Example: the parent has A=1 and this store has A=2; getAndRemove(A) drops
    // A=2, lowers count by one, masks A=1 with a tombstone and returns A=2.
    HashIdStore parent = this.parent;
    if (parent != null) {
      TagMap.Entry inherited = parent.getVisible(tagId);
      if (inherited != null) {
        // mask the inherited entry with a local tombstone
        HashSupport.put(buckets, TagMap.Entry.tombstoneOf(tagId));
        hasTombstones = true;
        return local != null ? local : inherited;
      }
    }
    // No ancestor shows the id, so no tombstone is written; the result is the removed local entry
    // or null.
    return local;
  }

  @Override
  int size() {
    // With a parent, this costs a walk over every ancestor's buckets; a root needs only count.
    return parent == null ? count : count + visibleParentCount();
  }

  /**
   * Counts each live ancestor entry whose id no nearer store holds, so an id present in several
   * ancestors counts once, for the nearest. Each check looks the id up in every store between this
   * one and that ancestor.
   */
  private int visibleParentCount() {
    int count = 0;
    for (HashIdStore ancestor = parent; ancestor != null; ancestor = ancestor.parent) {
      Object[] parentBuckets = ancestor.buckets;
      for (int i = 0; i < parentBuckets.length; i++) {
        Object bucket = parentBuckets[i];
        if (bucket instanceof TagMap.Entry) {
          TagMap.Entry entry = (TagMap.Entry) bucket;
          if (!entry.tombstone && parentEntryVisible(entry, ancestor)) count++;
        } else if (bucket instanceof TagMap.BucketGroup) {
          for (TagMap.BucketGroup group = (TagMap.BucketGroup) bucket;
              group != null;
              group = group.prev) {
            for (int j = 0; j < 4; j++) {
              TagMap.Entry entry = group._entryAt(j);
              if (entry != null && !entry.tombstone && parentEntryVisible(entry, ancestor)) count++;
            }
          }
        }
      }
    }
    return count;
  }

  @Override
  boolean isEmpty() {
    if (count != 0) return false;
    HashIdStore parent = this.parent;
    if (parent == null) return true;
    // With count zero and no tombstones, the local buckets hide nothing, so emptiness is the
    // parent's. Otherwise tombstones may mask every inherited entry, and a full count is needed.
    if (!hasTombstones) return parent.isEmpty();
    return visibleParentCount() == 0;
  }

  @Override
  boolean isDefinitelyEmpty() {
    // Never reads buckets: true only when every store's live count is zero. It can return false
    // when all remaining entries are masked.
    for (HashIdStore store = this; store != null; store = store.parent)
      if (store.count != 0) return false;
    return true;
  }

  @Override
  int estimateSize() {
    int total = 0;
    // An upper bound, because an id held in several stores is counted once per store.
    for (HashIdStore store = this; store != null; store = store.parent) total += store.count;
    return total;
  }

  @Override
  boolean hasParent() {
    return parent != null;
  }

  /**
   * Returns whether an entry held by {@code fromAncestor} is visible from this store: it is not
   * visible if any store from {@code this} up to (but excluding) {@code fromAncestor} holds an
   * entry or a tombstone for the same tag id.
   */
  boolean parentEntryVisible(TagMap.Entry parentEntry, HashIdStore fromAncestor) {
    // Any entry for the id in a nearer store, tombstone or live, hides the ancestor's entry; the
    // entry's tagHash serves as the id for the lookup.
    long tagId = parentEntry.tagHash;
    int hash = parentEntry.hash();
    for (HashIdStore nearer = this; nearer != fromAncestor; nearer = nearer.parent) {
      TagMap.Entry local = HashSupport.findById(nearer.buckets, hash, tagId);
      if (local != null) return false;
    }
    return true;
  }

  @Override
  void forEach(Consumer<? super TagMap.EntryReader> consumer) {
    // Local entries come first, then ancestors nearest first through forEachParent; the
    // tombstone-skipping walk is used only once a tombstone may exist.
    if (hasTombstones) HashSupport.forEachLive(buckets, consumer);
    else HashSupport.forEach(buckets, consumer);
    // The Consumer rides as the first context argument, so one TriConsumer-based walker serves
    // every forEach form.
    if (parent != null) forEachParent(consumer, null, (c, u, entry) -> c.accept(entry));
  }

  @Override
  <T> void forEach(T thisObj, BiConsumer<T, ? super TagMap.EntryReader> consumer) {
    if (hasTombstones) HashSupport.forEachLive(buckets, thisObj, consumer);
    else HashSupport.forEach(buckets, thisObj, consumer);
    if (parent != null) forEachParent(thisObj, consumer, (t, c, entry) -> c.accept(t, entry));
  }

  @Override
  <T> void forEachLocal(T thisObj, BiConsumer<T, ? super TagMap.EntryReader> consumer) {
    // Emits only this store's live entries and never visits ancestors.
    if (hasTombstones) HashSupport.forEachLive(buckets, thisObj, consumer);
    else HashSupport.forEach(buckets, thisObj, consumer);
  }

  @Override
  <T, U> void forEach(
      T thisObj, U otherObj, TriConsumer<T, U, ? super TagMap.EntryReader> consumer) {
    if (hasTombstones) HashSupport.forEachLive(buckets, thisObj, otherObj, consumer);
    else HashSupport.forEach(buckets, thisObj, otherObj, consumer);
    if (parent != null) forEachParent(thisObj, otherObj, consumer);
  }

  /**
   * Walks the parent chain, emitting each parent entry not shadowed or masked by a nearer store.
   */
  private <T, U> void forEachParent(
      T thisObj, U otherObj, TriConsumer<T, U, ? super TagMap.EntryReader> consumer) {
    // Uses the same bucket layout and visibility rule as visibleParentCount, but hands each
    // visible entry to the consumer instead of counting it.
    for (HashIdStore ancestor = parent; ancestor != null; ancestor = ancestor.parent) {
      Object[] parentBuckets = ancestor.buckets;
      for (int i = 0; i < parentBuckets.length; i++) {
        Object bucket = parentBuckets[i];
        if (bucket instanceof TagMap.Entry) {
          TagMap.Entry entry = (TagMap.Entry) bucket;
          if (!entry.tombstone && parentEntryVisible(entry, ancestor))
            consumer.accept(thisObj, otherObj, entry);
        } else if (bucket instanceof TagMap.BucketGroup) {
          for (TagMap.BucketGroup group = (TagMap.BucketGroup) bucket;
              group != null;
              group = group.prev) {
            for (int j = 0; j < 4; j++) {
              TagMap.Entry entry = group._entryAt(j);
              if (entry != null
                  && !entry.tombstone
                  && parentEntryVisible(entry, ancestor)) {
                consumer.accept(thisObj, otherObj, entry);
              }
            }
          }
        }
      }
    }
  }

  @Override
  Cursor cursor() {
    return new HashCursor(this);
  }

  @Override
  IdStore copy() {
    // The copy references the same parent object and gets the local buckets through copyInto, plus
    // count and the tombstone flag.
    HashIdStore copy = new HashIdStore(parent);
    HashSupport.copyInto(copy.buckets, buckets);
    copy.count = count;
    copy.hasTombstones = hasTombstones;
    return copy;
  }

  @Override
  void putAllLocal(IdStore other) {
    // The cast requires other to be a HashIdStore.
    HashIdStore that = (HashIdStore) other;
    assert that.parent == null : "putAllLocal copies only a parentless store";
    if (that.count == 0) return;
    // When tombstones may be present, entries go one by one through put, whose replaced-tombstone
    // check keeps count right; otherwise a bulk copy or merge is used.
    if (hasTombstones) {
      HashSupport.forEachLive(that.buckets, this, (self, entryReader) -> self.put(entryReader));
      return;
    }
    // Zero count without tombstones means the local buckets hold nothing, so a straight copy that
    // takes over the source count is enough.
    if (count == 0) {
      HashSupport.copyInto(buckets, that.buckets);
      count = that.count;
    } else {
      // count grows by the value merge returns.
      count += HashSupport.merge(buckets, that.buckets);
    }
  }

  @Override
  void fillMapLocal(Map<? super String, Object> map) {
    // Only the local buckets are written, so the assertion keeps inherited entries from being
    // silently left out.
    assert parent == null : "fillMapLocal is for a parentless store";
    HashSupport.fillMap(buckets, map);
  }

  @Override
  void fillStringMapLocal(Map<? super String, ? super String> map) {
    assert parent == null : "fillStringMapLocal is for a parentless store";
    HashSupport.fillStringMap(buckets, map);
  }

  @Override
  void checkIntegrity() {
    HashSupport.checkBuckets(buckets);
    // Throws IllegalStateException when the tracked count differs from a fresh count of the
    // buckets.
    if (count != computeSize()) throw new IllegalStateException("incorrect size");
  }

  @Override
  int computeSize() {
    return HashSupport.count(buckets);
  }

  @Override
  String toInternalString() {
    return HashSupport.toInternalString(buckets);
  }
}
