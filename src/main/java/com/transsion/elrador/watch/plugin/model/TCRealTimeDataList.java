/*
 * Holds an ordered list of TCStoreRealtimeData entries (field 1) and an optional TCResponseStatus
 * (field 100) as a protocol buffer message, with a nested Builder that assembles one. Incoming
 * bytes go through the shared PARSER, which feeds them to Builder.mergeFrom and returns what
 * buildPartial produces; writeTo and getSerializedSize walk the same fields in the same order to
 * emit them. The Builder keeps each field either as a plain value or list, or, once a nested
 * builder is requested, inside a SingleFieldBuilder or RepeatedFieldBuilder, and its accessors
 * check the field builder first. Bit flags record presence and list ownership, with different
 * meanings in message and builder. The message caches its size, hash and initialization result,
 * and its fields are written only while buildPartial assembles it.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the same read interface as Builder, so code typed as TCRealTimeDataListOrBuilder can
 * read either a finished message or one still being built.
 */
public final class TCRealTimeDataList extends GeneratedMessage implements TCRealTimeDataListOrBuilder {

    /**
     * Shared empty message returned by getDefaultInstance; created in the static block before
     * PARSER, and compared by identity in toBuilder and Builder.mergeFrom to skip work that would
     * copy nothing.
     */
    private static final TCRealTimeDataList DEFAULT_INSTANCE;

    /**
     * Every static parseFrom and parseDelimitedFrom overload routes through this one parser.
     */
    private static final Parser<TCRealTimeDataList> PARSER;
    /**
     * The wire code in writeTo, getSerializedSize and the Builder's parse loop uses the literals
     * 1, 100, 10 and 802 directly, so changing these constants alone changes nothing on the wire.
     */
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    public static final int STOREREALTIMEDATA_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;

