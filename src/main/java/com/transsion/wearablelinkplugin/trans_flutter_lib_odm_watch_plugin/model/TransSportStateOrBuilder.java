/*
 * Read access to a sport state's action, start time and sport type, shared by the message and its
 * builder; each enum field is also given as its raw number.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

public interface TransSportStateOrBuilder extends
        MessageOrBuilder {

  int getActionValue();

  TransSportAction getAction();

  int getStartTime();

  int getSportTypeValue();

  TransSportType getSportType();
}
