package datadog.trace.api;

/** Creates {@link IdStore}s; {@link Default#INSTANCE} is the installed factory. */
abstract class IdStoreFactory {
  abstract IdStore create(IdStore parent);

  abstract IdStore createEmpty();

  static final class Default {
    /**
     * All stores made through IdStore.create come from this factory.
     */
    static final IdStoreFactory INSTANCE = HashIdStoreFactory.INSTANCE;

    private Default() {}
  }
}
