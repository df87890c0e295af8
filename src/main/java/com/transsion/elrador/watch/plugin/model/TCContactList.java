/*
 * Holds a protocol-buffers message with one repeated field, number 1, whose entries are
 * TCContactInfo messages. It also holds a Builder that assembles the message and a parser that
 * reads it from bytes. Reading goes through PARSER, which creates a Builder, runs
 * Builder.mergeFrom over the coded stream and returns buildPartial; writing goes through writeTo
 * and getSerializedSize. The Builder keeps the list in one of two ways: as a plain list guarded by
 * bit 0x1 of bitField0_, or inside a RepeatedFieldBuilder once nested builders are requested, and
 * each field method branches on which one is live. Built messages hold the list handed over by the
 * Builder and cache their serialized size and hash.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCContactList}
 */
public final class TCContactList extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCContactList)
    TCContactListOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    // Runs once at class load and asks the protobuf runtime on the classpath to confirm it accepts
    // the version listed here, so a mismatch surfaces when the class initializes rather than
    // midway through a parse.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCContactList.class.getName());
  }
  // Use TCContactList.newBuilder() to construct.
  private TCContactList(GeneratedMessage.Builder<?> builder) {
    // The superclass constructor takes the unknown fields from the builder; contactData_ is
    // assigned afterwards by buildPartialRepeatedFields.
    super(builder);
  }
  private TCContactList() {
    // Reached only for DEFAULT_INSTANCE, which gets an empty immutable list so every getter works
    // without a null check.
    contactData_ = java.util.Collections.emptyList();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return TcContact.internal_static_com_transsion_elrador_watch_plugin_model_TCContactList_descriptor;
  }

  @Override
  public GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Initializes the reflection accessors lazily on first use, binding them to this class and its
    // Builder.
    return TcContact.internal_static_com_transsion_elrador_watch_plugin_model_TCContactList_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TCContactList.class, TCContactList.Builder.class);
  }

  /**
   * The same number is used as the tag in writeTo and getSerializedSize and is mixed into
   * hashCode.
   */
  public static final int CONTACTDATA_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private java.util.List<TCContactInfo> contactData_;
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
   */
  @Override
  public java.util.List<TCContactInfo> getContactDataList() {
    // Returns the stored list without copying, so callers see exactly what
    // buildPartialRepeatedFields or the default constructor assigned and must not modify it.
    return contactData_;
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
   */
  @Override
  public java.util.List<? extends TCContactInfoOrBuilder>
      getContactDataOrBuilderList() {
    return contactData_;
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
   */
  @Override
  public int getContactDataCount() {
    return contactData_.size();
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
   */
  @Override
  public TCContactInfo getContactData(int index) {
    // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
    return contactData_.get(index);
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
   */
  @Override
  public TCContactInfoOrBuilder getContactDataOrBuilder(
      int index) {
    return contactData_.get(index);
  }

  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the check cannot fail; the result is cached as 1 and
    // true is returned.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes each entry in list order as a length-delimited field 1, then appends the unknown
    // fields so they survive a parse-and-write round trip.
    for (int i = 0; i < contactData_.size(); i++) {
      output.writeMessage(1, contactData_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed; caching is possible because a built
    // message does not change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < contactData_.size(); i++) {
      // The computed size includes the tag and length prefix: an entry whose own encoding is 20
      // bytes costs 1 tag byte + 1 length byte + 20 = 22 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, contactData_.get(i));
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
    if (!(obj instanceof TCContactList)) {
      // Objects of another type are handed to the superclass's generic comparison instead of being
      // rejected outright.
      return super.equals(obj);
    }
    TCContactList other = (TCContactList) obj;

    // List equality is order-sensitive, so the same contacts in a different order make the
    // messages unequal.
    if (!getContactDataList()
        .equals(other.getContactDataList())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not computed, so a hash that really comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // An empty list adds nothing, so an empty message hashes as 29 * (19 * 41 + descriptorHash) +
    // unknownFieldsHash.
    if (getContactDataCount() > 0) {
      hash = (37 * hash) + CONTACTDATA_FIELD_NUMBER;
      hash = (53 * hash) + getContactDataList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static TCContactList parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each byte-based overload delegates to PARSER and reports malformed input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static TCContactList parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCContactList parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCContactList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCContactList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCContactList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCContactList parseFrom(java.io.InputStream input)
      throws IOException {
    // parseWithIOException rethrows an underlying stream IOException as itself instead of leaving
    // it wrapped.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TCContactList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static TCContactList parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix first, so several messages can be read back to back from one
    // stream; it returns null if the stream is already at its end.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static TCContactList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TCContactList parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TCContactList parseFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public TCContactList.Builder newBuilderForType() { return newBuilder(); }
  public static TCContactList.Builder newBuilder() {
    // Goes through toBuilder on the default instance, which yields a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static TCContactList.Builder newBuilder(TCContactList prototype) {
    // The prototype's list is adopted by reference when the new builder is empty, and it is copied
    // only when the builder is first edited.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public TCContactList.Builder toBuilder() {
    // The default instance has nothing to copy, so mergeFrom is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new TCContactList.Builder() : new TCContactList.Builder().mergeFrom(this);
  }

  @Override
  public TCContactList.Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // Ties the builder to a parent so that its edits are reported to the enclosing builder through
    // onChanged.
    return new TCContactList.Builder(parent);
  }

  @Override
  public TCContactList getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCContactList}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<TCContactList.Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCContactList)
      TCContactListOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TcContact.internal_static_com_transsion_elrador_watch_plugin_model_TCContactList_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TcContact.internal_static_com_transsion_elrador_watch_plugin_model_TCContactList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TCContactList.class, TCContactList.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCContactList.newBuilder()
    private Builder() {

    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      super(parent);

    }
    @Override
    public TCContactList.Builder clear() {
      super.clear();
      bitField0_ = 0;
      // Both storage modes are reset: the plain list is replaced by a shared empty list, and an
      // active field builder is emptied while contactData_ stays null.
      if (contactDataBuilder_ == null) {
        contactData_ = java.util.Collections.emptyList();
      } else {
        contactData_ = null;
        contactDataBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TcContact.internal_static_com_transsion_elrador_watch_plugin_model_TCContactList_descriptor;
    }

    @Override
    public TCContactList getDefaultInstanceForType() {
      return TCContactList.getDefaultInstance();
    }

    @Override
    public TCContactList build() {
      // Throws UninitializedMessageException if the partial result reports itself as not
      // initialized.
      TCContactList result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TCContactList buildPartial() {
      // The order matters: the constructor takes the unknown fields, then the list is handed over,
      // buildPartial0 runs only when some bit is set, and onBuilt marks the builder clean for its
      // parent.
      TCContactList result = new TCContactList(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(TCContactList result) {
      if (contactDataBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          // Wraps the builder's own list and clears the bit, so the next edit copies instead of
          // changing the list the message now holds. For example, add A and build to get [A], then
          // add B: the builder copies to [A, B] while the message stays [A].
          contactData_ = java.util.Collections.unmodifiableList(contactData_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.contactData_ = contactData_;
      } else {
        // The field builder builds each nested entry and returns the resulting list.
        result.contactData_ = contactDataBuilder_.build();
      }
    }

    private void buildPartial0(TCContactList result) {
    }

    @Override
    public TCContactList.Builder mergeFrom(com.google.protobuf.Message other) {
      // A TCContactList takes the typed merge below; any other message goes through the
      // superclass's descriptor-driven merge.
      if (other instanceof TCContactList) {
        return mergeFrom((TCContactList)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public TCContactList.Builder mergeFrom(TCContactList other) {
      // Merging the default instance changes nothing and returns early, without calling onChanged.
      if (other == TCContactList.getDefaultInstance()) return this;
      if (contactDataBuilder_ == null) {
        if (!other.contactData_.isEmpty()) {
          // An empty builder adopts the other message's list by reference and clears the bit, so
          // the first later edit copies it. Otherwise the list is appended to, not replaced:
          // merging [A] into [B] gives [B, A].
          if (contactData_.isEmpty()) {
            contactData_ = other.contactData_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureContactDataIsMutable();
            contactData_.addAll(other.contactData_);
          }
          onChanged();
        }
      } else {
        if (!other.contactData_.isEmpty()) {
          // When the active field builder is empty, it is discarded and the other list is adopted
          // directly. A new field builder is created again only when alwaysUseFieldBuilders is
          // set.
          if (contactDataBuilder_.isEmpty()) {
            contactDataBuilder_.dispose();
            contactDataBuilder_ = null;
            contactData_ = other.contactData_;
            bitField0_ = (bitField0_ & ~0x00000001);
            contactDataBuilder_ =
              GeneratedMessage.alwaysUseFieldBuilders ?
                 internalGetContactDataFieldBuilder() : null;
          } else {
            contactDataBuilder_.addAllMessages(other.contactData_);
          }
        }
      }
      // Unknown fields are merged as well, so fields this class does not model are carried over.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public TCContactList.Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 is (field 1 << 3) | wire type 2, the length-delimited form. Each occurrence
            // appends one entry, so entries accumulate across the whole stream.
            case 10: {
              TCContactInfo m =
                  input.readMessage(
                      TCContactInfo.parser(),
                      extensionRegistry);
              if (contactDataBuilder_ == null) {
                ensureContactDataIsMutable();
                contactData_.add(m);
              } else {
                contactDataBuilder_.addMessage(m);
              }
              break;
            } // case 10
            default: {
              // Stores the field among the unknown fields; a false result, such as on an end-group
              // tag, stops parsing.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the protobuf exception wraps a stream IOException, that IOException is thrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // Placed in finally so that parent builders hear about entries already added even when
        // parsing fails partway through.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Bit 0x1 set means contactData_ is an ArrayList owned by this builder that may be changed in
     * place; clear means it may be shared or immutable.
     */
    private int bitField0_;

    private java.util.List<TCContactInfo> contactData_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: the list is copied into a fresh ArrayList once and the bit is set; later
     * calls do nothing until build or a clear resets the bit.
     */
    private void ensureContactDataIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        contactData_ = new java.util.ArrayList<TCContactInfo>(contactData_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until a nested-builder accessor needs it, or from mergeFrom when alwaysUseFieldBuilders
     * is set. Once set, contactData_ is null and all access goes through this field.
     */
    private RepeatedFieldBuilder<
        TCContactInfo, TCContactInfo.Builder, TCContactInfoOrBuilder> contactDataBuilder_;

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    @Override
    public java.util.List<TCContactInfo> getContactDataList() {
      if (contactDataBuilder_ == null) {
        // Returned read-only so callers cannot change the list behind the copy-on-write bit.
        return java.util.Collections.unmodifiableList(contactData_);
      } else {
        return contactDataBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    @Override
    public int getContactDataCount() {
      if (contactDataBuilder_ == null) {
        return contactData_.size();
      } else {
        return contactDataBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    @Override
    public TCContactInfo getContactData(int index) {
      if (contactDataBuilder_ == null) {
        return contactData_.get(index);
      } else {
        return contactDataBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    public TCContactList.Builder setContactData(
        int index, TCContactInfo value) {
      if (contactDataBuilder_ == null) {
        // Null is rejected before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContactDataIsMutable();
        contactData_.set(index, value);
        onChanged();
      } else {
        contactDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    public TCContactList.Builder setContactData(
        int index, TCContactInfo.Builder builderForValue) {
      if (contactDataBuilder_ == null) {
        ensureContactDataIsMutable();
        // builderForValue is built at call time, so later edits to that builder do not reach this
        // list.
        contactData_.set(index, builderForValue.build());
        onChanged();
      } else {
        contactDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    public TCContactList.Builder addContactData(TCContactInfo value) {
      if (contactDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContactDataIsMutable();
        contactData_.add(value);
        onChanged();
      } else {
        contactDataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    public TCContactList.Builder addContactData(
        int index, TCContactInfo value) {
      if (contactDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContactDataIsMutable();
        // index may equal the current count, which appends; a larger index throws
        // IndexOutOfBoundsException.
        contactData_.add(index, value);
        onChanged();
      } else {
        contactDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    public TCContactList.Builder addContactData(
        TCContactInfo.Builder builderForValue) {
      if (contactDataBuilder_ == null) {
        ensureContactDataIsMutable();
        contactData_.add(builderForValue.build());
        onChanged();
      } else {
        contactDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    public TCContactList.Builder addContactData(
        int index, TCContactInfo.Builder builderForValue) {
      if (contactDataBuilder_ == null) {
        ensureContactDataIsMutable();
        contactData_.add(index, builderForValue.build());
        onChanged();
      } else {
        contactDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    public TCContactList.Builder addAllContactData(
        Iterable<? extends TCContactInfo> values) {
      if (contactDataBuilder_ == null) {
        ensureContactDataIsMutable();
        // Adds each value in iteration order and rejects null elements.
        AbstractMessageLite.Builder.addAll(
            values, contactData_);
        onChanged();
      } else {
        contactDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    public TCContactList.Builder clearContactData() {
      if (contactDataBuilder_ == null) {
        // Swaps in the shared empty list instead of clearing in place, because the current list
        // may be held by a message already built.
        contactData_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        contactDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    public TCContactList.Builder removeContactData(int index) {
      if (contactDataBuilder_ == null) {
        ensureContactDataIsMutable();
        // Later entries shift down by one.
        contactData_.remove(index);
        onChanged();
      } else {
        contactDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    public TCContactInfo.Builder getContactDataBuilder(
        int index) {
      // Switches the builder into field-builder mode for good; contactData_ becomes null.
      return internalGetContactDataFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    @Override
    public TCContactInfoOrBuilder getContactDataOrBuilder(
        int index) {
      if (contactDataBuilder_ == null) {
        // In plain-list mode the entry is the immutable message itself, not a builder.
        return contactData_.get(index);  } else {
        return contactDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    @Override
    public java.util.List<? extends TCContactInfoOrBuilder>
         getContactDataOrBuilderList() {
      if (contactDataBuilder_ != null) {
        return contactDataBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(contactData_);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    public TCContactInfo.Builder addContactDataBuilder() {
      // Appends a builder seeded from the default TCContactInfo; edits made through the returned
      // builder show up in this list.
      return internalGetContactDataFieldBuilder().addBuilder(
          TCContactInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    public TCContactInfo.Builder addContactDataBuilder(
        int index) {
      return internalGetContactDataFieldBuilder().addBuilder(
          index, TCContactInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCContactInfo contactData = 1;</code>
     */
    public java.util.List<TCContactInfo.Builder>
         getContactDataBuilderList() {
      return internalGetContactDataFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<
        TCContactInfo, TCContactInfo.Builder, TCContactInfoOrBuilder>
        internalGetContactDataFieldBuilder() {
      if (contactDataBuilder_ == null) {
        // Hands over the current list together with its mutability bit, so the field builder knows
        // whether it may change that list in place. It also receives the parent for change notices
        // and this builder's clean flag.
        contactDataBuilder_ = new RepeatedFieldBuilder<
            TCContactInfo, TCContactInfo.Builder, TCContactInfoOrBuilder>(
                contactData_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // After the handover the field builder owns the entries; every accessor checks
        // contactDataBuilder_ first, so this null list is not read.
        contactData_ = null;
      }
      return contactDataBuilder_;
    }

  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCContactList)
  private static final TCContactList DEFAULT_INSTANCE =
      new TCContactList();

  /**
   * This shared empty instance is also the identity mergeFrom checks against to skip a no-op
   * merge.
   */
  public static TCContactList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TCContactList>
          PARSER = new AbstractParser<TCContactList>() {
    @Override
    public TCContactList parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse starts from a fresh builder, so no state is shared between calls.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Attaches what was parsed before the error, available to callers through
        // getUnfinishedMessage.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // An initialization failure is reported as InvalidProtocolBufferException, again carrying
        // the partial message.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other stream failure is wrapped in the same way, so this method throws only
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Uses buildPartial rather than build; AbstractParser's non-partial parseFrom methods check
      // initialization after this returns.
      return builder.buildPartial();
    }
  };

  public static Parser<TCContactList> parser() {
    return PARSER;
  }

  @Override
  public Parser<TCContactList> getParserForType() {
    return PARSER;
  }

}
