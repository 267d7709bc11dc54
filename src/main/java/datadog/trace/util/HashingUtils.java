package datadog.trace.util;

/** Hash helpers shared by the tables in this package. */
public final class HashingUtils {
  private HashingUtils() {}

  /** Mixes the high bits of {@code hash} into the low bits that pick a slot by mask. */
  public static int hashSpread(int hash) {
    return hash ^ (hash >>> 16);
  }
}
