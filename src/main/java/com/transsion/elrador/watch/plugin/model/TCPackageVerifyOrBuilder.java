package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCPackageVerifyOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCPackageVerify)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 eventId = 1;</code>
   * @return The eventId.
   */
  int getEventId();

  /**
   * <code>int32 responseCode = 2;</code>
   * @return The responseCode.
   */
  int getResponseCode();

  /**
   * <code>bytes parameterData = 3;</code>
   * @return The parameterData.
   */
  com.google.protobuf.ByteString getParameterData();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
   * @return Whether the lostPackages field is set.
   */
  boolean hasLostPackages();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
   * @return The lostPackages.
   */
  com.transsion.elrador.watch.plugin.model.TCLostPackageInfo getLostPackages();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCLostPackageInfoOrBuilder getLostPackagesOrBuilder();
}
