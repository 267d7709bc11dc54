/*
 * Builds, once at class load, a fixed catalog of configuration keys and exposes it through public
 * static unmodifiable maps and a set. initSupported fills a HashMap through initSupported1,
 * mapping each key to a one-item list of SupportedConfiguration. Each holds a one-letter code, a
 * type tag, a default as text or null, a list of other key names, and a last list that every entry
 * leaves empty. initAliases and initReversePropertyKeysMap walk SUPPORTED, and initAliasMapping
 * inverts ALIASES, so the static fields must keep their declaration order. DEPRECATED and
 * SENSITIVE_KEYS are always empty, and nothing writes to any map afterwards.
 */
package datadog.trace.config.inversion;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class is final and holds only static state, so callers read the public fields directly and
 * never add to them. Every field is built during class initialization, so the first access to any
 * of them runs all the init methods in declaration order. An exception in any of those methods
 * would surface as ExceptionInInitializerError and leave the whole class unusable.
 */
public final class GeneratedSupportedConfigurations {

  /** Complete map of all supported configurations. */
  public static final Map<String, List<SupportedConfiguration>> SUPPORTED = initSupported();

  /** Map from primary key to list of alias keys. */
  public static final Map<String, List<String>> ALIASES = initAliases();

  /** Map from alias key to primary key for reverse lookups. */
  public static final Map<String, String> ALIAS_MAPPING = initAliasMapping();

  /** Map of deprecated keys. */
  public static final Map<String, String> DEPRECATED = initDeprecated();

  /**
   * Declared after SUPPORTED because initReversePropertyKeysMap walks SUPPORTED, and static fields
   * initialize top to bottom. Moving this field above SUPPORTED would make that loop read a null
   * SUPPORTED and fail class initialization with a NullPointerException.
   */
  public static final Map<String, String> REVERSE_PROPERTY_KEYS_MAP = initReversePropertyKeysMap();

  /**
   * Built by initSensitiveKeys, which returns Collections.emptySet(), so this set never holds a
   * key; contains answers false for any argument and any attempt to add throws
   * UnsupportedOperationException.
   */
  public static final Set<String> SENSITIVE_KEYS = initSensitiveKeys();

  /** Private helper to populate the supported configurations map. */
  private static Map<String, List<SupportedConfiguration>> initSupported() {
    // Filled through a plain HashMap and wrapped as unmodifiable only at the end, so the fill
    // helper can call put freely. A key string put twice would silently replace the earlier entry,
    // because HashMap.put keeps the last value for a key.
    Map<String, List<SupportedConfiguration>> supportedMap = new HashMap<>();

    // All entries come from this call; the map passed in is the same one later wrapped and
    // returned, so the helper mutates it in place rather than returning anything.
    initSupported1(supportedMap);
    // Runs after initSupported1, so any key it put would replace the same key from initSupported1.
    // Its body is empty, so SUPPORTED holds exactly what initSupported1 puts.
    initSupported2(supportedMap);

    // The returned wrapper rejects put, remove and clear with UnsupportedOperationException. The
    // values inside are singletonList lists, which also reject changes, so the SUPPORTED catalog
    // stays fixed after this line.
    return Collections.unmodifiableMap(supportedMap);
  }

