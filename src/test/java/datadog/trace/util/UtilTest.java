package datadog.trace.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.Test;

class UtilTest {
  static final class Named extends LruTable.D1.Entry<String> {
    Named(String key) {
      super(key);
    }
  }

  static final class Pair extends LruTable.D2.Entry<String, Integer> {
    Pair(String key1, Integer key2) {
      super(key1, key2);
    }
  }

  @Test
  void lruTableEvictsTheLeastRecentlyUsedEntry() {
    LruTable.D1<String, Named> table = new LruTable.D1<>(3);
    table.insert(new Named("a"));
    table.insert(new Named("b"));
    table.insert(new Named("c"));
    table.get("a");
    Named evicted = table.insert(new Named("d"));
    assertEquals("b", evicted.key());
    assertNull(table.peek("b"));
    assertEquals("a", table.peek("a").key());
    assertEquals(3, table.size());
    assertEquals("c", table.eldest().key());
  }

  @Test
  void lruTableGrowsItsBucketsAndKeepsEveryEntryReachable() {
    LruTable.D2<String, Integer, Pair> table = new LruTable.D2<>(100);
    for (int i = 0; i < 100; i++) table.insert(new Pair("k" + (i % 7), i));
    for (int i = 0; i < 100; i++) assertEquals(i, (int) table.peek("k" + (i % 7), i).key2());
    assertEquals(99, (int) table.remove("k1", 99).key2());
    assertNull(table.peek("k1", 99));
    assertEquals(99, table.size());
    assertNull(table.peek("k1", 98));
  }

  @Test
  void canonicalizerReturnsOneInstanceForEqualStrings() {
    StringCanonicalizer canonicalizer = new StringCanonicalizer();
    String first = new String("route");
    String second = new String("route");
    assertNotSame(first, second);
    assertSame(canonicalizer.canonical(first), canonicalizer.canonical(second));
    char[] chars = "a route".toCharArray();
    assertSame(first, canonicalizer.canonical(chars, 2, 5));
    for (int i = 0; i < 1000; i++) canonicalizer.canonical("s" + i);
    assertSame(first, canonicalizer.canonical("route"));
  }

  @Test
  void chunkedBufferKeepsMarkedMessages() {
    ChunkedBuffer buffer = new ChunkedBuffer(1 << 20, 64);
    for (int i = 0; i < 100; i++) {
      buffer.putInt(i);
      buffer.mark();
    }
    assertEquals(100, buffer.messageCount());
    assertEquals(400, buffer.completedBytes());
    List<ByteBuffer> chunks = buffer.completedChunks();
    int total = 0;
    for (ByteBuffer chunk : chunks) total += chunk.remaining();
    assertEquals(400, total);
    assertEquals(0, chunks.get(0).getInt(0));
  }

  @Test
  void base64DecodingReturnsNullForMalformedInput() {
    assertArrayEquals("route".getBytes(StandardCharsets.UTF_8), Base64Decoding.decode("cm91dGU="));
    assertArrayEquals("route".getBytes(StandardCharsets.UTF_8), Base64Decoding.decode("cm91dGU"));
    assertNull(Base64Decoding.decode("cm91d"));
    assertNull(Base64Decoding.decode("Q==="));
    assertNull(Base64Decoding.decode("cm9!dGU="));
  }
}
