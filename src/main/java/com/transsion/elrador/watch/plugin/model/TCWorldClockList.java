/*
 * Holds a list of TCWorldClockInfo entries and an optional TCResponseStatus as an immutable
 * protobuf message, with a nested Builder that assembles it and a parser that reads it from the
 * wire. Parsing runs through the Builder: mergeFrom(CodedInputStream) reads field 1 and field 100
 * into builder state, and buildPartial then copies that state into a new message. For each field,
 * the Builder holds either a plain value (a list or a single message) or a lazily created field
 * builder, and at most one of the two is in use at a time. Bit flags in bitField0_ record list
 * ownership and status presence. Messages memoize their serialized size and hash code, which
 * relies on them not changing after build.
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
 * Instances are read-only after buildPartial fills them in. The entry list may be the same object
 * a Builder holds, which is why every Builder write first checks that it owns its list.
 */
public final class TCWorldClockList extends GeneratedMessage implements TCWorldClockListOrBuilder {
    /**
     * The empty message, created once in the static block. toBuilder and Builder.mergeFrom compare
     * against it by identity to skip copying work.
     */
    private static final TCWorldClockList DEFAULT_INSTANCE;
    /**
     * With the length-delimited wire type, this field's tag is (100 << 3) | 2 = 802, the value
     * Builder.mergeFrom matches.
     */
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    private static final Parser<TCWorldClockList> PARSER;
    /**
     * With the length-delimited wire type, this field's tag is (1 << 3) | 2 = 10, the value
     * Builder.mergeFrom matches.
     */
    public static final int WORLDCLOCKDATA_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Only bit value 1 is used here, meaning responseStatus_ is present. The Builder uses bit
     * value 2 for the same fact, and buildPartial0 translates between the two.
     */
    private int bitField0_;
    /**
     * Null when absent; the getters return TCResponseStatus.getDefaultInstance() in that case
     * instead of null.
     */
    private TCResponseStatus responseStatus_;
    /**
     * -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Assigned only by the no-argument constructor or by Builder.buildPartialRepeatedFields, and
     * never modified afterwards.
     */
    private List<TCWorldClockInfo> worldClockData_;

