package datadog.trace.api;

import java.util.Locale;

/**
 * The tracer settings this code reads. Each is read once, from the system property {@code dd.*}
 * or else the environment variable {@code DD_*}, with the default of the supported settings.
 */
public final class Config {
  private static final Config INSTANCE = new Config();

  private final boolean apiSecurityEnabled = setting("API_SECURITY_ENABLED", true);
  private final boolean httpClientTagQueryString = setting("HTTP_CLIENT_TAG_QUERY_STRING", true);
  private final boolean httpServerTagQueryString = setting("HTTP_SERVER_TAG_QUERY_STRING", true);
  private final boolean httpServerRawQueryString = setting("HTTP_SERVER_RAW_QUERY_STRING", true);

  private Config() {}

  public static Config get() {
    return INSTANCE;
  }

  /** Reads {@code dd.name.in.lower.case} or else {@code DD_NAME}. */
  private static boolean setting(String name, boolean defaultValue) {
    String value = System.getProperty("dd." + name.toLowerCase(Locale.ROOT).replace('_', '.'));
    if (value == null) {
      value = System.getenv("DD_" + name);
    }
    return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
  }

  public boolean isApiSecurityEnabled() {
    return apiSecurityEnabled;
  }

  public boolean isHttpClientTagQueryString() {
    return httpClientTagQueryString;
  }

  public boolean isHttpServerTagQueryString() {
    return httpServerTagQueryString;
  }

  public boolean isHttpServerRawQueryString() {
    return httpServerRawQueryString;
  }
}
