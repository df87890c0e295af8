/*
 * Holds a protobuf message with a repeated list of daily sleep records (field 1) and an optional
 * response status (field 100), plus a Builder that assembles, merges or parses it. Parsing goes
 * through PARSER: it creates a Builder, feeds it wire bytes through mergeFrom(CodedInputStream,
 * ...), and calls buildPartial to produce a message that is not changed afterwards. writeTo and
 * getSerializedSize turn the message back into bytes, using the same field order. The Builder
 * stores each field either as a plain list or value, or, once a nested builder is requested,
 * inside a RepeatedFieldBuilder or SingleFieldBuilder, and every accessor checks which form is
 * live. The bit flags differ between the two classes: in the Builder, bit 1 means the list is
 * privately owned and bit 2 means the status is set; in the message, bit 1 means the status is
 * present.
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

public final class TCDailySleepDataList extends GeneratedMessage implements TCDailySleepDataListOrBuilder {
    /**
     * Shared empty message built in the static block; getDefaultInstance returns it and newBuilder
     * starts from it.
     */
    private static final TCDailySleepDataList DEFAULT_INSTANCE;
    public static final int DAILYSLEEPDATA_FIELD_NUMBER = 1;
    private static final Parser<TCDailySleepDataList> PARSER;
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    private static final long serialVersionUID = 0;
    /**
     * Only bit value 1 is used here, meaning responseStatus_ was set; buildPartial0 maps the
     * Builder's bit 2 onto it.
     */
    private int bitField0_;
    /**
     * Never modified after build: it is either the shared empty list from the private constructor
     * or the list that buildPartialRepeatedFields handed over.
     */
    private List<TCDailySleepData> dailySleepData_;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means checked and valid.
     */
    private byte memoizedIsInitialized;
    /**
     * Null when the status was never set; the getters return TCResponseStatus's default instance
     * instead of null.
     */
    private TCResponseStatus responseStatus_;

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCDailySleepDataListOrBuilder {
        /**
         * Bit 1 means dailySleepData_ is an ArrayList this Builder owns and may edit in place; bit
         * 2 means the response status is set.
         */
        private int bitField0_;
        /**
         * Null until a nested element builder is needed; once it is set, dailySleepData_ is null
         * and all list access goes through it.
         */
        private RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> dailySleepDataBuilder_;
        private List<TCDailySleepData> dailySleepData_;
        /**
         * Same rule for the status: while this is non-null, responseStatus_ is null and reads go
         * through the field builder.
         */
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
        private TCResponseStatus responseStatus_;

        private Builder() {
            // Starts as the shared immutable empty list; the first write copies it through
            // ensureDailySleepDataIsMutable.
            this.dailySleepData_ = Collections.emptyList();
            this.responseStatus_ = null;
            maybeForceBuilderInitialization();
        }

        /**
         * The parent is notified of changes when this Builder is nested inside another builder.
         */
        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.dailySleepData_ = Collections.emptyList();
            this.responseStatus_ = null;
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TcSleep.internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepDataList_descriptor;
        }

        /**
         * Switches list storage to a RepeatedFieldBuilder on first use. It passes the current list
         * and whether this Builder owns it (bit 1), so the field builder knows whether it must
         * copy before editing. It then nulls the plain list so that only one copy of the data is
         * live.
         */
        private RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> internalGetDailySleepDataFieldBuilder() {
            if (this.dailySleepDataBuilder_ == null) {
                this.dailySleepDataBuilder_ = new RepeatedFieldBuilder(this.dailySleepData_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.dailySleepData_ = null;
            }
            return this.dailySleepDataBuilder_;
        }

        /**
         * Seeds the field builder from getResponseStatus, so an unset status starts as the default
         * instance; then it nulls the plain value.
         */
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder() {
            if (this.responseStatusBuilder_ == null) {
                this.responseStatusBuilder_ = new SingleFieldBuilder(getResponseStatus(), getParentForChildren(), isClean());
                this.responseStatus_ = null;
            }
            return this.responseStatusBuilder_;
        }

        /**
         * alwaysUseFieldBuilders is a protobuf runtime switch; when it is true, both fields start
         * in field-builder form right away.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetDailySleepDataFieldBuilder();
                internalGetResponseStatusFieldBuilder();
            }
        }

        /**
         * In plain form the list is first made private, then the library's addAll appends every
         * element; with a field builder active, the elements go straight to it.
         */
        public Builder addAllDailySleepData(Iterable<? extends TCDailySleepData> iterable) {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureDailySleepDataIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.dailySleepData_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(iterable);
            }
            return this;
        }

        public Builder addDailySleepData(TCDailySleepData data) {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                // getClass throws NullPointerException for null data before the list is touched,
                // so a null element never enters the plain list.
                data.getClass();
                ensureDailySleepDataIsMutable();
                this.dailySleepData_.add(data);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(data);
            }
            return this;
        }

        /**
         * Asking for an element builder forces the list into RepeatedFieldBuilder form, and it
         * stays there for this Builder; clear empties it but keeps it.
         */
        public TCDailySleepData.Builder addDailySleepDataBuilder() {
            return (TCDailySleepData.Builder) internalGetDailySleepDataFieldBuilder().addBuilder(TCDailySleepData.getDefaultInstance());
        }

        /**
         * Resets both fields. A live repeated field builder is emptied and kept, while a live
         * status field builder is disposed and dropped.
         */
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                this.dailySleepData_ = Collections.emptyList();
            } else {
                this.dailySleepData_ = null;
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

        /**
         * Swaps in the shared empty list and clears bit 1, so the next write makes a fresh copy
         * instead of editing the shared list.
         */
        public Builder clearDailySleepData() {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                this.dailySleepData_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        public Builder clearResponseStatus() {
            // Masking with -3 clears bit value 2, which marks the status as unset, so
            // hasResponseStatus returns false.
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

        /**
         * Reads from whichever storage is live; an index outside 0..count-1 throws
         * IndexOutOfBoundsException.
         */
        public TCDailySleepData getDailySleepData(int i) {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.dailySleepData_.get(i);
            }
            return (TCDailySleepData) repeatedFieldBuilder.getMessage(i);
        }

        public TCDailySleepData.Builder getDailySleepDataBuilder(int i) {
            return (TCDailySleepData.Builder) internalGetDailySleepDataFieldBuilder().getBuilder(i);
        }

        public List<TCDailySleepData.Builder> getDailySleepDataBuilderList() {
            return internalGetDailySleepDataFieldBuilder().getBuilderList();
        }

        public int getDailySleepDataCount() {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.dailySleepData_.size();
            }
            return repeatedFieldBuilder.getCount();
        }

        /**
         * The plain list is wrapped in an unmodifiable view, so callers cannot edit it without
         * going through onChanged. The view still shows later changes made through this Builder.
         */
        public List<TCDailySleepData> getDailySleepDataList() {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return Collections.unmodifiableList(this.dailySleepData_);
            }
            return repeatedFieldBuilder.getMessageList();
        }

        public TCDailySleepDataOrBuilder getDailySleepDataOrBuilder(int i) {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.dailySleepData_.get(i);
            }
            return (TCDailySleepDataOrBuilder) repeatedFieldBuilder.getMessageOrBuilder(i);
        }

        public List<? extends TCDailySleepDataOrBuilder> getDailySleepDataOrBuilderList() {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder != null) {
                return repeatedFieldBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.dailySleepData_);
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return TcSleep.internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepDataList_descriptor;
        }

        /**
         * Never returns null: an unset status reads as TCResponseStatus's default instance.
         */
        public TCResponseStatus getResponseStatus() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                TCResponseStatus status = this.responseStatus_;
                return status == null ? TCResponseStatus.getDefaultInstance() : status;
            }
            return (TCResponseStatus) singleFieldBuilder.getMessage();
        }

        /**
         * Marks the status as present and notifies listeners before switching to a field builder.
         * Edits made on the returned builder change this field in place and appear in later build
         * calls.
         */
        public TCResponseStatus.Builder getResponseStatusBuilder() {
            this.bitField0_ |= 2;
            onChanged();
            return (TCResponseStatus.Builder) internalGetResponseStatusFieldBuilder().getBuilder();
        }

        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                return (TCResponseStatusOrBuilder) singleFieldBuilder.getMessageOrBuilder();
            }
            TCResponseStatus status = this.responseStatus_;
            return status == null ? TCResponseStatus.getDefaultInstance() : status;
        }

        public boolean hasResponseStatus() {
            // Reads the Builder's bit 2, not bit 1, because bit 1 here belongs to list ownership.
            return (this.bitField0_ & 2) != 0;
        }

        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcSleep.internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepDataList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCDailySleepDataList.class, Builder.class);
        }

        public final boolean isInitialized() {
            // There are no required fields to check, so a Builder is always complete.
            return true;
        }

        public Builder mergeFrom(Message message) {
            // Same-type messages take the typed fast path; any other message goes through the
            // reflective merge in the superclass.
            if (message instanceof TCDailySleepDataList) {
                return mergeFrom((TCDailySleepDataList) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Merge rules: list elements are appended after the existing ones, the status is merged
         * field by field when other has one, and unknown fields are merged too.
         */
        public Builder mergeFrom(TCDailySleepDataList other) {
            // Merging the shared default instance changes nothing, so an identity check returns
            // early.
            if (other == TCDailySleepDataList.getDefaultInstance()) {
                return this;
            }
            if (this.dailySleepDataBuilder_ == null) {
                if (!other.dailySleepData_.isEmpty()) {
                    // When this list is empty, other's list is shared without a copy and bit 1 is
                    // cleared. For example, if this is empty and other has 3 entries, this Builder
                    // points at other's list; adding a 4th entry makes
                    // ensureDailySleepDataIsMutable copy the list first, so other stays unchanged.
                    if (this.dailySleepData_.isEmpty()) {
                        this.dailySleepData_ = other.dailySleepData_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureDailySleepDataIsMutable();
                        this.dailySleepData_.addAll(other.dailySleepData_);
                    }
                    onChanged();
                }
            } else if (!other.dailySleepData_.isEmpty()) {
                // Applies the same sharing in field-builder form: the empty field builder is
                // disposed, other's list is adopted, and a field builder is rebuilt only if
                // alwaysUseFieldBuilders demands it.
                if (this.dailySleepDataBuilder_.isEmpty()) {
                    this.dailySleepDataBuilder_.dispose();
                    this.dailySleepDataBuilder_ = null;
                    this.dailySleepData_ = other.dailySleepData_;
                    this.bitField0_ &= -2;
                    this.dailySleepDataBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? internalGetDailySleepDataFieldBuilder() : null;
                } else {
                    this.dailySleepDataBuilder_.addAllMessages(other.dailySleepData_);
                }
            }
            if (other.hasResponseStatus()) {
                mergeResponseStatus(other.getResponseStatus());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Reads tags until the end of input (tag 0) or until the unknown-field parser stops on an
         * end-group tag. Each tag is field number shifted left 3 bits, OR wire type: 10 is 1<<3|2
         * for a list entry and 802 is 100<<3|2 for the status.
         */
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // getClass throws NullPointerException if no extension registry is passed, before any
            // bytes are read.
            extensionRegistryLite.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // Each tag-10 record is parsed as its own message and appended, so
                            // repeated occurrences build up the list in wire order.
                            TCDailySleepData data = (TCDailySleepData) codedInputStream.readMessage(TCDailySleepData.parser(), extensionRegistryLite);
                            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
                            if (repeatedFieldBuilder == null) {
                                ensureDailySleepDataIsMutable();
                                this.dailySleepData_.add(data);
                            } else {
                                repeatedFieldBuilder.addMessage(data);
                            }
                        } else if (readTag == 802) {
                            // The status is read into the existing field builder, so a field 100
                            // that occurs twice merges into one value rather than replacing it.
                            codedInputStream.readMessage(internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField0_ |= 2;
                        } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // unwrapIOException returns the underlying IOException when the protobuf
                        // exception wraps one.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // onChanged also runs when parsing fails, so a parent builder still sees the
                    // fields merged before the error.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
            return this;
        }

        public Builder removeDailySleepData(int i) {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureDailySleepDataIsMutable();
                // The list is made private first, so removing never edits a list shared with a
                // built message or another Builder.
                this.dailySleepData_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(i);
            }
            return this;
        }

        /**
         * Replaces the element at index i, which must already exist; the null check only runs in
         * plain-list form.
         */
        public Builder setDailySleepData(int i, TCDailySleepData data) {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                data.getClass();
                ensureDailySleepDataIsMutable();
                this.dailySleepData_.set(i, data);
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, data);
            }
            return this;
        }

        public Builder setResponseStatus(TCResponseStatus status) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                status.getClass();
                // Stores the given message as is; bit 2 is set after the branch in both storage
                // forms.
                this.responseStatus_ = status;
            } else {
                singleFieldBuilder.setMessage(status);
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        /**
         * Inserts at index i and shifts later elements up by one; i may equal the current count to
         * append.
         */
        public Builder addDailySleepData(int i, TCDailySleepData data) {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                data.getClass();
                ensureDailySleepDataIsMutable();
                this.dailySleepData_.add(i, data);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(i, data);
            }
            return this;
        }

        public TCDailySleepData.Builder addDailySleepDataBuilder(int i) {
            return (TCDailySleepData.Builder) internalGetDailySleepDataFieldBuilder().addBuilder(i, TCDailySleepData.getDefaultInstance());
        }

        /**
         * The element builder is built at once, so later edits to that builder do not reach this
         * list.
         */
        public Builder addDailySleepData(TCDailySleepData.Builder builder) {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureDailySleepDataIsMutable();
                this.dailySleepData_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builder.build());
            }
            return this;
        }

        public Builder addDailySleepData(int i, TCDailySleepData.Builder builder) {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureDailySleepDataIsMutable();
                this.dailySleepData_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(i, builder.build());
            }
            return this;
        }

        /**
         * Unlike buildPartial, this checks isInitialized; for this type the check always passes,
         * so the result is the same.
         */
        public TCDailySleepDataList build() {
            TCDailySleepDataList buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        public Builder setDailySleepData(int i, TCDailySleepData.Builder builder) {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureDailySleepDataIsMutable();
                this.dailySleepData_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, builder.build());
            }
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

        /**
         * Copies the status into the result and maps Builder bit 2 onto message bit 1. For
         * example, a Builder with bitField0_ 3 (list owned and status set) yields a message with
         * bitField0_ 1.
         */
        private void buildPartial0(TCDailySleepDataList result) {
            int i = this.bitField0_;
            int i2 = 0;
            if ((i & 2) != 0) {
                SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
                result.responseStatus_ = singleFieldBuilder == null ? this.responseStatus_ : (TCResponseStatus) singleFieldBuilder.build();
                i2 = 1;
            }
            result.bitField0_ |= i2;
        }

        /**
         * Freezes the owned list in an unmodifiable wrapper and clears bit 1, so the built message
         * and this Builder share it. The next write on the Builder copies the list, which leaves
         * the message unchanged.
         */
        private void buildPartialRepeatedFields(TCDailySleepDataList result) {
            RepeatedFieldBuilder<TCDailySleepData, TCDailySleepData.Builder, TCDailySleepDataOrBuilder> repeatedFieldBuilder = this.dailySleepDataBuilder_;
            if (repeatedFieldBuilder == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.dailySleepData_ = Collections.unmodifiableList(this.dailySleepData_);
                    this.bitField0_ &= -2;
                }
                result.dailySleepData_ = this.dailySleepData_;
                return;
            }
            result.dailySleepData_ = repeatedFieldBuilder.build();
        }

        public TCDailySleepDataList buildPartial() {
            TCDailySleepDataList result = new TCDailySleepDataList((GeneratedMessage.Builder<?>) this);
            buildPartialRepeatedFields(result);
            // buildPartialRepeatedFields has already cleared bit 1, so by this point a non-zero
            // value can only come from the status bit.
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        public TCDailySleepDataList getDefaultInstanceForType() {
            return TCDailySleepDataList.getDefaultInstance();
        }

        /**
         * Copy on write: the first change after construction, a merge or a build copies the list
         * into a new ArrayList and sets bit 1; later changes edit that copy in place.
         */
        private void ensureDailySleepDataIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.dailySleepData_ = new ArrayList(this.dailySleepData_);
                this.bitField0_ |= 1;
            }
        }

        /**
         * If no status is set, or it is null or the default instance, the given status is stored
         * as is. Otherwise it is merged field by field through the status field builder.
         */
        public Builder mergeResponseStatus(TCResponseStatus status) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                if ((this.bitField0_ & 2) == 0 || this.responseStatus_ == null || this.responseStatus_ == TCResponseStatus.getDefaultInstance()) {
                    this.responseStatus_ = status;
                } else {
                    getResponseStatusBuilder().mergeFrom(status);
                }
            } else {
                singleFieldBuilder.mergeFrom(status);
            }
            if (this.responseStatus_ != null) {
                this.bitField0_ |= 2;
                onChanged();
            }
            return this;
        }
    }

    static {
        // Checks the protobuf runtime against the version numbers this class declares, before any
        // instance is created.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCDailySleepDataList.class.getName());
        TCDailySleepDataList defaultInstance = new TCDailySleepDataList();
        DEFAULT_INSTANCE = defaultInstance;
        PARSER = new AbstractParser<TCDailySleepDataList>() {

            @Override
            public TCDailySleepDataList parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder newBuilder = TCDailySleepDataList.newBuilder();
                try {
                    newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return newBuilder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the exception carries whatever was parsed before the error as
                    // its unfinished message.
                    throw e.setUnfinishedMessage(newBuilder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // An UninitializedMessageException is turned into an
                    // InvalidProtocolBufferException so callers only have to handle one parse
                    // exception type.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
                } catch (IOException e) {
                    // Any other IOException is wrapped, again with the partly parsed message
                    // attached.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
                }
            }
        };
    }

    public static TCDailySleepDataList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcSleep.internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepDataList_descriptor;
    }

    public static Parser<TCDailySleepDataList> parser() {
        return PARSER;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        // The default instance needs no merge, since merging it would change nothing, so it gets a
        // plain new Builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCDailySleepDataList)) {
            return super.equals(obj);
        }
        TCDailySleepDataList other = (TCDailySleepDataList) obj;
        if (!getDailySleepDataList().equals(other.getDailySleepDataList())) {
            return false;
        }
        if (hasResponseStatus() != other.hasResponseStatus()) {
            return false;
        }
        if ((!hasResponseStatus() || getResponseStatus().equals(other.getResponseStatus())) && getUnknownFields().equals(other.getUnknownFields())) {
            return true;
        }
        return false;
    }

    public TCDailySleepData getDailySleepData(int i) {
        // The message form has no field builders, so it reads the frozen list directly.
        return this.dailySleepData_.get(i);
    }

    public int getDailySleepDataCount() {
        return this.dailySleepData_.size();
    }

    public List<TCDailySleepData> getDailySleepDataList() {
        // Returns the stored list without copying or wrapping it.
        return this.dailySleepData_;
    }

    public TCDailySleepDataOrBuilder getDailySleepDataOrBuilder(int i) {
        return this.dailySleepData_.get(i);
    }

    public List<? extends TCDailySleepDataOrBuilder> getDailySleepDataOrBuilderList() {
        return this.dailySleepData_;
    }

    public Parser<TCDailySleepDataList> getParserForType() {
        return PARSER;
    }

    public TCResponseStatus getResponseStatus() {
        // An unset status reads as TCResponseStatus's default instance, never as null.
        TCResponseStatus status = this.responseStatus_;
        return status == null ? TCResponseStatus.getDefaultInstance() : status;
    }

    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        TCResponseStatus status = this.responseStatus_;
        return status == null ? TCResponseStatus.getDefaultInstance() : status;
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.dailySleepData_.size(); i3++) {
            i2 += CodedOutputStream.computeMessageSize(1, this.dailySleepData_.get(i3));
        }
        if ((this.bitField0_ & 1) != 0) {
            i2 += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        int serializedSize = i2 + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public boolean hasResponseStatus() {
        // Reads the message's bit 1, which buildPartial0 sets from the Builder's bit 2.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = getDescriptor().hashCode() + 779;
        if (getDailySleepDataCount() > 0) {
            hashCode = FieldHasher.hashField(hashCode, 37, 1, 53) + getDailySleepDataList().hashCode();
        }
        if (hasResponseStatus()) {
            hashCode = FieldHasher.hashField(hashCode, 37, 100, 53) + getResponseStatus().hashCode();
        }
        int hashCode2 = (hashCode * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TcSleep.internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepDataList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCDailySleepDataList.class, Builder.class);
    }

    /**
     * Nothing is required, so the first call stores 1 and every later call returns true from the
     * cache.
     */
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public static Builder newBuilder(TCDailySleepDataList prototype) {
        // The prototype's fields are merged into a new empty Builder, and the prototype itself is
        // left unchanged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int i = 0;
        while (i < this.dailySleepData_.size()) {
            codedOutputStream.writeMessage(1, this.dailySleepData_.get(i));
            i++;
        }
        if ((this.bitField0_ & 1) != 0) {
            codedOutputStream.writeMessage(100, getResponseStatus());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Used only for the shared default instance: empty list, no status.
     */
    private TCDailySleepDataList() {
        this.memoizedIsInitialized = -1;
        this.dailySleepData_ = Collections.emptyList();
    }

    /**
     * Leaves the fields unset; buildPartial fills them in right after this constructor returns.
     */
    private TCDailySleepDataList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public TCDailySleepDataList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parseFrom overload hands its input to PARSER and throws InvalidProtocolBufferException
     * on malformed bytes.
     */
    public static TCDailySleepDataList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static TCDailySleepDataList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static TCDailySleepDataList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static TCDailySleepDataList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static TCDailySleepDataList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static TCDailySleepDataList parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static TCDailySleepDataList parseFrom(InputStream inputStream) throws IOException {
        // Stream variants go through parseWithIOException so that a failure reading the stream
        // surfaces as an IOException rather than a parse exception.
        return (TCDailySleepDataList) GeneratedMessage.parseWithIOException(PARSER, inputStream);
    }

    public static TCDailySleepDataList parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Delimited parsing first reads a varint length prefix, then exactly that many bytes, so
        // several messages can be read one after another from one stream.
        return (TCDailySleepDataList) GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static TCDailySleepDataList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TCDailySleepDataList) GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCDailySleepDataList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TCDailySleepDataList) GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCDailySleepDataList parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (TCDailySleepDataList) GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
    }

    public static TCDailySleepDataList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TCDailySleepDataList) GeneratedMessage.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        // Each call returns a new empty Builder, because toBuilder on the default instance skips
        // the merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
}