    @Override
    public final boolean isInitialized() {
        // There are no required-field checks to run, so the first call stores 1 and every call
        // returns true.
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    static {
        // Runs at class load, before the default instance and parser exist, so it fails early if
        // the protobuf runtime does not accept the version numbers given.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCWorldClockList.class.getName());
        DEFAULT_INSTANCE = new TCWorldClockList();
        PARSER = new AbstractParser<TCWorldClockList>() {
            @Override
            public TCWorldClockList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Parsing goes through a fresh Builder, so wire data is merged exactly as
                // Builder.mergeFrom does it.
                Builder builder = TCWorldClockList.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    // Each failure path attaches whatever was read before the error as the
                    // unfinished message, so callers can inspect the partial result.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted so that every parse failure leaves this method as an
                    // InvalidProtocolBufferException.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
    }

    /**
     * Leaves worldClockData_ unset. Builder.buildPartial must call buildPartialRepeatedFields
     * right after this constructor, or the list getters would see null.
     */
    private TCWorldClockList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    private TCWorldClockList() {
        this.memoizedIsInitialized = (byte) -1;
        // Gives the default instance an empty list rather than null, so its getters and writeTo
        // work without null checks.
        this.worldClockData_ = Collections.emptyList();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockList_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is shared and initialized lazily on first use, binding reflective
        // field access to this class and its Builder.
        return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCWorldClockList.class, Builder.class);
    }

    @Override
    public List<TCWorldClockInfo> getWorldClockDataList() {
        // Returns the stored list itself without copying. Builders share this object, so it must
        // never be changed in place.
        return this.worldClockData_;
    }

    @Override
    public List<? extends TCWorldClockInfoOrBuilder> getWorldClockDataOrBuilderList() {
        return this.worldClockData_;
    }

    @Override
    public int getWorldClockDataCount() {
        return this.worldClockData_.size();
    }

    @Override
    public TCWorldClockInfo getWorldClockData(int index) {
        // An index outside 0..count-1 makes the list throw IndexOutOfBoundsException.
        return this.worldClockData_.get(index);
    }

    @Override
    public TCWorldClockInfoOrBuilder getWorldClockDataOrBuilder(int index) {
        return this.worldClockData_.get(index);
    }

    @Override
    public boolean hasResponseStatus() {
        // Presence is tracked separately from the value, so a status explicitly set to the default
        // instance still counts as present.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public TCResponseStatus getResponseStatus() {
        TCResponseStatus tCResponseStatus = this.responseStatus_;
        // Never returns null. Use hasResponseStatus to tell an absent status from a default one.
        return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
    }

    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        TCResponseStatus tCResponseStatus = this.responseStatus_;
        return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each entry is written as its own field 1 record in list order, followed by the status
        // and then any unknown fields kept from parsing. getSerializedSize must add up exactly
        // these same parts.
        for (int i = 0; i < this.worldClockData_.size(); i++) {
            output.writeMessage(1, this.worldClockData_.get(i));
        }
        // Checks the presence bit rather than the value, so a present but default status is still
        // written, as a zero-length message.
        if ((this.bitField0_ & 1) != 0) {
            output.writeMessage(100, getResponseStatus());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not computed. Caching is sound because the message cannot
        // change after it is built.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.worldClockData_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the body. For example, an
            // entry whose body is 5 bytes adds 1 + 1 + 5 = 7.
            total += CodedOutputStream.computeMessageSize(1, this.worldClockData_.get(i));
        }
        if ((this.bitField0_ & 1) != 0) {
            total += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        int result = total + getUnknownFields().getSerializedSize();
        this.memoizedSize = result;
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCWorldClockList)) {
            // For other types, the decision is left to the superclass's generic comparison.
            return super.equals(obj);
        }
        TCWorldClockList tCWorldClockList = (TCWorldClockList) obj;
        // List.equals compares entries pairwise in order, so the same entries in a different order
        // are unequal. Presence must match before the status values are compared.
        if (!getWorldClockDataList().equals(tCWorldClockList.getWorldClockDataList()) || hasResponseStatus() != tCWorldClockList.hasResponseStatus()) {
            return false;
        }
        // The status values are compared only when both messages have one. Unknown fields must
        // also match.
        if ((!hasResponseStatus() || getResponseStatus().equals(tCWorldClockList.getResponseStatus())) && getUnknownFields().equals(tCWorldClockList.getUnknownFields())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A memoized 0 means not computed, so a hash that really comes out as 0 is recomputed on
        // every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = getDescriptor().hashCode() + 779;
        // Only non-empty or present fields are mixed in, via FieldHasher.hashField with the field
        // number, so an empty list and an absent status leave the hash untouched.
        if (getWorldClockDataCount() > 0) {
            hashCode = FieldHasher.hashField(hashCode, 37, 1, 53) + getWorldClockDataList().hashCode();
        }
        if (hasResponseStatus()) {
            hashCode = FieldHasher.hashField(hashCode, 37, 100, 53) + getResponseStatus().hashCode();
        }
        // Unknown fields are mixed in last. The result is cached in memoizedHashCode.
        int result = (hashCode * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    /**
     * Each parseFrom overload passes its input to PARSER and throws InvalidProtocolBufferException
     * on malformed data. The registry variants forward the registry to nested message parsing.
     */
    public static TCWorldClockList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static TCWorldClockList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static TCWorldClockList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static TCWorldClockList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static TCWorldClockList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static TCWorldClockList parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static TCWorldClockList parseFrom(InputStream inputStream) throws IOException {
        // The InputStream and CodedInputStream variants go through parseWithIOException, so a
        // plain I/O error from the stream reaches the caller as an IOException rather than
        // wrapped.
        return GeneratedMessage.parseWithIOException(PARSER, inputStream);
    }

    public static TCWorldClockList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCWorldClockList parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can be read one after another from one stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static TCWorldClockList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCWorldClockList parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
    }

    public static TCWorldClockList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Because toBuilder is called on DEFAULT_INSTANCE, this always returns a new, empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCWorldClockList tCWorldClockList) {
        // The prototype's entry list is shared rather than copied, and is copied only when the new
        // builder first changes it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(tCWorldClockList);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so merging is skipped for it.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
        // The parent is notified when this builder changes, which lets it serve as a nested field
        // builder inside another message's builder.
        return new Builder(builderParent);
    }

