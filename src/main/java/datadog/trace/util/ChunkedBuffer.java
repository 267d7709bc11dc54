/*
 * Accumulates big-endian primitives and byte runs into a series of byte[] chunks, under a hard
 * byte budget. Callers write with the put methods and call mark once per element. mark either
 * records a new boundary or, if a write overran the budget, rewinds to the previous one.
 * completedChunks and completedBytes expose only data up to the last mark. reset starts a new
 * round while keeping some allocated chunks for reuse. Per-chunk fill, start and limit arrays let
 * advance, rewind and reset move between chunks without copying data.
 */
package datadog.trace.util;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A buffer that grows in chunks of geometrically increasing size, up to a fixed overall capacity.
 * Writes past the capacity are dropped. Supports {@link #mark marking} and {@link #rewind
 * rewinding} so that only complete elements are exposed, and hands the marked output to consumers
 * as a list of {@link ByteBuffer views} over the chunks.
 */
public class ChunkedBuffer {

  public static final int CHUNK_SIZE = 256 * 1024 - 32;
  public static final int DEFAULT_FIRST_CHUNK_SIZE = 4 * 1024;

  private static final int SCRATCH_SIZE = 64;
  /**
   * Keeps the first chunk at least as large as the 64-byte scratch area, which is larger than any
   * 8-byte primitive.
   */
  private static final int MIN_FIRST_CHUNK_SIZE = SCRATCH_SIZE;

  private final int maxBytes;
  private final int firstChunkSize;
  /**
   * Computed once by chunksNeeded; it sizes every per-chunk array, and advance fails when the next
   * chunk index reaches it.
   */
  private final int maxChunks;

  private final byte[][] chunks;
  private final ByteBuffer[] views;
  /**
   * fills[i] is the byte count left in chunk i when writing moved past it; completedChunks reads
   * it for chunks before the mark chunk.
   */
  private final int[] fills;
  /**
   * starts[i] is the absolute output offset of chunk i, so completedBytes is starts[markChunk] +
   * markPos.
   */
  private final int[] starts;
  /**
   * limits[i] can be below the array length when a reused chunk is longer than the remaining
   * budget.
   */
  private final int[] limits;

  private int allocatedChunks;
  /**
   * Chunk count kept at the previous reset; reset compares it with current use to decide how many
   * chunks to free.
   */
  private int keptChunks;

  /**
   * -1 means no chunk yet; limit is then 0, so the first put calls advance.
   */
  private int current = -1;
  private byte[] bytes;
  private ByteBuffer view;
  private int pos;
  private int limit;

  private int markChunk = -1;
  private int markPos;

  private int messageCount;
  private boolean failed;

  /**
   * Allocated lazily on the first failure. After a failure, primitive puts keep writing here
   * without bounds checks, restarting at offset 0 whenever it fills.
   */
  private byte[] scratchBytes;
  private ByteBuffer scratchView;

  public ChunkedBuffer(int maxBytes) {
    this(maxBytes, DEFAULT_FIRST_CHUNK_SIZE);
  }

  public ChunkedBuffer(int maxBytes, int firstChunkSize) {
    this.maxBytes = Math.max(0, maxBytes);
    // For example, 10 becomes 64, and 1 << 20 becomes CHUNK_SIZE. A maxBytes of 0 or less yields
    // zero chunks, so every write fails.
    this.firstChunkSize = Math.max(MIN_FIRST_CHUNK_SIZE, Math.min(CHUNK_SIZE, firstChunkSize));
    this.maxChunks = chunksNeeded();
    this.chunks = new byte[maxChunks][];
    this.views = new ByteBuffer[maxChunks];
    this.fills = new int[maxChunks];
    this.starts = new int[maxChunks];
    this.limits = new int[maxChunks];
  }

  public final int capacity() {
    return maxBytes;
  }

  public final boolean isDirty() {
    return messageCount > 0;
  }

  public final int messageCount() {
    return messageCount;
  }

