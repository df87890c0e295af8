package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCWeatherInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCWeatherInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>string city = 1;</code>
   * @return The city.
   */
  java.lang.String getCity();
  /**
   * <code>string city = 1;</code>
   * @return The bytes for city.
   */
  com.google.protobuf.ByteString
      getCityBytes();

  /**
   * <code>sint32 temp = 2;</code>
   * @return The temp.
   */
  int getTemp();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCWeatherId weatherId = 3;</code>
   * @return The enum numeric value on the wire for weatherId.
   */
  int getWeatherIdValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCWeatherId weatherId = 3;</code>
   * @return The weatherId.
   */
  com.transsion.elrador.watch.plugin.model.TCWeatherId getWeatherId();

  /**
   * <code>sint32 lowTemperature = 4;</code>
   * @return The lowTemperature.
   */
  int getLowTemperature();

  /**
   * <code>sint32 highTemperature = 5;</code>
   * @return The highTemperature.
   */
  int getHighTemperature();
}
