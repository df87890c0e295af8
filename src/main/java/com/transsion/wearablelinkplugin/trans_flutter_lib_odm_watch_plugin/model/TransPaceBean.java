/*
 * Holds one pace record made of two int32 values, index and timeCost, and an optional nested
 * TransLocation, and converts it to and from the protobuf wire format. Instances do not change
 * once built; values are assembled in the nested Builder, which tracks set fields with bit masks,
 * and buildPartial copies only the flagged fields into a new message. Parsing runs through the
 * static PARSER, which fills a fresh Builder from a CodedInputStream and returns its buildPartial
 * result. Serialization skips zero scalars and an absent pacePoint, and caches the computed size
 * and hash. The descriptor and reflection accessor table both come from fields held in SportInfo.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;

/**
 * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean}
 */
public final class TransPaceBean extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean)
        TransPaceBeanOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and checks that the protobuf runtime on the classpath
        // accepts code built against the stated version; an incompatible runtime makes class
        // initialization fail here instead of producing wrong results later.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TransPaceBean.class.getName());
    }

    // Use TransPaceBean.newBuilder() to construct.
    private TransPaceBean(GeneratedMessage.Builder<?> builder) {
        // The base constructor takes over the builder's unknown fields; the declared fields stay
        // at their defaults until Builder.buildPartial0 copies them in.
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE, so every field keeps its zero or null default.
     */
    private TransPaceBean() {
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The same descriptor object is returned by Builder.getDescriptor and is mixed into
        // hashCode, so all three must agree.
        return
                SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPaceBean_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and its Builder on first use; later calls
        // reuse the table already bound.
        return
                SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPaceBean_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TransPaceBean.class, TransPaceBean.Builder.class);
    }

    /**
     * Only bit 0x1 is used in the message, and it marks pacePoint as present; index and timeCost
     * have no presence bit, so a value of 0 counts as unset. The Builder uses a different layout,
     * with pacePoint at 0x4.
     */
    private int bitField0_;
    public static final int INDEX_FIELD_NUMBER = 1;
    /**
     * A value of 0 is never written to the wire, so a parsed message cannot tell an explicit 0
     * from a missing field.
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
    /**
     * Stays null when the field was never set; the getters below replace null with the
     * TransLocation default instance.
     */
    private TransLocation pacePoint_;

    /**
     * <code>
     * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
     * </code>
     *
     * @return Whether the pacePoint field is set.
     */
    @Override
    public boolean hasPacePoint() {
        // Presence comes from the bit, not from a null check, so a pacePoint that was explicitly
        // set to the empty default still reports true.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>
     * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
     * </code>
     *
     * @return The pacePoint.
     */
    @Override
    public TransLocation getPacePoint() {
        // Never returns null, so callers can read nested values without first calling
        // hasPacePoint.
        return pacePoint_ == null ?
                TransLocation.getDefaultInstance() : pacePoint_;
    }

    /**
     * <code>
     * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
     * </code>
     */
    @Override
    public TransLocationOrBuilder getPacePointOrBuilder() {
        return pacePoint_ == null ?
                TransLocation.getDefaultInstance() : pacePoint_;
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized; this message has
     * no required fields, so the cached value only ever becomes 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // With no required fields there is nothing to validate, so the first call caches true and
        // later calls return at once.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero scalars are skipped so default values cost no bytes; for example, index 0 emits
        // nothing, while index 5 emits tag byte 8 followed by the varint 5.
        if (index_ != 0) {
            output.writeInt32(1, index_);
        }
        if (timeCost_ != 0) {
            output.writeInt32(2, timeCost_);
        }
        // Written whenever the presence bit is set, even for an empty location, which then appears
        // as tag 26 with length 0.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(3, getPacePoint());
        }
        // Unknown fields kept from parsing are written last, so a round trip keeps fields this
        // class does not declare.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not computed; caching is valid because the field values do not change after the
        // message is built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // These conditions have to match writeTo exactly, or a length prefix computed from this
        // size would disagree with the bytes actually written.
        if (index_ != 0) {
            // The computed size includes the tag; index 5 takes one tag byte plus one value byte,
            // 2 in total, and a negative int32 takes ten value bytes because it is sign-extended
            // to 64 bits.
            size += CodedOutputStream.computeInt32Size(1, index_);
        }
        if (timeCost_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, timeCost_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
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
        // Any other type is passed to the base class's general comparison instead of being
        // rejected outright.
        if (!(obj instanceof TransPaceBean)) {
            return super.equals(obj);
        }
        TransPaceBean other =
                (TransPaceBean) obj;

        if (getIndex()
                != other.getIndex()) return false;
        if (getTimeCost()
                != other.getTimeCost()) return false;
        // Presence is compared before value, so an unset pacePoint and one explicitly set to the
        // empty default are not equal.
        if (hasPacePoint() != other.hasPacePoint()) return false;
        if (hasPacePoint()) {
            if (!getPacePoint()
                    .equals(other.getPacePoint())) return false;
        }
        // Unknown fields also count, so two messages with equal declared fields but different
        // extra wire data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 stands for not computed, so a message whose real hash is 0 recomputes it on every
        // call.
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Each field adds its field number and then its value with different multipliers;
        // pacePoint contributes only when present, which keeps hashCode consistent with equals.
        hash = (779 + getDescriptor().hashCode());
        hash = (37 * hash) + INDEX_FIELD_NUMBER;
        hash = (53 * hash) + getIndex();
        hash = (37 * hash) + TIMECOST_FIELD_NUMBER;
        hash = (53 * hash) + getTimeCost();
        if (hasPacePoint()) {
            hash = (37 * hash) + PACEPOINT_FIELD_NUMBER;
            hash = (53 * hash) + getPacePoint().hashCode();
        }
        // Unknown fields are folded in last, matching their part in equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static TransPaceBean parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload hands off to PARSER; malformed bytes raise
        // InvalidProtocolBufferException carrying whatever part was read.
        return PARSER.parseFrom(data);
    }

    public static TransPaceBean parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransPaceBean parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransPaceBean parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransPaceBean parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransPaceBean parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransPaceBean parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads the stream to its end as one message; parseWithIOException reports underlying
        // stream failures as plain IOException.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TransPaceBean parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransPaceBean parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from one stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TransPaceBean parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransPaceBean parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TransPaceBean parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE gives a Builder with every field unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TransPaceBean prototype) {
        // Only non-zero scalars and a present pacePoint are copied from the prototype, following
        // the rules of mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds no values, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // The parent builder is told about changes made through this builder, which lets a
        // containing builder know its nested field changed.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean)
            TransPaceBeanOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return
                    SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPaceBean_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return
                    SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPaceBean_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    TransPaceBean.class, TransPaceBean.Builder.class);
        }

        // Construct using com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the library-wide flag is set, the nested pacePoint builder is created right away
         * instead of on first use.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage
                    .alwaysUseFieldBuilders) {
                internalGetPacePointFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every bit and value; dispose detaches the nested builder from this parent
            // before the reference is dropped.
            super.clear();
            bitField0_ = 0;
            index_ = 0;
            timeCost_ = 0;
            pacePoint_ = null;
            if (pacePointBuilder_ != null) {
                pacePointBuilder_.dispose();
                pacePointBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return
                    SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPaceBean_descriptor;
        }

        @Override
        public TransPaceBean getDefaultInstanceForType() {
            return TransPaceBean.getDefaultInstance();
        }

        @Override
        public TransPaceBean build() {
            // isInitialized always returns true here, so this exception path is never taken for
            // this message.
            TransPaceBean result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TransPaceBean buildPartial() {
            TransPaceBean result = new TransPaceBean(this);
            // When no bit is set the copy is skipped and the result keeps its zero and null
            // defaults.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Builder bits are 0x1 for index, 0x2 for timeCost and 0x4 for pacePoint, and only
         * pacePoint keeps a presence bit in the message, as 0x1; for example, builder bits 0x5
         * copy index and pacePoint and give the result bitField0_ 0x1.
         */
        private void buildPartial0(TransPaceBean result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.index_ = index_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.timeCost_ = timeCost_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000004) != 0)) {
                // A live nested builder is built into a snapshot, so later edits through it do not
                // reach this result.
                result.pacePoint_ = pacePointBuilder_ == null ?
                        pacePoint_ : pacePointBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            // OR keeps any bits the result already has instead of overwriting them.
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Other message types are merged field by field through the base class's reflection.
            if (other instanceof TransPaceBean) {
                return mergeFrom((TransPaceBean) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TransPaceBean other) {
            // Comparing against the default instance by identity skips a merge that could not
            // change anything.
            if (other == TransPaceBean.getDefaultInstance()) return this;
            // A 0 in other is treated as unset, so merging never replaces a non-zero value here
            // with 0.
            if (other.getIndex() != 0) {
                setIndex(other.getIndex());
            }
            if (other.getTimeCost() != 0) {
                setTimeCost(other.getTimeCost());
            }
            if (other.hasPacePoint()) {
                // The nested location is merged into the current one instead of replacing it, so
                // fields set on both sides combine.
                mergePacePoint(other.getPacePoint());
            }
            // Unknown fields from other are added to this builder's own unknown fields.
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
                throws java.io.IOException {
            // The registry must be non-null even though this message declares no extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs (field number << 3) | wire type: 8 is field 1 as a varint, 16 is
                    // field 2 as a varint, 26 is field 3 length-delimited, and 0 marks the end of
                    // input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // A repeated occurrence overwrites the earlier one, so the last value
                            // read wins.
                            index_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            timeCost_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 26: {
                            // Reads into the existing nested builder, so two occurrences of field
                            // 3 merge instead of the second replacing the first.
                            input.readMessage(
                                    internalGetPacePointFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 26
                        default: {
                            // Unrecognized tags are kept as unknown fields; false is returned for
                            // an end-group tag, which stops the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }

                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // When the parse error wraps an IOException, the underlying IOException is thrown
                // instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent builder still learns that this builder took
                // partial data.
                onChanged();
            } // finally
            return this;
        }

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

            // The bit is set even for 0, so buildPartial0 copies the explicit 0 into the result.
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
            // Clearing both the bit and the value makes buildPartial0 skip the field, leaving the
            // result at 0.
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
         * Only one of pacePoint_ and pacePointBuilder_ holds the value at a time; once the nested
         * builder exists, pacePoint_ is set to null and the builder owns the value.
         */
        private TransLocation pacePoint_;
        private SingleFieldBuilder<
                TransLocation, TransLocation.Builder, TransLocationOrBuilder> pacePointBuilder_;

        /**
         * <code>
         * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
         * </code>
         *
         * @return Whether the pacePoint field is set.
         */
        @Override
        public boolean hasPacePoint() {
            // Uses builder bit 0x4, which buildPartial0 turns into message bit 0x1.
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>
         * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
         * </code>
         *
         * @return The pacePoint.
         */
        @Override
        public TransLocation getPacePoint() {
            // Reads through the nested builder when one exists, because pacePoint_ is null from
            // then on.
            if (pacePointBuilder_ == null) {
                return pacePoint_ == null ? TransLocation.getDefaultInstance() : pacePoint_;
            } else {
                return pacePointBuilder_.getMessage();
            }
        }

        /**
         * <code>
         * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
         * </code>
         */
        public Builder setPacePoint(TransLocation value) {
            if (pacePointBuilder_ == null) {
                if (value == null) {
                    // This null check covers only the plain-field path; with a nested builder the
                    // value goes straight to setMessage.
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
         * <code>
         * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
         * </code>
         */
        public Builder setPacePoint(TransLocation.Builder builderForValue) {
            if (pacePointBuilder_ == null) {
                // The given builder is built immediately, so changes made to it after this call do
                // not reach this field.
                pacePoint_ = builderForValue.build();
            } else {
                pacePointBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>
         * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
         * </code>
         */
        public Builder mergePacePoint(TransLocation value) {
            if (pacePointBuilder_ == null) {
                // A true merge happens only when a non-default location is already set; otherwise
                // merging is the same as replacing, so value is stored directly.
                if (((bitField0_ & 0x00000004) != 0) &&
                        pacePoint_ != null &&
                        pacePoint_ != TransLocation.getDefaultInstance()) {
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
         * <code>
         * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
         * </code>
         */
        public Builder clearPacePoint() {
            // Clearing the bit, value and nested builder together returns the field to the unset
            // state that buildPartial0 skips.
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
         * <code>
         * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
         * </code>
         */
        public TransLocation.Builder getPacePointBuilder() {
            // Marks the field present before returning, so building without further edits still
            // writes an empty location.
            bitField0_ |= 0x00000004;
            onChanged();
            return internalGetPacePointFieldBuilder().getBuilder();
        }

        /**
         * <code>
         * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
         * </code>
         */
        @Override
        public TransLocationOrBuilder getPacePointOrBuilder() {
            // Returns the live nested view when one exists so the reader sees edits not yet built.
            if (pacePointBuilder_ != null) {
                return pacePointBuilder_.getMessageOrBuilder();
            } else {
                return pacePoint_ == null ?
                        TransLocation.getDefaultInstance() : pacePoint_;
            }
        }

        /**
         * <code>
         * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
         * </code>
         */
        private SingleFieldBuilder<
                TransLocation, TransLocation.Builder, TransLocationOrBuilder>
        internalGetPacePointFieldBuilder() {
            // Created lazily and seeded with the current value; pacePoint_ is nulled right after
            // so the builder alone holds the value.
            if (pacePointBuilder_ == null) {
                pacePointBuilder_ = new SingleFieldBuilder<>(
                        getPacePoint(),
                        getParentForChildren(),
                        isClean());
                pacePoint_ = null;
            }
            return pacePointBuilder_;
        }

        // @@protoc_insertion_point(builder_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean)
    }

    // @@protoc_insertion_point(class_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean)
    private static final TransPaceBean DEFAULT_INSTANCE;

    static {
        // The shared empty message used for identity checks, for newBuilder and as the default
        // instance.
        DEFAULT_INSTANCE = new TransPaceBean();
    }

    public static TransPaceBean getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<TransPaceBean>
            PARSER = new com.google.protobuf.AbstractParser<TransPaceBean>() {
        @Override
        public TransPaceBean parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Each parse starts from an empty builder, so nothing from an earlier parse carries
            // over.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly built message is attached so the caller can inspect what was read
                // before the failure.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                // Plain I/O failures are wrapped so that every error leaving this method is an
                // InvalidProtocolBufferException.
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check, which has no effect here because there
            // are no required fields.
            return builder.buildPartial();
        }
    };

    /**
     * Exposes the same parser every parseFrom overload uses, for callers that parse through the
     * Parser interface.
     */
    public static Parser<TransPaceBean> parser() {
        return PARSER;
    }

    @Override
    public Parser<TransPaceBean> getParserForType() {
        return PARSER;
    }

    @Override
    public TransPaceBean getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
