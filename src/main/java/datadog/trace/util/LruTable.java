/*
 * Bounded hash tables whose entries also form a doubly linked recency list from eldest to
 * youngest. Base keeps the entries in Hashtable buckets chained through each entry's next link. It
 * grows the bucket array through Hashtable.resize up to maxBuckets, and when the table is full,
 * insert evicts the eldest entry and returns it. D1 and D2 add lookup by one or by two keys. get
 * moves a hit to the youngest end, peek leaves the order unchanged, and remove takes the entry out
 * of both its bucket chain and the list.
 */
package datadog.trace.util;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Hash tables bounded to a maximum size that evict the least recently used entry on insert.
 *
 * <p>The keyed entry variants define the key value(s) and match semantics; the base class handles
 * the storage and the recency order.
 */
public final class LruTable {

  private LruTable() {}

  public abstract static class Entry extends Hashtable.Entry {
    /**
     * older and newer are null at the ends of the list, and are cleared whenever an entry leaves
     * the list.
     */
    Entry older;
    Entry newer;

    Entry(long keyHash) {
      super(keyHash);
    }
  }

  public abstract static class Base<TEntry extends Entry> {
    private final int maxSize;
    private final int maxBuckets;
    /**
     * Package-visible so that D1 and D2 can probe the chains directly; insert replaces the array
     * when it resizes.
     */
    Hashtable.Entry[] buckets;
    private int size;
    /**
     * eldest is the next entry to be evicted; youngest is the entry most recently inserted or
     * touched.
     */
    private Entry eldest;
    private Entry youngest;

    Base(@Nonnull Hashtable.Sizing sizing) {
      this.maxSize = sizing.maxCapacity();
      this.maxBuckets = Hashtable.capacityFor(this.maxSize);
      this.buckets = Hashtable.create(Hashtable.initialBucketsFor(sizing));
    }

    public final int size() {
      return size;
    }

    public final int maxSize() {
      return maxSize;
    }

    @Nullable
    public final TEntry eldest() {
      return cast(eldest);
    }

    @Nullable
    public final TEntry insert(@Nonnull TEntry entry) {
      // With a maximum size of 0, nothing is stored and the entry itself comes back as if it had
      // been evicted at once.
      if (maxSize == 0) {
        return entry;
      }
      Entry evicted = null;
      // A full table drops its eldest entry before adding the new one, so size never passes
      // maxSize and the buckets don't grow in that case.
      if (size == maxSize) {
        evicted = eldest;
        unlinkEntry(evicted);
      } else if (Hashtable.needsGrowth(size, buckets.length, maxBuckets)) {
        buckets = Hashtable.resize(buckets);
      }
      // The new entry goes to the head of its bucket chain and to the youngest end of the list.
      Hashtable.insertHeadEntryFor(buckets, entry.keyHash, entry);
      append(entry);
      size++;
      return cast(evicted);
    }

    public final void clear() {
      Arrays.fill(buckets, null);
      // Clears every entry's links, so entries still held by callers no longer reference other
      // entries.
      Entry e = eldest;
      while (e != null) {
        Entry next = e.newer;
        e.older = null;
        e.newer = null;
        e.setNext(null);
        e = next;
      }
      eldest = null;
      youngest = null;
      size = 0;
    }

    public final void forEach(@Nonnull Consumer<? super TEntry> consumer) {
      for (Entry e = eldest; e != null; e = e.newer) {
        consumer.accept(cast(e));
      }
    }

    static Hashtable.Sizing sized(int maxSize) {
      // Zero is allowed and makes every insert return its argument.
      if (maxSize < 0) {
        throw new IllegalArgumentException("maxSize < 0: " + maxSize);
      }
      return Hashtable.Sizing.bounded(maxSize);
    }

    @SuppressWarnings("unchecked")
    static <TEntry extends Entry> TEntry cast(Entry entry) {
      return (TEntry) entry;
    }

    final void touch(Entry entry) {
      // The youngest entry is already at the end, so it needs no relinking.
      if (entry != youngest) {
        unlinkFromList(entry);
        append(entry);
      }
    }

    final void unlinkEntry(Entry entry) {
      // Finds the entry by identity, so other entries with equal keys stay in place.
      int index = Hashtable.bucketIndex(buckets, entry.keyHash);
      Hashtable.Entry prev = null;
      for (Hashtable.Entry e = buckets[index]; e != null; prev = e, e = e.next()) {
        if (e == entry) {
          if (prev == null) {
            buckets[index] = e.next();
          } else {
            prev.setNext(e.next());
          }
          break;
        }
      }
      // Clearing next keeps a removed entry from referencing the rest of its chain.
      entry.setNext(null);
      unlinkFromList(entry);
      size--;
    }

    private void append(Entry entry) {
      entry.older = youngest;
      entry.newer = null;
      if (youngest == null) {
        eldest = entry;
      } else {
        youngest.newer = entry;
      }
      youngest = entry;
    }

