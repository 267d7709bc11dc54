package datadog.trace.api;

import datadog.trace.api.function.TriConsumer;

import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.annotation.Nullable;

/**
 * The tags of a span. Known tags, addressed by their numeric id, live in an {@link IdStore};
 * custom tags, addressed by name, live in a {@link HashStore}. A map made over a parent map sees
 * the parent's tags until it replaces or removes them.
 */
public final class TagMap implements TagStore {
  final IdStore knownStore;
  final HashStore nameStore;

  public TagMap() {
    this(null);
  }

  /** Creates a map above {@code parent}, or a root map when it is {@code null}. */
  public TagMap(@Nullable TagMap parent) {
    this.knownStore = IdStore.create(parent);
    this.nameStore = HashStore.create(HashStore.inheritedFrom(parent));
  }

  @Nullable
  public Entry getEntry(long tagId) {
    return knownStore.getEntry(tagId);
  }

  @Nullable
  public Entry getEntry(String name) {
    long tagId = KnownTagCodec.keyOf(name);
    return tagId != 0L ? getEntry(tagId) : nameStore.getEntry(name);
  }

  @Override
  public Object load(String name) {
    Entry entry = getEntry(name);
    return entry == null ? null : entry.objectValue();
  }

  @Override
  public String loadString(String name) {
    Entry entry = getEntry(name);
    return entry == null ? null : entry.stringValue();
  }

  @Override
  public Object load(long tagId) {
    return knownStore.load(tagId);
  }

  @Override
  public String loadString(long tagId) {
    return knownStore.loadString(tagId);
  }

  /** Stores {@code value} under {@code name}; a {@code null} value removes the tag. */
  @Override
  public void store(String name, @Nullable Object value) {
    long tagId = KnownTagCodec.keyOf(name);
    if (tagId != 0L) {
      store(tagId, value);
    } else if (value == null) {
      nameStore.remove(name);
    } else {
      nameStore.store(name, value);
    }
  }

  /** Stores {@code value} under {@code tagId}; a {@code null} value removes the tag. */
  @Override
  public void store(long tagId, @Nullable Object value) {
    if (value == null) {
      knownStore.remove(tagId);
    } else {
      knownStore.store(tagId, value);
    }
  }

  @Override
  public void store(@Nullable EntryReader entry) {
    if (entry == null) return;
    if (entry.tagId() != 0L) {
      knownStore.put(entry);
    } else {
      nameStore.put(entry.entry());
    }
  }

  public void remove(long tagId) {
    knownStore.remove(tagId);
  }

  public void remove(String name) {
    store(name, null);
  }

  /** The number of visible tags. */
  public int size() {
    return knownStore.size() + nameStore.size();
  }

  /** Visits every visible tag, known tags first. */
  public void forEach(Consumer<? super EntryReader> consumer) {
    knownStore.forEach(consumer);
    nameStore.forEach(consumer);
  }

  /** A tag as read from a store; a reader may be refilled after the call that handed it out. */
  public interface EntryReader {
    byte OBJECT = 1;
    byte BOOLEAN = 2;
    byte INT = 3;
    byte LONG = 4;
    byte FLOAT = 5;
    byte DOUBLE = 6;

    String tag();

    /** The known-tag id, or {@code 0} for a custom tag. */
    long tagId();

    byte type();

    boolean is(byte type);

    boolean isNumber();

    boolean isNumericPrimitive();

    boolean isObject();

    boolean booleanValue();

    int intValue();

    long longValue();

    float floatValue();

    double doubleValue();

    String stringValue();

    Object objectValue();

    /** An entry holding this tag and value, which stays valid. */
    Entry entry();

    Map.Entry<String, Object> mapEntry();
  }

  /** An immutable tag and value, or a tombstone that hides an inherited tag. */
  public static final class Entry implements EntryReader, Map.Entry<String, Object> {
    final String tag;
    /** The tag id of a known tag, {@link #customHash} of the name of a custom one. */
    final long tagHash;

    final boolean tombstone;
    private final boolean known;
    private final int hash;
    private final Object value;

    private Entry(String tag, long tagHash, boolean known, Object value, boolean tombstone) {
      this.tag = tag;
      this.tagHash = tagHash;
      this.known = known;
      this.value = value;
      this.tombstone = tombstone;
      this.hash = bucketHash(tagHash);
    }

    private static Entry ofId(long tagId, Object value) {
      return new Entry(KnownTagCodec.nameOf(tagId), tagId, true, value, false);
    }

    private static Entry ofName(String tag, Object value) {
      return new Entry(tag, customHash(tag), false, value, false);
    }

