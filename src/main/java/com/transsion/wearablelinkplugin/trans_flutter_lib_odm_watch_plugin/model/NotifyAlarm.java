/*
 * Builds the protobuf file descriptor for this alarm notification definition, which depends only
 * on EmptyProto's descriptor. Its static block checks the runtime version, parses the serialized
 * data and resolves features. No message types are looked up, so no accessor tables are built, and
 * registerAllExtensions has nothing to add.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifyAlarm {
  private NotifyAlarm() {}
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      NotifyAlarm.class.getName());
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\022notify_alarm.proto\022Icom.transsion.wear" +
      "ablelinkplugin.trans_flutter_lib_odm_wat" +
      "ch_plugin.model\032\033google/protobuf/empty.p" +
      "roto2X\n\022AlarmNotifyService\022B\n\016onAlarmChan" +
      "ged\022\026.google.protobuf.Empty\032\026.google.prot" +
      "obuf.Empty\"\000B\002P\001b\006proto3"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          EmptyProto.getDescriptor(),
        });
    // Resolves the descriptor's features now and makes them immutable, so later readers see fixed
    // values.
    descriptor.resolveAllFeaturesImmutable();
    EmptyProto.getDescriptor();
  }

}
