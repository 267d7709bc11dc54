package datadog.trace.bootstrap;

/** Switches that the caller sets when a subsystem starts. */
public final class ActiveSubsystems {
  private ActiveSubsystems() {}

  /** Set when AppSec is active. */
  public static volatile boolean APPSEC_ACTIVE;
}
