/*
 * Generic class implementing Tagged and a flow interface, with no members of its own.
 */
package com.transsion.baselib.utils;

import app.coroutine.Tagged;

public final class FlowHolder<T> implements kotlinx.coroutines.flow.e_2, Tagged {
}
