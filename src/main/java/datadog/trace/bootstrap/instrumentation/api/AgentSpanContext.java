package datadog.trace.bootstrap.instrumentation.api;

/** The context of a span; the tracer hands it in. */
public interface AgentSpanContext {
  /** A context extracted from incoming request headers. */
  interface Extracted extends AgentSpanContext {
    String getXForwardedHost();

    String getXForwardedPort();

    String getXForwardedProto();
  }
}
