package datadog.trace.config.inversion;

import static datadog.trace.config.inversion.GeneratedSupportedConfigurations.ALIASES;
import static datadog.trace.config.inversion.GeneratedSupportedConfigurations.ALIAS_MAPPING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class GeneratedSupportedConfigurationsTest {
  @Test
  void aliasesLeadBackToTheirPrimaryKey() {
    assertEquals(
        Arrays.asList("DD_TRACE_INTEGRATION_AEROSPIKE_ENABLED", "DD_INTEGRATION_AEROSPIKE_ENABLED"),
        ALIASES.get("DD_TRACE_AEROSPIKE_ENABLED"));
    assertEquals("DD_TRACE_AEROSPIKE_ENABLED", ALIAS_MAPPING.get("DD_INTEGRATION_AEROSPIKE_ENABLED"));
    assertEquals("DD_PROFILING_STACKDEPTH", ALIAS_MAPPING.get("DD_PROFILING_DDPROF_STACKDEPTH"));
    assertFalse(ALIASES.containsKey("DD_TRACE_AGENT_ARGS"));
  }
}
