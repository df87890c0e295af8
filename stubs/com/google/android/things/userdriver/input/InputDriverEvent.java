/*
 * Stand-in for the Android Things SDK (com.google.android.things, a device's peripheral driver API,
 * served by no registry): the members the tree's Things classes name, with no device behind them.
 */
package com.google.android.things.userdriver.input;

/** One input event an InputDriver emits. */
public class InputDriverEvent {
}
