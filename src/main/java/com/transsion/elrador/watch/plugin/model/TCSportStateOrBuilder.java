/*
 * Getters shared by TCSportState and its Builder for action, start time and sport type.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

public interface TCSportStateOrBuilder extends
        MessageOrBuilder {

    int getActionValue();

    TCSportAction getAction();

    int getStartTime();

    int getSportTypeValue();

    TCSportType getSportType();
}