    public static TCWorldClockList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TCWorldClockList> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCWorldClockList> getParserForType() {
        return PARSER;
    }

    @Override
    public TCWorldClockList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message. In bitField0_, value 1 means worldClockData_ is an
     * ArrayList this builder owns and may change in place, and value 2 means the status is set.
     * Field builders are created only on request, or eagerly when alwaysUseFieldBuilders is on.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCWorldClockListOrBuilder {
        private int bitField0_;
        /**
         * When non-null, this holds the status and responseStatus_ is null.
         */
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
        private TCResponseStatus responseStatus_;
        /**
         * When non-null, this holds the entries and worldClockData_ is null, so every list method
         * branches on it.
         */
        private RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> worldClockDataBuilder_;
        /**
         * Starts as the shared immutable empty list, with bit 1 clear, so the first write copies
         * it into an ArrayList.
         */
        private List<TCWorldClockInfo> worldClockData_ = Collections.emptyList();

        public static final Descriptors.Descriptor getDescriptor() {
            return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockList_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCWorldClockList.class, Builder.class);
        }

        @Override
        public Builder clear() {
            // super.clear drops unknown fields. The code below resets both fields.
            super.clear();
            this.bitField0_ = 0;
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            // Without a field builder, the list is replaced instead of cleared, because it may be
            // shared with a built message. With a field builder, that builder is emptied and kept.
            if (repeatedFieldBuilder == null) {
                this.worldClockData_ = Collections.emptyList();
            } else {
                this.worldClockData_ = null;
                repeatedFieldBuilder.clear();
            }
            this.bitField0_ &= -2;
            this.responseStatus_ = null;
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                // Disposing detaches the old nested builder, so later edits made through it no
                // longer reach this builder.
                singleFieldBuilder.dispose();
                this.responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockList_descriptor;
        }

        @Override
        public TCWorldClockList getDefaultInstanceForType() {
            return TCWorldClockList.getDefaultInstance();
        }

        @Override
        public TCWorldClockList build() {
            TCWorldClockList buildPartial = buildPartial();
            // The message's isInitialized always returns true, so build returns the same result as
            // buildPartial.
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public TCWorldClockList buildPartial() {
            TCWorldClockList tCWorldClockList = new TCWorldClockList(this);
            // This must run before the check below. It clears bit 1, so the check can only see the
            // status bit.
            buildPartialRepeatedFields(tCWorldClockList);
            if (this.bitField0_ != 0) {
                buildPartial0(tCWorldClockList);
            }
            // Resets change tracking, so the next change notifies a parent builder again.
            onBuilt();
            return tCWorldClockList;
        }

        private void buildPartialRepeatedFields(TCWorldClockList tCWorldClockList) {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder == null) {
                int i = this.bitField0_;
                if ((i & 1) != 0) {
                    // Wraps the list read-only and gives up ownership, so the new message and this
                    // builder share the list. For example, after adding 2 entries and building, a
                    // third add copies the 2-element list first, and the built message still has 2
                    // entries.
                    this.worldClockData_ = Collections.unmodifiableList(this.worldClockData_);
                    i &= -2;
                    this.bitField0_ = i;
                }
                tCWorldClockList.worldClockData_ = this.worldClockData_;
            } else {
                // In builder mode, the field builder produces the list handed to the message.
                tCWorldClockList.worldClockData_ = repeatedFieldBuilder.build();
            }
        }

