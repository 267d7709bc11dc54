package example;

import datadog.trace.util.Base64Decoding;
import java.nio.charset.StandardCharsets;

/** A short tour of the library, used as a caller would use it. */
public final class Example {
  public static void main(String[] args) {
    byte[] decoded = Base64Decoding.decode("aGVsbG8=");
    System.out.println("base64 decoded: " + new String(decoded, StandardCharsets.UTF_8));
  }
}
