package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo}
 */
@com.google.protobuf.Generated
public final class TCCallingRemindInfo extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo)
    TCCallingRemindInfoOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCCallingRemindInfo.class.getName());
  }
  // Use TCCallingRemindInfo.newBuilder() to construct.
  private TCCallingRemindInfo(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCCallingRemindInfo() {
    action_ = 0;
    contactInfo_ = "";
    name_ = "";
    phoneNum_ = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcCallingRemind.internal_static_com_transsion_elrador_watch_plugin_model_TCCallingRemindInfo_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcCallingRemind.internal_static_com_transsion_elrador_watch_plugin_model_TCCallingRemindInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo.class, com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo.Builder.class);
  }

  public static final int ENABLE_FIELD_NUMBER = 1;
  private boolean enable_ = false;
  /**
   * <code>bool enable = 1 [json_name = "enable"];</code>
   * @return The enable.
   */
  @java.lang.Override
  public boolean getEnable() {
    return enable_;
  }

  public static final int ACTION_FIELD_NUMBER = 2;
  private int action_ = 0;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCallAction action = 2 [json_name = "action"];</code>
   * @return The enum numeric value on the wire for action.
   */
  @java.lang.Override public int getActionValue() {
    return action_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCallAction action = 2 [json_name = "action"];</code>
   * @return The action.
   */
  @java.lang.Override public com.transsion.elrador.watch.plugin.model.TCCallAction getAction() {
    com.transsion.elrador.watch.plugin.model.TCCallAction result = com.transsion.elrador.watch.plugin.model.TCCallAction.forNumber(action_);
    return result == null ? com.transsion.elrador.watch.plugin.model.TCCallAction.UNRECOGNIZED : result;
  }

  public static final int CONTACTINFO_FIELD_NUMBER = 3;
  @SuppressWarnings("serial")
  private volatile java.lang.Object contactInfo_ = "";
  /**
   * <code>string contactInfo = 3 [json_name = "contactInfo"];</code>
   * @return The contactInfo.
   */
  @java.lang.Override
  public java.lang.String getContactInfo() {
    java.lang.Object ref = contactInfo_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      contactInfo_ = s;
      return s;
    }
  }
  /**
   * <code>string contactInfo = 3 [json_name = "contactInfo"];</code>
   * @return The bytes for contactInfo.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContactInfoBytes() {
    java.lang.Object ref = contactInfo_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      contactInfo_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int NAME_FIELD_NUMBER = 4;
  @SuppressWarnings("serial")
  private volatile java.lang.Object name_ = "";
  /**
   * <code>string name = 4 [json_name = "name"];</code>
   * @return The name.
   */
  @java.lang.Override
  public java.lang.String getName() {
    java.lang.Object ref = name_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }
  /**
   * <code>string name = 4 [json_name = "name"];</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    java.lang.Object ref = name_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      name_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int PHONENUM_FIELD_NUMBER = 5;
  @SuppressWarnings("serial")
  private volatile java.lang.Object phoneNum_ = "";
  /**
   * <code>string phoneNum = 5 [json_name = "phoneNum"];</code>
   * @return The phoneNum.
   */
  @java.lang.Override
  public java.lang.String getPhoneNum() {
    java.lang.Object ref = phoneNum_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      phoneNum_ = s;
      return s;
    }
  }
  /**
   * <code>string phoneNum = 5 [json_name = "phoneNum"];</code>
   * @return The bytes for phoneNum.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPhoneNumBytes() {
    java.lang.Object ref = phoneNum_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      phoneNum_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (enable_ != false) {
      output.writeBool(1, enable_);
    }
    if (action_ != com.transsion.elrador.watch.plugin.model.TCCallAction.CALL_DEFAULT.getNumber()) {
      output.writeEnum(2, action_);
    }
    if (!com.google.protobuf.GeneratedMessage.isStringEmpty(contactInfo_)) {
      com.google.protobuf.GeneratedMessage.writeString(output, 3, contactInfo_);
    }
    if (!com.google.protobuf.GeneratedMessage.isStringEmpty(name_)) {
      com.google.protobuf.GeneratedMessage.writeString(output, 4, name_);
    }
    if (!com.google.protobuf.GeneratedMessage.isStringEmpty(phoneNum_)) {
      com.google.protobuf.GeneratedMessage.writeString(output, 5, phoneNum_);
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (enable_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(1, enable_);
    }
    if (action_ != com.transsion.elrador.watch.plugin.model.TCCallAction.CALL_DEFAULT.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, action_);
    }
    if (!com.google.protobuf.GeneratedMessage.isStringEmpty(contactInfo_)) {
      size += com.google.protobuf.GeneratedMessage.computeStringSize(3, contactInfo_);
    }
    if (!com.google.protobuf.GeneratedMessage.isStringEmpty(name_)) {
      size += com.google.protobuf.GeneratedMessage.computeStringSize(4, name_);
    }
    if (!com.google.protobuf.GeneratedMessage.isStringEmpty(phoneNum_)) {
      size += com.google.protobuf.GeneratedMessage.computeStringSize(5, phoneNum_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo other = (com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo) obj;

    if (getEnable()
        != other.getEnable()) return false;
    if (action_ != other.action_) return false;
    if (!getContactInfo()
        .equals(other.getContactInfo())) return false;
    if (!getName()
        .equals(other.getName())) return false;
    if (!getPhoneNum()
        .equals(other.getPhoneNum())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ENABLE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getEnable());
    hash = (37 * hash) + ACTION_FIELD_NUMBER;
    hash = (53 * hash) + action_;
    hash = (37 * hash) + CONTACTINFO_FIELD_NUMBER;
    hash = (53 * hash) + getContactInfo().hashCode();
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    hash = (37 * hash) + PHONENUM_FIELD_NUMBER;
    hash = (53 * hash) + getPhoneNum().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo)
      com.transsion.elrador.watch.plugin.model.TCCallingRemindInfoOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcCallingRemind.internal_static_com_transsion_elrador_watch_plugin_model_TCCallingRemindInfo_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcCallingRemind.internal_static_com_transsion_elrador_watch_plugin_model_TCCallingRemindInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo.class, com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo.newBuilder()
    private Builder() {

    }

    private Builder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);

    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      enable_ = false;
      action_ = 0;
      contactInfo_ = "";
      name_ = "";
      phoneNum_ = "";
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcCallingRemind.internal_static_com_transsion_elrador_watch_plugin_model_TCCallingRemindInfo_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo build() {
      com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo result = new com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.enable_ = enable_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.action_ = action_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.contactInfo_ = contactInfo_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.name_ = name_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.phoneNum_ = phoneNum_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo.getDefaultInstance()) return this;
      if (other.getEnable() != false) {
        setEnable(other.getEnable());
      }
      if (other.action_ != 0) {
        setActionValue(other.getActionValue());
      }
      if (!other.getContactInfo().isEmpty()) {
        contactInfo_ = other.contactInfo_;
        bitField0_ |= 0x00000004;
        onChanged();
      }
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        bitField0_ |= 0x00000008;
        onChanged();
      }
      if (!other.getPhoneNum().isEmpty()) {
        phoneNum_ = other.phoneNum_;
        bitField0_ |= 0x00000010;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              enable_ = input.readBool();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              action_ = input.readEnum();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 26: {
              contactInfo_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            case 34: {
              name_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000008;
              break;
            } // case 34
            case 42: {
              phoneNum_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000010;
              break;
            } // case 42
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.unwrapIOException();
      } finally {
        onChanged();
      } // finally
      return this;
    }
    private int bitField0_;

    private boolean enable_ ;
    /**
     * <code>bool enable = 1 [json_name = "enable"];</code>
     * @return The enable.
     */
    @java.lang.Override
    public boolean getEnable() {
      return enable_;
    }
    /**
     * <code>bool enable = 1 [json_name = "enable"];</code>
     * @param value The enable to set.
     * @return This builder for chaining.
     */
    public Builder setEnable(boolean value) {

      enable_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>bool enable = 1 [json_name = "enable"];</code>
     * @return This builder for chaining.
     */
    public Builder clearEnable() {
      bitField0_ = (bitField0_ & ~0x00000001);
      enable_ = false;
      onChanged();
      return this;
    }

    private int action_ = 0;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCallAction action = 2 [json_name = "action"];</code>
     * @return The enum numeric value on the wire for action.
     */
    @java.lang.Override public int getActionValue() {
      return action_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCallAction action = 2 [json_name = "action"];</code>
     * @param value The enum numeric value on the wire for action to set.
     * @return This builder for chaining.
     */
    public Builder setActionValue(int value) {
      action_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCallAction action = 2 [json_name = "action"];</code>
     * @return The action.
     */
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCCallAction getAction() {
      com.transsion.elrador.watch.plugin.model.TCCallAction result = com.transsion.elrador.watch.plugin.model.TCCallAction.forNumber(action_);
      return result == null ? com.transsion.elrador.watch.plugin.model.TCCallAction.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCallAction action = 2 [json_name = "action"];</code>
     * @param value The action to set.
     * @return This builder for chaining.
     */
    public Builder setAction(com.transsion.elrador.watch.plugin.model.TCCallAction value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      action_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCallAction action = 2 [json_name = "action"];</code>
     * @return This builder for chaining.
     */
    public Builder clearAction() {
      bitField0_ = (bitField0_ & ~0x00000002);
      action_ = 0;
      onChanged();
      return this;
    }

    private java.lang.Object contactInfo_ = "";
    /**
     * <code>string contactInfo = 3 [json_name = "contactInfo"];</code>
     * @return The contactInfo.
     */
    public java.lang.String getContactInfo() {
      java.lang.Object ref = contactInfo_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        contactInfo_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string contactInfo = 3 [json_name = "contactInfo"];</code>
     * @return The bytes for contactInfo.
     */
    public com.google.protobuf.ByteString
        getContactInfoBytes() {
      java.lang.Object ref = contactInfo_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        contactInfo_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string contactInfo = 3 [json_name = "contactInfo"];</code>
     * @param value The contactInfo to set.
     * @return This builder for chaining.
     */
    public Builder setContactInfo(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      contactInfo_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>string contactInfo = 3 [json_name = "contactInfo"];</code>
     * @return This builder for chaining.
     */
    public Builder clearContactInfo() {
      contactInfo_ = getDefaultInstance().getContactInfo();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
    /**
     * <code>string contactInfo = 3 [json_name = "contactInfo"];</code>
     * @param value The bytes for contactInfo to set.
     * @return This builder for chaining.
     */
    public Builder setContactInfoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      contactInfo_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    private java.lang.Object name_ = "";
    /**
     * <code>string name = 4 [json_name = "name"];</code>
     * @return The name.
     */
    public java.lang.String getName() {
      java.lang.Object ref = name_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string name = 4 [json_name = "name"];</code>
     * @return The bytes for name.
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string name = 4 [json_name = "name"];</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      name_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>string name = 4 [json_name = "name"];</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      name_ = getDefaultInstance().getName();
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
      return this;
    }
    /**
     * <code>string name = 4 [json_name = "name"];</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      name_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }

    private java.lang.Object phoneNum_ = "";
    /**
     * <code>string phoneNum = 5 [json_name = "phoneNum"];</code>
     * @return The phoneNum.
     */
    public java.lang.String getPhoneNum() {
      java.lang.Object ref = phoneNum_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        phoneNum_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string phoneNum = 5 [json_name = "phoneNum"];</code>
     * @return The bytes for phoneNum.
     */
    public com.google.protobuf.ByteString
        getPhoneNumBytes() {
      java.lang.Object ref = phoneNum_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        phoneNum_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string phoneNum = 5 [json_name = "phoneNum"];</code>
     * @param value The phoneNum to set.
     * @return This builder for chaining.
     */
    public Builder setPhoneNum(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      phoneNum_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>string phoneNum = 5 [json_name = "phoneNum"];</code>
     * @return This builder for chaining.
     */
    public Builder clearPhoneNum() {
      phoneNum_ = getDefaultInstance().getPhoneNum();
      bitField0_ = (bitField0_ & ~0x00000010);
      onChanged();
      return this;
    }
    /**
     * <code>string phoneNum = 5 [json_name = "phoneNum"];</code>
     * @param value The bytes for phoneNum to set.
     * @return This builder for chaining.
     */
    public Builder setPhoneNumBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      phoneNum_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo)
  private static final com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo();
  }

  public static com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCCallingRemindInfo>
      PARSER = new com.google.protobuf.AbstractParser<TCCallingRemindInfo>() {
    @java.lang.Override
    public TCCallingRemindInfo parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<TCCallingRemindInfo> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCCallingRemindInfo> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

