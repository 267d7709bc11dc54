package datadog.trace.api.cache;

import java.util.function.Function;

/** A cache of values computed from their keys. */
public interface DDCache<K, V> {
  /** The cached value for {@code key}, computed by {@code producer} and cached when absent. */
  V computeIfAbsent(K key, Function<? super K, ? extends V> producer);
}
