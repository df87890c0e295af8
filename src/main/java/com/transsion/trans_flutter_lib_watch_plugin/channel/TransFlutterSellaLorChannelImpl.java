/*
 * Implements the channel interface by holding a mutable bridge reference that stays null until
 * assigned.
 */
package com.transsion.trans_flutter_lib_watch_plugin.channel;

import com.transsion.trans_flutter_lib_watch_plugin.TransFlutterSellaLorChannel;

import androidx.annotation.Nullable;

import watch.plugin.PluginBridge;

public final class TransFlutterSellaLorChannelImpl implements TransFlutterSellaLorChannel {

    @Nullable
    public PluginBridge converter;

}
