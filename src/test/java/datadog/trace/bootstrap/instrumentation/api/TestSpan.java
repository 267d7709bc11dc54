package datadog.trace.bootstrap.instrumentation.api;

import datadog.trace.api.TagMap;

/** A span for tests that keeps its tags in a {@link TagMap}. */
public final class TestSpan implements AgentSpan {
  public final TagMap tags = new TagMap();

  @Override
  public void setTag(long tagId, CharSequence value) {
    tags.store(tagId, value);
  }

  @Override
  public void setTag(long tagId, Object value) {
    tags.store(tagId, value);
  }

  @Override
  public void setTag(String key, CharSequence value) {
    tags.store(key, value);
  }

  @Override
  public Object getTag(String key) {
    return tags.load(key);
  }
}
