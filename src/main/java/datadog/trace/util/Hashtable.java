/*
 * Building blocks for hash tables that chain their entries through each entry's next link: the
 * entry base with its full 64-bit key hash, the key hashes of one- and two-key entries, the sizing
 * of a table and the bucket-array operations. The bucket-array length is always a power of two.
 */
package datadog.trace.util;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class Hashtable {

  private Hashtable() {}

  /** A chained entry; {@code keyHash} is compared in full before the keys themselves. */
  public abstract static class Entry {
    final long keyHash;
    private Entry next;

    Entry(long keyHash) {
      this.keyHash = keyHash;
    }

    @Nullable
    final Entry next() {
      return next;
    }

    final void setNext(@Nullable Entry next) {
      this.next = next;
    }
  }

  /** Entries looked up by one key. */
  public static final class D1 {
    private D1() {}

    public abstract static class Entry {
      private Entry() {}

      public static long hash(@Nullable Object key) {
        return Objects.hashCode(key);
      }
    }
  }

  /** Entries looked up by two keys together. */
  public static final class D2 {
    private D2() {}

    public abstract static class Entry {
      private Entry() {}

      public static long hash(@Nullable Object key1, @Nullable Object key2) {
        return 31L * Objects.hashCode(key1) + Objects.hashCode(key2);
      }
    }
  }

  /** How many entries a table may hold. */
  public static final class Sizing {
    private final int maxCapacity;

    private Sizing(int maxCapacity) {
      this.maxCapacity = maxCapacity;
    }

    public static Sizing bounded(int maxCapacity) {
      return new Sizing(maxCapacity);
    }

    public int maxCapacity() {
      return maxCapacity;
    }
  }

  private static final int INITIAL_BUCKETS = 16;

  /** The bucket count (a power of two) that holds {@code size} entries at a 3/4 load factor. */
  static int capacityFor(int size) {
    int needed = (int) Math.min((size * 4L + 2) / 3, 1 << 30);
    int capacity = 1;
    while (capacity < needed) {
      capacity <<= 1;
    }
    return capacity;
  }

  static int initialBucketsFor(@Nonnull Sizing sizing) {
    return Math.min(INITIAL_BUCKETS, capacityFor(sizing.maxCapacity()));
  }

  static Entry[] create(int buckets) {
    return new Entry[buckets];
  }

  static int bucketIndex(Entry[] buckets, long keyHash) {
    return HashingUtils.hashSpread(Long.hashCode(keyHash)) & (buckets.length - 1);
  }

  static void insertHeadEntryFor(Entry[] buckets, long keyHash, Entry entry) {
    int index = bucketIndex(buckets, keyHash);
    entry.setNext(buckets[index]);
    buckets[index] = entry;
  }

  /** Whether {@code size} entries fill {@code buckets} past 3/4 while they may still grow. */
  static boolean needsGrowth(int size, int buckets, int maxBuckets) {
    return buckets < maxBuckets && size >= buckets - (buckets >>> 2);
  }

  /** A bucket array of twice the length holding the same entries. */
  static Entry[] resize(Entry[] buckets) {
    Entry[] resized = create(buckets.length << 1);
    for (Entry head : buckets) {
      for (Entry e = head; e != null; ) {
        Entry next = e.next;
        insertHeadEntryFor(resized, e.keyHash, e);
        e = next;
      }
    }
    return resized;
  }
}