  /**
   * Each put maps one key to a singletonList holding one SupportedConfiguration. Its arguments, in
   * order, are a one-letter string, a type tag (string, boolean, int, decimal, array or map), a
   * default kept as text or null, a list of other key names, and a last list that is
   * Collections.emptyList() in every call in this method.
   */
  private static void initSupported1(Map<String, List<SupportedConfiguration>> supportedMap) {
    // A null third argument records that no default text exists. Readers must keep this apart from
    // the empty string "" that entries such as DD_ENV use, which is a present but blank default.
    supportedMap.put(
        "DD_AAS_JAVA_EXTENSION_VERSION",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // With an empty fourth-argument list this key adds nothing to ALIASES, so
    // ALIASES.get("DD_ACTION_EXECUTION_ID") returns null, not an empty list.
    supportedMap.put(
        "DD_ACTION_EXECUTION_ID",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // Booleans keep their default as the text "false". Nothing in this class parses these strings,
    // so a malformed default such as "flase" would load without error here and only matter where
    // the value is read.
    supportedMap.put(
        "DD_AGENTLESS_LOG_SUBMISSION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    // The default "INFO" is stored exactly as written. Key lookups in these HashMaps are
    // case-sensitive, and no default text is normalized anywhere in this class.
    supportedMap.put(
        "DD_AGENTLESS_LOG_SUBMISSION_LEVEL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "INFO",
                Collections.emptyList(),
                Collections.emptyList())));
    // Integer defaults are strings too: "1024" stays text until some reader converts it, so
    // replacing it with a non-number would not break class loading.
    supportedMap.put(
        "DD_AGENTLESS_LOG_SUBMISSION_QUEUE_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "1024",
                Collections.emptyList(),
                Collections.emptyList())));
    // A URL-shaped key is tagged plainly as "string". The tags used in this class are only string,
    // boolean, int, decimal, array and map, with no finer kinds such as url or path.
    supportedMap.put(
        "DD_AGENTLESS_LOG_SUBMISSION_URL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // The first argument is "C" here, where most entries use "A". This class stores the letter
    // without inspecting it, so its effect lies only with code that reads the entry.
    supportedMap.put(
        "DD_AGENT_HOST",
        Collections.singletonList(
            new SupportedConfiguration(
                "C",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // The default "0" differs from DD_TRACE_AGENT_PORT further down, whose default is "-1" and
    // whose fourth-argument list names DD_AGENT_PORT. The two stay separate SUPPORTED keys, so
    // looking up DD_AGENT_PORT in SUPPORTED returns this entry even though ALIAS_MAPPING points
    // the same name at DD_TRACE_AGENT_PORT.
    supportedMap.put(
        "DD_AGENT_PORT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "0",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_AI_GUARD_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_AI_GUARD_ENDPOINT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // The default "524288" equals 512 × 1024, which is 2^19. It is stored as decimal text and sits
    // well inside int range.
    supportedMap.put(
        "DD_AI_GUARD_MAX_CONTENT_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "524288",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_AI_GUARD_MAX_MESSAGES_LENGTH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "16",
                Collections.emptyList(),
                Collections.emptyList())));
    // The default is "true" rather than "false". Each boolean entry carries its own default, and
    // this class offers no shared fallback for a key whose default is null.
    supportedMap.put(
        "DD_AI_GUARD_REDACTION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_AI_GUARD_TIMEOUT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "10000",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_API_KEY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_API_KEY_FILE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // Decimal defaults keep their written form, "0.5" here and "0.0" in the next entry. Read back
    // as doubles they give 0.5 and 0.0; this class does not convert them.
    supportedMap.put(
        "DD_API_SECURITY_DOWNSTREAM_BODY_ANALYSIS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "0.5",
                Collections.emptyList(),
                Collections.emptyList())));
    // This key has its own entry with default "0.0", and the following entry names it in its
    // fourth-argument list while declaring default "0.5". Both defaults live side by side, and
    // this class does not reconcile them.
    supportedMap.put(
        "DD_API_SECURITY_DOWNSTREAM_REQUEST_ANALYSIS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "0.0",
                Collections.emptyList(),
                Collections.emptyList())));
    // The fourth argument is a single-name list from Collections.singletonList. initAliases stores
    // that list under this key, and initAliasMapping then adds
    // DD_API_SECURITY_DOWNSTREAM_REQUEST_ANALYSIS_SAMPLE_RATE →
    // DD_API_SECURITY_DOWNSTREAM_REQUEST_BODY_ANALYSIS_SAMPLE_RATE.
    supportedMap.put(
        "DD_API_SECURITY_DOWNSTREAM_REQUEST_BODY_ANALYSIS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "0.5",
                Collections.singletonList("DD_API_SECURITY_DOWNSTREAM_REQUEST_ANALYSIS_SAMPLE_RATE"),
                Collections.emptyList())));
    // The default here is "true", while DD_EXPERIMENTAL_API_SECURITY_ENABLED, named in the fourth
    // list, has its own entry further down with default "false". ALIAS_MAPPING sends the
    // experimental name to this key, but SUPPORTED still answers for both names separately.
    supportedMap.put(
        "DD_API_SECURITY_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.singletonList("DD_EXPERIMENTAL_API_SECURITY_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_API_SECURITY_ENDPOINT_COLLECTION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_API_SECURITY_ENDPOINT_COLLECTION_MESSAGE_LIMIT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "300",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_API_SECURITY_MAX_DOWNSTREAM_REQUEST_BODY_ANALYSIS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "1",
                Collections.emptyList(),
                Collections.emptyList())));
    // Tagged "decimal" yet written as "30" with no fraction. The text is not normalized, so the
    // stored default is exactly "30", not "30.0".
    supportedMap.put(
        "DD_API_SECURITY_SAMPLE_DELAY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "30",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APM_TRACING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    // The same five arguments as the multi-line entries, only formatted on one line. DD_APP_KEY is
    // the single alternative name, so initAliasMapping produces DD_APP_KEY → DD_APPLICATION_KEY.
    supportedMap.put(
        "DD_APPLICATION_KEY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.singletonList("DD_APP_KEY"), Collections.emptyList())));
    supportedMap.put(
        "DD_APPLICATION_KEY_FILE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // An empty-string default "" is present but blank, which is distinct from null. A reader
    // testing only for null would treat this key as having a default.
    supportedMap.put(
        "DD_APPSEC_AGENTIC_ONBOARDING",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "",
                Collections.emptyList(),
                Collections.emptyList())));
    // Another "C" entry with a null default. Two lines down,
    // DD_APPSEC_AUTO_USER_INSTRUMENTATION_MODE has the same shape, and neither lists alternative
    // names.
    supportedMap.put(
        "DD_APPSEC_AUTOMATED_USER_EVENTS_TRACKING",
        Collections.singletonList(
            new SupportedConfiguration(
                "C",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APPSEC_AUTO_USER_INSTRUMENTATION_MODE",
        Collections.singletonList(
            new SupportedConfiguration(
                "C",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // The default "10000000" is ten million, still below Integer.MAX_VALUE (2147483647), so an int
    // reader can hold it without overflow.
    supportedMap.put(
        "DD_APPSEC_BODY_PARSING_SIZE_LIMIT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "10000000",
                Collections.emptyList(),
                Collections.emptyList())));
    // The type tag is "string" though the key name suggests an on/off switch. The default text
    // "inactive" fits that tag, and the first argument is "B".
    supportedMap.put(
        "DD_APPSEC_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                "inactive",
                Collections.emptyList(),
                Collections.emptyList())));
    // Both blocked-template keys default to "" rather than null, so each carries a default text
    // even though it is blank.
    supportedMap.put(
        "DD_APPSEC_HTTP_BLOCKED_TEMPLATE_HTML",
        Collections.singletonList(
            new SupportedConfiguration(
                "C",
                "string",
                "",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APPSEC_HTTP_BLOCKED_TEMPLATE_JSON",
        Collections.singletonList(
            new SupportedConfiguration(
                "C",
                "string",
                "",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APPSEC_IPHEADER",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // The default "4096" equals 2^12. Like all numeric defaults it is text, and the neighbouring
    // count entry uses "25".
    supportedMap.put(
        "DD_APPSEC_MAX_FILE_CONTENT_BYTES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "4096",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APPSEC_MAX_FILE_CONTENT_COUNT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "25",
                Collections.emptyList(),
                Collections.emptyList())));
    // This key, with default "0", is the name listed by DD_APPSEC_MAX_STACK_TRACES below, which
    // defaults to "2". SUPPORTED keeps both entries, while ALIAS_MAPPING maps this name to the
    // underscore-separated key.
    supportedMap.put(
        "DD_APPSEC_MAX_STACKTRACES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "0",
                Collections.emptyList(),
                Collections.emptyList())));
    // The same pairing as the entry above: this depth key defaults to "0" and is listed as the
    // alternative of DD_APPSEC_MAX_STACK_TRACE_DEPTH, which defaults to "32".
    supportedMap.put(
        "DD_APPSEC_MAX_STACKTRACE_DEPTH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "0",
                Collections.emptyList(),
                Collections.emptyList())));
    // The fourth list names DD_APPSEC_MAX_STACKTRACES. Through initAliases, ALIASES gets
    // DD_APPSEC_MAX_STACK_TRACES → [DD_APPSEC_MAX_STACKTRACES], and initAliasMapping inverts that
    // to DD_APPSEC_MAX_STACKTRACES → DD_APPSEC_MAX_STACK_TRACES.
    supportedMap.put(
        "DD_APPSEC_MAX_STACK_TRACES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "2",
                Collections.singletonList("DD_APPSEC_MAX_STACKTRACES"),
                Collections.emptyList())));
    // The default "32" differs from "0" on the listed DD_APPSEC_MAX_STACKTRACE_DEPTH entry. Which
    // default applies when only one name is set is decided by code that reads these maps, not
    // here.
    supportedMap.put(
        "DD_APPSEC_MAX_STACK_TRACE_DEPTH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "32",
                Collections.singletonList("DD_APPSEC_MAX_STACKTRACE_DEPTH"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APPSEC_OBFUSCATION_PARAMETER_KEY_REGEXP",
        Collections.singletonList(
            new SupportedConfiguration(
                "D",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APPSEC_OBFUSCATION_PARAMETER_VALUE_REGEXP",
        Collections.singletonList(
            new SupportedConfiguration(
                "D",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APPSEC_RASP_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APPSEC_RULES",
        Collections.singletonList(
            new SupportedConfiguration(
                "C",
                "string",
                "",
                Collections.emptyList(),
                Collections.emptyList())));
    // Tagged "boolean" with a null default, so this entry states no on/off default at all; an
    // unset value stays undetermined at this level.
    supportedMap.put(
        "DD_APPSEC_SCA_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APPSEC_SCA_MAX_TRACKED_DEPENDENCIES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "1000",
                Collections.emptyList(),
                Collections.emptyList())));
    // The default "false" on this name differs from DD_APPSEC_STACK_TRACE_ENABLED, which lists
    // this key in its fourth argument and defaults to "true".
    supportedMap.put(
        "DD_APPSEC_STACKTRACE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    // From this single-name list, ALIAS_MAPPING ends up with DD_APPSEC_STACKTRACE_ENABLED →
    // DD_APPSEC_STACK_TRACE_ENABLED, while SUPPORTED keeps both keys with their differing
    // defaults.
    supportedMap.put(
        "DD_APPSEC_STACK_TRACE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.singletonList("DD_APPSEC_STACKTRACE_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APPSEC_TRACE_RATE_LIMIT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "100",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APPSEC_WAF_METRICS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    // "100000" with first argument "B". It is kept verbatim as text and fits int range.
    supportedMap.put(
        "DD_APPSEC_WAF_TIMEOUT",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "int",
                "100000",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APP_CUSTOMJMXBUILDER",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APP_CUSTOMLOGMANAGER",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_APP_LOGS_COLLECTION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_AZURE_APP_SERVICES",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_ADDITIONAL_CHILD_PROCESS_JVM_ARGS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_AGENTLESS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_AGENTLESS_URL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_AGENT_JAR_URI",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_AUTO_CONFIGURATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_AUTO_INSTRUMENTATION_PROVIDER",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // "30000", like the git command timeout below, is stored as a plain digit string with no unit
    // suffix. The unit appears only in the key name.
    supportedMap.put(
        "DD_CIVISIBILITY_BACKEND_API_TIMEOUT_MILLIS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "30000",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_BUILD_INSTRUMENTATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_CIPROVIDER_INTEGRATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_CODE_COVERAGE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    // The default joins three package patterns with ':' characters in one string. This class keeps
    // it as a single "string" value and does not split it.
    supportedMap.put(
        "DD_CIVISIBILITY_CODE_COVERAGE_EXCLUDES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "datadog.trace.*:org.apache.commons.*:org.mockito.*",
                Collections.emptyList(),
                Collections.emptyList())));
    // The default ":" is a single separator character with no patterns around it, in contrast to
    // the three-pattern excludes default above.
    supportedMap.put(
        "DD_CIVISIBILITY_CODE_COVERAGE_INCLUDES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                ":",
                Collections.emptyList(),
                Collections.emptyList())));
    // A boolean with a null default, unlike its neighbours that spell out "true" or "false". A
    // reader gets no default text for this key.
    supportedMap.put(
        "DD_CIVISIBILITY_CODE_COVERAGE_LINES_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_CODE_COVERAGE_REPORT_DUMP_DIR",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_CODE_COVERAGE_REPORT_UPLOAD_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_CODE_COVERAGE_ROOT_PACKAGES_LIMIT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "50",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_COMPILER_PLUGIN_AUTO_CONFIGURATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    // A version-like default "0.2.5" tagged "string". Parsing it as a decimal would fail on the
    // second dot, so the tag matters to readers.
    supportedMap.put(
        "DD_CIVISIBILITY_COMPILER_PLUGIN_VERSION",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                "0.2.5",
                Collections.emptyList(),
                Collections.emptyList())));
    // An "int" entry with a null default. Unlike DD_CIVISIBILITY_SIGNAL_SERVER_PORT, which
    // defaults to "0", this key declares no number at all.
    supportedMap.put(
        "DD_CIVISIBILITY_DEBUG_PORT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // The "array" tag with a null default. Compare DD_CIVISIBILITY_GRADLE_SOURCESETS, whose array
    // default is written out as bracketed, quoted text.
    supportedMap.put(
        "DD_CIVISIBILITY_DYNAMIC_ATR_BUCKETS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "array",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_DYNAMIC_ATR_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    // First argument "B" with boolean default "true". The lower-limit entry that follows has first
    // argument "A" and int default "30".
    supportedMap.put(
        "DD_CIVISIBILITY_EARLY_FLAKE_DETECTION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_EARLY_FLAKE_DETECTION_LOWER_LIMIT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "30",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_EXECUTION_SETTINGS_CACHE_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "16",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_FLAKY_RETRY_COUNT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "5",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_FLAKY_RETRY_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_FLAKY_RETRY_ONLY_KNOWN_FLAKES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_GIT_CLIENT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_GIT_COMMAND_TIMEOUT_MILLIS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "30000",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_GIT_REMOTE_NAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "origin",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_GIT_UNSHALLOW_DEFER",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_GIT_UNSHALLOW_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_GIT_UPLOAD_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_GIT_UPLOAD_TIMEOUT_MILLIS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "60000",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_GRADLE_DEPENDENCY_VERIFICATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    // The escaped Java literal stores the text ["main", "test"]: brackets, two double-quoted names
    // and a comma-space separator, all inside one String.
    supportedMap.put(
        "DD_CIVISIBILITY_GRADLE_SOURCESETS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "array",
                "[\"main\", \"test\"]",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_IMPACTED_TESTS_DETECTION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_INJECTED_TRACER_VERSION",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_INTAKE_AGENTLESS_URL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_ITR_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    // Another version-shaped string default, "0.8.15". The first argument is "B", as on the
    // compiler plugin version entry.
    supportedMap.put(
        "DD_CIVISIBILITY_JACOCO_PLUGIN_VERSION",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                "0.8.15",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_JVM_INFO_CACHE_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "8",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_KNOWN_TESTS_REQUEST_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_MODULE_NAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_REMOTE_ENV_VARS_PROVIDER_KEY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_REMOTE_ENV_VARS_PROVIDER_URL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_REPO_INDEX_DUPLICATE_KEY_CHECK_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_REPO_INDEX_FOLLOW_SYMLINKS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    // The array default holds five quoted folder names, each with a leading and a trailing '/'. It
    // is one String in bracket-and-comma form, and nothing here parses it into a list.
    supportedMap.put(
        "DD_CIVISIBILITY_RESOURCE_FOLDER_NAMES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "array",
                "[\"/resources/\", \"/java/\", \"/groovy/\", \"/kotlin/\", \"/scala/\"]",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_RUM_FLUSH_WAIT_MILLIS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "500",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_SCALATEST_FORK_MONITOR_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_SIGNAL_CLIENT_TIMEOUT_MILLIS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "10000",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_SIGNAL_SERVER_HOST",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "127.0.0.1",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_SIGNAL_SERVER_PORT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "0",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_SOURCE_DATA_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_TELEMETRY_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_TEST_COMMAND",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_TEST_ORDER",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_TEST_SKIPPING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_TOTAL_FLAKY_RETRY_COUNT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "1000",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CIVISIBILITY_TRACE_SANITATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CODE_COVERAGE_FLAGS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CODE_ORIGIN_FOR_SPANS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CODE_ORIGIN_FOR_SPANS_INTERFACE_SUPPORT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CODE_ORIGIN_MAX_USER_FRAMES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "8",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CRASHTRACKING_AGENTLESS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CRASHTRACKING_DEBUG_AUTOCONFIG_ENABLE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CRASHTRACKING_DEBUG_START_FORCE_FIRST",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CRASHTRACKING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CRASHTRACKING_ERRORS_INTAKE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CRASHTRACKING_EXTENDED_INFO_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CRASHTRACKING_PROXY_HOST",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CRASHTRACKING_PROXY_PASSWORD",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // Tagged "string" with a null default, whereas DD_PROFILING_PROXY_PORT further down is tagged
    // "int" with default "8080". The two port keys are typed independently.
    supportedMap.put(
        "DD_CRASHTRACKING_PROXY_PORT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CRASHTRACKING_PROXY_USERNAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // A "map" key with a null default. DD_TAGS is the map key that instead defaults to "".
    supportedMap.put(
        "DD_CRASHTRACKING_TAGS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "map",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CRASHTRACKING_UPLOAD_TIMEOUT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "2",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CUSTOM_PARENT_ID",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CUSTOM_TRACE_ID",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CWS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_CWS_TLS_REFRESH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "5000",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DATA_JOBS_COMMAND_PATTERN",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DATA_JOBS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DATA_JOBS_EXPERIMENTAL_FEATURES_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "False",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DATA_JOBS_OPENLINEAGE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DATA_JOBS_OPENLINEAGE_TIMEOUT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DATA_JOBS_PARSE_SPARK_PLAN_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "False",
                Collections.emptyList(),
                Collections.emptyList())));
    // The decimal "10.0" is written with a fraction, unlike DD_API_SECURITY_SAMPLE_DELAY's "30".
    // Both forms are accepted because nothing here checks decimal text.
    supportedMap.put(
        "DD_DATA_STREAMS_BUCKET_DURATION_SECONDS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "10.0",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DATA_STREAMS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DATA_STREAMS_TRANSACTION_EXTRACTORS",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DBM_ALWAYS_APPEND_SQL_COMMENT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DBM_INJECT_SQL_BASEHASH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    // A string default "disabled" rather than a boolean. The mode is named by text, and this class
    // keeps the exact spelling.
    supportedMap.put(
        "DD_DBM_PROPAGATION_MODE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "disabled",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DBM_PROPAGATION_ORACLE_ACTION_ONLY_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DBM_TRACE_PREPARED_STATEMENTS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    // A boolean with a null default; the next entry, DD_DETECT_AOT_TRAINING_MODE, has the same
    // shape.
    supportedMap.put(
        "DD_DETAILED_INSTRUMENTATION_ERRORS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DETECT_AOT_TRAINING_MODE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DISTRIBUTED_DEBUGGER_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DOGSTATSD_ARGS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // This key has its own entry with first argument "B" and a null default. It is also the
    // alternative name listed by DD_JMXFETCH_STATSD_HOST, so it appears both as a SUPPORTED key
    // and as an ALIAS_MAPPING key.
    supportedMap.put(
        "DD_DOGSTATSD_HOST",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DOGSTATSD_PATH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DOGSTATSD_PIPE_NAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // The default here is "8125". DD_JMXFETCH_STATSD_PORT, which lists this key as its
    // alternative, declares a null default instead.
    supportedMap.put(
        "DD_DOGSTATSD_PORT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "8125",
                Collections.emptyList(),
                Collections.emptyList())));
    // The default "15" is typed int, while the listed alternative DD_JMXFETCH_START_DELAY has its
    // own entry typed "string" with no default. The type tags of a key and its alternative are not
    // required to agree.
    supportedMap.put(
        "DD_DOGSTATSD_START_DELAY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "15",
                Collections.singletonList("DD_JMXFETCH_START_DELAY"),
                Collections.emptyList())));
    // The key ends in _MS and lists the same name without that suffix, so ALIAS_MAPPING gets
    // DD_DYNAMIC_INSTRUMENTATION_CAPTURE_TIMEOUT → this key. The default is "100", with first
    // argument "B".
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_CAPTURE_TIMEOUT_MS",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "int",
                "100",
                Collections.singletonList("DD_DYNAMIC_INSTRUMENTATION_CAPTURE_TIMEOUT"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_CLASSFILE_DUMP_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    // "3600" equals 60 × 60. It is stored as text like every int default.
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_DIAGNOSTICS_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "3600",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_EVALUATION_TIMEOUT_MS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "50",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_EXCLUDE_FILES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_INCLUDE_FILES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_INSTRUMENT_THE_WORLD",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_LOCALVAR_HOISTING_LEVEL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "1",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_MAX_PAYLOAD_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "1024",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_METRICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_POLL_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "1",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_PROBE_FILE",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // First argument "B" with an empty-string default; the redacted-types entry below matches,
    // while the excluded-identifiers entry uses null.
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_REDACTED_IDENTIFIERS",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                "",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_REDACTED_TYPES",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                "",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_REDACTION_EXCLUDED_IDENTIFIERS",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_SNAPSHOT_URL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_SOURCE_FILE_TRACKING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_UPLOAD_BATCH_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "100",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_UPLOAD_FLUSH_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "0",
                Collections.emptyList(),
                Collections.emptyList())));
    // A _SECONDS key tagged "string" with a null default and first argument "B", so no numeric
    // default is given here.
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_UPLOAD_INTERVAL_SECONDS",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_UPLOAD_TIMEOUT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "30",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_DYNAMIC_INSTRUMENTATION_VERIFY_BYTECODE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    // DD_ENV defaults to the empty string, not null, so it always has default text even when
    // nothing is configured.
    supportedMap.put(
        "DD_ENV",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "",
                Collections.emptyList(),
                Collections.emptyList())));
    // The fourth list names DD_EXCEPTION_REPLAY_ENABLED, which also has an entry of its own below
    // with the same default "false".
    supportedMap.put(
        "DD_EXCEPTION_DEBUGGING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_EXCEPTION_REPLAY_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_EXCEPTION_REPLAY_CAPTURE_INTERMEDIATE_SPANS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_EXCEPTION_REPLAY_CAPTURE_INTERVAL_SECONDS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "3600",
                Collections.emptyList(),
                Collections.emptyList())));
    // The default "0" on this name differs from DD_EXCEPTION_REPLAY_MAX_FRAMES_TO_CAPTURE, which
    // lists it and defaults to "3".
    supportedMap.put(
        "DD_EXCEPTION_REPLAY_CAPTURE_MAX_FRAMES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "0",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_EXCEPTION_REPLAY_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_EXCEPTION_REPLAY_MAX_EXCEPTION_ANALYSIS_LIMIT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "100",
                Collections.emptyList(),
                Collections.emptyList())));
    // This list gives ALIAS_MAPPING the entry DD_EXCEPTION_REPLAY_CAPTURE_MAX_FRAMES →
    // DD_EXCEPTION_REPLAY_MAX_FRAMES_TO_CAPTURE.
    supportedMap.put(
        "DD_EXCEPTION_REPLAY_MAX_FRAMES_TO_CAPTURE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "3",
                Collections.singletonList("DD_EXCEPTION_REPLAY_CAPTURE_MAX_FRAMES"),
                Collections.emptyList())));
    // This key is listed as the alternative of DD_API_SECURITY_ENABLED, yet it keeps its own
    // default "false" against that key's "true". A SUPPORTED lookup by this name returns this
    // entry.
    supportedMap.put(
        "DD_EXPERIMENTAL_API_SECURITY_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_EXPERIMENTAL_DEFER_INTEGRATIONS_UNTIL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_EXPERIMENTAL_FLAGGING_PROVIDER_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_EXPERIMENTAL_FLAGGING_PROVIDER_SPAN_ENRICHMENT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_EXPERIMENTAL_PROPAGATE_PROCESS_TAGS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    // The string default "agentless" is a lowercase word. Key and value comparisons in HashMap are
    // exact, so the casing is kept as written.
    supportedMap.put(
        "DD_FEATURE_FLAGS_CONFIGURATION_SOURCE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "agentless",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_FEATURE_FLAGS_CONFIGURATION_SOURCE_AGENTLESS_BASE_URL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_FEATURE_FLAGS_CONFIGURATION_SOURCE_AGENTLESS_POLL_INTERVAL_SECONDS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "30",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_FEATURE_FLAGS_CONFIGURATION_SOURCE_AGENTLESS_REQUEST_TIMEOUT_SECONDS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "5",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_FEATURE_FLAGS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_FEATURE_FLAGS_EVALUATION_TELEMETRY_PER_SUBJECT_OPT_OUT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_FEATURE_FLAGS_EXPERIMENTATION_OPT_OUT_MODE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "disabled",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_FEATURE_FLAGS_EXPOSURES_DATADOG_LOGGING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_FLAGGING_EVALUATION_COUNTS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_FORCE_CLEAR_TEXT_HTTP_FOR_INTAKE_CLIENT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_GIT_BRANCH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_GIT_COMMIT_AUTHOR_DATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_GIT_COMMIT_AUTHOR_EMAIL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_GIT_COMMIT_AUTHOR_NAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_GIT_COMMIT_COMMITTER_DATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_GIT_COMMIT_COMMITTER_EMAIL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_GIT_COMMIT_COMMITTER_NAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_GIT_COMMIT_HEAD_SHA",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_GIT_COMMIT_MESSAGE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_GIT_COMMIT_SHA",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_GIT_PULL_REQUEST_BASE_BRANCH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_GIT_PULL_REQUEST_BASE_BRANCH_SHA",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_GIT_REPOSITORY_URL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_GIT_TAG",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // The default is brace-delimited text listing 1 through 16, comma-space separated. The
    // "string" tag means this class treats it as one opaque value.
    supportedMap.put(
        "DD_GRPC_CLIENT_ERROR_STATUSES",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                "{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16}",
                Collections.emptyList(),
                Collections.emptyList())));
    // Same brace format as the client statuses above but starting at 2, so it lists 15 numbers (2
    // through 16) against the client list's 16.
    supportedMap.put(
        "DD_GRPC_SERVER_ERROR_STATUSES",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                "{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16}",
                Collections.emptyList(),
                Collections.emptyList())));
    // A range written as "400-499" inside a plain string. Both bounds are in the text, and nothing
    // here splits on '-'.
    supportedMap.put(
        "DD_HTTP_CLIENT_ERROR_STATUSES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "400-499",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_HTTP_CLIENT_TAG_HEADERS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_HTTP_CLIENT_TAG_QUERY_STRING",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_HTTP_SERVER_DECODED_RESOURCE_PRESERVE_SPACES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    // The server side uses the same range format as the client entry, "500-599", with low and high
    // bounds separated by '-'.
    supportedMap.put(
        "DD_HTTP_SERVER_ERROR_STATUSES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "500-599",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_HTTP_SERVER_RAW_QUERY_STRING",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_HTTP_SERVER_RAW_RESOURCE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_HTTP_SERVER_ROUTE_BASED_NAMING",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_HTTP_SERVER_TAG_QUERY_STRING",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_HYSTRIX_MEASURED_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_HYSTRIX_TAGS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_ANONYMOUS_CLASSES_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    // The default "REQUEST" is uppercase, like "DEFAULT" on the detection mode entry below.
    supportedMap.put(
        "DD_IAST_CONTEXT_MODE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "REQUEST",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_DB_ROWS_TO_TAINT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "1",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_DEBUG_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_DEDUPLICATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_DETECTION_MODE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "DEFAULT",
                Collections.emptyList(),
                Collections.emptyList())));
    // Tagged "string" although the default reads "false". Readers that go by the tag receive text,
    // not a boolean.
    supportedMap.put(
        "DD_IAST_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_EXPERIMENTAL_PROPAGATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_HARDCODED_SECRET_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_MAX_CONCURRENT_REQUESTS",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "int",
                "4",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_MAX_RANGE_COUNT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "10",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_REDACTION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    // Regex text with no backslashes, so the Java literal equals the stored pattern character for
    // character, and editing it needs no extra escaping.
    supportedMap.put(
        "DD_IAST_REDACTION_NAME_PATTERN",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                "(?:p(?:ass)?w(?:or)?d|pass(?:_?phrase)?|secret|(?:api_?|private_?|public_?|access_?|secret_?)key(?:_?id)?|token|consumer_?(?:id|key|secret)|sign(?:ed|ature)?|auth(?:entication|orization)?)",
                Collections.emptyList(),
                Collections.emptyList())));
    // Each doubled backslash in the Java source becomes one backslash in the stored value, so the
    // source text \\s is the regex \s. Keep backslashes doubled when editing, because a lone
    // backslash would begin a Java escape sequence instead.
    supportedMap.put(
        "DD_IAST_REDACTION_VALUE_PATTERN",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                "(?:bearer\\s+[a-z0-9\\._\\-]+|glpat-[\\w\\-]{20}|gh[opsu]_[0-9a-zA-Z]{36}|ey[I-L][\\w=\\-]+\\.ey[I-L][\\w=\\-]+(?:\\.[\\w.+/=\\-]+)?|(?:[\\-]{5}BEGIN[a-z\\s]+PRIVATE\\sKEY[\\-]{5}[^\\-]+[\\-]{5}END[a-z\\s]+PRIVATE\\sKEY[\\-]{5}|ssh-rsa\\s*[a-z0-9/\\.+]{100,}))",
                Collections.emptyList(),
                Collections.emptyList())));
    // The decimal "33.0" has first argument "B". It is kept as text, so the trailing ".0" is part
    // of the stored default.
    supportedMap.put(
        "DD_IAST_REQUEST_SAMPLING",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "decimal",
                "33.0",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_SECURITY_CONTROLS_CONFIGURATION",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_SOURCE_MAPPING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_SOURCE_MAPPING_MAX_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "1000",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_STACKTRACE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_STACKTRACE_LEAK_SUPPRESS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    // The default "true" with first argument "B", while the listed DD_IAST_STACKTRACE_ENABLED
    // entry has "A" and "false". ALIAS_MAPPING routes the older spelling here.
    supportedMap.put(
        "DD_IAST_STACK_TRACE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "true",
                Collections.singletonList("DD_IAST_STACKTRACE_ENABLED"),
                Collections.emptyList())));
    // Both this key and its listed DD_IAST_STACKTRACE_LEAK_SUPPRESS default to "false", so the two
    // names agree on their default.
    supportedMap.put(
        "DD_IAST_STACK_TRACE_LEAK_SUPPRESS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_IAST_STACKTRACE_LEAK_SUPPRESS"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_TELEMETRY_VERBOSITY",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                "INFORMATION",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_TRUNCATION_MAX_VALUE_LENGTH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "250",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_VULNERABILITIES_PER_REQUEST",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "2",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IAST_WEAK_CIPHER_ALGORITHMS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // Tagged "string" but written as a bracketed list of six quoted algorithm names. The type tag
    // and the text shape differ, and this class keeps the text as is.
    supportedMap.put(
        "DD_IAST_WEAK_HASH_ALGORITHMS",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                "[\"SHA1\", \"SHA-1\", \"MD2\", \"RIPEMD128\", \"MD4\", \"MD5\"]",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_ID_GENERATION_STRATEGY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_IGNITE_CACHE_INCLUDE_KEYS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    // First argument "C" with a string type and a null default. The next entry is a boolean
    // defaulting to "false".
    supportedMap.put(
        "DD_INJECTION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "C",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_INJECT_FORCE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_INSTRUMENTATION_CONFIG_ID",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                "",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_INSTRUMENTATION_INSTALL_ID",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_INSTRUMENTATION_INSTALL_TIME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_INSTRUMENTATION_INSTALL_TYPE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // The string default "manual" is lowercase text, kept verbatim.
    supportedMap.put(
        "DD_INSTRUMENTATION_SOURCE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "manual",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_INSTRUMENTATION_TELEMETRY_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_INTEGRATIONS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_INTEGRATION_JUNIT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_INTEGRATION_SYNAPSE_LEGACY_OPERATION_NAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_INTEGRATION_TESTNG_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_INTERNAL_DYNAMIC_INSTRUMENTATION_SYNCHRONOUS_SOURCE_FILE_TRACKING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    // The string default "WALL" is uppercase, kept verbatim as text.
    supportedMap.put(
        "DD_INTERNAL_DYNAMIC_INSTRUMENTATION_TIMEOUT_CHECKER_MODE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "WALL",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_INTERNAL_EXCEPTION_REPLAY_ONLY_LOCAL_ROOT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_INTERNAL_FORCE_SYMBOL_DATABASE_UPLOAD",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_JDK_SOCKET_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_JMS_PROPAGATION_DISABLED_QUEUES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_JMS_PROPAGATION_DISABLED_TOPICS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_JMS_UNACKNOWLEDGED_MAX_AGE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "3600",
                Collections.emptyList(),
                Collections.emptyList())));
    // An int key with a null default, so no period value is declared; the refresh-beans periods
    // below share this shape.
    supportedMap.put(
        "DD_JMXFETCH_CHECK_PERIOD",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_JMXFETCH_CONFIG",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_JMXFETCH_CONFIG_DIR",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_JMXFETCH_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_JMXFETCH_INITIAL_REFRESH_BEANS_PERIOD",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_JMXFETCH_METRICS_CONFIGS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_JMXFETCH_MULTIPLE_RUNTIME_SERVICES_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_JMXFETCH_MULTIPLE_RUNTIME_SERVICES_LIMIT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "10",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_JMXFETCH_REFRESH_BEANS_PERIOD",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // Listed as the alternative name of DD_DOGSTATSD_START_DELAY, yet this key keeps its own entry
    // typed "string" with a null default. A lookup of this name in SUPPORTED returns this entry,
    // not the int one.
    supportedMap.put(
        "DD_JMXFETCH_START_DELAY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    // The fourth list names DD_DOGSTATSD_HOST, itself a SUPPORTED key, so after initAliasMapping
    // the map holds DD_DOGSTATSD_HOST → DD_JMXFETCH_STATSD_HOST.
    supportedMap.put(
        "DD_JMXFETCH_STATSD_HOST",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.singletonList("DD_DOGSTATSD_HOST"),
                Collections.emptyList())));
    // One-line form. The int type with a null default here contrasts with the listed
    // DD_DOGSTATSD_PORT's "8125".
    supportedMap.put(
        "DD_JMXFETCH_STATSD_PORT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", null, Collections.singletonList("DD_DOGSTATSD_PORT"), Collections.emptyList())));
    supportedMap.put(
        "DD_KAFKA_CLIENT_BASE64_DECODING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_KAFKA_CLIENT_PROPAGATION_DISABLED_TOPICS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_LEGACY_CONTEXT_MANAGER_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    // From here on many entries fit on one line. The five arguments keep the same order and
    // meaning as in the multi-line form.
    supportedMap.put(
        "DD_LLMOBS_AGENTLESS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_LLMOBS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_LLMOBS_ML_APP",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "string", null, Collections.emptyList(), Collections.emptyList())));
    // The decimal "1.0" is the full-rate value in text form, kept as written.
    supportedMap.put(
        "DD_LLMOBS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.emptyList(),
                Collections.emptyList())));
    // DD_LOGS_INJECTION, with first argument "B", is both a key here and the alternative name
    // listed by the next entry. Both default to "true".
    supportedMap.put(
        "DD_LOGS_INJECTION",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    // This list gives ALIAS_MAPPING the entry DD_LOGS_INJECTION → DD_LOGS_INJECTION_ENABLED, while
    // SUPPORTED still holds both keys.
    supportedMap.put(
        "DD_LOGS_INJECTION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.singletonList("DD_LOGS_INJECTION"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_LOGS_OTEL_BATCH_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "512",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_LOGS_OTEL_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_LOGS_OTEL_EXPORTER",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_LOGS_OTEL_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "1000", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_LOGS_OTEL_QUEUE_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "2048", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_LOGS_OTEL_TIMEOUT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "30000", Collections.emptyList(), Collections.emptyList())));
    // A boolean with a null default in one-line form, so no on/off default is recorded.
    supportedMap.put(
        "DD_LOG_FORMAT_JSON",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", null, Collections.emptyList(), Collections.emptyList())));
    // Both measure-method keys default to "" rather than null.
    supportedMap.put(
        "DD_MEASURE_METHODS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_MEASURE_NATIVE_METHODS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_MESSAGE_BROKER_SPLIT_BY_DESTINATION",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_METRICS_OTEL_CARDINALITY_LIMIT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "2000", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_METRICS_OTEL_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_METRICS_OTEL_EXPERIMENTAL_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_METRICS_OTEL_EXPORTER",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_METRICS_OTEL_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "10000", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_METRICS_OTEL_TIMEOUT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "7500", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OBFUSCATION_QUERY_STRING_REGEXP",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OTEL_TRACES_SPAN_METRICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OTLP_LOGS_COMPRESSION",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OTLP_LOGS_ENDPOINT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // A "map" key with a null default. The metrics and traces header keys below have the same
    // type, but with first argument "B".
    supportedMap.put(
        "DD_OTLP_LOGS_HEADERS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "map", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OTLP_LOGS_PROTOCOL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OTLP_LOGS_TIMEOUT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", null, Collections.emptyList(), Collections.emptyList())));
    // The string default "NONE" is uppercase; DD_OTLP_TRACES_COMPRESSION below uses the same text.
    supportedMap.put(
        "DD_OTLP_METRICS_COMPRESSION",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "NONE", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OTLP_METRICS_ENDPOINT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OTLP_METRICS_HEADERS",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "map", null, Collections.emptyList(), Collections.emptyList())));
    // The string default "HTTP_PROTOBUF" is an uppercase token with an underscore, kept exactly as
    // written.
    supportedMap.put(
        "DD_OTLP_METRICS_PROTOCOL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "HTTP_PROTOBUF", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OTLP_METRICS_TEMPORALITY_PREFERENCE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "DELTA", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OTLP_METRICS_TIMEOUT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "7500", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OTLP_TRACES_COMPRESSION",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "NONE", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OTLP_TRACES_ENDPOINT",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OTLP_TRACES_HEADERS",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "map", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OTLP_TRACES_PROTOCOL",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "string", "HTTP_PROTOBUF", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_OTLP_TRACES_TIMEOUT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "10000", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PIPELINE_EXECUTION_ID",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PRIMARY_TAG",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PRIORITIZATION_TYPE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "FAST_LANE", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PRIORITY_SAMPLING",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PRIORITY_SAMPLING_FORCE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROCESS_TAGS_MAPPING",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "map", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_AGENTLESS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // The fourth list names DD_PROFILING_DDPROF_ALLOC_ENABLED, which has its own entry below with
    // the same default "false".
    supportedMap.put(
        "DD_PROFILING_ALLOCATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_PROFILING_DDPROF_ALLOC_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_APIKEY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_APIKEY_FILE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_API_KEY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_API_KEY_FILE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // "262144" equals 256 × 1024, which is 2^18. DD_PROFILING_DDPROF_ALLOC_INTERVAL below uses the
    // same number.
    supportedMap.put(
        "DD_PROFILING_ASYNC_ALLOC_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "262144", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_CPU_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_CPU_INTERVAL_MS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "10", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_CSTACK",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "vm", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_DEBUG_LIB",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_LINENUMBERS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_LIVEHEAP_CAPACITY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "1024", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_LIVEHEAP_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // "1048576" equals 1024 × 1024, which is 2^20, and stays well inside int range.
    supportedMap.put(
        "DD_PROFILING_ASYNC_LIVEHEAP_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "1048576", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_LIVEHEAP_SAMPLE_PERCENT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "50", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_LIVEHEAP_TRACK_SIZE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_LOGLEVEL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "NONE", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_SAFEMODE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "20", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_WALL_COLLAPSING",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_WALL_CONTEXT_FILTER",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_WALL_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ASYNC_WALL_INTERVAL_MS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "50", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_AUXILIARY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "none", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_BACKPRESSURE_SAMPLING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_CONTEXT_ATTRIBUTES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_CONTEXT_ATTRIBUTES_RESOURCE_NAME_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_CONTEXT_ATTRIBUTES_SPAN_NAME_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_ALLOC_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_ALLOC_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "262144", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_CPU_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_CPU_INTERVAL_MS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "10", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_CSTACK",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "vm", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_DEBUG_LIB",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_LINENUMBERS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    // The int default "1024" differs from the listed DD_PROFILING_DDPROF_MEMLEAK_CAPACITY entry,
    // which is a "string" with a null default.
    supportedMap.put(
        "DD_PROFILING_DDPROF_LIVEHEAP_CAPACITY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "1024",
                Collections.singletonList("DD_PROFILING_DDPROF_MEMLEAK_CAPACITY"),
                Collections.emptyList())));
    // A boolean defaulting to "false", while the listed DD_PROFILING_DDPROF_MEMLEAK_ENABLED entry
    // is a "string" with a null default.
    supportedMap.put(
        "DD_PROFILING_DDPROF_LIVEHEAP_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_PROFILING_DDPROF_MEMLEAK_ENABLED"),
                Collections.emptyList())));
    // This key and its listed alternative DD_PROFILING_DDPROF_MEMLEAK_INTERVAL are both "string"
    // with a null default, so neither name supplies a default interval.
    supportedMap.put(
        "DD_PROFILING_DDPROF_LIVEHEAP_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                null,
                Collections.singletonList("DD_PROFILING_DDPROF_MEMLEAK_INTERVAL"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_LIVEHEAP_SAMPLE_PERCENT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "50", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_LIVEHEAP_TRACK_SIZE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_LOGLEVEL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "NONE", Collections.emptyList(), Collections.emptyList())));
    // This name is an alternative in ALIAS_MAPPING but still has its own SUPPORTED entry, typed
    // "string" with no default. The two MEMLEAK keys that follow share this shape.
    supportedMap.put(
        "DD_PROFILING_DDPROF_MEMLEAK_CAPACITY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_MEMLEAK_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_MEMLEAK_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_SAFEMODE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "20", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_SCRATCH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_STACKDEPTH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_WALL_COLLAPSING",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_WALL_CONTEXT_FILTER",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_WALL_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DDPROF_WALL_INTERVAL_MS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "50", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DEBUG_DUMP_PATH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DEBUG_JFR_DISABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // The string default "zstd" here differs from the listed DD_PROFILING_UPLOAD_COMPRESSION
    // entry, which has a null default.
    supportedMap.put(
        "DD_PROFILING_DEBUG_UPLOAD_COMPRESSION",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "zstd",
                Collections.singletonList("DD_PROFILING_UPLOAD_COMPRESSION"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DETAILED_DEBUG_LOGGING",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DIRECTALLOCATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DIRECT_ALLOCATION_SAMPLE_LIMIT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "2000", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_DISABLED_EVENTS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // Tagged "string" with default "false" and first argument "B", so a reader going by the tag
    // gets text.
    supportedMap.put(
        "DD_PROFILING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "string", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ENABLED_EVENTS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ENDPOINT_COLLECTION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXCEPTION_HISTOGRAM_MAX_COLLECTION_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "10000", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXCEPTION_HISTOGRAM_TOP_ITEMS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "50", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXCEPTION_RECORD_MESSAGE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXCEPTION_SAMPLE_LIMIT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "10000", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXCLUDE_AGENT_THREADS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXPERIMENTAL_ASYNC_JMETHODID_OPTIM_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXPERIMENTAL_ASYNC_SCHEDULING_EVENT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // A negative int default "-1" is kept as text, including the minus sign.
    supportedMap.put(
        "DD_PROFILING_EXPERIMENTAL_ASYNC_SCHEDULING_EVENT_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "-1", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXPERIMENTAL_ASYNC_WALL_JVMTI",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXPERIMENTAL_DDPROF_JMETHODID_OPTIM_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXPERIMENTAL_DDPROF_NATIVEMEM_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // "524288" equals 512 × 1024, which is 2^19, the same number as the AI guard content size
    // default.
    supportedMap.put(
        "DD_PROFILING_EXPERIMENTAL_DDPROF_NATIVEMEM_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "524288", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXPERIMENTAL_DDPROF_NATIVESOCKET_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXPERIMENTAL_DDPROF_NATIVESOCKET_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXPERIMENTAL_DDPROF_OPTIONS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXPERIMENTAL_DDPROF_SCHEDULING_EVENT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXPERIMENTAL_DDPROF_SCHEDULING_EVENT_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXPERIMENTAL_DDPROF_WALL_JVMTI",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_EXPERIMENTAL_PROCESS_CONTEXT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_HEAP_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_HEAP_HISTOGRAM_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_HEAP_HISTOGRAM_MODE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "aftergc", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_HEAP_TRACK_GENERATIONS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_HOTSPOTS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // A path-shaped string default "/dd/jfr", stored verbatim.
    supportedMap.put(
        "DD_PROFILING_JFR_REPOSITORY_BASE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "/dd/jfr", Collections.emptyList(), Collections.emptyList())));
    // "67108864" equals 64 × 1024 × 1024, which is 2^26, and fits int range.
    supportedMap.put(
        "DD_PROFILING_JFR_REPOSITORY_MAXSIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "67108864", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_JFR_TEMPLATE_OVERRIDE_FILE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_PROXY_HOST",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_PROXY_PASSWORD",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // Tagged "int" with default "8080", unlike DD_CRASHTRACKING_PROXY_PORT, which is a "string"
    // with no default.
    supportedMap.put(
        "DD_PROFILING_PROXY_PORT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "8080", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_PROXY_USERNAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_QUEUEING_TIME_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_QUEUEING_TIME_THRESHOLD_MILLIS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "50", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_SCRUB_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_SCRUB_EXCLUDE_EVENTS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_SCRUB_FAIL_OPEN",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_SMAP_AGGREGATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_SMAP_COLLECTION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // The int default "512" differs from the listed DD_PROFILING_DDPROF_STACKDEPTH, a "string"
    // with a null default.
    supportedMap.put(
        "DD_PROFILING_STACKDEPTH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "int",
                "512",
                Collections.singletonList("DD_PROFILING_DDPROF_STACKDEPTH"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_START_DELAY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "10", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_START_FORCE_FIRST",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_TAGS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "map", null, Collections.emptyList(), Collections.emptyList())));
    // The default is the literal text System.getProperty("java.io.tmpdir"), with escaped quotes.
    // Nothing here calls System.getProperty, so the stored default is that expression as a string,
    // not a directory path.
    supportedMap.put(
        "DD_PROFILING_TEMPDIR",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                "System.getProperty(\"java.io.tmpdir\")",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_TIMELINE_EVENTS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_ULTRA_MINIMAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // A null default on the name that DD_PROFILING_DEBUG_UPLOAD_COMPRESSION lists as its
    // alternative, whose own default is "zstd".
    supportedMap.put(
        "DD_PROFILING_UPLOAD_COMPRESSION",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_UPLOAD_PERIOD",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "60", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_UPLOAD_SUMMARY_ON_413",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_UPLOAD_TIMEOUT",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "int", "30", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROFILING_URL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROPAGATION_EXTRACT_LOG_HEADER_NAMES_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROPAGATION_STYLE_EXTRACT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROPAGATION_STYLE_INJECT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_PROXY_NO_PROXY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RABBIT_INCLUDE_ROUTINGKEY_IN_RESOURCE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RABBIT_PROPAGATION_DISABLED_EXCHANGES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RABBIT_PROPAGATION_DISABLED_QUEUES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RC_TARGETS_KEY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "e3f1f98c9da02a93bb547f448b472d727e14b22455235796fe49863856252508",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_RC_TARGETS_KEY_ID",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "string",
                "5c4ece41241a1bb513f6e3e5df74ab7d5183dfffbd71bfd43127920d880569fd",
                Collections.emptyList(),
                Collections.emptyList())));
    // The fourth list names DD_REMOTE_CONFIG_ENABLED, which has its own entry next. Both default
    // to "true", so the two names agree.
    supportedMap.put(
        "DD_REMOTE_CONFIGURATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.singletonList("DD_REMOTE_CONFIG_ENABLED"),
                Collections.emptyList())));
    // Kept as a SUPPORTED key while also being the alternative of DD_REMOTE_CONFIGURATION_ENABLED,
    // so it is present in both SUPPORTED and ALIAS_MAPPING.
    supportedMap.put(
        "DD_REMOTE_CONFIG_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_REMOTE_CONFIG_INTEGRITY_CHECK_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_REMOTE_CONFIG_MAX_EXTRA_SERVICES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "64", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_REMOTE_CONFIG_MAX_PAYLOAD_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "5120", Collections.emptyList(), Collections.emptyList())));
    // Decimal "5.0", written with a fraction and kept as text.
    supportedMap.put(
        "DD_REMOTE_CONFIG_POLL_INTERVAL_SECONDS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "5.0",
                Collections.emptyList(),
                Collections.emptyList())));
    supportedMap.put(
        "DD_REMOTE_CONFIG_URL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RESILIENCE4J_MEASURED_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RESILIENCE4J_TAG_METRICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // The string default "MEMOS" is uppercase and kept verbatim.
    supportedMap.put(
        "DD_RESOLVER_CACHE_CONFIG",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "MEMOS", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RESOLVER_CACHE_DIR",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RESOLVER_NAMES_ARE_UNIQUE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RESOLVER_RESET_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "300", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RESOLVER_SIMPLE_METHOD_GRAPH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RESOLVER_USE_LOADCLASS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RESOLVER_USE_URL_CACHES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUM_APPLICATION_ID",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUM_CLIENT_TOKEN",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUM_DEFAULT_PRIVACY_LEVEL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUM_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUM_ENVIRONMENT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // The int default "6" is a single digit stored as text.
    supportedMap.put(
        "DD_RUM_MAJOR_VERSION",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "6", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUM_REMOTE_CONFIGURATION_ID",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUM_SERVICE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUM_SESSION_REPLAY_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "decimal", "0.0", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUM_SESSION_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "decimal", "0.0", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUM_SITE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUM_TRACK_LONG_TASKS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUM_TRACK_RESOURCES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUM_TRACK_USER_INTERACTION",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUM_VERSION",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // The fourth list names DD_RUNTIME_METRICS_RUNTIME_ID_ENABLED, which keeps its own entry with
    // first argument "B". Both default to "true".
    supportedMap.put(
        "DD_RUNTIME_ID_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.singletonList("DD_RUNTIME_METRICS_RUNTIME_ID_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_RUNTIME_METRICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_RUNTIME_METRICS_RUNTIME_ID_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    // First argument "D", null default, and DD_SERVICE_NAME as the only alternative. ALIAS_MAPPING
    // gets DD_SERVICE_NAME → DD_SERVICE.
    supportedMap.put(
        "DD_SERVICE",
        Collections.singletonList(
            new SupportedConfiguration(
                "D", "string", null, Collections.singletonList("DD_SERVICE_NAME"), Collections.emptyList())));
    supportedMap.put(
        "DD_SERVICE_MAPPING",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "map", null, Collections.emptyList(), Collections.emptyList())));
    // DD_SERVICE_NAME also stays a SUPPORTED key of its own, typed "string" with a null default,
    // like DD_SERVICE.
    supportedMap.put(
        "DD_SERVICE_NAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_SERVICE_NAME_SET_BY_USER",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    // First argument "C" with the site domain as a string default, shown in one-line form.
    supportedMap.put(
        "DD_SITE",
        Collections.singletonList(
            new SupportedConfiguration(
                "C", "string", "datadoghq.com", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_SPAN_BUILDER_REUSE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_SPAN_SAMPLING_RULES",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_SPAN_SAMPLING_RULES_FILE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_SPARK_APP_NAME_AS_SERVICE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_SPARK_TASK_HISTOGRAM_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_SPRING_DATA_REPOSITORY_INTERFACE_RESOURCE_NAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_SPRING_SCHEDULING_MEASURED_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // "2147483647" is Integer.MAX_VALUE, the largest int, so an int reader can hold it but adding
    // anything to it would overflow.
    supportedMap.put(
        "DD_STACK_TRACE_LENGTH_LIMIT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "2147483647", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_STATSD_CLIENT_QUEUE_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_STATSD_CLIENT_SOCKET_BUFFER",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_STATSD_CLIENT_SOCKET_TIMEOUT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_SYMBOL_DATABASE_COMPRESSED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_SYMBOL_DATABASE_FLUSH_THRESHOLD",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "100", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_SYMBOL_DATABASE_UPLOAD_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    // The only "map" key here whose default is "" instead of null, so it has default text even
    // though that text is empty.
    supportedMap.put(
        "DD_TAGS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "map", "", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TAG_NAME_UTF8_CACHE_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "128", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TAG_VALUE_UTF8_CACHE_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "384", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TELEMETRY_DEBUG_REQUESTS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TELEMETRY_DEPENDENCY_COLLECTION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TELEMETRY_DEPENDENCY_RESOLUTION_PERIOD_MILLIS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "1000", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TELEMETRY_DEPENDENCY_RESOLUTION_QUEUE_SIZE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "100000", Collections.emptyList(), Collections.emptyList())));
    // "86400" equals 24 × 60 × 60, kept as decimal text.
    supportedMap.put(
        "DD_TELEMETRY_EXTENDED_HEARTBEAT_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "86400", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TELEMETRY_FORWARDER_MAX_TAGS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "0", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TELEMETRY_FORWARDER_PATH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // Decimal "60.0" with first argument "B", kept as text.
    supportedMap.put(
        "DD_TELEMETRY_HEARTBEAT_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "decimal", "60.0", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TELEMETRY_LOG_COLLECTION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TELEMETRY_METRICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TELEMETRY_METRICS_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "decimal", "10.0", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TEST_AGENT_SESSION_TOKEN",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TEST_FAILED_TEST_REPLAY_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TEST_MANAGEMENT_ATTEMPT_TO_FIX_RETRIES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TEST_MANAGEMENT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TEST_OPTIMIZATION_MANIFEST_FILE",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TEST_OPTIMIZATION_PAYLOADS_IN_FILES",
        Collections.singletonList(
            new SupportedConfiguration(
                "C", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TEST_SESSION_NAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // The array default "[]" is the text of an empty array, distinct from the null array defaults
    // elsewhere.
    supportedMap.put(
        "DD_THIRD_PARTY_DETECTION_EXCLUDES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "array", "[]", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_THIRD_PARTY_DETECTION_INCLUDES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "array", "[]", Collections.emptyList(), Collections.emptyList())));
    // The fourth list names DD_THIRD_PARTY_DETECTION_EXCLUDES, which has its own entry above. Both
    // default to "[]".
    supportedMap.put(
        "DD_THIRD_PARTY_EXCLUDES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "array",
                "[]",
                Collections.singletonList("DD_THIRD_PARTY_DETECTION_EXCLUDES"),
                Collections.emptyList())));
    // Mirrors the excludes entry. ALIAS_MAPPING gains DD_THIRD_PARTY_DETECTION_INCLUDES →
    // DD_THIRD_PARTY_INCLUDES.
    supportedMap.put(
        "DD_THIRD_PARTY_INCLUDES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "array",
                "[]",
                Collections.singletonList("DD_THIRD_PARTY_DETECTION_INCLUDES"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_THIRD_PARTY_SHADING_IDENTIFIERS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_128_BIT_TRACEID_GENERATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_128_BIT_TRACEID_LOGGING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    // Like the later per-integration analytics keys, the DD_TRACE_-prefixed name lists the same
    // name without TRACE_ as its only alternative. Here ALIAS_MAPPING gets
    // DD_AEROSPIKE_ANALYTICS_ENABLED → DD_TRACE_AEROSPIKE_ANALYTICS_ENABLED.
    supportedMap.put(
        "DD_TRACE_AEROSPIKE_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_AEROSPIKE_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    // The sample-rate partner defaults to the decimal "1.0". Its alternative,
    // DD_AEROSPIKE_ANALYTICS_SAMPLE_RATE, maps back here through ALIAS_MAPPING.
    supportedMap.put(
        "DD_TRACE_AEROSPIKE_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_AEROSPIKE_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // The two-name list is built with Arrays.asList, with first argument "B". initAliasMapping
    // maps both DD_TRACE_INTEGRATION_AEROSPIKE_ENABLED and DD_INTEGRATION_AEROSPIKE_ENABLED to
    // DD_TRACE_AEROSPIKE_ENABLED, adding two entries from this one put.
    supportedMap.put(
        "DD_TRACE_AEROSPIKE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_AEROSPIKE_ENABLED", "DD_INTEGRATION_AEROSPIKE_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AGENT_ARGS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AGENT_PATH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // The default "-1" with first argument "B", listing DD_AGENT_PORT, whose own entry defaults to
    // "0". ALIAS_MAPPING maps DD_AGENT_PORT here, but SUPPORTED keeps both defaults.
    supportedMap.put(
        "DD_TRACE_AGENT_PORT",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "int", "-1", Collections.singletonList("DD_AGENT_PORT"), Collections.emptyList())));
    // The string default "0.4" is version-like text, tagged "string", not "decimal".
    supportedMap.put(
        "DD_TRACE_AGENT_PROTOCOL_VERSION",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "0.4", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AGENT_TIMEOUT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "10", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AGENT_UNIX_DOMAIN_SOCKET",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // The URL key defaults to "" rather than null, so it has a blank default.
    supportedMap.put(
        "DD_TRACE_AGENT_URL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AGENT_V0_5_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // Arrays.asList keeps the order DD_TRACE_INTEGRATION_AKKA_ACTOR_ENABLED, then
    // DD_INTEGRATION_AKKA_ACTOR_ENABLED. That order is what ALIASES exposes, while ALIAS_MAPPING
    // points both names at DD_TRACE_AKKA_ACTOR_ENABLED.
    supportedMap.put(
        "DD_TRACE_AKKA_ACTOR_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_AKKA_ACTOR_ENABLED", "DD_INTEGRATION_AKKA_ACTOR_ENABLED"),
                Collections.emptyList())));
    // ALIAS_MAPPING gains DD_TRACE_INTEGRATION_AKKA_ACTOR_MAILBOX_ENABLED and
    // DD_INTEGRATION_AKKA_ACTOR_MAILBOX_ENABLED, both mapped to this key.
    supportedMap.put(
        "DD_TRACE_AKKA_ACTOR_MAILBOX_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_AKKA_ACTOR_MAILBOX_ENABLED", "DD_INTEGRATION_AKKA_ACTOR_MAILBOX_ENABLED"),
                Collections.emptyList())));
    // Two alternatives map back here: DD_TRACE_INTEGRATION_AKKA_ACTOR_RECEIVE_ENABLED and
    // DD_INTEGRATION_AKKA_ACTOR_RECEIVE_ENABLED.
    supportedMap.put(
        "DD_TRACE_AKKA_ACTOR_RECEIVE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_AKKA_ACTOR_RECEIVE_ENABLED", "DD_INTEGRATION_AKKA_ACTOR_RECEIVE_ENABLED"),
                Collections.emptyList())));
    // Two alternatives map back here: DD_TRACE_INTEGRATION_AKKA_ACTOR_SEND_ENABLED and
    // DD_INTEGRATION_AKKA_ACTOR_SEND_ENABLED. The default is "true".
    supportedMap.put(
        "DD_TRACE_AKKA_ACTOR_SEND_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_AKKA_ACTOR_SEND_ENABLED", "DD_INTEGRATION_AKKA_ACTOR_SEND_ENABLED"),
                Collections.emptyList())));
    // ALIASES stores the two-name list under DD_TRACE_AKKA_CONCURRENT_ENABLED, and ALIAS_MAPPING
    // inverts each name.
    supportedMap.put(
        "DD_TRACE_AKKA_CONCURRENT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_AKKA_CONCURRENT_ENABLED", "DD_INTEGRATION_AKKA_CONCURRENT_ENABLED"),
                Collections.emptyList())));
    // The three Akka fork-join name keys all default to "", so each has blank default text rather
    // than none.
    supportedMap.put(
        "DD_TRACE_AKKA_FORK_JOIN_EXECUTOR_TASK_NAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AKKA_FORK_JOIN_POOL_NAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AKKA_FORK_JOIN_TASK_NAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "", Collections.emptyList(), Collections.emptyList())));
    // DD_TRACE_INTEGRATION_AKKA_HTTP2_ENABLED and DD_INTEGRATION_AKKA_HTTP2_ENABLED both map to
    // DD_TRACE_AKKA_HTTP2_ENABLED in ALIAS_MAPPING.
    supportedMap.put(
        "DD_TRACE_AKKA_HTTP2_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_AKKA_HTTP2_ENABLED", "DD_INTEGRATION_AKKA_HTTP2_ENABLED"),
                Collections.emptyList())));
    // The analytics pattern again: DD_AKKA_HTTP_ANALYTICS_ENABLED →
    // DD_TRACE_AKKA_HTTP_ANALYTICS_ENABLED, with default "false".
    supportedMap.put(
        "DD_TRACE_AKKA_HTTP_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_AKKA_HTTP_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AKKA_HTTP_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_AKKA_HTTP_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AKKA_HTTP_CLIENT_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_AKKA_HTTP_CLIENT_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AKKA_HTTP_CLIENT_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_AKKA_HTTP_CLIENT_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // Both listed names, DD_TRACE_INTEGRATION_AKKA_HTTP_CLIENT_ENABLED and
    // DD_INTEGRATION_AKKA_HTTP_CLIENT_ENABLED, map back to this key.
    supportedMap.put(
        "DD_TRACE_AKKA_HTTP_CLIENT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_AKKA_HTTP_CLIENT_ENABLED", "DD_INTEGRATION_AKKA_HTTP_CLIENT_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AKKA_HTTP_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_AKKA_HTTP_ENABLED", "DD_INTEGRATION_AKKA_HTTP_ENABLED"),
                Collections.emptyList())));
    // This key has a two-name alternative list like its neighbours but defaults to "false", not
    // "true". Having alternative names does not imply any particular default.
    supportedMap.put(
        "DD_TRACE_AKKA_HTTP_ROUTE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
            Arrays.asList("DD_TRACE_INTEGRATION_AKKA_HTTP_ROUTE_ENABLED", "DD_INTEGRATION_AKKA_HTTP_ROUTE_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AKKA_HTTP_SERVER_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_AKKA_HTTP_SERVER_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AKKA_HTTP_SERVER_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_AKKA_HTTP_SERVER_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // ALIAS_MAPPING gets two entries pointing at DD_TRACE_AKKA_HTTP_SERVER_ENABLED, one for each
    // name in the list.
    supportedMap.put(
        "DD_TRACE_AKKA_HTTP_SERVER_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_AKKA_HTTP_SERVER_ENABLED", "DD_INTEGRATION_AKKA_HTTP_SERVER_ENABLED"),
                Collections.emptyList())));
    // The same two-name result as the other integration keys, with the Arrays.asList call wrapped
    // over two lines; the line break does not change the list.
    supportedMap.put(
        "DD_TRACE_ALLOCATEDIRECT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList(
                    "DD_TRACE_INTEGRATION_ALLOCATEDIRECT_ENABLED", "DD_INTEGRATION_ALLOCATEDIRECT_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AMQP_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_AMQP_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    // One-line form of an analytics sample-rate entry. DD_AMQP_ANALYTICS_SAMPLE_RATE maps back
    // here.
    supportedMap.put(
        "DD_TRACE_AMQP_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "decimal", "1.0", Collections.singletonList("DD_AMQP_ANALYTICS_SAMPLE_RATE"), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AMQP_E2E_DURATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_AMQP_E2E_DURATION_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_AMQP_ENABLED and DD_INTEGRATION_AMQP_ENABLED both map to
    // DD_TRACE_AMQP_ENABLED.
    supportedMap.put(
        "DD_TRACE_AMQP_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_AMQP_ENABLED", "DD_INTEGRATION_AMQP_ENABLED"),
                Collections.emptyList())));
    // Unlike the per-integration analytics keys, this one has first argument "B" and an empty
    // fourth list, so it has no ALIASES entry.
    supportedMap.put(
        "DD_TRACE_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ANNOTATIONS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ANNOTATIONS_LEGACY_TRACING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.singletonList("DD_TRACE_ANNOTATIONS_LEGACY_TRACING_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ANNOTATION_ASYNC",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // Both names, DD_TRACE_INTEGRATION_APACHE_HTTPASYNCCLIENT5_ENABLED and
    // DD_INTEGRATION_APACHE_HTTPASYNCCLIENT5_ENABLED, map to this key.
    supportedMap.put(
        "DD_TRACE_APACHE_HTTPASYNCCLIENT5_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_APACHE_HTTPASYNCCLIENT5_ENABLED", "DD_INTEGRATION_APACHE_HTTPASYNCCLIENT5_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_APACHE_HTTPASYNCCLIENT_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_APACHE_HTTPASYNCCLIENT_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_APACHE_HTTPASYNCCLIENT_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_APACHE_HTTPASYNCCLIENT_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // Distinct from the HTTPASYNCCLIENT5 key above, with its own two alternative names and no
    // overlap in ALIAS_MAPPING.
    supportedMap.put(
        "DD_TRACE_APACHE_HTTPASYNCCLIENT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_APACHE_HTTPASYNCCLIENT_ENABLED", "DD_INTEGRATION_APACHE_HTTPASYNCCLIENT_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_APACHE_HTTPCLIENT5_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_APACHE_HTTPCLIENT5_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_APACHE_HTTPCLIENT5_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_APACHE_HTTPCLIENT5_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // Two alternatives map to DD_TRACE_APACHE_HTTPCLIENT5_ENABLED. The spelling with an extra
    // underscore, DD_TRACE_APACHE_HTTP_CLIENT5_ENABLED, is a separate key below with its own list.
    supportedMap.put(
        "DD_TRACE_APACHE_HTTPCLIENT5_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_APACHE_HTTPCLIENT5_ENABLED", "DD_INTEGRATION_APACHE_HTTPCLIENT5_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_APACHE_HTTPCLIENT_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_APACHE_HTTPCLIENT_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_APACHE_HTTPCLIENT_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_APACHE_HTTPCLIENT_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_APACHE_HTTPCLIENT_ENABLED and DD_INTEGRATION_APACHE_HTTPCLIENT_ENABLED
    // map here.
    supportedMap.put(
        "DD_TRACE_APACHE_HTTPCLIENT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_APACHE_HTTPCLIENT_ENABLED", "DD_INTEGRATION_APACHE_HTTPCLIENT_ENABLED"),
                Collections.emptyList())));
    // The HTTPCORE_5 spelling is its own key; DD_TRACE_APACHE_HTTP_CORE_5_ENABLED further down is
    // another, each with separate alternatives.
    supportedMap.put(
        "DD_TRACE_APACHE_HTTPCORE_5_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_APACHE_HTTPCORE_5_ENABLED", "DD_INTEGRATION_APACHE_HTTPCORE_5_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_APACHE_HTTPCORE_ENABLED, with default "true".
    supportedMap.put(
        "DD_TRACE_APACHE_HTTPCORE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_APACHE_HTTPCORE_ENABLED", "DD_INTEGRATION_APACHE_HTTPCORE_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_APACHE_HTTP_CLIENT5_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_APACHE_HTTP_CLIENT5_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_APACHE_HTTP_CLIENT5_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_APACHE_HTTP_CLIENT5_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // The underscore-separated HTTP_CLIENT5 key, with its own two alternatives pointing here.
    supportedMap.put(
        "DD_TRACE_APACHE_HTTP_CLIENT5_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_APACHE_HTTP_CLIENT5_ENABLED", "DD_INTEGRATION_APACHE_HTTP_CLIENT5_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_APACHE_HTTP_CLIENT_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_APACHE_HTTP_CLIENT_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_APACHE_HTTP_CLIENT_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_APACHE_HTTP_CLIENT_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_APACHE_HTTP_CLIENT_ENABLED and
    // DD_INTEGRATION_APACHE_HTTP_CLIENT_ENABLED map to this key.
    supportedMap.put(
        "DD_TRACE_APACHE_HTTP_CLIENT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_APACHE_HTTP_CLIENT_ENABLED", "DD_INTEGRATION_APACHE_HTTP_CLIENT_ENABLED"),
                Collections.emptyList())));
    // The HTTP_CORE_5 spelling; its alternatives map here, separately from the HTTPCORE_5 key
    // above.
    supportedMap.put(
        "DD_TRACE_APACHE_HTTP_CORE_5_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_APACHE_HTTP_CORE_5_ENABLED", "DD_INTEGRATION_APACHE_HTTP_CORE_5_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_APACHE_HTTP_CORE_ENABLED.
    supportedMap.put(
        "DD_TRACE_APACHE_HTTP_CORE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_APACHE_HTTP_CORE_ENABLED", "DD_INTEGRATION_APACHE_HTTP_CORE_ENABLED"),
                Collections.emptyList())));
    // Defaults to "false" even though it carries two alternative names; both map to
    // DD_TRACE_APACHE_SPARK_ENABLED.
    supportedMap.put(
        "DD_TRACE_APACHE_SPARK_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Arrays.asList("DD_TRACE_INTEGRATION_APACHE_SPARK_ENABLED", "DD_INTEGRATION_APACHE_SPARK_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ARMERIA_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_ARMERIA_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ARMERIA_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_ARMERIA_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_ARMERIA_ENABLED and DD_INTEGRATION_ARMERIA_ENABLED map to this key.
    supportedMap.put(
        "DD_TRACE_ARMERIA_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_ARMERIA_ENABLED", "DD_INTEGRATION_ARMERIA_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ARMERIA_GRPC_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_ARMERIA_GRPC_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ARMERIA_GRPC_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_ARMERIA_GRPC_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ARMERIA_GRPC_CLIENT_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_ARMERIA_GRPC_CLIENT_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ARMERIA_GRPC_CLIENT_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_ARMERIA_GRPC_CLIENT_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // Both ARMERIA_GRPC_CLIENT alternatives map here, with default "true".
    supportedMap.put(
        "DD_TRACE_ARMERIA_GRPC_CLIENT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_ARMERIA_GRPC_CLIENT_ENABLED", "DD_INTEGRATION_ARMERIA_GRPC_CLIENT_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_ARMERIA_GRPC_ENABLED.
    supportedMap.put(
        "DD_TRACE_ARMERIA_GRPC_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_ARMERIA_GRPC_ENABLED", "DD_INTEGRATION_ARMERIA_GRPC_ENABLED"),
                Collections.emptyList())));
    // Defaults to "false", with the Arrays.asList call wrapped over two lines; both alternatives
    // map to DD_TRACE_ARMERIA_GRPC_MESSAGE_ENABLED.
    supportedMap.put(
        "DD_TRACE_ARMERIA_GRPC_MESSAGE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Arrays.asList(
                    "DD_TRACE_INTEGRATION_ARMERIA_GRPC_MESSAGE_ENABLED", "DD_INTEGRATION_ARMERIA_GRPC_MESSAGE_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ARMERIA_GRPC_SERVER_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_ARMERIA_GRPC_SERVER_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ARMERIA_GRPC_SERVER_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_ARMERIA_GRPC_SERVER_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_ARMERIA_GRPC_SERVER_ENABLED and
    // DD_INTEGRATION_ARMERIA_GRPC_SERVER_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_ARMERIA_GRPC_SERVER_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_ARMERIA_GRPC_SERVER_ENABLED", "DD_INTEGRATION_ARMERIA_GRPC_SERVER_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_ARMERIA_JETTY_ENABLED.
    supportedMap.put(
        "DD_TRACE_ARMERIA_JETTY_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_ARMERIA_JETTY_ENABLED", "DD_INTEGRATION_ARMERIA_JETTY_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AUTH0_JWT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_AUTH0_JWT_ENABLED", "DD_INTEGRATION_AUTH0_JWT_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_AVRO_ENABLED and DD_INTEGRATION_AVRO_ENABLED both map here.
    supportedMap.put(
        "DD_TRACE_AVRO_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_AVRO_ENABLED", "DD_INTEGRATION_AVRO_ENABLED"),
                Collections.emptyList())));
    // Its single alternative, DD_AWSADD_SPAN_POINTERS, drops TRACE_ like the analytics keys, and
    // neither name ends in _ENABLED.
    supportedMap.put(
        "DD_TRACE_AWSADD_SPAN_POINTERS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.singletonList("DD_AWSADD_SPAN_POINTERS"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_AWS_DYNAMODB_ENABLED. DD_TRACE_DYNAMODB_ENABLED further down
    // is a separate key with its own alternatives.
    supportedMap.put(
        "DD_TRACE_AWS_DYNAMODB_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_AWS_DYNAMODB_ENABLED", "DD_INTEGRATION_AWS_DYNAMODB_ENABLED"),
                Collections.emptyList())));
    // Defaults to "false" despite having two alternative names, which map to
    // DD_TRACE_AWS_LAMBDA_ENABLED.
    supportedMap.put(
        "DD_TRACE_AWS_LAMBDA_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Arrays.asList("DD_TRACE_INTEGRATION_AWS_LAMBDA_ENABLED", "DD_INTEGRATION_AWS_LAMBDA_ENABLED"),
                Collections.emptyList())));
    // A single alternative, DD_AWS_PROPAGATION_ENABLED, maps here; the default is "true".
    supportedMap.put(
        "DD_TRACE_AWS_PROPAGATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.singletonList("DD_AWS_PROPAGATION_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_AWS_S3_ENABLED and DD_INTEGRATION_AWS_S3_ENABLED map to this key.
    supportedMap.put(
        "DD_TRACE_AWS_S3_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_AWS_S3_ENABLED", "DD_INTEGRATION_AWS_S3_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AWS_SDK_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_AWS_SDK_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AWS_SDK_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_AWS_SDK_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AWS_SDK_E2E_DURATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_AWS_SDK_E2E_DURATION_ENABLED"),
                Collections.emptyList())));
    // First argument "B" on an integration key with two alternatives, both mapping to
    // DD_TRACE_AWS_SDK_ENABLED.
    supportedMap.put(
        "DD_TRACE_AWS_SDK_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_AWS_SDK_ENABLED", "DD_INTEGRATION_AWS_SDK_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AWS_SDK_LEGACY_TRACING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_AWS_SDK_LEGACY_TRACING_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AWS_SDK_PROPAGATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.singletonList("DD_AWS_SDK_PROPAGATION_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AXIS2_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_AXIS2_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AXIS2_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_AXIS2_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_AXIS2_ENABLED.
    supportedMap.put(
        "DD_TRACE_AXIS2_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_AXIS2_ENABLED", "DD_INTEGRATION_AXIS2_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_AXIS2_TRANSPORT_ENABLED and DD_INTEGRATION_AXIS2_TRANSPORT_ENABLED map
    // here.
    supportedMap.put(
        "DD_TRACE_AXIS2_TRANSPORT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_AXIS2_TRANSPORT_ENABLED", "DD_INTEGRATION_AXIS2_TRANSPORT_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AXIS_PROMOTE_RESOURCE_NAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // The class-name key defaults to "", a blank default rather than none.
    supportedMap.put(
        "DD_TRACE_AXIS_TRANSPORT_CLASS_NAME",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "", Collections.emptyList(), Collections.emptyList())));
    // Both AXWAY_API alternatives map to DD_TRACE_AXWAY_API_ENABLED.
    supportedMap.put(
        "DD_TRACE_AXWAY_API_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_AXWAY_API_ENABLED", "DD_INTEGRATION_AXWAY_API_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AXWAY_HTTP_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_AXWAY_HTTP_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AXWAY_HTTP_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_AXWAY_HTTP_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AZURE_FUNCTIONS_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_AZURE_FUNCTIONS_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_AZURE_FUNCTIONS_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_AZURE_FUNCTIONS_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // First argument "B"; both alternatives map to DD_TRACE_AZURE_FUNCTIONS_ENABLED.
    supportedMap.put(
        "DD_TRACE_AZURE_FUNCTIONS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_AZURE_FUNCTIONS_ENABLED", "DD_INTEGRATION_AZURE_FUNCTIONS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_BAGGAGE_MAX_BYTES",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "8192", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_BAGGAGE_MAX_ITEMS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "64", Collections.emptyList(), Collections.emptyList())));
    // An array default with three quoted names in one String, with first argument "B". Nothing
    // here parses the brackets or quotes.
    supportedMap.put(
        "DD_TRACE_BAGGAGE_TAG_KEYS",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "array",
                "[\"user.id\", \"session.id\", \"account.id\"]",
                Collections.emptyList(),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_BEANSHELL_ENABLED.
    supportedMap.put(
        "DD_TRACE_BEANSHELL_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_BEANSHELL_ENABLED", "DD_INTEGRATION_BEANSHELL_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_BUILDER_TAGS_PRECEDENCE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // DD_TRACE_INTEGRATION_CAFFEINE_ENABLED and DD_INTEGRATION_CAFFEINE_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_CAFFEINE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_CAFFEINE_ENABLED", "DD_INTEGRATION_CAFFEINE_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CASSANDRA_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_CASSANDRA_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CASSANDRA_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_CASSANDRA_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_CASSANDRA_ENABLED.
    supportedMap.put(
        "DD_TRACE_CASSANDRA_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_CASSANDRA_ENABLED", "DD_INTEGRATION_CASSANDRA_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CASSANDRA_KEYSPACE_STATEMENT_EXTRACTION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CICS_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_CICS_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CICS_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_CICS_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_CICS_ENABLED and DD_INTEGRATION_CICS_ENABLED map to this key.
    supportedMap.put(
        "DD_TRACE_CICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_CICS_ENABLED", "DD_INTEGRATION_CICS_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_CI_VISIBILITY_ENABLED.
    supportedMap.put(
        "DD_TRACE_CI_VISIBILITY_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_CI_VISIBILITY_ENABLED", "DD_INTEGRATION_CI_VISIBILITY_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CLASSES_EXCLUDE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CLASSES_EXCLUDE_FILE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CLASSLOADERS_DEFER",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CLASSLOADERS_EXCLUDE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // DD_TRACE_INTEGRATION_CLASSLOADING_ENABLED and DD_INTEGRATION_CLASSLOADING_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_CLASSLOADING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_CLASSLOADING_ENABLED", "DD_INTEGRATION_CLASSLOADING_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CLIENT_IP_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CLIENT_IP_HEADER",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CLIENT_IP_RESOLVER_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CLOCK_SYNC_PERIOD",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "30", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CLOUD_PAYLOAD_TAGGING_MAX_DEPTH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "10", Collections.emptyList(), Collections.emptyList())));
    // The int default "758" is stored as text, like the max-depth default "10" above.
    supportedMap.put(
        "DD_TRACE_CLOUD_PAYLOAD_TAGGING_MAX_TAGS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "758", Collections.emptyList(), Collections.emptyList())));
    // Tagged "string" with first argument "B", yet the default text is a bracketed list of eight
    // quoted names. This class keeps it whole.
    supportedMap.put(
        "DD_TRACE_CLOUD_PAYLOAD_TAGGING_SERVICES",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "string",
                "[\"S3\", \"Sqs\", \"Kinesis\", \"Sns\", \"DynamoDB\", \"ApiGatewayV2\", \"EventBridge\", \"ApiGateway\"]",
                Collections.emptyList(),
                Collections.emptyList())));
    // An "array" key with a null default; the response-tagging entry below has the same shape.
    supportedMap.put(
        "DD_TRACE_CLOUD_REQUEST_PAYLOAD_TAGGING",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "array", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CLOUD_RESPONSE_PAYLOAD_TAGGING",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "array", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CODESOURCES_EXCLUDE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // Two names map back to DD_TRACE_COMMONS_FILEUPLOAD_ENABLED.
    supportedMap.put(
        "DD_TRACE_COMMONS_FILEUPLOAD_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_COMMONS_FILEUPLOAD_ENABLED", "DD_INTEGRATION_COMMONS_FILEUPLOAD_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_COMMONS_HTTP_CLIENT_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_COMMONS_HTTP_CLIENT_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_COMMONS_HTTP_CLIENT_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_COMMONS_HTTP_CLIENT_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_COMMONS_HTTP_CLIENT_ENABLED and
    // DD_INTEGRATION_COMMONS_HTTP_CLIENT_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_COMMONS_HTTP_CLIENT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_COMMONS_HTTP_CLIENT_ENABLED", "DD_INTEGRATION_COMMONS_HTTP_CLIENT_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CONFIG",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // Both CONFLUENT_SCHEMA_REGISTRY alternatives map to this key.
    supportedMap.put(
        "DD_TRACE_CONFLUENT_SCHEMA_REGISTRY_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_CONFLUENT_SCHEMA_REGISTRY_ENABLED", "DD_INTEGRATION_CONFLUENT_SCHEMA_REGISTRY_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_CONSUMER_TASK_ENABLED.
    supportedMap.put(
        "DD_TRACE_CONSUMER_TASK_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_CONSUMER_TASK_ENABLED", "DD_INTEGRATION_CONSUMER_TASK_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_COUCHBASE_3_ENABLED and DD_INTEGRATION_COUCHBASE_3_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_COUCHBASE_3_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_COUCHBASE_3_ENABLED", "DD_INTEGRATION_COUCHBASE_3_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_COUCHBASE_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_COUCHBASE_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_COUCHBASE_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_COUCHBASE_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // First argument "B"; both alternatives map to DD_TRACE_COUCHBASE_ENABLED.
    supportedMap.put(
        "DD_TRACE_COUCHBASE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_COUCHBASE_ENABLED", "DD_INTEGRATION_COUCHBASE_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_COUCHBASE_INTERNAL_SPANS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CUCUMBER_5_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_CUCUMBER_5_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CUCUMBER_5_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_CUCUMBER_5_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_CUCUMBER_5_ENABLED.
    supportedMap.put(
        "DD_TRACE_CUCUMBER_5_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_CUCUMBER_5_ENABLED", "DD_INTEGRATION_CUCUMBER_5_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CUCUMBER_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_CUCUMBER_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_CUCUMBER_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_CUCUMBER_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // First argument "B"; both alternatives map to DD_TRACE_CUCUMBER_ENABLED.
    supportedMap.put(
        "DD_TRACE_CUCUMBER_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_CUCUMBER_ENABLED", "DD_INTEGRATION_CUCUMBER_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_CXF_ENABLED and DD_INTEGRATION_CXF_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_CXF_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_CXF_ENABLED", "DD_INTEGRATION_CXF_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_CXF_INVOKER_ENABLED.
    supportedMap.put(
        "DD_TRACE_CXF_INVOKER_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_CXF_INVOKER_ENABLED", "DD_INTEGRATION_CXF_INVOKER_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_DATANUCLEUS_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_DATANUCLEUS_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_DATANUCLEUS_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_DATANUCLEUS_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_DATANUCLEUS_ENABLED and DD_INTEGRATION_DATANUCLEUS_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_DATANUCLEUS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_DATANUCLEUS_ENABLED", "DD_INTEGRATION_DATANUCLEUS_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_DB2_ENABLED.
    supportedMap.put(
        "DD_TRACE_DB2_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_DB2_ENABLED", "DD_INTEGRATION_DB2_ENABLED"),
                Collections.emptyList())));
    // First argument "B" with default "false"; both alternatives map to DD_TRACE_DBCP2_ENABLED.
    supportedMap.put(
        "DD_TRACE_DBCP2_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "false",
                Arrays.asList("DD_TRACE_INTEGRATION_DBCP2_ENABLED", "DD_INTEGRATION_DBCP2_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_DBM_ENABLED and DD_INTEGRATION_DBM_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_DBM_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_DBM_ENABLED", "DD_INTEGRATION_DBM_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_DBSTATEMENTRULE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_DB_CLIENT_SPLIT_BY_HOST",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_DB_CLIENT_SPLIT_BY_INSTANCE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_DB_CLIENT_SPLIT_BY_INSTANCE_TYPE_SUFFIX",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_DB_METADATA_FETCHING_ON_CONNECT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_DB_METADATA_FETCHING_ON_QUERY",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    // First argument "B" with boolean default "false" and no alternatives.
    supportedMap.put(
        "DD_TRACE_DEBUG",
        Collections.singletonList(
            new SupportedConfiguration(
                "B", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // Two names map back to DD_TRACE_DEFINECLASS_ENABLED.
    supportedMap.put(
        "DD_TRACE_DEFINECLASS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_DEFINECLASS_ENABLED", "DD_INTEGRATION_DEFINECLASS_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_DIRECTALLOCATION_ENABLED and DD_INTEGRATION_DIRECTALLOCATION_ENABLED
    // map here.
    supportedMap.put(
        "DD_TRACE_DIRECTALLOCATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_DIRECTALLOCATION_ENABLED", "DD_INTEGRATION_DIRECTALLOCATION_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_DO_NOT_TRACE_ANNOTATION_ENABLED.
    supportedMap.put(
        "DD_TRACE_DO_NOT_TRACE_ANNOTATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_DO_NOT_TRACE_ANNOTATION_ENABLED", "DD_INTEGRATION_DO_NOT_TRACE_ANNOTATION_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_DROPWIZARD_ENABLED and DD_INTEGRATION_DROPWIZARD_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_DROPWIZARD_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_DROPWIZARD_ENABLED", "DD_INTEGRATION_DROPWIZARD_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_DROPWIZARD_VIEW_ENABLED.
    supportedMap.put(
        "DD_TRACE_DROPWIZARD_VIEW_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_DROPWIZARD_VIEW_ENABLED", "DD_INTEGRATION_DROPWIZARD_VIEW_ENABLED"),
                Collections.emptyList())));
    // A separate key from DD_TRACE_AWS_DYNAMODB_ENABLED; its own two alternatives map here.
    supportedMap.put(
        "DD_TRACE_DYNAMODB_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_DYNAMODB_ENABLED", "DD_INTEGRATION_DYNAMODB_ENABLED"),
                Collections.emptyList())));
    // An analytics key with first argument "B". DD_ELASTICSEARCH_ANALYTICS_ENABLED maps here.
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "false",
                Collections.singletonList("DD_ELASTICSEARCH_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_ELASTICSEARCH_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_BODY_AND_PARAMS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_BODY_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // First argument "B"; both alternatives map to DD_TRACE_ELASTICSEARCH_ENABLED.
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "B",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_ELASTICSEARCH_ENABLED", "DD_INTEGRATION_ELASTICSEARCH_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_PARAMS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    // Two names map back to DD_TRACE_ELASTICSEARCH_REST_5_ENABLED; the REST_6 and REST_7 keys
    // below follow the same form with their own names.
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_REST_5_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_ELASTICSEARCH_REST_5_ENABLED", "DD_INTEGRATION_ELASTICSEARCH_REST_5_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_ELASTICSEARCH_REST_6_ENABLED and
    // DD_INTEGRATION_ELASTICSEARCH_REST_6_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_REST_6_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_ELASTICSEARCH_REST_6_ENABLED", "DD_INTEGRATION_ELASTICSEARCH_REST_6_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_ELASTICSEARCH_REST_7_ENABLED.
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_REST_7_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_ELASTICSEARCH_REST_7_ENABLED", "DD_INTEGRATION_ELASTICSEARCH_REST_7_ENABLED"),
                Collections.emptyList())));
    // The version-less REST key, with its own two alternatives mapping here.
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_REST_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_ELASTICSEARCH_REST_ENABLED", "DD_INTEGRATION_ELASTICSEARCH_REST_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_ELASTICSEARCH_TRANSPORT_2_ENABLED.
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_TRANSPORT_2_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_ELASTICSEARCH_TRANSPORT_2_ENABLED", "DD_INTEGRATION_ELASTICSEARCH_TRANSPORT_2_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_ELASTICSEARCH_TRANSPORT_5_ENABLED and
    // DD_INTEGRATION_ELASTICSEARCH_TRANSPORT_5_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_TRANSPORT_5_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_ELASTICSEARCH_TRANSPORT_5_ENABLED", "DD_INTEGRATION_ELASTICSEARCH_TRANSPORT_5_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_ELASTICSEARCH_TRANSPORT_6_ENABLED.
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_TRANSPORT_6_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_ELASTICSEARCH_TRANSPORT_6_ENABLED", "DD_INTEGRATION_ELASTICSEARCH_TRANSPORT_6_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_ELASTICSEARCH_TRANSPORT_7_ENABLED and
    // DD_INTEGRATION_ELASTICSEARCH_TRANSPORT_7_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_TRANSPORT_7_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_ELASTICSEARCH_TRANSPORT_7_ENABLED", "DD_INTEGRATION_ELASTICSEARCH_TRANSPORT_7_ENABLED"),
                Collections.emptyList())));
    // The version-less TRANSPORT key, with two alternatives of its own.
    supportedMap.put(
        "DD_TRACE_ELASTICSEARCH_TRANSPORT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_ELASTICSEARCH_TRANSPORT_ENABLED", "DD_INTEGRATION_ELASTICSEARCH_TRANSPORT_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_EMR_AWS_SDK_ENABLED.
    supportedMap.put(
        "DD_TRACE_EMR_AWS_SDK_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_EMR_AWS_SDK_ENABLED", "DD_INTEGRATION_EMR_AWS_SDK_ENABLED"),
                Collections.emptyList())));
    // An empty fourth list, so ALIASES has no entry for DD_TRACE_ENABLED and ALIASES.get returns
    // null for it.
    supportedMap.put(
        "DD_TRACE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    // DD_TRACE_INTEGRATION_EVENTBRIDGE_ENABLED and DD_INTEGRATION_EVENTBRIDGE_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_EVENTBRIDGE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_EVENTBRIDGE_ENABLED", "DD_INTEGRATION_EVENTBRIDGE_ENABLED"),
                Collections.emptyList())));
    // A single alternative that drops TRACE_: DD_EVENTBRIDGE_INJECT_DATADOG_ATTRIBUTE_ENABLED →
    // this key.
    supportedMap.put(
        "DD_TRACE_EVENTBRIDGE_INJECT_DATADOG_ATTRIBUTE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Collections.singletonList("DD_EVENTBRIDGE_INJECT_DATADOG_ATTRIBUTE_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_EXECUTORS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_EXECUTORS_ALL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // The string default "" is present but blank, unlike DD_TRACE_EXECUTORS above with null.
    supportedMap.put(
        "DD_TRACE_EXPERIMENTAL_FEATURES_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", "", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_EXPERIMENTAL_JDBC_POOL_WAITING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_EXPERIMENTAL_JEE_SPLIT_BY_DEPLOYMENT",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_EXPERIMENTAL_KEEP_LATENCY_THRESHOLD_MS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "0", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_EXPERIMENTAL_LONG_RUNNING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "false", Collections.emptyList(), Collections.emptyList())));
    // The int defaults "120" here and "20" on the initial interval below are independent texts;
    // nothing relates them in this class.
    supportedMap.put(
        "DD_TRACE_EXPERIMENTAL_LONG_RUNNING_FLUSH_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "120", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_EXPERIMENTAL_LONG_RUNNING_INITIAL_FLUSH_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "int", "20", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_EXTENSIONS_PATH",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "string", null, Collections.emptyList(), Collections.emptyList())));
    // Two names map back to DD_TRACE_FFM_NATIVE_TRACING_ENABLED.
    supportedMap.put(
        "DD_TRACE_FFM_NATIVE_TRACING_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_FFM_NATIVE_TRACING_ENABLED", "DD_INTEGRATION_FFM_NATIVE_TRACING_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_FILEITEMITERATOR_ENABLED and DD_INTEGRATION_FILEITEMITERATOR_ENABLED
    // map here.
    supportedMap.put(
        "DD_TRACE_FILEITEMITERATOR_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_FILEITEMITERATOR_ENABLED", "DD_INTEGRATION_FILEITEMITERATOR_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_FILEITEMSTREAM_ENABLED.
    supportedMap.put(
        "DD_TRACE_FILEITEMSTREAM_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_FILEITEMSTREAM_ENABLED", "DD_INTEGRATION_FILEITEMSTREAM_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_FILEITEM_ENABLED and DD_INTEGRATION_FILEITEM_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_FILEITEM_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_FILEITEM_ENABLED", "DD_INTEGRATION_FILEITEM_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_FINATRA_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_FINATRA_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_FINATRA_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_FINATRA_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_FINATRA_ENABLED.
    supportedMap.put(
        "DD_TRACE_FINATRA_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_FINATRA_ENABLED", "DD_INTEGRATION_FINATRA_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_FJP_ENABLED and DD_INTEGRATION_FJP_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_FJP_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_FJP_ENABLED", "DD_INTEGRATION_FJP_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_FJP_WORKQUEUE_ENABLED.
    supportedMap.put(
        "DD_TRACE_FJP_WORKQUEUE_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_FJP_WORKQUEUE_ENABLED", "DD_INTEGRATION_FJP_WORKQUEUE_ENABLED"),
                Collections.emptyList())));
    // Decimal "1.0" in one-line form, with no alternatives.
    supportedMap.put(
        "DD_TRACE_FLUSH_INTERVAL",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "decimal", "1.0", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_FORCEMANUALDROPTAGINTERCEPTOR_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_FORCEMANUALKEEPTAGINTERCEPTOR_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_FORCESAMPLINGPRIORITYTAGINTERCEPTOR_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    // DD_TRACE_INTEGRATION_FREEMARKER_ENABLED and DD_INTEGRATION_FREEMARKER_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_FREEMARKER_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_FREEMARKER_ENABLED", "DD_INTEGRATION_FREEMARKER_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_GAX_1_4_ENABLED; DD_TRACE_GAX_ENABLED next is a separate key.
    supportedMap.put(
        "DD_TRACE_GAX_1_4_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_GAX_1_4_ENABLED", "DD_INTEGRATION_GAX_1_4_ENABLED"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_GAX_ENABLED and DD_INTEGRATION_GAX_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_GAX_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_GAX_ENABLED", "DD_INTEGRATION_GAX_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_GIT_METADATA_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "boolean", "true", Collections.emptyList(), Collections.emptyList())));
    // Two names map back to DD_TRACE_GLASSFISH_ENABLED.
    supportedMap.put(
        "DD_TRACE_GLASSFISH_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
                Arrays.asList("DD_TRACE_INTEGRATION_GLASSFISH_ENABLED", "DD_INTEGRATION_GLASSFISH_ENABLED"),
                Collections.emptyList())));
    // A "map" key with a null default, unlike DD_TAGS, whose map default is "".
    supportedMap.put(
        "DD_TRACE_GLOBAL_TAGS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A", "map", null, Collections.emptyList(), Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_GOOGLE_HTTP_CLIENT_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_GOOGLE_HTTP_CLIENT_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_GOOGLE_HTTP_CLIENT_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_GOOGLE_HTTP_CLIENT_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // DD_TRACE_INTEGRATION_GOOGLE_HTTP_CLIENT_ENABLED and
    // DD_INTEGRATION_GOOGLE_HTTP_CLIENT_ENABLED map here.
    supportedMap.put(
        "DD_TRACE_GOOGLE_HTTP_CLIENT_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_GOOGLE_HTTP_CLIENT_ENABLED", "DD_INTEGRATION_GOOGLE_HTTP_CLIENT_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_GOOGLE_PUBSUB_ANALYTICS_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_GOOGLE_PUBSUB_ANALYTICS_ENABLED"),
                Collections.emptyList())));
    supportedMap.put(
        "DD_TRACE_GOOGLE_PUBSUB_ANALYTICS_SAMPLE_RATE",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "decimal",
                "1.0",
                Collections.singletonList("DD_GOOGLE_PUBSUB_ANALYTICS_SAMPLE_RATE"),
                Collections.emptyList())));
    // A single alternative, DD_GOOGLE_PUBSUB_E2E_DURATION_ENABLED, maps here, with default
    // "false".
    supportedMap.put(
        "DD_TRACE_GOOGLE_PUBSUB_E2E_DURATION_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "false",
                Collections.singletonList("DD_GOOGLE_PUBSUB_E2E_DURATION_ENABLED"),
                Collections.emptyList())));
    // Two names map back to DD_TRACE_GOOGLE_PUBSUB_ENABLED.
    supportedMap.put(
        "DD_TRACE_GOOGLE_PUBSUB_ENABLED",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "boolean",
                "true",
            Arrays.asList("DD_TRACE_INTEGRATION_GOOGLE_PUBSUB_ENABLED", "DD_INTEGRATION_GOOGLE_PUBSUB_ENABLED"),
                Collections.emptyList())));
    // The five string pieces are joined with + into one constant, so the stored default is a
    // single bracketed text of five quoted method names separated by ", ". The trailing ", "
    // inside each piece supplies the separator, so removing a piece must also keep the commas
    // right.
    supportedMap.put(
        "DD_TRACE_GOOGLE_PUBSUB_IGNORED_GRPC_METHODS",
        Collections.singletonList(
            new SupportedConfiguration(
                "A",
                "array",
                "[\"google.pubsub.v1.Subscriber/ModifyAckDeadline\", "
                 +
                    "\"google.pubsub.v1.Subscriber/Acknowledge\", "
                 +
                    "\"google.pubsub.v1.Subscriber/Pull\", "
                 +
                    "\"google.pubsub.v1.Subscriber/StreamingPull\", "
                 +
                    "\"google.pubsub.v1.Publisher/Publish\"]",
                Collections.emptyList(),
                Collections.emptyList())));
  }

  /** Entries past DD_TRACE_GOOGLE_PUBSUB_IGNORED_GRPC_METHODS are not part of this project. */
  private static void initSupported2(Map<String, List<SupportedConfiguration>> supportedMap) {}

  /**
   * Derives ALIASES by reading SUPPORTED, so it can only run after SUPPORTED is assigned, which
   * the field declaration order guarantees.
   */
  private static Map<String, List<String>> initAliases() {
    // A plain HashMap filled here and wrapped at the end. Only keys with at least one alternative
    // name receive an entry.
    Map<String, List<String>> aliases = new HashMap<>();
    // Iteration follows SUPPORTED's HashMap order, which is unspecified. Order only matters if one
    // key held several configurations with non-empty lists.
    for (Map.Entry<String, List<SupportedConfiguration>> entry : SUPPORTED.entrySet()) {
      // Every SUPPORTED value built above is a one-item list, so this inner loop runs once per
      // key, though it would also cover keys holding several SupportedConfiguration objects.
      for (SupportedConfiguration configuration : entry.getValue()) {
        // Empty lists are skipped, so keys without alternatives are absent and ALIASES.get returns
        // null for them. For example, DD_TRACE_ENABLED is skipped, while DD_LOGS_INJECTION_ENABLED
        // yields DD_LOGS_INJECTION_ENABLED → [DD_LOGS_INJECTION].
        if (!configuration.aliases().isEmpty()) {
          // put replaces rather than merges, so with several configurations under one key the last
          // non-empty list visited would win.
          aliases.put(entry.getKey(), configuration.aliases());
        }
      }
    }
    // The unmodifiable wrapper makes ALIASES reject put, remove and clear after this point.
    return Collections.unmodifiableMap(aliases);
  }

  /**
   * Inverts ALIASES into a map from alternative name to owning key. It reads ALIASES, so
   * ALIAS_MAPPING must stay declared after ALIASES.
   */
  private static Map<String, String> initAliasMapping() {
    Map<String, String> aliasMapping = new HashMap<>();
    // For example, the ALIASES entry DD_TRACE_AMQP_ENABLED → [DD_TRACE_INTEGRATION_AMQP_ENABLED,
    // DD_INTEGRATION_AMQP_ENABLED] yields two entries here, each pointing back to
    // DD_TRACE_AMQP_ENABLED.
    for (Map.Entry<String, List<String>> entry : ALIASES.entrySet()) {
      for (String alias : entry.getValue()) {
        // If two keys listed the same alternative, whichever comes later in ALIASES's unspecified
        // HashMap order would overwrite the other. Only one level is resolved: an alternative that
        // is itself a SUPPORTED key, such as DD_AGENT_PORT, maps to DD_TRACE_AGENT_PORT while
        // keeping its own SUPPORTED entry.
        aliasMapping.put(alias, entry.getKey());
      }
    }
    // The wrapper keeps callers from adding mappings, so the name-to-key relation stays as derived
    // at class load.
    return Collections.unmodifiableMap(aliasMapping);
  }

  /** No deprecated keys are listed in this project. */
  private static Map<String, String> initDeprecated() {
    // Returns the shared immutable empty map, so DEPRECATED.get of any key is null and any put
    // throws UnsupportedOperationException.
    return Collections.emptyMap();
  }

  /**
   * Inverts each configuration's propertyKeys() list into a map from property key to SUPPORTED
   * key. It reads SUPPORTED, which is why REVERSE_PROPERTY_KEYS_MAP is declared after it.
   */
  private static Map<String, String> initReversePropertyKeysMap() {
    Map<String, String> reverse = new HashMap<>();
    // Every put in initSupported1 passes Collections.emptyList() as its last argument. Wherever
    // propertyKeys() yields an empty list, the innermost loop body never runs and nothing is
    // added.
    for (Map.Entry<String, List<SupportedConfiguration>> entry : SUPPORTED.entrySet()) {
      for (SupportedConfiguration configuration : entry.getValue()) {
        for (String propertyKey : configuration.propertyKeys()) {
          // A property key named under two SUPPORTED keys would keep only the one visited last in
          // HashMap iteration order.
          reverse.put(propertyKey, entry.getKey());
        }
      }
    }
    // Wrapped like the other derived maps, so callers cannot add reverse entries after class
    // initialization.
    return Collections.unmodifiableMap(reverse);
  }

  /** No sensitive keys are listed in this project. */
  private static Set<String> initSensitiveKeys() {
    // Collections.emptySet() is shared and immutable, so SENSITIVE_KEYS.contains(k) is false for
    // every k, and any add throws UnsupportedOperationException.
    return Collections.emptySet();
  }
}
