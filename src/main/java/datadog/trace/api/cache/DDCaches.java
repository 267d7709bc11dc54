package datadog.trace.api.cache;

import datadog.trace.util.LruTable;
import java.util.function.Function;

/** Factories of {@link DDCache}s. */
public final class DDCaches {
  private DDCaches() {}

  /** A cache of at most {@code capacity} entries that drops the least recently used one. */
  public static <K, V> DDCache<K, V> newFixedSizeCache(int capacity) {
    return new FixedSizeCache<>(capacity);
  }

  private static final class FixedSizeCache<K, V> implements DDCache<K, V> {
    private final LruTable.D1<K, Node<K, V>> table;

    FixedSizeCache(int capacity) {
      this.table = new LruTable.D1<>(capacity);
    }

    @Override
    public synchronized V computeIfAbsent(K key, Function<? super K, ? extends V> producer) {
      Node<K, V> node = table.get(key);
      if (node == null) {
        node = new Node<>(key, producer.apply(key));
        table.insert(node);
      }
      return node.value;
    }
  }

  private static final class Node<K, V> extends LruTable.D1.Entry<K> {
    final V value;

    Node(K key, V value) {
      super(key);
      this.value = value;
    }
  }
}
