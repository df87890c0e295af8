/*
 * Protobuf message holding one int32 field, updateinterval (field number 1), together with its
 * Builder, its parsers and its wire encoding. Values start from newBuilder or toBuilder, are set
 * on the Builder, and are frozen by build or buildPartial, which copy a field only when its bit in
 * bitField0_ is set. Parsing runs the shared PARSER, which fills a fresh Builder from a
 * CodedInputStream and returns buildPartial. writeTo and getSerializedSize emit the field only
 * when it is non-zero, so zero and absent read back alike. A built message is not changed
 * afterwards and caches its size, hash code and initialization result.
 */
package com.transsion.elrador.watch.plugin.model;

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
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCGpsConfig}
 */
public final class TCGpsConfig extends GeneratedMessage implements TCGpsConfigOrBuilder {
    /**
     * {@code int32 updateinterval = 1;}
     */
    public static final int UPDATEINTERVAL_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message, assigned in the static block; newBuilder, toBuilder and the
     * default-instance getters all return or start from it.
     */
    private static final TCGpsConfig DEFAULT_INSTANCE;
    /**
     * One parser instance serves every parseFrom overload and getParserForType.
     */
    private static final Parser<TCGpsConfig> PARSER;
    /**
     * Zero is both the default and the value that writeTo, getSerializedSize and mergeFrom treat
     * as absent.
     */
    private int updateinterval_ = 0;
    /**
     * -1 means not yet computed, 1 true, 0 false; isInitialized only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;

    // Use TCGpsConfig.newBuilder() to construct.
    private TCGpsConfig(final GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    static {
        // Runs before DEFAULT_INSTANCE and PARSER are assigned, so if the protobuf runtime rejects
        // the code version numbers given here it throws and class loading fails before either
        // exists.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TCGpsConfig.class.getName());
        DEFAULT_INSTANCE = new TCGpsConfig();
        PARSER = new AbstractParser<TCGpsConfig>() {
            @Override
            public TCGpsConfig parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = TCGpsConfig.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (final InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (final UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (final IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the initialization check; for this type isInitialized returns
                // true in any case.
                return builder.buildPartial();
            }

        };
    }

    /**
     * Used only to create DEFAULT_INSTANCE; updateinterval_ keeps its 0 initializer.
     */
    private TCGpsConfig() {
    }

    public static TCGpsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<TCGpsConfig> parser() {
        return PARSER;
    }

