package datadog.trace.api;

/**
 * Remembers the largest size a store has reported, so that stores made later with this hint can
 * be presized to it.
 */
public final class SizingHint {
  private volatile int size;

  /** The largest size recorded so far, or {@code 0}. */
  public int size() {
    return size;
  }

  /** Records the size a store has reached. */
  public void record(int size) {
    if (size > this.size) {
      this.size = size;
    }
  }
}
