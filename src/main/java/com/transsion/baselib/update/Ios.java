/*
 * Empty class marked with both keep annotations; it declares no members.
 */
package com.transsion.baselib.update;

import app.common.values.Keep2;

import androidx.annotation.Keep;

@Keep2
@Keep
public final class Ios {
}
