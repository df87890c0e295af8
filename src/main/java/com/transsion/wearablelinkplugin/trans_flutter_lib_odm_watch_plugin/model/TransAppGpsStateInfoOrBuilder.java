package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its Builder, so callers can read fields from either one
 * without building first.
 */
public interface TransAppGpsStateInfoOrBuilder extends MessageOrBuilder{

  /**
   * @return The enum numeric value on the wire for gpsRequestResult.
   */
  int getGpsRequestResultValue();
  /**
   * @return The gpsRequestResult.
   */
  TransRequestAppGpsResult getGpsRequestResult();

  /**
   * @return The enum numeric value on the wire for errorCode.
   */
  int getErrorCodeValue();
  /**
   * @return The errorCode.
   */
  TransRequestAppGpsErrorCode getErrorCode();
}
