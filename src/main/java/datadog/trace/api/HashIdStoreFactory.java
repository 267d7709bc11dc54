/*
 * Provides a singleton factory that builds hash-based known-tag stores over a given parent,
 * ignoring any sizing hint.
 */
package datadog.trace.api;

import javax.annotation.Nullable;

final class HashIdStoreFactory extends IdStoreFactory {

  static final HashIdStoreFactory INSTANCE = new HashIdStoreFactory();

  private HashIdStoreFactory() {}

  @Override
  IdStore create(IdStore parent, @Nullable SizingHint hint) {
    return new HashIdStore(parent);
  }

  @Override
  IdStore createEmpty() {
    return HashIdStore.createEmpty();
  }
}