    static Entry tombstoneOf(long tagId) {
      return new Entry(KnownTagCodec.nameOf(tagId), tagId, true, null, true);
    }

    /** Spreads a tag id or custom hash into the int that picks a bucket. */
    static int bucketHash(long tagHash) {
      int hash = Long.hashCode(tagHash);
      return hash ^ (hash >>> 16);
    }

    static long customHash(String tag) {
      return tag.hashCode();
    }

    public static Entry newAnyEntry(long tagId, Object value) {
      return ofId(tagId, value);
    }

    public static Entry newObjectEntry(long tagId, CharSequence value) {
      return ofId(tagId, value);
    }

    public static Entry newBooleanEntry(long tagId, boolean value) {
      return ofId(tagId, value);
    }

    public static Entry newIntEntry(long tagId, int value) {
      return ofId(tagId, value);
    }

    public static Entry newLongEntry(long tagId, long value) {
      return ofId(tagId, value);
    }

    public static Entry newFloatEntry(long tagId, float value) {
      return ofId(tagId, value);
    }

    public static Entry newDoubleEntry(long tagId, double value) {
      return ofId(tagId, value);
    }

    public static Entry newAnyEntry(String tag, Object value) {
      return ofName(tag, value);
    }

    public static Entry newObjectEntry(String tag, CharSequence value) {
      return ofName(tag, value);
    }

    public static Entry newBooleanEntry(String tag, boolean value) {
      return ofName(tag, value);
    }

    public static Entry newIntEntry(String tag, int value) {
      return ofName(tag, value);
    }

    public static Entry newLongEntry(String tag, long value) {
      return ofName(tag, value);
    }

    public static Entry newFloatEntry(String tag, float value) {
      return ofName(tag, value);
    }

    public static Entry newDoubleEntry(String tag, double value) {
      return ofName(tag, value);
    }

    int hash() {
      return hash;
    }

    boolean matches(String tag) {
      return Objects.equals(this.tag, tag);
    }

    @Override
    public String tag() {
      return tag;
    }

    @Override
    public long tagId() {
      return known ? tagHash : 0L;
    }

    @Override
    public byte type() {
      return TagValueConversions.typeOf(value);
    }

    @Override
    public boolean is(byte type) {
      return TagValueConversions.isA(value, type);
    }

    @Override
    public boolean isNumber() {
      return TagValueConversions.isNumber(value);
    }

    @Override
    public boolean isNumericPrimitive() {
      return TagValueConversions.isNumericPrimitive(value);
    }

    @Override
    public boolean isObject() {
      return TagValueConversions.isObject(value);
    }

    @Override
    public boolean booleanValue() {
      return TagValueConversions.toBoolean(value);
    }

    @Override
    public int intValue() {
      return TagValueConversions.toInt(value);
    }

    @Override
    public long longValue() {
      return TagValueConversions.toLong(value);
    }

    @Override
    public float floatValue() {
      return TagValueConversions.toFloat(value);
    }

    @Override
    public double doubleValue() {
      return TagValueConversions.toDouble(value);
    }

    @Override
    public String stringValue() {
      return TagValueConversions.toString(value);
    }

    @Override
    public Object objectValue() {
      return value;
    }

    @Override
    public Entry entry() {
      return this;
    }

    @Override
    public Map.Entry<String, Object> mapEntry() {
      return this;
    }

    @Override
    public String getKey() {
      return tag;
    }

    @Override
    public Object getValue() {
      return value;
    }

    @Override
    public Object setValue(Object value) {
      throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
      return (known ? Long.toHexString(tagHash) : tag) + (tombstone ? " (removed)" : "=" + value);
    }
  }

  /**
   * Up to four entries of one bucket, with their hashes; a full group links to an older one
   * through {@link #prev}. Chains are cloned, never shared, before they are changed.
   */
  static final class BucketGroup {
    private final int[] hashes = new int[4];
    private final Entry[] entries = new Entry[4];
    BucketGroup prev;

    BucketGroup(int hash1, Entry entry1, int hash2, Entry entry2) {
      hashes[0] = hash1;
      entries[0] = entry1;
      hashes[1] = hash2;
      entries[1] = entry2;
    }

    BucketGroup(int hash, Entry entry, BucketGroup prev) {
      hashes[0] = hash;
      entries[0] = entry;
      this.prev = prev;
    }

    private BucketGroup(BucketGroup that) {
      System.arraycopy(that.hashes, 0, hashes, 0, 4);
      System.arraycopy(that.entries, 0, entries, 0, 4);
    }

