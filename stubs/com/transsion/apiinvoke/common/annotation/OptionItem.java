package com.transsion.apiinvoke.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): router annotation read by the SDK
 * when it publishes a service.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface OptionItem {
    String name();
    String label() default "";
    String[] value() default {};
}
