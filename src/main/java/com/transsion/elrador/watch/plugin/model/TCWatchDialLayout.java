/*
 * Holds a read-only protobuf message that describes a watch dial layout: three enum-coded time
 * settings, a color, a background checksum string, four integer dimensions and an optional nested
 * response status. Instances are made by the nested Builder, whose setters record each touched
 * field in a bit mask. PARSER also makes them, by streaming a CodedInputStream through
 * Builder.mergeFrom and then buildPartial. buildPartial copies only flagged fields into a new
 * message, whose own bit mask tracks just whether the response status is present. writeTo and
 * getSerializedSize walk the fields in number order and skip any field at its default value, and
 * the size and hash code are cached on first use. Descriptors and reflection accessor tables come
 * from TcDialLayout.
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

public final class TCWatchDialLayout extends GeneratedMessage implements TCWatchDialLayoutOrBuilder {
    /**
     * Wire field numbers. Builder.mergeFrom matches the tag (number << 3 | wire type): field 1 as
     * a varint is tag 8, field 5 as a length-delimited string is 5 << 3 | 2 = 42, and field 100 is
     * 100 << 3 | 2 = 802.
     */
    public static final int BACKGROUNDPICTUREMD5_FIELD_NUMBER = 5;
    public static final int HEIGHT_FIELD_NUMBER = 6;
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    public static final int TEXTCOLOR_FIELD_NUMBER = 4;
    public static final int THUMHEIGHT_FIELD_NUMBER = 8;
    public static final int THUMWIDTH_FIELD_NUMBER = 9;
    public static final int TIMEBOTTOMCONTENT_FIELD_NUMBER = 3;
    public static final int TIMEPOSITION_FIELD_NUMBER = 1;
    public static final int TIMETOPCONTENT_FIELD_NUMBER = 2;
    public static final int WIDTH_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0;

    static {
        // Runs once at class load and checks that the protobuf runtime accepts code generated
        // against the stated release; if it does not, class initialization fails before any
        // message can be built.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TCWatchDialLayout.class.getName());
    }

    /**
     * Shared all-default message. toBuilder, newBuilder and Builder.mergeFrom compare against it
     * by identity (==), so they skip copying only for this exact object and not for an equal copy.
     */
    private static final TCWatchDialLayout DEFAULT_INSTANCE = new TCWatchDialLayout();
    /**
     * Every static parseFrom and parseDelimitedFrom overload routes through this parser. It fills
     * a fresh Builder and returns buildPartial, so parsing never checks required fields.
     */
    private static final Parser<TCWatchDialLayout> PARSER = new AbstractParser<TCWatchDialLayout>() {
        @Override
        public TCWatchDialLayout parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            Builder builder = TCWatchDialLayout.newBuilder();
            try {
                builder.mergeFrom(codedInputStream, extensionRegistryLite);
                return builder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure the exception carries whatever fields were read before the
                // error, built with buildPartial, so callers can inspect the partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converts a missing-required-field failure into the parser's single checked
                // exception type, again with the partial message attached.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // A plain I/O failure from the stream is wrapped the same way, so this method only
                // ever throws InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };
    /**
     * Only bit 1 is used here, and it marks that responseStatus_ is present. The scalar fields
     * have no presence bit and count as absent whenever they are zero or empty.
     */
    private int bitField0_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a UTF-8 ByteString. Each getter swaps in the form it returns, and
     * the field is volatile so a value converted by one thread is seen by others.
     */
    private volatile Object backgroundPictureMd5_;
    private int height_;
    /**
     * Null when absent. hasResponseStatus reads bit 1 of bitField0_ rather than testing this
     * reference.
     */
    private TCResponseStatus responseStatus_;
    private int textColor_;
    private int thumHeight_;
    private int thumWidth_;
    private int timeBottomContent_;
    private int timePosition_;
    private int timeTopContent_;
    private int width_;

    /**
     * Each field starts at its default here, and Builder.buildPartial0 then overwrites only the
     * fields whose builder bits are set. Unknown fields travel through super(builder).
     */
    private TCWatchDialLayout(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.timePosition_ = 0;
        this.timeTopContent_ = 0;
        this.timeBottomContent_ = 0;
        this.textColor_ = 0;
        this.backgroundPictureMd5_ = "";
        this.height_ = 0;
        this.width_ = 0;
        this.thumHeight_ = 0;
        this.thumWidth_ = 0;
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Used only to create DEFAULT_INSTANCE.
     */
    private TCWatchDialLayout() {
        this.timePosition_ = 0;
        this.timeTopContent_ = 0;
        this.timeBottomContent_ = 0;
        this.textColor_ = 0;
        this.backgroundPictureMd5_ = "";
        this.height_ = 0;
        this.width_ = 0;
        this.thumHeight_ = 0;
        this.thumWidth_ = 0;
        this.memoizedIsInitialized = (byte) -1;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcDialLayout.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayout_descriptor;
    }

    /**
     * Because DEFAULT_INSTANCE.toBuilder takes the identity branch, this returns an empty Builder
     * without running a merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static TCWatchDialLayout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TCWatchDialLayout> parser() {
        return PARSER;
    }

    public static TCWatchDialLayout parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    /**
     * parseWithIOException rethrows I/O errors from the stream as IOException instead of wrapping
     * them.
     */
    public static TCWatchDialLayout parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream. By protobuf's usual contract it returns null when the stream is already at its end.
     */
    public static TCWatchDialLayout parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCWatchDialLayout parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
    }

    /**
     * Starts empty and copies every non-default field of layout. A null layout fails inside
     * mergeFrom.
     */
    public static Builder newBuilder(TCWatchDialLayout layout) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(layout);
    }

    public static TCWatchDialLayout parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static TCWatchDialLayout parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static TCWatchDialLayout parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static TCWatchDialLayout parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static TCWatchDialLayout parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static TCWatchDialLayout parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static TCWatchDialLayout parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCWatchDialLayout parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare Builder. Any other instance
        // is merged, which copies only its non-default fields.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
        // The parent is notified through onChanged when this builder is nested inside another
        // message's builder.
        return new Builder(builderParent);
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and Builder the first time it is used, then
        // returns the same table on later calls.
        return TcDialLayout.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayout_fieldAccessorTable.ensureFieldAccessorsInitialized(TCWatchDialLayout.class, Builder.class);
    }

    @Override
    public TCWatchDialLayout getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        // Short-circuits on identity before any field work.
        if (obj == this) {
            return true;
        }
        // Other message types fall back to the superclass comparison.
        if (!(obj instanceof TCWatchDialLayout)) {
            return super.equals(obj);
        }
        TCWatchDialLayout other = (TCWatchDialLayout) obj;
        // The enum fields are compared as raw numbers, so two unrecognized values are equal only
        // when their numbers match.
        if (this.timePosition_ != other.timePosition_) {
            return false;
        }
        if (this.timeTopContent_ != other.timeTopContent_) {
            return false;
        }
        if (this.timeBottomContent_ != other.timeBottomContent_) {
            return false;
        }
        if (getTextColor() != other.getTextColor()) {
            return false;
        }
        if (!getBackgroundPictureMd5().equals(other.getBackgroundPictureMd5())) {
            return false;
        }
        if (getHeight() != other.getHeight()) {
            return false;
        }
        if (getWidth() != other.getWidth()) {
            return false;
        }
        if (getThumHeight() != other.getThumHeight()) {
            return false;
        }
        if (getThumWidth() != other.getThumWidth()) {
            return false;
        }
        // Presence is compared before content, so an absent status and an explicitly set default
        // status make the messages unequal.
        if (hasResponseStatus() != other.hasResponseStatus()) {
            return false;
        }
        if (hasResponseStatus() && !getResponseStatus().equals(other.getResponseStatus())) {
            return false;
        }
        // Unknown fields kept from parsing take part in equality as well.
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public String getBackgroundPictureMd5() {
        Object obj = this.backgroundPictureMd5_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        this.backgroundPictureMd5_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getBackgroundPictureMd5Bytes() {
        Object obj = this.backgroundPictureMd5_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.backgroundPictureMd5_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public int getHeight() {
        return this.height_;
    }

    @Override
    public Parser<TCWatchDialLayout> getParserForType() {
        return PARSER;
    }

    @Override
    public TCResponseStatus getResponseStatus() {
        TCResponseStatus responseStatus = this.responseStatus_;
        return responseStatus == null ? TCResponseStatus.getDefaultInstance() : responseStatus;
    }

    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        TCResponseStatus responseStatus = this.responseStatus_;
        return responseStatus == null ? TCResponseStatus.getDefaultInstance() : responseStatus;
    }

    @Override
    public int getSerializedSize() {
        int cachedSize = this.memoizedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        // Each enum field is skipped when it equals the number of the named constant
        // (WATCH_FACE_TIME_TOP_DIAL or WATCH_FACE_CONTENT_CLOSE_DIAL), not when it equals a
        // literal 0.
        int computeEnumSize = this.timePosition_ != TCDialTimePosition.WATCH_FACE_TIME_TOP_DIAL.getNumber() ? CodedOutputStream.computeEnumSize(1, this.timePosition_) + 0 : 0;
        if (this.timeTopContent_ != TCDialTimeContent.WATCH_FACE_CONTENT_CLOSE_DIAL.getNumber()) {
            computeEnumSize += CodedOutputStream.computeEnumSize(2, this.timeTopContent_);
        }
        if (this.timeBottomContent_ != TCDialTimeContent.WATCH_FACE_CONTENT_CLOSE_DIAL.getNumber()) {
            computeEnumSize += CodedOutputStream.computeEnumSize(3, this.timeBottomContent_);
        }
        int textColor = this.textColor_;
        if (textColor != 0) {
            computeEnumSize += CodedOutputStream.computeInt32Size(4, textColor);
        }
        // isStringEmpty accepts either stored form, so the field is skipped whether it holds an
        // empty String or an empty ByteString.
        if (!GeneratedMessage.isStringEmpty(this.backgroundPictureMd5_)) {
            computeEnumSize += GeneratedMessage.computeStringSize(5, this.backgroundPictureMd5_);
        }
        int height = this.height_;
        if (height != 0) {
            computeEnumSize += CodedOutputStream.computeInt32Size(6, height);
        }
        int width = this.width_;
        if (width != 0) {
            computeEnumSize += CodedOutputStream.computeInt32Size(7, width);
        }
        int thumHeight = this.thumHeight_;
        if (thumHeight != 0) {
            computeEnumSize += CodedOutputStream.computeInt32Size(8, thumHeight);
        }
        int thumWidth = this.thumWidth_;
        if (thumWidth != 0) {
            computeEnumSize += CodedOutputStream.computeInt32Size(9, thumWidth);
        }
        // The status is counted whenever it is present, even if it equals its default. Its tag 802
        // takes two varint bytes, followed by a length prefix and the nested body.
        if ((this.bitField0_ & 1) != 0) {
            computeEnumSize += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        // Unknown fields kept from parsing are added so that they are written back out unchanged.
        int serializedSize = getUnknownFields().getSerializedSize() + computeEnumSize;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public int getTextColor() {
        return this.textColor_;
    }

    @Override
    public int getThumHeight() {
        return this.thumHeight_;
    }

    @Override
    public int getThumWidth() {
        return this.thumWidth_;
    }

    @Override
    public TCDialTimeContent getTimeBottomContent() {
        // forNumber yields null for numbers that have no constant, and UNRECOGNIZED stands in
        // then. The raw number is still available from getTimeBottomContentValue.
        TCDialTimeContent forNumber = TCDialTimeContent.forNumber(this.timeBottomContent_);
        return forNumber == null ? TCDialTimeContent.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getTimeBottomContentValue() {
        return this.timeBottomContent_;
    }

    @Override
    public TCDialTimePosition getTimePosition() {
        // Same fallback as the other enum getters: unknown numbers map to UNRECOGNIZED while the
        // stored int is kept.
        TCDialTimePosition forNumber = TCDialTimePosition.forNumber(this.timePosition_);
        return forNumber == null ? TCDialTimePosition.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getTimePositionValue() {
        return this.timePosition_;
    }

    @Override
    public TCDialTimeContent getTimeTopContent() {
        TCDialTimeContent forNumber = TCDialTimeContent.forNumber(this.timeTopContent_);
        return forNumber == null ? TCDialTimeContent.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getTimeTopContentValue() {
        return this.timeTopContent_;
    }

    @Override
    public int getWidth() {
        return this.width_;
    }

    @Override
    public boolean hasResponseStatus() {
        // Presence comes from bit 1 of this message's mask. The builder uses bit 512 for the same
        // field, and buildPartial0 maps one to the other.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int hashCode() {
        int cachedHash = this.memoizedHashCode;
        if (cachedHash != 0) {
            return cachedHash;
        }
        int hashCode = ((((((((((((((((((((((((((((((((((((getDescriptor().hashCode() + 779) * 37) + 1) * 53) + this.timePosition_) * 37) + 2) * 53) + this.timeTopContent_) * 37) + 3) * 53) + this.timeBottomContent_) * 37) + 4) * 53) + getTextColor()) * 37) + 5) * 53) + getBackgroundPictureMd5().hashCode()) * 37) + 6) * 53) + getHeight()) * 37) + 7) * 53) + getWidth()) * 37) + 8) * 53) + getThumHeight()) * 37) + 9) * 53) + getThumWidth();
        // The status is folded in only when present, using the result of FieldHasher.hashField on
        // the running hash with 37, 100 and 53, plus the status's own hash.
        if (hasResponseStatus()) {
            hashCode = FieldHasher.hashField(hashCode, 37, 100, 53) + getResponseStatus().hashCode();
        }
        // Unknown fields come last, with multiplier 29, so messages that are equal by equals also
        // get equal hashes.
        int result = (hashCode * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = result;
        return result;
    }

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
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.timePosition_ != TCDialTimePosition.WATCH_FACE_TIME_TOP_DIAL.getNumber()) {
            codedOutputStream.writeEnum(1, this.timePosition_);
        }
        if (this.timeTopContent_ != TCDialTimeContent.WATCH_FACE_CONTENT_CLOSE_DIAL.getNumber()) {
            codedOutputStream.writeEnum(2, this.timeTopContent_);
        }
        if (this.timeBottomContent_ != TCDialTimeContent.WATCH_FACE_CONTENT_CLOSE_DIAL.getNumber()) {
            codedOutputStream.writeEnum(3, this.timeBottomContent_);
        }
        int textColor = this.textColor_;
        if (textColor != 0) {
            codedOutputStream.writeInt32(4, textColor);
        }
        if (!GeneratedMessage.isStringEmpty(this.backgroundPictureMd5_)) {
            GeneratedMessage.writeString(codedOutputStream, 5, this.backgroundPictureMd5_);
        }
        int height = this.height_;
        if (height != 0) {
            codedOutputStream.writeInt32(6, height);
        }
        int width = this.width_;
        if (width != 0) {
            codedOutputStream.writeInt32(7, width);
        }
        int thumHeight = this.thumHeight_;
        if (thumHeight != 0) {
            codedOutputStream.writeInt32(8, thumHeight);
        }
        int thumWidth = this.thumWidth_;
        if (thumWidth != 0) {
            codedOutputStream.writeInt32(9, thumWidth);
        }
        if ((this.bitField0_ & 1) != 0) {
            // Present statuses are always written, even empty ones, so the receiver sees the field
            // as set.
            codedOutputStream.writeMessage(100, getResponseStatus());
        }
        // Unknown fields are appended last, after all known fields.
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Mutable counterpart of the message. The fields in number order take bits 1 through 256
     * (timePosition 1, timeTopContent 2, timeBottomContent 4, textColor 8, background checksum 16,
     * height 32, width 64, thumHeight 128, thumWidth 256), and the status takes 512. buildPartial
     * copies only flagged fields.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCWatchDialLayoutOrBuilder {
        private int bitField0_;
        private Object backgroundPictureMd5_;
        private int height_;
        /**
         * The status lives in only one place at a time: in responseStatus_ until a nested builder
         * is requested, and then in responseStatusBuilder_ with responseStatus_ set to null. The
         * getters check the nested builder first.
         */
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
        private TCResponseStatus responseStatus_;
        private int textColor_;
        private int thumHeight_;
        private int thumWidth_;
        private int timeBottomContent_;
        private int timePosition_;
        private int timeTopContent_;
        private int width_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcDialLayout.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayout_descriptor;
        }

        /**
         * When GeneratedMessage.alwaysUseFieldBuilders is set, the status field builder is created
         * up front instead of on first use.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }

        /**
         * Resets to the default instance's value, the empty string, and clears bit 16, since -17
         * is ~16.
         */
        public Builder clearBackgroundPictureMd5() {
            this.backgroundPictureMd5_ = TCWatchDialLayout.getDefaultInstance().getBackgroundPictureMd5();
            this.bitField0_ &= -17;
            onChanged();
            return this;
        }

        public Builder clearHeight() {
            // Each clear method ANDs the mask with the complement of its own bit; here -33 is ~32.
            // It then resets the value to 0.
            this.bitField0_ &= -33;
            this.height_ = 0;
            onChanged();
            return this;
        }

        /**
         * Clears bit 512 and drops both storage places for the status, so the next read returns
         * TCResponseStatus's default instance.
         */
        public Builder clearResponseStatus() {
            this.bitField0_ &= -513;
            this.responseStatus_ = null;
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.responseStatusBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public Builder clearTextColor() {
            this.bitField0_ &= -9;
            this.textColor_ = 0;
            onChanged();
            return this;
        }

        public Builder clearThumHeight() {
            this.bitField0_ &= -129;
            this.thumHeight_ = 0;
            onChanged();
            return this;
        }

        public Builder clearThumWidth() {
            this.bitField0_ &= -257;
            this.thumWidth_ = 0;
            onChanged();
            return this;
        }

        public Builder clearTimeBottomContent() {
            this.bitField0_ &= -5;
            this.timeBottomContent_ = 0;
            onChanged();
            return this;
        }

        public Builder clearTimePosition() {
            this.bitField0_ &= -2;
            this.timePosition_ = 0;
            onChanged();
            return this;
        }

        public Builder clearTimeTopContent() {
            this.bitField0_ &= -3;
            this.timeTopContent_ = 0;
            onChanged();
            return this;
        }

        public Builder clearWidth() {
            this.bitField0_ &= -65;
            this.width_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getBackgroundPictureMd5() {
            // Same lazy UTF-8 decode-and-cache as the message getter, applied to the builder's own
            // copy.
            Object obj = this.backgroundPictureMd5_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.backgroundPictureMd5_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getBackgroundPictureMd5Bytes() {
            Object obj = this.backgroundPictureMd5_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.backgroundPictureMd5_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcDialLayout.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayout_descriptor;
        }

        @Override
        public int getHeight() {
            return this.height_;
        }

        @Override
        public TCResponseStatus getResponseStatus() {
            // With a nested builder this returns that builder's current message. Otherwise it
            // returns the stored status, or the default instance when none has been set.
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            return singleFieldBuilder == null ? this.responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : this.responseStatus_ : singleFieldBuilder.getMessage();
        }

        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            // Returns the live nested builder when one exists, so callers see edits in progress.
            // Otherwise it returns the stored or default message.
            return singleFieldBuilder != null ? singleFieldBuilder.getMessageOrBuilder() : this.responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : this.responseStatus_;
        }

        @Override
        public int getTextColor() {
            return this.textColor_;
        }

        @Override
        public int getThumHeight() {
            return this.thumHeight_;
        }

        @Override
        public int getThumWidth() {
            return this.thumWidth_;
        }

        @Override
        public TCDialTimeContent getTimeBottomContent() {
            TCDialTimeContent forNumber = TCDialTimeContent.forNumber(this.timeBottomContent_);
            return forNumber == null ? TCDialTimeContent.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getTimeBottomContentValue() {
            return this.timeBottomContent_;
        }

        @Override
        public TCDialTimePosition getTimePosition() {
            TCDialTimePosition forNumber = TCDialTimePosition.forNumber(this.timePosition_);
            return forNumber == null ? TCDialTimePosition.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getTimePositionValue() {
            return this.timePosition_;
        }

        @Override
        public TCDialTimeContent getTimeTopContent() {
            TCDialTimeContent forNumber = TCDialTimeContent.forNumber(this.timeTopContent_);
            return forNumber == null ? TCDialTimeContent.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getTimeTopContentValue() {
            return this.timeTopContent_;
        }

        @Override
        public int getWidth() {
            return this.width_;
        }

        @Override
        public boolean hasResponseStatus() {
            // Tests builder bit 512, not bit 1 as the built message does.
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcDialLayout.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayout_fieldAccessorTable.ensureFieldAccessorsInitialized(TCWatchDialLayout.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Without a nested builder, a status that is already set and not the default is merged
         * field by field through getResponseStatusBuilder, which moves it into a new nested
         * builder. Otherwise the argument simply replaces the stored status. With a nested
         * builder, the argument is merged into it.
         */
        public Builder mergeResponseStatus(TCResponseStatus responseStatus) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                if ((this.bitField0_ & 512) != 0) {
                    TCResponseStatus currentStatus = this.responseStatus_;
                    if (currentStatus != null && currentStatus != TCResponseStatus.getDefaultInstance()) {
                        getResponseStatusBuilder().mergeFrom(responseStatus);
                    } else {
                        this.responseStatus_ = responseStatus;
                    }
                } else {
                    this.responseStatus_ = responseStatus;
                }
            } else {
                singleFieldBuilder.mergeFrom(responseStatus);
            }
            // The bit and onChanged here depend on responseStatus_ being non-null. In the
            // nested-builder paths, getResponseStatusBuilder has already set bit 512.
            if (this.responseStatus_ != null) {
                this.bitField0_ |= 512;
                onChanged();
            }
            return this;
        }

        public Builder setBackgroundPictureMd5(String str) {
            // getClass() is a null check that throws NullPointerException before any state
            // changes.
            str.getClass();
            this.backgroundPictureMd5_ = str;
            this.bitField0_ |= 16;
            onChanged();
            return this;
        }

        public Builder setBackgroundPictureMd5Bytes(ByteString byteString) {
            byteString.getClass();
            // Rejects a byte string that is not valid UTF-8 before storing it, so the String
            // getters can later decode it without error.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.backgroundPictureMd5_ = byteString;
            this.bitField0_ |= 16;
            onChanged();
            return this;
        }

        /**
         * No range check is made. Setting 0 still sets bit 32, but writeTo then omits the field
         * because 0 is its default.
         */
        public Builder setHeight(int value) {
            this.height_ = value;
            this.bitField0_ |= 32;
            onChanged();
            return this;
        }

        public Builder setTextColor(int value) {
            this.textColor_ = value;
            this.bitField0_ |= 8;
            onChanged();
            return this;
        }

        public Builder setThumHeight(int value) {
            this.thumHeight_ = value;
            this.bitField0_ |= 128;
            onChanged();
            return this;
        }

        public Builder setThumWidth(int value) {
            this.thumWidth_ = value;
            this.bitField0_ |= 256;
            onChanged();
            return this;
        }

        public Builder setTimeBottomContent(TCDialTimeContent content) {
            // Besides rejecting null, getNumber on UNRECOGNIZED throws for generated enums, so
            // that constant cannot be stored through this setter.
            content.getClass();
            this.bitField0_ |= 4;
            this.timeBottomContent_ = content.getNumber();
            onChanged();
            return this;
        }

        public Builder setTimeBottomContentValue(int value) {
            // Accepts any int, including numbers that have no TCDialTimeContent constant;
            // getTimeBottomContent then reports UNRECOGNIZED.
            this.timeBottomContent_ = value;
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder setTimePosition(TCDialTimePosition position) {
            position.getClass();
            this.bitField0_ |= 1;
            this.timePosition_ = position.getNumber();
            onChanged();
            return this;
        }

        public Builder setTimePositionValue(int value) {
            // Raw-number variant of setTimePosition. It skips the enum lookup, so unknown numbers
            // are stored as given.
            this.timePosition_ = value;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder setTimeTopContent(TCDialTimeContent content) {
            content.getClass();
            this.bitField0_ |= 2;
            this.timeTopContent_ = content.getNumber();
            onChanged();
            return this;
        }

        public Builder setTimeTopContentValue(int value) {
            this.timeTopContent_ = value;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder setWidth(int value) {
            this.width_ = value;
            this.bitField0_ |= 64;
            onChanged();
            return this;
        }

        public Builder mergeFrom(TCWatchDialLayout layout) {
            // An identity check against the default instance: nothing to merge.
            if (layout == TCWatchDialLayout.getDefaultInstance()) {
                return this;
            }
            // Scalars are copied only when non-zero or non-empty, so merging can never reset a
            // field here to zero. For example, merging a layout with width 0 leaves this builder's
            // width as it is.
            if (layout.timePosition_ != 0) {
                setTimePositionValue(layout.getTimePositionValue());
            }
            if (layout.timeTopContent_ != 0) {
                setTimeTopContentValue(layout.getTimeTopContentValue());
            }
            if (layout.timeBottomContent_ != 0) {
                setTimeBottomContentValue(layout.getTimeBottomContentValue());
            }
            if (layout.getTextColor() != 0) {
                setTextColor(layout.getTextColor());
            }
            if (!layout.getBackgroundPictureMd5().isEmpty()) {
                // Copies the stored object as is, String or ByteString, and sets bit 16 directly
                // rather than going through a setter.
                this.backgroundPictureMd5_ = layout.backgroundPictureMd5_;
                this.bitField0_ |= 16;
                onChanged();
            }
            if (layout.getHeight() != 0) {
                setHeight(layout.getHeight());
            }
            if (layout.getWidth() != 0) {
                setWidth(layout.getWidth());
            }
            if (layout.getThumHeight() != 0) {
                setThumHeight(layout.getThumHeight());
            }
            if (layout.getThumWidth() != 0) {
                setThumWidth(layout.getThumWidth());
            }
            // The status is merged into any existing one rather than replacing it, via
            // mergeResponseStatus.
            if (layout.hasResponseStatus()) {
                mergeResponseStatus(layout.getResponseStatus());
            }
            // Unknown fields from the source are merged in as well, so fields this class does not
            // know about are carried over.
            mergeUnknownFields(layout.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * The fields not listed here keep Java's default 0, and bitField0_ starts empty.
         */
        private Builder() {
            this.timePosition_ = 0;
            this.timeTopContent_ = 0;
            this.timeBottomContent_ = 0;
            this.backgroundPictureMd5_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(AbstractMessage.BuilderParent builderParent) {
            super(builderParent);
            this.timePosition_ = 0;
            this.timeTopContent_ = 0;
            this.timeBottomContent_ = 0;
            this.backgroundPictureMd5_ = "";
            maybeForceBuilderInitialization();
        }

        @Override
        public TCWatchDialLayout build() {
            // isInitialized on the built message always returns true here, so the exception branch
            // is never taken for this type.
            TCWatchDialLayout buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public TCWatchDialLayout buildPartial() {
            // When no bits are set the constructor's defaults are final, so the copy is skipped.
            // onBuilt is called in either case.
            TCWatchDialLayout layout = new TCWatchDialLayout(this);
            if (this.bitField0_ != 0) {
                buildPartial0(layout);
            }
            onBuilt();
            return layout;
        }

        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.timePosition_ = 0;
            this.timeTopContent_ = 0;
            this.timeBottomContent_ = 0;
            this.textColor_ = 0;
            this.backgroundPictureMd5_ = "";
            this.height_ = 0;
            this.width_ = 0;
            this.thumHeight_ = 0;
            this.thumWidth_ = 0;
            this.responseStatus_ = null;
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Builder mergeFrom(Message message) {
            // A message of this same type takes the typed merge. Any other message goes through
            // the superclass's descriptor-based merge.
            if (message instanceof TCWatchDialLayout) {
                return mergeFrom((TCWatchDialLayout) message);
            }
            super.mergeFrom(message);
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Null check on the registry, done before any bytes are read.
            extensionRegistryLite.getClass();
            boolean done = false;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 8) {
                        this.timePosition_ = codedInputStream.readEnum();
                        this.bitField0_ |= 1;
                    } else if (readTag == 16) {
                        this.timeTopContent_ = codedInputStream.readEnum();
                        this.bitField0_ |= 2;
                    } else if (readTag == 24) {
                        this.timeBottomContent_ = codedInputStream.readEnum();
                        this.bitField0_ |= 4;
                    } else if (readTag == 32) {
                        this.textColor_ = codedInputStream.readInt32();
                        this.bitField0_ |= 8;
                    } else if (readTag == 42) {
                        // readStringRequireUtf8 fails on invalid UTF-8, so the stored value is
                        // always a decoded String.
                        this.backgroundPictureMd5_ = codedInputStream.readStringRequireUtf8();
                        this.bitField0_ |= 16;
                    } else if (readTag == 48) {
                        this.height_ = codedInputStream.readInt32();
                        this.bitField0_ |= 32;
                    } else if (readTag == 56) {
                        this.width_ = codedInputStream.readInt32();
                        this.bitField0_ |= 64;
                    } else if (readTag == 64) {
                        this.thumHeight_ = codedInputStream.readInt32();
                        this.bitField0_ |= 128;
                    } else if (readTag == 72) {
                        this.thumWidth_ = codedInputStream.readInt32();
                        this.bitField0_ |= 256;
                    } else if (readTag == 802) {
                        // Reads the nested message straight into the status field builder,
                        // creating that builder if needed, so it merges with any status already
                        // present.
                        codedInputStream.readMessage(internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField0_ |= 512;
                    } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // When the parse exception only wraps an I/O error, the underlying IOException is
                // thrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder is told about the fields read
                // before the error.
                onChanged();
            }
            return this;
        }

        /**
         * Copies each flagged field into the new message. For example, builder bits 0x220 (height
         * and status) copy height_ and the status, and set the message's bitField0_ to 1.
         */
        private void buildPartial0(TCWatchDialLayout layout) {
            int toBitField;
            int fromBitField = this.bitField0_;
            if ((fromBitField & 1) != 0) {
                layout.timePosition_ = this.timePosition_;
            }
            if ((fromBitField & 2) != 0) {
                layout.timeTopContent_ = this.timeTopContent_;
            }
            if ((fromBitField & 4) != 0) {
                layout.timeBottomContent_ = this.timeBottomContent_;
            }
            if ((fromBitField & 8) != 0) {
                layout.textColor_ = this.textColor_;
            }
            if ((fromBitField & 16) != 0) {
                layout.backgroundPictureMd5_ = this.backgroundPictureMd5_;
            }
            if ((fromBitField & 32) != 0) {
                layout.height_ = this.height_;
            }
            if ((fromBitField & 64) != 0) {
                layout.width_ = this.width_;
            }
            if ((fromBitField & 128) != 0) {
                layout.thumHeight_ = this.thumHeight_;
            }
            if ((fromBitField & 256) != 0) {
                layout.thumWidth_ = this.thumWidth_;
            }
            if ((fromBitField & 512) != 0) {
                SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
                // With a nested builder the status is built from it; otherwise the stored message
                // is used as it is.
                layout.responseStatus_ = singleFieldBuilder == null ? this.responseStatus_ : singleFieldBuilder.build();
                toBitField = 1;
            } else {
                toBitField = 0;
            }
            layout.bitField0_ |= toBitField;
        }

        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder() {
            // Created on first use and seeded with the current status, or the default.
            // responseStatus_ is then cleared so that the nested builder is the only copy.
            if (this.responseStatusBuilder_ == null) {
                this.responseStatusBuilder_ = new SingleFieldBuilder<>(getResponseStatus(), getParentForChildren(), isClean());
                this.responseStatus_ = null;
            }
            return this.responseStatusBuilder_;
        }

        public Builder setResponseStatus(TCResponseStatus.Builder builder) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // Builds the argument immediately, so later edits to the passed builder do not
                // reach this one.
                this.responseStatus_ = builder.build();
            } else {
                singleFieldBuilder.setMessage(builder.build());
            }
            this.bitField0_ |= 512;
            onChanged();
            return this;
        }

        public Builder setResponseStatus(TCResponseStatus responseStatus) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // The null check runs only when no nested builder exists. With a nested builder
                // the value is passed on to it instead.
                responseStatus.getClass();
                this.responseStatus_ = responseStatus;
            } else {
                singleFieldBuilder.setMessage(responseStatus);
            }
            this.bitField0_ |= 512;
            onChanged();
            return this;
        }

        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Marks the status present even if the returned builder is never changed, so an empty
            // field 100 is then written.
            this.bitField0_ |= 512;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        @Override
        public TCWatchDialLayout getDefaultInstanceForType() {
            return TCWatchDialLayout.getDefaultInstance();
        }
    }
}
