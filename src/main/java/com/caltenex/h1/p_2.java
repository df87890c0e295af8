package com.caltenex.h1;

/**
 * A supplier: a() hands out a new value on each call.
 */
public interface p_2 {
    Object a();
}