        /**
         * Maps the Builder's status bit (value 2) to the message's status bit (value 1).
         */
        private void buildPartial0(TCWorldClockList tCWorldClockList) {
            int i = 0;
            if ((this.bitField0_ & 2) != 0) {
                SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
                // The value comes from the field builder when one exists, otherwise from the plain
                // field.
                tCWorldClockList.responseStatus_ = singleFieldBuilder == null ? this.responseStatus_ : singleFieldBuilder.build();
                i = 1;
            }
            tCWorldClockList.bitField0_ |= i;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(Message message) {
            // A message of this same type gets the typed merge below. Any other Message goes to
            // the superclass's generic field-by-field merge.
            if (message instanceof TCWorldClockList) {
                return mergeFrom((TCWorldClockList) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(TCWorldClockList tCWorldClockList) {
            // Merging the default instance cannot add anything, so it returns at once without
            // marking the builder changed.
            if (tCWorldClockList == TCWorldClockList.getDefaultInstance()) {
                return this;
            }
            if (this.worldClockDataBuilder_ == null) {
                if (!tCWorldClockList.worldClockData_.isEmpty()) {
                    // When this builder holds no entries, it adopts the other message's list
                    // without copying and clears bit 1, so a later write copies the list first.
                    if (this.worldClockData_.isEmpty()) {
                        this.worldClockData_ = tCWorldClockList.worldClockData_;
                        this.bitField0_ &= -2;
                    } else {
                        // Otherwise the other entries are appended after the current ones, so
                        // merging keeps the order: existing entries first, then new ones.
                        ensureWorldClockDataIsMutable();
                        this.worldClockData_.addAll(tCWorldClockList.worldClockData_);
                    }
                    onChanged();
                }
            } else if (!tCWorldClockList.worldClockData_.isEmpty()) {
                // A non-empty field builder gets the other entries appended to it.
                if (!this.worldClockDataBuilder_.isEmpty()) {
                    this.worldClockDataBuilder_.addAllMessages(tCWorldClockList.worldClockData_);
                } else {
                    // An empty field builder is thrown away and the other list is adopted without
                    // copying, the same as in plain mode. A new field builder is created only when
                    // alwaysUseFieldBuilders requires it.
                    this.worldClockDataBuilder_.dispose();
                    this.worldClockDataBuilder_ = null;
                    this.worldClockData_ = tCWorldClockList.worldClockData_;
                    this.bitField0_ &= -2;
                    this.worldClockDataBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? internalGetWorldClockDataFieldBuilder() : null;
                }
            }
            if (tCWorldClockList.hasResponseStatus()) {
                // The status is merged only when the source has one, so an absent status never
                // clears the existing one here.
                mergeResponseStatus(tCWorldClockList.getResponseStatus());
            }
            mergeUnknownFields(tCWorldClockList.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Fails fast with NullPointerException on a null registry, before any input is
            // consumed.
            extensionRegistryLite.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 10 is field 1 with a length-delimited wire type. Each occurrence
                            // adds one entry, so entries already in the builder are kept and new
                            // ones are appended in wire order.
                            if (readTag == 10) {
                                TCWorldClockInfo tCWorldClockInfo = codedInputStream.readMessage(TCWorldClockInfo.parser(), extensionRegistryLite);
                                RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
                                if (repeatedFieldBuilder == null) {
                                    ensureWorldClockDataIsMutable();
                                    this.worldClockData_.add(tCWorldClockInfo);
                                } else {
                                    repeatedFieldBuilder.addMessage(tCWorldClockInfo);
                                }
                                continue;
                            }
                            // Tag 802 is field 100 with a length-delimited wire type. It is read
                            // into the status field builder, so a second occurrence merges into
                            // the first rather than replacing it. Reading it also switches the
                            // status to field-builder mode.
                            if (readTag == 802) {
                                codedInputStream.readMessage(internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bitField0_ |= 2;
                                continue;
                            }
                            // Unknown tags are stored and kept so they can be written again. This
                            // returns false for an end-group tag, which ends the loop.
                            if (super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        // end of input or an end-group tag
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Turns a wrapped I/O failure back into the original IOException.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // Even on failure, whatever was merged so far is reported to any parent before
                    // the exception is rethrown.
                    onChanged();
                    throw e;
                }
            }
            onChanged();
            return this;
        }

        private void ensureWorldClockDataIsMutable() {
            // Copies only when the builder does not own the list, which happens after clear,
            // build, or adopting another message's list. After the copy, it marks the list as
            // owned.
            if ((this.bitField0_ & 1) == 0) {
                this.worldClockData_ = new ArrayList<>(this.worldClockData_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public List<TCWorldClockInfo> getWorldClockDataList() {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // Returns a read-only view, so callers cannot skip the ownership copy.
                return Collections.unmodifiableList(this.worldClockData_);
            }
            return repeatedFieldBuilder.getMessageList();
        }

        @Override
        public int getWorldClockDataCount() {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.worldClockData_.size();
            }
            return repeatedFieldBuilder.getCount();
        }

        @Override
        public TCWorldClockInfo getWorldClockData(int i) {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // An index outside 0..count-1 makes the list throw IndexOutOfBoundsException.
                return this.worldClockData_.get(i);
            }
            return repeatedFieldBuilder.getMessage(i);
        }

        public Builder setWorldClockData(int i, TCWorldClockInfo tCWorldClockInfo) {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // The null check comes before the copy, so a null argument throws
                // NullPointerException and leaves the builder unchanged.
                tCWorldClockInfo.getClass();
                ensureWorldClockDataIsMutable();
                this.worldClockData_.set(i, tCWorldClockInfo);
                onChanged();
            } else {
                // In builder mode, the field builder does its own null handling and change
                // notification.
                repeatedFieldBuilder.setMessage(i, tCWorldClockInfo);
            }
            return this;
        }

        public Builder setWorldClockData(int i, TCWorldClockInfo.Builder builder) {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureWorldClockDataIsMutable();
                // Stores a snapshot made by builder.build(), so later edits to that builder are
                // not reflected in this entry.
                this.worldClockData_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, builder.build());
            }
            return this;
        }

        public Builder addWorldClockData(TCWorldClockInfo tCWorldClockInfo) {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder == null) {
                tCWorldClockInfo.getClass();
                ensureWorldClockDataIsMutable();
                this.worldClockData_.add(tCWorldClockInfo);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(tCWorldClockInfo);
            }
            return this;
        }

        public Builder addWorldClockData(int i, TCWorldClockInfo tCWorldClockInfo) {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder == null) {
                tCWorldClockInfo.getClass();
                ensureWorldClockDataIsMutable();
                // The index may be anywhere from 0 to the current count. Entries from that index
                // onward shift up by one.
                this.worldClockData_.add(i, tCWorldClockInfo);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(i, tCWorldClockInfo);
            }
            return this;
        }

