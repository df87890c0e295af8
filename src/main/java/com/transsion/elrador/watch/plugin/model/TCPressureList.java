/*
 * Holds a protocol buffer message with a repeated list of TCPressureData entries under field 1 and
 * an optional TCResponseStatus under field 100, and converts it to and from the wire format. Bytes
 * enter through the static parseFrom overloads and go to PARSER. PARSER fills a Builder through
 * its mergeFrom(CodedInputStream) loop and then calls buildPartial to produce an immutable
 * message. Output goes the other way through writeTo and getSerializedSize, which emit the list
 * entries first and the status only when its presence bit is set. The Builder keeps each field
 * either as a plain value or inside a field builder, and every accessor first checks which of the
 * two forms is live. Descriptors and reflection tables come from TcPressure.
 */
package com.transsion.elrador.watch.plugin.model;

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
import java.util.Objects;

/**
 * Instances do not change after they are built. The list a message holds is shared with the
 * builder that made it only in read-only form, so later builder edits never reach it.
 */
public final class TCPressureList extends GeneratedMessage implements TCPressureListOrBuilder {
    /**
     * Field numbers used on the wire. They are also the numbers inside the parse tags 10 and 802
     * and the values mixed into hashCode.
     */
    public static final int PRESSUREDATA_FIELD_NUMBER = 1;
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;

    // Checked before the default instance is created
    static {
        // Fails class loading if the protobuf runtime on the classpath cannot run code made for
        // the version named here. It runs before the static default instance below is created.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCPressureList.class.getName());
    }

