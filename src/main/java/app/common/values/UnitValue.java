/*
 * A data-free singleton whose toString prints "kotlin.Unit", like Kotlin's Unit.
 */
package app.common.values;

import androidx.annotation.NonNull;

public final class UnitValue {

    @NonNull
    public static final UnitValue instance = new UnitValue();

    @Override
    @NonNull
    public final String toString() {
        return "kotlin.Unit";
    }
}
