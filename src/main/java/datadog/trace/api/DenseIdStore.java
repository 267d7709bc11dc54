/*
 * Keeps tag values for known tags at one level of a parent chain, keyed by a char serial in an
 * unsorted array that is scanned linearly. A read checks this level's bit masks, scans the local
 * serials, and falls back to the parent only when the inherited masks allow. Writes append a slot
 * or overwrite one in place and set occupancy bits. A removal leaves a tombstone when an ancestor
 * would otherwise show the key again, and compacts the array otherwise. Iteration walks from this
 * level up to the root, and hides an ancestor's entry when a nearer level holds the same serial.
 * The inherited masks are taken once in the constructor, so lookups through a child reach only the
 * parent slot bits and levels that were set when the child was built.
 */
package datadog.trace.api;

import datadog.trace.api.function.TriConsumer;

import java.util.Arrays;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.annotation.Nullable;

/**
 * Known-tag store holding the serial of each known tag in a {@code char[]}, matched with a linear
 * scan, plus a parallel {@code values[]} array. Entries are kept in insertion order, without
 * sorting. Entries of a non-null parent are not copied in but looked up on the parent chain;
 * nearer levels shadow ancestors. Each level records the slot bits of its entries in per-level
 * occupancy masks ({@code spanOccupancy}, {@code traceOccupancy}) and the slot bits of its shadow
 * tombstones in {@code tombstoneMask} (+ {@code tombstoneLevels}). Arrays are allocated lazily
 * with {@value #INIT_CAP} slots unless a sizing hint presizes them.
 *
 * <p>Removing a key whose value would otherwise re-show from the parent stores a shadow tombstone
 * ({@code value == TOMBSTONE}); any other removal moves the last slot into the vacated one.
 */
final class DenseIdStore extends IdStore {

  /**
   * A private identity sentinel, compared with ==, so no caller value can be mistaken for it;
   * every used slot holds either this or a non-null value.
   */
  private static final Object TOMBSTONE = new Object();

  /** Capacity of the arrays when the first slot is allocated. */
  static final int INIT_CAP = 12;

  /**
   * Holds one tagId/value pair; the tag name is resolved on first use and cached until the next
   * set.
   */
  static class DenseReader implements TagMap.EntryReader {
    private long tagId;
    private Object value;
    private String tag;

    /**
     * Clearing the cached name makes tag() resolve it again for the new id.
     */
    void set(long nextId, Object nextValue) {
      this.tagId = nextId;
      this.value = nextValue;
      this.tag = null;
    }

    @Override
    public final String tag() {
      String name = tag;
      if (name == null) {
        name = KnownTagCodec.nameOf(tagId);
        this.tag = name;
      }
      return name;
    }

    @Override
    public final long tagId() {
      return tagId;
    }

    @Override
    public final byte type() {
      return TagValueConversions.typeOf(value);
    }

    @Override
    public final boolean is(byte type) {
      return TagValueConversions.isA(value, type);
    }

    @Override
    public final boolean isNumber() {
      return TagValueConversions.isNumber(value);
    }

    @Override
    public final boolean isNumericPrimitive() {
      return TagValueConversions.isNumericPrimitive(value);
    }

    @Override
    public final boolean isObject() {
      return TagValueConversions.isObject(value);
    }

    @Override
    public final boolean booleanValue() {
      return TagValueConversions.toBoolean(value);
    }

    @Override
    public final int intValue() {
      return TagValueConversions.toInt(value);
    }

    @Override
    public final long longValue() {
      return TagValueConversions.toLong(value);
    }

    @Override
    public final float floatValue() {
      return TagValueConversions.toFloat(value);
    }

    @Override
    public final double doubleValue() {
      return TagValueConversions.toDouble(value);
    }

    @Override
    public final String stringValue() {
      return TagValueConversions.toString(value);
    }

    @Override
    public final Object objectValue() {
      return value;
    }

    /**
     * Allocates a new entry from the current pair, so the result still holds this pair after the
     * reader is refilled.
     */
    @Override
    public final TagMap.Entry entry() {
      return TagMap.Entry.newAnyEntry(tagId, value);
    }