    public static TCGpsConfig parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCGpsConfig parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCGpsConfig parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * InputStream overloads go through parseWithIOException, which rethrows the stream's own
     * IOException instead of leaving it wrapped in InvalidProtocolBufferException.
     */
    public static TCGpsConfig parseFrom(final InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCGpsConfig parseFrom(
            final ByteBuffer data, final ExtensionRegistryLite extensionInput) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionInput);
    }

    public static TCGpsConfig parseFrom(final ByteString data, final ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensions);
    }

    public static TCGpsConfig parseFrom(final byte[] data, final ExtensionRegistryLite extensions)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensions);
    }

    public static TCGpsConfig parseFrom(
            final InputStream input, final ExtensionRegistryLite extensionInput)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionInput);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow each other on one stream.
     */
    public static TCGpsConfig parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TCGpsConfig parseDelimitedFrom(
            final InputStream input, final ExtensionRegistryLite extensionInput) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(
                PARSER, input, extensionInput);
    }

    public static TCGpsConfig parseFrom(final CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCGpsConfig parseFrom(
            final CodedInputStream input, final ExtensionRegistryLite extensionInput) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionInput);
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return TcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCGpsConfig_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflection table to this class and its Builder
        // on first use; later calls return the same table.
        return TcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCGpsConfig_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCGpsConfig.class, TCGpsConfig.Builder.class);
    }

    @Override
    public Parser<TCGpsConfig> getParserForType() {
        return PARSER;
    }

    @Override
    public TCGpsConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Accumulates updateinterval and produces TCGpsConfig instances; each mutator calls onChanged
     * so a parent builder, when one is attached, is told about the change.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            TCGpsConfigOrBuilder {
        /**
         * Bit 0x1 set means updateinterval_ was assigned by setUpdateinterval or by parsing; clear
         * and clearUpdateinterval reset it.
         */
        private int bitField0_;
        private int updateinterval_;

        // Construct using com.transsion.elrador.watch.plugin.model.TCGpsConfig.newBuilder()
        private Builder() {
        }

        /**
         * Parent-linked form used by newBuilderForType(BuilderParent) when this builder sits
         * inside another message's builder.
         */
        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return TcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCGpsConfig_descriptor;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCGpsConfig_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCGpsConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCGpsConfig.class, TCGpsConfig.Builder.class);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Resetting the bits along with the value stops buildPartial from copying a stale
            // value.
            bitField0_ = 0;
            updateinterval_ = 0;
            return this;
        }

        @Override
        public TCGpsConfig getDefaultInstanceForType() {
            return TCGpsConfig.getDefaultInstance();
        }

        @Override
        public TCGpsConfig build() {
            TCGpsConfig result = buildPartial();
            // With no required fields isInitialized is always true, so this branch does not fire
            // for this type.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCGpsConfig buildPartial() {
            TCGpsConfig result = new TCGpsConfig(this);
            // With no bit set the result keeps its 0 default; e.g. setUpdateinterval(30) followed
            // by clearUpdateinterval() builds a message holding 0.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(TCGpsConfig result) {
            if ((bitField0_ & 0x1) != 0) {
                result.updateinterval_ = updateinterval_;
            }
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(final Message other) {
            if (other instanceof TCGpsConfig) {
                return mergeFrom((TCGpsConfig) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(final TCGpsConfig other) {
            // Identity check returns early for the shared default instance, which has no field
            // set.
            if (other == TCGpsConfig.getDefaultInstance()) {
                return this;
            }
            // A zero in other is indistinguishable from unset, so it never overwrites a value
            // here: a builder holding 30 merged with other=0 stays 30, merged with other=45
            // becomes 45.
            if (other.getUpdateinterval() != 0) {
                setUpdateinterval(other.getUpdateinterval());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                final CodedInputStream input, final ExtensionRegistryLite extensionInput)
                throws IOException {
            // Throws NullPointerException at once if extensionInput is null, before any bytes are
            // consumed.
            extensionInput.getClass();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field number 1 with varint wire type 0, since (1 << 3) | 0 = 8;
                        // the same field number under another wire type falls to default and is
                        // kept as an unknown field.
                        case 8:
                            updateinterval_ = input.readInt32();
                            bitField0_ |= 0x1;
                            break;
                        default:
                            if (!super.parseUnknownField(
                                    input, extensionInput, tag)) {
                                done = true; // was an endgroup tag
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows the original IOException when the protobuf exception
                // was wrapping one, so callers see the stream error itself.
                throw e.unwrapIOException();
            } finally {
                // In finally so that onChanged runs even when parsing fails, and a parent builder
                // still learns of the fields already read.
                onChanged();
            }
            return this;
        }

        @Override
        public int getUpdateinterval() {
            return updateinterval_;
        }

        public Builder setUpdateinterval(int value) {
            updateinterval_ = value;
            bitField0_ |= 0x1;
            onChanged();
            return this;
        }

        public Builder clearUpdateinterval() {
            // Clearing bit 0x1 makes buildPartial leave the result at 0 instead of copying this
            // field.
            bitField0_ = (bitField0_ & ~0x1);
            updateinterval_ = 0;
            onChanged();
            return this;
        }

    } //Builder

    public static Builder
    newBuilder() {
        // toBuilder on DEFAULT_INSTANCE returns a new empty Builder, so each call yields an
        // independent builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder
    newBuilder(TCGpsConfig prototype) {
        // Starts empty and merges prototype, so a zero updateinterval in prototype leaves the bit
        // unset.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public int getUpdateinterval() {
        return updateinterval_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields, so the check always succeeds and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Zero is skipped on the wire; e.g. updateinterval_ of 60 writes tag byte 0x08 then 0x3C,
        // two bytes in all. Unknown fields are written after it, so data read but not understood
        // survives a round trip.
        if (updateinterval_ != 0) {
            output.writeInt32(1, updateinterval_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not yet computed. Example: 300 costs 1 tag byte plus 2 varint
        // bytes, 3 in all; -1 costs 1 plus 10, because a negative int32 is sign-extended to 64
        // bits before varint encoding.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (updateinterval_ != 0) {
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
        if (!(obj instanceof TCGpsConfig)) {
            // Any other type of object falls back to the superclass comparison.
            return super.equals(obj);
        }
        TCGpsConfig other = (TCGpsConfig) obj;
        if (getUpdateinterval() != other.getUpdateinterval()) return false;
        // Unknown fields count too, so two messages with the same updateinterval but different
        // unrecognized data are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = memoizedHashCode;
        // 0 marks a hash not yet computed; the descriptor, the field number, the value and the
        // unknown fields are mixed in, matching what equals compares, so equal messages hash
        // alike.
        if (hash != 0) return hash;
        hash = (779 + getDescriptor().hashCode());
        hash = (37 * hash) + UPDATEINTERVAL_FIELD_NUMBER;
        hash = (53 * hash) + getUpdateinterval();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder toBuilder() {
        // The shared default gets a plain new Builder; any other instance is copied in through
        // mergeFrom, which copies updateinterval only when it is non-zero.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }
}
