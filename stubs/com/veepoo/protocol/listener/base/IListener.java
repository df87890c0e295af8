package com.veepoo.protocol.listener.base;

/**
 * Stand-in for the Veepoo watch SDK's common listener type (the SDK is not served): the type a
 * reply parser is handed and casts to the listener of its own data.
 */
public interface IListener {
}
