/*
 * Decodes standard Base64 from byte arrays, strings and byte buffers, returning null instead of
 * throwing when the input is malformed. Each entry point first checks the length and the padding
 * through hasValidShape, which reads only the input length and its last three bytes. It then
 * passes the input to one shared JDK decoder and turns that decoder's IllegalArgumentException
 * into null.
 */
package datadog.trace.util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.annotation.Nullable;

/**
 * Base64 decoding that returns {@code null} instead of throwing on malformed input. Structurally
 * invalid lengths and padding are rejected before delegating to {@link Base64.Decoder}.
 */
public final class Base64Decoding {

  private static final Base64.Decoder DECODER = Base64.getDecoder();

  private Base64Decoding() {}

  @Nullable
  public static byte[] decode(byte[] src) {
    if (!hasValidShape(src)) {
      return null;
    }
    try {
      return DECODER.decode(src);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  @Nullable
  public static byte[] decode(String src) {
    // ISO-8859-1 maps each char up to 0xFF to a single byte; any other char becomes '?', which the
    // decoder then rejects.
    return decode(src.getBytes(StandardCharsets.ISO_8859_1));
  }

  @Nullable
  public static ByteBuffer decode(ByteBuffer src) {
    int start = src.position();
    int end = src.limit();
    // The shape is measured from position to limit, not from index 0. On success the JDK decoder
    // moves the source position up to its limit.
    if (!hasValidShape(
        end - start, at(src, start, end - 1), at(src, start, end - 2), at(src, start, end - 3))) {
      return null;
    }
    try {
      return DECODER.decode(src);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  static boolean hasValidShape(byte[] src) {
    int length = src.length;
    return hasValidShape(length, at(src, length - 1), at(src, length - 2), at(src, length - 3));
  }

  /**
   * length & 3 is the length mod 4. Without trailing '=', only a remainder of 1 is rejected: 5
   * chars is invalid, while 6 chars decodes to 4 bytes. With a trailing '=', the length must be a
   * multiple of 4 and the input must not end in "===": "QQ==" passes, "Q===" fails. An empty input
   * passes and decodes to an empty result.
   */
  private static boolean hasValidShape(int length, int last, int secondLast, int thirdLast) {
    if (last != '=') {
      return (length & 3) != 1;
    }
    return (length & 3) == 0 && (secondLast != '=' || thirdLast != '=');
  }

  private static int at(byte[] src, int index) {
    // An index before the data returns -1, which never equals '=', so inputs shorter than three
    // bytes are checked without reading out of bounds.
    return index >= 0 ? src[index] : -1;
  }

  private static int at(ByteBuffer src, int start, int index) {
    return index >= start ? src.get(index) : -1;
  }
}
