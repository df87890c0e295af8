package com.transsion.json.registry;

/**
 * The converter a TypeRegistry maps a type to. The registry only stores and finds converters, so
 * no member is called on one here.
 */
public interface CoordinateConverter {
}
