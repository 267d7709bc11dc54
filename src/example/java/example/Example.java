package example;

import datadog.trace.api.TagMap;
import datadog.trace.util.Base64Decoding;
import java.nio.charset.StandardCharsets;

/** A short tour of the library, used as a caller would use it. */
public final class Example {
  /** A known tag, addressed by its numeric id (its name is not part of this project). */
  static final long KNOWN_TAG = 89227653516623872L;

  public static void main(String[] args) {
    TagMap tags = new TagMap();
    tags.store(KNOWN_TAG, 8080);
    tags.store("team", "tracing");
    TagMap child = new TagMap(tags);
    child.store("team", "appsec");
    child.remove(KNOWN_TAG);
    System.out.println("tag map: known tag = " + tags.load(KNOWN_TAG) + ", team = " + tags.load("team"));
    StringBuilder childTags = new StringBuilder();
    child.forEach(e -> childTags.append(' ').append(e.tag()).append('=').append(e.objectValue()));
    System.out.println("child map (known tag removed):" + childTags);

    byte[] decoded = Base64Decoding.decode("aGVsbG8=");
    System.out.println("base64 decoded: " + new String(decoded, StandardCharsets.UTF_8));
  }
}
