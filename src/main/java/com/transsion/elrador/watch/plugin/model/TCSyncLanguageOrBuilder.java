package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCSyncLanguageOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCSyncLanguage)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>string language = 1;</code>
   * @return The language.
   */
  java.lang.String getLanguage();
  /**
   * <code>string language = 1;</code>
   * @return The bytes for language.
   */
  com.google.protobuf.ByteString
      getLanguageBytes();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLanguage languageValue = 2;</code>
   * @return The enum numeric value on the wire for languageValue.
   */
  int getLanguageValueValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLanguage languageValue = 2;</code>
   * @return The languageValue.
   */
  com.transsion.elrador.watch.plugin.model.TCLanguage getLanguageValue();
}
