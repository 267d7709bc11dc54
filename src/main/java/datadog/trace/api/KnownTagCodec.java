package datadog.trace.api;

/** Encoding and name/id lookup helpers for known-tag ids. */
public final class KnownTagCodec {
  /** Bit 2 — trace-level hint. */
  public static final long LEVEL_TRACE = 1L << 2;

  /** Bit 1 — intercepted-event hint. */
  public static final long INTERCEPTED = 1L << 1;

  /**
   * Layout: serial in bits 63..48, slot in bits 47..32, flag bits 2 and 1.
   */
  public static final int SLOT_SHIFT = 32;
  public static final int NO_SLOT = 0xFFFF;
  public static final int DIRECTION_UNKNOWN = -1;
  public static final int DIRECTION_INBOUND = 0;
  public static final int DIRECTION_OUTBOUND = 1;
  public static final int DIRECTION_NONE = 2;

  /** Bits 63..48 — the serial. 0 = unassigned/unknown. */
  public static int serialNum(long tagId) {
    // The unsigned shift keeps the serial in 0..65535, never negative.
    return (int) (tagId >>> 48);
  }

  public static boolean isTraceLevel(long tagId) {
    return (tagId & LEVEL_TRACE) != 0;
  }

  public static boolean isIntercepted(long tagId) {
    return (tagId & INTERCEPTED) != 0;
  }

  /** The typed-slot index, or {@link #NO_SLOT}. */
  public static int slotOf(long tagId) {
    // The cast keeps bits 63..32, and the mask keeps bits 47..32. A slot field of 0x0005 yields 5,
    // and all ones yields NO_SLOT.
    return (int) (tagId >>> SLOT_SHIFT) & NO_SLOT;
  }

  /** {@code true} if {@code tagId} has a dedicated slot; id 0 has none. */
  public static boolean hasSlot(long tagId) {
    // Id 0 is excluded explicitly: slotOf(0) is 0, not NO_SLOT, so it would otherwise report slot
    // 0.
    return tagId != 0 && slotOf(tagId) != NO_SLOT;
  }

  /** The number of slots allocated to the typed-slot range. */
  public static int slotCount() {
    return 63;
  }

  /** The id with the trace-level bit set. */
  public static long traceLevel(long tagId) {
    // Only bit 2 is set, so serial, slot and other flags are kept. Applying it twice gives the
    // same id.
    return tagId | LEVEL_TRACE;
  }

  /**
   * The full id that the vocabulary lists for {@code serial}, or {@link #makeTagId} of it when the
   * serial is not listed.
   */
  public static long idOf(char serial) {
    long id = serial < KnownTags.IDS_BY_SERIAL.length ? KnownTags.IDS_BY_SERIAL[serial] : 0L;
    return id != 0L ? id : makeTagId(serial);
  }

  /** Makes an id with {@code serialNum} in bits 63..48 and all other bits zero. */
  public static long makeTagId(int serialNum) {
    return (long) serialNum << 48;
  }

  /**
   * Derives the direction of a span from its span kind tag.
   *
   * @param tags the span's tags
   * @return one of {@link #DIRECTION_INBOUND}, {@link #DIRECTION_OUTBOUND}, {@link #DIRECTION_NONE}
   *     if the kind is present and recognized, else {@link #DIRECTION_UNKNOWN}
   */
  public static int directionOf(TagMap tags) {
    // id of the span kind tag
    TagMap.Entry kind = tags.getEntry(67554024475328514L);
    // A missing entry gives DIRECTION_UNKNOWN. A null string value is handled by directionOfKind.
    return kind == null ? DIRECTION_UNKNOWN : directionOfKind(kind.stringValue());
  }

  /**
   * Derives the direction of a span kind value.
   *
   * @param kind a span kind value
   * @return one of {@link #DIRECTION_INBOUND}, {@link #DIRECTION_OUTBOUND}, {@link #DIRECTION_NONE}
   *     if {@code kind} is recognized, else {@link #DIRECTION_UNKNOWN}
   */
  public static int directionOfKind(String kind) {
    // A switch on a null String would throw NullPointerException.
    if (kind == null) {
      return DIRECTION_UNKNOWN;
    }
    // Matching is exact and case-sensitive, so "Server" gives DIRECTION_UNKNOWN.
    switch (kind) {
      case "server":
      case "consumer":
        return DIRECTION_INBOUND;
      case "client":
      case "producer":
        return DIRECTION_OUTBOUND;
      case "internal":
        return DIRECTION_NONE;
      default:
        return DIRECTION_UNKNOWN;
    }
  }

