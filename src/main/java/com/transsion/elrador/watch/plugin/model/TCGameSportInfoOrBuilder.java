package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCGameSportInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCGameSportInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>string gamePackage = 1;</code>
   * @return The gamePackage.
   */
  java.lang.String getGamePackage();
  /**
   * <code>string gamePackage = 1;</code>
   * @return The bytes for gamePackage.
   */
  com.google.protobuf.ByteString
      getGamePackageBytes();

  /**
   * <code>string gameName = 2;</code>
   * @return The gameName.
   */
  java.lang.String getGameName();
  /**
   * <code>string gameName = 2;</code>
   * @return The bytes for gameName.
   */
  com.google.protobuf.ByteString
      getGameNameBytes();
}