    private void unlinkFromList(Entry entry) {
      // A null older link means the entry was the eldest, so the list head moves on.
      if (entry.older == null) {
        eldest = entry.newer;
      } else {
        entry.older.newer = entry.newer;
      }
      if (entry.newer == null) {
        youngest = entry.older;
      } else {
        entry.newer.older = entry.older;
      }
      entry.older = null;
      entry.newer = null;
    }
  }

  public static final class D1<K, TEntry extends D1.Entry<K>> extends Base<TEntry> {
    public abstract static class Entry<K> extends LruTable.Entry {
      final K key;

      protected Entry(@Nullable K key) {
        super(Hashtable.D1.Entry.hash(key));
        this.key = key;
      }

      @Nullable
      public final K key() {
        return key;
      }

      /**
       * Uses Objects.equals, so a null key matches only a null key; subclasses may override this.
       */
      public boolean matches(@Nullable Object key) {
        return Objects.equals(this.key, key);
      }
    }

    public D1(int maxSize) {
      super(Base.sized(maxSize));
    }

    private D1(@Nonnull Hashtable.Sizing sizing) {
      super(sizing);
    }

    @Nonnull
    public static <K, TEntry extends Entry<K>> D1<K, TEntry> create(
        @Nonnull Class<TEntry> entryClass, @Nonnull Hashtable.Sizing sizing) {
      return new D1<>(sizing);
    }

    @Nullable
    public TEntry get(@Nullable K key) {
      // peek followed by touch, so a hit becomes the youngest entry and the last to be evicted.
      TEntry entry = peek(key);
      if (entry != null) {
        touch(entry);
      }
      return entry;
    }

    @Nullable
    public TEntry peek(@Nullable K key) {
      long keyHash = Hashtable.D1.Entry.hash(key);
      for (Hashtable.Entry e = buckets[Hashtable.bucketIndex(buckets, keyHash)];
          e != null;
          e = e.next()) {
        // The full 64-bit hash is compared before the more costly matches call. The cast relies on
        // insert having stored only LruTable entries in the buckets.
        if (e.keyHash == keyHash) {
          TEntry entry = cast((LruTable.Entry) e);
          if (entry.matches(key)) {
            return entry;
          }
        }
      }
      return null;
    }

    @Nullable
    public TEntry remove(@Nullable K key) {
      // Removal changes the size but never the bucket array length.
      TEntry entry = peek(key);
      if (entry != null) {
        unlinkEntry(entry);
      }
      return entry;
    }
  }

  public static final class D2<K1, K2, TEntry extends D2.Entry<K1, K2>> extends Base<TEntry> {
    public abstract static class Entry<K1, K2> extends LruTable.Entry {
      final K1 key1;
      final K2 key2;

      protected Entry(@Nullable K1 key1, @Nullable K2 key2) {
        super(Hashtable.D2.Entry.hash(key1, key2));
        this.key1 = key1;
        this.key2 = key2;
      }

      @Nullable
      public final K1 key1() {
        return key1;
      }

      @Nullable
      public final K2 key2() {
        return key2;
      }

      public boolean matches(@Nullable K1 key1, @Nullable K2 key2) {
        // Both keys must be equal for a match; each is compared with Objects.equals.
        return Objects.equals(this.key1, key1) && Objects.equals(this.key2, key2);
      }
    }

    public D2(int maxSize) {
      super(Base.sized(maxSize));
    }

    private D2(@Nonnull Hashtable.Sizing sizing) {
      super(sizing);
    }

    @Nonnull
    public static <K1, K2, TEntry extends Entry<K1, K2>> D2<K1, K2, TEntry> create(
        @Nonnull Class<TEntry> entryClass, @Nonnull Hashtable.Sizing sizing) {
      return new D2<>(sizing);
    }

    @Nullable
    public TEntry get(@Nullable K1 key1, @Nullable K2 key2) {
      TEntry entry = peek(key1, key2);
      if (entry != null) {
        touch(entry);
      }
      return entry;
    }

    @Nullable
    public TEntry peek(@Nullable K1 key1, @Nullable K2 key2) {
      // Same probe as D1.peek, but the hash and the match cover the two keys together.
      long keyHash = Hashtable.D2.Entry.hash(key1, key2);
      for (Hashtable.Entry e = buckets[Hashtable.bucketIndex(buckets, keyHash)];
          e != null;
          e = e.next()) {
        if (e.keyHash == keyHash) {
          TEntry entry = cast((LruTable.Entry) e);
          if (entry.matches(key1, key2)) {
            return entry;
          }
        }
      }
      return null;
    }

    @Nullable
    public TEntry remove(@Nullable K1 key1, @Nullable K2 key2) {
      TEntry entry = peek(key1, key2);
      if (entry != null) {
        unlinkEntry(entry);
      }
      return entry;
    }
  }
}
