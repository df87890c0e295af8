package com.transsion.kolun.secure.res.access;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method SecureRes looks up by name: it is read at run time from the annotation's text,
 * "(methodName=NAME)".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HookResMethod {
    String methodName();
}
