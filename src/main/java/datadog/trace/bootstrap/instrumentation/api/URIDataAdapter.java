package datadog.trace.bootstrap.instrumentation.api;

/** The parts of a request URI as a server integration sees them; the integration hands it in. */
public interface URIDataAdapter {
  String scheme();

  String host();

  int port();

  String path();

  String fragment();

  /** The decoded query, without the leading {@code ?}. */
  String query();

  /** Whether {@link #raw()} and {@link #rawQuery()} are available. */
  boolean supportsRaw();

  /** The request URI as received. */
  String raw();

  String rawQuery();

  /** Whether the URI could be parsed. */
  boolean isValid();

  /** Whether a {@code +} in the query stands for a space. */
  boolean hasPlusEncodedSpaces();
}
