/*
 * Holds a list of sport data records plus an optional response status as an immutable protobuf
 * message, with a mutable Builder used to assemble one. Bytes enter through the static parse
 * methods, which all run PARSER: it fills a fresh Builder from a CodedInputStream via
 * Builder.mergeFrom, then returns buildPartial. Builder keeps each field either as a plain value
 * or, once a nested builder is requested, inside a RepeatedFieldBuilder or SingleFieldBuilder, and
 * every builder accessor checks which form is live. buildPartial hands the list and status to a
 * new message and moves the builder's presence bit into the message's own bit layout. writeTo and
 * getSerializedSize both walk records, then status, then unknown fields.
 */
package com.transsion.elrador.watch.plugin.model;

import hashing.FieldHasher;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TCSportDataList extends
  GeneratedMessage implements
  // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCSportDataList)
  TCSportDataListOrBuilder {

  static {
    // Runs once when the class loads and checks that the protobuf runtime on the classpath can
    // serve this message class, failing class initialization if it cannot.
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCSportDataList.class.getName());
  }

  // Use TCSportDataList.newBuilder() to construct.
  private TCSportDataList(GeneratedMessage.Builder<?> builder) {
    // The base class takes the builder's unknown fields. The list and status are copied into this
    // object afterwards by Builder.buildPartial.
    super(builder);
  }

  /**
   * Shared parser behind every static parseFrom and parseDelimitedFrom overload. It parses
   * leniently and never checks isInitialized, so a message with unset fields is still returned.
   */
  private static final Parser<TCSportDataList> PARSER = new AbstractParser<TCSportDataList>() {
    @Override
    public TCSportDataList parsePartialFrom(
      CodedInputStream stream,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        // All field decoding happens in Builder.mergeFrom. Tag 10 appends a record and tag 802
        // merges into the status.
        builder.mergeFrom(stream, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On malformed input, whatever was decoded before the failure is attached to the
        // exception, so callers can inspect the partial message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // A missing-required-field failure is rethrown as the same InvalidProtocolBufferException
        // type that callers already catch, again carrying the partial message.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Plain I/O failures from the underlying stream are wrapped so that parsePartialFrom only
        // ever throws InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  /**
   * Wire field number of the repeated record field. With length-delimited wire type 2 it forms tag
   * (1 << 3) | 2 = 10, matched in Builder.mergeFrom.
   */
  public static final int TRANSSPORTDATARECORD_FIELD_NUMBER = 1;
  private static final TCSportDataList DEFAULT_INSTANCE;
  private static final long serialVersionUID = 0L;
  /**
   * Wire field number of the status field, giving tag (100 << 3) | 2 = 802 in Builder.mergeFrom.
   */
  public static final int RESPONSESTATUS_FIELD_NUMBER = 100;

  static {
    // The default instance has an empty record list and no status. toBuilder and mergeFrom compare
    // against it by identity to skip work.
    DEFAULT_INSTANCE = new TCSportDataList();
  }

  /**
   * In the message, only bit 1 is used, and it means responseStatus_ was set. The builder's own
   * bits have different meanings, see Builder.bitField0_.
   */
  private int bitField0_;
  private List<TCSportDataRecord> transSportDataRecord_;
  /**
   * Stays null when the status was never set, so getters substitute the default instance and
   * hasResponseStatus reports absence.
   */
  private TCResponseStatus responseStatus_;
  /**
   * Tri-state cache: -1 means not yet computed, 1 means initialized, 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCSportDataList)
  private TCSportDataList() {
    // Starts with the shared immutable empty list, so an instance with no records never allocates
    // a list.
    transSportDataRecord_ = Collections.emptyList();
  }

  public static Parser<TCSportDataList> parser() {
    return PARSER;
  }

  public static TCSportDataList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataList_descriptor;
  }

  public static TCSportDataList parseFrom(
    InputStream inputStream) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, inputStream);
  }

  public static TCSportDataList parseDelimitedFrom(
    InputStream inputStream) throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
  }

  public static TCSportDataList parseFrom(
    ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(byteBuffer);
  }

  public static TCSportDataList parseFrom(
    ByteString byteString) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(byteString);
  }

  public static TCSportDataList parseFrom(
    byte[] bArr,
    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(bArr, extensionRegistry);
  }

  public static TCSportDataList parseFrom(
    ByteBuffer byteBuffer,
    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(byteBuffer, extensionRegistry);
  }

  @Override
  public TCSportDataList getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static TCSportDataList parseDelimitedFrom(
    InputStream inputStream,
    ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
  }

  public static TCSportDataList parseFrom(
    CodedInputStream stream) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, stream);
  }

  /**
   * Two lists are equal only when their records match in order, their status presence matches, the
   * status values match when present, and their unknown fields match.
   */
  @Override
  public boolean equals(
    Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof TCSportDataList)) {
      // Any other type is handed to the superclass comparison, so equality across message classes
      // is not decided here.
      return super.equals(other);
    }
    TCSportDataList otherList = (TCSportDataList) other;

    if (!getTransSportDataRecordList().equals(
      otherList.getTransSportDataRecordList())) {
      return false;
    }
    if (hasResponseStatus() != otherList.hasResponseStatus()) {
      return false;
    }
    // Status values are compared only when both sides have one. An unset status is not treated as
    // equal to an explicitly set default status, because the presence check above already failed.
    if (hasResponseStatus()) {
      if (!getResponseStatus()
        .equals(otherList.getResponseStatus())) {
        return false;
      }
    }
    if (!getUnknownFields().equals(otherList.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public Parser<TCSportDataList> getParserForType() {
    return PARSER;
  }

  public static Builder newBuilder(
    TCSportDataList prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(
      prototype);
  }

  public static TCSportDataList parseFrom(
    CodedInputStream stream,
    ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, stream, extensionRegistry);
  }

  @Override
  public TCSportDataRecord getTransSportDataRecord(int index) {
    return transSportDataRecord_
      .get(index);
  }

  @Override
  public int getTransSportDataRecordCount() {
    return transSportDataRecord_.size();
  }

  @Override
  public List<TCSportDataRecord> getTransSportDataRecordList() {
    return transSportDataRecord_;
  }

  @Override
  public TCSportDataRecordOrBuilder getTransSportDataRecordOrBuilder(
    int index) {
    return transSportDataRecord_.get(index);
  }

  @Override
  public List<? extends TCSportDataRecordOrBuilder> getTransSportDataRecordOrBuilderList() {
    return transSportDataRecord_;
  }

  @Override
  public boolean hasResponseStatus() {
    return ((bitField0_ & 1) != 0);
  }

  @Override
  public int hashCode() {
    // Zero serves as the "not computed" marker, so a hash that works out to exactly 0 is
    // recomputed on every call; the result is still the same each time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The descriptor hash seeds the value, so messages of different types with identical contents
    // are unlikely to collide.
    int hash = getDescriptor().hashCode() + 779;
    if (getTransSportDataRecordCount() > 0) {
      // The field number is mixed in before adding the list hash, so an empty list and an absent
      // field contribute the same value: nothing.
      hash = FieldHasher.hashField(hash, 37, 1, 53) + getTransSportDataRecordList().hashCode();
    }
    if (hasResponseStatus()) {
      hash = FieldHasher.hashField(hash, 37, 100, 53) + getResponseStatus().hashCode();
    }
    // Unknown fields take part, matching equals, which also compares them.
    hash = getUnknownFields().hashCode() + hash * 29;
    memoizedHashCode = hash;
    return hash;
  }

  public static TCSportDataList parseFrom(
    InputStream inputStream,
    ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistry);
  }

  @Override
  public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    // Each record is written as its own length-delimited field 1 entry in list order, which is why
    // a parse rebuilds the same order.
    for (int i = 0; i < transSportDataRecord_.size(); i++) {
      codedOutputStream.writeMessage(1, transSportDataRecord_.get(
        i));
    }
    // The status is written only when its presence bit is set, never as a default instance. The
    // field order here must match getSerializedSize.
    if (((bitField0_ & 1) != 0)) {
      codedOutputStream.writeMessage(100, getResponseStatus());
    }
    getUnknownFields().writeTo(codedOutputStream);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataList_fieldAccessorTable
      .ensureFieldAccessorsInitialized(TCSportDataList.class, Builder.class);
  }

  @Override
  public final boolean isInitialized() {
    // No field in this message is required, so after the first call the cached value is always 1
    // and the method returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  public static TCSportDataList parseFrom(
    byte[] bArr) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(bArr);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public TCResponseStatus getResponseStatus() {
    // Never returns null. An unset status yields the shared default instance, so callers must use
    // hasResponseStatus to tell absence from an empty status.
    return responseStatus_ == null ?
      TCResponseStatus.getDefaultInstance()
      : responseStatus_;
  }

  @Override
  public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
    return responseStatus_ == null ?
      TCResponseStatus.getDefaultInstance()
      : responseStatus_;
  }

  @Override
  public Builder newBuilderForType(
    AbstractMessage.BuilderParent builderParent) {
    Builder builder = new Builder(builderParent);
    return builder;
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. The message is immutable, so the first computed value
    // stays valid.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < transSportDataRecord_.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the nested record bytes, matching
      // what writeTo emits for each element.
      size += CodedOutputStream.computeMessageSize(1, transSportDataRecord_.get(
        i));
    }
    if (((bitField0_ & 1) != 0)) {
      size += CodedOutputStream.computeMessageSize(100, getResponseStatus());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so an empty Builder is returned without a merge.
    return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);

  }

  public static TCSportDataList parseFrom(
    ByteString byteString,
    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(byteString, extensionRegistry);
  }

  /**
   * Mutable counterpart of the message. Each field lives either as a plain value or, after a
   * nested builder has been requested, inside a field builder, and every accessor branches on
   * which form is active.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder>
    implements
    // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCSportDataList)
    TCSportDataListOrBuilder {
    /**
     * Builder bits: bit 1 means transSportDataRecord_ is a private ArrayList that is safe to
     * modify; bit 2 means the status has been set. buildPartial0 maps bit 2 to the message's bit
     * 1.
     */
    private int bitField0_;
    /**
     * May be shared with a built message or another message while bit 1 is clear. It becomes null
     * once the repeated field builder takes over.
     */
    private List<TCSportDataRecord> transSportDataRecord_ = Collections.emptyList();
    private RepeatedFieldBuilder<TCSportDataRecord, TCSportDataRecord.
      Builder, TCSportDataRecordOrBuilder>
      transSportDataRecordBuilder_;
    private TCResponseStatus responseStatus_;
    private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.
      Builder, TCResponseStatusOrBuilder>
      responseStatusBuilder_;

    private Builder() {
      maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataList_descriptor;
    }

    @Override
    public TCSportDataList getDefaultInstanceForType() {
      return TCSportDataList.getDefaultInstance();
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataList_fieldAccessorTable
        .ensureFieldAccessorsInitialized(TCSportDataList.class, Builder.class);
    }

    private Builder(
      AbstractMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      // In plain-list mode the list is swapped for the shared empty list instead of being cleared,
      // because it may still be shared with a built message.
      if (transSportDataRecordBuilder_ == null) {
        transSportDataRecord_ = Collections.emptyList();
      } else {
        transSportDataRecord_ = null;
        transSportDataRecordBuilder_.clear();
      }
      bitField0_ &= ~1;
      responseStatus_ = null;
      if (responseStatusBuilder_ != null) {
        // The nested status builder is disposed and dropped, so the next status access starts
        // again from the plain null field.
        responseStatusBuilder_.dispose();
        responseStatusBuilder_ = null;
      }
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
      Message other) {
      if (other instanceof TCSportDataList) {
        return mergeFrom((TCSportDataList) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(
      TCSportDataList other) {

      // Merging the default instance would add nothing, so it returns at once; this comparison is
      // by reference identity.
      if (other == TCSportDataList.getDefaultInstance()) {
        return this;
      }
      if (transSportDataRecordBuilder_ == null) {
        if (!other.transSportDataRecord_.isEmpty()) {
          if (transSportDataRecord_.isEmpty()) {
            // When this builder has no records yet, the other message's list is adopted without
            // copying. Clearing bit 1 marks it shared, so the next edit copies it first.
            transSportDataRecord_ = other.transSportDataRecord_;
            bitField0_ = (bitField0_ & ~1);
          } else {
            ensureTransSportDataRecordIsMutable();
            // Otherwise the other records are appended after the existing ones. For example, 2
            // existing plus 3 incoming gives 5 records, in that order.
            transSportDataRecord_.addAll(
              other.transSportDataRecord_);
          }
          onChanged();
        }
      } else {
        if (!other.transSportDataRecord_.isEmpty()) {
          // An empty field builder is discarded and the other list is adopted as shared, the same
          // as in plain mode. A new field builder is recreated only when the global always-use
          // flag is on.
          if (transSportDataRecordBuilder_.isEmpty()) {
            transSportDataRecordBuilder_.dispose();
            transSportDataRecordBuilder_ = null;
            transSportDataRecord_ = other.transSportDataRecord_;
            bitField0_ = (bitField0_ & ~1);
            transSportDataRecordBuilder_ =
              GeneratedMessage.alwaysUseFieldBuilders ?
                internalGetTransSportDataRecordFieldBuilder() : null;
          } else {
            transSportDataRecordBuilder_.addAllMessages(
              other.transSportDataRecord_);
          }
        }
      }
      if (other.hasResponseStatus()) {
        // A status present in other is merged into this builder's status field by field rather
        // than replacing it outright.
        mergeResponseStatus(other.getResponseStatus());
      }
      mergeUnknownFields(
        other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream stream,
                             ExtensionRegistryLite extensionRegistry)
      throws IOException {
      // Calling getClass throws NullPointerException at once for a null registry, before any bytes
      // are read.
      extensionRegistry.getClass();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input. That ends the loop, and so does an end-group tag
          // that parseUnknownField rejects.
          int tag = stream.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              TCSportDataRecord m =
                stream.readMessage(
                  TCSportDataRecord.parser(), extensionRegistry);
              if (transSportDataRecordBuilder_ == null) {
                ensureTransSportDataRecordIsMutable();
                // Each tag-10 entry appends one record, so a repeated field split across several
                // chunks of input is concatenated in arrival order.
                transSportDataRecord_.add(m);
              } else {
                transSportDataRecordBuilder_.addMessage(m);
              }
              break;
            } // case 10
            case 802: {
              // The status is parsed into the nested field builder, so a second tag-802 entry
              // merges into the first instead of replacing it.
              stream.readMessage(
                internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistry);
              bitField0_ |= 2;
              break;
            } // case 802
            default: {
              // Unrecognized tags are kept as unknown fields and written back out by writeTo.
              if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // IOExceptions that were wrapped during parsing are unwrapped, so callers see the original
        // I/O error.
        throw e.unwrapIOException();
      } finally {
        // Listeners are notified even when parsing fails partway, because fields may already have
        // changed.
        onChanged();
      }
      return this;
    }

    /**
     * Copy-on-write: the first modification after adopting a shared or empty list copies it into
     * an ArrayList and sets bit 1, so later edits reuse that copy.
     */
    private void ensureTransSportDataRecordIsMutable() {
      if ((bitField0_ & 1) == 0) {
        transSportDataRecord_ = new ArrayList<TCSportDataRecord>(transSportDataRecord_);
        bitField0_ |= 1;
      }
    }

    private void buildPartialRepeatedFields(TCSportDataList result) {
      if (transSportDataRecordBuilder_ == null) {
        if (((bitField0_ & 1) != 0)) {
          // The list is wrapped as unmodifiable and bit 1 is cleared, so any later builder edit
          // copies again and never changes a message that was already built.
          transSportDataRecord_ = Collections.unmodifiableList(transSportDataRecord_);
          bitField0_ = (bitField0_ & ~1);
        }
        result.transSportDataRecord_ = transSportDataRecord_;
      } else {
        result.transSportDataRecord_ = transSportDataRecordBuilder_.build();
      }
    }

    private void buildPartial0(
      TCSportDataList result) {
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // Bit 2 is the builder's status flag. On the message it becomes bit 1, which
      // hasResponseStatus and writeTo test.
      if (((from_bitField0_ & 2) != 0)) {
        result.responseStatus_ =
          responseStatusBuilder_ == null ?
            responseStatus_
            : responseStatusBuilder_.build();
        // Only the status has a presence bit to transfer. The records were already handed over by
        // buildPartialRepeatedFields.
        to_bitField0_ |= 1;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
      return responseStatusBuilder_ != null
        ? responseStatusBuilder_.
        getMessageOrBuilder()
        : (responseStatus_ == null ?
          TCResponseStatus.getDefaultInstance()
          : responseStatus_);
    }

    public Builder addTransSportDataRecord(
      TCSportDataRecord value) {
      if (transSportDataRecordBuilder_ == null) {
        // getClass serves as a null check: adding null throws NullPointerException before the list
        // is touched.
        value.getClass();
        ensureTransSportDataRecordIsMutable();
        transSportDataRecord_.add(value);
        onChanged();
      } else {
        transSportDataRecordBuilder_.addMessage(value);
      }
      return this;
    }

    private void maybeForceBuilderInitialization() {
      // When the protobuf runtime forces field builders, both fields enter builder mode right
      // away, so the plain-field branches are not taken.
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        internalGetTransSportDataRecordFieldBuilder();
        internalGetResponseStatusFieldBuilder();
      }
    }

    public Builder addTransSportDataRecord(
      int index,
      TCSportDataRecord value) {
      if (transSportDataRecordBuilder_ == null) {
        value.getClass();
        ensureTransSportDataRecordIsMutable();
        // The index follows List.add rules, from 0 to the current size inclusive; anything outside
        // that range throws.
        transSportDataRecord_.add(index, value);
        onChanged();
      } else {
        transSportDataRecordBuilder_.addMessage(index, value);
      }
      return this;
    }

    @Override
    public TCSportDataList buildPartial() {

      TCSportDataList result =
        new TCSportDataList(this);
      buildPartialRepeatedFields(result);
      // Bit 1 alone concerns only the record list, which is already handled. The call runs
      // whenever any bit is set and transfers the status only when bit 2 is among them.
      if (bitField0_ != 0) {
        buildPartial0(result);
      }
      onBuilt();
      return result;
    }

    public Builder clearResponseStatus() {
      // Clears presence and drops both the stored value and any nested builder, so
      // getResponseStatus falls back to the default instance.
      bitField0_ = (bitField0_ & ~2);
      responseStatus_ = null;
      if (responseStatusBuilder_ != null) {
        responseStatusBuilder_.dispose();
        responseStatusBuilder_ = null;
      }
      onChanged();
      return this;
    }

    public Builder mergeResponseStatus(TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        // A status that is already set and non-default is merged field by field through its
        // builder. Otherwise the incoming value simply replaces it.
        if (((bitField0_ & 2) != 0) &&
          responseStatus_ != null &&
          responseStatus_ != TCResponseStatus.getDefaultInstance()) {
          getResponseStatusBuilder()
            .mergeFrom(value);
        } else {
          responseStatus_ = value;
        }
      } else {
        responseStatusBuilder_.mergeFrom(value);
      }
      if (responseStatus_ != null) {
        bitField0_ |= 2;
        onChanged();
      }
      return this;
    }

    @Override
    public TCSportDataRecord getTransSportDataRecord(int index) {
      if (transSportDataRecordBuilder_ == null) {
        return transSportDataRecord_.get(
          index);
      }
      return transSportDataRecordBuilder_.getMessage(index);
    }

    @Override
    public TCSportDataList build() {
      // Because isInitialized is always true for this type, build never throws here and acts the
      // same as buildPartial.
      TCSportDataList result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.
      Builder, TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder() {
      if (responseStatusBuilder_ == null) {
        // The current status, or the default instance when unset, seeds the nested builder. The
        // plain field is then nulled, so the field builder becomes the only copy.
        responseStatusBuilder_ =
          new SingleFieldBuilder<>(
            getResponseStatus(),
            getParentForChildren(),
            isClean());
        responseStatus_ = null;
      }
      return responseStatusBuilder_;
    }

    public Builder clearTransSportDataRecord() {
      if (transSportDataRecordBuilder_ == null) {
        // Replaces the list instead of clearing it, for the same sharing reason as in clear.
        transSportDataRecord_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~1);
        onChanged();
      } else {
        transSportDataRecordBuilder_.clear();
      }
      return this;
    }

    private RepeatedFieldBuilder<TCSportDataRecord, TCSportDataRecord.
      Builder, TCSportDataRecordOrBuilder> internalGetTransSportDataRecordFieldBuilder() {
      if (transSportDataRecordBuilder_ == null) {
        // The list is handed over together with its mutability flag, bit 1, so the field builder
        // knows whether it must copy before editing.
        transSportDataRecordBuilder_ =
          new RepeatedFieldBuilder<>(
            transSportDataRecord_,
            ((bitField0_ & 1) != 0),
            getParentForChildren(),
            isClean());
        transSportDataRecord_ = null;
      }
      return transSportDataRecordBuilder_;
    }

    public Builder removeTransSportDataRecord(int index) {
      if (transSportDataRecordBuilder_ == null) {
        ensureTransSportDataRecordIsMutable();
        // Copies first if shared, then removes the element. An index outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        transSportDataRecord_.remove(index);
        onChanged();
      } else {
        transSportDataRecordBuilder_.remove(index);
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataList_descriptor;
    }

    public TCSportDataRecord.Builder addTransSportDataRecordBuilder() {
      // Switches the record field into builder mode for good and appends a new default record
      // whose builder the caller then fills in.
      return internalGetTransSportDataRecordFieldBuilder().addBuilder(
        TCSportDataRecord.getDefaultInstance());
    }

    public TCSportDataRecord.Builder addTransSportDataRecordBuilder(
      int index) {
      return internalGetTransSportDataRecordFieldBuilder().addBuilder(
        index, TCSportDataRecord.getDefaultInstance());
    }

    public Builder setResponseStatus(TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        // Rejects null with NullPointerException. The given value replaces any earlier status
        // instead of being merged with it.
        value.getClass();
        responseStatus_ = value;
      } else {
        responseStatusBuilder_.setMessage(value);
      }
      bitField0_ |= 2;
      onChanged();
      return this;
    }

    public Builder setResponseStatus(
      TCResponseStatus.Builder builderForValue) {
      if (responseStatusBuilder_ == null) {
        // The given builder is built at this moment, so later changes to it do not reach this
        // message.
        responseStatus_ = builderForValue.build();
      } else {
        responseStatusBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 2;
      onChanged();
      return this;
    }

    public Builder setTransSportDataRecord(
      int index, TCSportDataRecord value) {
      if (transSportDataRecordBuilder_ == null) {
        value.getClass();
        ensureTransSportDataRecordIsMutable();
        transSportDataRecord_.set(index, value);
        onChanged();
      } else {
        transSportDataRecordBuilder_.setMessage(index, value);
      }
      return this;
    }

    public Builder setTransSportDataRecord(
      int index, TCSportDataRecord.Builder builderForValue) {
      if (transSportDataRecordBuilder_ == null) {
        ensureTransSportDataRecordIsMutable();
        transSportDataRecord_.set(index, builderForValue.build());
        onChanged();
      } else {
        transSportDataRecordBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    public Builder addTransSportDataRecord(
      TCSportDataRecord.Builder builderForValue) {
      if (transSportDataRecordBuilder_ == null) {
        ensureTransSportDataRecordIsMutable();
        transSportDataRecord_.add(builderForValue.build());
        onChanged();
      } else {
        transSportDataRecordBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    public Builder addTransSportDataRecord(
      int index, TCSportDataRecord.Builder builderForValue) {
      if (transSportDataRecordBuilder_ == null) {
        ensureTransSportDataRecordIsMutable();
        transSportDataRecord_.add(index, builderForValue.build());
        onChanged();
      } else {
        transSportDataRecordBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    public Builder addAllTransSportDataRecord(
      Iterable<? extends TCSportDataRecord> values) {
      if (transSportDataRecordBuilder_ == null) {
        ensureTransSportDataRecordIsMutable();
        // The library helper adds every element to the list; a null element makes it throw.
        AbstractMessageLite.Builder.addAll(
          values, transSportDataRecord_);
        onChanged();
      } else {
        transSportDataRecordBuilder_.addAllMessages(values);
      }
      return this;
    }

    @Override
    public TCResponseStatus getResponseStatus() {
      if (responseStatusBuilder_ == null) {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
      } else {
        return responseStatusBuilder_.getMessage();
      }
    }

    public TCResponseStatus.Builder getResponseStatusBuilder() {
      // Presence is marked before the builder is returned, so the status counts as set even if the
      // caller never changes it.
      bitField0_ |= 2;
      onChanged();
      return internalGetResponseStatusFieldBuilder().getBuilder();
    }

    public TCSportDataRecord.Builder getTransSportDataRecordBuilder(
      int index) {
      return internalGetTransSportDataRecordFieldBuilder().getBuilder(index);
    }

    public List<TCSportDataRecord.Builder> getTransSportDataRecordBuilderList() {
      return internalGetTransSportDataRecordFieldBuilder().getBuilderList();
    }

    @Override
    public int getTransSportDataRecordCount() {
      if (transSportDataRecordBuilder_ == null) {
        return transSportDataRecord_.size();
      } else {
        return transSportDataRecordBuilder_.getCount();
      }
    }

    @Override
    public List<TCSportDataRecord> getTransSportDataRecordList() {
      if (transSportDataRecordBuilder_ == null) {
        // The internal list may be mutable, so callers get a read-only view that reflects later
        // builder edits.
        return Collections.unmodifiableList(transSportDataRecord_);
      } else {
        return transSportDataRecordBuilder_.getMessageList();
      }
    }

    @Override
    public TCSportDataRecordOrBuilder getTransSportDataRecordOrBuilder(
      int index) {
      if (transSportDataRecordBuilder_ == null) {
        return transSportDataRecord_.get(index);
      } else {
        return transSportDataRecordBuilder_.getMessageOrBuilder(index);
      }
    }

    @Override
    public List<? extends TCSportDataRecordOrBuilder> getTransSportDataRecordOrBuilderList() {
      if (transSportDataRecordBuilder_ != null) {
        return transSportDataRecordBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(transSportDataRecord_);
      }
    }

    @Override
    public boolean hasResponseStatus() {
      // Tests the builder's bit 2, not bit 1, which in the builder tracks list mutability.
      return ((bitField0_ & 2) != 0);
    }
  }
}
