package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCResponseStatusOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCResponseStatus)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseCode code = 1;</code>
   * @return The enum numeric value on the wire for code.
   */
  int getCodeValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseCode code = 1;</code>
   * @return The code.
   */
  com.transsion.elrador.watch.plugin.model.TCResponseCode getCode();

  /**
   * <code>string errorMessage = 2;</code>
   * @return The errorMessage.
   */
  java.lang.String getErrorMessage();
  /**
   * <code>string errorMessage = 2;</code>
   * @return The bytes for errorMessage.
   */
  com.google.protobuf.ByteString
      getErrorMessageBytes();
}
