/*
 * Holds a message made of a repeated list of TCDailyHRV entries (field 1) and an optional
 * TCResponseStatus (field 100), and converts it to and from the protobuf wire format. A built
 * message is not changed through its public methods; values are set through the nested Builder,
 * which PARSER also fills while reading bytes, and buildPartial then hands the Builder's list and
 * status to a new message. The Builder keeps each field either in plain fields or in a lazily
 * created field builder, and uses bit flags to track who owns the list and whether the status is
 * present. The message caches its serialized size and hash code after the first computation.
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

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCMultiDayHRV}
 */
public final class TCMultiDayHRV extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCMultiDayHRV)
        TCMultiDayHRVOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and checks that the protobuf runtime on the classpath can
        // serve a class built for the version given here; a mismatch fails class initialization
        // instead of failing later during parsing.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCMultiDayHRV.class.getName());
    }

    // Use TCMultiDayHRV.newBuilder() to construct.
    private TCMultiDayHRV(GeneratedMessage.Builder<?> builder) {
        // The Builder itself is not kept; buildPartial copies the field values into the new
        // instance right after this constructor returns.
        super(builder);
    }

    private TCMultiDayHRV() {
        // Only DEFAULT_INSTANCE is built this way, so the default message has an empty, shared
        // list and a null status, which the getters report as the TCResponseStatus default.
        dailyHRVData_ = java.util.Collections.emptyList();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHRV_descriptor;
    }

    public static TCMultiDayHRV getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TCMultiDayHRV> parser() {
        return PARSER;
    }

    public static Builder newBuilder() {
        // Starts from the default instance, whose toBuilder returns a fresh empty Builder without
        // merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCMultiDayHRV prototype) {
        // Copies the prototype's list entries, status and unknown fields into a new Builder; the
        // prototype is not modified.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static TCMultiDayHRV parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCMultiDayHRV parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCMultiDayHRV parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCMultiDayHRV parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCMultiDayHRV parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCMultiDayHRV parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCMultiDayHRV parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCMultiDayHRV parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can be read one after another from a single stream.
     */
    public static TCMultiDayHRV parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCMultiDayHRV parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCMultiDayHRV parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCMultiDayHRV parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is nested inside another builder; the parent is told of changes
        // so its cached state is invalidated.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHRV_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCMultiDayHRV.class, Builder.class);
    }

    /**
     * Only bit 0x1 is used in the message, and it means field 100 was present when the message was
     * built; the list needs no bit because an empty list means absent.
     */
    private int bitField0_;
    /**
     * The repeated field's number; combined with wire type 2 it forms tag 10 in parsing below.
     */
    public static final int DAILYHRVDATA_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private java.util.List<TCDailyHRV> dailyHRVData_;

    @Override
    public java.util.List<TCDailyHRV> getDailyHRVDataList() {
        // Returns the list handed over by the Builder at build time without copying it.
        return dailyHRVData_;
    }

    @Override
    public java.util.List<? extends TCDailyHRVOrBuilder>
    getDailyHRVDataOrBuilderList() {
        return dailyHRVData_;
    }

    @Override
    public int getDailyHRVDataCount() {
        return dailyHRVData_.size();
    }

    @Override
    public TCDailyHRV getDailyHRVData(int index) {
        return dailyHRVData_.get(index);
    }

    @Override
    public TCDailyHRVOrBuilder getDailyHRVDataOrBuilder(
            int index) {
        return dailyHRVData_.get(index);
    }

    /**
     * Field number of the status; with wire type 2 its tag is (100 << 3) | 2 = 802.
     */
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    private TCResponseStatus responseStatus_;

    @Override
    public boolean hasResponseStatus() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public TCResponseStatus getResponseStatus() {
        // A null field means field 100 was never set, so callers get the shared default instance
        // instead of null; use hasResponseStatus to tell absent from present-but-default.
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No required fields are checked, so the first call stores 1 and every later call returns
        // true from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes every list entry under field 1 in list order, each as a length-delimited nested
        // message, before the status; the parser accepts the fields in any order.
        for (int i = 0; i < dailyHRVData_.size(); i++) {
            output.writeMessage(1, dailyHRVData_.get(i));
        }
        // The status is written only when its presence bit is set, so a status explicitly set to
        // the default still appears on the wire, while an unset one does not.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(100, getResponseStatus());
        }
        // Unknown fields kept from parsing are written back last, so data from newer senders
        // survives a read and re-send.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; the size is computed once and reused because the message does
        // not change after it is built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < dailyHRVData_.size(); i++) {
            // Each entry costs its tag, its length varint and its body; for example, an entry
            // whose body is 5 bytes adds 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, dailyHRVData_.get(i));
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // Tag 802 needs two varint bytes, so a status whose body is 3 bytes adds 2 + 1 + 3 = 6
            // bytes.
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
        if (!(obj instanceof TCMultiDayHRV)) {
            // Falls back to the base class comparison for objects of other types instead of
            // returning false directly.
            return super.equals(obj);
        }
        TCMultiDayHRV other = (TCMultiDayHRV) obj;

        if (!getDailyHRVDataList()
                .equals(other.getDailyHRVDataList())) return false;
        // Presence is compared before the values, so an unset status and a status set to the
        // default are not equal even though both getters return the default.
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
        // Zero marks a hash that has not been computed yet; in the rare case the computed hash is
        // itself 0, it is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // An empty list contributes nothing to the hash, matching equals, where two empty lists
        // compare equal.
        if (getDailyHRVDataCount() > 0) {
            hash = (37 * hash) + DAILYHRVDATA_FIELD_NUMBER;
            hash = (53 * hash) + getDailyHRVDataList().hashCode();
        }
        if (hasResponseStatus()) {
            hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getResponseStatus().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a fresh Builder is returned without the
        // merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public TCMultiDayHRV getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCMultiDayHRV}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCMultiDayHRV)
            TCMultiDayHRVOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHRV_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHRV_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCMultiDayHRV.class, Builder.class);
        }

        // Construct using TCMultiDayHRV.newBuilder()
        private Builder() {
            // Creates the field builders up front only when the library's alwaysUseFieldBuilders
            // switch is on; otherwise they are created on first use.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetDailyHRVDataFieldBuilder();
                internalGetResponseStatusFieldBuilder();
            }
        }

        /**
         * Resets the Builder to the empty state; any field builders are cleared or released so
         * later calls start again from the plain fields.
         */
        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            if (dailyHRVDataBuilder_ == null) {
                // Without a field builder the list is reset to the shared immutable empty list,
                // which ensureDailyHRVDataIsMutable replaces with a copy before the next change.
                dailyHRVData_ = java.util.Collections.emptyList();
            } else {
                // While the RepeatedFieldBuilder exists it owns the entries, so the plain list
                // stays null to avoid keeping two copies.
                dailyHRVData_ = null;
                dailyHRVDataBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                // Disposing detaches the status builder from this Builder so it stops reporting
                // changes, and the null lets getResponseStatus fall back to responseStatus_.
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHRV_descriptor;
        }

        @Override
        public TCMultiDayHRV getDefaultInstanceForType() {
            return TCMultiDayHRV.getDefaultInstance();
        }

        @Override
        public TCMultiDayHRV build() {
            TCMultiDayHRV result = buildPartial();
            // Never throws here, because isInitialized on the message always returns true.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCMultiDayHRV buildPartial() {
            TCMultiDayHRV result =
                    new TCMultiDayHRV(this);
            // The list is handed over first, and that step clears bit 0x1, so the check below is
            // true only when the status presence bit 0x2 is set.
            buildPartialRepeatedFields(result);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(
                TCMultiDayHRV result) {
            // Without a field builder the plain list is handed over; with one, the field builder
            // produces the list from its entries.
            if (dailyHRVDataBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    // Wrapping the list makes the message's list read-only, and clearing bit 0x1
                    // means that a later edit on this Builder first copies the list instead of
                    // changing the one the message now holds.
                    dailyHRVData_ = java.util.Collections.unmodifiableList(dailyHRVData_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.dailyHRVData_ = dailyHRVData_;
            } else {
                result.dailyHRVData_ = dailyHRVDataBuilder_.build();
            }
        }

        private void buildPartial0(
                TCMultiDayHRV result) {
            // The Builder and message use different bit positions for the status; for example,
            // Builder bits 0x2 become message bits 0x1.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.responseStatus_ = responseStatusBuilder_ == null
                        ? responseStatus_
                        : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof TCMultiDayHRV) {
                return mergeFrom((TCMultiDayHRV) other);
            } else {
                // Messages of other types are merged by the library through their descriptors,
                // field by field.
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCMultiDayHRV other) {
            // Merging the default instance would add nothing, so it returns early without calling
            // onChanged.
            if (other == TCMultiDayHRV.getDefaultInstance()) return this;
            if (dailyHRVDataBuilder_ == null) {
                if (!other.dailyHRVData_.isEmpty()) {
                    // When this list is empty, the other message's list is shared instead of
                    // copied, and the ownership bit is cleared so any later edit copies it first.
                    if (dailyHRVData_.isEmpty()) {
                        dailyHRVData_ = other.dailyHRVData_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureDailyHRVDataIsMutable();
                        // Appends the other's entries after the existing ones; repeated fields are
                        // concatenated, never replaced.
                        dailyHRVData_.addAll(other.dailyHRVData_);
                    }
                    onChanged();
                }
            } else {
                if (!other.dailyHRVData_.isEmpty()) {
                    if (dailyHRVDataBuilder_.isEmpty()) {
                        // An empty field builder is dropped so the other's list can be shared the
                        // same way as above; a new field builder is created only if the library's
                        // switch requires one.
                        dailyHRVDataBuilder_.dispose();
                        dailyHRVDataBuilder_ = null;
                        dailyHRVData_ = other.dailyHRVData_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        dailyHRVDataBuilder_ =
                                GeneratedMessage.alwaysUseFieldBuilders
                                        ? internalGetDailyHRVDataFieldBuilder() : null;
                    } else {
                        dailyHRVDataBuilder_.addAllMessages(other.dailyHRVData_);
                    }
                }
            }
            if (other.hasResponseStatus()) {
                // Merging into an existing status combines it field by field, as the protobuf
                // rules for nested messages specify, instead of replacing it.
                mergeResponseStatus(other.getResponseStatus());
            }
            // Unknown fields from both messages are combined, so fields this class does not know
            // about are not lost.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The Builder has no required fields to check, so build never fails on initialization.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected up front; callers without extensions pass the empty
            // registry instead.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is (fieldNumber << 3) | wireType; readTag returns 0 at the end of
                    // the input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is (1 << 3) | 2, a length-delimited TCDailyHRV; each occurrence
                        // appends one entry in arrival order.
                        case 10: {
                            TCDailyHRV m =
                                    input.readMessage(
                                            TCDailyHRV.parser(),
                                            extensionRegistry);
                            if (dailyHRVDataBuilder_ == null) {
                                ensureDailyHRVDataIsMutable();
                                dailyHRVData_.add(m);
                            } else {
                                dailyHRVDataBuilder_.addMessage(m);
                            }
                            break;
                        } // case 10
                        // Tag 802 is parsed straight into the status builder, so repeated
                        // occurrences of field 100 merge into one status rather than the last one
                        // replacing the others.
                        case 802: {
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 802
                        default: {
                            // Unknown tags are stored in the unknown field set; a false return
                            // means an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Underlying stream errors that were wrapped during reading are rethrown as the
                // original IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure so a parent builder is notified of whatever part of the
                // data was merged.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Bit 0x1 means dailyHRVData_ is this Builder's own mutable copy; bit 0x2 means the status
         * is present.
         */
        private int bitField0_;

        private java.util.List<TCDailyHRV> dailyHRVData_ =
                java.util.Collections.emptyList();

        private void ensureDailyHRVDataIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                // Copies the current list, whether it is the shared empty list or one borrowed
                // from a message, so adds and removes never touch a list another object holds.
                dailyHRVData_ = new java.util.ArrayList<TCDailyHRV>(dailyHRVData_);
                bitField0_ |= 0x00000001;
            }
        }

        private RepeatedFieldBuilder<
                TCDailyHRV, TCDailyHRV.Builder, TCDailyHRVOrBuilder> dailyHRVDataBuilder_;

        @Override
        public java.util.List<TCDailyHRV> getDailyHRVDataList() {
            if (dailyHRVDataBuilder_ == null) {
                // Callers get a read-only view, so changes must go through the Builder's methods,
                // which keep the ownership bit correct.
                return java.util.Collections.unmodifiableList(dailyHRVData_);
            } else {
                return dailyHRVDataBuilder_.getMessageList();
            }
        }

        @Override
        public int getDailyHRVDataCount() {
            if (dailyHRVDataBuilder_ == null) {
                return dailyHRVData_.size();
            } else {
                return dailyHRVDataBuilder_.getCount();
            }
        }

        @Override
        public TCDailyHRV getDailyHRVData(int index) {
            if (dailyHRVDataBuilder_ == null) {
                return dailyHRVData_.get(index);
            } else {
                return dailyHRVDataBuilder_.getMessage(index);
            }
        }

        public Builder setDailyHRVData(
                int index, TCDailyHRV value) {
            if (dailyHRVDataBuilder_ == null) {
                // The plain list accepts nulls, so null is rejected here to keep serialization
                // from failing later.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDailyHRVDataIsMutable();
                dailyHRVData_.set(index, value);
                onChanged();
            } else {
                dailyHRVDataBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setDailyHRVData(
                int index, TCDailyHRV.Builder builderForValue) {
            if (dailyHRVDataBuilder_ == null) {
                ensureDailyHRVDataIsMutable();
                // The given builder is built right away, so later changes to builderForValue do
                // not reach this list.
                dailyHRVData_.set(index, builderForValue.build());
                onChanged();
            } else {
                dailyHRVDataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addDailyHRVData(TCDailyHRV value) {
            if (dailyHRVDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDailyHRVDataIsMutable();
                dailyHRVData_.add(value);
                onChanged();
            } else {
                dailyHRVDataBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addDailyHRVData(
                int index, TCDailyHRV value) {
            if (dailyHRVDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDailyHRVDataIsMutable();
                dailyHRVData_.add(index, value);
                onChanged();
            } else {
                dailyHRVDataBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addDailyHRVData(
                TCDailyHRV.Builder builderForValue) {
            if (dailyHRVDataBuilder_ == null) {
                ensureDailyHRVDataIsMutable();
                dailyHRVData_.add(builderForValue.build());
                onChanged();
            } else {
                dailyHRVDataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addDailyHRVData(
                int index, TCDailyHRV.Builder builderForValue) {
            if (dailyHRVDataBuilder_ == null) {
                ensureDailyHRVDataIsMutable();
                dailyHRVData_.add(index, builderForValue.build());
                onChanged();
            } else {
                dailyHRVDataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllDailyHRVData(
                Iterable<? extends TCDailyHRV> values) {
            if (dailyHRVDataBuilder_ == null) {
                ensureDailyHRVDataIsMutable();
                // The library helper adds each value in order and throws on a null element.
                AbstractMessageLite.Builder.addAll(
                        values, dailyHRVData_);
                onChanged();
            } else {
                dailyHRVDataBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearDailyHRVData() {
            if (dailyHRVDataBuilder_ == null) {
                // Goes back to the shared empty list rather than clearing the copy, so the next
                // edit makes a new copy.
                dailyHRVData_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                dailyHRVDataBuilder_.clear();
            }
            return this;
        }

        public Builder removeDailyHRVData(int index) {
            if (dailyHRVDataBuilder_ == null) {
                // A copy is made before the removal even when the list is shared, so a message
                // holding the old list keeps all its entries.
                ensureDailyHRVDataIsMutable();
                dailyHRVData_.remove(index);
                onChanged();
            } else {
                dailyHRVDataBuilder_.remove(index);
            }
            return this;
        }

        public TCDailyHRV.Builder getDailyHRVDataBuilder(
                int index) {
            // Moves the list into the RepeatedFieldBuilder for good, so edits through the returned
            // builder show up in this Builder's later getters and builds.
            return internalGetDailyHRVDataFieldBuilder().getBuilder(index);
        }

        @Override
        public TCDailyHRVOrBuilder getDailyHRVDataOrBuilder(
                int index) {
            if (dailyHRVDataBuilder_ == null) {
                return dailyHRVData_.get(index);
            } else {
                return dailyHRVDataBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public java.util.List<? extends TCDailyHRVOrBuilder>
        getDailyHRVDataOrBuilderList() {
            if (dailyHRVDataBuilder_ != null) {
                return dailyHRVDataBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(dailyHRVData_);
            }
        }

        public TCDailyHRV.Builder addDailyHRVDataBuilder() {
            // Appends a new entry that starts from the default TCDailyHRV and returns its builder
            // for in-place edits.
            return internalGetDailyHRVDataFieldBuilder().addBuilder(
                    TCDailyHRV.getDefaultInstance());
        }

        public TCDailyHRV.Builder addDailyHRVDataBuilder(
                int index) {
            return internalGetDailyHRVDataFieldBuilder().addBuilder(
                    index, TCDailyHRV.getDefaultInstance());
        }

        public java.util.List<TCDailyHRV.Builder>
        getDailyHRVDataBuilderList() {
            return internalGetDailyHRVDataFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<
                TCDailyHRV, TCDailyHRV.Builder, TCDailyHRVOrBuilder>
        internalGetDailyHRVDataFieldBuilder() {
            if (dailyHRVDataBuilder_ == null) {
                // The ownership bit tells the field builder whether it may change the current list
                // in place or must copy it first.
                dailyHRVDataBuilder_ = new RepeatedFieldBuilder<
                        TCDailyHRV, TCDailyHRV.Builder, TCDailyHRVOrBuilder>(
                        dailyHRVData_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // From here on the field builder holds the entries and every list method above
                // takes its builder branch.
                dailyHRVData_ = null;
            }
            return dailyHRVDataBuilder_;
        }

        /**
         * Holds the status only until a status builder is created; after that it stays null and
         * the builder holds the value.
         */
        private TCResponseStatus responseStatus_;
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;

        @Override
        public boolean hasResponseStatus() {
            // Reads the Builder's own status bit 0x2, which buildPartial0 turns into message bit
            // 0x1.
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public TCResponseStatus getResponseStatus() {
            if (responseStatusBuilder_ == null) {
                return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
            } else {
                return responseStatusBuilder_.getMessage();
            }
        }

        public Builder setResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                if (value == null) {
                    // Null is rejected; use clearResponseStatus to remove the status.
                    throw new NullPointerException();
                }
                responseStatus_ = value;
            } else {
                responseStatusBuilder_.setMessage(value);
            }
            // Setting marks the field present even when the value equals the default, so it will
            // be written to the wire.
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder setResponseStatus(
                TCResponseStatus.Builder builderForValue) {
            if (responseStatusBuilder_ == null) {
                responseStatus_ = builderForValue.build();
            } else {
                responseStatusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder mergeResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // A stored non-default status is merged into field by field; otherwise the
                // incoming value simply replaces it, since merging into nothing yields the
                // incoming value.
                if (((bitField0_ & 0x00000002) != 0)
                        && responseStatus_ != null
                        && responseStatus_ != TCResponseStatus.getDefaultInstance()) {
                    getResponseStatusBuilder().mergeFrom(value);
                } else {
                    responseStatus_ = value;
                }
            } else {
                responseStatusBuilder_.mergeFrom(value);
            }
            if (responseStatus_ != null) {
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }

        /**
         * Clears the presence bit and drops both the stored value and any status builder, so
         * hasResponseStatus returns false and the getter returns the default.
         */
        public Builder clearResponseStatus() {
            bitField0_ = (bitField0_ & ~0x00000002);
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Asking for the builder marks the status as present even if nothing is then changed
            // on it, so an empty status will be written.
            bitField0_ |= 0x00000002;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            if (responseStatusBuilder_ != null) {
                return responseStatusBuilder_.getMessageOrBuilder();
            } else {
                return responseStatus_ == null ?
                        TCResponseStatus.getDefaultInstance() : responseStatus_;
            }
        }

        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
            if (responseStatusBuilder_ == null) {
                // The builder is seeded with the current value, or the default when none is set,
                // so edits continue from what was stored.
                responseStatusBuilder_ = new SingleFieldBuilder<
                        TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>(
                        getResponseStatus(),
                        getParentForChildren(),
                        isClean());
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }
    }

    // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCMultiDayHRV)
    private static final TCMultiDayHRV DEFAULT_INSTANCE;

    static {
        // Created once in a static block; newBuilder, toBuilder and getDefaultInstance all rely on
        // this single shared, empty instance.
        DEFAULT_INSTANCE = new TCMultiDayHRV();
    }

    /**
     * Reads a message through a fresh Builder; parsePartialFrom skips the initialization check,
     * which the library's parseFrom methods apply afterwards.
     */
    private static final Parser<TCMultiDayHRV>
            PARSER = new AbstractParser<TCMultiDayHRV>() {
        @Override
        public TCMultiDayHRV parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Each failure carries whatever was parsed so far as the unfinished message, which
                // callers can inspect after the exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O errors are wrapped so this method's callers only see
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // On success the Builder's state is handed to a new message without the initialization
            // check.
            return builder.buildPartial();
        }
    };

}
