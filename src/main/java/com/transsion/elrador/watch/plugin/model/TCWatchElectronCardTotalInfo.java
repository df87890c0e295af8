/*
 * Holds a protocol buffer message with two int32 fields, a repeated list of TCWatchElectronCard
 * entries and an optional TCResponseStatus, and converts it to and from the wire format. A built
 * message exposes only getters; the nested Builder collects values, tracks what was set in its own
 * bit mask, and copies them into a new message in buildPartial, where its status bit 0x8 becomes
 * the message's bit 0x1. Incoming bytes go through PARSER, which fills a fresh Builder via
 * mergeFrom(CodedInputStream, ...) and returns buildPartial. The card list and the status can each
 * be held either directly or through a lazily created field builder, and once a field builder
 * exists it owns that field's contents.
 */
package com.transsion.elrador.watch.plugin.model;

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

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCWatchElectronCardTotalInfo}
 */
public final class TCWatchElectronCardTotalInfo extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCWatchElectronCardTotalInfo)
        TCWatchElectronCardTotalInfoOrBuilder {
    @SuppressWarnings("UnusedVariable") private static final long serialVersionUID = 0L;
    static {
        // Runs once at class load and checks that the protobuf runtime on the classpath can serve
        // this class; if it cannot, the check throws and class initialization fails, so every
        // later use of the class fails too.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCWatchElectronCardTotalInfo.class.getName());
    }
    // Use TCWatchElectronCardTotalInfo.newBuilder() to construct.
    private TCWatchElectronCardTotalInfo(GeneratedMessage.Builder<?> builder) {
        // Used only by Builder.buildPartial; this type's fields start at Java defaults and are
        // filled afterwards by buildPartialRepeatedFields and buildPartial0.
        super(builder);
    }
    private TCWatchElectronCardTotalInfo() {
        // Only DEFAULT_INSTANCE is built this way: the list gets the shared empty list so its
        // getters do not see null, the ints stay 0 and responseStatus_ stays null, which
        // getResponseStatus reports as the status default instance.
        electronCardData_ = Collections.emptyList();
    }

    public static final Descriptors.Descriptor
            getDescriptor() {
        // The descriptor comes from TcElectronCard, which holds the schema for this message; the
        // Builder returns the same object.
        return TcElectronCard.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardTotalInfo_descriptor;
    }

    @Override
    public FieldAccessorTable
            internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder;
        // ensureFieldAccessorsInitialized sets the table up on first call and returns it.
        return TcElectronCard.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardTotalInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCWatchElectronCardTotalInfo.class, Builder.class);
    }

    /**
     * Presence bits of the built message; only bit 0x1 is used, marking that responseStatus was
     * set. The scalar fields and the list have no bit here and count as present by being non-zero
     * or non-empty.
     */
    private int bitField0_;
    public static final int COUNT_FIELD_NUMBER = 1;
    /**
     * Zero stands for unset: writeTo and getSerializedSize skip it, so a message with count 0 and
     * one without count encode to the same bytes.
     */
    private int count_ = 0;
    /**
     * <code>int32 count = 1;</code>
     * @return The count.
     */
    @Override
    public int getCount() {
        return count_;
    }

    public static final int URLBYTESLIMIT_FIELD_NUMBER = 2;
    /**
     * Same rule as count_: a zero value is not serialized.
     */
    private int urlBytesLimit_ = 0;
    /**
     * <code>int32 urlBytesLimit = 2;</code>
     * @return The urlBytesLimit.
     */
    @Override
    public int getUrlBytesLimit() {
        return urlBytesLimit_;
    }

    public static final int ELECTRONCARDDATA_FIELD_NUMBER = 3;
    /**
     * Set by buildPartialRepeatedFields or the no-arg constructor, and read directly by
     * Builder.mergeFrom, which may share this list with a builder instead of copying it.
     */
    @SuppressWarnings("serial")
    private List<TCWatchElectronCard> electronCardData_;
    /**
     * <pre>
     * 电子卡数据
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
     */
    @Override
    public List<TCWatchElectronCard> getElectronCardDataList() {
        // Returns the stored list itself with no wrapping; the Builder hands over the shared empty
        // list, an unmodifiable wrapper, or the list built by its field builder.
        return electronCardData_;
    }
    /**
     * <pre>
     * 电子卡数据
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
     */
    @Override
    public List<? extends TCWatchElectronCardOrBuilder>
            getElectronCardDataOrBuilderList() {
        // Same list object as getElectronCardDataList, seen through the read-only interface type.
        return electronCardData_;
    }
    /**
     * <pre>
     * 电子卡数据
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
     */
    @Override
    public int getElectronCardDataCount() {
        return electronCardData_.size();
    }
    /**
     * <pre>
     * 电子卡数据
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
     */
    @Override
    public TCWatchElectronCard getElectronCardData(int index) {
        // An index outside 0 to size minus one throws IndexOutOfBoundsException from the list.
        return electronCardData_.get(index);
    }
    /**
     * <pre>
     * 电子卡数据
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
     */
    @Override
    public TCWatchElectronCardOrBuilder getElectronCardDataOrBuilder(
            int index) {
        return electronCardData_.get(index);
    }

    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    /**
     * Null when the field was never set; presence is still decided by bit 0x1 of bitField0_, not
     * by this reference.
     */
    private TCResponseStatus responseStatus_;
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return Whether the responseStatus field is set.
     */
    @Override
    public boolean hasResponseStatus() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return The responseStatus.
     */
    @Override
    public TCResponseStatus getResponseStatus() {
        // Returns the shared default status instead of null, so callers can read fields without a
        // null check; hasResponseStatus tells unset from set-to-default.
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields and no subfield is checked, so the first call caches
        // 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field number, then any unknown fields kept from parsing, so bytes
     * that were read but not recognized survive a round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero scalars are omitted; a reader gets 0 back for a missing int32, so nothing is lost.
        if (count_ != 0) {
            output.writeInt32(1, count_);
        }
        if (urlBytesLimit_ != 0) {
            output.writeInt32(2, urlBytesLimit_);
        }
        // Each card is written as its own length-delimited entry with field number 3, in list
        // order.
        for (int i = 0; i < electronCardData_.size(); i++) {
            output.writeMessage(3, electronCardData_.get(i));
        }
        // Written whenever the presence bit is set, even if the status equals its default and its
        // body is empty.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(100, getResponseStatus());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; the built message does not change, so the
        // computed value stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (count_ != 0) {
            // Example: count 5 takes one tag byte plus one varint byte, 2 bytes; a negative count
            // is sign-extended to a 10-byte varint, 11 bytes in all.
            size += CodedOutputStream.computeInt32Size(1, count_);
        }
        if (urlBytesLimit_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, urlBytesLimit_);
        }
        for (int i = 0; i < electronCardData_.size(); i++) {
            // computeMessageSize counts the tag, the length varint and the element's own size; a
            // card of 3 bytes costs 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeMessageSize(3, electronCardData_.get(i));
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // Field 100 needs a 2-byte tag, since its tag value 802 exceeds the 127 that fits in
            // one varint byte.
            size += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut; objects of another type fall back to the base class comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCWatchElectronCardTotalInfo)) {
            return super.equals(obj);
        }
        TCWatchElectronCardTotalInfo other = (TCWatchElectronCardTotalInfo) obj;

        // Scalars compare by value, so an unset count and a count explicitly set to 0 are equal.
        if (getCount()
                != other.getCount()) return false;
        if (getUrlBytesLimit()
                != other.getUrlBytesLimit()) return false;
        // List equality checks each element in order, so the same cards in another order make the
        // messages unequal.
        if (!getElectronCardDataList()
                .equals(other.getElectronCardDataList())) return false;
        // Presence is compared before content: a message whose status is set to its default
        // differs from one with no status.
        if (hasResponseStatus() != other.hasResponseStatus()) return false;
        if (hasResponseStatus()) {
            if (!getResponseStatus()
                    .equals(other.getResponseStatus())) return false;
        }
        // Unknown fields count too, so two messages with the same known fields but different
        // unrecognized bytes are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet computed; if the real hash happens to be 0 it is recomputed
        // on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field's number and value with the multipliers 37 and 53,
        // and unknown fields last with 29.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getCount();
        hash = (37 * hash) + URLBYTESLIMIT_FIELD_NUMBER;
        hash = (53 * hash) + getUrlBytesLimit();
        // An empty list and an absent status add nothing, matching equals, which treats those
        // cases as equal between messages.
        if (getElectronCardDataCount() > 0) {
            hash = (37 * hash) + ELECTRONCARDDATA_FIELD_NUMBER;
            hash = (53 * hash) + getElectronCardDataList().hashCode();
        }
        if (hasResponseStatus()) {
            hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getResponseStatus().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands the input to PARSER; malformed bytes surface as
     * InvalidProtocolBufferException, which carries the partly parsed message.
     */
    public static TCWatchElectronCardTotalInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TCWatchElectronCardTotalInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TCWatchElectronCardTotalInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TCWatchElectronCardTotalInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TCWatchElectronCardTotalInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TCWatchElectronCardTotalInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants go through parseWithIOException, which lets plain I/O errors from the stream
     * reach the caller as IOException rather than wrapped.
     */
    public static TCWatchElectronCardTotalInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static TCWatchElectronCardTotalInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static TCWatchElectronCardTotalInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static TCWatchElectronCardTotalInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TCWatchElectronCardTotalInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static TCWatchElectronCardTotalInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into an empty Builder without
        // any merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TCWatchElectronCardTotalInfo prototype) {
        // Copies the prototype's non-default fields into a fresh builder through mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a plain Builder is returned; any other
        // message is merged into a new one.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified through onChanged when this builder changes, letting an enclosing
        // builder track nested edits.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCWatchElectronCardTotalInfo}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCWatchElectronCardTotalInfo)
            TCWatchElectronCardTotalInfoOrBuilder {
        public static final Descriptors.Descriptor
                getDescriptor() {
            return TcElectronCard.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardTotalInfo_descriptor;
        }

        @Override
        public FieldAccessorTable
                internalGetFieldAccessorTable() {
            return TcElectronCard.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardTotalInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCWatchElectronCardTotalInfo.class, Builder.class);
        }

        // Construct using com.transsion.elrador.watch.plugin.model.TCWatchElectronCardTotalInfo.newBuilder()
        private Builder() {
            // A plain builder starts with every field unset and the shared empty list.
            super();
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            // Same as the no-arg constructor, but changes are reported to the given parent.
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag alwaysUseFieldBuilders is on, both field builders are created
            // up front instead of on first need.
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetElectronCardDataFieldBuilder();
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to its unset state; clearing bitField0_ also drops the
            // list-ownership bit, so the next edit copies the list anew.
            super.clear();
            bitField0_ = 0;
            count_ = 0;
            urlBytesLimit_ = 0;
            // In list mode the shared empty list is restored; in field-builder mode the field
            // builder keeps ownership and is emptied, and the direct list stays null.
            if (electronCardDataBuilder_ == null) {
                electronCardData_ = Collections.emptyList();
            } else {
                electronCardData_ = null;
                electronCardDataBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            responseStatus_ = null;
            // The status field builder is detached and dropped; the next status access starts
            // again from responseStatus_.
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
                getDescriptorForType() {
            return TcElectronCard.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardTotalInfo_descriptor;
        }

        @Override
        public TCWatchElectronCardTotalInfo getDefaultInstanceForType() {
            return TCWatchElectronCardTotalInfo.getDefaultInstance();
        }

        @Override
        public TCWatchElectronCardTotalInfo build() {
            // buildPartial does the work; the isInitialized check does not fail here because this
            // message has no required fields.
            TCWatchElectronCardTotalInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCWatchElectronCardTotalInfo buildPartial() {
            // The message constructor takes only base state such as unknown fields; the two
            // helpers below copy this type's fields.
            TCWatchElectronCardTotalInfo result = new TCWatchElectronCardTotalInfo(this);
            buildPartialRepeatedFields(result);
            // Skipped when no bits are set, since then no scalar or status was set and the message
            // keeps its defaults.
            if (bitField0_ != 0) { buildPartial0(result); }
            // onBuilt marks this builder clean, so later edits report a change to its parent
            // again.
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(TCWatchElectronCardTotalInfo result) {
            // In list mode the message receives the list itself. If the builder owned a copy (bit
            // 0x4) it is wrapped as unmodifiable and the bit cleared, so the next builder edit
            // copies it first and the message's list does not change afterwards.
            if (electronCardDataBuilder_ == null) {
                if (((bitField0_ & 0x00000004) != 0)) {
                    electronCardData_ = Collections.unmodifiableList(electronCardData_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.electronCardData_ = electronCardData_;
            } else {
                // In field-builder mode the field builder produces the list.
                result.electronCardData_ = electronCardDataBuilder_.build();
            }
        }

        private void buildPartial0(TCWatchElectronCardTotalInfo result) {
            // Copies only fields whose builder bits are set; an unset field keeps the message's
            // default. Builder bit 0x8 for the status maps to message bit 0x1, while bits 0x1 and
            // 0x2 have no message counterpart.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.count_ = count_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.urlBytesLimit_ = urlBytesLimit_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                // If the status was edited through a field builder, that builder's current value
                // is built here.
                result.responseStatus_ = responseStatusBuilder_ == null
                        ? responseStatus_ : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of this type take the typed merge; any other Message goes through the base
            // class, which merges by descriptor.
            if (other instanceof TCWatchElectronCardTotalInfo) {
                return mergeFrom((TCWatchElectronCardTotalInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCWatchElectronCardTotalInfo other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == TCWatchElectronCardTotalInfo.getDefaultInstance()) return this;
            // Non-zero scalars from other overwrite this builder's values; zeros are skipped
            // because they cannot be told from unset.
            if (other.getCount() != 0) {
                setCount(other.getCount());
            }
            if (other.getUrlBytesLimit() != 0) {
                setUrlBytesLimit(other.getUrlBytesLimit());
            }
            if (electronCardDataBuilder_ == null) {
                if (!other.electronCardData_.isEmpty()) {
                    // If this builder holds no cards yet it shares other's list instead of
                    // copying, clearing bit 0x4 so a later edit copies before writing. Example:
                    // merging a message with 2 cards into an empty builder reuses that 2-element
                    // list; a following addElectronCardData copies it into a new 3-element
                    // ArrayList.
                    if (electronCardData_.isEmpty()) {
                        electronCardData_ = other.electronCardData_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        // Otherwise other's cards are appended after the existing ones.
                        ensureElectronCardDataIsMutable();
                        electronCardData_.addAll(other.electronCardData_);
                    }
                    onChanged();
                }
            } else {
                if (!other.electronCardData_.isEmpty()) {
                    // An empty field builder is disposed and replaced by other's list, as in list
                    // mode; it is recreated at once only when alwaysUseFieldBuilders is on.
                    if (electronCardDataBuilder_.isEmpty()) {
                        electronCardDataBuilder_.dispose();
                        electronCardDataBuilder_ = null;
                        electronCardData_ = other.electronCardData_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        electronCardDataBuilder_ =
                                GeneratedMessage.alwaysUseFieldBuilders
                                        ? internalGetElectronCardDataFieldBuilder() : null;
                    } else {
                        electronCardDataBuilder_.addAllMessages(other.electronCardData_);
                    }
                }
            }
            // The status merges field by field into any existing status rather than replacing it.
            if (other.hasResponseStatus()) {
                mergeResponseStatus(other.getResponseStatus());
            }
            // Unknown fields from both sides are combined.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so the builder is ready to build in every state.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                // Reads tags until readTag returns 0 at end of input or at the limit of an
                // enclosing length; each tag is the field number shifted left by 3 plus the wire
                // type.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint (1 << 3 | 0); a repeated occurrence
                        // overwrites, so the last value read wins.
                        case 8: {
                            count_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        // Tag 16 is field 2 as a varint (2 << 3 | 0), last value wins.
                        case 16: {
                            urlBytesLimit_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        // Tag 26 is field 3, length-delimited (3 << 3 | 2); each occurrence parses
                        // one card and appends it, keeping wire order.
                        case 26: {
                            TCWatchElectronCard m =
                                    input.readMessage(
                                            TCWatchElectronCard.parser(),
                                            extensionRegistry);
                            if (electronCardDataBuilder_ == null) {
                                ensureElectronCardDataIsMutable();
                                electronCardData_.add(m);
                            } else {
                                electronCardDataBuilder_.addMessage(m);
                            }
                            break;
                        } // case 26
                        // Tag 802 is field 100, length-delimited (100 << 3 | 2); the bytes merge
                        // into the status field builder, so several occurrences combine into one
                        // status rather than the last replacing the others.
                        case 802: {
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 802
                        // Any other tag, including a known field number with an unexpected wire
                        // type, is kept as an unknown field; parseUnknownField returns false only
                        // on an end-group tag, which ends this message.
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException turns a wrapped stream error back into its original
                // IOException and otherwise rethrows the protobuf exception.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and failure alike, so fields read before an error stay in the
                // builder and the parent hears of the change.
                onChanged();
            } // finally
            return this;
        }
        /**
         * Builder bits: 0x1 count, 0x2 urlBytesLimit, 0x4 the direct card list is this builder's
         * own mutable copy, 0x8 responseStatus. Bit 0x4 marks ownership of the list, not presence.
         */
        private int bitField0_;

        private int count_ ;
        /**
         * <code>int32 count = 1;</code>
         * @return The count.
         */
        @Override
        public int getCount() {
            return count_;
        }
        /**
         * <code>int32 count = 1;</code>
         * @param value The count to set.
         * @return This builder for chaining.
         */
        public Builder setCount(int value) {

            // Setting the bit even for 0 lets buildPartial0 copy an explicit 0; the encoded bytes
            // match those of an unset count.
            count_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        /**
         * <code>int32 count = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCount() {
            // Clearing both bit and value makes count unset again; onChanged tells a parent
            // builder.
            bitField0_ = (bitField0_ & ~0x00000001);
            count_ = 0;
            onChanged();
            return this;
        }

        private int urlBytesLimit_ ;
        /**
         * <code>int32 urlBytesLimit = 2;</code>
         * @return The urlBytesLimit.
         */
        @Override
        public int getUrlBytesLimit() {
            return urlBytesLimit_;
        }
        /**
         * <code>int32 urlBytesLimit = 2;</code>
         * @param value The urlBytesLimit to set.
         * @return This builder for chaining.
         */
        public Builder setUrlBytesLimit(int value) {

            // Same pattern as setCount, for field 2.
            urlBytesLimit_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        /**
         * <code>int32 urlBytesLimit = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUrlBytesLimit() {
            bitField0_ = (bitField0_ & ~0x00000002);
            urlBytesLimit_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list; it is copied into an ArrayList before the
         * first edit and set to null once a field builder takes over.
         */
        private List<TCWatchElectronCard> electronCardData_ =
                Collections.emptyList();
        private void ensureElectronCardDataIsMutable() {
            // Copy-on-write: a shared or unmodifiable list is copied once, and bit 0x4 then lets
            // later edits go straight to the copy.
            if (!((bitField0_ & 0x00000004) != 0)) {
                electronCardData_ = new ArrayList<TCWatchElectronCard>(electronCardData_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * Null until a builder-level accessor needs it; after that it holds all cards and
         * electronCardData_ is not used.
         */
        private RepeatedFieldBuilder<
                TCWatchElectronCard, TCWatchElectronCard.Builder, TCWatchElectronCardOrBuilder> electronCardDataBuilder_;

        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public List<TCWatchElectronCard> getElectronCardDataList() {
            if (electronCardDataBuilder_ == null) {
                // In list mode callers get a read-only view, so outside code cannot edit the list
                // around the copy-on-write step.
                return Collections.unmodifiableList(electronCardData_);
            } else {
                return electronCardDataBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public int getElectronCardDataCount() {
            if (electronCardDataBuilder_ == null) {
                return electronCardData_.size();
            } else {
                return electronCardDataBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public TCWatchElectronCard getElectronCardData(int index) {
            if (electronCardDataBuilder_ == null) {
                return electronCardData_.get(index);
            } else {
                return electronCardDataBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public Builder setElectronCardData(
                int index, TCWatchElectronCard value) {
            if (electronCardDataBuilder_ == null) {
                // In list mode a null card is rejected before the list is copied, so a failed call
                // leaves the contents unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureElectronCardDataIsMutable();
                electronCardData_.set(index, value);
                onChanged();
            } else {
                electronCardDataBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public Builder setElectronCardData(
                int index, TCWatchElectronCard.Builder builderForValue) {
            if (electronCardDataBuilder_ == null) {
                ensureElectronCardDataIsMutable();
                // The passed builder is built at once, so later edits to it do not reach this
                // list.
                electronCardData_.set(index, builderForValue.build());
                onChanged();
            } else {
                electronCardDataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public Builder addElectronCardData(TCWatchElectronCard value) {
            if (electronCardDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureElectronCardDataIsMutable();
                electronCardData_.add(value);
                onChanged();
            } else {
                electronCardDataBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public Builder addElectronCardData(
                int index, TCWatchElectronCard value) {
            if (electronCardDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureElectronCardDataIsMutable();
                // index may run from 0 to size inclusive; any other value throws
                // IndexOutOfBoundsException from the list.
                electronCardData_.add(index, value);
                onChanged();
            } else {
                electronCardDataBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public Builder addElectronCardData(
                TCWatchElectronCard.Builder builderForValue) {
            if (electronCardDataBuilder_ == null) {
                ensureElectronCardDataIsMutable();
                electronCardData_.add(builderForValue.build());
                onChanged();
            } else {
                electronCardDataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public Builder addElectronCardData(
                int index, TCWatchElectronCard.Builder builderForValue) {
            if (electronCardDataBuilder_ == null) {
                ensureElectronCardDataIsMutable();
                electronCardData_.add(index, builderForValue.build());
                onChanged();
            } else {
                electronCardDataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public Builder addAllElectronCardData(
                Iterable<? extends TCWatchElectronCard> values) {
            if (electronCardDataBuilder_ == null) {
                ensureElectronCardDataIsMutable();
                // AbstractMessageLite.Builder.addAll appends the values to the owned copy in
                // iteration order.
                AbstractMessageLite.Builder.addAll(
                        values, electronCardData_);
                onChanged();
            } else {
                electronCardDataBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public Builder clearElectronCardData() {
            if (electronCardDataBuilder_ == null) {
                // In list mode the shared empty list is restored and bit 0x4 cleared; in
                // field-builder mode the field builder is emptied and stays in place.
                electronCardData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                electronCardDataBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public Builder removeElectronCardData(int index) {
            if (electronCardDataBuilder_ == null) {
                ensureElectronCardDataIsMutable();
                // Removal shifts later cards down by one; an out-of-range index throws from the
                // list.
                electronCardData_.remove(index);
                onChanged();
            } else {
                electronCardDataBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public TCWatchElectronCard.Builder getElectronCardDataBuilder(
                int index) {
            // Asking for a card builder switches the field to field-builder mode, which lasts
            // until a mergeFrom into an empty field builder replaces it.
            return internalGetElectronCardDataFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public TCWatchElectronCardOrBuilder getElectronCardDataOrBuilder(
                int index) {
            if (electronCardDataBuilder_ == null) {
                return electronCardData_.get(index);  } else {
                return electronCardDataBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public List<? extends TCWatchElectronCardOrBuilder>
                getElectronCardDataOrBuilderList() {
            if (electronCardDataBuilder_ != null) {
                return electronCardDataBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(electronCardData_);
            }
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public TCWatchElectronCard.Builder addElectronCardDataBuilder() {
            // Appends a default card and returns its builder; edits to that builder appear in this
            // list when the message is built.
            return internalGetElectronCardDataFieldBuilder().addBuilder(
                    TCWatchElectronCard.getDefaultInstance());
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public TCWatchElectronCard.Builder addElectronCardDataBuilder(
                int index) {
            return internalGetElectronCardDataFieldBuilder().addBuilder(
                    index, TCWatchElectronCard.getDefaultInstance());
        }
        /**
         * <pre>
         * 电子卡数据
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
         */
        public List<TCWatchElectronCard.Builder>
                getElectronCardDataBuilderList() {
            // Returns builders for all cards, creating them as needed; this also forces
            // field-builder mode.
            return internalGetElectronCardDataFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilder<
                TCWatchElectronCard, TCWatchElectronCard.Builder, TCWatchElectronCardOrBuilder>
                internalGetElectronCardDataFieldBuilder() {
            // Hands the current list and its ownership bit to the field builder, so it knows
            // whether it may edit that list in place or must copy it; the direct list is then set
            // to null so only one holder remains.
            if (electronCardDataBuilder_ == null) {
                electronCardDataBuilder_ = new RepeatedFieldBuilder<
                        TCWatchElectronCard, TCWatchElectronCard.Builder, TCWatchElectronCardOrBuilder>(
                        electronCardData_,
                        ((bitField0_ & 0x00000004) != 0),
                        getParentForChildren(),
                        isClean());
                electronCardData_ = null;
            }
            return electronCardDataBuilder_;
        }

        /**
         * Holds the status while no field builder exists; null means no value was assigned.
         */
        private TCResponseStatus responseStatus_;
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         * @return Whether the responseStatus field is set.
         */
        public boolean hasResponseStatus() {
            // Bit 0x8 decides presence, not the reference, because a field builder may hold the
            // value while responseStatus_ is null.
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         * @return The responseStatus.
         */
        public TCResponseStatus getResponseStatus() {
            if (responseStatusBuilder_ == null) {
                // The default instance stands in for an unset status.
                return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
            } else {
                return responseStatusBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // A null status is rejected in direct mode; the presence bit is set only after the
                // value is stored.
                if (value == null) {
                    throw new NullPointerException();
                }
                responseStatus_ = value;
            } else {
                responseStatusBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(
                TCResponseStatus.Builder builderForValue) {
            if (responseStatusBuilder_ == null) {
                // Builds the passed builder immediately; its later changes are not seen here.
                responseStatus_ = builderForValue.build();
            } else {
                responseStatusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder mergeResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // Merges into the existing status only if one is set and is not the default
                // instance; otherwise the incoming value replaces it outright, so no copy of an
                // empty default is built.
                if (((bitField0_ & 0x00000008) != 0) &&
                        responseStatus_ != null &&
                        responseStatus_ != TCResponseStatus.getDefaultInstance()) {
                    getResponseStatusBuilder().mergeFrom(value);
                } else {
                    responseStatus_ = value;
                }
            } else {
                responseStatusBuilder_.mergeFrom(value);
            }
            if (responseStatus_ != null) {
                bitField0_ |= 0x00000008;
                onChanged();
            }
            return this;
        }
        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder clearResponseStatus() {
            // Clears presence, drops the direct value and detaches any field builder, so the next
            // read yields the default instance.
            bitField0_ = (bitField0_ & ~0x00000008);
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
         * 状态码
         * </pre>
         *
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Marks the status present before handing out its builder, since edits through that
            // builder bypass this class's setters; calling this alone makes the field present even
            // if nothing is changed.
            bitField0_ |= 0x00000008;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            if (responseStatusBuilder_ != null) {
                // Returns the live builder view when one exists, so callers see edits in progress.
                return responseStatusBuilder_.getMessageOrBuilder();
            } else {
                return responseStatus_ == null ?
                        TCResponseStatus.getDefaultInstance() : responseStatus_;
            }
        }
        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
                internalGetResponseStatusFieldBuilder() {
            if (responseStatusBuilder_ == null) {
                // Seeds the field builder from getResponseStatus, which yields the default
                // instance when nothing was set, then nulls responseStatus_ so the field builder
                // is the only holder.
                responseStatusBuilder_ = new SingleFieldBuilder<
                        TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>(
                        getResponseStatus(),
                        getParentForChildren(),
                        isClean());
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }

        // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCWatchElectronCardTotalInfo)
    }

    // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCWatchElectronCardTotalInfo)
    private static final TCWatchElectronCardTotalInfo DEFAULT_INSTANCE;
    static {
        // Built once at class load with the no-arg constructor; newBuilder and toBuilder compare
        // against this exact instance.
        DEFAULT_INSTANCE = new TCWatchElectronCardTotalInfo();
    }

    public static TCWatchElectronCardTotalInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<TCWatchElectronCardTotalInfo>
            PARSER = new AbstractParser<TCWatchElectronCardTotalInfo>() {
        @Override
        public TCWatchElectronCardTotalInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from an empty builder, so no state carries over between calls.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On malformed input the exception carries whatever was read so far, built without
                // the initialization check.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Initialization failures are turned into InvalidProtocolBufferException, keeping
                // the same partial message.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O errors are wrapped the same way, with the partial message attached.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check; with no required fields the result
            // equals what build would return.
            return builder.buildPartial();
        }
    };

    public static Parser<TCWatchElectronCardTotalInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCWatchElectronCardTotalInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public TCWatchElectronCardTotalInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
