/*
 * Holds one int32 setting, updateinterval (field 1), as an immutable protobuf message, with a
 * nested Builder that creates and decodes it. Every parse goes through the shared PARSER. PARSER
 * makes a fresh Builder, lets the Builder's mergeFrom(CodedInputStream, ...) read tags, and
 * returns buildPartial(), attaching that partial result to any exception it throws. Encoding
 * writes field 1 only when it is nonzero, then any unknown fields kept from parsing, so a zero
 * value and an absent field produce the same bytes. The Builder records in bitField0_ whether the
 * field was set, and buildPartial copies the value into the new message only when that bit is on.
 * Descriptor and reflection tables come from static members of AppGpsState.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 *GPS配置信息
 * </pre>
 *
 * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGpsConfig}
 */
public final class TransGpsConfig extends GeneratedMessage implements TransGpsConfigOrBuilder {
    /**
     * Wire field number of updateinterval; hashCode also mixes it into the hash.
     */
    public static final int UPDATEINTERVAL_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance: toBuilder compares against it by identity to skip a merge, and
     * Builder.mergeFrom returns at once when handed it.
     */
    private static final TransGpsConfig DEFAULT_INSTANCE;
    private static final Parser<TransGpsConfig> PARSER;

    static {
        // Runs at class load and throws if the protobuf runtime does not accept this message's
        // code version, so the class fails to initialize.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TransGpsConfig.class.getName());
        // PARSER reaches this through newBuilder(), which calls DEFAULT_INSTANCE.toBuilder(), so
        // it has to be set before any parse runs.
        DEFAULT_INSTANCE = new TransGpsConfig();
        PARSER = new AbstractParser<TransGpsConfig>() {
            @Override
            public TransGpsConfig parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call gets its own builder, so the parser keeps no state between parses.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the fields read before the bad input, so a caller can still get
                    // them from getUnfinishedMessage.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Turns a missing-required-field failure into the same
                    // InvalidProtocolBufferException type that callers already handle.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Wraps plain I/O failures the same way, with the partial message attached.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the initialization check, and that check has nothing to
                // enforce for this message anyway.
                return builder.buildPartial();
            }
        };
    }

    /**
     * Zero is both the default and the "not present" value; the field has no separate presence
     * flag.
     */
    private int updateinterval_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized;

    // Use TransGpsConfig.newBuilder() to construct.
    private TransGpsConfig(GeneratedMessage.Builder<?> builder) {
        // The base constructor takes the unknown fields held by the builder.
        super(builder);
        // Starts at zero, and the builder's buildPartial0 overwrites it only when the builder's
        // set-bit is on; for example, after setUpdateinterval(5) the result holds 5, and after
        // clear() it stays 0.
        this.updateinterval_ = 0;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Used only for DEFAULT_INSTANCE; updateinterval_ keeps Java's default of 0.
     */
    private TransGpsConfig() {
        memoizedIsInitialized = (byte) -1;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return AppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsConfig_descriptor;
    }

    public static TransGpsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TransGpsConfig> parser() {
        return PARSER;
    }

    public static Builder newBuilder() {
        // On the default instance, toBuilder returns a plain new Builder with nothing merged.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TransGpsConfig prototype) {
        // A prototype whose updateinterval is 0 leaves the builder at 0, because mergeFrom copies
        // only nonzero values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds nothing to copy, so merging it is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // Ties the builder to a parent, which then hears of changes through onChanged.
        return new Builder(parent);
    }

    /**
     * Each of these overloads hands the input straight to PARSER, so malformed data throws
     * InvalidProtocolBufferException with the partial message attached.
     */
    public static TransGpsConfig parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransGpsConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransGpsConfig parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransGpsConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransGpsConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransGpsConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransGpsConfig parseFrom(InputStream input)
            throws IOException {
        // The stream variants go through GeneratedMessage helpers, which are declared to throw
        // IOException, so stream read failures reach the caller as I/O errors.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TransGpsConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransGpsConfig parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another on one stream; returns null when the stream is already at its end.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TransGpsConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransGpsConfig parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TransGpsConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * @return The updateinterval.
     */
    @Override
    public int getUpdateinterval() {
        return updateinterval_;
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the first call caches 1 and every later call
        // returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Value 0 writes nothing. Value 5 writes the tag byte 8 (field 1 shifted left 3, wire type
        // 0) followed by the varint 5, two bytes in all.
        if (updateinterval_ != 0) {
            output.writeInt32(1, updateinterval_);
        }
        // Fields this schema does not know were kept during parsing and are written back, so they
        // survive a decode-encode round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cache stays valid because the message's fields never
        // change after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (updateinterval_ != 0) {
            // For example, 5 costs 1 tag byte plus 1 varint byte, 2 in all; a negative int32 is
            // sign-extended to a 10-byte varint, giving 11.
            size += CodedOutputStream
                    .computeInt32Size(1, updateinterval_);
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
        if (!(obj instanceof TransGpsConfig)) {
            // Objects of other types fall back to the superclass comparison rather than returning
            // false directly.
            return super.equals(obj);
        }
        TransGpsConfig other = (TransGpsConfig) obj;

        // Compares by value alone, so a message built with setUpdateinterval(0) equals one where
        // the field was never set.
        if (getUpdateinterval()
                != other.getUpdateinterval()) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks "not computed", so a hash that really comes out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, field number, value and unknown fields with distinct primes,
        // covering the same data equals compares.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + UPDATEINTERVAL_FIELD_NUMBER;
        hash = (53 * hash) + getUpdateinterval();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection accessors for this class and its Builder when the table is first
        // used.
        return AppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsConfig_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TransGpsConfig.class, Builder.class);
    }

    @Override
    public Parser<TransGpsConfig> getParserForType() {
        return PARSER;
    }

    @Override
    public TransGpsConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     *GPS配置信息
     * </pre>
     * <p>
     * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGpsConfig}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            TransGpsConfigOrBuilder {
        /**
         * Bit 0x1 marks that updateinterval_ was set or parsed; buildPartial skips copying when no
         * bit is on.
         */
        private int bitField0_;
        private int updateinterval_;

        // Construct using com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGpsConfig.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return AppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsConfig_descriptor;
        }

        /**
         * @return The updateinterval.
         */
        @Override
        public int getUpdateinterval() {
            return updateinterval_;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TransGpsConfig.class, Builder.class);
        }

        @Override
        public Builder clear() {
            // The superclass call resets state held by the base builder, such as unknown fields,
            // before this class resets its own.
            super.clear();
            bitField0_ = 0;
            updateinterval_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return AppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsConfig_descriptor;
        }

        @Override
        public TransGpsConfig getDefaultInstanceForType() {
            return TransGpsConfig.getDefaultInstance();
        }

        @Override
        public TransGpsConfig build() {
            // isInitialized is always true for this message, so build returns the same result as
            // buildPartial.
            TransGpsConfig result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TransGpsConfig buildPartial() {
            // The new message starts with 0, and the value is copied only when some set-bit is on.
            TransGpsConfig result = new TransGpsConfig(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // Notifies the base builder that a message has been produced.
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // The same type takes the typed path below; any other message goes through the
            // superclass's descriptor-based merge.
            if (other instanceof TransGpsConfig) {
                return mergeFrom((TransGpsConfig) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TransGpsConfig other) {
            // Merging the default instance changes nothing, so it returns without calling
            // onChanged.
            if (other == TransGpsConfig.getDefaultInstance()) return this;
            // A zero in other counts as unset and does not overwrite: with this at 7, merging 0
            // leaves 7, while merging 3 gives 3.
            if (other.getUpdateinterval() != 0) {
                setUpdateinterval(other.getUpdateinterval());
            }
            // Unknown fields from both sides are combined rather than replaced.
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
            // A null registry is rejected up front, even though this message reads no extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with the varint wire type (1 shifted left 3, plus 0);
                        // if it repeats, the last value read wins.
                        case 8: {
                            updateinterval_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        default: {
                            // Unknown tags are stored as unknown fields; a false return means an
                            // end-group tag was read, which closes this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // When the protocol exception only wraps an IOException, the underlying
                // IOException is rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still learns of fields read
                // before the error.
                onChanged();
            } // finally
            return this;
        }

        private void buildPartial0(TransGpsConfig result) {
            // Copies only flagged fields; a bit set by setUpdateinterval(0) copies 0, which
            // matches the default.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.updateinterval_ = updateinterval_;
            }
        }

        /**
         * @param value The updateinterval to set.
         * @return This builder for chaining.
         */
        public Builder setUpdateinterval(int value) {

            // Accepts any int, including 0 and negatives; nothing checks the range.
            updateinterval_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearUpdateinterval() {
            // Clears both the bit and the value, so buildPartial leaves the result's field at 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            updateinterval_ = 0;
            onChanged();
            return this;
        }
    }

}
