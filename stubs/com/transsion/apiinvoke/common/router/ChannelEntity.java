package com.transsion.apiinvoke.common.router;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): a channel's name and the API names
 * served on it. Two entities of one channel name are the same channel.
 */
public final class ChannelEntity {

    public final String channelName;
    private final Set<String> apiNames;

    public ChannelEntity(String channelName, String... apiNames) {
        this.channelName = channelName;
        this.apiNames = new HashSet<>(Arrays.asList(apiNames));
    }

    public boolean isInChannel(String apiName) {
        return apiNames.contains(apiName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChannelEntity && channelName.equals(((ChannelEntity) o).channelName);
    }

    @Override
    public int hashCode() {
        return channelName.hashCode();
    }
}
