/*
 * Represents a protobuf message with one enum field, mediaAction (field 1), kept as its raw wire
 * number so that numbers with no TCMediaAction constant survive a parse-and-write round trip.
 * Instances never change once built. The nested Builder collects the value and a presence bit, and
 * buildPartial copies them into a new message. Every static parseFrom overload goes to PARSER,
 * which drives Builder.mergeFrom over a CodedInputStream. writeTo and getSerializedSize leave the
 * field out when it equals MEDIA_PAUSE_ACTION's number, and the size and hash are cached in memo
 * fields because the message cannot change.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCMediaControl}
 */
public final class TCMediaControl extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCMediaControl)
        TCMediaControlOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once at class load, before DEFAULT_INSTANCE is created below. The protobuf runtime
        // throws here if it cannot support code at the 4.31.1 level, so a mismatched library fails
        // at load instead of at the first parse.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCMediaControl.class.getName());
    }

    // Use TCMediaControl.newBuilder() to construct.
    private TCMediaControl(GeneratedMessage.Builder<?> builder) {
        // The base constructor takes over the builder's unknown fields. mediaAction_ keeps its
        // initializer value 0 until buildPartial0 copies the builder's value in.
        super(builder);
    }

    /**
     * Called only to create DEFAULT_INSTANCE, whose mediaAction_ is 0 and whose unknown fields are
     * empty.
     */
    private TCMediaControl() {
        mediaAction_ = 0;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return com.transsion.elrador.watch.plugin.model.TcFunctionControl.internal_static_com_transsion_elrador_watch_plugin_model_TCMediaControl_descriptor;
    }

    public static final int MEDIAACTION_FIELD_NUMBER = 1;
    /**
     * Holds the raw enum number rather than a TCMediaAction constant, so an unknown number read
     * from the wire is kept as it is; it is 0 when nothing was set.
     */
    private int mediaAction_ = 0;

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on the first call, and later calls get the same table back.
        return com.transsion.elrador.watch.plugin.model.TcFunctionControl.internal_static_com_transsion_elrador_watch_plugin_model_TCMediaControl_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        com.transsion.elrador.watch.plugin.model.TCMediaControl.class, com.transsion.elrador.watch.plugin.model.TCMediaControl.Builder.class);
    }

    /**
     * <pre>
     * 多媒体控制
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCMediaAction mediaAction = 1;</code>
     *
     * @return The enum numeric value on the wire for mediaAction.
     */
    @Override
    public int getMediaActionValue() {
        return mediaAction_;
    }

    /**
     * <pre>
     * 多媒体控制
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCMediaAction mediaAction = 1;</code>
     *
     * @return The mediaAction.
     */
    @Override
    public TCMediaAction getMediaAction() {
        // forNumber yields null for a number with no constant, and that case maps to UNRECOGNIZED;
        // getMediaActionValue still returns the raw number.
        TCMediaAction result = TCMediaAction.forNumber(mediaAction_);
        return result == null ? TCMediaAction.UNRECOGNIZED : result;
    }

    /**
     * Three-state cache: -1 means not yet checked, 0 means false, 1 means true. The method only
     * ever stores 1, so every call returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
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

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The field is written only when it differs from MEDIA_PAUSE_ACTION's number, so a message
        // holding that action adds no bytes for field 1. Unknown fields are appended afterwards so
        // they survive re-serialization.
        if (mediaAction_
                != TCMediaAction.MEDIA_PAUSE_ACTION.getNumber()) {
            // writeEnum emits tag 8 (field 1 shifted left by 3, wire type 0 for varint) and then
            // the number as a varint; a negative number takes ten bytes.
            output.writeEnum(1, mediaAction_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Because the message cannot change after build, the cached
        // size stays valid for every later call.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (mediaAction_
                != TCMediaAction.MEDIA_PAUSE_ACTION.getNumber()) {
            // Worked sizes: value 2 costs 1 tag byte plus 1 varint byte, 2 in all; value 300 costs
            // 1 + 2 = 3; a negative value costs 1 + 10 = 11.
            size += CodedOutputStream
                    .computeEnumSize(1, mediaAction_);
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
        if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCMediaControl)) {
            // A different message type goes to the base class comparison instead of returning
            // false directly.
            return super.equals(obj);
        }
        com.transsion.elrador.watch.plugin.model.TCMediaControl other = (com.transsion.elrador.watch.plugin.model.TCMediaControl) obj;

        // Compares raw numbers, so two messages with different unrecognized numbers are unequal
        // even though getMediaAction returns UNRECOGNIZED for both.
        if (mediaAction_ != other.mediaAction_) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 stands for "not computed", so a hash that happens to come out as 0 is recomputed on
        // each call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor hash and the field number keeps other message types holding the
        // same values from hashing alike. Every value compared in equals is also mixed in below,
        // so equal messages get equal hashes.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + MEDIAACTION_FIELD_NUMBER;
        hash = (53 * hash) + mediaAction_;
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static com.transsion.elrador.watch.plugin.model.TCMediaControl parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The ByteBuffer, ByteString and byte-array overloads throw InvalidProtocolBufferException
        // on malformed input. The message each one parses is checked for initialization, and that
        // check cannot fail here.
        return PARSER.parseFrom(data);
    }

    public static com.transsion.elrador.watch.plugin.model.TCMediaControl parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.transsion.elrador.watch.plugin.model.TCMediaControl parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.transsion.elrador.watch.plugin.model.TCMediaControl parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.transsion.elrador.watch.plugin.model.TCMediaControl parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.transsion.elrador.watch.plugin.model.TCMediaControl parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.transsion.elrador.watch.plugin.model.TCMediaControl parseFrom(java.io.InputStream input)
            throws IOException {
        // parseWithIOException unwraps I/O failures from the stream, so the caller sees the
        // original IOException rather than a protocol exception.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static com.transsion.elrador.watch.plugin.model.TCMediaControl parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.transsion.elrador.watch.plugin.model.TCMediaControl parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses only that many bytes, so several
        // messages can sit back to back in one stream. It returns null when the stream ends before
        // the first prefix byte.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static com.transsion.elrador.watch.plugin.model.TCMediaControl parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.transsion.elrador.watch.plugin.model.TCMediaControl parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static com.transsion.elrador.watch.plugin.model.TCMediaControl parseFrom(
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
        // DEFAULT_INSTANCE.toBuilder() takes the shortcut in toBuilder, so the builder starts
        // empty without any merge work.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCMediaControl prototype) {
        // The builder starts empty, then takes the prototype's non-zero mediaAction and its
        // unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check against DEFAULT_INSTANCE skips a merge that would copy nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder made with a parent notifies that parent through onChanged whenever it changes,
        // so the parent can drop the message it has cached.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCMediaControl}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCMediaControl)
            com.transsion.elrador.watch.plugin.model.TCMediaControlOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.transsion.elrador.watch.plugin.model.TcFunctionControl.internal_static_com_transsion_elrador_watch_plugin_model_TCMediaControl_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.transsion.elrador.watch.plugin.model.TcFunctionControl.internal_static_com_transsion_elrador_watch_plugin_model_TCMediaControl_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.transsion.elrador.watch.plugin.model.TCMediaControl.class, com.transsion.elrador.watch.plugin.model.TCMediaControl.Builder.class);
        }

        // Construct using com.transsion.elrador.watch.plugin.model.TCMediaControl.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clear() {
            // super.clear resets the unknown fields. Clearing bitField0_ as well means
            // buildPartial skips the copy, and the built message keeps 0.
            super.clear();
            bitField0_ = 0;
            mediaAction_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return com.transsion.elrador.watch.plugin.model.TcFunctionControl.internal_static_com_transsion_elrador_watch_plugin_model_TCMediaControl_descriptor;
        }

        @Override
        public com.transsion.elrador.watch.plugin.model.TCMediaControl getDefaultInstanceForType() {
            return com.transsion.elrador.watch.plugin.model.TCMediaControl.getDefaultInstance();
        }

        @Override
        public com.transsion.elrador.watch.plugin.model.TCMediaControl build() {
            com.transsion.elrador.watch.plugin.model.TCMediaControl result = buildPartial();
            // isInitialized always returns true for this type, so build never throws here and
            // behaves like buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public com.transsion.elrador.watch.plugin.model.TCMediaControl buildPartial() {
            com.transsion.elrador.watch.plugin.model.TCMediaControl result = new com.transsion.elrador.watch.plugin.model.TCMediaControl(this);
            // With no presence bits set, buildPartial0 would copy nothing, so the call is skipped.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCMediaControl result) {
            int from_bitField0_ = bitField0_;
            // Bit 0x1 records that mediaAction_ was assigned by a setter or by parsing. The value
            // is copied even when it is 0, because the bit decides and not the value.
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.mediaAction_ = mediaAction_;
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Any other message type goes to the base class, which merges it field by field
            // through its descriptor.
            if (other instanceof com.transsion.elrador.watch.plugin.model.TCMediaControl) {
                return mergeFrom((com.transsion.elrador.watch.plugin.model.TCMediaControl) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCMediaControl other) {
            // Merging the shared default instance changes nothing, so the method returns early
            // without firing onChanged.
            if (other == com.transsion.elrador.watch.plugin.model.TCMediaControl.getDefaultInstance()) {
                return this;
            }
            // Only a non-zero number overwrites. With the builder holding 3, merging a message
            // that holds 0 leaves 3; merging one that holds 5 gives 5 and sets the presence bit
            // through setMediaActionValue.
            if (other.mediaAction_ != 0) {
                setMediaActionValue(other.getMediaActionValue());
            }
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
                throws IOException {
            // A null registry is rejected up front, even though this message declares no
            // extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input or at the end of a length limit, and
                    // that ends the loop; any other value is a field header.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // readEnum returns the raw int, so numbers with no constant are stored
                        // unchanged. If field 1 appears more than once, the last value read wins.
                        case 8: {
                            mediaAction_ = input.readEnum();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        default: {
                            // Any other tag is stored as an unknown field, including field 1 sent
                            // with a different wire type. parseUnknownField returns false only for
                            // an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Unwrapping lets an underlying I/O failure surface as an IOException instead of a
                // protocol error.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and on failure alike, so a parent builder learns of fields
                // merged before an error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Presence bits for the builder; only bit 0x1, for mediaAction, is used.
         */
        private int bitField0_;

        private int mediaAction_ = 0;

        /**
         * <pre>
         * 多媒体控制
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCMediaAction mediaAction = 1;</code>
         *
         * @return The enum numeric value on the wire for mediaAction.
         */
        @Override
        public int getMediaActionValue() {
            return mediaAction_;
        }

        /**
         * <pre>
         * 多媒体控制
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCMediaAction mediaAction = 1;</code>
         *
         * @param value The enum numeric value on the wire for mediaAction to set.
         * @return This builder for chaining.
         */
        public Builder setMediaActionValue(int value) {
            // Accepts any int, including one with no TCMediaAction constant. getMediaAction then
            // reports UNRECOGNIZED, while the raw number is still serialized.
            mediaAction_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 多媒体控制
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCMediaAction mediaAction = 1;</code>
         *
         * @return The mediaAction.
         */
        @Override
        public TCMediaAction getMediaAction() {
            TCMediaAction result = TCMediaAction.forNumber(mediaAction_);
            return result == null ? TCMediaAction.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 多媒体控制
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCMediaAction mediaAction = 1;</code>
         *
         * @param value The mediaAction to set.
         * @return This builder for chaining.
         */
        public Builder setMediaAction(TCMediaAction value) {
            // Null is rejected before any state changes, so a failed call leaves the builder as it
            // was.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            mediaAction_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 多媒体控制
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCMediaAction mediaAction = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMediaAction() {
            // Clearing the bit as well as the value makes buildPartial skip the copy, so the built
            // message stays at 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            mediaAction_ = 0;
            onChanged();
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCMediaControl)
    }

    // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCMediaControl)
    private static final com.transsion.elrador.watch.plugin.model.TCMediaControl DEFAULT_INSTANCE;

    static {
        // Created after the version check in the earlier static block. getDefaultInstance,
        // toBuilder and Builder.mergeFrom all compare against this exact object.
        DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCMediaControl();
    }

    public static com.transsion.elrador.watch.plugin.model.TCMediaControl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<TCMediaControl>
            PARSER = new com.google.protobuf.AbstractParser<TCMediaControl>() {
        @Override
        public TCMediaControl parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parsing goes through a fresh builder. build is never called, so the result from
            // buildPartial is returned unchecked.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Each failure path attaches whatever was merged before the error, so callers can
                // read the partial message from the exception. A plain IOException is wrapped into
                // the protocol exception type this method declares.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * The parser is a single shared instance with no fields, so no state carries over between
     * calls.
     */
    public static Parser<TCMediaControl> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCMediaControl> getParserForType() {
        return PARSER;
    }

    @Override
    public com.transsion.elrador.watch.plugin.model.TCMediaControl getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