  /** The installed vocabulary table, resolved once at class init from {@link KnownTags}. */
  private static final class Installed {
    /**
     * Holder class: RESOLVER is read from KnownTags when a resolver method first touches
     * Installed, not when KnownTagCodec loads.
     */
    static final Resolver RESOLVER = KnownTags.RESOLVER;
  }

  /** A (id ↔ name) view into a vocabulary — the resolver seam. */
  public interface Resolver {
    String nameOf(long tagId);

    String openTelemetryNameOf(long tagId, int direction);

    long keyOf(String name);

    long directionalKeyOf(String name, int direction);
  }

  /** The Datadog name of {@code tagId}. */
  public static String nameOf(long tagId) {
    return Installed.RESOLVER.nameOf(tagId);
  }

  /** The Datadog name of {@code tagId}. Same as {@link #nameOf}. */
  public static String datadogNameOf(long tagId) {
    return nameOf(tagId);
  }

  /** The OpenTelemetry name of {@code tagId}, or {@code null} if it has none. */
  public static String openTelemetryNameOf(long tagId) {
    return Installed.RESOLVER.openTelemetryNameOf(tagId, DIRECTION_UNKNOWN);
  }

  /**
   * Like {@link #openTelemetryNameOf(long)} but falls back to {@link #nameOf(long)} when the id has
   * no OpenTelemetry name.
   */
  public static String openTelemetryTagOf(long tagId) {
    return openTelemetryTagOf(tagId, DIRECTION_UNKNOWN);
  }

  /**
   * The OpenTelemetry name of {@code tagId} for {@code direction}, falling back to {@link
   * #nameOf(long)} when the id has none.
   */
  public static String openTelemetryTagOf(long tagId, int direction) {
    Resolver resolver = Installed.RESOLVER;
    String otelName = resolver.openTelemetryNameOf(tagId, direction);
    // The direction only affects the OpenTelemetry lookup; the fallback name ignores it.
    return otelName != null ? otelName : resolver.nameOf(tagId);
  }

  /** One past the highest assigned serial. A valid id has {@code 0 < serialNum < serialLimit()}. */
  public static int serialLimit() {
    return 331;
  }

  /** {@code true} iff {@code tagId} has a serial in {@code (0, serialLimit())}. */
  public static boolean isKnown(long tagId) {
    int serial = serialNum(tagId);
    // Serial 0 is never known. With a limit of 331, serial 330 is known and 331 is not.
    return serial != 0 && serial < serialLimit();
  }

  /** The known-tag id for {@code name}, or {@code 0} if {@code name} is not a known tag. */
  public static long keyOf(String name) {
    return Installed.RESOLVER.keyOf(name);
  }

  /** The canonical Datadog name of the tag {@code name}, or {@code name} if unknown. */
  public static String canonicalTagName(String name) {
    // for a known tag, keyOf returns its id and nameOf returns the Datadog name
    long id = keyOf(name);
    // Unknown names come back unchanged, including ones whose case differs from a known name.
    return id != 0L ? nameOf(id) : name;
  }

  private KnownTagCodec() {}

  /**
   * The direction-qualified key of {@code name} for {@code direction}, or {@code 0} if {@code name}
   * is {@code null} or has none.
   */
  public static long directionalKeyOf(String name, int direction) {
    // The resolver is never called with a null name.
    return name == null ? 0L : Installed.RESOLVER.directionalKeyOf(name, direction);
  }

  /** {@code true} if {@code name} has a direction-qualified key under any direction. */
  public static boolean isDirectionScoped(String name) {
    // Tries inbound, outbound and none only; DIRECTION_UNKNOWN is not tried. A null name always
    // gives false.
    for (int direction = DIRECTION_INBOUND; direction <= DIRECTION_NONE; ++direction) {
      if (directionalKeyOf(name, direction) != 0L) {
        return true;
      }
    }

    return false;
  }
}
