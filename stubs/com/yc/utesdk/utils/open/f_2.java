/*
 * Stand-in for a UTE watch SDK listener type (com.yc.utesdk.utils.open.f_2, not served) that the
 * tree's step calculator (app.signal.ActivityCalculator) implements; the tree calls none of its
 * members.
 */
package com.yc.utesdk.utils.open;

public interface f_2 {
}