    @Override
    public final Map.Entry<String, Object> mapEntry() {
      return entry();
    }
  }

  /**
   * Walks the whole chain without allocating, returning itself as the reader of each visible
   * entry, refilled on each {@link #next()}.
   */
  private static final class DenseCursor extends DenseReader implements IdStore.Cursor {
    private final DenseIdStore leaf;
    private DenseIdStore level;
    /**
     * Starts at -1 so that the pre-increment in next() lands on slot 0.
     */
    private int index = -1;

    DenseCursor(DenseIdStore leaf) {
      this.leaf = leaf;
      this.level = leaf;
    }

    /**
     * Resumes the inner loop at the saved index of the current level; when a level runs out it
     * moves to the parent and resets index. Visibility is always judged from the leaf, so entries
     * shadowed by any nearer level are skipped. Once the root is exhausted, level is null and each
     * further call returns null.
     */
    @Override
    public TagMap.EntryReader next() {
      DenseIdStore l = level;
      while (l != null) {
        for (index++; index < l.used; index++) {
          if (leaf.readIfVisible(l, index, this)) {
            return this;
          }
        }
        level = l.parent;
        l = level;
        index = -1;
      }
      return null;
    }
  }

  /**
   * Shared zero-length arrays until the first append; grow() recognises length 0 and allocates
   * INIT_CAP slots.
   */
  private char[] serials = NO_SERIALS;
  private Object[] values = NO_VALUES;

  /** Number of used slots (live entries plus shadow tombstones). */
  private int used;

  /** Live (non-tombstoned {@link #TOMBSTONE}) entries. */
  private int count;

  // Masks of the slot bits ({@link #slotBit}) set at this level: one occupancy mask per level
  // ({@link #levelOf}), plus the mask of shadow tombstones. Removals do not clear them, so they
  // over-approximate the local entries.
  long spanOccupancy, traceOccupancy, tombstoneMask;

  /** The tombstone mask's {@link #levelOf} levels (1 = span, 2 = trace). */
  byte tombstoneLevels;

  // Union of the parent's occupancy masks and its own inherited mask, taken when this store is
  // built, with the matching levels; gates every lookup on the parent chain.
  final long inheritedMask;
  final byte inheritedLevels;
  /**
   * Null for a root store; the inherited masks are then 0, so mayInherit never lets a lookup reach
   * it.
   */
  final DenseIdStore parent;

  // Receives this store's slot count to size later stores.
  @Nullable private final SizingHint hint;

  DenseIdStore(IdStore parent) {
    this(parent, null);
  }

  /**
   * Builds a store over {@code parent} (a {@link DenseIdStore} or {@code null}), presizing the
   * arrays to the {@code hint}'s size when it is positive.
   */
  DenseIdStore(IdStore parent, @Nullable SizingHint hint) {
    // Any IdStore other than a DenseIdStore fails this cast with ClassCastException; a null parent
    // passes.
    DenseIdStore dense = (DenseIdStore) parent;
    this.parent = dense;
    if (dense == null) {
      inheritedMask = 0;
      inheritedLevels = 0;
    } else {
      // Including the parent's own inherited mask makes the gate cover the whole chain above, not
      // just the direct parent.
      inheritedMask = dense.spanOccupancy | dense.traceOccupancy | dense.inheritedMask;
      inheritedLevels = (byte) (dense.localLevels() | dense.inheritedLevels);
    }
    this.hint = hint;
    if (hint != null) {
      int cap = hint.size();
      // A size of zero or less keeps the empty arrays and the lazy first allocation.
      if (cap > 0) {
        serials = new char[cap];
        values = new Object[cap];
      }
    }
  }

  /**
   * Bit for a known tag's slot, selecting within a level's masks.
   */
  static long slotBit(long tagId) {
    // The masks act as a filter: a clear bit rules a key out, while a set bit only permits the
    // serial scan, which still compares serials.
    return 1L << KnownTagCodec.slotOf(tagId);
  }

