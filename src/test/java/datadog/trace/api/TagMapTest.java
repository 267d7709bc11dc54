package datadog.trace.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class TagMapTest {
  static final long ID_A = 47287834742095872L;
  static final long ID_B = 89227653516623872L;

  /** Eight names that all share one String hash, so they fall into one bucket chain. */
  static final String[] SAME_HASH = {
    "AaAaAa", "AaAaBB", "AaBBAa", "AaBBBB", "BBAaAa", "BBAaBB", "BBBBAa", "BBBBBB"
  };

  @Test
  void storesReplacesRemovesAndIteratesByIdAndName() {
    TagMap tags = new TagMap();
    tags.store(ID_A, "first");
    tags.store(ID_A, "second");
    tags.store("custom", 42);
    tags.store(TagMap.Entry.newBooleanEntry(ID_B, true));
    assertEquals("second", tags.loadString(ID_A));
    assertEquals(42, tags.getEntry("custom").intValue());
    assertEquals("true", tags.loadString(ID_B));
    assertEquals(3, tags.size());

    Map<Object, Object> seen = new HashMap<>();
    tags.forEach(e -> seen.put(e.tagId() != 0 ? e.tagId() : e.tag(), e.objectValue()));
    assertEquals("second", seen.get(ID_A));
    assertEquals(42, seen.get("custom"));

    tags.remove(ID_A);
    tags.store("custom", null);
    assertNull(tags.load(ID_A));
    assertNull(tags.load("custom"));
    assertEquals(1, tags.size());
  }

  @Test
  void childMapSeesParentTagsUntilItShadowsOrRemovesThem() {
    TagMap parent = new TagMap();
    parent.store(ID_A, "parent");
    parent.store(ID_B, 1);
    parent.store("name", "parent");
    TagMap child = new TagMap(parent);
    assertEquals("parent", child.loadString(ID_A));
    assertEquals("parent", child.loadString("name"));

    child.store(ID_B, 2);
    child.remove(ID_A);
    child.remove("name");
    assertNull(child.load(ID_A));
    assertNull(child.load("name"));
    assertEquals(2, child.getEntry(ID_B).intValue());
    assertEquals(1, child.size());
    List<Object> values = new ArrayList<>();
    child.forEach(e -> values.add(e.objectValue()));
    assertEquals(1, values.size());
    assertEquals(2, values.get(0));

    // the tombstone hides the parent's tag only in the child
    assertEquals("parent", parent.loadString(ID_A));
    assertEquals("parent", parent.loadString("name"));
    assertEquals(1, parent.getEntry(ID_B).intValue());

    // storing again over a tombstone shows the tag again and counts it once
    child.store(ID_A, "again");
    assertEquals("again", child.loadString(ID_A));
    assertEquals(2, child.size());
    child.knownStore.checkIntegrity();
  }

  @Test
  void unknownIdsAreRejected() {
    TagMap tags = new TagMap();
    assertThrows(IllegalArgumentException.class, () -> tags.load(KnownTagCodec.makeTagId(400)));
    assertThrows(IllegalArgumentException.class, () -> tags.remove(0L));
  }

  @Test
  void collidingNamesChainInOneBucket() {
    HashStore store = HashStore.create(null);
    for (int i = 0; i < SAME_HASH.length; i++) store.store(SAME_HASH[i], i);
    assertEquals(SAME_HASH.length, store.size());
    for (int i = 0; i < SAME_HASH.length; i++) {
      assertEquals(i, store.getEntry(SAME_HASH[i]).intValue());
    }
    store.store(SAME_HASH[6], "replaced");
    assertEquals(SAME_HASH[6] + "=replaced", store.getEntry(SAME_HASH[6]).toString());
    for (int i = 0; i < 4; i++) store.remove(SAME_HASH[i]);
    assertNull(store.getEntry(SAME_HASH[0]));
    assertEquals(4, store.size());
    assertEquals(4, store.computeSize());
    store.checkIntegrity();
    store.store(SAME_HASH[0], "back");
    assertEquals("back", store.getEntry(SAME_HASH[0]).objectValue());
  }

  @Test
  void putAllLocalMergesChainsWithIncomingEntriesWinning() {
    HashStore target = HashStore.create(null);
    HashStore source = HashStore.create(null);
    for (int i = 0; i < 5; i++) target.store(SAME_HASH[i], "old");
    for (int i = 3; i < 8; i++) source.store(SAME_HASH[i], "new");
    source.store("single", "new");
    target.putAllLocal(source);
    assertEquals(9, target.size());
    target.checkIntegrity();
    assertEquals("old", target.getEntry(SAME_HASH[2]).objectValue());
    assertEquals("new", target.getEntry(SAME_HASH[3]).objectValue());
    assertEquals("new", target.getEntry(SAME_HASH[7]).objectValue());
    // the source's chain was cloned, not shared
    assertEquals(6, source.size());
    source.checkIntegrity();
  }

  @Test
  void entryConvertsItsValue() {
    TagMap.Entry entry = TagMap.Entry.newDoubleEntry("d", 2.5);
    assertEquals(TagMap.EntryReader.DOUBLE, entry.type());
    assertEquals(2, entry.intValue());
    assertEquals(true, entry.booleanValue());
    TagMap.Entry text = TagMap.Entry.newObjectEntry("s", "true");
    assertEquals(true, text.isObject());
    assertEquals(1L, text.longValue());
  }
}
