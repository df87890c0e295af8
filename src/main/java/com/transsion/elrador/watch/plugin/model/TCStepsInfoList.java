/*
 * Holds a protobuf message made of a repeated list of TCStepInfo entries (field 1) and an optional
 * TCResponseStatus (field 100), together with a Builder that assembles it. Parsing goes through
 * the static PARSER, which creates a Builder, feeds the stream into
 * Builder.mergeFrom(CodedInputStream, ...) and returns buildPartial(); every parseFrom and
 * parseDelimitedFrom overload delegates to PARSER. The Builder keeps each field either as a plain
 * value or, once a nested builder is requested, inside a SingleFieldBuilder or
 * RepeatedFieldBuilder, and each accessor checks which form is live. buildPartial hands the list
 * to the message and drops the builder's ownership bit, so later builder edits copy before
 * writing. The built message caches its serialized size, hash code and initialized state after the
 * first computation.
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

public final class TCStepsInfoList extends GeneratedMessage implements TCStepsInfoListOrBuilder {
    /**
     * Field 100 is length-delimited, so its tag is (100 << 3) | 2 = 802, which takes two varint
     * bytes; field 1 gives tag (1 << 3) | 2 = 10, which takes one.
     */
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    public static final int TRANSSTEPINFODATA_FIELD_NUMBER = 1;
    /**
     * Shared empty message: returned by getDefaultInstance, compared by identity in toBuilder and
     * mergeFrom(TCStepsInfoList), and the starting point for newBuilder.
     */
    private static final TCStepsInfoList DEFAULT_INSTANCE;
    private static final Parser<TCStepsInfoList> PARSER;
    private static final long serialVersionUID = 0;
    /**
     * Bit value 1 records that responseStatus_ was set; the list has no presence bit, and an empty
     * list stands for absence.
     */
    private int bitField0_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized;
    /**
     * Null when the field was never set; the getters substitute TCResponseStatus's default
     * instance.
     */
    private TCResponseStatus responseStatus_;
    /**
     * Starts as the shared empty list and, after building, holds whatever list
     * buildPartialRepeatedFields handed over; the getters return it without copying.
     */
    private List<TCStepInfo> transStepInfoData_;

    static {
        // Checks at class load that the linked protobuf runtime is compatible with release 4.31.1,
        // which this class's layout relies on.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TCStepsInfoList.class.getName());
        // The default instance must exist before PARSER is ever used, because newBuilder goes
        // through DEFAULT_INSTANCE.toBuilder().
        DEFAULT_INSTANCE = new TCStepsInfoList();
        PARSER = new AbstractParser<TCStepsInfoList>() {
            @Override
            public TCStepsInfoList parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder newBuilder = TCStepsInfoList.newBuilder();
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
    }

    /**
     * Only buildPartial calls this constructor; the field values are filled in afterwards by
     * buildPartialRepeatedFields and buildPartial0.
     */
    private TCStepsInfoList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    public static TCStepsInfoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcStep.internal_static_com_transsion_elrador_watch_plugin_model_TCStepsInfoList_descriptor;
    }

    public static Builder newBuilder() {
        // Goes through toBuilder, which returns a fresh empty Builder because the receiver is the
        // default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and copies prototype's fields in through
     * Builder.mergeFrom(TCStepsInfoList).
     */
    public static Builder newBuilder(TCStepsInfoList prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Expects a varint length prefix followed by that many message bytes; by the standard protobuf
     * contract it returns null when the stream is already at its end.
     */
    public static TCStepsInfoList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static TCStepsInfoList parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static Parser<TCStepsInfoList> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCStepsInfoList)) {
            return super.equals(obj);
        }
        TCStepsInfoList other = (TCStepsInfoList) obj;
        if (getTransStepInfoDataList().equals(other.getTransStepInfoDataList()) && hasResponseStatus() == other.hasResponseStatus()) {
            if ((!hasResponseStatus() || getResponseStatus().equals(other.getResponseStatus())) && getUnknownFields().equals(other.getUnknownFields())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public TCStepsInfoList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public TCResponseStatus getResponseStatus() {
        TCResponseStatus status = this.responseStatus_;
        // Never returns null, so an unset field reads as an empty status; use hasResponseStatus to
        // tell an absent field from an empty one.
        return status == null ? TCResponseStatus.getDefaultInstance() : status;
    }

    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        TCResponseStatus status = this.responseStatus_;
        return status == null ? TCResponseStatus.getDefaultInstance() : status;
    }

    @Override
    public int getSerializedSize() {
        int cachedSize = this.memoizedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        for (int index = 0; index < this.transStepInfoData_.size(); index++) {
            size += CodedOutputStream.computeMessageSize(1, this.transStepInfoData_.get(index));
        }
        // Presence comes from the bit rather than a null check, so an empty status that was set
        // explicitly still costs 3 bytes.
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        int serializedSize = size + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public TCStepInfo getTransStepInfoData(int index) {
        return this.transStepInfoData_.get(index);
    }

    @Override
    public int getTransStepInfoDataCount() {
        return this.transStepInfoData_.size();
    }

    @Override
    public List<TCStepInfo> getTransStepInfoDataList() {
        // Returns the stored list itself with no copy; buildPartialRepeatedFields wraps
        // builder-owned lists as unmodifiable before storing them here.
        return this.transStepInfoData_;
    }

    @Override
    public TCStepInfoOrBuilder getTransStepInfoDataOrBuilder(int index) {
        return this.transStepInfoData_.get(index);
    }

    @Override
    public List<? extends TCStepInfoOrBuilder> getTransStepInfoDataOrBuilderList() {
        return this.transStepInfoData_;
    }

    @Override
    public boolean hasResponseStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int hashCode() {
        int cachedHashCode = this.memoizedHashCode;
        if (cachedHashCode != 0) {
            return cachedHashCode;
        }
        int hashCode = getDescriptor().hashCode() + 779;
        if (getTransStepInfoDataCount() > 0) {
            hashCode = FieldHasher.hashField(hashCode, 37, 1, 53) + getTransStepInfoDataList().hashCode();
        }
        if (hasResponseStatus()) {
            hashCode = FieldHasher.hashField(hashCode, 37, 100, 53) + getResponseStatus().hashCode();
        }
        int result = (hashCode * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TcStep.internal_static_com_transsion_elrador_watch_plugin_model_TCStepsInfoList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCStepsInfoList.class, Builder.class);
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
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Parser<TCStepsInfoList> getParserForType() {
        return PARSER;
    }

    @Override
    public Builder toBuilder() {
        // The default instance gets a plain new Builder, which skips a merge that would copy
        // nothing; any other message is copied in through mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        for (int index = 0; index < this.transStepInfoData_.size(); index++) {
            codedOutputStream.writeMessage(1, this.transStepInfoData_.get(index));
        }
        if ((this.bitField0_ & 1) != 0) {
            codedOutputStream.writeMessage(100, getResponseStatus());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
        // Used when this message is nested inside a parent builder, so that edits notify that
        // parent.
        return new Builder(builderParent);
    }

    private TCStepsInfoList() {
        this.memoizedIsInitialized = (byte) -1;
        // Starting from the immutable empty list means the default instance's list can never be
        // modified.
        this.transStepInfoData_ = Collections.emptyList();
    }

    public static TCStepsInfoList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCStepsInfoList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static TCStepsInfoList parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream);
    }

    public static TCStepsInfoList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCStepsInfoList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static TCStepsInfoList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static TCStepsInfoList parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
    }

    public static TCStepsInfoList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static TCStepsInfoList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static TCStepsInfoList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    /**
     * Mutable counterpart that collects field values before build. Its bitField0_ uses different
     * bit meanings from the message's own bitField0_.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCStepsInfoListOrBuilder {
        /**
         * Bit value 1 means transStepInfoData_ is a private ArrayList this builder may edit; bit
         * value 2 means responseStatus was set. buildPartial0 translates bit 2 into the message's
         * bit 1.
         */
        private int bitField0_;
        /**
         * Once created, this owns the status value and responseStatus_ is kept null; every status
         * accessor checks this field first.
         */
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
        private TCResponseStatus responseStatus_;
        /**
         * Same arrangement for the list: when this is non-null, transStepInfoData_ is null and all
         * list operations go through it.
         */
        private RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> transStepInfoDataBuilder_;
        private List<TCStepInfo> transStepInfoData_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcStep.internal_static_com_transsion_elrador_watch_plugin_model_TCStepsInfoList_descriptor;
        }

        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder() {
            // Hands the current value to the new field builder and nulls the plain field, so the
            // two forms never hold a value at the same time.
            if (this.responseStatusBuilder_ == null) {
                this.responseStatusBuilder_ = new SingleFieldBuilder<>(getResponseStatus(), getParentForChildren(), isClean());
                this.responseStatus_ = null;
            }
            return this.responseStatusBuilder_;
        }

        private RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> internalGetTransStepInfoDataFieldBuilder() {
            if (this.transStepInfoDataBuilder_ == null) {
                // Passes along whether the list is owned (bit 1), so the field builder knows
                // whether it must copy the list before editing it.
                this.transStepInfoDataBuilder_ = new RepeatedFieldBuilder<>(this.transStepInfoData_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.transStepInfoData_ = null;
            }
            return this.transStepInfoDataBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            // When the library-wide alwaysUseFieldBuilders switch is on, both field builders are
            // created up front, and the plain-field branches in the accessors are then not taken.
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetTransStepInfoDataFieldBuilder();
                internalGetResponseStatusFieldBuilder();
            }
        }

        public Builder addAllTransStepInfoData(Iterable<? extends TCStepInfo> iterable) {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureTransStepInfoDataIsMutable();
                // ensureTransStepInfoDataIsMutable has already copied the list if it was shared,
                // so appending here never touches another message's list.
                AbstractMessageLite.Builder.addAll(iterable, this.transStepInfoData_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(iterable);
            }
            return this;
        }

        public Builder addTransStepInfoData(TCStepInfo stepInfo) {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                if (stepInfo != null) {
                    ensureTransStepInfoDataIsMutable();
                    this.transStepInfoData_.add(stepInfo);
                    onChanged();
                } else {
                    // throw null raises a NullPointerException, which rejects the null before the
                    // list is touched.
                    throw null;
                }
            } else {
                repeatedFieldBuilder.addMessage(stepInfo);
            }
            return this;
        }

        /**
         * Appends a default TCStepInfo and returns its builder, switching the list into the
         * RepeatedFieldBuilder form.
         */
        public TCStepInfo.Builder addTransStepInfoDataBuilder() {
            return internalGetTransStepInfoDataFieldBuilder().addBuilder(TCStepInfo.getDefaultInstance());
        }

        public Builder clearResponseStatus() {
            // -3 clears bit 2 (presence) and keeps bit 1, the list-ownership flag.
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

        public Builder clearTransStepInfoData() {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                this.transStepInfoData_ = Collections.emptyList();
                // -2 clears bit 1, because the shared empty list is not owned by this builder.
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        @Override
        public TCStepsInfoList getDefaultInstanceForType() {
            return TCStepsInfoList.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcStep.internal_static_com_transsion_elrador_watch_plugin_model_TCStepsInfoList_descriptor;
        }

        @Override
        public TCResponseStatus getResponseStatus() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                TCResponseStatus status = this.responseStatus_;
                return status == null ? TCResponseStatus.getDefaultInstance() : status;
            }
            return singleFieldBuilder.getMessage();
        }

        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Asking for the nested builder marks the field present, even if nothing is then set
            // on it.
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
            TCResponseStatus status = this.responseStatus_;
            return status == null ? TCResponseStatus.getDefaultInstance() : status;
        }

        @Override
        public TCStepInfo getTransStepInfoData(int index) {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.transStepInfoData_.get(index);
            }
            return repeatedFieldBuilder.getMessage(index);
        }

        public TCStepInfo.Builder getTransStepInfoDataBuilder(int index) {
            return internalGetTransStepInfoDataFieldBuilder().getBuilder(index);
        }

        public List<TCStepInfo.Builder> getTransStepInfoDataBuilderList() {
            return internalGetTransStepInfoDataFieldBuilder().getBuilderList();
        }

        @Override
        public int getTransStepInfoDataCount() {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.transStepInfoData_.size();
            }
            return repeatedFieldBuilder.getCount();
        }

        @Override
        public List<TCStepInfo> getTransStepInfoDataList() {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // Wrapped so that callers cannot edit the builder's owned list directly.
                return Collections.unmodifiableList(this.transStepInfoData_);
            }
            return repeatedFieldBuilder.getMessageList();
        }

        @Override
        public TCStepInfoOrBuilder getTransStepInfoDataOrBuilder(int index) {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.transStepInfoData_.get(index);
            }
            return repeatedFieldBuilder.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends TCStepInfoOrBuilder> getTransStepInfoDataOrBuilderList() {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder != null) {
                return repeatedFieldBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.transStepInfoData_);
        }

        @Override
        public boolean hasResponseStatus() {
            // Reads bit 2 here, unlike bit 1 in the built message.
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcStep.internal_static_com_transsion_elrador_watch_plugin_model_TCStepsInfoList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCStepsInfoList.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(Message message) {
            // A TCStepsInfoList takes the field-aware merge below; any other message goes through
            // the library's general merge.
            if (message instanceof TCStepsInfoList) {
                return mergeFrom((TCStepsInfoList) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder removeTransStepInfoData(int index) {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureTransStepInfoDataIsMutable();
                // Indices after the removed entry shift down by one, and an out-of-range index
                // throws IndexOutOfBoundsException.
                this.transStepInfoData_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(index);
            }
            return this;
        }

        public Builder setResponseStatus(TCResponseStatus status) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // A null status is rejected with a NullPointerException, and the presence bit
                // stays unchanged.
                if (status != null) {
                    this.responseStatus_ = status;
                } else {
                    throw null;
                }
            } else {
                singleFieldBuilder.setMessage(status);
            }
            // The presence bit is set on both paths, whether the value is stored plainly or in the
            // field builder.
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder setTransStepInfoData(int index, TCStepInfo stepInfo) {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                if (stepInfo != null) {
                    ensureTransStepInfoDataIsMutable();
                    // Replaces the entry in place; the index must already exist, or the list
                    // throws IndexOutOfBoundsException.
                    this.transStepInfoData_.set(index, stepInfo);
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                repeatedFieldBuilder.setMessage(index, stepInfo);
            }
            return this;
        }

        private Builder() {
            this.transStepInfoData_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        public TCStepInfo.Builder addTransStepInfoDataBuilder(int index) {
            return internalGetTransStepInfoDataFieldBuilder().addBuilder(index, TCStepInfo.getDefaultInstance());
        }

        public Builder setResponseStatus(TCResponseStatus.Builder builder) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // Stores a built snapshot, so later edits to the passed builder do not reach this
                // field.
                this.responseStatus_ = builder.build();
            } else {
                singleFieldBuilder.setMessage(builder.build());
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder setTransStepInfoData(int index, TCStepInfo.Builder builder) {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureTransStepInfoDataIsMutable();
                this.transStepInfoData_.set(index, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(index, builder.build());
            }
            return this;
        }

        private void ensureTransStepInfoDataIsMutable() {
            // Copy-on-write: the first edit after sharing copies the list into a fresh ArrayList
            // and sets bit 1, and later edits skip the copy. Example: after mergeFrom adopts
            // another message's 2-element list, adding one entry copies those 2 and then appends,
            // which leaves the other message's list untouched.
            if ((this.bitField0_ & 1) == 0) {
                this.transStepInfoData_ = new ArrayList<>(this.transStepInfoData_);
                this.bitField0_ |= 1;
            }
        }

        private Builder(AbstractMessage.BuilderParent builderParent) {
            super(builderParent);
            this.transStepInfoData_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        @Override
        public TCStepsInfoList build() {
            // Throws UninitializedMessageException only if the built message reports itself
            // uninitialized.
            TCStepsInfoList result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public TCStepsInfoList buildPartial() {
            // The list is always installed. buildPartial0 then runs only if some bit is still set
            // after buildPartialRepeatedFields clears bit 1, which means only when responseStatus
            // was set. Example: bitField0_ = 3 becomes 2 after the list handover, so the status is
            // copied.
            TCStepsInfoList result = new TCStepsInfoList(this);
            buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            super.clear();
            // Resets presence and ownership. An existing RepeatedFieldBuilder is kept but emptied,
            // while the status field builder is disposed and dropped.
            this.bitField0_ = 0;
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                this.transStepInfoData_ = Collections.emptyList();
            } else {
                this.transStepInfoData_ = null;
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
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Calling getClass() on the registry throws a NullPointerException up front when the
            // registry is null.
            extensionRegistryLite.getClass();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        TCStepInfo stepInfo = codedInputStream.readMessage(TCStepInfo.parser(), extensionRegistryLite);
                        RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
                        if (repeatedFieldBuilder == null) {
                            ensureTransStepInfoDataIsMutable();
                            this.transStepInfoData_.add(stepInfo);
                        } else {
                            repeatedFieldBuilder.addMessage(stepInfo);
                        }
                    } else if (readTag == 802) {
                        codedInputStream.readMessage(internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField0_ |= 2;
                    } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows the underlying IOException when this exception wraps
                // one.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so listeners see the fields that were already merged.
                onChanged();
            }
            return this;
        }

        private void buildPartial0(TCStepsInfoList result) {
            // Maps builder bit 2 to message bit 1. A live field builder is built into a message;
            // otherwise the stored value is used as it is.
            int presentBits = 0;
            if ((this.bitField0_ & 2) != 0) {
                SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
                result.responseStatus_ = singleFieldBuilder == null ? this.responseStatus_ : singleFieldBuilder.build();
                presentBits = 1;
            }
            result.bitField0_ |= presentBits;
        }

        private void buildPartialRepeatedFields(TCStepsInfoList result) {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            // Without a field builder, the list is handed over directly. An owned list is wrapped
            // as unmodifiable and bit 1 is cleared, so the next builder edit copies the list
            // instead of changing the one now held by the message.
            if (repeatedFieldBuilder == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.transStepInfoData_ = Collections.unmodifiableList(this.transStepInfoData_);
                    this.bitField0_ &= -2;
                }
                result.transStepInfoData_ = this.transStepInfoData_;
                return;
            }
            result.transStepInfoData_ = repeatedFieldBuilder.build();
        }

        public Builder mergeFrom(TCStepsInfoList other) {
            // An identity check against the default instance skips a merge that would add nothing.
            if (other == TCStepsInfoList.getDefaultInstance()) {
                return this;
            }
            if (this.transStepInfoDataBuilder_ == null) {
                if (!other.transStepInfoData_.isEmpty()) {
                    // An empty builder list adopts the other message's list without copying.
                    // Clearing bit 1 marks it as shared, so ensureTransStepInfoDataIsMutable
                    // copies it before any later edit.
                    if (this.transStepInfoData_.isEmpty()) {
                        this.transStepInfoData_ = other.transStepInfoData_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureTransStepInfoDataIsMutable();
                        this.transStepInfoData_.addAll(other.transStepInfoData_);
                    }
                    onChanged();
                }
            } else if (!other.transStepInfoData_.isEmpty()) {
                // An empty field builder is discarded so the list can be adopted the same way; the
                // field builder is recreated only when alwaysUseFieldBuilders is on.
                if (this.transStepInfoDataBuilder_.isEmpty()) {
                    this.transStepInfoDataBuilder_.dispose();
                    this.transStepInfoDataBuilder_ = null;
                    this.transStepInfoData_ = other.transStepInfoData_;
                    this.bitField0_ &= -2;
                    this.transStepInfoDataBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? internalGetTransStepInfoDataFieldBuilder() : null;
                } else {
                    this.transStepInfoDataBuilder_.addAllMessages(other.transStepInfoData_);
                }
            }
            if (other.hasResponseStatus()) {
                // A present status is merged field by field through mergeResponseStatus rather
                // than replaced; an absent one leaves this builder's value alone.
                mergeResponseStatus(other.getResponseStatus());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Inserts at index and shifts later entries up; an index greater than the current count
         * throws IndexOutOfBoundsException.
         */
        public Builder addTransStepInfoData(int index, TCStepInfo stepInfo) {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                if (stepInfo != null) {
                    ensureTransStepInfoDataIsMutable();
                    this.transStepInfoData_.add(index, stepInfo);
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                repeatedFieldBuilder.addMessage(index, stepInfo);
            }
            return this;
        }

        public Builder addTransStepInfoData(TCStepInfo.Builder builder) {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureTransStepInfoDataIsMutable();
                this.transStepInfoData_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builder.build());
            }
            return this;
        }

        public Builder mergeResponseStatus(TCResponseStatus status) {
            // An existing value that is set and is not the default instance is merged with the
            // incoming one through its nested builder; an unset or default value is simply
            // replaced. Example: with nothing set, the call stores status as it is; after
            // setResponseStatus, the two values are merged.
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                if ((this.bitField0_ & 2) != 0) {
                    TCResponseStatus current = this.responseStatus_;
                    if (current != null && current != TCResponseStatus.getDefaultInstance()) {
                        getResponseStatusBuilder().mergeFrom(status);
                    } else {
                        this.responseStatus_ = status;
                    }
                } else {
                    this.responseStatus_ = status;
                }
            } else {
                singleFieldBuilder.mergeFrom(status);
            }
            // The presence bit is set here only when the plain field holds a value.
            if (this.responseStatus_ != null) {
                this.bitField0_ |= 2;
                onChanged();
            }
            return this;
        }

        public Builder addTransStepInfoData(int index, TCStepInfo.Builder builder) {
            RepeatedFieldBuilder<TCStepInfo, TCStepInfo.Builder, TCStepInfoOrBuilder> repeatedFieldBuilder = this.transStepInfoDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureTransStepInfoDataIsMutable();
                // Stores a built snapshot at index after the list has been made mutable, so edits
                // to the passed builder afterwards have no effect here.
                this.transStepInfoData_.add(index, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(index, builder.build());
            }
            return this;
        }
    }
}
