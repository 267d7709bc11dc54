package datadog.trace.api.function;

/** A {@link java.util.function.BiConsumer} taking three arguments. */
@FunctionalInterface
public interface TriConsumer<T, U, V> {
  void accept(T t, U u, V v);
}
