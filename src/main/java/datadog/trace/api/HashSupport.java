/*
 * Static helpers run a hash table stored in a bare Object[] whose length is a power of two,
 * indexed by hash & (length - 1). Each slot is empty, holds one TagMap.Entry, or holds the newest
 * BucketGroup of a chain linked through prev. put and remove keep that shape: a single entry turns
 * into a group on a collision, and a new group goes on top when the chain is full. copyInto and
 * merge pair the slots of two arrays by index, sharing entries and cloning groups. The traversals,
 * including BucketWalker, visit slots in index order and each chain from its top group down, four
 * slots per group.
 */
package datadog.trace.api;

import datadog.trace.api.function.TriConsumer;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Bucket primitives shared by the map stores. Each takes the {@code Object[]} bucket array
 * directly; a bucket holds either a single {@link TagMap.Entry} or a chain of {@link
 * TagMap.BucketGroup}s.
 */
final class HashSupport {
  private HashSupport() {}

  /**
   * Sixteen is a power of two, so the mask hash & 15 maps any int hash, negative ones included,
   * into 0..15; for example hash 43 lands in slot 43 & 15 = 11.
   */
  static Object[] newBuckets() {
    return new Object[16];
  }

  /** Finds the entry for {@code hash} whose tag matches {@code tag}. */
  static TagMap.Entry find(Object[] buckets, int hash, String tag) {
    // The mask only chooses the slot; the match still checks both hash and tag, because different
    // keys can share a slot.
    return findInBucket(buckets[hash & (buckets.length - 1)], hash, tag);
  }

  /** Id lookup: compares the entry's tag hash against {@code tagId}. */
  static TagMap.Entry findById(Object[] buckets, int hash, long tagId) {
    Object bucket = buckets[hash & (buckets.length - 1)];
    if (bucket instanceof TagMap.Entry) {
      TagMap.Entry entry = (TagMap.Entry) bucket;
      // The hash only selects the slot; a single entry matches when its tagHash field equals
      // tagId.
      return entry.tagHash == tagId ? entry : null;
    } else if (bucket instanceof TagMap.BucketGroup) {
      return ((TagMap.BucketGroup) bucket).findInChainById(hash, tagId);
    }
    return null;
  }

  private static TagMap.Entry findInBucket(Object bucket, int hash, String tag) {
    if (bucket instanceof TagMap.Entry) {
      TagMap.Entry entry = (TagMap.Entry) bucket;
      // The cheap int comparison runs first, so matches(tag) is only called when the hashes agree.
      return entry.hash() == hash && entry.matches(tag) ? entry : null;
    } else if (bucket instanceof TagMap.BucketGroup) {
      return ((TagMap.BucketGroup) bucket).findInChain(hash, tag);
    }
    return null;
  }

  /**
   * Places {@code newEntry}: replaces a same-key entry (returning the old one) or files a new one.
   */
  static TagMap.Entry put(Object[] buckets, TagMap.Entry newEntry) {
    int newHash = newEntry.hash();
    int bucketIndex = newHash & (buckets.length - 1);
    Object bucket = buckets[bucketIndex];
    // An empty slot takes the entry directly, with no group allocated.
    if (bucket == null) {
      buckets[bucketIndex] = newEntry;
      return null;
    }

    if (bucket instanceof TagMap.Entry) {
      TagMap.Entry existingEntry = (TagMap.Entry) bucket;
      // Same key: the slot stays a single entry and the displaced one is returned, so callers can
      // tell a replacement (non-null) from an insertion (null).
      if (existingEntry.hash() == newHash && existingEntry.matches(newEntry.tag)) {
        buckets[bucketIndex] = newEntry;
        return existingEntry;
      } else {
        // not a match, upgrade the bucket to a group
        buckets[bucketIndex] =
            new TagMap.BucketGroup(
                existingEntry.hash(), existingEntry, newHash, newEntry); // upgrade
        return null;
      }
    } else if (bucket instanceof TagMap.BucketGroup) {
      TagMap.BucketGroup lastGroup = (TagMap.BucketGroup) bucket;
      // The whole chain is searched for the key before any insert, so a key is never filed twice
      // in one slot.
      TagMap.BucketGroup containingGroup =
          lastGroup.findContainingGroupInChain(newHash, newEntry.tag);
      if (containingGroup != null) {
        return containingGroup._replace(newHash, newEntry);
      } else if (lastGroup.insertInChain(newHash, newEntry)) {
        // OK
      } else {
        // no space, so create a new group and insert into its available slot
        buckets[bucketIndex] =
            new TagMap.BucketGroup(newHash, newEntry, lastGroup); // add another level on top
      }
      // Both insert paths return null, meaning the key was new.
      return null;
    }
    return null;
  }

