/*
 * Holds an ordered list of TCLongDataFileInfo entries (field 1) and an optional TCResponseStatus
 * (field 100) as an immutable protobuf message, with a nested Builder through which new instances
 * get their contents. Callers fill a Builder with setters or mergeFrom, then call build() or
 * buildPartial(), which hand the builder's list and status over to a fresh message. The message
 * serializes through writeTo and getSerializedSize, and the static parseFrom methods run the
 * reverse path: PARSER feeds a Builder from a CodedInputStream and builds the result. Message and
 * Builder track presence with different bit masks, which buildPartial0 translates.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo}
 */
public final class TCMutilLongDataFileInfo extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo)
    TCMutilLongDataFileInfoOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    // Runs once at class load and throws if the protobuf runtime on the classpath cannot serve a
    // message class declared for the major, minor and patch values passed here, so a mismatch
    // fails early instead of during parsing.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCMutilLongDataFileInfo.class.getName());
  }
  // Use TCMutilLongDataFileInfo.newBuilder() to construct.
  private TCMutilLongDataFileInfo(GeneratedMessage.Builder<?> builder) {
    // Fields are not copied here; buildPartial assigns fileList_, responseStatus_ and bitField0_
    // on the new instance right after this constructor returns.
    super(builder);
  }
  private TCMutilLongDataFileInfo() {
    // Only called for DEFAULT_INSTANCE in this file, giving it an empty list and a null status,
    // which the getters report as an empty list and the TCResponseStatus default instance.
    fileList_ = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor object lives in TcLongDataFileDesc; the message's hashCode mixes in its hash,
    // and reflection-based protobuf APIs use it to find field 1 and field 100.
    return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCMutilLongDataFileInfo_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is shared across instances and lazily bound to this class and its Builder
    // on first use, so reflective get and set calls can reach the typed accessors.
    return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCMutilLongDataFileInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo.class, com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo.Builder.class);
  }

  /**
   * Bit 0x1 records that responseStatus was set; the repeated field has no bit, because an empty
   * list already means "absent" for serialization and hashing.
   */
  private int bitField0_;
  public static final int FILELIST_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private java.util.List<com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo> fileList_;
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
   */
  @Override
  public java.util.List<com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo> getFileListList() {
    // Returns the internal list directly without copying, so callers must treat it as read-only.
    return fileList_;
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
   */
  @Override
  public java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCLongDataFileInfoOrBuilder> 
      getFileListOrBuilderList() {
    return fileList_;
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
   */
  @Override
  public int getFileListCount() {
    return fileList_.size();
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
   */
  @Override
  public com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo getFileList(int index) {
    // An index outside 0..getFileListCount()-1 raises the list's IndexOutOfBoundsException.
    return fileList_.get(index);
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
   */
  @Override
  public com.transsion.elrador.watch.plugin.model.TCLongDataFileInfoOrBuilder getFileListOrBuilder(
      int index) {
    return fileList_.get(index);
  }

  public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
  /**
   * Null means "never set"; the getters below replace null with
   * TCResponseStatus.getDefaultInstance() so callers never see null.
   */
  private com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus_;
  /**
   * <pre>
   *响应状态
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return Whether the responseStatus field is set.
   */
  @Override
  public boolean hasResponseStatus() {
    // Presence comes only from the bit, not from comparing the value with the default, so an
    // explicitly set default status still reports true and is still serialized.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   *响应状态
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return The responseStatus.
   */
  @Override
  public com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus() {
    // Always non-null: an unset field yields the shared default instance.
    return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
  }
  /**
   * <pre>
   *响应状态
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   */
  @Override
  public com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
    return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
  }

  /**
   * Three-state cache: -1 not yet computed, 0 known missing required fields, 1 known complete.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No required fields exist in this message, so the first call caches 1 and every later call
    // returns true immediately.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Elements are written in list order under field number 1, each as a length-delimited message;
    // writing field 1 before field 100 keeps output in field-number order.
    for (int i = 0; i < fileList_.size(); i++) {
      output.writeMessage(1, fileList_.get(i));
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      // Guarded by the presence bit, so an unset status writes nothing rather than an empty
      // submessage.
      output.writeMessage(100, getResponseStatus());
    }
    // Unknown fields kept from parsing are written back after the known ones, so unrecognized data
    // survives a parse and re-serialize round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the protobuf base class; the message is immutable, so a
    // computed size stays valid and is reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < fileList_.size(); i++) {
      // computeMessageSize counts the tag, the length varint and the body; field 1's tag (10) fits
      // in one byte, while field 100's tag (802) needs two varint bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, fileList_.get(i));
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(100, getResponseStatus());
    }
    size += getUnknownFields().getSerializedSize();
    // Must add up exactly the same parts writeTo emits, since callers use this size to size
    // buffers and length prefixes.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // A different message type is not rejected outright but handed to the superclass comparison.
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo other = (com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo) obj;

    // List equality compares element by element in order, so the same entries in another order
    // make the messages unequal.
    if (!getFileListList()
        .equals(other.getFileListList())) return false;
    // Presence must match before values are compared; an unset status and an explicitly set
    // default status are therefore unequal.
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
    // Zero doubles as "not computed", so a message whose hash happens to be zero recomputes on
    // every call without changing the result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Fields only add to the hash when present; for an empty message with no status and no unknown
    // fields the result is 29 * (19 * 41 + descriptorHash) + unknownFieldsHash.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (getFileListCount() > 0) {
      hash = (37 * hash) + FILELIST_FIELD_NUMBER;
      hash = (53 * hash) + getFileListList().hashCode();
    }
    if (hasResponseStatus()) {
      hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
      hash = (53 * hash) + getResponseStatus().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER, which builds through a Builder and rejects the
    // result if it is not initialized, which cannot happen here because no field is required.
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream variants go through parseWithIOException so a genuine I/O failure surfaces as
    // IOException rather than being reported as malformed protobuf data.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and parses only that many bytes, so several messages can
    // be read back to back from one stream.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on DEFAULT_INSTANCE returns a plain new Builder, so this costs no merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo prototype) {
    // The prototype's fields are merged into an empty builder, which for this message amounts to a
    // copy whose list is shared until the builder writes to it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so only other instances pay for mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder created with a parent reports its edits to that parent through onChanged, which is
    // how nested builders keep an enclosing builder's cached state current.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo)
      com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfoOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCMutilLongDataFileInfo_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCMutilLongDataFileInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo.class, com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo.newBuilder()
    private Builder() {
      // Plain builders start with no field builders; they are created lazily unless the global
      // flag below forces them.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the protobuf runtime's alwaysUseFieldBuilders flag is on, both field builders are
      // created up front so that the field-builder paths run even for simple use.
      if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        internalGetFileListFieldBuilder();
        internalGetResponseStatusFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field; an existing list field builder is kept and emptied rather than
      // discarded, while the status field builder is disposed and dropped.
      super.clear();
      bitField0_ = 0;
      // Without a field builder the list returns to the shared empty list; with one, fileList_
      // must stay null because the field builder owns the elements.
      if (fileListBuilder_ == null) {
        fileList_ = java.util.Collections.emptyList();
      } else {
        fileList_ = null;
        fileListBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      // Clearing bit 0x2 on the line above plus nulling the value makes hasResponseStatus false
      // and getResponseStatus return the default again.
      responseStatus_ = null;
      if (responseStatusBuilder_ != null) {
        responseStatusBuilder_.dispose();
        responseStatusBuilder_ = null;
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCMutilLongDataFileInfo_descriptor;
    }

    @Override
    public com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo.getDefaultInstance();
    }

    @Override
    public com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo build() {
      // The isInitialized check can never fail for this message, so build behaves like
      // buildPartial.
      com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo buildPartial() {
      // The list is transferred unconditionally, while singular fields are copied only when at
      // least one builder bit is set, skipping buildPartial0 for a builder in its initial state.
      com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo result = new com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo result) {
      // Two ownership modes: either fileList_ holds the elements directly, or fileListBuilder_
      // does and fileList_ is null.
      if (fileListBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          // The mutable list is wrapped as unmodifiable and the ownership bit cleared, so the
          // message and builder now share the wrapped list and the builder's next edit copies it
          // via ensureFileListIsMutable instead of changing the built message.
          fileList_ = java.util.Collections.unmodifiableList(fileList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.fileList_ = fileList_;
      } else {
        result.fileList_ = fileListBuilder_.build();
      }
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo result) {
      // Builder bit 0x2 (status present) maps to message bit 0x1; e.g. builder bits 0x3 (list
      // owned plus status set) give message bits 0x1, since list ownership has no meaning in a
      // message.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000002) != 0)) {
        // When a field builder exists it holds the current value, so it is built; otherwise the
        // plain field is taken as is.
        result.responseStatus_ = responseStatusBuilder_ == null
            ? responseStatus_
            : responseStatusBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Only a message of this exact type takes the typed path; anything else goes through the
      // superclass's descriptor-driven merge.
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo other) {
      // Identity check against the default instance: merging it changes nothing, so all work is
      // skipped.
      if (other == com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo.getDefaultInstance()) return this;
      if (fileListBuilder_ == null) {
        if (!other.fileList_.isEmpty()) {
          // If this builder's list is empty it simply adopts other's list, which is immutable, and
          // clears the ownership bit so a later edit copies before writing; otherwise the list is
          // copied once and other's entries appended after the existing ones.
          if (fileList_.isEmpty()) {
            fileList_ = other.fileList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureFileListIsMutable();
            fileList_.addAll(other.fileList_);
          }
          onChanged();
        }
      } else {
        if (!other.fileList_.isEmpty()) {
          // An empty field builder is thrown away so other's list can be shared directly; a new
          // field builder is created only when the global flag requires one.
          if (fileListBuilder_.isEmpty()) {
            fileListBuilder_.dispose();
            fileListBuilder_ = null;
            fileList_ = other.fileList_;
            bitField0_ = (bitField0_ & ~0x00000001);
            fileListBuilder_ = 
              com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 internalGetFileListFieldBuilder() : null;
          } else {
            fileListBuilder_.addAllMessages(other.fileList_);
          }
        }
      }
      if (other.hasResponseStatus()) {
        // A status present in other is merged into this one field by field rather than replacing
        // it, following protobuf merge rules for singular message fields.
        mergeResponseStatus(other.getResponseStatus());
      }
      // Unknown fields from other are appended to this builder's unknown fields, so both sets
      // survive.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Always true because no field in this message is required.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected up front even though this message reads no extensions, because
      // the nested TCLongDataFileInfo and TCResponseStatus parsers receive it.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag packs field number and wire type as (number << 3) | type; readTag returns 0 at
          // end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 = (1 << 3) | 2: field 1 as a length-delimited message; each occurrence appends
            // one more entry, keeping the order of the input.
            case 10: {
              com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo m =
                  input.readMessage(
                      com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.parser(),
                      extensionRegistry);
              if (fileListBuilder_ == null) {
                ensureFileListIsMutable();
                fileList_.add(m);
              } else {
                fileListBuilder_.addMessage(m);
              }
              break;
            } // case 10
            // 802 = (100 << 3) | 2: field 100 as a length-delimited message; it is read into the
            // field builder, so a repeated occurrence merges into the earlier value rather than
            // replacing it.
            case 802: {
              input.readMessage(
                  internalGetResponseStatusFieldBuilder().getBuilder(),
                  extensionRegistry);
              // Marked present even if the encoded submessage was empty, matching how an
              // explicitly set status serializes.
              bitField0_ |= 0x00000002;
              break;
            } // case 802
            default: {
              // Unrecognized fields are kept as unknown fields; parseUnknownField returns false
              // only for an end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // An InvalidProtocolBufferException that only wraps an I/O failure is rethrown as that
        // IOException, so callers can distinguish broken streams from malformed data.
        throw e.unwrapIOException();
      } finally {
        // Runs even after a failure, so a parent builder is notified of any fields merged before
        // the error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder bits: 0x1 means fileList_ is a private ArrayList this builder may mutate; 0x2 means
     * responseStatus is set.
     */
    private int bitField0_;

    /**
     * Starts as the shared immutable empty list and is never mutated until ensureFileListIsMutable
     * replaces it with a private copy.
     */
    private java.util.List<com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo> fileList_ =
      java.util.Collections.emptyList();
    private void ensureFileListIsMutable() {
      // Copy-on-write: the first edit after sharing copies the elements into a new ArrayList and
      // sets bit 0x1; later edits reuse that copy.
      if (!((bitField0_ & 0x00000001) != 0)) {
        fileList_ = new java.util.ArrayList<com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo>(fileList_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until a nested-builder accessor asks for it; once created it owns all elements and
     * fileList_ stays null, so every list method below branches on whether it exists.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo, com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.Builder, com.transsion.elrador.watch.plugin.model.TCLongDataFileInfoOrBuilder> fileListBuilder_;

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public java.util.List<com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo> getFileListList() {
      if (fileListBuilder_ == null) {
        // An unmodifiable view of the live list, so later builder edits show through it unless the
        // builder has since switched to a new copy.
        return java.util.Collections.unmodifiableList(fileList_);
      } else {
        return fileListBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public int getFileListCount() {
      // Both branches count the same elements; which one runs depends only on whether the field
      // builder has been created.
      if (fileListBuilder_ == null) {
        return fileList_.size();
      } else {
        return fileListBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo getFileList(int index) {
      if (fileListBuilder_ == null) {
        return fileList_.get(index);
      } else {
        return fileListBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public Builder setFileList(
        int index, com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo value) {
      if (fileListBuilder_ == null) {
        // Null is rejected here before the ownership copy, so a failed call leaves the list
        // untouched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFileListIsMutable();
        fileList_.set(index, value);
        onChanged();
      } else {
        fileListBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public Builder setFileList(
        int index, com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.Builder builderForValue) {
      if (fileListBuilder_ == null) {
        ensureFileListIsMutable();
        // The value builder is built once here; changes made to builderForValue afterwards do not
        // reach this list.
        fileList_.set(index, builderForValue.build());
        onChanged();
      } else {
        fileListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public Builder addFileList(com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo value) {
      if (fileListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFileListIsMutable();
        // Appends at the end, keeping insertion order, which is the order writeTo serializes.
        fileList_.add(value);
        onChanged();
      } else {
        fileListBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public Builder addFileList(
        int index, com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo value) {
      if (fileListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFileListIsMutable();
        // Inserts before the element currently at index, shifting later ones; index may equal the
        // count to append.
        fileList_.add(index, value);
        onChanged();
      } else {
        fileListBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public Builder addFileList(
        com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.Builder builderForValue) {
      if (fileListBuilder_ == null) {
        ensureFileListIsMutable();
        fileList_.add(builderForValue.build());
        onChanged();
      } else {
        fileListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public Builder addFileList(
        int index, com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.Builder builderForValue) {
      if (fileListBuilder_ == null) {
        ensureFileListIsMutable();
        fileList_.add(index, builderForValue.build());
        onChanged();
      } else {
        fileListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public Builder addAllFileList(
        Iterable<? extends com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo> values) {
      if (fileListBuilder_ == null) {
        ensureFileListIsMutable();
        // Each element of values is appended in iteration order into the now-private list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, fileList_);
        onChanged();
      } else {
        fileListBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public Builder clearFileList() {
      if (fileListBuilder_ == null) {
        // Returning to the shared empty list instead of clearing the existing one avoids touching
        // a list a built message may still hold.
        fileList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        fileListBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public Builder removeFileList(int index) {
      if (fileListBuilder_ == null) {
        ensureFileListIsMutable();
        // Removes the element at index and shifts later ones down; a bad index raises
        // IndexOutOfBoundsException after the list has already been copied.
        fileList_.remove(index);
        onChanged();
      } else {
        fileListBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.Builder getFileListBuilder(
        int index) {
      // Asking for a nested builder switches this builder permanently to field-builder mode for
      // the list.
      return internalGetFileListFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCLongDataFileInfoOrBuilder getFileListOrBuilder(
        int index) {
      if (fileListBuilder_ == null) {
        return fileList_.get(index);  } else {
        return fileListBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCLongDataFileInfoOrBuilder> 
         getFileListOrBuilderList() {
      if (fileListBuilder_ != null) {
        return fileListBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(fileList_);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.Builder addFileListBuilder() {
      // Appends a default TCLongDataFileInfo immediately and returns its builder, so the entry
      // counts and serializes even if the caller never edits it.
      return internalGetFileListFieldBuilder().addBuilder(
          com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.Builder addFileListBuilder(
        int index) {
      return internalGetFileListFieldBuilder().addBuilder(
          index, com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo fileList = 1;</code>
     */
    public java.util.List<com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.Builder> 
         getFileListBuilderList() {
      return internalGetFileListFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo, com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.Builder, com.transsion.elrador.watch.plugin.model.TCLongDataFileInfoOrBuilder> 
        internalGetFileListFieldBuilder() {
      if (fileListBuilder_ == null) {
        // The current list and its ownership bit are handed to the new field builder, which copies
        // the list before any edit if the bit says it is shared.
        fileListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo, com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.Builder, com.transsion.elrador.watch.plugin.model.TCLongDataFileInfoOrBuilder>(
                fileList_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Cleared so the field builder is the single owner of the elements from here on.
        fileList_ = null;
      }
      return fileListBuilder_;
    }

    private com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus_;
    /**
     * Same ownership scheme as the list: when this field builder exists, responseStatus_ is null
     * and the field builder holds the value.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder> responseStatusBuilder_;
    /**
     * <pre>
     *响应状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return Whether the responseStatus field is set.
     */
    public boolean hasResponseStatus() {
      // Uses builder bit 0x2, not the message's 0x1; buildPartial0 converts between the two.
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     *响应状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return The responseStatus.
     */
    public com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus() {
      if (responseStatusBuilder_ == null) {
        // Without a field builder an unset field falls back to the default instance, never null.
        return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
      } else {
        return responseStatusBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     *响应状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder setResponseStatus(com.transsion.elrador.watch.plugin.model.TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        // Null is rejected on the direct path; in field-builder mode the value is passed on to
        // setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        responseStatus_ = value;
      } else {
        responseStatusBuilder_.setMessage(value);
      }
      // Setting marks the field present regardless of the value, so even the default instance will
      // be serialized.
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *响应状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder setResponseStatus(
        com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder builderForValue) {
      if (responseStatusBuilder_ == null) {
        // The value builder is built once; later changes to builderForValue are not seen here.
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
     *响应状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder mergeResponseStatus(com.transsion.elrador.watch.plugin.model.TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        // Only a present, non-null, non-default current value is merged into field by field;
        // otherwise value replaces it outright, since merging into an empty status would give the
        // same result.
        if (((bitField0_ & 0x00000002) != 0) &&
          responseStatus_ != null &&
          responseStatus_ != com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance()) {
          // getResponseStatusBuilder switches this field to field-builder mode, moving the old
          // value into the field builder before value is merged into it.
          getResponseStatusBuilder().mergeFrom(value);
        } else {
          responseStatus_ = value;
        }
      } else {
        responseStatusBuilder_.mergeFrom(value);
      }
      // The presence bit is set and a change is reported only when responseStatus_ holds a value
      // after the merge.
      if (responseStatus_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     *响应状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder clearResponseStatus() {
      // Presence bit, plain value and any field builder are all dropped so the field is fully back
      // to its initial state.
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
     *响应状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder getResponseStatusBuilder() {
      // Fetching the builder marks the field present up front, so the status will be serialized
      // even if the caller never changes it.
      bitField0_ |= 0x00000002;
      onChanged();
      return internalGetResponseStatusFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     *响应状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
      // Prefers the field builder when it exists because it then holds the only current value.
      if (responseStatusBuilder_ != null) {
        return responseStatusBuilder_.getMessageOrBuilder();
      } else {
        return responseStatus_ == null ?
            com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
      }
    }
    /**
     * <pre>
     *响应状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder> 
        internalGetResponseStatusFieldBuilder() {
      if (responseStatusBuilder_ == null) {
        // The field builder is seeded with getResponseStatus(), which is the default instance when
        // nothing was set yet.
        responseStatusBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder>(
                getResponseStatus(),
                getParentForChildren(),
                isClean());
        // Cleared so the field builder is the only holder of the value; the getters check it first
        // for this reason.
        responseStatus_ = null;
      }
      return responseStatusBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo)
  private static final com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo DEFAULT_INSTANCE;
  static {
    // Built with the private no-argument constructor: empty list, no status, no unknown fields;
    // newBuilder and getDefaultInstance hand this same object out.
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo();
  }

  public static com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo getDefaultInstance() {
    // Returns one shared instance; the mergeFrom shortcut and mergeResponseStatus rely on
    // comparing against it by identity.
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCMutilLongDataFileInfo>
      PARSER = new com.google.protobuf.AbstractParser<TCMutilLongDataFileInfo>() {
    @Override
    public TCMutilLongDataFileInfo parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parsing always runs through a fresh Builder, so message assembly shares one path with
      // manual building.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On failure the exception carries whatever was parsed so far, built with buildPartial, so
        // callers can inspect the partial message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped as InvalidProtocolBufferException, also carrying the
        // partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check; the public parse methods of the parser base
      // class perform that check afterwards.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<TCMutilLongDataFileInfo> parser() {
    // The same stateless PARSER instance is returned every time and may be shared freely.
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<TCMutilLongDataFileInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
