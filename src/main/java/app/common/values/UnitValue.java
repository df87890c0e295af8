package app.common.values;

import annotations.NeverNull;

public final class UnitValue {

    @NeverNull
    public static final UnitValue instance = new UnitValue();

    @Override
    @NeverNull
    public final String toString() {
        // Matches the text that Kotlin's own Unit prints.
        return "kotlin.Unit";
    }
}