  /** Removes and returns the same-key entry, or {@code null} if absent. */
  static TagMap.Entry remove(Object[] buckets, int hash, String tag) {
    int bucketIndex = hash & (buckets.length - 1);
    Object bucket = buckets[bucketIndex];
    if (bucket instanceof TagMap.Entry) {
      TagMap.Entry existingEntry = (TagMap.Entry) bucket;
      if (existingEntry.hash() == hash && existingEntry.matches(tag)) {
        // Removing the only entry returns the slot to empty rather than leaving an empty group.
        buckets[bucketIndex] = null;
        return existingEntry;
      }
    } else if (bucket instanceof TagMap.BucketGroup) {
      TagMap.BucketGroup lastGroup = (TagMap.BucketGroup) bucket;
      TagMap.BucketGroup containingGroup = lastGroup.findContainingGroupInChain(hash, tag);
      // The key is not in the chain, so nothing changes.
      if (containingGroup == null) return null;
      TagMap.Entry existingEntry = containingGroup._remove(hash, tag);
      // An emptied group is unlinked, and the slot is overwritten with the chain head that
      // removeGroupInChain returns, which matters when the emptied group was the top one.
      if (containingGroup._isEmpty()) {
        buckets[bucketIndex] = lastGroup.removeGroupInChain(containingGroup);
      }
      return existingEntry; // may be null
    }
    return null;
  }

  /** Copies the buckets of {@code thatBuckets}; groups are cloned, entries are shared. */
  static void copyInto(Object[] thisBuckets, Object[] thatBuckets) {
    // Slot i is copied to slot i without rehashing, so the result puts entries in the right slots
    // only when both arrays have the same length; the bound just stops at the shorter one.
    for (int i = 0; i < thisBuckets.length && i < thatBuckets.length; i++) {
      Object thatBucket = thatBuckets[i];
      if (thatBucket == null) continue;
      else if (thatBucket instanceof TagMap.BucketGroup) {
        TagMap.BucketGroup thatGroup = (TagMap.BucketGroup) thatBucket;
        // The chain is cloned so that later puts and removes on either array don't change the
        // other's groups, while the entry objects stay shared.
        thisBuckets[i] = thatGroup.cloneChain(); // shallow
      } else {
        // entries are shared
        thisBuckets[i] = thatBucket;
      }
    }
  }

