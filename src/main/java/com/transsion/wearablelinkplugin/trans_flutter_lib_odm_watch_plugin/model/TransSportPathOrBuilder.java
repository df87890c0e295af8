/*
 * Read-only protobuf accessors for a sport path holding an ordered list of locations and an
 * integer time.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TransSportPathOrBuilder extends MessageOrBuilder {
  List<TransLocation> getLocationsList();
  /**
   * Valid indexes run from zero to getLocationsCount() minus one.
   */
  TransLocation getLocations(int index);
  int getLocationsCount();
  List<? extends TransLocationOrBuilder> getLocationsOrBuilderList();
  TransLocationOrBuilder getLocationsOrBuilder(int index);
  int getTime();
}
