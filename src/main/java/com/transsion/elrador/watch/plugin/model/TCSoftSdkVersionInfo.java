/*
 * Holds a software SDK version string (field 1), an update description (field 2) and an optional
 * nested TCResponseStatus (field 100), and converts them to and from the protobuf wire format.
 * Messages do not change after they are built: callers fill a Builder through setters, merges or
 * parsing, and buildPartial copies the fields whose presence bits are set into a new message. The
 * shared PARSER reads bytes by running a fresh Builder's mergeFrom tag loop, and the static
 * parseFrom variants all go through it. Both string fields are stored as Object and switch lazily
 * between String and ByteString, keeping whichever form was last requested. Serialized size and
 * hash are memoized on the message the first time they are computed.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSoftSdkVersionInfo}
 */
public final class TCSoftSdkVersionInfo extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCSoftSdkVersionInfo)
        TCSoftSdkVersionInfoOrBuilder {

    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and checks the linked protobuf runtime against the listed
        // major, minor and patch numbers. A mismatch throws here, so the class fails to initialize
        // before any message exists.
        RuntimeVersion.
                validateProtobufGencodeVersion(
                        RuntimeVersion.RuntimeDomain.PUBLIC,
                        /* major= */ 4,
                        /* minor= */ 31,
                        /* patch= */ 1,
                        /* suffix= */ "",
                        TCSoftSdkVersionInfo.class.getName());
    }

    /**
     * These are the wire field numbers. hashCode also mixes them in, so renumbering a field
     * changes both the encoding and the hash.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int UPDATEINFO_FIELD_NUMBER = 2;
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    /**
     * A single shared empty message. newBuilder, toBuilder and Builder.mergeFrom compare against
     * it by identity to skip copying.
     */
    private static final TCSoftSdkVersionInfo DEFAULT_INSTANCE;
    private static final Parser<TCSoftSdkVersionInfo> PARSER;

    static {
        // The version check in the block above runs before this block, so the default instance is
        // only created on a compatible runtime.
        DEFAULT_INSTANCE = new TCSoftSdkVersionInfo();
        PARSER = new AbstractParser<TCSoftSdkVersionInfo>() {
            @Override
            public TCSoftSdkVersionInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parsing reuses the Builder's tag loop rather than decoding separately. Each
                // failure branch below attaches whatever the builder had already read, so a caller
                // catching the exception can call getUnfinishedMessage.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Kept alongside the IOException branch so that every failure leaves this
                    // method as an InvalidProtocolBufferException.
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // Returns without an initialization check. The public parseFrom entry points of
                // AbstractParser check afterwards, and that check always passes here because
                // isInitialized returns true.
                return builder.buildPartial();
            }
        };
    }

    /**
     * Only bit 0x1 is used in the message, and it marks responseStatus as present. The two strings
     * have no bit here; writeTo and equals treat an empty string as unset.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString with the same UTF-8 text. volatile makes a getter's
     * swap of the cached form visible to other threads. Two threads racing on the swap only repeat
     * the conversion, because both forms carry the same text.
     */
    private volatile Object version_ = "";
    private volatile Object updateInfo_ = "";
    /**
     * null means the field was never set on this message. The getters substitute
     * TCResponseStatus.getDefaultInstance(), so callers never see null.
     */
    private TCResponseStatus responseStatus_;
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    // 使用 TCSoftSdkVersionInfo.newBuilder() 和 TCSoftSdkVersionInfo.Builder 来构建此类的实例
    private TCSoftSdkVersionInfo(GeneratedMessage.Builder<?> builder) {
        // The superclass constructor takes the builder's unknown fields. The declared fields are
        // filled in afterwards by buildPartial0.
        super(builder);
    }

    // 使用 TCSoftSdkVersionInfo.newBuilder() 和 TCSoftSdkVersionInfo.Builder 来构建此类的实例
    private TCSoftSdkVersionInfo() {
        // Only the static block calls this constructor, to create DEFAULT_INSTANCE.
        // responseStatus_ stays null and no presence bit is set.
        version_ = "";
        updateInfo_ = "";
    }

    /**
     * The descriptor lives in the TcSoftSdkVersion holder class. Reflection-based merge, equals on
     * other message types and field access all resolve fields through it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return TcSoftSdkVersion.internal_static_com_transsion_elrador_watch_plugin_model_TCSoftSdkVersionInfo_descriptor;
    }

    public static TCSoftSdkVersionInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Malformed bytes, invalid UTF-8 in a string field or a truncated nested message all
        // surface as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static TCSoftSdkVersionInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCSoftSdkVersionInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCSoftSdkVersionInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCSoftSdkVersionInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCSoftSdkVersionInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCSoftSdkVersionInfo parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException rethrows an underlying stream failure as a plain IOException
        // instead of leaving it wrapped in InvalidProtocolBufferException.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCSoftSdkVersionInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCSoftSdkVersionInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, which lets several
        // messages share one stream. It returns null if the stream is already at its end before
        // the prefix.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TCSoftSdkVersionInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCSoftSdkVersionInfo parseFrom(CodedInputStream input)
            throws IOException {
        // Reads until tag 0 or the end of the input. A caller sharing the stream must bound it
        // with a push limit first.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCSoftSdkVersionInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() matches the identity check in toBuilder, so this returns an
        // empty Builder without doing any merge work.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCSoftSdkVersionInfo prototype) {
        // Only the non-empty strings, a set responseStatus and the unknown fields of the prototype
        // are copied in. Empty strings leave the builder's own values unchanged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static TCSoftSdkVersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TCSoftSdkVersionInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCSoftSdkVersionInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public TCSoftSdkVersionInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * 软件 SDK 版本号
     * </pre>
     *
     * <code>string version = 1;</code>
     *
     * @return The version.
     */
    @Override
    public String getVersion() {
        // A ByteString appears here only after getVersionBytes has cached the encoded form. In
        // that case the text is decoded once and the String is stored back, so later calls return
        // it directly.
        Object ref = version_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            version_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 软件 SDK 版本号
     * </pre>
     *
     * <code>string version = 1;</code>
     *
     * @return The bytes for version.
     */
    @Override
    public ByteString
    getVersionBytes() {
        // Encodes to UTF-8 once and caches the result. Repeated calls return the same ByteString
        // until getVersion swaps the field back to a String.
        Object ref = version_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            version_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     * 软件 SDK 版本更新描述
     * </pre>
     *
     * <code>string updateInfo = 2;</code>
     *
     * @return The updateInfo.
     */
    @Override
    public String getUpdateInfo() {
        // Same lazy String/ByteString caching as getVersion, applied to the update description.
        Object ref = updateInfo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            updateInfo_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 软件 SDK 版本更新描述
     * </pre>
     *
     * <code>string updateInfo = 2;</code>
     *
     * @return The bytes for updateInfo.
     */
    @Override
    public ByteString
    getUpdateInfoBytes() {
        // Same UTF-8 encoding cache as getVersionBytes, applied to the update description.
        Object ref = updateInfo_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            updateInfo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     * 返回状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     *
     * @return Whether the responseStatus field is set.
     */
    @Override
    public boolean hasResponseStatus() {
        // Tests the message's bit 0x1. The Builder tracks the same field under bit 0x4, and
        // buildPartial0 translates between them.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <pre>
     * 返回状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     *
     * @return The responseStatus.
     */
    @Override
    public TCResponseStatus getResponseStatus() {
        // Returns an empty default when the field is unset. Use hasResponseStatus to tell an unset
        // field from an empty status that was set explicitly.
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    /**
     * <pre>
     * 返回状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields anywhere in this message. The first call therefore stores
        // 1, and every later call returns true from the memo.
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
        // Fields are written in field-number order. An empty string is skipped, so "" and an unset
        // field encode identically and both read back as "".
        if (!GeneratedMessage.isStringEmpty(version_)) {
            GeneratedMessage.writeString(output, 1, version_);
        }
        if (!GeneratedMessage.isStringEmpty(updateInfo_)) {
            GeneratedMessage.writeString(output, 2, updateInfo_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // Written whenever the bit is set, even if the status is empty. An empty status still
            // produces tag 802 with length 0, so presence survives a round trip.
            output.writeMessage(100, getResponseStatus());
        }
        // Unknown fields read during parsing are written back out unchanged and last, so data from
        // fields this code does not declare is not lost when a message is re-serialized.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation. Caching is valid because a built
        // message's fields never change.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // The conditions here must match writeTo exactly, or the length prefixes used for nesting
        // go wrong. For example, version "1.0" costs 1 tag byte + 1 length byte + 3 bytes = 5. An
        // empty status set at field 100 costs 2 tag bytes (802 needs a two-byte varint) + 1 length
        // byte = 3.
        size = 0;
        if (!GeneratedMessage.isStringEmpty(version_)) {
            size += GeneratedMessage.computeStringSize(1, version_);
        }
        if (!GeneratedMessage.isStringEmpty(updateInfo_)) {
            size += GeneratedMessage.computeStringSize(2, updateInfo_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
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
        if (!(obj instanceof TCSoftSdkVersionInfo)) {
            // Other message types are handed to the superclass comparison instead of returning
            // false directly.
            return super.equals(obj);
        }
        TCSoftSdkVersionInfo other = (TCSoftSdkVersionInfo) obj;

        // Comparison goes through the String getters, so a String on one side and its cached
        // ByteString form on the other still compare equal.
        if (!getVersion()
                .equals(other.getVersion())) {
            return false;
        }
        if (!getUpdateInfo()
                .equals(other.getUpdateInfo())) {
            return false;
        }
        // Presence is compared before content, so an unset status and an explicitly set empty
        // status make the two messages unequal.
        if (hasResponseStatus() != other.hasResponseStatus()) {
            return false;
        }
        if (hasResponseStatus()) {
            if (!getResponseStatus()
                    .equals(other.getResponseStatus())) {
                return false;
            }
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode is 0 until computed. A hash that really comes out as 0 is therefore
        // recomputed on every call, which costs time but gives the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number with its value, then the unknown fields.
        // The status is skipped when unset, which matches equals, so equal messages always get
        // equal hashes.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + VERSION_FIELD_NUMBER;
        hash = (53 * hash) + getVersion().hashCode();
        hash = (37 * hash) + UPDATEINFO_FIELD_NUMBER;
        hash = (53 * hash) + getUpdateInfo().hashCode();
        if (hasResponseStatus()) {
            hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getResponseStatus().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the message and Builder classes to the reflective field accessors on first use.
        // Later calls return the already-prepared table.
        return TcSoftSdkVersion.internal_static_com_transsion_elrador_watch_plugin_model_TCSoftSdkVersionInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCSoftSdkVersionInfo.class, Builder.class);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // A builder created with a parent reports its changes upward, so an enclosing message's
        // builder sees edits made through this one.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // The default instance yields an empty Builder without a merge. Any other message is
        // copied in through mergeFrom, so its empty strings are not marked as set in the new
        // builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSoftSdkVersionInfo}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCSoftSdkVersionInfo)
            TCSoftSdkVersionInfoOrBuilder {
        /**
         * The bits are 0x1 for version, 0x2 for updateInfo and 0x4 for responseStatus. This
         * differs from the message's layout, where only status presence is tracked, as 0x1.
         */
        private int bitField0_;

        private Object version_ = "";

        private Object updateInfo_ = "";

        /**
         * At most one of these two fields holds the status value. Once responseStatusBuilder_
         * exists, responseStatus_ is set to null and all reads and writes go through the nested
         * builder.
         */
        private TCResponseStatus responseStatus_;
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;

        // 使用 TCSoftSdkVersionInfo.newBuilder() 构建
        private Builder() {
            // Creates the nested status builder eagerly only when the runtime's
            // alwaysUseFieldBuilders flag is on. Otherwise it waits until a caller or the parser
            // first needs it.
            maybeForceBuilderInitialization();
        }

        // 使用 TCSoftSdkVersionInfo.newBuilder() 构建
        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TcSoftSdkVersion.internal_static_com_transsion_elrador_watch_plugin_model_TCSoftSdkVersionInfo_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcSoftSdkVersion.internal_static_com_transsion_elrador_watch_plugin_model_TCSoftSdkVersionInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCSoftSdkVersionInfo.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage
                    .alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every field and presence bit. Disposing the nested builder detaches it from
            // this parent, so later edits to an old reference no longer mark this builder as
            // changed.
            super.clear();
            bitField0_ = 0;
            version_ = "";
            updateInfo_ = "";
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcSoftSdkVersion.internal_static_com_transsion_elrador_watch_plugin_model_TCSoftSdkVersionInfo_descriptor;
        }

        @Override
        public TCSoftSdkVersionInfo getDefaultInstanceForType() {
            return TCSoftSdkVersionInfo.getDefaultInstance();
        }

        @Override
        public TCSoftSdkVersionInfo build() {
            // Throws only if the result reports itself uninitialized. Because this message has no
            // required fields, build returns the same result as buildPartial.
            TCSoftSdkVersionInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCSoftSdkVersionInfo buildPartial() {
            TCSoftSdkVersionInfo result = new TCSoftSdkVersionInfo(this);
            // With no bits set, nothing is copied and the result keeps the constructor defaults:
            // empty strings and a null status.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // Marks the builder as clean, so the next edit again notifies a parent builder.
            onBuilt();
            return result;
        }

        private void buildPartial0(TCSoftSdkVersionInfo result) {
            // Example: builder bits 0x5 mean version and status are set. The result receives
            // version_ and the status, its updateInfo_ stays "", and its bitField0_ becomes 0x1.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.version_ = version_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.updateInfo_ = updateInfo_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000004) != 0)) {
                // A live nested builder is snapshotted with build(). Later edits to that builder
                // do not reach this result.
                result.responseStatus_ = responseStatusBuilder_ == null
                        ? responseStatus_ : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of any other type is merged field by field through reflection in the
            // superclass.
            if (other instanceof TCSoftSdkVersionInfo) {
                return mergeFrom((TCSoftSdkVersionInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCSoftSdkVersionInfo other) {
            // Merging the shared empty message is a no-op, detected by identity before any field
            // is read.
            if (other == TCSoftSdkVersionInfo.getDefaultInstance()) {
                return this;
            }
            // Empty strings in other never overwrite. Example: this builder has version "2.0";
            // other has version "" and updateInfo "fix". The merge keeps "2.0" and sets updateInfo
            // to "fix". The stored Object is copied as is, so a cached ByteString form carries
            // over.
            if (!other.getVersion().isEmpty()) {
                version_ = other.version_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            if (!other.getUpdateInfo().isEmpty()) {
                updateInfo_ = other.updateInfo_;
                bitField0_ |= 0x00000002;
                onChanged();
            }
            if (other.hasResponseStatus()) {
                // The nested status is merged into any existing one rather than replacing it.
                mergeResponseStatus(other.getResponseStatus());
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
            // A null registry is rejected before any bytes are consumed, so the input stays
            // untouched.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag is field number << 3 | wire type. 10 = 1<<3|2, 18 = 2<<3|2 and 802 =
                    // 100<<3|2, where wire type 2 means length-delimited. Tag 0 means the input
                    // has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Invalid UTF-8 throws InvalidProtocolBufferException. If the field
                            // appears more than once in the input, the last value wins.
                            version_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            updateInfo_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        case 802: {
                            // Each occurrence is merged into the same nested builder, so a status
                            // split across several field-100 entries is combined rather than
                            // replaced.
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 802
                        default: {
                            // Any other tag, including a known field number sent with the wrong
                            // wire type, is kept in the unknown fields. parseUnknownField returns
                            // false on an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the parse error wraps a stream IOException, the original IOException is
                // rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so fields merged before the error still notify a
                // parent builder.
                onChanged();
            } // finally
            return this;
        }

        /**
         * <pre>
         * 软件 SDK 版本号
         * </pre>
         *
         * <code>string version = 1;</code>
         *
         * @return The version.
         */
        @Override
        public String getVersion() {
            // Same lazy decoding and caching as the message's getVersion, applied to this
            // builder's own field.
            Object ref = version_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                version_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 软件 SDK 版本号
         * </pre>
         *
         * <code>string version = 1;</code>
         *
         * @return The bytes for version.
         */
        @Override
        public ByteString
        getVersionBytes() {
            Object ref = version_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                version_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 软件 SDK 版本号
         * </pre>
         *
         * <code>string version = 1;</code>
         *
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public Builder setVersion(
                String value) {
            // Null is rejected. An empty string is accepted and sets the bit, but writeTo still
            // omits it.
            if (value == null) {
                throw new NullPointerException();
            }
            version_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 软件 SDK 版本号
         * </pre>
         *
         * <code>string version = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVersion() {
            // Restores the default's empty string and clears bit 0x1, so buildPartial0 leaves the
            // result's version at "".
            version_ = getDefaultInstance().getVersion();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 软件 SDK 版本号
         * </pre>
         *
         * <code>string version = 1;</code>
         *
         * @param value The bytes for version to set.
         * @return This builder for chaining.
         */
        public Builder setVersionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 throw IllegalArgumentException here, so the field
            // only ever holds decodable text.
            checkByteStringIsUtf8(value);
            version_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 软件 SDK 版本更新描述
         * </pre>
         *
         * <code>string updateInfo = 2;</code>
         *
         * @return The updateInfo.
         */
        @Override
        public String getUpdateInfo() {
            // Same lazy decoding and caching as getVersion, applied to the update description.
            Object ref = updateInfo_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                updateInfo_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 软件 SDK 版本更新描述
         * </pre>
         *
         * <code>string updateInfo = 2;</code>
         *
         * @return The bytes for updateInfo.
         */
        @Override
        public ByteString
        getUpdateInfoBytes() {
            Object ref = updateInfo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                updateInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 软件 SDK 版本更新描述
         * </pre>
         *
         * <code>string updateInfo = 2;</code>
         *
         * @param value The updateInfo to set.
         * @return This builder for chaining.
         */
        public Builder setUpdateInfo(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same rules as setVersion: null throws, and "" sets bit 0x2 but is omitted by
            // writeTo.
            updateInfo_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 软件 SDK 版本更新描述
         * </pre>
         *
         * <code>string updateInfo = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUpdateInfo() {
            // Resets to the default empty string and clears bit 0x2.
            updateInfo_ = getDefaultInstance().getUpdateInfo();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 软件 SDK 版本更新描述
         * </pre>
         *
         * <code>string updateInfo = 2;</code>
         *
         * @param value The bytes for updateInfo to set.
         * @return This builder for chaining.
         */
        public Builder setUpdateInfoBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects non-UTF-8 bytes with IllegalArgumentException, as setVersionBytes does.
            checkByteStringIsUtf8(value);
            updateInfo_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 返回状态
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         *
         * @return Whether the responseStatus field is set.
         */
        @Override
        public boolean hasResponseStatus() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <pre>
         * 返回状态
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         *
         * @return The responseStatus.
         */
        @Override
        public TCResponseStatus getResponseStatus() {
            // Reads through the nested builder once it exists. Otherwise it returns the stored
            // status or the empty default.
            if (responseStatusBuilder_ == null) {
                return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
            } else {
                return responseStatusBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 返回状态
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(TCResponseStatus value) {
            // Replaces any earlier status instead of merging. If a nested builder already exists,
            // the value becomes that builder's content.
            if (responseStatusBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                responseStatus_ = value;
            } else {
                responseStatusBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 返回状态
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(
                TCResponseStatus.Builder builderForValue) {
            if (responseStatusBuilder_ == null) {
                // Takes a snapshot of builderForValue. Later edits to the passed builder do not
                // affect this one.
                responseStatus_ = builderForValue.build();
            } else {
                responseStatusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 返回状态
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder mergeResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // Merges field by field only into a status that is already set and not the shared
                // default. Otherwise the incoming value is stored as is; for example, merging into
                // an unset field just keeps value.
                if (((bitField0_ & 0x00000004) != 0) &&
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
                bitField0_ |= 0x00000004;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * 返回状态
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder clearResponseStatus() {
            // Disposing the nested builder detaches any TCResponseStatus.Builder previously
            // returned by getResponseStatusBuilder. Edits through it no longer reach this builder.
            bitField0_ = (bitField0_ & ~0x00000004);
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
         * 返回状态
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Marks the field present even if the caller never edits the returned builder.
            // Building afterwards therefore writes an empty status (tag 802, length 0).
            bitField0_ |= 0x00000004;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 返回状态
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            // Returns a live view of the nested builder without building it, so reads here reflect
            // edits made so far.
            if (responseStatusBuilder_ != null) {
                return responseStatusBuilder_.getMessageOrBuilder();
            } else {
                return responseStatus_ == null ?
                        TCResponseStatus.getDefaultInstance() : responseStatus_;
            }
        }

        /**
         * <pre>
         * 返回状态
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
            // Created lazily and seeded with the current status. isClean passes on whether this
            // builder has unreported changes. responseStatus_ is then set to null so the nested
            // builder is the single owner of the value.
            if (responseStatusBuilder_ == null) {
                responseStatusBuilder_ = new SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>(
                        getResponseStatus(),
                        getParentForChildren(),
                        isClean());
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }
    }
}
