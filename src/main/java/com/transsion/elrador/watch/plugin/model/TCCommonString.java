/*
 * Defines a protocol-buffers message that carries a text value in field 1 and an optional nested
 * TCResponseStatus in field 100, plus a mutable Builder for it. Parsing runs through PARSER: it
 * fills a fresh Builder via mergeFrom(CodedInputStream), then calls buildPartial, which copies
 * into a new message only the fields whose builder bits are set. The immutable message serializes
 * through writeTo and getSerializedSize, which both skip an empty string and emit the status only
 * when its presence bit is set. The text is held as either a String or a UTF-8 ByteString and
 * converted lazily, caching whichever form was requested last.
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
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TCCommonString extends GeneratedMessage implements TCCommonStringOrBuilder {
    static {
        // Runs on class load and compares the version tuple given here against the protobuf
        // runtime on the classpath, throwing if the two are incompatible.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TCCommonString.class.getName());
    }

    /**
     * Shared empty instance with str_ set to "" and no status; newBuilder() starts from it, and
     * toBuilder() special-cases it to skip a merge.
     */
    private static final TCCommonString DEFAULT_INSTANCE = new TCCommonString();
    /**
     * With wire type 2 (length-delimited), field 100 encodes as tag 100*8+2 = 802 and field 1 as
     * 1*8+2 = 10, the two values Builder.mergeFrom matches on.
     */
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    public static final int STR_FIELD_NUMBER = 1;
    /**
     * parsePartialFrom checks no required fields; on any failure it attaches what was read so far
     * through setUnfinishedMessage, and it wraps a plain IOException into an
     * InvalidProtocolBufferException.
     */
    private static final Parser<TCCommonString> PARSER = new AbstractParser<TCCommonString>() {
        @Override
        public TCCommonString parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            Builder newBuilder = TCCommonString.newBuilder();
            try {
                newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
                return newBuilder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(newBuilder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
            }
        }
    };
    private static final long serialVersionUID = 0;
    /**
     * Only bit 1 is used on the message, and it marks that responseStatus_ was copied from a
     * builder; str_ has no bit here and counts as present only when non-empty.
     */
    private int bitField0_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;
    private TCResponseStatus responseStatus_;
    /**
     * Holds either a String or a ByteString; volatile so that a value converted and written back
     * by one getter call is visible to other threads reading the same message.
     */
    private volatile Object str_;

    /**
     * Only the DEFAULT_INSTANCE initializer calls this, since the constructor is private and the
     * class is final.
     */
    private TCCommonString() {
        this.memoizedIsInitialized = (byte) -1;
        this.str_ = "";
    }

    /**
     * Called by Builder.buildPartial; fields start at their defaults and are overwritten by
     * buildPartial0 only for the bits the builder has set.
     */
    private TCCommonString(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.str_ = "";
    }

    public static TCCommonString getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCCommonString_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The new builder receives prototype's string if it is non-empty, its status if present, and
     * its unknown fields.
     */
    public static Builder newBuilder(TCCommonString prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Delimited parsing reads a varint length prefix first, so several messages can be read one
     * after another from one stream.
     */
    public static TCCommonString parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static TCCommonString parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCCommonString parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static TCCommonString parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static TCCommonString parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static TCCommonString parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static TCCommonString parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
    }

    public static TCCommonString parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static TCCommonString parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream);
    }

    public static TCCommonString parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCCommonString parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static TCCommonString parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static Parser<TCCommonString> parser() {
        return PARSER;
    }

    /**
     * Strings compare by decoded text, so a String held on one side and an equal-content
     * ByteString on the other still match; the status is compared only when both sides have one,
     * and unknown fields must also match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCCommonString)) {
            return super.equals(obj);
        }
        TCCommonString other = (TCCommonString) obj;
        if (getStr().equals(other.getStr()) && hasResponseStatus() == other.hasResponseStatus()) {
            return (!hasResponseStatus() || getResponseStatus().equals(other.getResponseStatus())) && getUnknownFields().equals(other.getUnknownFields());
        }
        return false;
    }

    @Override
    public TCCommonString getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<TCCommonString> getParserForType() {
        return PARSER;
    }

    @Override
    public TCResponseStatus getResponseStatus() {
        TCResponseStatus responseStatus = this.responseStatus_;
        // Never returns null: an absent status reads as TCResponseStatus's default instance, so
        // hasResponseStatus is the only way to tell unset from set-to-default.
        return responseStatus == null ? TCResponseStatus.getDefaultInstance() : responseStatus;
    }

    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        TCResponseStatus responseStatus = this.responseStatus_;
        return responseStatus == null ? TCResponseStatus.getDefaultInstance() : responseStatus;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; because the message is immutable, the first
        // result can be cached.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // An empty string contributes 0 bytes because it is omitted on the wire, which matches the
        // check in writeTo.
        int computeStringSize = GeneratedMessage.isStringEmpty(this.str_) ? 0 : GeneratedMessage.computeStringSize(1, this.str_);
        if ((this.bitField0_ & 1) != 0) {
            // computeMessageSize counts tag, length prefix and body; for a status whose body is 5
            // bytes that is 2 (tag 802 needs two varint bytes) + 1 + 5 = 8.
            computeStringSize += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        int serializedSize = getUnknownFields().getSerializedSize() + computeStringSize;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public String getStr() {
        // After parsing, str_ may hold a ByteString; the first call decodes it and caches the
        // String, while getStrBytes converts the other way, so alternating between the two calls
        // converts the value each time.
        Object obj = this.str_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.str_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getStrBytes() {
        Object obj = this.str_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.str_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public boolean hasResponseStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a true hash of 0 is simply recomputed on every call, with the
        // same result.
        int memoizedHash = this.memoizedHashCode;
        if (memoizedHash != 0) {
            return memoizedHash;
        }
        // The running hash starts from the descriptor's hash and field number 1 with the 37/53
        // multipliers, then adds the string's hash.
        int hashCode = getStr().hashCode() + ((((getDescriptor().hashCode() + 779) * 37) + 1) * 53);
        if (hasResponseStatus()) {
            // Only when a status is present, hashField receives the running hash, the multipliers
            // and field number 100; its result plus the status hash becomes the new running hash.
            hashCode = FieldHasher.hashField(hashCode, 37, RESPONSESTATUS_FIELD_NUMBER, 53) + getResponseStatus().hashCode();
        }
        // Unknown fields feed the hash, consistent with equals, which also compares them.
        int hashCode2 = getUnknownFields().hashCode() + (hashCode * 29);
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCCommonString_fieldAccessorTable.ensureFieldAccessorsInitialized(TCCommonString.class, Builder.class);
    }

    /**
     * The message declares no required fields, and on the uncomputed path the cache is set to 1
     * and true is returned.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance gets a bare Builder, since merging an all-default message would
        // change nothing.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Writes field 1, then field 100, then any unknown fields kept from parsing, which round-trips
     * unrecognized data.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!GeneratedMessage.isStringEmpty(this.str_)) {
            GeneratedMessage.writeString(codedOutputStream, 1, this.str_);
        }
        if ((this.bitField0_ & 1) != 0) {
            codedOutputStream.writeMessage(RESPONSESTATUS_FIELD_NUMBER, getResponseStatus());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder bitField0_ uses bit 1 for str and bit 2 for the status, and buildPartial0 maps bit 2
     * onto the message's bit 1; the status is held in responseStatus_ until a nested builder is
     * requested, after which internalGetResponseStatusFieldBuilder nulls responseStatus_ and every
     * getter reads through responseStatusBuilder_.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCCommonStringOrBuilder {
        private int bitField0_;
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
        private TCResponseStatus responseStatus_;
        private Object str_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCCommonString_descriptor;
        }

        /**
         * Lazily creates the nested builder, seeded with the current status and linked to this
         * builder as its parent; isClean() tells it whether this builder already has pending
         * changes.
         */
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder() {
            if (this.responseStatusBuilder_ == null) {
                this.responseStatusBuilder_ = new SingleFieldBuilder<>(getResponseStatus(), getParentForChildren(), isClean());
                this.responseStatus_ = null;
            }
            return this.responseStatusBuilder_;
        }

        /**
         * When the library flag alwaysUseFieldBuilders is set, the nested builder is created
         * eagerly in both constructors.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }

        public Builder clearResponseStatus() {
            // -3 equals ~2, so this clears only the status bit.
            this.bitField0_ &= -3;
            this.responseStatus_ = null;
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                // Disposing detaches the nested builder from this parent before the reference is
                // dropped.
                singleFieldBuilder.dispose();
                this.responseStatusBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public Builder clearStr() {
            // Resets to the default instance's string, which is "", and -2 (~1) clears only the
            // string bit.
            this.str_ = TCCommonString.getDefaultInstance().getStr();
            this.bitField0_ &= -2;
            onChanged();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCCommonString_descriptor;
        }

        @Override
        public TCResponseStatus getResponseStatus() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessage();
            }
            TCResponseStatus responseStatus = this.responseStatus_;
            return responseStatus == null ? TCResponseStatus.getDefaultInstance() : responseStatus;
        }

        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Marks the status as present even if the caller never edits the returned builder, so
            // buildPartial will include a status, possibly an empty one.
            this.bitField0_ |= 2;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            TCResponseStatus responseStatus = this.responseStatus_;
            return responseStatus == null ? TCResponseStatus.getDefaultInstance() : responseStatus;
        }

        @Override
        public String getStr() {
            Object obj = this.str_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.str_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getStrBytes() {
            Object obj = this.str_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.str_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean hasResponseStatus() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCCommonString_fieldAccessorTable.ensureFieldAccessorsInitialized(TCCommonString.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Three paths: an existing nested builder merges the argument in; if no status is set or
         * the current one is null or the default instance, the argument is stored by reference;
         * otherwise a nested builder is created and merged field by field. For example,
         * setResponseStatus(a) followed by mergeResponseStatus(b) takes the third path and keeps
         * a's fields that b leaves unset.
         */
        public Builder mergeResponseStatus(TCResponseStatus responseStatus) {
            TCResponseStatus current;
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.mergeFrom(responseStatus);
            } else if ((this.bitField0_ & 2) == 0 || (current = this.responseStatus_) == null || current == TCResponseStatus.getDefaultInstance()) {
                this.responseStatus_ = responseStatus;
            } else {
                getResponseStatusBuilder().mergeFrom(responseStatus);
            }
            // In the two nested-builder paths responseStatus_ is null here, so this block only
            // marks the direct-assignment path; the third path has already set the bit through
            // getResponseStatusBuilder.
            if (this.responseStatus_ != null) {
                this.bitField0_ |= 2;
                onChanged();
            }
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // getClass() serves as a null check, so a null registry throws NullPointerException
            // before any input is read.
            extensionRegistryLite.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // readStringRequireUtf8 throws on invalid UTF-8; when field 1 appears
                            // several times, the last value wins.
                            this.str_ = codedInputStream.readStringRequireUtf8();
                            this.bitField0_ |= 1;
                        } else if (readTag == 802) {
                            // Repeated occurrences of field 100 are merged into the same nested
                            // builder rather than replacing it.
                            codedInputStream.readMessage(internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField0_ |= 2;
                        } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // unwrapIOException rethrows the underlying IOException when this
                        // exception only wraps one.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // onChanged runs even on failure, so a parent builder is still told about
                    // fields merged before the error.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
            return this;
        }

        public Builder mergeFrom(TCCommonString other) {
            if (other == TCCommonString.getDefaultInstance()) {
                return this;
            }
            // An empty string in other counts as unset and does not overwrite this builder's
            // value; other.str_ is shared in whichever form it currently holds.
            if (!other.getStr().isEmpty()) {
                this.str_ = other.str_;
                this.bitField0_ |= 1;
                onChanged();
            }
            if (other.hasResponseStatus()) {
                mergeResponseStatus(other.getResponseStatus());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(Message message) {
            // Another TCCommonString takes the typed path; any other Message goes through the
            // superclass's descriptor-based merge.
            if (message instanceof TCCommonString) {
                return mergeFrom((TCCommonString) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder setResponseStatus(TCResponseStatus responseStatus) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // getClass() acts as a null check on the direct-assignment path only.
                responseStatus.getClass();
                this.responseStatus_ = responseStatus;
            } else {
                singleFieldBuilder.setMessage(responseStatus);
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder setResponseStatus(TCResponseStatus.Builder builderForValue) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // The passed builder is built immediately, so later edits to builderForValue are
                // not reflected here.
                this.responseStatus_ = builderForValue.build();
            } else {
                singleFieldBuilder.setMessage(builderForValue.build());
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder setStr(String str) {
            // getClass() rejects null before the field or its bit changes.
            str.getClass();
            this.str_ = str;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder setStrBytes(ByteString byteString) {
            byteString.getClass();
            // Throws if the bytes are not valid UTF-8, so this setter never stores invalid text.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.str_ = byteString;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        private Builder() {
            this.str_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(AbstractMessage.BuilderParent builderParent) {
            super(builderParent);
            this.str_ = "";
            maybeForceBuilderInitialization();
        }

        @Override
        public TCCommonString build() {
            TCCommonString buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public TCCommonString buildPartial() {
            // When no bit is set, buildPartial0 is skipped and the result keeps the constructor
            // defaults: "" and a null status.
            TCCommonString result = new TCCommonString(this);
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.str_ = "";
            this.responseStatus_ = null;
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public TCCommonString getDefaultInstanceForType() {
            return TCCommonString.getDefaultInstance();
        }

        /**
         * Builder bit 1 copies str_, and builder bit 2 copies the status and sets message bit 1.
         * For example, bitField0_ = 3 copies both and gives the result bit 1, while bitField0_ = 1
         * copies only the string and leaves the status null; a nested builder, if present,
         * supplies the status through build().
         */
        private void buildPartial0(TCCommonString result) {
            int fromBits = this.bitField0_;
            int toBits = 0;
            if ((fromBits & 1) != 0) {
                result.str_ = this.str_;
            }
            if ((fromBits & 2) != 0) {
                SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
                result.responseStatus_ = singleFieldBuilder == null ? this.responseStatus_ : singleFieldBuilder.build();
                toBits = 1;
            }
            result.bitField0_ |= toBits;
        }
    }
}
