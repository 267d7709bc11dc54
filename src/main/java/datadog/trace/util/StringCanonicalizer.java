/*
 * Returns one shared String instance for equal character sequences of up to maxLength chars. Both
 * canonical methods use the same hash as String.hashCode, so a string stored by one method is
 * found by the other. From the spread hash, each walks linear probes until it finds an equal
 * stored string, reaches an empty slot to insert into, or gives up and returns an uncached string.
 * insert keeps the table at most half full by calling grow, which doubles the arrays and re-places
 * each entry from its cached hash.
 */
package datadog.trace.util;

/**
 * Coalesces {@code String} instances via an allocation-free probe over a caller-scratch
 * {@code char[]}, so a {@code String} is allocated only when no canonical instance is found.
 *
 * <p>Canonical storage uses open addressing with linear probing and keeps the {@code String}
 * values, caching the per-entry 32-bit hash so probing and growth replay it without
 * rehashing. There are no collision chains, and once full, new values are rejected rather than
 * evicting existing entries. A fixed storage cap bounds memory and probe length. A probe
 * that exhausts its bounded budget or hits its equal-hash budget returns a non-canonical
 * {@code String}.
 */
public final class StringCanonicalizer {

  public static final int DEFAULT_MAX_LENGTH = 128;
  public static final int DEFAULT_MAX_ENTRIES = 1 << 16;
  /**
   * After 16 stored strings with the same hash but different text, probing stops.
   */
  static final int MAX_EQUAL_HASH_PROBES = 16;

  private static final int MAX_PROBES = 256;
  private static final int INITIAL_CAPACITY = 256;

  private final int maxLength;
  private final int maxEntries;

  /**
   * strings and hashes are parallel arrays. Their length is always a power of two, so & mask wraps
   * the probe index.
   */
  private String[] strings = new String[INITIAL_CAPACITY];
  private int[] hashes = new int[INITIAL_CAPACITY];
  private int size;

  public StringCanonicalizer() {
    this(DEFAULT_MAX_LENGTH, DEFAULT_MAX_ENTRIES);
  }

  public StringCanonicalizer(int maxLength) {
    this(maxLength, DEFAULT_MAX_ENTRIES);
  }

  public StringCanonicalizer(int maxLength, int maxEntries) {
    if (maxLength < 0) {
      throw new IllegalArgumentException("maxLength < 0: " + maxLength);
    }
    if (maxEntries < 0) {
      throw new IllegalArgumentException("maxEntries < 0: " + maxEntries);
    }
    this.maxLength = maxLength;
    this.maxEntries = maxEntries;
  }

  public String canonical(char[] chars, int offset, int length) {
    // (offset | length) < 0 catches a negative value in either argument. Comparing with
    // chars.length - offset avoids an int overflow in offset + length.
    if (((offset | length) < 0) || length > chars.length - offset) {
      throw new IndexOutOfBoundsException(
          "offset " + offset + ", length " + length + ", array length " + chars.length);
    }
    if (length > maxLength) {
      return new String(chars, offset, length);
    }
    int hash = 0;
    for (int i = 0; i < length; i++) {
      // Same formula as String.hashCode, so a char sequence and an equal String share a hash and a
      // probe path.
      hash = 31 * hash + chars[offset + i];
    }
    int mask = strings.length - 1;
    int slot = HashingUtils.hashSpread(hash) & mask;
    int equalHashes = 0;
    for (int probe = 0; probe < MAX_PROBES; probe++) {
      String existing = strings[slot];
      if (existing == null) {
        // The chars are copied into a String only on insertion or on a miss.
        return insert(slot, hash, new String(chars, offset, length));
      }
      if (hashes[slot] == hash) {
        if (matches(existing, chars, offset, length)) {
          return existing;
        }
        if (++equalHashes == MAX_EQUAL_HASH_PROBES) {
          break;
        }
      }
      slot = (slot + 1) & mask;
    }
    return new String(chars, offset, length);
  }

  public String canonical(String text) {
    if (text.length() > maxLength) {
      return text;
    }
    int hash = text.hashCode();
    int mask = strings.length - 1;
    int slot = HashingUtils.hashSpread(hash) & mask;
    int equalHashes = 0;
    for (int probe = 0; probe < MAX_PROBES; probe++) {
      String existing = strings[slot];
      if (existing == null) {
        return insert(slot, hash, text);
      }
      if (hashes[slot] == hash) {
        if (existing.equals(text)) {
          return existing;
        }
        if (++equalHashes == MAX_EQUAL_HASH_PROBES) {
          return text;
        }
      }
      slot = (slot + 1) & mask;
    }
    return text;
  }

  int size() {
    return size;
  }

  private String insert(int slot, int hash, String text) {
    // Once maxEntries strings are stored, new text is returned without being stored, and the slot
    // stays empty.
    if (size == maxEntries) {
      return text;
    }
    strings[slot] = text;
    hashes[slot] = hash;
    // For example, the 129th insert into 256 slots gives 258 > 256, so the table grows to 512.
    if (++size * 2 > strings.length) {
      grow();
    }
    return text;
  }

  private void grow() {
    String[] oldStrings = strings;
    int[] oldHashes = hashes;
    strings = new String[oldStrings.length * 2];
    hashes = new int[oldStrings.length * 2];
    int mask = strings.length - 1;
    for (int i = 0; i < oldStrings.length; i++) {
      if (oldStrings[i] != null) {
        int slot = HashingUtils.hashSpread(oldHashes[i]) & mask;
        int probe = 0;
        // Stops at the first free slot, or when the probe budget runs out.
        while (strings[slot] != null && ++probe < MAX_PROBES) {
          slot = (slot + 1) & mask;
        }
        if (strings[slot] == null) {
          strings[slot] = oldStrings[i];
          hashes[slot] = oldHashes[i];
        } else {
          // no free slot within the probe budget: the entry is dropped
          size--;
        }
      }
    }
  }

  private static boolean matches(String existing, char[] chars, int offset, int length) {
    // Comparing lengths first rejects most mismatches before any chars are read.
    if (existing.length() != length) {
      return false;
    }
    for (int i = 0; i < length; i++) {
      if (existing.charAt(i) != chars[offset + i]) {
        return false;
      }
    }
    return true;
  }
}