  /**
   * The level of a known tag: 2 (trace) if bit 2 of its id is set, else 1 (span).
   */
  static int levelOf(long tagId) {
    // For example, an id with bit 2 set gives (4 >>> 2) = 1, so 1 << 1 = 2 (trace); an id of 3
    // gives 0, so 1 << 0 = 1 (span).
    return 1 << (int) ((tagId & KnownTagCodec.LEVEL_TRACE) >>> 2);
  }

  /**
   * The per-level occupancy mask for {@code level} (2 = {@link #traceOccupancy}, otherwise
   * {@link #spanOccupancy}).
   */
  long occupancy(int level) {
    // Any level other than TRACE_LEVEL reads the span mask.
    return level == TRACE_LEVEL ? traceOccupancy : spanOccupancy;
  }

  /**
   * This store's own levels as bit flags: {@link #SPAN_LEVEL} if {@link #spanOccupancy} is set,
   * {@link #TRACE_LEVEL} if {@link #traceOccupancy} is set, plus the levels of its tombstones.
   */
  int localLevels() {
    // For example, a set span mask, an empty trace mask and tombstoneLevels 2 give 1 | 0 | 2 = 3.
    return (spanOccupancy != 0 ? SPAN_LEVEL : 0)
        | (traceOccupancy != 0 ? TRACE_LEVEL : 0)
        | tombstoneLevels;
  }

  /**
   * Whether this store may hold a local slot (live or tombstone) for the {@code bit}-mapped key at
   * {@code level}.
   */
  boolean mayHaveLocal(long bit, int level) {
    // The tombstone mask mixes both levels, so its bit counts only when that level's flag is set
    // as well.
    return (occupancy(level) & bit) != 0 || ((tombstoneLevels & level) != 0 && (tombstoneMask & bit) != 0);
  }

  /**
   * Whether the parent chain may hold an entry for the {@code bit}-mapped key at {@code level} —
   * the precondition for consulting the parent.
   */
  boolean mayInherit(long bit, int level) {
    // When there is no parent both inherited fields are 0, so this returns false and callers never
    // dereference a null parent.
    return (inheritedLevels & level) != 0 && (inheritedMask & bit) != 0;
  }

  /**
   * Marks the occupancy bit for {@code bit} at {@code level}.
   */
  void markLocal(long bit, int level) {
    if (level == TRACE_LEVEL) {
      traceOccupancy |= bit;
    } else {
      spanOccupancy |= bit;
    }
  }

  /**
   * Marks a shadow tombstone for {@code bit} at {@code level}: the mask bit plus the level.
   */
  void markTombstone(long bit, int level) {
    // Neither the bit nor the level is cleared later, so a revived or compacted slot leaves a
    // stale bit that costs only an extra scan.
    tombstoneMask |= bit;
    tombstoneLevels |= (byte) level;
  }

  /** Grows the arrays to at least {@code minCapacity}. */
  private void growTo(int minCapacity) {
    // Doubles the length up to serialLimit, but minCapacity wins: a length of 12 becomes 24 if the
    // limit allows; at or past the limit it grows by one.
    int newCap = Math.max(minCapacity, Math.min(serials.length << 1, KnownTagCodec.serialLimit()));
    serials = Arrays.copyOf(serials, newCap);
    values = Arrays.copyOf(values, newCap);
  }

  private static final char[] NO_SERIALS = new char[0];
  private static final Object[] NO_VALUES = new Object[0];

  // Level flags as returned by {@link #levelOf}: 1 = span, 2 = trace.
  static final int SPAN_LEVEL = 0x01, TRACE_LEVEL = 0x02;

  @Override
  public void recordSize() {
    // Records used, which counts tombstones as well as live slots, so the hint reflects the array
    // space the slots took up.
    if (hint != null) {
      hint.record(used);
    }
  }

  @Override
  public TagMap.EntryReader getEntryReader(long tagId) {
    // Allocates a fresh reader per hit, unlike the iteration paths, which reuse one.
    Object value = load(tagId);
    if (value == null) {
      return null;
    }
    DenseReader reader = new DenseReader();
    reader.set(tagId, value);
    return reader;
  }

