/*
 * Stand-in for the FastBle fork's callback marker annotation (in no file, not served): it marks the
 * BLE callback bases and carries nothing.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface CallbackMarker {
}
