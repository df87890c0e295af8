/*
 * Marks a type for library use only; source retention means the compiler drops it, so reflection
 * never sees it.
 */
package parcel.versioned;

import androidx.annotation.RestrictTo;
import androidx.annotation.RestrictTo.Scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RestrictTo({Scope.LIBRARY})
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface ParcelClass {
}