  @Override
  public TagMap.Entry getEntry(long tagId) {
    Object value = load(tagId);
    return value == null ? null : TagMap.Entry.newAnyEntry(tagId, value);
  }

  @Override
  public Object load(long tagId) {
    // Reads reject unknown ids; the storeLocal paths derive the serial without this check.
    if (!KnownTagCodec.isKnown(tagId)) {
      throw notKnown(tagId);
    }
    return getVisible(
        (char) KnownTagCodec.serialNum(tagId), slotBit(tagId), levelOf(tagId));
  }

  @Override
  public String loadString(long tagId) {
    Object value = load(tagId);
    return value == null ? null : value.toString();
  }

  /**
   * Reads {@code serial}, where {@code bit} = {@link #slotBit} of the key. A clear local bit
   * proves absence without a scan. A local entry shadows the parent — including a shadow
   * TOMBSTONE, which reads as absent — otherwise the parent is the fallback, gated by
   * {@link #mayInherit}.
   */
  private Object getVisible(char serial, long bit, int level) {
    // A local slot decides the answer even when it is a tombstone, which returns null without
    // asking the parent; that is what makes shadowing work. A set bit whose scan finds nothing
    // falls through to the parent.
    if (mayHaveLocal(bit, level)) {
      int i = indexOf(serial);
      if (i >= 0) {
        Object value = values[i];
        return value == TOMBSTONE ? null : value;
      }
    }
    return mayInherit(bit, level) ? parent.getVisible(serial, bit, level) : null;
  }

  @Override
  public void store(long tagId, Object value) {
    // A null value turns the write into a removal, which may leave a tombstone.
    if (value == null) {
      remove(tagId);
      return;
    }
    storeLocal(tagId, value);
  }

  @Override
  public void store(long tagId, CharSequence value) {
    if (value == null) {
      remove(tagId);
      return;
    }
    storeLocal(tagId, value);
  }

  @Override
  public void store(long tagId, boolean value) {
    storeLocal(tagId, value);
  }

  @Override
  public void store(long tagId, int value) {
    storeLocal(tagId, value);
  }

  @Override
  public void store(long tagId, long value) {
    storeLocal(tagId, value);
  }

  @Override
  public void store(long tagId, float value) {
    storeLocal(tagId, value);
  }

  @Override
  public void store(long tagId, double value) {
    storeLocal(tagId, value);
  }

  @Override
  public void put(TagMap.EntryReader entryReader) {
    Object value = entryReader.objectValue();
    // A null value is ignored here, whereas store(tagId, null) removes the key.
    if (value == null) {
      return;
    }
    storeLocal(entryReader.tagId(), value);
  }

  @Override
  public TagMap.EntryReader getAndPut(TagMap.EntryReader entryReader) {
    Object value = entryReader.objectValue();
    if (value == null) {
      return null;
    }
    long tagId = entryReader.tagId();
    char serial = (char) KnownTagCodec.serialNum(tagId);
    long bit = slotBit(tagId);
    int level = levelOf(tagId);
    // Unlike storeLocal, this returns the previously visible value, which may be inherited, so it
    // needs the parent lookup on the append path.
    int i = mayHaveLocal(bit, level) ? indexOf(serial) : -1;
    Object prior;
    if (i >= 0) {
      prior = values[i];
      if (prior == TOMBSTONE) {
        prior = null;
        // Reviving a shadow tombstone: mark the slot as locally occupied.
        markLocal(bit, level);
        count++;
      }
    } else {
      // No local slot: the prior value, if any, is inherited from the parent chain.
      prior = mayInherit(bit, level) ? parent.getVisible(serial, bit, level) : null;
      i = appendSlot(serial, bit, level);
    }
    values[i] = value;
    return readerOf(tagId, prior);
  }

  @Override
  public void remove(long tagId) {
    // Same removal as getAndRemove, discarding the removed value.
    removeLocal(tagId);
  }

