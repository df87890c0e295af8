package com.transsion.apiinvoke.invoke;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): one call argument or result with
 * the type it is sent as.
 */
public final class TypeValuePair {

    public final Class<?> type;
    public final Object value;

    private TypeValuePair(Class<?> type, Object value) {
        this.type = type;
        this.value = value;
    }

    public static <T> TypeValuePair create(Class<T> type, T value) {
        return new TypeValuePair(type, value);
    }

    @Override
    public String toString() {
        return type.getSimpleName() + ":" + value;
    }
}
