package datadog.trace.bootstrap.instrumentation.api;

/** The span that the tagging code writes to; the tracer hands it in. */
public interface AgentSpan {
  /** Sets a known tag, addressed by its numeric id. */
  void setTag(long tagId, CharSequence value);

  /** Sets a known tag to a value kept as it is, such as a lazily built one. */
  void setTag(long tagId, Object value);

  void setTag(String key, CharSequence value);

  Object getTag(String key);
}
