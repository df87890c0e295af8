/*
 * Holds a protobuf message whose single repeated field, number 1, carries a list of TCWeatherInfo
 * entries, together with its parser and a mutable Builder. Bytes come in through the parseFrom
 * overloads, which all route to PARSER; PARSER fills a fresh Builder and then freezes it into an
 * immutable message. Messages go back out through writeTo and getSerializedSize, which walk the
 * list in order. The Builder keeps its entries either in a plain list that is copied on first
 * write or, once nested builders are requested, in a RepeatedFieldBuilder, and every accessor
 * branches on which of the two is active.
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
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable once built: the list field is assigned only by the Builder during buildPartial, and
 * instances are shared freely, including DEFAULT_INSTANCE.
 */
public final class TCsWeatherInfoList extends GeneratedMessage implements TCsWeatherInfoListOrBuilder {
    /**
     * Empty message created in the static block; toBuilder and mergeFrom compare against it by
     * identity to skip work.
     */
    private static final TCsWeatherInfoList DEFAULT_INSTANCE;
    private static final Parser<TCsWeatherInfoList> PARSER;
    public static final int WEATHERINFODATA_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Either an empty immutable list or the frozen list handed over by the Builder; it is never
     * modified after construction.
     */
    private List<TCWeatherInfo> weatherInfoData_;

    /**
     * Used only by Builder.buildPartial, which assigns weatherInfoData_ right after this returns.
     */
    private TCsWeatherInfoList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    public static Parser<TCsWeatherInfoList> parser() {
        return PARSER;
    }

    @Override
    public TCWeatherInfo getWeatherInfoData(int index) {
        return weatherInfoData_.get(index);
    }

    @Override
    public int getWeatherInfoDataCount() {
        return weatherInfoData_.size();
    }

    @Override
    public List<TCWeatherInfo> getWeatherInfoDataList() {
        return weatherInfoData_;
    }

    @Override
    public TCWeatherInfoOrBuilder getWeatherInfoDataOrBuilder(int index) {
        return weatherInfoData_.get(index);
    }

    @Override
    public List<? extends TCWeatherInfoOrBuilder> getWeatherInfoDataOrBuilderList() {
        return weatherInfoData_;
    }

    static {
        // Fails class loading when the protobuf runtime on the classpath is incompatible with the
        // version this class was built against.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCsWeatherInfoList.class.getName());
        DEFAULT_INSTANCE = new TCsWeatherInfoList();
        // The single parser instance that every static parseFrom overload ultimately uses.
        PARSER = new AbstractParser<TCsWeatherInfoList>() {
            @Override
            public TCsWeatherInfoList parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder newBuilder = TCsWeatherInfoList.newBuilder();
                try {
                    newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
                    // buildPartial rather than build, so a message with missing required parts is
                    // still returned, and isInitialized is left to the caller.
                    return newBuilder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    // Each failure path attaches whatever was read before the error, so callers
                    // can inspect the partial message through the exception.
                    throw e.setUnfinishedMessage(newBuilder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converts the missing-fields exception into the parse exception type that
                    // this method declares.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
                }
            }
        };
    }

    /**
     * Used only for DEFAULT_INSTANCE; the list starts as the shared empty immutable list.
     */
    private TCsWeatherInfoList() {
        this.memoizedIsInitialized = (byte) -1;
        this.weatherInfoData_ = Collections.emptyList();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcWeather.internal_static_com_transsion_elrador_watch_plugin_model_TCsWeatherInfoList_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TcWeather.internal_static_com_transsion_elrador_watch_plugin_model_TCsWeatherInfoList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCsWeatherInfoList.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The first call finds -1, stores 1 and returns true; later calls return the cached value
        // straight away.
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
        // Each element is written as its own field 1 record in list order, so a reader rebuilds
        // the same order; unknown fields follow, keeping data from newer senders.
        for (int i = 0; i < this.weatherInfoData_.size(); i++) {
            codedOutputStream.writeMessage(1, this.weatherInfoData_.get(i));
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; this is safe to cache only because the message is
        // immutable.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int i = 0; i < this.weatherInfoData_.size(); i++) {
            // Each entry costs its tag, its length varint and its own serialized size; for
            // example, one entry of 20 bytes adds 1 + 1 + 20 = 22.
            size += CodedOutputStream.computeMessageSize(1, this.weatherInfoData_.get(i));
        }
        int serializedSize = size + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Non-matching types fall back to the library's descriptor-based comparison instead of
        // returning false directly.
        if (!(obj instanceof TCsWeatherInfoList)) {
            return super.equals(obj);
        }
        TCsWeatherInfoList other = (TCsWeatherInfoList) obj;
        // List equality compares the elements in order, so the same entries in a different order
        // are not equal.
        return getWeatherInfoDataList().equals(other.getWeatherInfoDataList()) && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed, so a hash that really equals 0 is recomputed on
        // each call.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        int hashCode = getDescriptor().hashCode() + 779;
        // An empty list adds nothing, so an empty message hashes the same as the default instance
        // when unknown fields are equal.
        if (getWeatherInfoDataCount() > 0) {
            hashCode = (FieldHasher.hashField(hashCode, 37, 1, 53)) + getWeatherInfoDataList().hashCode();
        }
        // Unknown fields are folded in last so that two messages differing only in unrecognised
        // data still hash differently.
        int hashCode2 = (hashCode * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    public static TCsWeatherInfoList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static TCsWeatherInfoList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static TCsWeatherInfoList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static TCsWeatherInfoList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static TCsWeatherInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCsWeatherInfoList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    /**
     * The InputStream and CodedInputStream variants let plain IOExceptions through instead of
     * wrapping them as InvalidProtocolBufferException.
     */
    public static TCsWeatherInfoList parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream);
    }

