/*
 * Builds, once at class load, the protobuf file descriptor for a single weather entry and for a
 * list of such entries, and prepares reflective field access for both messages. The static block
 * checks the runtime version, parses the serialized descriptor against TcCommon's descriptor, and
 * picks the two message descriptors by position. It then builds an accessor table for each message
 * and finally resolves the descriptor's features. All state is static and is written only during
 * class initialization.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class TcWeather {
  private TcWeather() {}

  /**
   * The body is empty, so the registry is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    // The cast widens to the superclass, so it always succeeds.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Descriptor and accessor table pairs for the two messages, each assigned once in the static
   * block below.
   */
  static final com.google.protobuf.Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCWeatherInfo_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCWeatherInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCsWeatherInfoList_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCsWeatherInfoList_fieldAccessorTable;

  static {
    // Fails class initialization if the protobuf runtime is not compatible with version 4.31.1,
    // before any parsing happens.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      4, 31, 1, "",
      TcWeather.class.getName());
    // These are escaped serialized descriptor bytes. Any edit alters or breaks parsing.
    java.lang.String[] descriptorData = {
      "\n\020tc_weather.proto\022-com.transsion.transco" +
      "nnect.watch.plugin.model\032\017tc_common.prot" +
      "o\"\253\001\n\rTCWeatherInfo\022\014\n\004city\030\001 \001(\t\022\014\n\004tem" +
      "p\030\002 \001(\021\022M\n\tweatherId\030\003 \001(\0162:.com.transsi" +
      "on.transconnect.watch.plugin.model.TCWeat" +
      "herId\022\026\n\016lowTemperature\030\004 \001(\021\022\027\n\017highTe" +
      "mperature\030\005 \001(\021\"k\n\022TCsWeatherInfoList\022U\n" +
      "\017weatherInfoData\030\001 \003(\0132<.com.transsion.tr" +
      "ansconnect.watch.plugin.model.TCWeatherI" +
      "nfo*\246\003\n\013TCWeatherId\022\023\n\017WEATHER_UNKNOWN\020\000" +
      "\022\021\n\rWEATHER_SUNNY\020\001\022\020\n\014WEATHER_HAZY\020\002\022\031\n" +
      "\025WEATHER_MOSTLY_CLOUDY\020\003\022\022\n\016WEATHER_CLOU" +
      "DY\020\004\022\021\n\rWEATHER_FOGGY\020\005\022\023\n\017WEATHER_SHOWE" +
      "RS\020\006\022\031\n\025WEATHER_THUNDERSTORMS\020\007\022\021\n\rWEAT" +
      "HER_RAINY\020\010\022\024\n\020WEATHER_FLURRIES\020\t\022\021\n\rWEA" +
      "THER_SNOWY\020\n\022\017\n\013WEATHER_ICE\020\013\022\021\n\rWEATHER_" +
      "SLEET\020\014\022\031\n\025WEATHER_FREEZING_RAIN\020\r\022\037\n\033WE" +
      "ATHER_RAIN_AND_SNOW_MIXED\020\016\022\021\n\rWEATHER_W" +
      "INDY\020\017\022\023\n\017WEATHER_TORNADO\020\020\022\025\n\021WEATHER_H" +
      "URRICANE\020\021\022\020\n\014WEATHER_HAIL\020\0222\252\001\n\016Weather" +
      "Service\022\227\001\n\017sendWeatherInfo\022A.com.transs" +
      "ion.transconnect.watch.plugin.model.TCsW" +
      "eatherInfoList\032?.com.transsion.transconne" +
      "ct.watch.plugin.model.TCCommonResponse\"\000" +
      "B\002P\001b\006proto3"
    };
    // TcCommon is the only dependency. Reading its descriptor here also initializes that class
    // first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
        });
    // Lookups use declaration order: index 0 is the single entry and index 1 is the list.
    internal_static_com_transsion_elrador_watch_plugin_model_TCWeatherInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The five names follow field order and resolve accessors such as getCity and
    // getLowTemperature by reflection.
    internal_static_com_transsion_elrador_watch_plugin_model_TCWeatherInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCWeatherInfo_descriptor,
        new java.lang.String[] { "City", "Temp", "WeatherId", "LowTemperature", "HighTemperature", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCsWeatherInfoList_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_transsion_elrador_watch_plugin_model_TCsWeatherInfoList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCsWeatherInfoList_descriptor,
        new java.lang.String[] { "WeatherInfoData", });
    // Runs after both tables exist and resolves the feature settings on this descriptor once.
    descriptor.resolveAllFeaturesImmutable();
    // The return value is discarded; the call only ensures that TcCommon's static initialization
    // has run.
    com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
  }
}
