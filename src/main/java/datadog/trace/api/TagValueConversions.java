package datadog.trace.api;

/** Type codes and conversions of tag values held as objects. */
final class TagValueConversions {
  private TagValueConversions() {}

  static byte typeOf(Object value) {
    if (value instanceof Boolean) return TagMap.EntryReader.BOOLEAN;
    if (value instanceof Integer) return TagMap.EntryReader.INT;
    if (value instanceof Long) return TagMap.EntryReader.LONG;
    if (value instanceof Float) return TagMap.EntryReader.FLOAT;
    if (value instanceof Double) return TagMap.EntryReader.DOUBLE;
    return TagMap.EntryReader.OBJECT;
  }

  static boolean isA(Object value, byte type) {
    return typeOf(value) == type;
  }

  static boolean isNumber(Object value) {
    return value instanceof Number;
  }

  static boolean isNumericPrimitive(Object value) {
    byte type = typeOf(value);
    return type != TagMap.EntryReader.OBJECT && type != TagMap.EntryReader.BOOLEAN;
  }

  static boolean isObject(Object value) {
    return typeOf(value) == TagMap.EntryReader.OBJECT;
  }

  static boolean toBoolean(Object value) {
    if (value instanceof Boolean) return (Boolean) value;
    if (value instanceof Number) return ((Number) value).doubleValue() != 0;
    return value != null && Boolean.parseBoolean(value.toString());
  }

  static int toInt(Object value) {
    return (int) toLong(value);
  }

  static long toLong(Object value) {
    if (value instanceof Number) return ((Number) value).longValue();
    return toBoolean(value) ? 1L : 0L;
  }

  static float toFloat(Object value) {
    return (float) toDouble(value);
  }

  static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    return toBoolean(value) ? 1.0 : 0.0;
  }

  static String toString(Object value) {
    return value == null ? null : value.toString();
  }
}