    static {
        // Checks at class load that the protobuf runtime on the classpath can run this message
        // class; a mismatch makes class initialization fail.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCRealTimeDataList.class.getName());
        DEFAULT_INSTANCE = new TCRealTimeDataList();
        PARSER = new AbstractParser<TCRealTimeDataList>() {
            @Override
            public TCRealTimeDataList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Each parse starts from a fresh empty builder, so nothing from an earlier parse
                // carries over.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure the fields read so far are built and attached to the exception,
                    // so a caller can still get the partial message through getUnfinishedMessage.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Turned into the parser's checked exception type so callers handle a single
                    // kind of failure.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the initialization check; AbstractParser's public parseFrom
                // methods apply that check after this returns.
                return builder.buildPartial();
            }
        };
    }

    /**
     * Bit value 1 means responseStatus was present when built; it is copied from the Builder's bit
     * value 2 in buildPartial0.
     */
    private int bitField0_;
    /**
     * Null when never set; the getters substitute the default instance instead of returning null.
     */
    private TCResponseStatus responseStatus_;
    /**
     * -1 means not yet computed, 1 means true, 0 means false; see isInitialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Replaced by buildPartialRepeatedFields with the list the builder holds at build time.
     */
    private List<TCStoreRealtimeData> storeRealtimeData_;

    /**
     * Called from Builder.buildPartial, which fills the fields right after construction.
     */
    private TCRealTimeDataList(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used for the default instance; the list starts empty so readers never see null.
     */
    private TCRealTimeDataList() {
        this.storeRealtimeData_ = Collections.emptyList();
    }

    /**
     * The default instance has nothing to copy, so this yields a bare builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's fields into a new builder through mergeFrom; the prototype is left as
     * it was.
     */
    public static Builder newBuilder(TCRealTimeDataList prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads go straight to PARSER and throw
     * InvalidProtocolBufferException on malformed input, carrying the partly read message.
     */
    public static TCRealTimeDataList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static TCRealTimeDataList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static TCRealTimeDataList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static TCRealTimeDataList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static TCRealTimeDataList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static TCRealTimeDataList parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    /**
     * Stream overloads go through parseWithIOException, which hands back an underlying stream
     * failure to the caller as a plain IOException.
     */
    public static TCRealTimeDataList parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream);
    }

    public static TCRealTimeDataList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCRealTimeDataList parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
    }

    public static TCRealTimeDataList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream; returns null if the stream is already at its end.
     */
    public static TCRealTimeDataList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static TCRealTimeDataList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCRealTimeDataList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor lives in a static field of TcSport; hashCode and the reflection accessors
     * depend on it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataList_descriptor;
    }

    public static Parser<TCRealTimeDataList> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Anything that is not a TCRealTimeDataList is left to the superclass comparison.
        if (!(obj instanceof TCRealTimeDataList)) {
            return super.equals(obj);
        }
        TCRealTimeDataList tCRealTimeDataList = (TCRealTimeDataList) obj;
        // List is compared element by element first, then presence of the status; a message
        // holding an explicit default status differs from one with no status, because presence is
        // checked before value.
        if (getStoreRealtimeDataList().equals(tCRealTimeDataList.getStoreRealtimeDataList()) && hasResponseStatus() == tCRealTimeDataList.hasResponseStatus()) {
            // The status value is compared only when both have one; unknown fields must match too.
            return (!hasResponseStatus() || getResponseStatus().equals(tCRealTimeDataList.getResponseStatus())) && getUnknownFields().equals(tCRealTimeDataList.getUnknownFields());
        }
        return false;
    }

    @Override
    public TCRealTimeDataList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<TCRealTimeDataList> getParserForType() {
        return PARSER;
    }

    /**
     * An absent status reads as the default instance, so use hasResponseStatus to tell unset from
     * set-to-default.
     */
    @Override
    public TCResponseStatus getResponseStatus() {
        TCResponseStatus tCResponseStatus = this.responseStatus_;
        return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
    }

    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        TCResponseStatus tCResponseStatus = this.responseStatus_;
        return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cached value stays valid because the fields no longer
        // change after buildPartial.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int index = 0; index < this.storeRealtimeData_.size(); index++) {
            // Each entry costs a one-byte tag, a varint length and its own size: a 5-byte entry
            // adds 1 + 1 + 5 = 7.
            total += CodedOutputStream.computeMessageSize(1, this.storeRealtimeData_.get(index));
        }
        if ((this.bitField0_ & 1) != 0) {
            // Field 100's tag 802 takes two varint bytes, so a 3-byte status adds 2 + 1 + 3 = 6;
            // with the entry above the total is 13 before unknown fields.
            total += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        int serializedSize = total + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public TCStoreRealtimeData getStoreRealtimeData(int i) {
        // Index must lie in 0 to count minus 1; anything else throws from the list.
        return this.storeRealtimeData_.get(i);
    }

    @Override
    public int getStoreRealtimeDataCount() {
        return this.storeRealtimeData_.size();
    }

    @Override
    public List<TCStoreRealtimeData> getStoreRealtimeDataList() {
        // Returns the stored list itself rather than a copy.
        return this.storeRealtimeData_;
    }

    @Override
    public TCStoreRealtimeDataOrBuilder getStoreRealtimeDataOrBuilder(int i) {
        return this.storeRealtimeData_.get(i);
    }

    @Override
    public List<? extends TCStoreRealtimeDataOrBuilder> getStoreRealtimeDataOrBuilderList() {
        return this.storeRealtimeData_;
    }

    @Override
    public boolean hasResponseStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so the result is stored after the first call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // The seed mixes in the descriptor's hash; each present field is then folded in through
        // FieldHasher.hashField with the running hash, 37, its field number and 53, before the
        // value's own hash is added.
        int hashCode = getDescriptor().hashCode() + 779;
        // An empty list adds nothing, matching equals, where two empty lists compare equal.
        if (getStoreRealtimeDataCount() > 0) {
            hashCode = FieldHasher.hashField(hashCode, 37, 1, 53) + getStoreRealtimeDataList().hashCode();
        }
        if (hasResponseStatus()) {
            hashCode = FieldHasher.hashField(hashCode, 37, 100, 53) + getResponseStatus().hashCode();
        }
        // Unknown fields are folded in last, matching equals, which also compares them.
        int result = (hashCode * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCRealTimeDataList.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Nothing here requires a field to be set, so the first call stores 1 and each call
        // returns true.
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
    public Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
        // Used when this message is nested in a parent builder, so edits through the child builder
        // reach the parent.
        return new Builder(builderParent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare builder; any other message
        // is merged in field by field.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Entries are written in list order under field 1, then the status under field 100 if
        // present, then unknown fields; getSerializedSize has to count exactly these same pieces.
        for (int i = 0; i < this.storeRealtimeData_.size(); i++) {
            codedOutputStream.writeMessage(1, this.storeRealtimeData_.get(i));
        }
        if ((this.bitField0_ & 1) != 0) {
            codedOutputStream.writeMessage(100, getResponseStatus());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Keeps each field as a plain value guarded by bitField0_ until a nested builder is requested;
     * from then on the plain field is null and reads and writes go through the field builder.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCRealTimeDataListOrBuilder {
        /**
         * Bit value 1 means storeRealtimeData_ is a private ArrayList this builder may change in
         * place; bit value 2 means the status is set. The masks -2 and -3 clear these bits.
         */
        private int bitField0_;
        /**
         * Non-null once a nested status builder is requested; responseStatus_ is null from then
         * on.
         */
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
        private TCResponseStatus responseStatus_;
        /**
         * Non-null once nested entry builders are requested; storeRealtimeData_ is null from then
         * on.
         */
        private RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> storeRealtimeDataBuilder_;
        /**
         * Starts as the shared empty list with bit 1 clear, so the first edit copies it into a new
         * ArrayList.
         */
        private List<TCStoreRealtimeData> storeRealtimeData_ = Collections.emptyList();

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(AbstractMessage.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        /**
         * Maps the builder's bit value 2 onto the message's bit value 1; the status comes from the
         * field builder's build when one exists, otherwise from the plain field.
         */
        private void buildPartial0(TCRealTimeDataList tCRealTimeDataList) {
            int i;
            if ((this.bitField0_ & 2) != 0) {
                SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
                tCRealTimeDataList.responseStatus_ = singleFieldBuilder == null ? this.responseStatus_ : singleFieldBuilder.build();
                i = 1;
            } else {
                i = 0;
            }
            tCRealTimeDataList.bitField0_ |= i;
        }

        private void buildPartialRepeatedFields(TCRealTimeDataList tCRealTimeDataList) {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            // With a field builder, its build supplies the list and the plain list is ignored.
            if (repeatedFieldBuilder != null) {
                tCRealTimeDataList.storeRealtimeData_ = repeatedFieldBuilder.build();
                return;
            }
            // A list this builder owns is wrapped read-only and bit 1 cleared, so the built
            // message and builder share it and the next builder edit copies it first instead of
            // changing the message.
            if ((this.bitField0_ & 1) != 0) {
                this.storeRealtimeData_ = Collections.unmodifiableList(this.storeRealtimeData_);
                this.bitField0_ &= -2;
            }
            tCRealTimeDataList.storeRealtimeData_ = this.storeRealtimeData_;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataList_descriptor;
        }

        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder() {
            if (this.responseStatusBuilder_ == null) {
                // Seeded with the current status, or the default instance; the plain field is
                // nulled so the field builder becomes its only holder.
                this.responseStatusBuilder_ = new SingleFieldBuilder<>(getResponseStatus(), getParentForChildren(), isClean());
                this.responseStatus_ = null;
            }
            return this.responseStatusBuilder_;
        }

        private RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> internalGetStoreRealtimeDataFieldBuilder() {
            if (this.storeRealtimeDataBuilder_ == null) {
                // Bit 1 tells the field builder whether it already owns the list or must copy it
                // before changing it.
                this.storeRealtimeDataBuilder_ = new RepeatedFieldBuilder<>(this.storeRealtimeData_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.storeRealtimeData_ = null;
            }
            return this.storeRealtimeDataBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag is on, both field builders are created at once, so the plain
            // fields stay unused.
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetStoreRealtimeDataFieldBuilder();
                internalGetResponseStatusFieldBuilder();
            }
        }

        public Builder addAllStoreRealtimeData(Iterable<? extends TCStoreRealtimeData> iterable) {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureStoreRealtimeDataIsMutable();
                // Elements are appended in iteration order, going through the library's addAll
                // helper.
                AbstractMessageLite.Builder.addAll(iterable, this.storeRealtimeData_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(iterable);
            }
            return this;
        }

        public Builder addStoreRealtimeData(TCStoreRealtimeData tCStoreRealtimeData) {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // getClass() throws NullPointerException on a null entry before the list is
                // touched.
                tCStoreRealtimeData.getClass();
                ensureStoreRealtimeDataIsMutable();
                this.storeRealtimeData_.add(tCStoreRealtimeData);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(tCStoreRealtimeData);
            }
            return this;
        }

        public TCStoreRealtimeData.Builder addStoreRealtimeDataBuilder() {
            // Appends a default entry and returns its builder, whose later edits show up in this
            // list; this moves the list into field-builder form.
            return internalGetStoreRealtimeDataFieldBuilder().addBuilder(TCStoreRealtimeData.getDefaultInstance());
        }

        public TCStoreRealtimeData.Builder addStoreRealtimeDataBuilder(int i) {
            // Inserts a default entry at index i, shifting later entries one place right.
            return internalGetStoreRealtimeDataFieldBuilder().addBuilder(i, TCStoreRealtimeData.getDefaultInstance());
        }

        public Builder addStoreRealtimeData(int i, TCStoreRealtimeData tCStoreRealtimeData) {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            if (repeatedFieldBuilder == null) {
                tCStoreRealtimeData.getClass();
                ensureStoreRealtimeDataIsMutable();
                this.storeRealtimeData_.add(i, tCStoreRealtimeData);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(i, tCStoreRealtimeData);
            }
            return this;
        }

        public Builder addStoreRealtimeData(TCStoreRealtimeData.Builder builder) {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureStoreRealtimeDataIsMutable();
                // The given builder is built now, so later edits to it do not reach this list.
                this.storeRealtimeData_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builder.build());
            }
            return this;
        }

        public Builder addStoreRealtimeData(int i, TCStoreRealtimeData.Builder builder) {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureStoreRealtimeDataIsMutable();
                this.storeRealtimeData_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(i, builder.build());
            }
            return this;
        }

        @Override
        public TCRealTimeDataList build() {
            // The message's isInitialized always ends true, so this returns the same result as
            // buildPartial.
            TCRealTimeDataList buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public TCRealTimeDataList buildPartial() {
            TCRealTimeDataList tCRealTimeDataList = new TCRealTimeDataList(this);
            // The list is handled first because it clears bit 1; afterwards bitField0_ is non-zero
            // only when the status bit is set, and only then is buildPartial0 needed.
            buildPartialRepeatedFields(tCRealTimeDataList);
            if (this.bitField0_ != 0) {
                buildPartial0(tCRealTimeDataList);
            }
            // Marks the builder clean, so the next change is reported to a parent builder again.
            onBuilt();
            return tCRealTimeDataList;
        }

        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            // An existing repeated field builder is kept and emptied, while the status field
            // builder is dropped below.
            if (this.storeRealtimeDataBuilder_ == null) {
                this.storeRealtimeData_ = Collections.emptyList();
            } else {
                this.storeRealtimeData_ = null;
                this.storeRealtimeDataBuilder_.clear();
            }
            this.bitField0_ &= -2;
            this.responseStatus_ = null;
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                // Disposing detaches the field builder so it stops reporting changes to this
                // builder.
                singleFieldBuilder.dispose();
                this.responseStatusBuilder_ = null;
            }
            return this;
        }

        public Builder clearResponseStatus() {
            // Clears bit value 2, so hasResponseStatus becomes false.
            this.bitField0_ &= -3;
            this.responseStatus_ = null;
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.responseStatusBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public Builder clearStoreRealtimeData() {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // The shared empty list replaces the old one instead of emptying it, since the old
                // list may be held by a built message.
                this.storeRealtimeData_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        @Override
        public TCRealTimeDataList getDefaultInstanceForType() {
            return TCRealTimeDataList.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataList_descriptor;
        }

        @Override
        public TCResponseStatus getResponseStatus() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                TCResponseStatus tCResponseStatus = this.responseStatus_;
                // Without a field builder, an unset status reads as the default instance, never
                // null.
                return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
            }
            return singleFieldBuilder.getMessage();
        }

        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Marks the status present before returning, so merely asking for the builder makes
            // hasResponseStatus true even if nothing is set on it.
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
            TCResponseStatus tCResponseStatus = this.responseStatus_;
            return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
        }

        @Override
        public TCStoreRealtimeData getStoreRealtimeData(int i) {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            return repeatedFieldBuilder == null ? this.storeRealtimeData_.get(i) : repeatedFieldBuilder.getMessage(i);
        }

        public TCStoreRealtimeData.Builder getStoreRealtimeDataBuilder(int i) {
            // Moves the list into field-builder form; the index must already exist.
            return internalGetStoreRealtimeDataFieldBuilder().getBuilder(i);
        }

        public List<TCStoreRealtimeData.Builder> getStoreRealtimeDataBuilderList() {
            return internalGetStoreRealtimeDataFieldBuilder().getBuilderList();
        }

        @Override
        public int getStoreRealtimeDataCount() {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            return repeatedFieldBuilder == null ? this.storeRealtimeData_.size() : repeatedFieldBuilder.getCount();
        }

        @Override
        public List<TCStoreRealtimeData> getStoreRealtimeDataList() {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            // Read-only view, so callers cannot change the builder's list through it.
            return repeatedFieldBuilder == null ? Collections.unmodifiableList(this.storeRealtimeData_) : repeatedFieldBuilder.getMessageList();
        }

        @Override
        public TCStoreRealtimeDataOrBuilder getStoreRealtimeDataOrBuilder(int i) {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            return repeatedFieldBuilder == null ? this.storeRealtimeData_.get(i) : repeatedFieldBuilder.getMessageOrBuilder(i);
        }

        @Override
        public List<? extends TCStoreRealtimeDataOrBuilder> getStoreRealtimeDataOrBuilderList() {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            return repeatedFieldBuilder != null ? repeatedFieldBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.storeRealtimeData_);
        }

        @Override
        public boolean hasResponseStatus() {
            // The builder tracks the status with bit value 2, unlike the message's bit value 1.
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCRealTimeDataList.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder can be built at any time.
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // A null registry throws NullPointerException before any bytes are read.
            extensionRegistryLite.getClass();
            boolean done = false;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    // A tag of 0 means the input has ended.
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        TCStoreRealtimeData tCStoreRealtimeData = codedInputStream.readMessage(TCStoreRealtimeData.parser(), extensionRegistryLite);
                        RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
                        if (repeatedFieldBuilder == null) {
                            ensureStoreRealtimeDataIsMutable();
                            this.storeRealtimeData_.add(tCStoreRealtimeData);
                        } else {
                            repeatedFieldBuilder.addMessage(tCStoreRealtimeData);
                        }
                    } else if (readTag != 802) {
                        if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } else {
                        // Merges into any status already present instead of replacing it, then
                        // marks it set.
                        codedInputStream.readMessage(internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField0_ |= 2;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Hands back the original IOException when one caused the failure.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent builder still learns of the partial changes.
                onChanged();
            }
            return this;
        }

        @Override
        public Builder mergeFrom(Message message) {
            // A same-type message takes the typed path; any other message is merged through
            // reflection in the superclass.
            if (message instanceof TCRealTimeDataList) {
                return mergeFrom((TCRealTimeDataList) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(TCRealTimeDataList tCRealTimeDataList) {
            // Identity check: the default instance has no fields to merge.
            if (tCRealTimeDataList == TCRealTimeDataList.getDefaultInstance()) {
                return this;
            }
            if (this.storeRealtimeDataBuilder_ == null) {
                if (!tCRealTimeDataList.storeRealtimeData_.isEmpty()) {
                    if (this.storeRealtimeData_.isEmpty()) {
                        // An empty builder list adopts the other message's list by reference and
                        // clears bit 1, so it is copied before any later edit rather than changed
                        // in place.
                        this.storeRealtimeData_ = tCRealTimeDataList.storeRealtimeData_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureStoreRealtimeDataIsMutable();
                        this.storeRealtimeData_.addAll(tCRealTimeDataList.storeRealtimeData_);
                    }
                    onChanged();
                }
            } else if (!tCRealTimeDataList.storeRealtimeData_.isEmpty()) {
                // An empty field builder is dropped and the list adopted the same way, then the
                // field builder is rebuilt only when the library flag forces it.
                if (this.storeRealtimeDataBuilder_.isEmpty()) {
                    this.storeRealtimeDataBuilder_.dispose();
                    this.storeRealtimeDataBuilder_ = null;
                    this.storeRealtimeData_ = tCRealTimeDataList.storeRealtimeData_;
                    this.bitField0_ &= -2;
                    this.storeRealtimeDataBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? internalGetStoreRealtimeDataFieldBuilder() : null;
                } else {
                    // A non-empty field builder receives copies of the other entries after its
                    // own.
                    this.storeRealtimeDataBuilder_.addAllMessages(tCRealTimeDataList.storeRealtimeData_);
                }
            }
            if (tCRealTimeDataList.hasResponseStatus()) {
                // The status is merged field by field into any existing one, not replaced.
                mergeResponseStatus(tCRealTimeDataList.getResponseStatus());
            }
            mergeUnknownFields(tCRealTimeDataList.getUnknownFields());
            onChanged();
            return this;
        }

        public Builder mergeResponseStatus(TCResponseStatus tCResponseStatus) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // When no status is set, or the stored one is the default instance, the incoming
                // status is stored as it is; otherwise it is merged into the existing value
                // through a nested builder, which moves the field into field-builder form.
                if ((this.bitField0_ & 2) == 0 || this.responseStatus_ == null || this.responseStatus_ == TCResponseStatus.getDefaultInstance()) {
                    this.responseStatus_ = tCResponseStatus;
                } else {
                    getResponseStatusBuilder().mergeFrom(tCResponseStatus);
                }
            } else {
                singleFieldBuilder.mergeFrom(tCResponseStatus);
            }
            if (this.responseStatus_ != null) {
                this.bitField0_ |= 2;
                onChanged();
            }
            return this;
        }

        public Builder removeStoreRealtimeData(int i) {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureStoreRealtimeDataIsMutable();
                // Later entries shift one place left; the list is copied first if this builder
                // does not own it.
                this.storeRealtimeData_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(i);
            }
            return this;
        }

        public Builder setResponseStatus(TCResponseStatus.Builder builder) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // The given builder is built once now, so later edits to it are not seen here.
                this.responseStatus_ = builder.build();
            } else {
                singleFieldBuilder.setMessage(builder.build());
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder setResponseStatus(TCResponseStatus tCResponseStatus) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                tCResponseStatus.getClass();
                // Replaces any existing status outright, unlike mergeResponseStatus.
                this.responseStatus_ = tCResponseStatus;
            } else {
                singleFieldBuilder.setMessage(tCResponseStatus);
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder setStoreRealtimeData(int i, TCStoreRealtimeData tCStoreRealtimeData) {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            if (repeatedFieldBuilder == null) {
                tCStoreRealtimeData.getClass();
                ensureStoreRealtimeDataIsMutable();
                // Replaces the entry at index i, which must already exist; a null entry is
                // rejected first.
                this.storeRealtimeData_.set(i, tCStoreRealtimeData);
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, tCStoreRealtimeData);
            }
            return this;
        }

        public Builder setStoreRealtimeData(int i, TCStoreRealtimeData.Builder builder) {
            RepeatedFieldBuilder<TCStoreRealtimeData, TCStoreRealtimeData.Builder, TCStoreRealtimeDataOrBuilder> repeatedFieldBuilder = this.storeRealtimeDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureStoreRealtimeDataIsMutable();
                // Built now, so later edits to the given builder do not reach this list.
                this.storeRealtimeData_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, builder.build());
            }
            return this;
        }

        private void ensureStoreRealtimeDataIsMutable() {
            // Copy on write: the list may be the shared empty list, another message's list or a
            // read-only wrapper, so it is copied once into an ArrayList and bit 1 marks it as
            // owned.
            if ((this.bitField0_ & 1) == 0) {
                this.storeRealtimeData_ = new ArrayList<>(this.storeRealtimeData_);
                this.bitField0_ |= 1;
            }
        }
    }
}