        public Builder addWorldClockData(TCWorldClockInfo.Builder builder) {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureWorldClockDataIsMutable();
                this.worldClockData_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builder.build());
            }
            return this;
        }

        public Builder addWorldClockData(int i, TCWorldClockInfo.Builder builder) {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureWorldClockDataIsMutable();
                this.worldClockData_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(i, builder.build());
            }
            return this;
        }

        public Builder addAllWorldClockData(Iterable<? extends TCWorldClockInfo> iterable) {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureWorldClockDataIsMutable();
                // Appends every element of the iterable after the existing entries.
                AbstractMessageLite.Builder.addAll(iterable, this.worldClockData_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(iterable);
            }
            return this;
        }

        public Builder clearWorldClockData() {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // Assigns a fresh empty list instead of clearing in place, because the old list
                // may belong to an already built message.
                this.worldClockData_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        public Builder removeWorldClockData(int i) {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // The list is copied if needed before removing, so an entry shared with a built
                // message is never removed from that message.
                ensureWorldClockDataIsMutable();
                this.worldClockData_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(i);
            }
            return this;
        }

        public TCWorldClockInfo.Builder getWorldClockDataBuilder(int i) {
            // Switches the list to field-builder mode for the rest of this builder's life, or
            // until clear resets it. Edits to the returned builder appear in the next build.
            return (TCWorldClockInfo.Builder) internalGetWorldClockDataFieldBuilder().getBuilder(i);
        }

        @Override
        public TCWorldClockInfoOrBuilder getWorldClockDataOrBuilder(int i) {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.worldClockData_.get(i);
            }
            return repeatedFieldBuilder.getMessageOrBuilder(i);
        }

        @Override
        public List<? extends TCWorldClockInfoOrBuilder> getWorldClockDataOrBuilderList() {
            RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> repeatedFieldBuilder = this.worldClockDataBuilder_;
            if (repeatedFieldBuilder != null) {
                return repeatedFieldBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.worldClockData_);
        }

        public TCWorldClockInfo.Builder addWorldClockDataBuilder() {
            // Appends a default entry and returns its builder. The entry is part of the list even
            // if it is never edited.
            return (TCWorldClockInfo.Builder) internalGetWorldClockDataFieldBuilder().addBuilder(TCWorldClockInfo.getDefaultInstance());
        }

        public TCWorldClockInfo.Builder addWorldClockDataBuilder(int i) {
            return (TCWorldClockInfo.Builder) internalGetWorldClockDataFieldBuilder().addBuilder(i, TCWorldClockInfo.getDefaultInstance());
        }

        public List<TCWorldClockInfo.Builder> getWorldClockDataBuilderList() {
            return internalGetWorldClockDataFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<TCWorldClockInfo, TCWorldClockInfo.Builder, TCWorldClockInfoOrBuilder> internalGetWorldClockDataFieldBuilder() {
            if (this.worldClockDataBuilder_ == null) {
                // The list is handed over together with its ownership flag, so the field builder
                // knows whether it may change that list in place. The plain field is then nulled,
                // so all list methods take the builder branch from now on.
                this.worldClockDataBuilder_ = new RepeatedFieldBuilder<>(this.worldClockData_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.worldClockData_ = null;
            }
            return this.worldClockDataBuilder_;
        }

        @Override
        public boolean hasResponseStatus() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public TCResponseStatus getResponseStatus() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                TCResponseStatus tCResponseStatus = this.responseStatus_;
                // Returns the default instance when nothing is set, so this never returns null.
                return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
            }
            return singleFieldBuilder.getMessage();
        }

        public Builder setResponseStatus(TCResponseStatus tCResponseStatus) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // A null argument throws NullPointerException before any state changes.
                tCResponseStatus.getClass();
                this.responseStatus_ = tCResponseStatus;
            } else {
                singleFieldBuilder.setMessage(tCResponseStatus);
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder setResponseStatus(TCResponseStatus.Builder builder) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // Stores a snapshot made by builder.build(), so later edits to that builder are
                // not reflected here.
                this.responseStatus_ = builder.build();
            } else {
                singleFieldBuilder.setMessage(builder.build());
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        /**
         * If a status is already set to something other than the default, the new one is merged
         * into it field by field through a nested builder. Otherwise the argument simply becomes
         * the stored status.
         */
        public Builder mergeResponseStatus(TCResponseStatus tCResponseStatus) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                if ((this.bitField0_ & 2) != 0) {
                    TCResponseStatus current = this.responseStatus_;
                    if (current != null && current != TCResponseStatus.getDefaultInstance()) {
                        getResponseStatusBuilder().mergeFrom(tCResponseStatus);
                    } else {
                        this.responseStatus_ = tCResponseStatus;
                    }
                } else {
                    this.responseStatus_ = tCResponseStatus;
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

        public Builder clearResponseStatus() {
            // -3 clears only bit value 2, leaving the list ownership bit as it was.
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

        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Marks the status as present before returning, so merely asking for this builder
            // makes a default status appear in the built message.
            this.bitField0_ |= 2;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                // In builder mode, this returns the live value or builder without building a
                // snapshot.
                return singleFieldBuilder.getMessageOrBuilder();
            }
            TCResponseStatus tCResponseStatus = this.responseStatus_;
            return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
        }

        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder() {
            if (this.responseStatusBuilder_ == null) {
                // Seeded with the current status, or the default instance if none is set. The
                // plain field is then nulled, so the field builder is the only holder from now on.
                this.responseStatusBuilder_ = new SingleFieldBuilder<>(getResponseStatus(), getParentForChildren(), isClean());
                this.responseStatus_ = null;
            }
            return this.responseStatusBuilder_;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(AbstractMessage.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When alwaysUseFieldBuilders is on, both fields start in field-builder mode, so the
            // plain fields are unused from the start.
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetWorldClockDataFieldBuilder();
                internalGetResponseStatusFieldBuilder();
            }
        }
    }
}