  @Override
  public TagMap.EntryReader getAndRemove(long tagId) {
    return readerOf(tagId, removeLocal(tagId));
  }

  private Object removeLocal(long tagId) {
    if (!KnownTagCodec.isKnown(tagId)) {
      throw notKnown(tagId);
    }
    char serial = (char) KnownTagCodec.serialNum(tagId);
    long bit = slotBit(tagId);
    int level = levelOf(tagId);
    // The tombstone-aware scan finds tombstones too, so a second removal sees its own tombstone.
    int i = mayHaveLocal(bit, level) ? indexOf(serial) : -1;
    Object local = null;
    if (i >= 0) {
      local = values[i];
      if (local == TOMBSTONE) {
        // Already hidden at this level: nothing to return or change.
        return null;
      }
    }
    // Shadow only when a parent value would otherwise re-show via inheritance.
    if (mayInherit(bit, level)) {
      Object inherited = parent.getVisible(serial, bit, level);
      if (inherited != null) {
        if (i >= 0) {
          // Was live (non-tombstone): tombstone it in place instead of compacting.
          values[i] = TOMBSTONE;
          count--;
        } else {
          // Uses reserveSlot, not appendSlot: the tombstone is not live, so count and the
          // occupancy masks stay unchanged and only the tombstone mask records it.
          int slot = reserveSlot(serial);
          values[slot] = TOMBSTONE;
        }
        markTombstone(bit, level);
        // Returns what the caller saw: the local value if it was live, else the inherited one. For
        // example, with X=1 only in the parent, removing X here appends a tombstone and returns 1,
        // and a later load of X returns null.
        return local != null ? local : inherited;
      }
    }
    if (i >= 0) {
      // Nothing would re-show: drop the slot.
      removeAt(i);
      count--;
    }
    return local;
  }

  /** Stores {@code value} for {@code tagId} locally, returning the prior local value or {@code
   * null}. */
  private Object storeLocal(long tagId, Object value) {
    char serial = (char) KnownTagCodec.serialNum(tagId);
    long bit = slotBit(tagId);
    int level = levelOf(tagId);
    // An overwrite keeps the slot's position; only the append path can grow the arrays.
    int i = mayHaveLocal(bit, level) ? indexOf(serial) : -1;
    Object prior;
    if (i >= 0) {
      prior = values[i];
      if (prior == TOMBSTONE) {
        prior = null;
        // Reviving a shadow tombstone: mark the slot as locally occupied.
        markLocal(bit, level);
        count++;
      }
    } else {
      prior = null;
      i = appendSlot(serial, bit, level);
    }
    values[i] = value;
    // Only the local prior value is returned, and a revived tombstone counts as null; inherited
    // values are not consulted.
    return prior;
  }

  /**
   * Appends a slot for {@code serial}, marks its level's occupancy and counts it as live.
   */
  private int appendSlot(char serial, long bit, int level) {
    // A fresh slot is always live, so it sets its occupancy bit and count at once.
    int i = reserveSlot(serial);
    markLocal(bit, level);
    count++;
    return i;
  }

  /** Appends a slot for {@code serial} and returns its index, without touching {@code count}. */
  private int reserveSlot(char serial) {
    int i = used;
    // Full arrays are grown first; grow() guarantees room for at least one more slot.
    if (i == serials.length) {
      grow();
    }
    serials[i] = serial;
    used = i + 1;
    return i;
  }

  // Removes slot i by moving the last slot into it, and clears the vacated slot so the key/value
  // are not retained.
  private void removeAt(int i) {
    // Called before used is decremented, so the hint sees the slot count before the removal.
    recordSize();
    // Moving the last slot into the hole keeps slots 0..used-1 dense but changes the order in
    // which iteration sees entries.
    int last = --used;
    if (i != last) {
      // Move the last slot into the hole.
      serials[i] = serials[last];
      values[i] = values[last];
    }
    serials[last] = 0;
    values[last] = null;
  }

