/*
 * Turns an embedded serialized protobuf descriptor into a file descriptor, then picks out four
 * message types (TCSleepDataRequest, TCDailySleepDataList, TCDailySleepData, TCSleepData) and
 * builds a field accessor table for each. Class initialization runs the two static blocks in
 * order. The first checks the linked protobuf runtime. The second parses the descriptor against
 * TcCommon's descriptor and fills the package-private fields that other classes in this package
 * read.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcSleep {
  /**
   * Assigned once, in the second static block, and read through getDescriptor. That block reads it
   * the same way when it picks message types.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCSleepDataRequest_descriptor;
  /**
   * Each table pairs a message descriptor with the camel-case names of that message's fields. The
   * names are listed in the same order as the fields, one name per field.
   */
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_com_transsion_elrador_watch_plugin_model_TCSleepDataRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepDataList_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepDataList_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepData_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepData_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCSleepData_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_com_transsion_elrador_watch_plugin_model_TCSleepData_fieldAccessorTable;

  static {
    // Runs before the descriptor block, so a runtime that rejects version 4.31.1 stops class
    // initialization here instead of partway through parsing.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 31,
        /* patch= */ 1,
        /* suffix= */ "",
        TcSleep.class.getName());
  }
  static {
    // Serialized form of the whole descriptor, split into concatenated chunks. The library parses
    // it back into message, enum and service definitions.
    String[] descriptorData = {
      "\n\016tc_sleep.proto\022-com.transsion.transcon"
          + "nect.watch.plugin.model\032\017tc_common.proto"
          + "\"i\n\022TCSleepDataRequest\022S\n\tqueryTime\030\001 \001"
          + "(\0162@.com.transsion.transconnect.watch.pl"
          + "ugin.model.TCCommonQueryTime\"\310\001\n\024TCDail"
          + "ySleepDataList\022W\n\016dailySleepData\030\001 \003(\0132?"
          + ".com.transsion.transconnect.watch.plugin"
          + ".model.TCDailySleepData\022W\n\016responseStatu"
          + "s\030d \001(\0132?.com.transsion.transconnect.wat"
          + "ch.plugin.model.TCResponseStatus\"o\n\020TCDa"
          + "ilySleepData\022\014\n\004date\030\001 \001(\005\022M\n\tsleepData"
          + "\030\002 \003(\0132:.com.transsion.transconnect.watch"
          + ".plugin.model.TCSleepData\"\342\001\n\013TCSleepDat"
          + "a\022\021\n\tstartTime\030\001 \001(\005\022\017\n\007endTime\030\002 \001(\005\022\021"
          + "\n\ttotalTime\030\003 \001(\005\022J\n\005state\030\004 \001(\0162;.com.t"
          + "ranssion.transconnect.watch.plugin.model"
          + ".TCSleepState\022P\n\010category\030\005 \001(\0162>.com.tr"
          + "anssion.transconnect.watch.plugin.model."
          + "TCSleepCategory*q\n\017TCSleepCategory\022 \n\034SL"
          + "EEP_CATEGORY_UNKNOWN_STATE\020\000\022\036\n\032SLEEP_C"
          + "ATEGORY_NIGHT_STATE\020\001\022\034\n\030SLEEP_CATEGORY_"
          + "DAY_STATE\020\002*\220\001\n\014TCSleepState\022\025\n\021SLEEP_ST"
          + "ATE_AWAKE\020\000\022\033\n\027SLEEP_STATE_LIGHT_SLEEP\020"
          + "\001\022\035\n\031SLEEP_STATE_DEEP_SLEEPING\020\002\022\023\n\017SLE"
          + "EP_STATE_REM\020\003\022\030\n\023SLEEP_STATE_UNKNOWN\020\377\001"
          + "2\317\002\n\020SleepDataService\022\232\001\n\016querySleepData"
          + "\022A.com.transsion.transconnect.watch.plugi"
          + "n.model.TCSleepDataRequest\032C.com.transsio"
          + "n.transconnect.watch.plugin.model.TCDaily"
          + "SleepDataList\"\000\022\235\001\n\021queryNapSleepData\022A."
          + "com.transsion.transconnect.watch.plugin.m"
          + "odel.TCSleepDataRequest\032C.com.transsion.t"
          + "ransconnect.watch.plugin.model.TCDailySle"
          + "epDataList\"\000B\002P\001b\006proto3"
    };
    // Any type that the serialized data takes from another file must be found among these
    // dependencies. Passing TcCommon's descriptor also forces that class to initialize first.
    descriptor =
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new Descriptors.FileDescriptor[] {
              com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
            });
    // Indexes follow declaration order in the serialized data. If that order changed, indexes 0 to
    // 3 would bind tables to the wrong messages.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSleepDataRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_transsion_elrador_watch_plugin_model_TCSleepDataRequest_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCSleepDataRequest_descriptor,
            new String[] { "QueryTime", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepDataList_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepDataList_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepDataList_descriptor,
            new String[] { "DailySleepData", "ResponseStatus", });
    // Worked case: get(2) is the third message type, TCDailySleepData. Its table gets two names,
    // Date and SleepData, matching its two fields in order.
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepData_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepData_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepData_descriptor,
            new String[] { "Date", "SleepData", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCSleepData_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_com_transsion_elrador_watch_plugin_model_TCSleepData_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCSleepData_descriptor,
            new String[] { "StartTime", "EndTime", "TotalTime", "State", "Category", });
    // Resolves feature settings for every element once, after all four message descriptors are
    // taken, so later reads find them already computed.
    descriptor.resolveAllFeaturesImmutable();
    // The result is discarded; the call only makes sure TcCommon is initialized.
    com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload. Without it, the call would resolve to
    // this same method and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  private TcSleep() {}
}
