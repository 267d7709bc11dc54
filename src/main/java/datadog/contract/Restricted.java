package datadog.contract;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a type whose use is meant only for code in the package named by {@link #allowedIn}. */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Restricted {
  /** The package prefix whose code may use the marked type. */
  String allowedIn();
}
