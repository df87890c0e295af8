/*
 * Holds a protobuf message whose only declared field is a repeated list of TransAlarmInfo entries
 * under field number 1, together with a Builder that assembles it and a static PARSER that reads
 * it from bytes. Parsing runs through PARSER, which makes a Builder, lets the Builder's stream
 * mergeFrom collect each tag-10 entry into its list, and calls buildPartial to hand that list to a
 * new message. The Builder keeps the list in one of two forms: a plain list that is copied on
 * first write, tracked by bit 0 of bitField0_, or a RepeatedFieldBuilder created once nested
 * builders are requested. Every Builder accessor checks which form is live. The built message
 * caches its serialized size and hash code after computing them once.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Define an alarm list that contains a series of alarms
 * </pre>
 *
 * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmList}
 */
public final class TransAlarmList extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmList)
        TransAlarmListOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    // Runs once when the class loads and checks that the protobuf runtime on the classpath can
    // serve this message; if it cannot, class loading fails with an exception.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TransAlarmList.class.getName());
  }
  // Use TransAlarmList.newBuilder() to construct.
  private TransAlarmList(GeneratedMessage.Builder<?> builder) {
    // The superclass takes the builder's unknown fields. alarmData_ is not set here;
    // buildPartialRepeatedFields assigns it right after this constructor returns.
    super(builder);
  }
  private TransAlarmList() {
    // Only DEFAULT_INSTANCE is made with this constructor. It starts with a shared, immutable
    // empty list, so readers see zero alarms instead of null.
    alarmData_ = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor comes from a static field of Alarm. The Builder's getDescriptor and
    // getDescriptorForType return the same object.
    return Alarm.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmList_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table backs reflective field access. It is bound to this class and its Builder
    // on first use and reused after that.
    return Alarm.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmList_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TransAlarmList.class, TransAlarmList.Builder.class);
  }

  /**
   * The same number is used as the wire field number in writeTo and getSerializedSize, and is
   * mixed into hashCode.
   */
  public static final int ALARMDATA_FIELD_NUMBER = 1;
  /**
   * Once a message is built, this list is one that cannot be changed through the message: the
   * shared empty list, an unmodifiableList wrapper, a list shared from another built message, or
   * the list built by RepeatedFieldBuilder. Because of this, the getters below return it without
   * copying.
   */
  @SuppressWarnings("serial")
  private List<TransAlarmInfo> alarmData_;
  /**
   * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
   */
  @Override
  public List<TransAlarmInfo> getAlarmDataList() {
    // Returns the internal list itself. Callers get the built message's own list rather than a
    // snapshot.
    return alarmData_;
  }
  /**
   * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
   */
  @Override
  public List<? extends TransAlarmInfoOrBuilder>
      getAlarmDataOrBuilderList() {
    // Returns the same list seen through its read-only interface. This works because
    // TransAlarmInfo implements TransAlarmInfoOrBuilder.
    return alarmData_;
  }
  /**
   * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
   */
  @Override
  public int getAlarmDataCount() {
    return alarmData_.size();
  }
  /**
   * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
   */
  @Override
  public TransAlarmInfo getAlarmData(int index) {
    // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
    return alarmData_.get(index);
  }
  /**
   * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
   */
  @Override
  public TransAlarmInfoOrBuilder getAlarmDataOrBuilder(
      int index) {
    return alarmData_.get(index);
  }

  /**
   * Caches the initialization check: -1 means not yet checked, 1 means initialized, 0 means not
   * initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to inspect, so the first call records 1 and every later call
    // returns true straight away.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each entry is written as a length-delimited field 1 in list order, so a reader rebuilds the
    // same order. Unknown fields are written after the entries so that data this class does not
    // recognise survives a round trip.
    for (int i = 0; i < alarmData_.size(); i++) {
      output.writeMessage(1, alarmData_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until the first call. The message cannot change after that, so the
    // cached value stays correct. For example, two entries of 5 bytes each cost 1 tag byte, 1
    // length byte and 5 body bytes apiece, which gives 14 plus the unknown fields.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < alarmData_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, alarmData_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // For an object of another type, the decision goes to the superclass comparison.
    if (!(obj instanceof TransAlarmList)) {
      return super.equals(obj);
    }
    TransAlarmList other = (TransAlarmList) obj;

    // List equality checks element by element in order, so the same alarms in a different order
    // are not equal.
    if (!getAlarmDataList()
        .equals(other.getAlarmDataList())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash has not been computed. If the hash really is 0, it is recomputed
    // on every call and gives the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // An empty list adds nothing to the hash, so a list with no alarms hashes only the descriptor
    // and the unknown fields.
    if (getAlarmDataCount() > 0) {
      hash = (37 * hash) + ALARMDATA_FIELD_NUMBER;
      hash = (53 * hash) + getAlarmDataList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload hands off to PARSER. The byte-based forms report bad input as
   * InvalidProtocolBufferException.
   */
  public static TransAlarmList parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransAlarmList parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransAlarmList parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransAlarmList parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransAlarmList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransAlarmList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransAlarmList parseFrom(java.io.InputStream input)
      throws IOException {
    // For streams, parseWithIOException turns an underlying read failure back into the IOException
    // that caused it, rather than leaving it wrapped as a protocol error.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TransAlarmList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static TransAlarmList parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // follow one another in one stream. If the stream is already at its end, this returns null.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static TransAlarmList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TransAlarmList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TransAlarmList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns a blank Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TransAlarmList prototype) {
    // Copies the prototype's entries and unknown fields into a blank builder by merging.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would add nothing, so that case skips straight to a fresh
    // Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // A builder made with a parent reports its changes to that parent. This is used when this
    // message is edited inside an enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Define an alarm list that contains a series of alarms
   * </pre>
   *
   * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmList}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmList)
      TransAlarmListOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Alarm.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmList_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Alarm.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TransAlarmList.class, TransAlarmList.Builder.class);
    }

    // Construct using TransAlarmList.newBuilder()
    private Builder() {

    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      // The parent passed here is the one that receives change notifications from onChanged.
      super(parent);

    }
    @Override
    public Builder clear() {
      // Resets the list to the shared empty list, or empties the field builder if one exists, so
      // the builder's current form is kept.
      super.clear();
      bitField0_ = 0;
      if (alarmDataBuilder_ == null) {
        alarmData_ = java.util.Collections.emptyList();
      } else {
        alarmData_ = null;
        alarmDataBuilder_.clear();
      }
      // Bit 0 ends up clear, so the next write copies the list into a new ArrayList instead of
      // writing into a list a built message may share.
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return Alarm.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmList_descriptor;
    }

    @Override
    public TransAlarmList getDefaultInstanceForType() {
      return TransAlarmList.getDefaultInstance();
    }

    @Override
    public TransAlarmList build() {
      TransAlarmList result = buildPartial();
      // With no required fields, isInitialized always returns true, so this check never throws for
      // this type.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TransAlarmList buildPartial() {
      TransAlarmList result = new TransAlarmList(this);
      // The list is moved into the result before buildPartial0 runs, and buildPartial0 is only
      // called when some bit is set.
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(TransAlarmList result) {
      if (alarmDataBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          // Freezes the builder's own ArrayList and clears bit 0 before sharing it with the
          // result. Any later add on the builder then copies first. For example, build [a], then
          // add b: the builder copies to [a,b] and the built message still holds [a].
          alarmData_ = java.util.Collections.unmodifiableList(alarmData_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.alarmData_ = alarmData_;
      } else {
        // In field-builder mode, the result gets an immutable list of the built child messages.
        result.alarmData_ = alarmDataBuilder_.build();
      }
    }

    private void buildPartial0(TransAlarmList result) {
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof TransAlarmList) {
        // The typed overload handles the field directly; any other Message is merged by the
        // superclass through field descriptors.
        return mergeFrom((TransAlarmList)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TransAlarmList other) {
      // Merging the default instance adds nothing, so it returns at once on an identity check.
      if (other == TransAlarmList.getDefaultInstance()) return this;
      if (alarmDataBuilder_ == null) {
        if (!other.alarmData_.isEmpty()) {
          // When the builder's list is empty, it takes the other message's immutable list without
          // copying. Bit 0 stays clear, so a later write copies before changing anything.
          if (alarmData_.isEmpty()) {
            alarmData_ = other.alarmData_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise it copies and appends, keeping order. For example, own [a,b] merged with
            // other [c] gives [a,b,c].
            ensureAlarmDataIsMutable();
            alarmData_.addAll(other.alarmData_);
          }
          onChanged();
        }
      } else {
        if (!other.alarmData_.isEmpty()) {
          if (alarmDataBuilder_.isEmpty()) {
            // An empty field builder is thrown away and replaced by the other message's list. A
            // new field builder is created only when alwaysUseFieldBuilders is set.
            alarmDataBuilder_.dispose();
            alarmDataBuilder_ = null;
            alarmData_ = other.alarmData_;
            bitField0_ = (bitField0_ & ~0x00000001);
            alarmDataBuilder_ = 
              GeneratedMessage.alwaysUseFieldBuilders ?
                 internalGetAlarmDataFieldBuilder() : null;
          } else {
            alarmDataBuilder_.addAllMessages(other.alarmData_);
          }
        }
      }
      // Unknown fields are merged too, so unrecognised data from other carries over.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by 3, OR'd with the wire type. Tag 10 is field
          // 1 with wire type 2 (length-delimited), and tag 0 means end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              TransAlarmInfo m =
                  input.readMessage(
                      TransAlarmInfo.parser(),
                      extensionRegistry);
              if (alarmDataBuilder_ == null) {
                ensureAlarmDataIsMutable();
                // Each entry is appended as it is read, so repeated occurrences of field 1 add to
                // the list rather than replacing it.
                alarmData_.add(m);
              } else {
                alarmDataBuilder_.addMessage(m);
              }
              break;
            } // case 10
            default: {
              // Tags this class does not know are kept as unknown fields. A false result means an
              // end-group tag was reached, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // An IOException that was carried inside a protocol exception is rethrown as the original
        // IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so entries read before the error still mark the builder as
        // changed.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Bit 0 set means alarmData_ is an ArrayList owned by this builder that can be changed in
     * place. Bit 0 clear means the list may be shared and must be copied before any change.
     */
    private int bitField0_;

    /**
     * This field is only used while alarmDataBuilder_ is null. Once the field builder exists, it
     * is set to null.
     */
    private List<TransAlarmInfo> alarmData_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: the first change after a share copies the list once and sets bit 0, so later
     * changes write straight into the copy.
     */
    private void ensureAlarmDataIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        alarmData_ = new ArrayList<TransAlarmInfo>(alarmData_);
        bitField0_ |= 0x00000001;
      }
    }

    /**
     * Stays null until nested builders are requested. From then on it holds the entries and every
     * accessor goes through it.
     */
    private RepeatedFieldBuilder<
        TransAlarmInfo, TransAlarmInfo.Builder, TransAlarmInfoOrBuilder> alarmDataBuilder_;

    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public List<TransAlarmInfo> getAlarmDataList() {
      if (alarmDataBuilder_ == null) {
        // Wrapped so callers cannot change the builder's list except through its methods, which
        // keep bit 0 accurate.
        return java.util.Collections.unmodifiableList(alarmData_);
      } else {
        return alarmDataBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public int getAlarmDataCount() {
      if (alarmDataBuilder_ == null) {
        return alarmData_.size();
      } else {
        return alarmDataBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public TransAlarmInfo getAlarmData(int index) {
      if (alarmDataBuilder_ == null) {
        return alarmData_.get(index);
      } else {
        return alarmDataBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public Builder setAlarmData(
        int index, TransAlarmInfo value) {
      if (alarmDataBuilder_ == null) {
        // On the plain-list path, a null value throws before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAlarmDataIsMutable();
        alarmData_.set(index, value);
        onChanged();
      } else {
        alarmDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public Builder setAlarmData(
        int index, TransAlarmInfo.Builder builderForValue) {
      if (alarmDataBuilder_ == null) {
        ensureAlarmDataIsMutable();
        // The given builder is built at this point, so later edits to builderForValue do not reach
        // this list.
        alarmData_.set(index, builderForValue.build());
        onChanged();
      } else {
        alarmDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public Builder addAlarmData(TransAlarmInfo value) {
      if (alarmDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAlarmDataIsMutable();
        alarmData_.add(value);
        onChanged();
      } else {
        alarmDataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public Builder addAlarmData(
        int index, TransAlarmInfo value) {
      if (alarmDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAlarmDataIsMutable();
        // The index must be between 0 and the current size inclusive. Later entries move up by
        // one.
        alarmData_.add(index, value);
        onChanged();
      } else {
        alarmDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public Builder addAlarmData(
        TransAlarmInfo.Builder builderForValue) {
      if (alarmDataBuilder_ == null) {
        ensureAlarmDataIsMutable();
        alarmData_.add(builderForValue.build());
        onChanged();
      } else {
        alarmDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public Builder addAlarmData(
        int index, TransAlarmInfo.Builder builderForValue) {
      if (alarmDataBuilder_ == null) {
        ensureAlarmDataIsMutable();
        alarmData_.add(index, builderForValue.build());
        onChanged();
      } else {
        alarmDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public Builder addAllAlarmData(
        Iterable<? extends TransAlarmInfo> values) {
      if (alarmDataBuilder_ == null) {
        ensureAlarmDataIsMutable();
        // Adds the values in iteration order after the existing entries.
        AbstractMessageLite.Builder.addAll(values, alarmData_);
        onChanged();
      } else {
        alarmDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public Builder clearAlarmData() {
      if (alarmDataBuilder_ == null) {
        // Swaps in the shared empty list instead of clearing in place, because the current list
        // may be held by a message already built.
        alarmData_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        alarmDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public Builder removeAlarmData(int index) {
      if (alarmDataBuilder_ == null) {
        ensureAlarmDataIsMutable();
        // Removing an entry moves every later entry down by one index.
        alarmData_.remove(index);
        onChanged();
      } else {
        alarmDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public TransAlarmInfo.Builder getAlarmDataBuilder(
        int index) {
      // Asking for a nested builder switches this builder to field-builder mode, and it stays in
      // that mode until merged or cleared.
      return internalGetAlarmDataFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public TransAlarmInfoOrBuilder getAlarmDataOrBuilder(
        int index) {
      if (alarmDataBuilder_ == null) {
        return alarmData_.get(index);  } else {
        return alarmDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public List<? extends TransAlarmInfoOrBuilder>
         getAlarmDataOrBuilderList() {
      if (alarmDataBuilder_ != null) {
        return alarmDataBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(alarmData_);
      }
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public TransAlarmInfo.Builder addAlarmDataBuilder() {
      // Appends a default TransAlarmInfo and returns its builder. Edits made through that builder
      // show up in this list.
      return internalGetAlarmDataFieldBuilder().addBuilder(
          TransAlarmInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public TransAlarmInfo.Builder addAlarmDataBuilder(
        int index) {
      return internalGetAlarmDataFieldBuilder().addBuilder(
          index, TransAlarmInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo alarmData = 1;</code>
     */
    public List<TransAlarmInfo.Builder>
         getAlarmDataBuilderList() {
      return internalGetAlarmDataFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        TransAlarmInfo, TransAlarmInfo.Builder, TransAlarmInfoOrBuilder>
        internalGetAlarmDataFieldBuilder() {
      if (alarmDataBuilder_ == null) {
        // Hands over the current list together with the ownership flag from bit 0, so
        // RepeatedFieldBuilder knows whether it may change that list in place.
        alarmDataBuilder_ = new RepeatedFieldBuilder<
            TransAlarmInfo, TransAlarmInfo.Builder, TransAlarmInfoOrBuilder>(
                alarmData_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Cleared so there is only one live copy of the entries.
        alarmData_ = null;
      }
      return alarmDataBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmList)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmList)
  private static final TransAlarmList DEFAULT_INSTANCE;
  static {
    // Built through the private no-argument constructor, so it holds the empty list. newBuilder
    // and getDefaultInstance share this single object.
    DEFAULT_INSTANCE = new TransAlarmList();
  }

  public static TransAlarmList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TransAlarmList>
      PARSER = new AbstractParser<TransAlarmList>() {
    @Override
    public TransAlarmList parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parse starts from a fresh Builder and reads the whole input into it.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On failure, whatever was read so far is attached to the exception, so callers can still
        // inspect the partial message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other I/O failure is reported as a protocol exception that carries the partial
        // message.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Returns the message without an initialization check, which this type would always pass.
      return builder.buildPartial();
    }
  };

  public static Parser<TransAlarmList> parser() {
    // The same static parser serves every parseFrom overload.
    return PARSER;
  }

  @Override
  public Parser<TransAlarmList> getParserForType() {
    return PARSER;
  }

  @Override
  public TransAlarmList getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
