package datadog.trace.api;

/**
 * The known-tag vocabulary of this project: the ids its own code uses, indexed by serial. The tag
 * names behind the ids are not part of this project, so the resolver knows no names.
 */
final class KnownTags {
  private KnownTags() {}

  /** The full id (serial, slot and flag bits) of each listed serial, {@code 0} where unlisted. */
  static final long[] IDS_BY_SERIAL = new long[KnownTagCodec.serialLimit()];

  static {
    long[] ids = {
      47287834742095872L,
      47850788990484480L,
      50384076665782274L,
      66428176108093440L,
      67554024475328514L,
      89227653516623872L,
      89509132788301824L,
      89790612059979776L
    };
    for (long id : ids) {
      IDS_BY_SERIAL[KnownTagCodec.serialNum(id)] = id;
    }
  }

  static final KnownTagCodec.Resolver RESOLVER =
      new KnownTagCodec.Resolver() {
        @Override
        public String nameOf(long tagId) {
          return null;
        }

        @Override
        public String openTelemetryNameOf(long tagId, int direction) {
          return null;
        }

        @Override
        public long keyOf(String name) {
          return 0L;
        }

        @Override
        public long directionalKeyOf(String name, int direction) {
          return 0L;
        }
      };
}
