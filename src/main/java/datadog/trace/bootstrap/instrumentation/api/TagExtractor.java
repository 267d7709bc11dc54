package datadog.trace.bootstrap.instrumentation.api;

/** Sets the tags that one kind of value contributes to a span. */
public interface TagExtractor<T> {
  void extract(T value, AgentSpan span);
}
