package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by TCSendSportStatusRequest and its Builder, so fields can be read from
 * either without building. The enum getters map unknown numbers to UNRECOGNIZED while the Value
 * getters keep the raw number. getResponseStatus never returns null, so use hasResponseStatus to
 * tell unset from empty.
 */
public interface TCSendSportStatusRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCSendSportStatusRequest)
    MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportType sportType = 1;</code>
   * @return The enum numeric value on the wire for sportType.
   */
  int getSportTypeValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportType sportType = 1;</code>
   * @return The sportType.
   */
  com.transsion.elrador.watch.plugin.model.TCSportType getSportType();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction sportAction = 2;</code>
   * @return The enum numeric value on the wire for sportAction.
   */
  int getSportActionValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction sportAction = 2;</code>
   * @return The sportAction.
   */
  com.transsion.elrador.watch.plugin.model.TCSportAction getSportAction();

  /**
   * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return Whether the responseStatus field is set.
   */
  boolean hasResponseStatus();
  /**
   * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return The responseStatus.
   */
  com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus();
  /**
   * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder();
}