  /**
   * Merges {@code thatBuckets} into {@code thisBuckets}, incoming entries winning on the same key.
   * Returns the number of entries added.
   */
  static int merge(Object[] thisBuckets, Object[] thatBuckets) {
    // added counts keys new to this array; replacing an existing key adds nothing.
    int added = 0;
    for (int i = 0; i < thisBuckets.length && i < thatBuckets.length; i++) {
      Object thatBucket = thatBuckets[i];
      if (thatBucket == null) continue;

      Object thisBucket = thisBuckets[i];
      // An empty local slot takes the incoming content as is, and every entry it carries is new.
      if (thisBucket == null) {
        if (thatBucket instanceof TagMap.Entry) {
          thisBuckets[i] = thatBucket;
          added += 1;
        } else if (thatBucket instanceof TagMap.BucketGroup) {
          TagMap.BucketGroup thatGroup = (TagMap.BucketGroup) thatBucket;
          TagMap.BucketGroup thisNewGroup = thatGroup.cloneChain();
          thisBuckets[i] = thisNewGroup;
          added += thisNewGroup.sizeInChain();
        }
        continue;
      }

      if (thisBucket instanceof TagMap.Entry) {
        TagMap.Entry thisEntry = (TagMap.Entry) thisBucket;
        int thisHash = thisEntry.hash();
        if (thatBucket instanceof TagMap.Entry) {
          TagMap.Entry thatEntry = (TagMap.Entry) thatBucket;
          int thatHash = thatEntry.hash();
          // Same key: the incoming entry replaces the local one, and added is unchanged.
          if (thisHash == thatHash && thisEntry.matches(thatEntry.tag())) {
            thisBuckets[i] = thatEntry;
          } else {
            // Different keys in one slot become a two-entry group, and only the incoming entry is
            // new.
            thisBuckets[i] =
                new TagMap.BucketGroup(thisHash, thisEntry, thatHash, thatEntry); // upgrade
            added += 1;
          }
        } else if (thatBucket instanceof TagMap.BucketGroup) {
          TagMap.BucketGroup thatGroup = (TagMap.BucketGroup) thatBucket;
          TagMap.BucketGroup thisNewGroup = thatGroup.cloneChain();
          int thisNewGroupSize = thisNewGroup.sizeInChain();
          // The incoming chain is cloned first, then searched for the local entry's key to decide
          // which side keeps it.
          TagMap.Entry incomingEntry = thisNewGroup.findInChain(thisHash, thisEntry.tag());
          if (incomingEntry != null) {
            // incoming entry wins
            thisBuckets[i] = thisNewGroup;
            // The local entry is dropped in favour of the incoming one; for example, a cloned
            // chain of 3 with one matching key adds 2.
            added += thisNewGroupSize - 1;
          } else if (thisNewGroup.insertInChain(thisHash, thisEntry)) {
            thisBuckets[i] = thisNewGroup;
            added += thisNewGroupSize;
          } else { // no space, so create a new group
            // insert into its available spot
            thisBuckets[i] =
                new TagMap.BucketGroup(thisHash, thisEntry, thisNewGroup); // add on top
            added += thisNewGroupSize;
          }
        }
      } else if (thisBucket instanceof TagMap.BucketGroup) {
        TagMap.BucketGroup thisGroup = (TagMap.BucketGroup) thisBucket;
        if (thatBucket instanceof TagMap.Entry) {
          TagMap.Entry thatEntry = (TagMap.Entry) thatBucket;
          int thatHash = thatEntry.hash();
          // A null result from replaceInChain is taken to mean the key was absent, which leads to
          // an insert.
          Object oldValue = thisGroup.replaceInChain(thatHash, thatEntry);
          if (oldValue == null) {
            // The insert goes into the existing chain, or into a new top group when the chain has
            // no room.
            if (thisGroup.insertInChain(thatHash, thatEntry)) added += 1;
            else { // no space, so create a new group and insert into its available slot
              thisBuckets[i] =
                  new TagMap.BucketGroup(thatHash, thatEntry, thisGroup); // add on top
              added += 1;
            }
          }
        } else if (thatBucket instanceof TagMap.BucketGroup) {
          TagMap.BucketGroup thatGroup = (TagMap.BucketGroup) thatBucket;
          int thisPrevGroupSize = thisGroup.sizeInChain();
          // overwrites with incoming
          TagMap.BucketGroup thisNewGroup = thisGroup.replaceOrInsertAllInChain(thatGroup);
          int thisNewGroupSize = thisNewGroup.sizeInChain();
          thisBuckets[i] = thisNewGroup;
          // The net change in chain size is the number of new keys; for example, 5 entries before
          // and 7 after adds 2.
          added += thisNewGroupSize - thisPrevGroupSize;
        }
      }
    }
    return added;
  }

  /**
   * Unlike forEachLive, this visits tombstoned entries as well.
   */
  static void forEach(Object[] buckets, Consumer<? super TagMap.EntryReader> consumer) {
    for (int i = 0; i < buckets.length; i++) {
      Object bucket = buckets[i];
      if (bucket instanceof TagMap.Entry) {
        consumer.accept((TagMap.Entry) bucket);
      } else if (bucket instanceof TagMap.BucketGroup) {
        ((TagMap.BucketGroup) bucket).forEachInChain(consumer);
      }
    }
  }

  /** The consumer's receiver threads through the traversal so call sites stay capture-free. */
  static <T> void forEach(
      Object[] buckets, T thisObj, BiConsumer<T, ? super TagMap.EntryReader> consumer) {
    for (int i = 0; i < buckets.length; i++) {
      Object bucket = buckets[i];
      if (bucket instanceof TagMap.Entry) {
        consumer.accept(thisObj, (TagMap.Entry) bucket);
      } else if (bucket instanceof TagMap.BucketGroup) {
        ((TagMap.BucketGroup) bucket).forEachInChain(thisObj, consumer);
      }
    }
  }