  /**
   * Marks the current write position as a resumable boundary. Call once per complete element.
   *
   * <p>Returns {@code true} when the element is intact; a mark that did not advance does not count
   * a message. Returns {@code false} when a capacity breach invalidated the element, which has been
   * rewound.
   */
  public final boolean mark() {
    if (failed) {
      rewind();
      return false;
    }
    // Repeated marks with no writes in between count only one message.
    if (current != markChunk || pos != markPos) {
      messageCount++;
      markChunk = current;
      markPos = pos;
    }
    return true;
  }

  /** Discards writes past the last mark. */
  public final void rewind() {
    failed = false;
    // moveTo reloads the chunk array and limit of the mark chunk, so the next advance reuses the
    // chunks after it and overwrites their contents.
    moveTo(markChunk);
    pos = markPos;
  }

  /**
   * Resets to empty, releasing half of the chunks kept beyond those used up to the last mark.
   */
  public void reset() {
    int used = Math.max(1, markChunk + 1);
    // For example, with keptChunks 6 and markChunk 1: used is 2, keep is 2 + 4 / 2 = 4, and chunks
    // from index 4 on are released.
    int keep = keptChunks > used ? used + (keptChunks - used) / 2 : used;
    for (int i = keep; i < allocatedChunks; i++) {
      chunks[i] = null;
      views[i] = null;
    }
    allocatedChunks = Math.min(allocatedChunks, keep);
    keptChunks = allocatedChunks;
    failed = false;
    markChunk = -1;
    markPos = 0;
    messageCount = 0;
    moveTo(-1);
    pos = 0;
  }

  public final List<ByteBuffer> completedChunks() {
    if (markChunk < 0) {
      return Collections.emptyList();
    }
    List<ByteBuffer> completed = new ArrayList<>(markChunk + 1);
    // Each view shares its chunk array, so writes after a rewind or reset change what the view
    // shows.
    for (int i = 0; i < markChunk; i++) {
      if (fills[i] > 0) {
        completed.add(ByteBuffer.wrap(chunks[i], 0, fills[i]));
      }
    }
    // in the mark's chunk only the bytes up to the mark are complete
    if (markPos > 0) {
      completed.add(ByteBuffer.wrap(chunks[markChunk], 0, markPos));
    }
    return completed;
  }

  public final int completedBytes() {
    return markChunk < 0 ? 0 : starts[markChunk] + markPos;
  }

  // Multi-byte values are written big-endian through a ByteBuffer view of the current chunk; a
  // value that doesn't fit in the rest of the current chunk is written at the start of the next.

  public final void put(byte b) {
    int p = pos;
    if (p >= limit) {
      p = advance(1);
    }
    bytes[p] = b;
    pos = p + 1;
  }

  public final void putShort(short s) {
    int p = pos;
    if (p > limit - Short.BYTES) {
      p = advance(Short.BYTES);
    }
    view.putShort(p, s);
    pos = p + Short.BYTES;
  }

  public final void putChar(char c) {
    int p = pos;
    if (p > limit - Character.BYTES) {
      p = advance(Character.BYTES);
    }
    view.putChar(p, c);
    pos = p + Character.BYTES;
  }

  public final void putInt(int i) {
    int p = pos;
    if (p > limit - Integer.BYTES) {
      p = advance(Integer.BYTES);
    }
    view.putInt(p, i);
    pos = p + Integer.BYTES;
  }

  public final void putLong(long l) {
    int p = pos;
    if (p > limit - Long.BYTES) {
      p = advance(Long.BYTES);
    }
    view.putLong(p, l);
    pos = p + Long.BYTES;
  }

  public final void putFloat(float f) {
    int p = pos;
    if (p > limit - Float.BYTES) {
      p = advance(Float.BYTES);
    }
    view.putFloat(p, f);
    pos = p + Float.BYTES;
  }

  public final void putDouble(double d) {
    int p = pos;
    if (p > limit - Double.BYTES) {
      p = advance(Double.BYTES);
    }
    view.putDouble(p, d);
    pos = p + Double.BYTES;
  }

  public final void put(byte[] src) {
    put(src, 0, src.length);
  }

