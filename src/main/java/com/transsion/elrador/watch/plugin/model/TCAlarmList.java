/*
 * Holds a message made of an ordered list of TCAlarmInfo entries (field 1) and an optional
 * TCResponseStatus (field 100), as an immutable message class with a mutable nested Builder.
 * Instances come from the Builder or from the static PARSER, which feeds a fresh Builder from a
 * CodedInputStream and calls buildPartial; every parseFrom overload goes through that parser. The
 * Builder keeps each field either as a plain value or, once a nested editor is requested, inside a
 * RepeatedFieldBuilder or SingleFieldBuilder, and every Builder accessor branches on which form is
 * live. Presence and list ownership are tracked in bitField0_, whose bits mean different things in
 * the message and in the Builder, and buildPartial0 translates between them.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCAlarmList}
 */
public final class TCAlarmList extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCAlarmList)
    TCAlarmListOrBuilder {
  private static final long serialVersionUID = 0L;
  static {
    // Runs when the class loads and throws if the protobuf runtime on the classpath does not
    // accept the version numbers given here, so a mismatch surfaces at first use of the class
    // rather than during parsing.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCAlarmList.class.getName());
  }
  // Use TCAlarmList.newBuilder() to construct.
  private TCAlarmList(GeneratedMessage.Builder<?> builder) {
    // The field values are not taken here; buildPartialRepeatedFields and buildPartial0 assign
    // alarmData_, responseStatus_ and bitField0_ right after this constructor returns.
    super(builder);
  }
  private TCAlarmList() {
    // Only DEFAULT_INSTANCE is created this way: the list is the shared empty list,
    // responseStatus_ stays null and no presence bit is set, so writeTo emits no fields for it.
    alarmData_ = java.util.Collections.emptyList();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return TcAlarm.internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmList_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TcAlarm.internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmList_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TCAlarmList.class, TCAlarmList.Builder.class);
  }

  /**
   * In the message only bit 0x1 is read, and it means responseStatus was set; the Builder uses a
   * different layout that buildPartial0 maps onto this one.
   */
  private int bitField0_;
  /**
   * Field 1 is length-delimited, so its wire tag is (1 << 3) | 2 = 10, the value the Builder's
   * parse loop switches on.
   */
  public static final int ALARMDATA_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private java.util.List<TCAlarmInfo> alarmData_;
  /**
   * <pre>
   * 闹钟
   * </pre>
   *
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
   */
  @Override
  public java.util.List<TCAlarmInfo> getAlarmDataList() {
    // Returns the internal list with no copy; it is the shared empty list, a list frozen by
    // buildPartialRepeatedFields, or the list built by RepeatedFieldBuilder, so callers must not
    // try to modify it.
    return alarmData_;
  }
  /**
   * <pre>
   * 闹钟
   * </pre>
   *
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
   */
  @Override
  public java.util.List<? extends TCAlarmInfoOrBuilder>
      getAlarmDataOrBuilderList() {
    return alarmData_;
  }
  /**
   * <pre>
   * 闹钟
   * </pre>
   *
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
   */
  @Override
  public int getAlarmDataCount() {
    return alarmData_.size();
  }
  /**
   * <pre>
   * 闹钟
   * </pre>
   *
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
   */
  @Override
  public TCAlarmInfo getAlarmData(int index) {
    // An index outside 0 to getAlarmDataCount() - 1 throws IndexOutOfBoundsException from the
    // underlying list.
    return alarmData_.get(index);
  }
  /**
   * <pre>
   * 闹钟
   * </pre>
   *
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
   */
  @Override
  public TCAlarmInfoOrBuilder getAlarmDataOrBuilder(
      int index) {
    return alarmData_.get(index);
  }

  /**
   * Field 100 is length-delimited, so its wire tag is (100 << 3) | 2 = 802, which needs two varint
   * bytes on the wire.
   */
  public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
  private TCResponseStatus responseStatus_;
  /**
   * <pre>
   * 响应状态
   * </pre>
   *
   * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return Whether the responseStatus field is set.
   */
  @Override
  public boolean hasResponseStatus() {
    // Presence comes from the bit, not from a null check, so an explicitly set empty status still
    // counts as present.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * 响应状态
   * </pre>
   *
   * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return The responseStatus.
   */
  @Override
  public TCResponseStatus getResponseStatus() {
    // Never returns null; an unset field reads as the default instance, so hasResponseStatus is
    // the only way to tell unset from set-to-default.
    return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
  }
  /**
   * <pre>
   * 响应状态
   * </pre>
   *
   * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   */
  @Override
  public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
    return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
  }

  /**
   * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // This message has no required fields to check, so the first call records 1 and every later
    // call returns true from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Each entry is written as its own field 1 record in list order, so a parser rebuilding the
    // list keeps the same order; an empty list writes nothing.
    for (int i = 0; i < alarmData_.size(); i++) {
      output.writeMessage(1, alarmData_.get(i));
    }
    // The status is written only when its presence bit is set, so an unset field adds no bytes
    // even though getResponseStatus would return the default instance.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(100, getResponseStatus());
    }
    // Fields that were not recognized during parsing are written back out last, so a
    // parse-then-write round trip keeps them.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is reused because a built message's fields do not change; -1 marks that it has
    // not been computed yet.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < alarmData_.size(); i++) {
      // Each entry costs tag plus length prefix plus body: an entry whose body is 5 bytes adds 1 +
      // 1 + 5 = 7.
      size += CodedOutputStream.computeMessageSize(1, alarmData_.get(i));
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      // With the two-byte tag 802, a status whose body is 3 bytes adds 2 + 1 + 3 = 6.
      size += CodedOutputStream.computeMessageSize(100, getResponseStatus());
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
    if (!(obj instanceof TCAlarmList)) {
      // Objects of other types are handed to the superclass comparison instead of being rejected
      // outright.
      return super.equals(obj);
    }
    TCAlarmList other = (TCAlarmList) obj;

    if (!getAlarmDataList()
        .equals(other.getAlarmDataList())) return false;
    // Presence is compared before the value, so a message with the status unset is not equal to
    // one where it is set to the default instance.
    if (hasResponseStatus() != other.hasResponseStatus()) return false;
    if (hasResponseStatus()) {
      if (!getResponseStatus()
          .equals(other.getResponseStatus())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means the hash has not been computed yet; the result is cached in memoizedHashCode
    // after the first call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // An empty list adds nothing to the hash, matching equals, where two empty lists compare
    // equal; the field number is mixed in before the list's own hash.
    if (getAlarmDataCount() > 0) {
      hash = (37 * hash) + ALARMDATA_FIELD_NUMBER;
      hash = (53 * hash) + getAlarmDataList().hashCode();
    }
    if (hasResponseStatus()) {
      hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
      hash = (53 * hash) + getResponseStatus().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static TCAlarmList parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Byte-based overloads report malformed input as InvalidProtocolBufferException, which PARSER
    // fills with the partially read message.
    return PARSER.parseFrom(data);
  }
  public static TCAlarmList parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCAlarmList parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCAlarmList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCAlarmList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCAlarmList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCAlarmList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream-based overloads let I/O failures from the stream surface as IOException instead of
    // wrapping them as protocol errors.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TCAlarmList parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static TCAlarmList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read one after another from one stream; it returns null when the stream is already at its
    // end.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static TCAlarmList parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TCAlarmList parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TCAlarmList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the this == DEFAULT_INSTANCE branch, so a new Builder
    // starts empty without running a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TCAlarmList prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // For any other message the Builder starts empty and mergeFrom copies the fields in, so later
    // edits to the Builder leave this message unchanged.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is kept so that changes made through this nested Builder are reported upward to
    // the Builder that owns it.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCAlarmList}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCAlarmList)
      TCAlarmListOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TcAlarm.internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmList_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TcAlarm.internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TCAlarmList.class, Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCAlarmList.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library-wide flag is on, both nested field builders are created up front, so the
      // plain alarmData_ and responseStatus_ paths are not used at all.
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        internalGetAlarmDataFieldBuilder();
        internalGetResponseStatusFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      // Without a field builder the list is reset to the shared empty list; with one, alarmData_
      // must stay null because the entries live in the field builder, which is cleared instead.
      if (alarmDataBuilder_ == null) {
        alarmData_ = java.util.Collections.emptyList();
      } else {
        alarmData_ = null;
        alarmDataBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      responseStatus_ = null;
      // The status field builder is disposed and dropped, so the next access starts again from the
      // plain responseStatus_ path.
      if (responseStatusBuilder_ != null) {
        responseStatusBuilder_.dispose();
        responseStatusBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TcAlarm.internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmList_descriptor;
    }

    @Override
    public TCAlarmList getDefaultInstanceForType() {
      return TCAlarmList.getDefaultInstance();
    }

    @Override
    public TCAlarmList build() {
      TCAlarmList result = buildPartial();
      // buildPartial already ran and isInitialized here is always true, so this exception cannot
      // fire for this message type.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TCAlarmList buildPartial() {
      TCAlarmList result = new TCAlarmList(this);
      // The list is moved first; buildPartial0 runs only when a bit is set, since with bitField0_
      // equal to zero there is no presence to copy.
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(TCAlarmList result) {
      if (alarmDataBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          // Freezing and clearing the bit lets the built message and this Builder share one list:
          // a later add calls ensureAlarmDataIsMutable, which copies first, so the built message
          // never sees the change.
          alarmData_ = java.util.Collections.unmodifiableList(alarmData_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.alarmData_ = alarmData_;
      } else {
        result.alarmData_ = alarmDataBuilder_.build();
      }
    }

    private void buildPartial0(TCAlarmList result) {
      // The Builder's bit 0x2 (status set) becomes the message's bit 0x1, because the message has
      // no list-ownership bit and packs its presence bits from 0x1 upward.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000002) != 0)) {
        // When a field builder holds the status, its build() result is stored; otherwise the plain
        // value is stored, which may be null if it was set and then moved.
        result.responseStatus_ = responseStatusBuilder_ == null
            ? responseStatus_
            : responseStatusBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A TCAlarmList goes through the typed merge below; any other Message is merged by the
      // superclass using descriptors.
      if (other instanceof TCAlarmList) {
        return mergeFrom((TCAlarmList)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TCAlarmList other) {
      // Merging the default instance would change nothing, so it returns at once without calling
      // onChanged.
      if (other == TCAlarmList.getDefaultInstance()) return this;
      if (alarmDataBuilder_ == null) {
        if (!other.alarmData_.isEmpty()) {
          if (alarmData_.isEmpty()) {
            // When this list is empty the other message's list is shared rather than copied, and
            // the ownership bit is cleared so the next edit copies it before writing.
            alarmData_ = other.alarmData_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureAlarmDataIsMutable();
            // Otherwise the other entries are appended after the existing ones, so merging lists
            // [a] and [b] gives [a, b].
            alarmData_.addAll(other.alarmData_);
          }
          onChanged();
        }
      } else {
        if (!other.alarmData_.isEmpty()) {
          // An empty field builder is discarded so the other list can be shared instead of copied
          // entry by entry; it is re-created only when the library flag demands field builders.
          if (alarmDataBuilder_.isEmpty()) {
            alarmDataBuilder_.dispose();
            alarmDataBuilder_ = null;
            alarmData_ = other.alarmData_;
            bitField0_ = (bitField0_ & ~0x00000001);
            alarmDataBuilder_ =
              GeneratedMessage.alwaysUseFieldBuilders
                 ? internalGetAlarmDataFieldBuilder() : null;
          } else {
            alarmDataBuilder_.addAllMessages(other.alarmData_);
          }
        }
      }
      // The status merges field by field into any status already present, instead of replacing it,
      // and only when the other message has it set.
      if (other.hasResponseStatus()) {
        mergeResponseStatus(other.getResponseStatus());
      }
      // Unknown fields of the other message are merged too, so they survive into the message built
      // next.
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
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected up front rather than failing later inside a nested
      // readMessage.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with the length-delimited wire type, one TCAlarmInfo per record.
            case 10: {
              TCAlarmInfo m =
                  input.readMessage(
                      TCAlarmInfo.parser(),
                      extensionRegistry);
              // Every occurrence appends a new entry, so a list split across several records in
              // the input comes out as one combined list.
              if (alarmDataBuilder_ == null) {
                ensureAlarmDataIsMutable();
                alarmData_.add(m);
              } else {
                alarmDataBuilder_.addMessage(m);
              }
              break;
            } // case 10
            // Tag 802 is field 100 with the length-delimited wire type; the bytes are read into
            // the existing status builder, so a second occurrence merges into the first instead of
            // replacing it.
            case 802: {
              input.readMessage(
                  internalGetResponseStatusFieldBuilder().getBuilder(),
                  extensionRegistry);
              // The presence bit is set only after the nested read succeeds; a failure inside
              // readMessage throws before this line.
              bitField0_ |= 0x00000002;
              break;
            } // case 802
            default: {
              // Unrecognized tags are stored as unknown fields; a false result means an end-group
              // tag was read, which also stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the protocol exception wraps an I/O failure, that IOException is rethrown instead, so
        // callers see the real stream error.
        throw e.unwrapIOException();
      } finally {
        // Runs on success and on failure, so a parent Builder is told about whatever entries were
        // merged before an error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder bits: 0x1 means alarmData_ is a private ArrayList this Builder may modify in place,
     * and 0x2 means responseStatus was set.
     */
    private int bitField0_;

    /**
     * Starts as the shared immutable empty list; it must be copied through
     * ensureAlarmDataIsMutable before any write.
     */
    private java.util.List<TCAlarmInfo> alarmData_ =
      java.util.Collections.emptyList();
    private void ensureAlarmDataIsMutable() {
      // Copy-on-write: with bit 0x1 clear the list may be shared with a built or merged message,
      // so it is copied into a new ArrayList once and then owned; with the bit set it is written
      // directly.
      if (!((bitField0_ & 0x00000001) != 0)) {
        alarmData_ = new java.util.ArrayList<TCAlarmInfo>(alarmData_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Once this is non-null it owns the entries and alarmData_ is null, which is why each list
     * accessor checks it first.
     */
    private RepeatedFieldBuilder<
        TCAlarmInfo, TCAlarmInfo.Builder, TCAlarmInfoOrBuilder> alarmDataBuilder_;

    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public java.util.List<TCAlarmInfo> getAlarmDataList() {
      if (alarmDataBuilder_ == null) {
        // Returns a read-only view rather than a snapshot, and since ensureAlarmDataIsMutable may
        // later swap alarmData_ for a copy, the view is not guaranteed to follow later edits.
        return java.util.Collections.unmodifiableList(alarmData_);
      } else {
        return alarmDataBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public int getAlarmDataCount() {
      if (alarmDataBuilder_ == null) {
        return alarmData_.size();
      } else {
        return alarmDataBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public TCAlarmInfo getAlarmData(int index) {
      if (alarmDataBuilder_ == null) {
        return alarmData_.get(index);
      } else {
        return alarmDataBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public Builder setAlarmData(
        int index, TCAlarmInfo value) {
      if (alarmDataBuilder_ == null) {
        // Null is rejected before ensureAlarmDataIsMutable so a failed call leaves the list
        // unchanged.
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
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public Builder setAlarmData(
        int index, TCAlarmInfo.Builder builderForValue) {
      if (alarmDataBuilder_ == null) {
        ensureAlarmDataIsMutable();
        // The given Builder is built at this moment, so edits made to it afterwards do not reach
        // this list.
        alarmData_.set(index, builderForValue.build());
        onChanged();
      } else {
        alarmDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public Builder addAlarmData(TCAlarmInfo value) {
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
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public Builder addAlarmData(
        int index, TCAlarmInfo value) {
      if (alarmDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAlarmDataIsMutable();
        alarmData_.add(index, value);
        onChanged();
      } else {
        alarmDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public Builder addAlarmData(
        TCAlarmInfo.Builder builderForValue) {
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
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public Builder addAlarmData(
        int index, TCAlarmInfo.Builder builderForValue) {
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
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public Builder addAllAlarmData(
        Iterable<? extends TCAlarmInfo> values) {
      if (alarmDataBuilder_ == null) {
        ensureAlarmDataIsMutable();
        // The list must be made mutable first because addAll writes into alarmData_ in place.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, alarmData_);
        onChanged();
      } else {
        alarmDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public Builder clearAlarmData() {
      if (alarmDataBuilder_ == null) {
        // Resetting to the shared empty list and clearing the ownership bit makes the next add
        // allocate a fresh ArrayList instead of reusing the old one.
        alarmData_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        alarmDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public Builder removeAlarmData(int index) {
      if (alarmDataBuilder_ == null) {
        ensureAlarmDataIsMutable();
        // An index out of range throws from the list; the copy made by ensureAlarmDataIsMutable
        // stays in place even then.
        alarmData_.remove(index);
        onChanged();
      } else {
        alarmDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public TCAlarmInfo.Builder getAlarmDataBuilder(
        int index) {
      // Moves the whole list into the field builder for the rest of this Builder's life, so edits
      // on the returned entry builder show up in the list.
      return internalGetAlarmDataFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public TCAlarmInfoOrBuilder getAlarmDataOrBuilder(
        int index) {
      if (alarmDataBuilder_ == null) {
        return alarmData_.get(index);  } else {
        return alarmDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public java.util.List<? extends TCAlarmInfoOrBuilder>
         getAlarmDataOrBuilderList() {
      if (alarmDataBuilder_ != null) {
        return alarmDataBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(alarmData_);
      }
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public TCAlarmInfo.Builder addAlarmDataBuilder() {
      // Appends a default entry and returns its builder; the entry's final content is taken when
      // this Builder is built.
      return internalGetAlarmDataFieldBuilder().addBuilder(
          TCAlarmInfo.getDefaultInstance());
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public TCAlarmInfo.Builder addAlarmDataBuilder(
        int index) {
      // Inserts the default entry at index, shifting later entries up by one, so index may equal
      // the current count to append.
      return internalGetAlarmDataFieldBuilder().addBuilder(
          index, TCAlarmInfo.getDefaultInstance());
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmInfo alarmData = 1;</code>
     */
    public java.util.List<TCAlarmInfo.Builder>
         getAlarmDataBuilderList() {
      return internalGetAlarmDataFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        TCAlarmInfo, TCAlarmInfo.Builder, TCAlarmInfoOrBuilder>
        internalGetAlarmDataFieldBuilder() {
      if (alarmDataBuilder_ == null) {
        // The field builder takes over the current list, along with whether this Builder already
        // owns it, so it can avoid copying a list that is still shared.
        alarmDataBuilder_ = new RepeatedFieldBuilder<
            TCAlarmInfo, TCAlarmInfo.Builder, TCAlarmInfoOrBuilder>(
                alarmData_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // alarmData_ is nulled so that no code path keeps writing to a list the field builder now
        // controls.
        alarmData_ = null;
      }
      return alarmDataBuilder_;
    }

    /**
     * Holds the status only while responseStatusBuilder_ is null; after
     * internalGetResponseStatusFieldBuilder runs it is kept null and the field builder holds the
     * value.
     */
    private TCResponseStatus responseStatus_;
    private SingleFieldBuilder<
        TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
    /**
     * <pre>
     * 响应状态
     * </pre>
     *
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return Whether the responseStatus field is set.
     */
    public boolean hasResponseStatus() {
      // Reads Builder bit 0x2, which buildPartial0 turns into the message's bit 0x1.
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * 响应状态
     * </pre>
     *
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return The responseStatus.
     */
    public TCResponseStatus getResponseStatus() {
      if (responseStatusBuilder_ == null) {
        // Null here means unset or moved, and both read as the default instance.
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
      } else {
        return responseStatusBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 响应状态
     * </pre>
     *
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder setResponseStatus(TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        responseStatus_ = value;
      } else {
        responseStatusBuilder_.setMessage(value);
      }
      // The presence bit is set in both branches, so setting the default instance still marks the
      // field as present.
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 响应状态
     * </pre>
     *
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder setResponseStatus(
        TCResponseStatus.Builder builderForValue) {
      if (responseStatusBuilder_ == null) {
        // The given Builder is built once here; later changes to it do not affect this field.
        responseStatus_ = builderForValue.build();
      } else {
        responseStatusBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 响应状态
     * </pre>
     *
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder mergeResponseStatus(TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        // A field-wise merge is done only when an existing non-default status is present;
        // otherwise the incoming value simply replaces the stored one, as merging into an empty
        // status would give the same result.
        if (((bitField0_ & 0x00000002) != 0) &&
          responseStatus_ != null &&
          responseStatus_ != TCResponseStatus.getDefaultInstance()) {
          getResponseStatusBuilder().mergeFrom(value);
        } else {
          responseStatus_ = value;
        }
      } else {
        responseStatusBuilder_.mergeFrom(value);
      }
      // The presence bit is set here only while the status is held directly in responseStatus_;
      // getResponseStatusBuilder in the merge branch sets the bit itself.
      if (responseStatus_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * 响应状态
     * </pre>
     *
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder clearResponseStatus() {
      // Clearing drops the presence bit, the plain value and any field builder, so the field goes
      // back to the unset state of a new Builder.
      bitField0_ = (bitField0_ & ~0x00000002);
      responseStatus_ = null;
      if (responseStatusBuilder_ != null) {
        responseStatusBuilder_.dispose();
        responseStatusBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 响应状态
     * </pre>
     *
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public TCResponseStatus.Builder getResponseStatusBuilder() {
      // Asking for the nested builder marks the field present even if the caller never changes it,
      // so the built message will write field 100.
      bitField0_ |= 0x00000002;
      onChanged();
      return internalGetResponseStatusFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 响应状态
     * </pre>
     *
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
      if (responseStatusBuilder_ != null) {
        return responseStatusBuilder_.getMessageOrBuilder();
      } else {
        return responseStatus_ == null ?
            TCResponseStatus.getDefaultInstance() : responseStatus_;
      }
    }
    /**
     * <pre>
     * 响应状态
     * </pre>
     *
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    private SingleFieldBuilder<
        TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
      if (responseStatusBuilder_ == null) {
        // Seeds the field builder with getResponseStatus(), so an unset field starts from the
        // default instance rather than null.
        responseStatusBuilder_ = new SingleFieldBuilder<
            TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>(
                getResponseStatus(),
                getParentForChildren(),
                isClean());
        // The plain value is dropped because the field builder now owns it; reads go through
        // responseStatusBuilder_ from here on.
        responseStatus_ = null;
      }
      return responseStatusBuilder_;
    }
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCAlarmList)
  private static final TCAlarmList DEFAULT_INSTANCE;
  static {
    // Created once when the class loads, and compared by identity in toBuilder and mergeFrom.
    DEFAULT_INSTANCE = new TCAlarmList();
  }

  public static TCAlarmList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TCAlarmList>
      PARSER = new AbstractParser<TCAlarmList>() {
    @Override
    public TCAlarmList parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse starts from a fresh empty Builder, so calls that share PARSER do not share
      // state.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The entries read before the failure are built and attached to the exception, so callers
        // can inspect the partial message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped as a protocol exception with the partial message
        // attached, which is how the byte-array and ByteString overloads report errors.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial is used instead of build, so no initialization check is run; for this message
      // type the check would always pass anyway.
      return builder.buildPartial();
    }
  };

  /**
   * Returns the single shared parser, the same one used by every static parseFrom and
   * parseDelimitedFrom overload.
   */
  public static Parser<TCAlarmList> parser() {
    return PARSER;
  }

  @Override
  public Parser<TCAlarmList> getParserForType() {
    return PARSER;
  }

  @Override
  public TCAlarmList getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
