/*
 * Holds one shared, fieldless EmptyValue in the static instance field.
 */
package app.common.values;

import androidx.annotation.NonNull;

public final class EmptyValue {

    @NonNull
    public static final EmptyValue instance = new EmptyValue();
}