    Entry _entryAt(int index) {
      return entries[index];
    }

    int _hashAt(int index) {
      return hashes[index];
    }

    private int _indexOf(int hash, String tag) {
      for (int i = 0; i < 4; i++) {
        Entry entry = entries[i];
        if (entry != null && hashes[i] == hash && entry.matches(tag)) return i;
      }
      return -1;
    }

    /** Replaces the same-key entry and returns it, or returns {@code null} if absent. */
    Entry _replace(int hash, Entry entry) {
      int i = _indexOf(hash, entry.tag);
      if (i < 0) return null;
      Entry old = entries[i];
      entries[i] = entry;
      return old;
    }

    Entry _remove(int hash, String tag) {
      int i = _indexOf(hash, tag);
      if (i < 0) return null;
      Entry old = entries[i];
      entries[i] = null;
      return old;
    }

    boolean _isEmpty() {
      for (Entry entry : entries) if (entry != null) return false;
      return true;
    }

    Entry findInChain(int hash, String tag) {
      BucketGroup group = findContainingGroupInChain(hash, tag);
      return group == null ? null : group.entries[group._indexOf(hash, tag)];
    }

    Entry findInChainById(int hash, long tagId) {
      for (BucketGroup group = this; group != null; group = group.prev) {
        for (int i = 0; i < 4; i++) {
          Entry entry = group.entries[i];
          if (entry != null && group.hashes[i] == hash && entry.tagHash == tagId) return entry;
        }
      }
      return null;
    }

    BucketGroup findContainingGroupInChain(int hash, String tag) {
      for (BucketGroup group = this; group != null; group = group.prev) {
        if (group._indexOf(hash, tag) >= 0) return group;
      }
      return null;
    }

    /** Files {@code entry} in the first free slot of the chain; {@code false} if all are full. */
    boolean insertInChain(int hash, Entry entry) {
      for (BucketGroup group = this; group != null; group = group.prev) {
        for (int i = 0; i < 4; i++) {
          if (group.entries[i] == null) {
            group.hashes[i] = hash;
            group.entries[i] = entry;
            return true;
          }
        }
      }
      return false;
    }

    /** Unlinks {@code group} and returns the chain's head, {@code null} once the chain is empty. */
    BucketGroup removeGroupInChain(BucketGroup group) {
      if (group == this) return prev;
      for (BucketGroup cur = this; cur != null; cur = cur.prev) {
        if (cur.prev == group) {
          cur.prev = group.prev;
          break;
        }
      }
      return this;
    }

    /** Replaces the same-key entry and returns the old one, or {@code null} if absent. */
    Object replaceInChain(int hash, Entry entry) {
      BucketGroup group = findContainingGroupInChain(hash, entry.tag);
      return group == null ? null : group._replace(hash, entry);
    }

    /** Files every entry of {@code that} chain here, replacing same keys; returns the new head. */
    BucketGroup replaceOrInsertAllInChain(BucketGroup that) {
      BucketGroup head = this;
      for (BucketGroup group = that; group != null; group = group.prev) {
        for (int i = 0; i < 4; i++) {
          Entry entry = group.entries[i];
          int hash = group.hashes[i];
          if (entry != null
              && head.replaceInChain(hash, entry) == null
              && !head.insertInChain(hash, entry)) {
            head = new BucketGroup(hash, entry, head);
          }
        }
      }
      return head;
    }

    BucketGroup cloneChain() {
      BucketGroup head = new BucketGroup(this);
      for (BucketGroup from = prev, to = head; from != null; from = from.prev, to = to.prev) {
        to.prev = new BucketGroup(from);
      }
      return head;
    }

    int sizeInChain() {
      int size = 0;
      for (BucketGroup group = this; group != null; group = group.prev) {
        for (Entry entry : group.entries) if (entry != null) size++;
      }
      return size;
    }

    void forEachInChain(Consumer<? super EntryReader> consumer) {
      forEachInChain(consumer, null, (c, u, entry) -> c.accept(entry));
    }

    <T> void forEachInChain(T thisObj, BiConsumer<T, ? super EntryReader> consumer) {
      forEachInChain(thisObj, consumer, (t, c, entry) -> c.accept(t, entry));
    }

    <T, U> void forEachInChain(
        T thisObj, U otherObj, TriConsumer<T, U, ? super EntryReader> consumer) {
      for (BucketGroup group = this; group != null; group = group.prev) {
        for (Entry entry : group.entries) if (entry != null) consumer.accept(thisObj, otherObj, entry);
      }
    }
  }
}
