/*
 * Builds the file descriptor for one message type, TCWatchSosContact, from an embedded serialized
 * form, plus a field accessor table for it. Class initialization first checks the protobuf runtime
 * version. It then parses the data against the Empty and TcCommon descriptors, takes message type
 * 0 and pairs it with its field names. Other classes in this package read the resulting static
 * fields, and getDescriptor returns the file descriptor.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcSosContact {
  private static  Descriptors.FileDescriptor
      descriptor;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCWatchSosContact_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_com_transsion_elrador_watch_plugin_model_TCWatchSosContact_fieldAccessorTable;

  static {
    // Checked before any parsing, so an incompatible runtime fails here during class
    // initialization.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 31,
        /* patch= */ 1,
        /* suffix= */ "",
        TcSosContact.class.getName());
  }
  static {
    String[] descriptorData = {
      "\n\024tc_sos_contact.proto\022-com.transsion.tra"
          + "nsconnect.watch.plugin.model\032\033google/pro"
          + "tobuf/empty.proto\032\017tc_common.proto\"\227\001\n\021T"
          + "CWatchSosContact\022\023\n\013contactName\030\001 \001(\t\022\024"
          + "\n\014contactPhone\030\002 \001(\t\022W\n\016responseStatus\030d"
          + " \001(\0132?.com.transsion.transconnect.watch."
          + "plugin.model.TCResponseStatus2\232\002\n\021SosCont"
          + "actService\022m\n\017querySosContact\022\026.google.p"
          + "rotobuf.Empty\032@.com.transsion.transconne"
          + "ct.watch.plugin.model.TCWatchSosContact\""
          + "\000\022\225\001\n\016sendSosContact\022@.com.transsion.tra"
          + "nsconnect.watch.plugin.model.TCWatchSosC"
          + "ontact\032?.com.transsion.transconnect.watc"
          + "h.plugin.model.TCCommonResponse\"\000B\002P\001b\006p"
          + "roto3"
    };
    // Dependencies resolve the types the serialized data refers to from other files. Omitting one
    // would make the build fail.
    descriptor =
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new Descriptors.FileDescriptor[] {
              com.google.protobuf.EmptyProto.getDescriptor(),
              com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
            });
    internal_static_com_transsion_elrador_watch_plugin_model_TCWatchSosContact_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Worked case: index 0 is the only message type, and its three fields map in order to
    // ContactName, ContactPhone and ResponseStatus.
    internal_static_com_transsion_elrador_watch_plugin_model_TCWatchSosContact_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCWatchSosContact_descriptor,
            new String[] { "ContactName", "ContactPhone", "ResponseStatus", });
    // Runs after the message descriptor and table are set, resolving feature settings for all
    // elements once.
    descriptor.resolveAllFeaturesImmutable();
    com.google.protobuf.EmptyProto.getDescriptor();
    com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
  }

  /**
   * The empty body leaves any registry, null included, untouched.
   */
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

  private TcSosContact() {}
}