  /** Two receivers thread through to the consumer. */
  static <T, U> void forEach(
      Object[] buckets, T thisObj, U otherObj, TriConsumer<T, U, ? super TagMap.EntryReader> consumer) {
    for (int i = 0; i < buckets.length; i++) {
      Object bucket = buckets[i];
      if (bucket instanceof TagMap.Entry) {
        consumer.accept(thisObj, otherObj, (TagMap.Entry) bucket);
      } else if (bucket instanceof TagMap.BucketGroup) {
        ((TagMap.BucketGroup) bucket).forEachInChain(thisObj, otherObj, consumer);
      }
    }
  }

  /** Live-only traversal: skips tombstoned entries. */
  static void forEachLive(Object[] buckets, Consumer<? super TagMap.EntryReader> consumer) {
    // The group chain is walked inline instead of through forEachInChain, so the tombstone check
    // also applies to grouped entries.
    for (int i = 0; i < buckets.length; i++) {
      Object bucket = buckets[i];
      if (bucket instanceof TagMap.Entry) {
        TagMap.Entry entry = (TagMap.Entry) bucket;
        if (!entry.tombstone) {
          consumer.accept(entry);
        }
      } else if (bucket instanceof TagMap.BucketGroup) {
        // Top group first, then down through prev; null slots inside a group are skipped.
        for (TagMap.BucketGroup group = (TagMap.BucketGroup) bucket; group != null; group = group.prev) {
          for (int j = 0; j < 4; j++) {
            TagMap.Entry entry = group._entryAt(j);
            if (entry != null && !entry.tombstone) {
              consumer.accept(entry);
            }
          }
        }
      }
    }
  }

  /** Receiver-passing live-only traversal; skips tombstones. */
  static <T> void forEachLive(
      Object[] buckets, T thisObj, BiConsumer<T, ? super TagMap.EntryReader> consumer) {
    for (int i = 0; i < buckets.length; i++) {
      Object bucket = buckets[i];
      if (bucket instanceof TagMap.Entry) {
        TagMap.Entry entry = (TagMap.Entry) bucket;
        if (!entry.tombstone) {
          consumer.accept(thisObj, entry);
        }
      } else if (bucket instanceof TagMap.BucketGroup) {
        // Same chain walk as the one-receiver form, with the receiver passed through to the
        // consumer.
        for (TagMap.BucketGroup group = (TagMap.BucketGroup) bucket; group != null; group = group.prev) {
          for (int j = 0; j < 4; j++) {
            TagMap.Entry entry = group._entryAt(j);
            if (entry != null && !entry.tombstone) {
              consumer.accept(thisObj, entry);
            }
          }
        }
      }
    }
  }

  /** Two-receiver live-only traversal; skips tombstones. */
  static <T, U> void forEachLive(
      Object[] buckets, T thisObj, U otherObj, TriConsumer<T, U, ? super TagMap.EntryReader> consumer) {
    for (int i = 0; i < buckets.length; i++) {
      Object bucket = buckets[i];
      if (bucket instanceof TagMap.Entry) {
        TagMap.Entry entry = (TagMap.Entry) bucket;
        if (!entry.tombstone) {
          consumer.accept(thisObj, otherObj, entry);
        }
      } else if (bucket instanceof TagMap.BucketGroup) {
        // Same chain walk, with both receivers passed through to the consumer.
        for (TagMap.BucketGroup group = (TagMap.BucketGroup) bucket; group != null; group = group.prev) {
          for (int j = 0; j < 4; j++) {
            TagMap.Entry entry = group._entryAt(j);
            if (entry != null && !entry.tombstone) {
              consumer.accept(thisObj, otherObj, entry);
            }
          }
        }
      }
    }
  }

  /**
   * The map is passed as the receiver, so the lambda captures nothing, and tombstoned entries
   * never reach the map.
   */
  static void fillMap(Object[] buckets, Map<? super String, Object> map) {
    forEachLive(buckets, map, (m, entry) -> m.put(entry.tag(), entry.objectValue()));
  }

  /**
   * Same as fillMap but stores stringValue() for each live entry.
   */
  static void fillStringMap(Object[] buckets, Map<? super String, ? super String> map) {
    forEachLive(buckets, map, (m, entry) -> m.put(entry.tag(), entry.stringValue()));
  }

  static int count(Object[] buckets) {
    // A one-element array serves as a mutable counter passed as the receiver; only live entries
    // are counted.
    int[] count = new int[1]; // avoid capturing
    forEachLive(buckets, count, (c, entry) -> c[0]++);
    return count[0];
  }

