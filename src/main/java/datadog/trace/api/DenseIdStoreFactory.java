/*
 * Singleton factory for DenseIdStore levels: create passes the parent and sizing hint straight
 * through, and createEmpty builds a root store with no hint.
 */
package datadog.trace.api;

import javax.annotation.Nullable;

/** Produces {@code DenseIdStore} chains: straight-insert known-tag store, linear-serial-scan lookup. */
final class DenseIdStoreFactory extends IdStoreFactory {

  static final DenseIdStoreFactory INSTANCE = new DenseIdStoreFactory();

  private DenseIdStoreFactory() {}

  @Override
  IdStore create(IdStore parent, @Nullable SizingHint hint) {
    return new DenseIdStore(parent, hint);
  }

  @Override
  IdStore createEmpty() {
    return new DenseIdStore(null);
  }
}