    public static TCsWeatherInfoList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static TCsWeatherInfoList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static TCsWeatherInfoList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCsWeatherInfoList parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
    }

    public static TCsWeatherInfoList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the empty default, so the builder begins with no entries.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCsWeatherInfoList other) {
        // Equivalent to newBuilder() followed by mergeFrom(other); entries of other are appended
        // after an initially empty list.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(other);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
        // The parent is notified when this builder changes, which lets it serve as a nested field
        // inside a larger builder.
        return new Builder(builderParent);
    }

    public static TCsWeatherInfoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<TCsWeatherInfoList> getParserForType() {
        return PARSER;
    }

    @Override
    public TCsWeatherInfoList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Not thread-safe; the entries live in weatherInfoData_ until a nested builder is requested,
     * and from then on in weatherInfoDataBuilder_, with the other field null.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCsWeatherInfoListOrBuilder {
        /**
         * Bit 0 set means weatherInfoData_ is a private ArrayList this builder may change in
         * place; cleared means it may be shared or immutable and must be copied before writing.
         */
        private int bitField0_;
        /**
         * Null until a nested-builder accessor forces it into existence; once set, all reads and
         * writes go through it.
         */
        private RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> weatherInfoDataBuilder_;
        private List<TCWeatherInfo> weatherInfoData_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcWeather.internal_static_com_transsion_elrador_watch_plugin_model_TCsWeatherInfoList_descriptor;
        }

        private RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> internalGetWeatherInfoDataFieldBuilder() {
            if (this.weatherInfoDataBuilder_ == null) {
                // Moves the current list into the field builder and tells it through the bit-0
                // test whether it already owns that list or must copy it before changing it.
                this.weatherInfoDataBuilder_ = new RepeatedFieldBuilder<>(this.weatherInfoData_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                // Clearing the list reference means no path can read stale entries after the
                // switch.
                this.weatherInfoData_ = null;
            }
            return this.weatherInfoDataBuilder_;
        }

        private Builder() {
            this.weatherInfoData_ = Collections.emptyList();
        }

        private Builder(AbstractMessage.BuilderParent builderParent) {
            super(builderParent);
            this.weatherInfoData_ = Collections.emptyList();
        }

        @Override
        public Builder clear() {
            // Resets the parent builder state and unknown fields first, then empties whichever
            // storage mode is active without leaving it.
            super.clear();
            this.bitField0_ = 0;
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                this.weatherInfoData_ = Collections.emptyList();
            } else {
                this.weatherInfoData_ = null;
                repeatedFieldBuilder.clear();
            }
            this.bitField0_ &= -2;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcWeather.internal_static_com_transsion_elrador_watch_plugin_model_TCsWeatherInfoList_descriptor;
        }

        @Override
        public TCsWeatherInfoList getDefaultInstanceForType() {
            return TCsWeatherInfoList.getDefaultInstance();
        }

        @Override
        public TCsWeatherInfoList build() {
            // Same as buildPartial, but throws when the result reports itself as not initialized.
            TCsWeatherInfoList buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public TCsWeatherInfoList buildPartial() {
            // The list is handed to the result before onBuilt so that the builder has stopped
            // treating it as mutable by the time the message is visible.
            TCsWeatherInfoList result = new TCsWeatherInfoList(this);
            buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(TCsWeatherInfoList result) {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                if ((this.bitField0_ & 1) != 0) {
                    // The builder gives up ownership: the list is wrapped read-only and bit 0
                    // cleared, so a later add on this builder copies instead of changing the built
                    // message.
                    this.weatherInfoData_ = Collections.unmodifiableList(this.weatherInfoData_);
                    this.bitField0_ &= -2;
                }
                result.weatherInfoData_ = this.weatherInfoData_;
            } else {
                // In field-builder mode the RepeatedFieldBuilder produces its own immutable list
                // of built entries.
                result.weatherInfoData_ = repeatedFieldBuilder.build();
            }
        }

        private void buildPartial0(TCsWeatherInfoList result) {
        }

        @Override
        public Builder mergeFrom(Message message) {
            // Same-type messages take the typed fast path; anything else goes through the
            // library's reflective field-by-field merge.
            if (message instanceof TCsWeatherInfoList) {
                return mergeFrom((TCsWeatherInfoList) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(TCsWeatherInfoList other) {
            // Merging the default instance changes nothing, so it returns before onChanged.
            if (other == TCsWeatherInfoList.getDefaultInstance()) {
                return this;
            }
            if (this.weatherInfoDataBuilder_ == null) {
                if (!other.weatherInfoData_.isEmpty()) {
                    if (this.weatherInfoData_.isEmpty()) {
                        // When this builder has no entries it shares other's immutable list
                        // instead of copying; bit 0 is cleared so that the next write copies it
                        // first.
                        this.weatherInfoData_ = other.weatherInfoData_;
                        this.bitField0_ &= -2;
                    } else {
                        // Otherwise the entries of other are appended after the existing ones; for
                        // example, [a, b] merged with [c] gives [a, b, c].
                        ensureWeatherInfoDataIsMutable();
                        this.weatherInfoData_.addAll(other.weatherInfoData_);
                    }
                    onChanged();
                }
            } else if (!other.weatherInfoData_.isEmpty()) {
                if (this.weatherInfoDataBuilder_.isEmpty()) {
                    // An empty field builder is dropped in favour of sharing other's list,
                    // avoiding one nested builder per copied entry.
                    this.weatherInfoDataBuilder_.dispose();
                    this.weatherInfoDataBuilder_ = null;
                    this.weatherInfoData_ = other.weatherInfoData_;
                    this.bitField0_ &= -2;
                    // Builds the field builder again straight away only when the library-wide flag
                    // forces field builders to be used.
                    this.weatherInfoDataBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? internalGetWeatherInfoDataFieldBuilder() : null;
                } else {
                    // Appends other's entries after the current ones in field-builder mode.
                    this.weatherInfoDataBuilder_.addAllMessages(other.weatherInfoData_);
                }
            }
            // Unknown fields from other are merged too, so unrecognised data survives the copy.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Throws NullPointerException for a null registry before any bytes are read.
            extensionRegistryLite.getClass();
            boolean done = false;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    // Tag 0 means the input has ended, so the loop stops.
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag != 10) {
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message when it is nested inside a group.
                        if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } else {
                        // Reads one length-prefixed TCWeatherInfo; repeated records with tag 10
                        // each append one entry, in the order they appear on the wire.
                        TCWeatherInfo weatherInfo = codedInputStream.readMessage(TCWeatherInfo.parser(), extensionRegistryLite);
                        RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
                        if (repeatedFieldBuilder == null) {
                            ensureWeatherInfoDataIsMutable();
                            this.weatherInfoData_.add(weatherInfo);
                        } else {
                            repeatedFieldBuilder.addMessage(weatherInfo);
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // A parse error that only wraps an I/O failure is rethrown as that IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so parents are still told about the entries added
                // before the error.
                onChanged();
            }
            return this;
        }

        /**
         * Copy-on-write guard that every in-place edit in list mode calls first; a shared or
         * immutable list is copied once into an ArrayList and bit 0 is set.
         */
        private void ensureWeatherInfoDataIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.weatherInfoData_ = new ArrayList<>(this.weatherInfoData_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public List<TCWeatherInfo> getWeatherInfoDataList() {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // Returns a read-only view, so callers cannot edit the builder's list behind its
                // back.
                return Collections.unmodifiableList(this.weatherInfoData_);
            }
            return repeatedFieldBuilder.getMessageList();
        }

        @Override
        public int getWeatherInfoDataCount() {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.weatherInfoData_.size();
            }
            return repeatedFieldBuilder.getCount();
        }

        @Override
        public TCWeatherInfo getWeatherInfoData(int index) {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.weatherInfoData_.get(index);
            }
            return repeatedFieldBuilder.getMessage(index);
        }

        public Builder setWeatherInfoData(int index, TCWeatherInfo weatherInfo) {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // Rejects null with NullPointerException before the list is copied or changed.
                weatherInfo.getClass();
                ensureWeatherInfoDataIsMutable();
                // Like List.set, an index outside 0 to size-1 throws IndexOutOfBoundsException.
                this.weatherInfoData_.set(index, weatherInfo);
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(index, weatherInfo);
            }
            return this;
        }

        public Builder setWeatherInfoData(int index, TCWeatherInfo.Builder builder) {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureWeatherInfoDataIsMutable();
                // The given builder is built now, so later edits to that builder do not reach this
                // list.
                this.weatherInfoData_.set(index, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(index, builder.build());
            }
            return this;
        }

        public Builder addWeatherInfoData(TCWeatherInfo weatherInfo) {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                weatherInfo.getClass();
                ensureWeatherInfoDataIsMutable();
                // Appends at the end; this is the usual way to add one entry.
                this.weatherInfoData_.add(weatherInfo);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(weatherInfo);
            }
            return this;
        }

        public Builder addWeatherInfoData(int index, TCWeatherInfo weatherInfo) {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                weatherInfo.getClass();
                ensureWeatherInfoDataIsMutable();
                // Inserts at index and shifts later entries right; index may equal the size, which
                // appends.
                this.weatherInfoData_.add(index, weatherInfo);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(index, weatherInfo);
            }
            return this;
        }

        public Builder addWeatherInfoData(TCWeatherInfo.Builder builder) {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureWeatherInfoDataIsMutable();
                this.weatherInfoData_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builder.build());
            }
            return this;
        }

        public Builder addWeatherInfoData(int index, TCWeatherInfo.Builder builder) {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureWeatherInfoDataIsMutable();
                this.weatherInfoData_.add(index, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(index, builder.build());
            }
            return this;
        }

        public Builder addAllWeatherInfoData(Iterable<? extends TCWeatherInfo> iterable) {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureWeatherInfoDataIsMutable();
                // Copies every element of the iterable into the list, throwing
                // NullPointerException on a null element.
                AbstractMessageLite.Builder.addAll(iterable, this.weatherInfoData_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(iterable);
            }
            return this;
        }

        public Builder clearWeatherInfoData() {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // Drops the list instead of clearing it in place, because the list may be shared
                // with a built message.
                this.weatherInfoData_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        public Builder removeWeatherInfoData(int index) {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureWeatherInfoDataIsMutable();
                // Removes the entry at index and shifts later entries left; a bad index throws
                // IndexOutOfBoundsException.
                this.weatherInfoData_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(index);
            }
            return this;
        }

        public TCWeatherInfo.Builder getWeatherInfoDataBuilder(int index) {
            // Switches the builder into field-builder mode for good, so that edits made through
            // the returned builder show up in this list.
            return internalGetWeatherInfoDataFieldBuilder().getBuilder(index);
        }

        @Override
        public TCWeatherInfoOrBuilder getWeatherInfoDataOrBuilder(int index) {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.weatherInfoData_.get(index);
            }
            return repeatedFieldBuilder.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends TCWeatherInfoOrBuilder> getWeatherInfoDataOrBuilderList() {
            RepeatedFieldBuilder<TCWeatherInfo, TCWeatherInfo.Builder, TCWeatherInfoOrBuilder> repeatedFieldBuilder = this.weatherInfoDataBuilder_;
            if (repeatedFieldBuilder != null) {
                return repeatedFieldBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.weatherInfoData_);
        }

        public TCWeatherInfo.Builder addWeatherInfoDataBuilder() {
            // Appends a new entry starting from TCWeatherInfo's default value and returns its
            // builder for in-place editing.
            return internalGetWeatherInfoDataFieldBuilder().addBuilder(TCWeatherInfo.getDefaultInstance());
        }

        public TCWeatherInfo.Builder addWeatherInfoDataBuilder(int index) {
            // Same as addWeatherInfoDataBuilder(), but inserts the new entry at index.
            return internalGetWeatherInfoDataFieldBuilder().addBuilder(index, TCWeatherInfo.getDefaultInstance());
        }

        public List<TCWeatherInfo.Builder> getWeatherInfoDataBuilderList() {
            // Returns builders for all entries, which also switches this builder into
            // field-builder mode.
            return internalGetWeatherInfoDataFieldBuilder().getBuilderList();
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcWeather.internal_static_com_transsion_elrador_watch_plugin_model_TCsWeatherInfoList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCsWeatherInfoList.class, Builder.class);
        }
    }
}