  /**
   * Checks that every entry, single or grouped, sits in the slot its hash masks to, and throws
   * IllegalStateException at the first one that doesn't.
   */
  static void checkBuckets(Object[] buckets) {
    for (int i = 0; i < buckets.length; i++) {
      Object thisBucket = buckets[i];
      if (thisBucket instanceof TagMap.Entry) {
        TagMap.Entry thisEntry = (TagMap.Entry) thisBucket;
        int thisHash = thisEntry.hash();
        int expectedBucket = thisHash & (buckets.length - 1);
        if (expectedBucket != i) {
          throw new IllegalStateException("incorrect bucket");
        }
      } else if (thisBucket instanceof TagMap.BucketGroup) {
        TagMap.BucketGroup curGroup = (TagMap.BucketGroup) thisBucket;
        for (; curGroup != null; curGroup = curGroup.prev) {
          for (int j = 0; j < 4; j++) {
            TagMap.Entry thisEntry = curGroup._entryAt(j);
            if (thisEntry != null) {
              int thisHash = thisEntry.hash();
              // This check only runs with assertions enabled and ties the group's stored hash to
              // the entry's own hash.
              assert curGroup._hashAt(j) == thisHash;
              int expectedBucket = thisHash & (buckets.length - 1);
              if (expectedBucket != i) {
                throw new IllegalStateException("incorrect bucket");
              }
            }
          }
        }
      }
    }
  }

  /**
   * Writes one line per slot; a chain is printed top group first, with " -> " after each group,
   * including the last.
   */
  static String toInternalString(Object[] buckets) {
    StringBuilder sb = new StringBuilder(128);
    for (int i = 0; i < buckets.length; i++) {
      sb.append('[').append(i).append("] = ");
      Object thisBucket = buckets[i];
      if (thisBucket == null) sb.append("null");
      else if (thisBucket instanceof TagMap.Entry) {
        sb.append('{').append(thisBucket).append('}');
      } else if (thisBucket instanceof TagMap.BucketGroup) {
        TagMap.BucketGroup curGroup = (TagMap.BucketGroup) thisBucket;
        for (; curGroup != null; curGroup = curGroup.prev) {
          sb.append(curGroup).append(" -> ");
        }
      }
      sb.append('\n');
    }
    return sb.toString();
  }

  /** Cursor walking a bucket array entry by entry. */
  static class BucketWalker {

    /**
     * Set by reset; nextEntry must not be called before reset.
     */
    private Object[] buckets;
    /**
     * Starts at -1 so the first increment lands on slot 0.
     */
    private int bucketIndex;
    /**
     * Non-null while the cursor is inside a chain.
     */
    private TagMap.BucketGroup group;
    /**
     * Increments before each read, so -1 means the next read is slot 0 of the group.
     */
    private int groupIndex;

    void reset(Object[] buckets) {
      this.buckets = buckets;
      this.bucketIndex = -1;
      this.group = null;
      this.groupIndex = 0;
    }

    /**
     * Returns the next stored entry, tombstones included, or null once every slot has been passed.
     * For [null, E, G] it skips slot 0, returns E, then returns each non-null slot of G and of
     * each group below it.
     */
    final TagMap.Entry nextEntry() {
      while (bucketIndex < buckets.length) {
        if (group != null) {
          groupIndex++;
          while (groupIndex < 4) {
            TagMap.Entry tagEntry = group._entryAt(groupIndex);
            if (tagEntry != null) {
              return tagEntry;
            }
            groupIndex++;
          }
          // When a group is used up the cursor moves to prev; a non-null prev is read on the next
          // pass of the outer loop.
          group = group.prev;
          groupIndex = -1;
        }
        // The bucket index only advances once the current chain is used up.
        if (group == null) {
          bucketIndex++;
          while (bucketIndex < buckets.length) {
            Object bucket = buckets[bucketIndex];
            if (bucket instanceof TagMap.Entry) {
              return (TagMap.Entry) bucket;
            } else if (bucket instanceof TagMap.BucketGroup) {
              group = (TagMap.BucketGroup) bucket;
              groupIndex = -1;
              // break leaves bucketIndex on the group's slot, so the slot is passed only after its
              // whole chain is read.
              break;
            }
            bucketIndex++;
          }
        }
      }
      // Past the end, the bucket index stays at buckets.length, so further calls keep returning
      // null.
      return null;
    }
  }
}
