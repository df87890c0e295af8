/*
 * Holds a request with two fields, a numeric action enum (field 1) and an optional nested
 * TransGpsConfig (field 2), and converts it to and from the protobuf wire format. A built message
 * is not changed afterwards; the nested Builder collects values, records which fields were set in
 * its own bit mask, and buildPartial copies them into a new message. Parsing goes through the
 * shared PARSER, which feeds a fresh Builder through mergeFrom(CodedInputStream) and, on error,
 * attaches the partly read message to the exception. Descriptors and reflection tables come from
 * NotifyAppGpsState, and DEFAULT_INSTANCE is the empty message that backs getters and builder
 * creation.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAppGpsStateRequest}
 */
@SuppressWarnings("serial")
public final class TransAppGpsStateRequest extends GeneratedMessage implements TransAppGpsStateRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used only by buildPartial; the superclass constructor takes the builder's unknown fields
     * along.
     */
    private TransAppGpsStateRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE, which keeps action at 0 and has no config.
     */
    private TransAppGpsStateRequest() {
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return NotifyAppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateRequest_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors for both the message and its Builder on first use,
        // so reflection-based access works.
        return NotifyAppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TransAppGpsStateRequest.class, Builder.class);
    }

    /**
     * Message presence bits: 0x1 means gpsConfig was set. Action has no presence bit; it is
     * written only when it differs from the unknown action's number.
     */
    private int bitField0_;
    public static final int ACTION_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number, which may be one the enum does not define.
     */
    private int action_ = 0;

    /**
     * @return The enum numeric value on the wire for action.
     */
    @SuppressWarnings("all")
    @Override public int getActionValue() {
        return action_;
    }

    /**
     * @return The action.
     */
    @SuppressWarnings("all")
    @Override public TransRequestAppGpsAction getAction() {
        TransRequestAppGpsAction result = TransRequestAppGpsAction.forNumber(action_);
        // Numbers not defined by the enum map to UNRECOGNIZED here, while getActionValue still
        // returns the raw number, so re-serializing keeps it.
        return result == null ? TransRequestAppGpsAction.UNRECOGNIZED : result;
    }

    public static final int GPSCONFIG_FIELD_NUMBER = 2;
    /**
     * Null means absent; the getters substitute the default instance, so callers must use
     * hasGpsConfig to tell an absent config from a set but empty one.
     */
    private TransGpsConfig gpsConfig_ = null;

    /**
     * @return Whether the gpsConfig field is set.
     */
    @SuppressWarnings("all")
    @Override public boolean hasGpsConfig() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The gpsConfig.
     */
    @SuppressWarnings("all")
    @Override public TransGpsConfig getGpsConfig() {
        return gpsConfig_ == null ? TransGpsConfig.getDefaultInstance() : gpsConfig_;
    }

    @SuppressWarnings("all")
    @Override
    public TransGpsConfigOrBuilder getGpsConfigOrBuilder() {
        return gpsConfig_ == null ? TransGpsConfig.getDefaultInstance() : gpsConfig_;
    }

    /**
     * Cache with -1 for not yet computed, 1 for true and 0 for false.
     */
    private byte memoizedIsInitialized = -1;
    @SuppressWarnings("all")
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the check always succeeds and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @SuppressWarnings("all")
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The enum field is skipped when it equals ACTION_REQUEST_GPS_UNKNOWN's number, so that
        // value never reaches the wire.
        if (action_ != TransRequestAppGpsAction.ACTION_REQUEST_GPS_UNKNOWN.getNumber()) {
            output.writeEnum(1, action_);
        }
        // The config is written whenever its presence bit is set, even if it is an empty message,
        // so presence survives a round trip.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(2, getGpsConfig());
        }
        // Fields this class does not know, kept from parsing, are written back last so their data
        // is not lost.
        getUnknownFields().writeTo(output);
    }

    @SuppressWarnings("all")
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 marks the size as not yet computed; caching holds because fields never change after
        // build.
        if (size != -1) return size;

        size = 0;
        // These conditions must match writeTo exactly, or the computed size will disagree with the
        // bytes written.
        if (action_ != TransRequestAppGpsAction.ACTION_REQUEST_GPS_UNKNOWN.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, action_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(2, getGpsConfig());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransAppGpsStateRequest)) {
            // Objects of another type fall back to the superclass comparison.
            return super.equals(obj);
        }
        TransAppGpsStateRequest other = (TransAppGpsStateRequest) obj;

        // Raw numbers are compared, so two unrecognized actions are equal only when their numbers
        // match.
        if (action_ != other.action_) return false;
        // Presence is compared before content, so an absent config differs from a set empty one
        // even though both getters return the default instance.
        if (hasGpsConfig() != other.hasGpsConfig()) return false;
        if (hasGpsConfig()) {
            if (!getGpsConfig()
                    .equals(other.getGpsConfig())) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        // 0 marks the hash as not yet computed; a hash that happens to be 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Without a config, the result is 29 * (53 * (37 * (19 * 41 + d) + 1) + action) + u, where
        // d is the descriptor hash and u the unknown fields hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ACTION_FIELD_NUMBER;
        hash = (53 * hash) + action_;
        if (hasGpsConfig()) {
            hash = (37 * hash) + GPSCONFIG_FIELD_NUMBER;
            hash = (53 * hash) + getGpsConfig().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @SuppressWarnings("all")
    public static TransAppGpsStateRequest parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // All parseFrom overloads delegate to PARSER; the byte-based ones report bad input as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    @SuppressWarnings("all")
    public static TransAppGpsStateRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    @SuppressWarnings("all")
    public static TransAppGpsStateRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    @SuppressWarnings("all")
    public static TransAppGpsStateRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    @SuppressWarnings("all")
    public static TransAppGpsStateRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    @SuppressWarnings("all")
    public static TransAppGpsStateRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    @SuppressWarnings("all")
    public static TransAppGpsStateRequest parseFrom(java.io.InputStream input)
            throws IOException {
        // Stream-based parsing goes through parseWithIOException so that plain read failures reach
        // the caller as IOException.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    @SuppressWarnings("all")
    public static TransAppGpsStateRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    @SuppressWarnings("all")
    public static TransAppGpsStateRequest parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // The delimited form first reads a varint length prefix, which lets several messages share
        // one stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }
    @SuppressWarnings("all")
    public static TransAppGpsStateRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    @SuppressWarnings("all")
    public static TransAppGpsStateRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    @SuppressWarnings("all")
    public static TransAppGpsStateRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    @SuppressWarnings("all")
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE yields an empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TransAppGpsStateRequest prototype) {
        // The new builder starts with the fields the prototype has set.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    @SuppressWarnings("all")
    public Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // A builder with a parent reports its changes to that parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAppGpsStateRequest}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            TransAppGpsStateRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NotifyAppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateRequest_descriptor;
        }

        @Override
        @SuppressWarnings("all")
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NotifyAppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TransAppGpsStateRequest.class, Builder.class);
        }

        // Construct using com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAppGpsStateRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the runtime flag alwaysUseFieldBuilders is on, the nested config builder is
            // created right away instead of on first need.
            if (com.google.protobuf.GeneratedMessage
                    .alwaysUseFieldBuilders) {
                internalGetGpsConfigFieldBuilder();
            }
        }
        @Override
        @SuppressWarnings("all")
        public Builder clear() {
            // Resets values and presence bits; disposing the nested builder detaches it from this
            // one before it is dropped.
            super.clear();
            bitField0_ = 0;
            action_ = 0;
            gpsConfig_ = null;
            if (gpsConfigBuilder_ != null) {
                gpsConfigBuilder_.dispose();
                gpsConfigBuilder_ = null;
            }
            return this;
        }

        @Override
        @SuppressWarnings("all")
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NotifyAppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateRequest_descriptor;
        }

        @Override
        @SuppressWarnings("all")
        public TransAppGpsStateRequest getDefaultInstanceForType() {
            return TransAppGpsStateRequest.getDefaultInstance();
        }

        @Override
        @SuppressWarnings("all")
        public TransAppGpsStateRequest build() {
            TransAppGpsStateRequest result = buildPartial();
            // isInitialized is always true for this message, so build returns the same result as
            // buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        @SuppressWarnings("all")
        public TransAppGpsStateRequest buildPartial() {
            TransAppGpsStateRequest result = new TransAppGpsStateRequest(this);
            // With no bits set, the copy step is skipped and the result keeps default values.
            if (bitField0_ != 0) { buildPartial0(result); }
            onBuilt();
            return result;
        }

        /**
         * Builder bits are 0x1 for action and 0x2 for config, but the message uses 0x1 for config
         * only. With builder bits 0x3, action and config are copied and result.bitField0_ becomes
         * 0x1.
         */
        private void buildPartial0(TransAppGpsStateRequest result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.action_ = action_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // An active nested builder is built into a message now; otherwise the plain stored
                // value is used.
                result.gpsConfig_ = gpsConfigBuilder_ == null
                        ? gpsConfig_
                        : gpsConfigBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        @SuppressWarnings("all")
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof TransAppGpsStateRequest) {
                // Another message type is merged by the superclass instead.
                return mergeFrom((TransAppGpsStateRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TransAppGpsStateRequest other) {
            // Merging the default instance changes nothing and skips the change notice.
            if (other == getDefaultInstance()) return this;
            // Action is copied only when nonzero, so merging a message with action 0 keeps this
            // builder's action.
            if (other.action_ != 0) {
                setActionValue(other.getActionValue());
            }
            if (other.hasGpsConfig()) {
                // The config is merged field by field into any existing one rather than replacing
                // it.
                mergeGpsConfig(other.getGpsConfig());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so a builder is always ready to build.
            return true;
        }

        @Override
        @SuppressWarnings("all")
        public Builder mergeFrom(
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
                    // A tag is field number << 3 | wire type: 8 is field 1 as a varint (1 << 3 |
                    // 0), 18 is field 2 as a length-delimited value (2 << 3 | 2), and 0 means end
                    // of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // The raw number is stored even when the enum does not define it.
                            action_ = input.readEnum();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 18: {
                            // The nested message is read into the field builder, so repeated
                            // occurrences of field 2 merge rather than replace each other.
                            input.readMessage(
                                    internalGetGpsConfigFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        default: {
                            // Other tags are kept as unknown fields; false means an end-group tag
                            // was read, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // A wrapped read failure is turned back into its original IOException.
                throw e.unwrapIOException();
            } finally {
                // The change notice runs even after a failure, so parent builders see the partly
                // read data.
                onChanged();
            } // finally
            return this;
        }
        /**
         * Builder presence bits, numbered differently from the message's bits.
         */
        private int bitField0_;

        private int action_ = 0;
        /**
         * @return The enum numeric value on the wire for action.
         */
        @Override public int getActionValue() {
            return action_;
        }
        /**
         * @param value The enum numeric value on the wire for action to set.
         * @return This builder for chaining.
         */
        public Builder setActionValue(int value) {
            // Any int is accepted, including numbers the enum does not define, and the field is
            // marked as set.
            action_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        /**
         * @return The action.
         */
        @Override
        public TransRequestAppGpsAction getAction() {
            TransRequestAppGpsAction result = TransRequestAppGpsAction.forNumber(action_);
            return result == null ? TransRequestAppGpsAction.UNRECOGNIZED : result;
        }
        /**
         * @param value The action to set.
         * @return This builder for chaining.
         */
        public Builder setAction(TransRequestAppGpsAction value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the enum's wire number; the getters later map it back.
            bitField0_ |= 0x00000001;
            action_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearAction() {
            // Clears the bit and resets the raw value to 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            action_ = 0;
            onChanged();
            return this;
        }

        /**
         * The config lives in gpsConfig_ until a field builder exists; from then on only
         * gpsConfigBuilder_ holds it and gpsConfig_ stays null.
         */
        private TransGpsConfig gpsConfig_;
        private SingleFieldBuilder<
                TransGpsConfig, TransGpsConfig.Builder, TransGpsConfigOrBuilder> gpsConfigBuilder_;
        /**
         * @return Whether the gpsConfig field is set.
         */
        @Override
        public boolean hasGpsConfig() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * @return The gpsConfig.
         */
        @Override
        public TransGpsConfig getGpsConfig() {
            // Reads from whichever of the two holders is active.
            if (gpsConfigBuilder_ == null) {
                return gpsConfig_ == null ? TransGpsConfig.getDefaultInstance() : gpsConfig_;
            } else {
                return gpsConfigBuilder_.getMessage();
            }
        }
        public Builder setGpsConfig(TransGpsConfig value) {
            // Without a field builder the value is stored directly; otherwise it replaces the
            // field builder's message.
            if (gpsConfigBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                gpsConfig_ = value;
            } else {
                gpsConfigBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        public Builder setGpsConfig(
                TransGpsConfig.Builder builderForValue) {
            if (gpsConfigBuilder_ == null) {
                // The passed builder is built at call time, so later changes to it do not show
                // here.
                gpsConfig_ = builderForValue.build();
            } else {
                gpsConfigBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        public Builder mergeGpsConfig(TransGpsConfig value) {
            if (gpsConfigBuilder_ == null) {
                // Merging happens only into a set, non-default config; otherwise the value is
                // taken over. With no config yet, mergeGpsConfig(x) simply stores x.
                if (((bitField0_ & 0x00000002) != 0) &&
                        gpsConfig_ != null &&
                        gpsConfig_ != TransGpsConfig.getDefaultInstance()) {
                    // getGpsConfigBuilder moves storage into the field builder and marks the field
                    // as set.
                    getGpsConfigBuilder().mergeFrom(value);
                } else {
                    gpsConfig_ = value;
                }
            } else {
                gpsConfigBuilder_.mergeFrom(value);
            }
            // Only when the plain holder has a value here are the presence bit and change notice
            // applied.
            if (gpsConfig_ != null) {
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }
        public Builder clearGpsConfig() {
            // Clears presence and both holders, disposing any nested builder.
            bitField0_ = (bitField0_ & ~0x00000002);
            gpsConfig_ = null;
            if (gpsConfigBuilder_ != null) {
                gpsConfigBuilder_.dispose();
                gpsConfigBuilder_ = null;
            }
            onChanged();
            return this;
        }
        public TransGpsConfig.Builder getGpsConfigBuilder() {
            // The field is marked present as soon as its builder is handed out, so an untouched
            // empty config will still be serialized.
            bitField0_ |= 0x00000002;
            onChanged();
            return internalGetGpsConfigFieldBuilder().getBuilder();
        }
        @Override
        public TransGpsConfigOrBuilder getGpsConfigOrBuilder() {
            if (gpsConfigBuilder_ != null) {
                // With a field builder, the live builder view is returned instead of a built
                // message.
                return gpsConfigBuilder_.getMessageOrBuilder();
            } else {
                return gpsConfig_ == null ?
                        TransGpsConfig.getDefaultInstance() : gpsConfig_;
            }
        }
        // Lazily creates the nested field builder and hands the current value over to it.
        private SingleFieldBuilder<
                TransGpsConfig, TransGpsConfig.Builder, TransGpsConfigOrBuilder>
        internalGetGpsConfigFieldBuilder() {
            if (gpsConfigBuilder_ == null) {
                // Seeds the field builder with the current value or the default, links it to this
                // builder for change notices, and then nulls gpsConfig_ so only one holder is
                // used.
                gpsConfigBuilder_ = new SingleFieldBuilder<
                        TransGpsConfig, TransGpsConfig.Builder, TransGpsConfigOrBuilder>(
                        getGpsConfig(),
                        getParentForChildren(),
                        isClean());
                gpsConfig_ = null;
            }
            return gpsConfigBuilder_;
        }
    }

    private static final TransAppGpsStateRequest DEFAULT_INSTANCE;
    static {
        // Checks the protobuf runtime against the version this class expects before anything else;
        // a mismatch makes class initialization fail.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                TransAppGpsStateRequest.class.getName());
        // The default instance is created only after the check has passed.
        DEFAULT_INSTANCE = new TransAppGpsStateRequest();
    }

    public static TransAppGpsStateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * PARSER holds no state; each call works on its own fresh builder.
     */
    private static final Parser<TransAppGpsStateRequest>
            PARSER = new AbstractParser<TransAppGpsStateRequest>() {
        @Override
        public TransAppGpsStateRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message is attached so callers can inspect what was read
                // before the error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other read failures are wrapped as InvalidProtocolBufferException with the
                // partial message attached.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check, which cannot fail for this message
            // anyway.
            return builder.buildPartial();
        }
    };

    public static Parser<TransAppGpsStateRequest> parser() {
        // Returns the same shared PARSER that the parseFrom methods use.
        return PARSER;
    }

    @Override
    public Parser<TransAppGpsStateRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public TransAppGpsStateRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
