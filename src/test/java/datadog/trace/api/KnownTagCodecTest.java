package datadog.trace.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class KnownTagCodecTest {
  /** A listed id with slot 13 and the intercepted flag. */
  static final long FLAGGED_ID = 50384076665782274L;
  /** A listed id with slot 7 and the intercepted flag, read by {@code directionOf}. */
  static final long KIND_ID = 67554024475328514L;

  @Test
  void idOfGivesTheListedIdOrAPlainOne() {
    char serial = (char) KnownTagCodec.serialNum(FLAGGED_ID);
    assertEquals(FLAGGED_ID, KnownTagCodec.idOf(serial));
    assertEquals(KnownTagCodec.makeTagId(5), KnownTagCodec.idOf((char) 5));
  }

  @Test
  void denseStoreFindsTagsThroughSlotBitsAndLevels() {
    DenseIdStore parent = new DenseIdStore(null);
    parent.store(FLAGGED_ID, "parent");
    long traceId = KnownTagCodec.traceLevel(KIND_ID);
    parent.store(traceId, "trace");
    DenseIdStore child = new DenseIdStore(parent);
    assertEquals("parent", child.load(FLAGGED_ID));
    assertEquals("trace", child.load(traceId));
    // same serial and slot, but the span level holds nothing
    assertNull(child.load(KIND_ID));

    child.remove(FLAGGED_ID);
    assertNull(child.load(FLAGGED_ID));
    assertEquals("parent", parent.load(FLAGGED_ID));
    List<Long> ids = new ArrayList<>();
    parent.forEach(e -> ids.add(e.tagId()));
    assertEquals(2, ids.size());
    assertEquals(FLAGGED_ID, (long) ids.get(0));
    child.checkIntegrity();
  }

  @Test
  void directionComesFromTheKindEntry() {
    TagMap tags = new TagMap();
    assertEquals(KnownTagCodec.DIRECTION_UNKNOWN, KnownTagCodec.directionOf(tags));
    tags.store(KIND_ID, "server");
    assertEquals(KnownTagCodec.DIRECTION_INBOUND, KnownTagCodec.directionOf(tags));
    tags.store(KIND_ID, "client");
    assertEquals(KnownTagCodec.DIRECTION_OUTBOUND, KnownTagCodec.directionOf(tags));
  }
}
