/*
 * Holds one protobuf message with three optional sub-messages (identity as field 1, user info as
 * field 2, response status as field 100) and converts it to and from the wire format. The outer
 * class is immutable once built: one bit in bitField0_ per field records presence, and serialized
 * size and hash code are cached after their first computation. Values are assembled in the nested
 * Builder, which keeps each sub-message either as a plain reference or inside a lazily created
 * SingleFieldBuilder, and then copies them into a new instance in buildPartial. All parsing passes
 * through PARSER, which fills a fresh Builder and builds it without an initialization check.
 */
package com.transsion.elrador.watch.plugin.model;

import hashing.FieldHasher;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Immutable message value; getters never return null, because an absent sub-message is reported as
 * that type's default instance and presence must be tested with the has methods.
 */
public final class TCUserAllInfo extends GeneratedMessage implements TCUserAllInfoOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Shared empty message, created in the second static block; newBuilder, toBuilder and the
     * Builder's mergeFrom compare against it by identity.
     */
    private static final TCUserAllInfo DEFAULT_INSTANCE;

    /**
     * Single parser for this type, used by every static parseFrom overload and by
     * getParserForType.
     */
    private static final Parser<TCUserAllInfo> PARSER;

    static {
        // Runs at class load before the static block that creates PARSER and DEFAULT_INSTANCE; it
        // checks that the protobuf runtime on the classpath accepts the version this class
        // declares, so an incompatible runtime fails here rather than during parsing.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCUserAllInfo.class.getName());
    }

    public static TCUserAllInfo getDefaultInstance() {
        return TCUserAllInfo.DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcSyncInfo.internal_static_com_transsion_elrador_watch_plugin_model_TCUserAllInfo_descriptor;
    }

    public static Parser<TCUserAllInfo> parser() {
        return TCUserAllInfo.PARSER;
    }

    /**
     * Presence bits: 1 for identity, 2 for userInfo, 4 for responseStatus; every has method,
     * writeTo and getSerializedSize read only this field.
     */
    private int bitField0_;

    public static final int IDENTITY_FIELD_NUMBER = 1;

    private TCSyncUserIdentity identity_;

    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;

    /**
     * The field number is 100 rather than 3, so its tag on the wire is 100 shifted left by 3 with
     * wire type 2, which gives 802.
     */
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;

    private TCResponseStatus responseStatus_;

    public static final int USERINFO_FIELD_NUMBER = 2;

    private TCSyncUserInfo userInfo_;

    /**
     * Used by Builder.buildPartial; the sub-message fields and presence bits are filled afterwards
     * by buildPartial0.
     */
    private TCUserAllInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Only used to create DEFAULT_INSTANCE, whose fields all stay null and bits stay zero.
     */
    private TCUserAllInfo() {
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can be read one
     * after another from the same stream.
     */
    public static TCUserAllInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(TCUserAllInfo.PARSER, inputStream);
    }

    public static TCUserAllInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(TCUserAllInfo.PARSER, inputStream, extensionRegistryLite);
    }

    public static TCUserAllInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return TCUserAllInfo.PARSER.parseFrom(byteString);
    }

    public static TCUserAllInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TCUserAllInfo.PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static TCUserAllInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(TCUserAllInfo.PARSER, codedInputStream);
    }

    public static TCUserAllInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(TCUserAllInfo.PARSER, codedInputStream, extensionRegistryLite);
    }

    public static TCUserAllInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(TCUserAllInfo.PARSER, inputStream);
    }

    public static TCUserAllInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(TCUserAllInfo.PARSER, inputStream, extensionRegistryLite);
    }

    public static TCUserAllInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return TCUserAllInfo.PARSER.parseFrom(byteBuffer);
    }

    public static TCUserAllInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TCUserAllInfo.PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static TCUserAllInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return TCUserAllInfo.PARSER.parseFrom(bytes);
    }

    public static TCUserAllInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return TCUserAllInfo.PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    /**
     * Two messages are equal when each field has the same presence, present fields are equal, and
     * unknown fields match; an absent field is never compared by value, so an absent field and a
     * field explicitly set to its default instance are not equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        boolean isUserAllInfo = obj instanceof TCUserAllInfo;
        if (!isUserAllInfo) {
            // A non-TCUserAllInfo argument is handed to the superclass comparison instead of
            // returning false directly.
            return super.equals(obj);
        }
        TCUserAllInfo other = (TCUserAllInfo) obj;
        boolean hasIdentity = hasIdentity();
        if (hasIdentity != other.hasIdentity()) {
            return false;
        }
        if (hasIdentity && !getIdentity().equals(other.getIdentity())) {
            return false;
        }
        boolean hasUserInfo = hasUserInfo();
        if (hasUserInfo != other.hasUserInfo()) {
            return false;
        }
        if (hasUserInfo && !getUserInfo().equals(other.getUserInfo())) {
            return false;
        }
        boolean hasResponseStatus = hasResponseStatus();
        if (hasResponseStatus != other.hasResponseStatus()) {
            return false;
        }
        // The response status comparison is skipped when neither side has it; the unknown fields
        // must still match for the result to be true.
        return (!hasResponseStatus || getResponseStatus().equals(other.getResponseStatus())) && getUnknownFields().equals(other.getUnknownFields());
    }

    /**
     * A null field means never set; the default instance stands in, so callers can read nested
     * values without a null check.
     */
    public TCSyncUserIdentity getIdentity() {
        TCSyncUserIdentity identity = this.identity_;
        return identity == null ? TCSyncUserIdentity.getDefaultInstance() : identity;
    }

    public TCSyncUserIdentityOrBuilder getIdentityOrBuilder() {
        TCSyncUserIdentity identity = this.identity_;
        return identity == null ? TCSyncUserIdentity.getDefaultInstance() : identity;
    }

    public Parser<TCUserAllInfo> getParserForType() {
        return TCUserAllInfo.PARSER;
    }

    public TCResponseStatus getResponseStatus() {
        TCResponseStatus responseStatus = this.responseStatus_;
        return responseStatus == null ? TCResponseStatus.getDefaultInstance() : responseStatus;
    }

    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        TCResponseStatus responseStatus = this.responseStatus_;
        return responseStatus == null ? TCResponseStatus.getDefaultInstance() : responseStatus;
    }

    /**
     * The result is cached in memoizedSize, where -1 means not computed; this is valid only
     * because the message cannot change after it is built.
     */
    public int getSerializedSize() {
        int size;
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int bits = this.bitField0_;
        // Only fields whose presence bit is set add bytes, each counted as tag plus length prefix
        // plus nested size; for example, with only identity present and an identity of 5 bytes,
        // the size is 1 tag byte, 1 length byte and 5 bytes, giving 7 plus any unknown fields.
        if ((bits & 1) != 0) {
            size = CodedOutputStream.computeMessageSize(1, getIdentity()) + 0;
        } else {
            size = 0;
        }
        if ((bits & 2) != 0) {
            size += CodedOutputStream.computeMessageSize(2, getUserInfo());
        }
        if ((bits & 4) != 0) {
            // Field 100 needs a two-byte tag, because 802 does not fit in one varint byte, and
            // computeMessageSize accounts for that.
            size += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        int serializedSize = getUnknownFields().getSerializedSize() + size;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public TCSyncUserInfo getUserInfo() {
        TCSyncUserInfo userInfo = this.userInfo_;
        return userInfo == null ? TCSyncUserInfo.getDefaultInstance() : userInfo;
    }

    public TCSyncUserInfoOrBuilder getUserInfoOrBuilder() {
        TCSyncUserInfo userInfo = this.userInfo_;
        return userInfo == null ? TCSyncUserInfo.getDefaultInstance() : userInfo;
    }

    public boolean hasIdentity() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasResponseStatus() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasUserInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    /**
     * A cached value of 0 is read as not yet computed, so a message whose hash happens to be 0
     * recomputes it on every call.
     */
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // The seed mixes in the descriptor's hash so messages of different types with the same
        // fields are unlikely to collide.
        int hash = getDescriptor().hashCode() + 779;
        if (hasIdentity()) {
            // Each present field folds its field number and then its nested hash into the running
            // value through FieldHasher.hashField with 37 and 53; absent fields leave the value
            // unchanged, matching equals, which ignores absent fields.
            hash = FieldHasher.hashField(hash, 37, 1, 53) + getIdentity().hashCode();
        }
        if (hasUserInfo()) {
            hash = FieldHasher.hashField(hash, 37, 2, 53) + getUserInfo().hashCode();
        }
        if (hasResponseStatus()) {
            hash = FieldHasher.hashField(hash, 37, 100, 53) + getResponseStatus().hashCode();
        }
        // Unknown fields are mixed in last, since equals also requires them to match.
        int hashCode = (hash * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TcSyncInfo.internal_static_com_transsion_elrador_watch_plugin_model_TCUserAllInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TCUserAllInfo.class, Builder.class);
    }

    /**
     * The message declares no required fields, so the check can only succeed; the first call
     * stores 1 and later calls return from the cache.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public static Builder newBuilder() {
        // Starts from the empty message; toBuilder detects DEFAULT_INSTANCE and skips the merge.
        return TCUserAllInfo.DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCUserAllInfo info) {
        // Copies every present field and the unknown fields of info into a new builder; later
        // edits to the builder do not change info.
        return TCUserAllInfo.DEFAULT_INSTANCE.toBuilder().mergeFrom(info);
    }

    public TCUserAllInfo getDefaultInstanceForType() {
        return TCUserAllInfo.DEFAULT_INSTANCE;
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so a bare Builder is returned without running
        // mergeFrom.
        return this == TCUserAllInfo.DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Writes the fields in the order 1, 2, 100 and then the unknown fields; getSerializedSize must
     * count the same set of fields or a length prefix written by a caller would not match.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int i = this.bitField0_;
        if ((i & 1) != 0) {
            codedOutputStream.writeMessage(1, getIdentity());
        }
        if ((i & 2) != 0) {
            codedOutputStream.writeMessage(2, getUserInfo());
        }
        if ((i & 4) != 0) {
            codedOutputStream.writeMessage(100, getResponseStatus());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    static {
        // Parses into a fresh Builder and uses buildPartial so no initialization check runs; on
        // any failure the fields read so far are attached to the thrown exception as the
        // unfinished message.
        PARSER = new AbstractParser<TCUserAllInfo>() {
            public TCUserAllInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder builder = TCUserAllInfo.newBuilder();
                try {
                    builder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // An uninitialized-message error is converted so callers only ever see
                    // InvalidProtocolBufferException from this parser.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Plain I/O errors are wrapped in the same exception type, again carrying the
                    // partly read message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        // Created after PARSER in the same block; no field of PARSER depends on it at
        // construction, and newBuilder only reaches it when parsing starts.
        DEFAULT_INSTANCE = new TCUserAllInfo();
    }

    /**
     * Mutable builder; each sub-message lives either in its plain field or in its
     * SingleFieldBuilder, never both, because creating the SingleFieldBuilder moves the current
     * value into it and nulls the plain field.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCUserAllInfoOrBuilder {
        /**
         * Same bit layout as the message: 1 identity, 2 userInfo, 4 responseStatus.
         */
        private int bitField0_;
        private SingleFieldBuilder<TCSyncUserIdentity, TCSyncUserIdentity.Builder, TCSyncUserIdentityOrBuilder> identityBuilder_;
        private TCSyncUserIdentity identity_;
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
        private TCResponseStatus responseStatus_;
        private SingleFieldBuilder<TCSyncUserInfo, TCSyncUserInfo.Builder, TCSyncUserInfoOrBuilder> userInfoBuilder_;
        private TCSyncUserInfo userInfo_;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Constructor for a builder nested under a parent builder; the parent is passed to the
         * superclass constructor, and this builder reports its changes through onChanged.
         */
        private Builder(AbstractMessage.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the global alwaysUseFieldBuilders flag is set, all three nested builders are
         * created at once, so from then on every value is held in SingleFieldBuilder form.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetIdentityFieldBuilder();
                internalGetUserInfoFieldBuilder();
                internalGetResponseStatusFieldBuilder();
            }
        }

        /**
         * Resets the presence bits and drops both the plain values and the nested builders; the
         * nested builders are disposed before being discarded.
         */
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.identity_ = null;
            SingleFieldBuilder<TCSyncUserIdentity, TCSyncUserIdentity.Builder, TCSyncUserIdentityOrBuilder> identityBuilder = this.identityBuilder_;
            if (identityBuilder != null) {
                identityBuilder.dispose();
                this.identityBuilder_ = null;
            }
            this.userInfo_ = null;
            SingleFieldBuilder<TCSyncUserInfo, TCSyncUserInfo.Builder, TCSyncUserInfoOrBuilder> userInfoBuilder = this.userInfoBuilder_;
            if (userInfoBuilder != null) {
                userInfoBuilder.dispose();
                this.userInfoBuilder_ = null;
            }
            this.responseStatus_ = null;
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder = this.responseStatusBuilder_;
            if (responseStatusBuilder != null) {
                responseStatusBuilder.dispose();
                this.responseStatusBuilder_ = null;
            }
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return TcSyncInfo.internal_static_com_transsion_elrador_watch_plugin_model_TCUserAllInfo_descriptor;
        }

        /**
         * The nested builder is checked first because, once it exists, the plain field has been
         * nulled and would wrongly read as absent.
         */
        public TCSyncUserIdentity getIdentity() {
            SingleFieldBuilder<TCSyncUserIdentity, TCSyncUserIdentity.Builder, TCSyncUserIdentityOrBuilder> singleFieldBuilder = this.identityBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessage();
            }
            TCSyncUserIdentity identity = this.identity_;
            return identity == null ? TCSyncUserIdentity.getDefaultInstance() : identity;
        }

        /**
         * Marks identity present even if the caller never edits the returned builder, so a later
         * build writes an empty identity message.
         */
        public TCSyncUserIdentity.Builder getIdentityBuilder() {
            this.bitField0_ |= 1;
            onChanged();
            return (TCSyncUserIdentity.Builder) internalGetIdentityFieldBuilder().getBuilder();
        }

        public TCSyncUserIdentityOrBuilder getIdentityOrBuilder() {
            SingleFieldBuilder<TCSyncUserIdentity, TCSyncUserIdentity.Builder, TCSyncUserIdentityOrBuilder> singleFieldBuilder = this.identityBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            TCSyncUserIdentity identity = this.identity_;
            return identity == null ? TCSyncUserIdentity.getDefaultInstance() : identity;
        }

        public TCResponseStatus getResponseStatus() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessage();
            }
            TCResponseStatus responseStatus = this.responseStatus_;
            return responseStatus == null ? TCResponseStatus.getDefaultInstance() : responseStatus;
        }

        public TCResponseStatus.Builder getResponseStatusBuilder() {
            this.bitField0_ |= 4;
            onChanged();
            return (TCResponseStatus.Builder) internalGetResponseStatusFieldBuilder().getBuilder();
        }

        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            TCResponseStatus responseStatus = this.responseStatus_;
            return responseStatus == null ? TCResponseStatus.getDefaultInstance() : responseStatus;
        }

        public TCSyncUserInfo getUserInfo() {
            SingleFieldBuilder<TCSyncUserInfo, TCSyncUserInfo.Builder, TCSyncUserInfoOrBuilder> singleFieldBuilder = this.userInfoBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessage();
            }
            TCSyncUserInfo userInfo = this.userInfo_;
            return userInfo == null ? TCSyncUserInfo.getDefaultInstance() : userInfo;
        }

        public TCSyncUserInfo.Builder getUserInfoBuilder() {
            this.bitField0_ |= 2;
            onChanged();
            return (TCSyncUserInfo.Builder) internalGetUserInfoFieldBuilder().getBuilder();
        }

        public TCSyncUserInfoOrBuilder getUserInfoOrBuilder() {
            SingleFieldBuilder<TCSyncUserInfo, TCSyncUserInfo.Builder, TCSyncUserInfoOrBuilder> singleFieldBuilder = this.userInfoBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            TCSyncUserInfo userInfo = this.userInfo_;
            return userInfo == null ? TCSyncUserInfo.getDefaultInstance() : userInfo;
        }

        public boolean hasIdentity() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasResponseStatus() {
            return (this.bitField0_ & 4) != 0;
        }

        public boolean hasUserInfo() {
            return (this.bitField0_ & 2) != 0;
        }

        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcSyncInfo.internal_static_com_transsion_elrador_watch_plugin_model_TCUserAllInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TCUserAllInfo.class, Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * When the field is unset, null or the default instance, the argument simply replaces it;
         * otherwise it is merged field by field into a nested builder so values already set are
         * kept unless overwritten.
         */
        public Builder mergeIdentity(TCSyncUserIdentity identity) {
            SingleFieldBuilder<TCSyncUserIdentity, TCSyncUserIdentity.Builder, TCSyncUserIdentityOrBuilder> singleFieldBuilder = this.identityBuilder_;
            if (singleFieldBuilder == null) {
                if ((this.bitField0_ & 1) == 0 || this.identity_ == null || this.identity_ == TCSyncUserIdentity.getDefaultInstance()) {
                    this.identity_ = identity;
                } else {
                    // getIdentityBuilder sets presence bit 1 and moves the current identity into
                    // the nested builder before the merge.
                    getIdentityBuilder().mergeFrom(identity);
                }
            } else {
                singleFieldBuilder.mergeFrom(identity);
            }
            // When the value ended up in the plain field, it is marked present here; passing null
            // while the field is unset leaves the bit cleared.
            if (this.identity_ != null) {
                this.bitField0_ |= 1;
                onChanged();
            }
            return this;
        }

        public Builder mergeResponseStatus(TCResponseStatus responseStatus) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                if ((this.bitField0_ & 4) == 0 || this.responseStatus_ == null || this.responseStatus_ == TCResponseStatus.getDefaultInstance()) {
                    this.responseStatus_ = responseStatus;
                } else {
                    getResponseStatusBuilder().mergeFrom(responseStatus);
                }
            } else {
                singleFieldBuilder.mergeFrom(responseStatus);
            }
            if (this.responseStatus_ != null) {
                this.bitField0_ |= 4;
                onChanged();
            }
            return this;
        }

        public Builder mergeUserInfo(TCSyncUserInfo userInfo) {
            SingleFieldBuilder<TCSyncUserInfo, TCSyncUserInfo.Builder, TCSyncUserInfoOrBuilder> singleFieldBuilder = this.userInfoBuilder_;
            if (singleFieldBuilder == null) {
                if ((this.bitField0_ & 2) == 0 || this.userInfo_ == null || this.userInfo_ == TCSyncUserInfo.getDefaultInstance()) {
                    this.userInfo_ = userInfo;
                } else {
                    getUserInfoBuilder().mergeFrom(userInfo);
                }
            } else {
                singleFieldBuilder.mergeFrom(userInfo);
            }
            if (this.userInfo_ != null) {
                this.bitField0_ |= 2;
                onChanged();
            }
            return this;
        }

        /**
         * A TCUserAllInfo goes to the typed merge; any other message falls back to the superclass,
         * which works through descriptors.
         */
        public Builder mergeFrom(Message message) {
            if (message instanceof TCUserAllInfo) {
                return mergeFrom((TCUserAllInfo) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * The given builder is built at once, so later changes to it do not reach this message.
         */
        public Builder setIdentity(TCSyncUserIdentity.Builder builder) {
            SingleFieldBuilder<TCSyncUserIdentity, TCSyncUserIdentity.Builder, TCSyncUserIdentityOrBuilder> singleFieldBuilder = this.identityBuilder_;
            if (singleFieldBuilder == null) {
                this.identity_ = builder.build();
            } else {
                singleFieldBuilder.setMessage(builder.build());
            }
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder setResponseStatus(TCResponseStatus.Builder builder) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                this.responseStatus_ = builder.build();
            } else {
                singleFieldBuilder.setMessage(builder.build());
            }
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder setUserInfo(TCSyncUserInfo.Builder builder) {
            SingleFieldBuilder<TCSyncUserInfo, TCSyncUserInfo.Builder, TCSyncUserInfoOrBuilder> singleFieldBuilder = this.userInfoBuilder_;
            if (singleFieldBuilder == null) {
                this.userInfo_ = builder.build();
            } else {
                singleFieldBuilder.setMessage(builder.build());
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder setIdentity(TCSyncUserIdentity identity) {
            SingleFieldBuilder<TCSyncUserIdentity, TCSyncUserIdentity.Builder, TCSyncUserIdentityOrBuilder> singleFieldBuilder = this.identityBuilder_;
            if (singleFieldBuilder == null) {
                // Throws NullPointerException for a null argument before anything is stored or
                // marked present.
                identity.getClass();
                this.identity_ = identity;
            } else {
                singleFieldBuilder.setMessage(identity);
            }
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder setResponseStatus(TCResponseStatus responseStatus) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                responseStatus.getClass();
                this.responseStatus_ = responseStatus;
            } else {
                singleFieldBuilder.setMessage(responseStatus);
            }
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder setUserInfo(TCSyncUserInfo userInfo) {
            SingleFieldBuilder<TCSyncUserInfo, TCSyncUserInfo.Builder, TCSyncUserInfoOrBuilder> singleFieldBuilder = this.userInfoBuilder_;
            if (singleFieldBuilder == null) {
                userInfo.getClass();
                this.userInfo_ = userInfo;
            } else {
                singleFieldBuilder.setMessage(userInfo);
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        /**
         * isInitialized always returns true for this message, so the exception branch is not
         * reached with the shown fields.
         */
        public TCUserAllInfo build() {
            TCUserAllInfo result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * buildPartial0 is skipped when no field is set, leaving the new message with all fields
         * null and no presence bits.
         */
        public TCUserAllInfo buildPartial() {
            TCUserAllInfo info = new TCUserAllInfo(this);
            if (this.bitField0_ != 0) {
                buildPartial0(info);
            }
            // Tells the superclass the build finished, so it can react to later edits of this
            // builder.
            onBuilt();
            return info;
        }

        public TCUserAllInfo getDefaultInstanceForType() {
            return TCUserAllInfo.getDefaultInstance();
        }

        public Builder mergeFrom(TCUserAllInfo info) {
            // Merging the empty message would change nothing, so the identity check returns early
            // without calling onChanged.
            if (info == TCUserAllInfo.getDefaultInstance()) {
                return this;
            }
            if (info.hasIdentity()) {
                mergeIdentity(info.getIdentity());
            }
            if (info.hasUserInfo()) {
                mergeUserInfo(info.getUserInfo());
            }
            if (info.hasResponseStatus()) {
                mergeResponseStatus(info.getResponseStatus());
            }
            mergeUnknownFields(info.getUnknownFields());
            onChanged();
            return this;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TcSyncInfo.internal_static_com_transsion_elrador_watch_plugin_model_TCUserAllInfo_descriptor;
        }

        /**
         * Copies each present field into the new message, building a nested builder if one exists,
         * and collects the matching bits in i; for example, bits 0b101 copies identity and
         * responseStatus and ORs 5 into the message's presence bits.
         */
        private void buildPartial0(TCUserAllInfo info) {
            int i;
            int bits = this.bitField0_;
            if ((bits & 1) != 0) {
                SingleFieldBuilder<TCSyncUserIdentity, TCSyncUserIdentity.Builder, TCSyncUserIdentityOrBuilder> identityBuilder = this.identityBuilder_;
                info.identity_ = identityBuilder == null ? this.identity_ : identityBuilder.build();
                i = 1;
            } else {
                i = 0;
            }
            if ((bits & 2) != 0) {
                SingleFieldBuilder<TCSyncUserInfo, TCSyncUserInfo.Builder, TCSyncUserInfoOrBuilder> userInfoBuilder = this.userInfoBuilder_;
                info.userInfo_ = userInfoBuilder == null ? this.userInfo_ : userInfoBuilder.build();
                i |= 2;
            }
            if ((bits & 4) != 0) {
                SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder = this.responseStatusBuilder_;
                info.responseStatus_ = responseStatusBuilder == null ? this.responseStatus_ : responseStatusBuilder.build();
                i |= 4;
            }
            info.bitField0_ |= i;
        }

        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Throws NullPointerException if no extension registry is passed, before any input is
            // read.
            extensionRegistryLite.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        // A tag of 0 means end of input and ends the loop at the done assignment
                        // below.
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 shifted left by 3, OR 2), the
                            // length-delimited encoding of an embedded message.
                            if (tag == 10) {
                                // Reads straight into the nested builder, so a repeated occurrence
                                // of the field merges into the earlier value instead of replacing
                                // it.
                                codedInputStream.readMessage(internalGetIdentityFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bitField0_ |= 1;
                                continue;
                            } else if (tag == 18) {
                                codedInputStream.readMessage(internalGetUserInfoFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bitField0_ |= 2;
                                continue;
                            } else if (tag != 802) {
                                if (super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                    continue;
                                }
                            } else {
                                codedInputStream.readMessage(internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bitField0_ |= 4;
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are unwrapped so a failure that was caused by an I/O error
                        // reaches the caller as that error.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // Change listeners are told even when parsing fails, because fields read
                    // before the error have already been stored.
                    onChanged();
                    throw t;
                }
            }
            onChanged();
            return this;
        }

        public Builder clearIdentity() {
            // -2 is every bit except 1, so only the identity presence bit is cleared; -5 and -3
            // below clear bits 4 and 2 the same way.
            this.bitField0_ &= -2;
            this.identity_ = null;
            SingleFieldBuilder<TCSyncUserIdentity, TCSyncUserIdentity.Builder, TCSyncUserIdentityOrBuilder> singleFieldBuilder = this.identityBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.identityBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public Builder clearResponseStatus() {
            this.bitField0_ &= -5;
            this.responseStatus_ = null;
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.responseStatusBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public Builder clearUserInfo() {
            this.bitField0_ &= -3;
            this.userInfo_ = null;
            SingleFieldBuilder<TCSyncUserInfo, TCSyncUserInfo.Builder, TCSyncUserInfoOrBuilder> singleFieldBuilder = this.userInfoBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.userInfoBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * Created on first use with the current value, or the default instance when unset,
         * together with this builder's parent link and clean state; the plain field is then nulled
         * so the value exists in one place only.
         */
        private SingleFieldBuilder<TCSyncUserIdentity, TCSyncUserIdentity.Builder, TCSyncUserIdentityOrBuilder> internalGetIdentityFieldBuilder() {
            if (this.identityBuilder_ == null) {
                this.identityBuilder_ = new SingleFieldBuilder<>(getIdentity(), getParentForChildren(), isClean());
                this.identity_ = null;
            }
            return this.identityBuilder_;
        }

        /**
         * Same lazy creation for response status; the getters and buildPartial0 rely on the plain
         * field being null once this builder exists.
         */
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder() {
            if (this.responseStatusBuilder_ == null) {
                this.responseStatusBuilder_ = new SingleFieldBuilder<>(getResponseStatus(), getParentForChildren(), isClean());
                this.responseStatus_ = null;
            }
            return this.responseStatusBuilder_;
        }

        /**
         * Same lazy creation for user info, also reached from getUserInfoBuilder and while parsing
         * tag 18.
         */
        private SingleFieldBuilder<TCSyncUserInfo, TCSyncUserInfo.Builder, TCSyncUserInfoOrBuilder> internalGetUserInfoFieldBuilder() {
            if (this.userInfoBuilder_ == null) {
                this.userInfoBuilder_ = new SingleFieldBuilder<>(getUserInfo(), getParentForChildren(), isClean());
                this.userInfo_ = null;
            }
            return this.userInfoBuilder_;
        }
    }
}
