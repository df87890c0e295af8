package browser.customtabs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A marker annotation indicating that an annotation is discarded during compilation and is not
 * available in the runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedAnnotation {
}