  /**
   * Scans up to used, tombstones included, so it also locates shadow tombstones; the cost grows
   * linearly with the number of slots.
   */
  private int indexOf(char serial) {
    char[] keys = this.serials;
    for (int i = 0; i < used; i++) {
      if (keys[i] == serial) {
        return i;
      }
    }
    return -1;
  }

  /** Grows the array to accommodate at least one more slot. */
  private void grow() {
    // The first allocation is INIT_CAP regardless of serialLimit; later growth goes through
    // growTo.
    if (serials.length == 0) {
      serials = new char[INIT_CAP];
      values = new Object[INIT_CAP];
    } else {
      growTo(serials.length + 1);
    }
  }

  /** Wraps a non-null prior {@code value} for {@code tagId}, or {@code null} when nothing was
   * stored. */
  private static TagMap.EntryReader readerOf(long tagId, Object value) {
    // Null means no visible prior value, so callers get null instead of an empty reader.
    if (value == null) {
      return null;
    }
    DenseReader reader = new DenseReader();
    reader.set(tagId, value);
    return reader;
  }

  @Override
  int size() {
    // Own live entries plus the parent chain's entries not shadowed by a nearer level.
    return parent == null ? count : count + visibleParentCount();
  }

  /** Visible entries of the parent chain, filtered through the nearer levels' keys. */
  private int visibleParentCount() {
    int count = 0;
    // Walks every ancestor slot and, through visibleFrom, rescans each nearer level, so the cost
    // grows with chain length times slot counts.
    for (DenseIdStore level = parent; level != null; level = level.parent) {
      for (int i = 0; i < level.used; i++) {
        // visibleFrom starts at this store, so keys held here, live or tombstoned, also hide the
        // ancestor's entry.
        if (level.values[i] != TOMBSTONE && visibleFrom(level, i)) {
          count++;
        }
      }
    }
    return count;
  }

  @Override
  boolean isEmpty() {
    // Same as size() == 0. Without a parent this store is empty iff its own count is 0. With a
    // parent and no shadow tombstones here, the answer defers to the parent's isEmpty(); with
    // tombstones the parent chain is walked.
    if (count != 0) {
      return false;
    }
    DenseIdStore parent = this.parent;
    if (parent == null) {
      return true;
    }
    // A zero tombstone mask with a zero count means no slots were ever tombstoned and none are
    // live, so nothing here hides the parent and its emptiness is ours.
    if (tombstoneMask == 0) {
      return parent.isEmpty();
    }
    return visibleParentCount() == 0;
  }

