/*
 * Holds one unchanging record with two int32 values, index and timeCost, and an optional nested
 * TCLocation, and converts it to and from the protobuf binary format. Values are first collected
 * in the mutable Builder, whose bit field records which fields were set. buildPartial then copies
 * them into a new instance. Parsing goes through PARSER, which fills a fresh Builder by reading
 * tags from a CodedInputStream. The nested location is held either as a plain value or, once a
 * nested builder is requested, inside a SingleFieldBuilder that takes sole ownership of it.
 * Serialized size and hash code are computed once and cached, which works because a built instance
 * is never changed afterwards.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCPaceBean}
 */
public final class TCPaceBean extends GeneratedMessage implements TCPaceBeanOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs when the class loads: the protobuf runtime is asked to accept the version numbers
        // this class declares, and if it refuses, class loading fails with an exception.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCPaceBean.class.getName());
    }

    // Use TCPaceBean.newBuilder() to construct.
    private TCPaceBean(GeneratedMessage.Builder<?> builder) {
        // The superclass takes over the unknown fields collected by the builder; the declared
        // fields are copied afterwards by buildPartial0, and only for bits that are set.
        super(builder);
    }

    /**
     * Called only for DEFAULT_INSTANCE, so every field keeps its default: index and timeCost are 0
     * and pacePoint is null.
     */
    private TCPaceBean() {
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCPaceBean_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized fills the reflection accessors on first use, linking the
        // descriptor's fields to this class and its Builder.
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCPaceBean_fieldAccessorTable.ensureFieldAccessorsInitialized(TCPaceBean.class, TCPaceBean.Builder.class);
    }

    /**
     * Presence bits for the built message. Only 0x1 is used, meaning pacePoint was set; the
     * builder uses a different bit layout, see buildPartial0.
     */
    private int bitField0_;
    public static final int INDEX_FIELD_NUMBER = 1;
    /**
     * For int32 fields, 0 is both the default and the value that is never written, so a stored 0
     * cannot be told apart from an unset field.
     */
    private int index_ = 0;

    /**
     * <code>int32 index = 1;</code>
     *
     * @return The index.
     */
    @Override
    public int getIndex() {
        return index_;
    }

    public static final int TIMECOST_FIELD_NUMBER = 2;
    private int timeCost_ = 0;

    /**
     * <code>int32 timeCost = 2;</code>
     *
     * @return The timeCost.
     */
    @Override
    public int getTimeCost() {
        return timeCost_;
    }

    public static final int PACEPOINT_FIELD_NUMBER = 3;
    private TCLocation pacePoint_;

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
     *
     * @return Whether the pacePoint field is set.
     */
    @Override
    public boolean hasPacePoint() {
        // Presence comes from the bit, not from a null check, so a pacePoint explicitly set to an
        // empty TCLocation still reports true.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
     *
     * @return The pacePoint.
     */
    @Override
    public TCLocation getPacePoint() {
        // Never returns null: an absent location reads as the shared empty TCLocation, so callers
        // must use hasPacePoint to tell absent from empty.
        return pacePoint_ == null ? TCLocation.getDefaultInstance() : pacePoint_;
    }

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
     */
    @Override
    public TCLocationOrBuilder getPacePointOrBuilder() {
        return pacePoint_ == null ? TCLocation.getDefaultInstance() : pacePoint_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields, so the first call stores 1 and every later call returns at
        // the first check.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, and scalar zeros are skipped. Example: index
        // 3, timeCost 0 and no pacePoint give the two bytes 08 03, plus any unknown fields.
        if (index_ != 0) {
            output.writeInt32(1, index_);
        }
        if (timeCost_ != 0) {
            output.writeInt32(2, timeCost_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(3, getPacePoint());
        }
        // Unknown fields kept from parsing are written back, so fields this class does not declare
        // survive a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize starts at -1; any other value is a size already computed for this
        // unchanging instance.
        if (size != -1) return size;

        size = 0;
        if (index_ != 0) {
            // Each entry costs tag size plus value size. Index 3 costs 1 + 1 = 2 bytes, while a
            // negative int32 such as -1 is sign-extended to a 10-byte varint and costs 11.
            size += CodedOutputStream.computeInt32Size(1, index_);
        }
        if (timeCost_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, timeCost_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // The message size includes the length prefix written before the nested TCLocation
            // bytes.
            size += CodedOutputStream.computeMessageSize(3, getPacePoint());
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
        // Objects of another type go to the superclass comparison instead of returning false
        // directly.
        if (!(obj instanceof TCPaceBean)) {
            return super.equals(obj);
        }
        TCPaceBean other = (TCPaceBean) obj;

        if (getIndex()
                != other.getIndex()) return false;
        if (getTimeCost()
                != other.getTimeCost()) return false;
        // Presence is compared first, so a bean whose pacePoint is set to an empty TCLocation is
        // not equal to one with no pacePoint, even though both getters return the same empty
        // value.
        if (hasPacePoint() != other.hasPacePoint()) return false;
        if (hasPacePoint()) {
            if (!getPacePoint()
                    .equals(other.getPacePoint())) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A value of 0 means not yet computed; the result is cached because the instance never
        // changes.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number before its value, so the same value in index and in
        // timeCost shifts the hash differently. index and timeCost are always mixed in, even when
        // 0, but pacePoint only when present, matching equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + INDEX_FIELD_NUMBER;
        hash = (53 * hash) + getIndex();
        hash = (37 * hash) + TIMECOST_FIELD_NUMBER;
        hash = (53 * hash) + getTimeCost();
        if (hasPacePoint()) {
            hash = (37 * hash) + PACEPOINT_FIELD_NUMBER;
            hash = (53 * hash) + getPacePoint().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. AbstractParser also checks isInitialized,
     * which always passes here, and malformed input raises InvalidProtocolBufferException.
     */
    public static TCPaceBean parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCPaceBean parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCPaceBean parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCPaceBean parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCPaceBean parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCPaceBean parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCPaceBean parseFrom(java.io.InputStream input)
            throws IOException {
        // The InputStream forms use parseWithIOException so that stream read failures surface as
        // IOException instead of being wrapped.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCPaceBean parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCPaceBean parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several beans
        // can be read one after another from one stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCPaceBean parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCPaceBean parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCPaceBean parseFrom(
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

    public static Builder newBuilder() {
        // Starts from the default instance, so every field begins unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCPaceBean prototype) {
        // The prototype is copied through mergeFrom, so its zero scalars stay unset in the builder
        // and pacePoint is carried only if present.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so a fresh empty Builder is returned
        // directly; any other instance is copied through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder tied to a parent reports its changes through onChanged, which is how a nested
        // builder marks its enclosing builder dirty.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCPaceBean}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements

            // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCPaceBean)
            TCPaceBeanOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCPaceBean_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCPaceBean_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCPaceBean.class, TCPaceBean.Builder.class);
        }

        // Construct using com.transsion.elrador.watch.plugin.model.TCPaceBean.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag alwaysUseFieldBuilders is set, the nested SingleFieldBuilder
            // for pacePoint is created up front instead of on first request.
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetPacePointFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // The superclass resets the unknown fields; the lines that follow reset all three
            // fields and their presence bits.
            super.clear();
            bitField0_ = 0;
            index_ = 0;
            timeCost_ = 0;
            pacePoint_ = null;
            if (pacePointBuilder_ != null) {
                // The nested builder is disposed and dropped so it stops reporting to this
                // builder, and the next access starts from an empty pacePoint.
                pacePointBuilder_.dispose();
                pacePointBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCPaceBean_descriptor;
        }

        @Override
        public TCPaceBean getDefaultInstanceForType() {
            return TCPaceBean.getDefaultInstance();
        }

        @Override
        public TCPaceBean build() {
            // result.isInitialized always returns true here, so this check never throws, but build
            // keeps the rule that incomplete messages are rejected.
            TCPaceBean result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCPaceBean buildPartial() {
            // The constructor takes the unknown fields. Declared fields are copied only when at
            // least one presence bit is set; otherwise the defaults of 0 and null already match.
            TCPaceBean result = new TCPaceBean(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // onBuilt marks the builder clean, so the next edit notifies a parent again.
            onBuilt();
            return result;
        }

        private void buildPartial0(TCPaceBean result) {
            // The builder keeps one bit per field (0x1 index, 0x2 timeCost, 0x4 pacePoint), but
            // the message keeps only pacePoint's presence, at 0x1. Example: builder bits 0x5 copy
            // index and pacePoint and set the message's bitField0_ to 0x1.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.index_ = index_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.timeCost_ = timeCost_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000004) != 0)) {
                // If a nested builder exists, the current location is built from it; otherwise the
                // stored value is used as is.
                result.pacePoint_ = pacePointBuilder_ == null
                        ? pacePoint_
                        : pacePointBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            // OR keeps any bits already on result; a freshly constructed instance has none.
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of this type use the typed merge below; any other Message goes through the
            // superclass's reflective merge.
            if (other instanceof TCPaceBean) {
                return mergeFrom((TCPaceBean) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCPaceBean other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == TCPaceBean.getDefaultInstance()) return this;
            // Scalar zeros count as unset and are skipped. With index 7 here and 0 in other, index
            // stays 7; with 4 in other, it becomes 4.
            if (other.getIndex() != 0) {
                setIndex(other.getIndex());
            }
            if (other.getTimeCost() != 0) {
                setTimeCost(other.getTimeCost());
            }
            if (other.hasPacePoint()) {
                // A present location is merged field by field instead of replacing the current
                // one.
                mergePacePoint(other.getPacePoint());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by three plus the wire type.
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 8 is field 1 with varint wire type (1 << 3 | 0). A repeated occurrence
                        // overwrites the earlier one, so the last value wins.
                        case 8: {
                            index_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        // 16 is field 2 with varint wire type (2 << 3 | 0).
                        case 16: {
                            timeCost_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        // 26 is field 3, length-delimited (3 << 3 | 2). Reading into the nested
                        // builder merges repeated occurrences into the same location instead of
                        // replacing it.
                        case 26: {
                            input.readMessage(
                                    internalGetPacePointFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 26
                        default: {
                            // Tags for other fields are kept as unknown fields and parsing
                            // continues. A false result means an end-group tag, which closes this
                            // message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the parse failure wraps an IOException from the underlying input, that
                // IOException is thrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent builder still learns about fields read before
                // the error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * One presence bit per field: 0x1 index, 0x2 timeCost, 0x4 pacePoint.
         */
        private int bitField0_;

        private int index_;

        /**
         * <code>int32 index = 1;</code>
         *
         * @return The index.
         */
        @Override
        public int getIndex() {
            return index_;
        }

        /**
         * <code>int32 index = 1;</code>
         *
         * @param value The index to set.
         * @return This builder for chaining.
         */
        public Builder setIndex(int value) {

            // Setting 0 still sets the bit, but 0 is skipped when writing, so it serializes the
            // same as never set.
            index_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>int32 index = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIndex() {
            // Clears both the value and its bit, so buildPartial0 leaves the message's index at
            // its default of 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            index_ = 0;
            onChanged();
            return this;
        }

        private int timeCost_;

        /**
         * <code>int32 timeCost = 2;</code>
         *
         * @return The timeCost.
         */
        @Override
        public int getTimeCost() {
            return timeCost_;
        }

        /**
         * <code>int32 timeCost = 2;</code>
         *
         * @param value The timeCost to set.
         * @return This builder for chaining.
         */
        public Builder setTimeCost(int value) {

            timeCost_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>int32 timeCost = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTimeCost() {
            bitField0_ = (bitField0_ & ~0x00000002);
            timeCost_ = 0;
            onChanged();
            return this;
        }

        /**
         * pacePoint is held in exactly one place: pacePoint_ until a nested builder is created,
         * and after that only pacePointBuilder_, with pacePoint_ set to null.
         */
        private TCLocation pacePoint_;
        private SingleFieldBuilder<
                TCLocation, TCLocation.Builder, TCLocationOrBuilder> pacePointBuilder_;

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
         *
         * @return Whether the pacePoint field is set.
         */
        @Override
        public boolean hasPacePoint() {
            // Builder presence uses bit 0x4, not the message's 0x1.
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
         *
         * @return The pacePoint.
         */
        @Override
        public TCLocation getPacePoint() {
            // Reads from whichever holder currently owns the value; an absent location reads as
            // the empty default, never null.
            if (pacePointBuilder_ == null) {
                return pacePoint_ == null ? TCLocation.getDefaultInstance() : pacePoint_;
            } else {
                return pacePointBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
         */
        public Builder setPacePoint(TCLocation value) {
            // A null value is rejected here when no nested builder exists.
            if (pacePointBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                pacePoint_ = value;
            } else {
                pacePointBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
         */
        public Builder setPacePoint(
                TCLocation.Builder builderForValue) {
            if (pacePointBuilder_ == null) {
                // The builder argument is built at once, so later edits to it do not reach this
                // field.
                pacePoint_ = builderForValue.build();
            } else {
                pacePointBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
         */
        public Builder mergePacePoint(TCLocation value) {
            if (pacePointBuilder_ == null) {
                // An existing, non-empty location is merged field by field through the nested
                // builder; an absent or empty one is simply replaced by value. Example: merging a
                // value that sets one TCLocation field into a location that sets another keeps
                // both.
                if (((bitField0_ & 0x00000004) != 0) &&
                        pacePoint_ != null &&
                        pacePoint_ != TCLocation.getDefaultInstance()) {
                    getPacePointBuilder().mergeFrom(value);
                } else {
                    pacePoint_ = value;
                }
            } else {
                pacePointBuilder_.mergeFrom(value);
            }
            if (pacePoint_ != null) {
                bitField0_ |= 0x00000004;
                onChanged();
            }
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
         */
        public Builder clearPacePoint() {
            // Clears the bit and both holders, so getPacePoint returns the empty default and the
            // next nested builder starts empty.
            bitField0_ = (bitField0_ & ~0x00000004);
            pacePoint_ = null;
            if (pacePointBuilder_ != null) {
                pacePointBuilder_.dispose();
                pacePointBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
         */
        public TCLocation.Builder getPacePointBuilder() {
            // Requesting the builder marks pacePoint present even if nothing is edited, so the
            // field is then written as a present, possibly empty, message.
            bitField0_ |= 0x00000004;
            onChanged();
            return internalGetPacePointFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
         */
        @Override
        public TCLocationOrBuilder getPacePointOrBuilder() {
            // When a nested builder exists, its live view is returned, so reads reflect edits made
            // through getPacePointBuilder.
            if (pacePointBuilder_ != null) {
                return pacePointBuilder_.getMessageOrBuilder();
            } else {
                return pacePoint_ == null ?
                        TCLocation.getDefaultInstance() : pacePoint_;
            }
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
         */
        private SingleFieldBuilder<
                TCLocation, TCLocation.Builder, TCLocationOrBuilder>
        internalGetPacePointFieldBuilder() {
            if (pacePointBuilder_ == null) {
                // Created on first need, seeded with the current value, this builder's parent link
                // and its clean state.
                pacePointBuilder_ = new SingleFieldBuilder<
                        TCLocation, TCLocation.Builder, TCLocationOrBuilder>(
                        getPacePoint(),
                        getParentForChildren(),
                        isClean());
                // Ownership moves to the nested builder; keeping pacePoint_ as well would leave
                // two copies that could drift apart.
                pacePoint_ = null;
            }
            return pacePointBuilder_;
        }

        // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCPaceBean)
    }

    // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCPaceBean)
    private static final TCPaceBean DEFAULT_INSTANCE;

    static {
        // Shared empty instance with every field unset; newBuilder starts from it and
        // getDefaultInstance returns it.
        DEFAULT_INSTANCE = new TCPaceBean();
    }

    public static TCPaceBean getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<TCPaceBean>
            PARSER = new AbstractParser<TCPaceBean>() {
        @Override
        public TCPaceBean parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Reads into a fresh builder. On any failure, the fields read so far are attached to
            // the thrown InvalidProtocolBufferException through buildPartial, so callers can
            // inspect a partial bean.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O failures are wrapped, so this method throws only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check; parseFrom callers get that check from
            // AbstractParser.
            return builder.buildPartial();
        }
    };

    public static Parser<TCPaceBean> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCPaceBean> getParserForType() {
        return PARSER;
    }

    @Override
    public TCPaceBean getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
