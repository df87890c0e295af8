package app.common.values;

import annotations.NeverNull;

public final class EmptyValue {

    @NeverNull
    public static final EmptyValue instance = new EmptyValue();
}
