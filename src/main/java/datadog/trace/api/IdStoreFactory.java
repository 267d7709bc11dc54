package datadog.trace.api;

import javax.annotation.Nullable;

/** Creates {@link IdStore}s; {@link Default#INSTANCE} is the installed factory. */
abstract class IdStoreFactory {
  abstract IdStore create(IdStore parent, @Nullable SizingHint hint);

  abstract IdStore createEmpty();

  static final class Default {
    /**
     * All stores made through IdStore.create come from this factory.
     */
    static final IdStoreFactory INSTANCE = HashIdStoreFactory.INSTANCE;

    /** Whether the installed factory makes dense stores, which record their sizes. */
    static final boolean DENSE = INSTANCE == DenseIdStoreFactory.INSTANCE;

    private Default() {}
  }
}