  public final void put(byte[] src, int offset, int length) {
    while (length > 0 && !failed) {
      if (pos >= limit) {
        pos = advance(1);
        continue;
      }
      int n = Math.min(length, limit - pos);
      System.arraycopy(src, offset, bytes, pos, n);
      pos += n;
      offset += n;
      length -= n;
    }
  }

  public final void put(ByteBuffer src) {
    while (src.hasRemaining() && !failed) {
      if (pos >= limit) {
        pos = advance(1);
        continue;
      }
      int n = Math.min(src.remaining(), limit - pos);
      src.get(bytes, pos, n);
      pos += n;
    }
  }

  final int allocatedChunks() {
    return allocatedChunks;
  }

  /**
   * Moves writing to the next chunk, which must have room for at least {@code width} bytes within
   * the capacity; otherwise {@link #fail() fails}. Returns the position to write at.
   */
  private int advance(int width) {
    if (failed) {
      return 0;
    }
    // start is the absolute offset right after the bytes written in the current chunk; any unused
    // tail of that chunk is skipped.
    int start = 0;
    if (current >= 0) {
      fills[current] = pos;
      start = starts[current] + pos;
    }
    int next = current + 1;
    int remaining = maxBytes - start;
    // Fails if the remaining budget can't hold the value or no chunk slot is left. While failed,
    // advance returns 0 at once, so fail runs only once per element.
    if (remaining < width || next == maxChunks) {
      fail();
      return 0;
    }
    // For example, with maxBytes 10000 and a first chunk of 4096, a putLong at pos 4093 records
    // fill 4093 and opens chunk 1 with length min(8192, 5907) = 5907.
    int length = Math.min(chunkSize(next), remaining);
    if (next == allocatedChunks) {
      allocatedChunks++;
      allocate(next, length);
    } else if (chunks[next].length < length) {
      allocate(next, length);
    }
    starts[next] = start;
    // A reused chunk may be longer than the remaining budget; the limit stops writes at the
    // budget.
    limits[next] = Math.min(chunks[next].length, remaining);
    moveTo(next);
    return 0;
  }

  private int chunkSize(int index) {
    // The shift is done on a long, and the index is capped at 31, so the shift neither overflows
    // nor wraps. Index 6 with 4096 gives 262144, which is clamped to 262112.
    long size = (long) firstChunkSize << Math.min(index, 31);
    return (int) Math.min(CHUNK_SIZE, size);
  }

  private int chunksNeeded() {
    if (maxBytes == 0) {
      return 0;
    }
    long covered = 0;
    int count = 0;
    while (covered < maxBytes) {
      // Each chunk is counted as 7 bytes short, the most an 8-byte value can leave unused when it
      // moves to the next chunk. For 10000 bytes with a 4096 first chunk: 4089 + 8185 covers the
      // budget after 2 chunks, plus 1 spare gives 3.
      covered += chunkSize(count) - (Long.BYTES - 1);
      count++;
    }
    return count + 1;
  }

  private void allocate(int index, int length) {
    byte[] chunk = new byte[length];
    chunks[index] = chunk;
    views[index] = ByteBuffer.wrap(chunk);
  }

  /**
   * Called when the capacity was exceeded mid-element, which {@link #mark} later reports and
   * rewinds. Routes further writes to a shared scratch buffer until then.
   */
  private void fail() {
    failed = true;
    if (scratchBytes == null) {
      scratchBytes = new byte[SCRATCH_SIZE];
      scratchView = ByteBuffer.wrap(scratchBytes);
    }
    bytes = scratchBytes;
    view = scratchView;
    // pos is set to 0 by the caller from advance's return value, so writes land at the start of
    // scratch.
    limit = SCRATCH_SIZE;
    onCapacityExceeded();
  }

  /** Hook called when a write exceeds the capacity. */
  protected void onCapacityExceeded() {}

  private void moveTo(int chunk) {
    current = chunk;
    // A limit of 0 forces the next put to advance into chunk 0 again.
    if (chunk < 0) {
      bytes = null;
      view = null;
      limit = 0;
    } else {
      bytes = chunks[chunk];
      view = views[chunk];
      limit = limits[chunk];
    }
  }
}