  @Override
  boolean isDefinitelyEmpty() {
    // True only if every level of the chain has no live entries; no walk over the slots.
    for (DenseIdStore level = this; level != null; level = level.parent) {
      // Can return false while isEmpty() is true, when all ancestor entries are hidden by
      // tombstones; a true result does imply isEmpty().
      if (level.count != 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  int estimateSize() {
    // Sum of the per-level counts, without a walk; an upper bound, as shadowed entries and
    // tombstones make the visible size smaller.
    int total = 0;
    for (DenseIdStore level = this; level != null; level = level.parent) {
      total += level.count;
    }
    return total;
  }

  @Override
  boolean hasParent() {
    return parent != null;
  }

  /**
   * Whether slot {@code i} of ancestor {@code from} is not shadowed by a nearer chain level — no
   * nearer level may hold a local slot (live or tombstone) for the same serial.
   */
  private boolean visibleFrom(DenseIdStore from, int i) {
    // Maps the stored serial back to its id to recompute the same bit and level that were used
    // when it was stored.
    char serial = from.serials[i];
    long tagId = KnownTagCodec.idOf(serial);
    long bit = slotBit(tagId);
    int level = levelOf(tagId);
    // Stops before from, so from must be this store or one of its ancestors; for from == this the
    // loop is empty.
    for (DenseIdStore nearer = this; nearer != from; nearer = nearer.parent) {
      // The mask test comes first so most nearer levels are skipped without a scan.
      if (nearer.mayHaveLocal(bit, level) && nearer.indexOf(serial) >= 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Reads slot {@code i} of {@code from} into the shared reader {@code r}, returning whether the
   * entry is visible (not tombstoned and not shadowed by a nearer level).
   */
  private boolean readIfVisible(DenseIdStore from, int i, DenseReader r) {
    Object val = from.values[i];
    // For from == this nothing is nearer, so the shadow walk is skipped.
    if (val != TOMBSTONE && (from == this || visibleFrom(from, i))) {
      r.set(KnownTagCodec.idOf(from.serials[i]), val);
      return true;
    }
    return false;
  }

  @Override
  void forEach(Consumer<? super TagMap.EntryReader> consumer) {
    // The same reader is refilled for each entry, so a consumer that keeps a reference sees it
    // change; entries are visited level by level from this store upward.
    DenseReader reader = new DenseReader();
    for (DenseIdStore level = this; level != null; level = level.parent) {
      for (int i = 0; i < level.used; i++) {
        if (readIfVisible(level, i, reader)) {
          consumer.accept(reader);
        }
      }
    }
  }

  @Override
  <T> void forEach(T thisObj, BiConsumer<T, ? super TagMap.EntryReader> consumer) {
    DenseReader reader = new DenseReader();
    for (DenseIdStore level = this; level != null; level = level.parent) {
      for (int i = 0; i < level.used; i++) {
        if (readIfVisible(level, i, reader)) {
          consumer.accept(thisObj, reader);
        }
      }
    }
  }

  @Override
  <T> void forEachLocal(T thisObj, BiConsumer<T, ? super TagMap.EntryReader> consumer) {
    // Walks this store's own slots only, skipping its tombstones.
    DenseReader reader = new DenseReader();
    for (int i = 0; i < used; i++) {
      if (readIfVisible(this, i, reader)) {
        consumer.accept(thisObj, reader);
      }
    }
  }

  @Override
  <T, U> void forEach(
      T thisObj, U otherObj, TriConsumer<T, U, ? super TagMap.EntryReader> consumer) {
    DenseReader reader = new DenseReader();
    for (DenseIdStore level = this; level != null; level = level.parent) {
      for (int i = 0; i < level.used; i++) {
        if (readIfVisible(level, i, reader)) {
          consumer.accept(thisObj, otherObj, reader);
        }
      }
    }
  }

  @Override
  IdStore.Cursor cursor() {
    // The cursor holds this store as its leaf, so shadowing is judged from here even after it
    // moves to ancestors.
    return new DenseCursor(this);
  }

  @Override
  IdStore copy() {
    // A fresh store over the same parent with cloned arrays. Tombstoned slots are kept, since a
    // tombstone still shadows a key the parent would show.
    DenseIdStore copy = new DenseIdStore(parent);
    // A store with no used slots yields a copy on the empty arrays, which allocates lazily later.
    if (used != 0) {
      copy.serials = Arrays.copyOf(serials, serials.length);
      copy.values = Arrays.copyOf(values, values.length);
    }
    copy.used = used;
    copy.count = count;
    // Copying the masks keeps the copy's local gating in step with its copied slots, stale bits
    // included.
    copy.spanOccupancy = spanOccupancy;
    copy.traceOccupancy = traceOccupancy;
    copy.tombstoneMask = tombstoneMask;
    copy.tombstoneLevels = tombstoneLevels;
    return copy;
  }

  @Override
  void putAllLocal(IdStore other) {
    // Other IdStore types fail this cast.
    DenseIdStore that = (DenseIdStore) other;
    if (that.count == 0) {
      // Empty source: nothing to add.
      return;
    }
    // used == count means the source holds no tombstones; with no local slots nothing needs
    // merging, so the arrays are copied at their full length.
    if (used == 0 && that.used == that.count) {
      // Empty destination and a source without tombstones: adopt copies of the source's arrays
      // wholesale instead of storing entry by entry.
      serials = Arrays.copyOf(that.serials, that.serials.length);
      values = Arrays.copyOf(that.values, that.values.length);
      used = that.used;
      count = that.count;
      // OR keeps any stale bits this store already had; the tombstone fields are left as they
      // were.
      spanOccupancy |= that.spanOccupancy;
      traceOccupancy |= that.traceOccupancy;
      return;
    }
    // {@link #storeLocal} revives a destination tombstone itself when the incoming write re-adds
    // a removed key; the source's own tombstones are skipped.
    for (int i = 0; i < that.used; i++) {
      Object value = that.values[i];
      if (value != TOMBSTONE) {
        // Incoming keys already live here are overwritten in place; keys that are new here are
        // appended in the source's order.
        storeLocal(KnownTagCodec.idOf(that.serials[i]), value);
      }
    }
  }

  @Override
  void fillMapLocal(Map<? super String, Object> map) {
    // Known tags are distinct entries: a plain put per live slot.
    for (int i = 0; i < used; i++) {
      Object value = values[i];
      if (value != TOMBSTONE) {
        // Only this level's slots are written; parent entries are not included.
        map.put(nameAt(i), value);
      }
    }
  }

  @Override
  void fillStringMapLocal(Map<? super String, ? super String> map) {
    for (int i = 0; i < used; i++) {
      Object value = values[i];
      if (value != TOMBSTONE) {
        // Values are converted with the same string conversion that the reader's stringValue()
        // uses.
        map.put(nameAt(i), TagValueConversions.toString(value));
      }
    }
  }

  private String nameAt(int i) {
    // Resolves the name from the serial through its id, as the reader does.
    return KnownTagCodec.nameOf(KnownTagCodec.idOf(serials[i]));
  }

  @Override
  void checkIntegrity() {
    // Every slot holds a known serial and a non-null value, sets its bit in the matching mask
    // (occupancy for live entries, tombstone mask and level for tombstones), no serial repeats,
    // and count matches the live slots.
    if (used > serials.length || serials.length != this.values.length) {
      throw new IllegalStateException("incorrect capacity");
    }
    for (int i = 0; i < used; i++) {
      char serial = serials[i];
      // Serial 0 is rejected, which matches the zero that removeAt leaves in cleared slots beyond
      // used.
      if (serial == 0 || serial >= KnownTagCodec.serialLimit()) {
        throw new IllegalStateException("not a known serial: " + (int) serial);
      }
      long tagId = KnownTagCodec.idOf(serial);
      boolean tombstone = values[i] == TOMBSTONE;
      // Tombstones are checked against the tombstone mask, and live slots against their level's
      // occupancy mask.
      long mask = tombstone ? tombstoneMask : occupancy(levelOf(tagId));
      if ((mask & slotBit(tagId)) == 0) {
        throw new IllegalStateException("slot bit not set: " + nameAt(i));
      }
      if (tombstone && (tombstoneLevels & levelOf(tagId)) == 0) {
        throw new IllegalStateException("level not set: " + nameAt(i));
      }
      if (values[i] == null) {
        throw new IllegalStateException("null value: " + nameAt(i));
      }
      // every known tag is unique
      for (int j = i + 1; j < used; j++) {
        if (serials[j] == serial) {
          throw new IllegalStateException("duplicate tag: " + nameAt(i));
        }
      }
    }
    // count must equal the live slots recounted from the array.
    if (count != computeSize()) {
      throw new IllegalStateException("incorrect size");
    }
  }

  @Override
  int computeSize() {
    // Recounts live slots from the array, ignoring tombstones and the parent chain.
    int live = 0;
    for (int i = 0; i < used; i++) {
      if (values[i] != TOMBSTONE) {
        live++;
      }
    }
    return live;
  }

  @Override
  String toInternalString() {
    // One line per used slot, tombstones included, in array order.
    StringBuilder ret = new StringBuilder();
    for (int i = 0; i < used; i++) {
      Object value = values[i];
      String desc = value == TOMBSTONE ? "<tombstone>" : String.valueOf(value);
      ret.append('[')
          .append(i)
          .append("]: ")
          .append(nameAt(i))
          .append('=')
          .append(desc)
          .append('\n');
    }
    return ret.toString();
  }
}