    /**
     * Shared empty message. newBuilder starts from it, and the merge and toBuilder paths compare
     * against it by identity to skip work.
     */
    private static final TCPressureList DEFAULT_INSTANCE = new TCPressureList();
    private static final Parser<TCPressureList> PARSER = new AbstractParser<TCPressureList>() {
        @Override
        public TCPressureList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = TCPressureList.newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
                return builder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O failures are wrapped, so every failure leaves this method as an
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };
    private static final long serialVersionUID = 0;
    /**
     * Bit 1 set means a status was present when the message was built. The builder's own bit 2 is
     * mapped onto it in buildPartial0.
     */
    private int bitField0_;
    /**
     * Holds -1 until isInitialized first runs and 1 afterwards; a value of 0 would mean false.
     */
    private byte memoizedIsInitialized;
    /**
     * Either the empty list or a read-only list handed over by a builder; it is never null once
     * the message is built.
     */
    private List<TCPressureData> pressureData_;
    /**
     * Null when no status is set. The getters substitute the default instance in that case.
     */
    private TCResponseStatus responseStatus_;

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TcPressure.internal_static_com_transsion_elrador_watch_plugin_model_TCPressureList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCPressureList.class, Builder.class);
    }

    /**
     * Used when this message is edited as a nested field, so that changes report back to the
     * enclosing builder.
     */
    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    /**
     * Used by buildPartial. The builder fills in the fields right after this constructor returns.
     */
    private TCPressureList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Used only for DEFAULT_INSTANCE. The empty list keeps the list getters from ever seeing null.
     */
    private TCPressureList() {
        this.memoizedIsInitialized = -1;
        this.pressureData_ = Collections.emptyList();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcPressure.internal_static_com_transsion_elrador_watch_plugin_model_TCPressureList_descriptor;
    }

    public static TCPressureList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public TCPressureList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public List<TCPressureData> getPressureDataList() {
        return this.pressureData_;
    }

    /**
     * Returns the same list as getPressureDataList, typed for callers that accept either messages
     * or builders.
     */
    public List<? extends TCPressureDataOrBuilder> getPressureDataOrBuilderList() {
        return this.pressureData_;
    }

    public int getPressureDataCount() {
        return this.pressureData_.size();
    }

    public TCPressureData getPressureData(int i) {
        return this.pressureData_.get(i);
    }

    public TCPressureDataOrBuilder getPressureDataOrBuilder(int i) {
        return this.pressureData_.get(i);
    }

    /**
     * Reads presence from bit 1. A status set to its default value still counts as present.
     */
    public boolean hasResponseStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * Never returns null: an unset status reads as the default instance, so use hasResponseStatus
     * to tell an unset status from an empty one.
     */
    public TCResponseStatus getResponseStatus() {
        TCResponseStatus tCResponseStatus = this.responseStatus_;
        return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
    }

    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        TCResponseStatus tCResponseStatus = this.responseStatus_;
        return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, so the first call caches 1 and every later call returns
        // true from the cache.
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
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes the entries in list order, each as a length-delimited field 1. It then writes the
        // status only if it is present, followed by any unknown fields kept from parsing, so
        // re-serializing a parsed message preserves fields this class does not know.
        for (int i = 0; i < this.pressureData_.size(); i++) {
            output.writeMessage(1, this.pressureData_.get(i));
        }
        if ((this.bitField0_ & 1) != 0) {
            output.writeMessage(100, getResponseStatus());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Holds -1 until the size is first computed. Because the message never changes, the cached
        // size stays correct.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Sums exactly the pieces writeTo emits, in the same order, so the two methods must change
        // together.
        int i = 0;
        for (int i2 = 0; i2 < this.pressureData_.size(); i2++) {
            i += CodedOutputStream.computeMessageSize(1, this.pressureData_.get(i2));
        }
        if ((this.bitField0_ & 1) != 0) {
            i += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        int serializedSize = i + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other type fall through to the superclass comparison.
        if (!(obj instanceof TCPressureList)) {
            return super.equals(obj);
        }
        TCPressureList tCPressureList = (TCPressureList) obj;
        // The lists compare element by element in order, so the same entries in a different order
        // are not equal. The status is compared only when both sides have one, since matching
        // presence was checked first.
        if (getPressureDataList().equals(tCPressureList.getPressureDataList()) && hasResponseStatus() == tCPressureList.hasResponseStatus()) {
            return (!hasResponseStatus() || getResponseStatus().equals(tCPressureList.getResponseStatus())) && getUnknownFields().equals(tCPressureList.getUnknownFields());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A value of 0 means not yet computed, so a hash that really comes out as 0 is recomputed
        // on every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Each present field mixes in its field number before its value. An empty list adds
        // nothing, which matches equals treating an empty list the same as no entries.
        int hashCode = getDescriptor().hashCode() + 779;
        if (getPressureDataCount() > 0) {
            hashCode = (((hashCode * 37) + 1) * 53) + getPressureDataList().hashCode();
        }
        if (hasResponseStatus()) {
            hashCode = (((hashCode * 37) + 100) * 53) + getResponseStatus().hashCode();
        }
        int hashCode2 = (hashCode * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    /**
     * Each byte-source overload hands the input straight to PARSER and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static TCPressureList parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(buffer);
    }

    public static TCPressureList parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(buffer, extensionRegistry);
    }

    public static TCPressureList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCPressureList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCPressureList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCPressureList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads report failures of the underlying stream as IOException instead of
     * wrapping them.
     */
    public static TCPressureList parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCPressureList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from a
     * single stream.
     */
    public static TCPressureList parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TCPressureList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCPressureList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCPressureList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Every new builder starts empty, because toBuilder on the default instance skips the
        // merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the fields of prototype into a fresh builder. Its list is adopted without copying
     * until the builder writes to it.
     */
    public static Builder newBuilder(TCPressureList prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check avoids a pointless merge of an empty message.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public static Parser<TCPressureList> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCPressureList> getParserForType() {
        return PARSER;
    }

    /**
     * Collects field values and turns them into a TCPressureList through build or buildPartial.
     * The builder stays usable afterwards, and later changes do not reach messages already built.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCPressureListOrBuilder {
        /**
         * Bit 1 means pressureData_ is a private ArrayList that this builder may modify. Bit 2
         * means a status is set.
         */
        private int bitField0_;
        /**
         * Created lazily. Once it exists it owns the entries and pressureData_ is null.
         */
        private RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> pressureDataBuilder_;
        /**
         * Used only while pressureDataBuilder_ is null. It may be shared with a built message or
         * another message until bit 1 is set.
         */
        private List<TCPressureData> pressureData_;
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
        /**
         * Used only while responseStatusBuilder_ is null; it is null when no status is set.
         */
        private TCResponseStatus responseStatus_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcPressure.internal_static_com_transsion_elrador_watch_plugin_model_TCPressureList_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcPressure.internal_static_com_transsion_elrador_watch_plugin_model_TCPressureList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCPressureList.class, Builder.class);
        }

        private Builder() {
            this.pressureData_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * Nested builder: changes are reported to parent, so an enclosing builder sees edits made
         * here.
         */
        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.pressureData_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library-wide flag is set, both field builders are made up front, and the
            // fields live in field builders from the start.
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetPressureDataFieldBuilder();
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            // An existing repeated field builder is kept and emptied, while the status field
            // builder is disposed and dropped. Either way the builder returns to the empty state.
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder == null) {
                this.pressureData_ = Collections.emptyList();
            } else {
                this.pressureData_ = null;
                repeatedFieldBuilder.clear();
            }
            this.bitField0_ &= -2;
            this.responseStatus_ = null;
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcPressure.internal_static_com_transsion_elrador_watch_plugin_model_TCPressureList_descriptor;
        }

        @Override
        public TCPressureList getDefaultInstanceForType() {
            return TCPressureList.getDefaultInstance();
        }

        @Override
        public TCPressureList build() {
            // Builds first and then checks the result; an uninitialized result is thrown as an
            // exception instead of being returned.
            TCPressureList buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
        }

        @Override
        public TCPressureList buildPartial() {
            TCPressureList tCPressureList = new TCPressureList(this);
            // The list is always handed over. The status step runs only when some bit is set,
            // because the new message's status already starts out null.
            buildPartialRepeatedFields(tCPressureList);
            if (this.bitField0_ != 0) {
                buildPartial0(tCPressureList);
            }
            onBuilt();
            return tCPressureList;
        }

        private void buildPartialRepeatedFields(TCPressureList tCPressureList) {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            // When the builder owns a private ArrayList (bit 1), the list is wrapped read-only and
            // bit 1 is cleared. The message and the builder then share it, and the builder's next
            // edit copies it first. Example: add two entries, build, then add a third; the built
            // message still holds two entries.
            if (repeatedFieldBuilder == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.pressureData_ = Collections.unmodifiableList(this.pressureData_);
                    this.bitField0_ &= -2;
                }
                tCPressureList.pressureData_ = this.pressureData_;
            } else {
                tCPressureList.pressureData_ = repeatedFieldBuilder.build();
            }
        }

        /**
         * Translates builder bit 2 into message bit 1. When a field builder exists, the status is
         * taken from it, because the plain field is null in that case.
         */
        private void buildPartial0(TCPressureList tCPressureList) {
            int i = 0;
            if ((this.bitField0_ & 2) != 0) {
                SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
                tCPressureList.responseStatus_ = singleFieldBuilder == null ? this.responseStatus_ : singleFieldBuilder.build();
                i = 1;
            }
            tCPressureList.bitField0_ |= i;
        }

        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof TCPressureList) {
                return mergeFrom((TCPressureList) message);
            }
            // Other message types go through the superclass's descriptor-driven merge.
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(TCPressureList tCPressureList) {
            // Merging the default instance changes nothing, so the method returns early without
            // calling onChanged.
            if (tCPressureList == TCPressureList.getDefaultInstance()) {
                return this;
            }
            if (this.pressureDataBuilder_ == null) {
                // If this builder's list is empty, it adopts the other message's read-only list
                // and clears bit 1, so a later edit copies it. Otherwise the entries are appended
                // after the existing ones. Example: merging a message with 3 entries into a
                // builder holding 2 gives 5 entries, this builder's 2 first.
                if (!tCPressureList.pressureData_.isEmpty()) {
                    if (this.pressureData_.isEmpty()) {
                        this.pressureData_ = tCPressureList.pressureData_;
                        this.bitField0_ &= -2;
                    } else {
                        ensurePressureDataIsMutable();
                        this.pressureData_.addAll(tCPressureList.pressureData_);
                    }
                    onChanged();
                }
            } else if (!tCPressureList.pressureData_.isEmpty()) {
                // An empty field builder is discarded so that the other list can be adopted
                // cheaply. It is recreated only if the library flag requires field builders.
                if (this.pressureDataBuilder_.isEmpty()) {
                    this.pressureDataBuilder_.dispose();
                    this.pressureDataBuilder_ = null;
                    this.pressureData_ = tCPressureList.pressureData_;
                    this.bitField0_ &= -2;
                    this.pressureDataBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? internalGetPressureDataFieldBuilder() : null;
                } else {
                    this.pressureDataBuilder_.addAllMessages(tCPressureList.pressureData_);
                }
            }
            // If a non-default status is already set here, the two are merged field by field;
            // otherwise the other message's status is taken as it is.
            if (tCPressureList.hasResponseStatus()) {
                mergeResponseStatus(tCPressureList.getResponseStatus());
            }
            mergeUnknownFields(tCPressureList.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Rejects a null registry before reading anything.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            try {
                while (!done) {
                    // Tag 0 signals the end of input. Tags combine field number and wire type as
                    // number*8+type: 10 is field 1 as a length-delimited value (1*8+2), and 802 is
                    // field 100 (100*8+2).
                    int readTag = input.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        // Each occurrence of field 1 appends one entry, so the entries keep their
                        // wire order.
                        TCPressureData tCPressureData = (TCPressureData) input.readMessage(TCPressureData.parser(), extensionRegistry);
                        RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
                        if (repeatedFieldBuilder == null) {
                            ensurePressureDataIsMutable();
                            this.pressureData_.add(tCPressureData);
                        } else {
                            repeatedFieldBuilder.addMessage(tCPressureData);
                        }
                    } else if (readTag != 802) {
                        // Unknown tags are stored for re-serialization. A false return means an
                        // end-group tag was read, which ends this message.
                        if (!super.parseUnknownField(input, extensionRegistry, readTag)) {
                            done = true;
                        }
                    } else {
                        // Reads into the status field builder, so a status that appears more than
                        // once is merged into the earlier one instead of replacing it.
                        input.readMessage(internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 2;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying I/O error when one caused the failure.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still hears about the entries
                // already added.
                onChanged();
            }
            return this;
        }

        private void ensurePressureDataIsMutable() {
            // Copy-on-write: the first edit after the list was shared (bit 1 clear) copies it into
            // a new ArrayList and sets bit 1, and later edits reuse that copy. It must run before
            // any change to pressureData_ in list mode.
            if ((this.bitField0_ & 1) == 0) {
                this.pressureData_ = new ArrayList(this.pressureData_);
                this.bitField0_ |= 1;
            }
        }

        public List<TCPressureData> getPressureDataList() {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // Returns a read-only view in list mode, so callers cannot change the builder's
                // list from outside.
                return Collections.unmodifiableList(this.pressureData_);
            }
            return repeatedFieldBuilder.getMessageList();
        }

        public int getPressureDataCount() {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.pressureData_.size();
            }
            return repeatedFieldBuilder.getCount();
        }

        public TCPressureData getPressureData(int i) {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.pressureData_.get(i);
            }
            return repeatedFieldBuilder.getMessage(i);
        }

        public Builder setPressureData(int i, TCPressureData tCPressureData) {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // Replaces the entry at i, and an i outside 0..count-1 throws. Null is refused
                // here in list mode.
                Objects.requireNonNull(tCPressureData);
                ensurePressureDataIsMutable();
                this.pressureData_.set(i, tCPressureData);
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, tCPressureData);
            }
            return this;
        }

        public Builder setPressureData(int i, TCPressureData.Builder builder) {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensurePressureDataIsMutable();
                // Stores a built snapshot, so later edits to the passed builder do not reach the
                // list.
                this.pressureData_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, builder.build());
            }
            return this;
        }

        public Builder addPressureData(TCPressureData tCPressureData) {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder == null) {
                Objects.requireNonNull(tCPressureData);
                ensurePressureDataIsMutable();
                this.pressureData_.add(tCPressureData);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(tCPressureData);
            }
            return this;
        }

        public Builder addPressureData(int i, TCPressureData tCPressureData) {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder == null) {
                Objects.requireNonNull(tCPressureData);
                ensurePressureDataIsMutable();
                // Inserts at i and shifts later entries to the right; i may equal the count, which
                // appends.
                this.pressureData_.add(i, tCPressureData);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(i, tCPressureData);
            }
            return this;
        }

        public Builder addPressureData(TCPressureData.Builder builder) {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensurePressureDataIsMutable();
                this.pressureData_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builder.build());
            }
            return this;
        }

        public Builder addPressureData(int i, TCPressureData.Builder builder) {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensurePressureDataIsMutable();
                this.pressureData_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(i, builder.build());
            }
            return this;
        }

        public Builder addAllPressureData(Iterable<? extends TCPressureData> iterable) {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensurePressureDataIsMutable();
                // Copies the iterable's elements in order. This library helper rejects null
                // elements with a NullPointerException.
                AbstractMessageLite.Builder.addAll(iterable, this.pressureData_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(iterable);
            }
            return this;
        }

        public Builder clearPressureData() {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // In list mode this drops the list reference instead of emptying the list, because
                // the list may be shared with a built message.
                this.pressureData_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        public Builder removePressureData(int i) {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // Copies the list first if it is shared, so a removal never alters an already
                // built message.
                ensurePressureDataIsMutable();
                this.pressureData_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(i);
            }
            return this;
        }

        public TCPressureData.Builder getPressureDataBuilder(int i) {
            // Switches the builder to field-builder mode for good. The returned builder stays
            // live, and its edits appear in the next build.
            return (TCPressureData.Builder) internalGetPressureDataFieldBuilder().getBuilder(i);
        }

        public TCPressureDataOrBuilder getPressureDataOrBuilder(int i) {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.pressureData_.get(i);
            }
            return repeatedFieldBuilder.getMessageOrBuilder(i);
        }

        public List<? extends TCPressureDataOrBuilder> getPressureDataOrBuilderList() {
            RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> repeatedFieldBuilder = this.pressureDataBuilder_;
            if (repeatedFieldBuilder != null) {
                return repeatedFieldBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.pressureData_);
        }

        public TCPressureData.Builder addPressureDataBuilder() {
            // Appends an empty entry and returns its builder for in-place editing.
            return (TCPressureData.Builder) internalGetPressureDataFieldBuilder().addBuilder(TCPressureData.getDefaultInstance());
        }

        public TCPressureData.Builder addPressureDataBuilder(int i) {
            return (TCPressureData.Builder) internalGetPressureDataFieldBuilder().addBuilder(i, TCPressureData.getDefaultInstance());
        }

        public List<TCPressureData.Builder> getPressureDataBuilderList() {
            return internalGetPressureDataFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<TCPressureData, TCPressureData.Builder, TCPressureDataOrBuilder> internalGetPressureDataFieldBuilder() {
            if (this.pressureDataBuilder_ == null) {
                // Hands the current list and its ownership bit to the new field builder and then
                // nulls pressureData_. From then on every accessor takes the field-builder branch.
                this.pressureDataBuilder_ = new RepeatedFieldBuilder<>(this.pressureData_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.pressureData_ = null;
            }
            return this.pressureDataBuilder_;
        }

        public boolean hasResponseStatus() {
            // Bit 2 is the builder's status flag. Bit 1 in the builder concerns list ownership,
            // not the status.
            return (this.bitField0_ & 2) != 0;
        }

        public TCResponseStatus getResponseStatus() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            // Never returns null; when a field builder exists, the result reflects its current
            // contents.
            if (singleFieldBuilder == null) {
                TCResponseStatus tCResponseStatus = this.responseStatus_;
                return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
            }
            return singleFieldBuilder.getMessage();
        }

        public Builder setResponseStatus(TCResponseStatus tCResponseStatus) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // Replaces any earlier status outright, unlike mergeResponseStatus.
                Objects.requireNonNull(tCResponseStatus);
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
                this.responseStatus_ = builder.build();
            } else {
                singleFieldBuilder.setMessage(builder.build());
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder mergeResponseStatus(TCResponseStatus tCResponseStatus) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // Example: with no status set, merging S simply stores S. With a non-default
                // status A already set, the set fields of S are merged into A through a builder.
                if ((this.bitField0_ & 2) != 0 && this.responseStatus_ != null && this.responseStatus_ != TCResponseStatus.getDefaultInstance()) {
                    getResponseStatusBuilder().mergeFrom(tCResponseStatus);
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
            // Marks the status as present immediately. Even an untouched returned builder makes
            // the built message report hasResponseStatus as true, with an empty status.
            this.bitField0_ |= 2;
            onChanged();
            return (TCResponseStatus.Builder) internalGetResponseStatusFieldBuilder().getBuilder();
        }

        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            TCResponseStatus tCResponseStatus = this.responseStatus_;
            return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
        }

        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder() {
            if (this.responseStatusBuilder_ == null) {
                // Seeds the field builder with the current status, or the default instance if none
                // is set. It then clears the plain field so that only the field builder holds the
                // value.
                this.responseStatusBuilder_ = new SingleFieldBuilder<>(getResponseStatus(), getParentForChildren(), isClean());
                this.responseStatus_ = null;
            }
            return this.responseStatusBuilder_;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields are checked, so any builder state counts as complete.
            return true;
        }
    }
}
