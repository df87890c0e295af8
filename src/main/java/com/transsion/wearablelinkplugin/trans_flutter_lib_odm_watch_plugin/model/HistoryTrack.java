/*
 * Holds a Protocol Buffers message whose only declared field is a repeated list of DailyTrack
 * entries stored under field number 2, with serialization, parsing, equality, hashing and a
 * mutable Builder. Reading goes through PARSER, which fills a fresh Builder with
 * mergeFrom(CodedInputStream) and returns buildPartial(); writing goes through writeTo, which
 * emits each day and then any unknown fields. The Builder keeps the days in one of two stores: a
 * plain list, copied on first write and tracked by bit 0 of bitField0_, or a RepeatedFieldBuilder
 * created once nested builders are requested. Every list method branches on which store is live.
 * The descriptor and field accessor table come from AthenaTrack.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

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
import java.util.Objects;

public final class HistoryTrack extends GeneratedMessage implements HistoryTrackOrBuilder {
    private static final HistoryTrack DEFAULT_INSTANCE;
    public static final int DAYLIST_FIELD_NUMBER = 2;
    private static final Parser<HistoryTrack> PARSER;
    private static final long serialVersionUID = 0;
    /**
     * The built message's day list, assigned by the Builder at build time and not reassigned
     * afterwards, which is what lets size and hash be cached.
     */
    private List<DailyTrack> dayList_;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized; both
     * constructors start it at -1.
     */
    private byte memoizedIsInitialized;

    private HistoryTrack(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private HistoryTrack() {
        this.memoizedIsInitialized = -1;
        // The default instance starts with an immutable empty list, so getters never see null.
        this.dayList_ = Collections.emptyList();
    }

    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof HistoryTrack)) {
            // A non-HistoryTrack argument is compared by the base class's descriptor-based
            // equality rather than simply returning false.
            return super.equals(obj);
        } else {
            HistoryTrack other = (HistoryTrack) obj;
            // Day lists are compared element by element in order, and unknown fields must match
            // too, so two messages with the same days but different unrecognized data are not
            // equal.
            return this.getDayListList().equals(other.getDayListList()) && this.getUnknownFields().equals(other.getUnknownFields());
        }
    }

    public int hashCode() {
        // Zero means the hash has not been computed yet; a hash that happens to come out as 0 is
        // simply recomputed on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            // The list contributes only when it is non-empty, so an empty list hashes the same as
            // the default instance, which keeps hashCode consistent with equals.
            if (this.getDayListCount() > 0) {
                // The field number 2 is mixed in before the list's own hash.
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getDayListList().hashCode();
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_HistoryTrack_fieldAccessorTable.ensureFieldAccessorsInitialized(HistoryTrack.class, HistoryTrack.Builder.class);
    }

    public List<DailyTrack> getDayListList() {
        // Returns the instance's own list rather than a copy; a list that came from the Builder is
        // unmodifiable or shared with it.
        return this.dayList_;
    }

    public List<? extends DailyTrackOrBuilder> getDayListOrBuilderList() {
        return this.dayList_;
    }

    public int getDayListCount() {
        return this.dayList_.size();
    }

    public DailyTrack getDayList(int index) {
        // An out-of-range index throws IndexOutOfBoundsException from the underlying list.
        return (DailyTrack) this.dayList_.get(index);
    }

    public DailyTrackOrBuilder getDayListOrBuilder(int index) {
        return (DailyTrackOrBuilder) this.dayList_.get(index);
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        // This message has no required fields, so a -1 cache always resolves to 1 on the first
        // call.
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public void writeTo(final CodedOutputStream output) throws IOException {
        // Each day is written as a length-delimited field 2 in list order, so parsing the output
        // restores the same order.
        for(int i = 0; i < this.dayList_.size(); ++i) {
            output.writeMessage(2, (Message)this.dayList_.get(i));
        }

        // Unknown fields captured during parsing are written back, so a round trip keeps data this
        // class does not recognize.
        this.getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class; any other value is a size computed on an
        // earlier call.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for(int i = 0; i < this.dayList_.size(); ++i) {
                // computeMessageSize counts the tag, the length prefix and the nested message
                // body. For example, two days of 10 bytes each add 2 × (1 + 1 + 10) = 24 bytes.
                size += CodedOutputStream.computeMessageSize(2, this.dayList_.get(i));
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public static Parser<HistoryTrack> parser() {
        return PARSER;
    }

    public static HistoryTrack getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Parser<HistoryTrack> getParserForType() {
        return PARSER;
    }

    public HistoryTrack getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_HistoryTrack_descriptor;
    }

    /**
     * The buffer, ByteString and byte-array overloads call PARSER directly and report malformed
     * input as InvalidProtocolBufferException.
     */
    public static HistoryTrack parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return (HistoryTrack)PARSER.parseFrom(data);
    }

    public static HistoryTrack parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HistoryTrack)PARSER.parseFrom(data, extensionRegistry);
    }

    public static HistoryTrack parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return (HistoryTrack)PARSER.parseFrom(data);
    }

    public static HistoryTrack parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HistoryTrack)PARSER.parseFrom(data, extensionRegistry);
    }

    public static HistoryTrack parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return (HistoryTrack)PARSER.parseFrom(data);
    }

    public static HistoryTrack parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HistoryTrack)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, so an I/O failure in the stream
     * surfaces as an IOException rather than a parse error.
     */
    public static HistoryTrack parseFrom(final InputStream input) throws IOException {
        return (HistoryTrack)GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static HistoryTrack parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HistoryTrack)GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from a single stream.
     */
    public static HistoryTrack parseDelimitedFrom(final InputStream input) throws IOException {
        return (HistoryTrack)GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static HistoryTrack parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HistoryTrack)GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static HistoryTrack parseFrom(final CodedInputStream input) throws IOException {
        return (HistoryTrack)GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static HistoryTrack parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HistoryTrack)GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder yields a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(final HistoryTrack prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge step is skipped for it.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public Builder newBuilderForType(final AbstractMessage.BuilderParent parent) {
        // A builder with a parent reports its changes to that parent, which is used when this
        // message is edited as a nested field.
        return new Builder(parent);
    }

    static {
        // Checks that the Protocol Buffers runtime is compatible with this class before any
        // instance exists; if it is not, class initialization fails.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", HistoryTrack.class.getName());
        DEFAULT_INSTANCE = new HistoryTrack();
        PARSER = new AbstractParser<HistoryTrack>() {
            public HistoryTrack parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Each parse starts from an empty builder, so repeated days from the input
                // accumulate from zero.
                Builder builder = HistoryTrack.newBuilder();

                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partially read message is attached to the exception, so a caller can
                    // still inspect the days decoded before the failure.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // An uninitialized-message error is converted so that callers only ever see
                    // InvalidProtocolBufferException from this parser.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                // Uses buildPartial, which skips the initialization check that build performs.
                return builder.buildPartial();
            }
        };
    }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements HistoryTrackOrBuilder {
        /**
         * Bit 0 set means dayList_ is a mutable ArrayList owned only by this builder. When it is
         * clear, the list may be shared with a built message or be the empty singleton, and it
         * must be copied before any write.
         */
        private int bitField0_;
        private List<DailyTrack> dayList_;
        /**
         * Null until nested builders are requested; once it is set, dayList_ is null and this
         * object holds the entries.
         */
        private RepeatedFieldBuilder<DailyTrack, DailyTrack.Builder, DailyTrackOrBuilder> dayListBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_HistoryTrack_descriptor;
        }

        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_HistoryTrack_fieldAccessorTable.ensureFieldAccessorsInitialized(HistoryTrack.class, Builder.class);
        }

        private Builder() {
            this.dayList_ = Collections.emptyList();
        }

        private Builder(final AbstractMessage.BuilderParent parent) {
            super(parent);
            this.dayList_ = Collections.emptyList();
        }

        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            // In list mode the list is reset to the shared empty list. In nested-builder mode the
            // RepeatedFieldBuilder is kept but emptied, so existing nested builders stop being
            // part of this message.
            if (this.dayListBuilder_ == null) {
                this.dayList_ = Collections.emptyList();
            } else {
                this.dayList_ = null;
                this.dayListBuilder_.clear();
            }

            this.bitField0_ &= -2;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_HistoryTrack_descriptor;
        }

        public HistoryTrack getDefaultInstanceForType() {
            return HistoryTrack.getDefaultInstance();
        }

        public HistoryTrack build() {
            // Builds first and checks afterwards, so a failure still carries the partially built
            // result in the exception.
            HistoryTrack result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public HistoryTrack buildPartial() {
            HistoryTrack result = new HistoryTrack(this);
            // The repeated field is transferred on every build, whether or not any bits are set.
            this.buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(final HistoryTrack result) {
            if (this.dayListBuilder_ == null) {
                if ((this.bitField0_ & 1) != 0) {
                    // Freezes the list and gives up ownership, so the built message and the
                    // builder can share it. For example, after adding two days and building, a
                    // later addDayList copies the list into a new ArrayList of three, and the
                    // built message still holds two.
                    this.dayList_ = Collections.unmodifiableList(this.dayList_);
                    this.bitField0_ &= -2;
                }

                result.dayList_ = this.dayList_;
            } else {
                // In nested-builder mode the RepeatedFieldBuilder produces the message list.
                result.dayList_ = this.dayListBuilder_.build();
            }

        }

        private void buildPartial0(final HistoryTrack result) {
        }

        public Builder mergeFrom(final Message other) {
            if (other instanceof HistoryTrack) {
                return this.mergeFrom((HistoryTrack)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(final HistoryTrack other) {
            // The default instance carries no days or unknown fields, so merging it changes
            // nothing.
            if (other == HistoryTrack.getDefaultInstance()) {
                return this;
            } else {
                if (this.dayListBuilder_ == null) {
                    if (!other.dayList_.isEmpty()) {
                        if (this.dayList_.isEmpty()) {
                            // When this builder is empty, it adopts the other message's list
                            // without copying and leaves the ownership bit clear, so the next edit
                            // copies the list first.
                            this.dayList_ = other.dayList_;
                            this.bitField0_ &= -2;
                        } else {
                            this.ensureDayListIsMutable();
                            // Otherwise the incoming days are appended after this builder's own.
                            // For example, 2 existing days and 3 incoming days give 5 days in that
                            // order.
                            this.dayList_.addAll(other.dayList_);
                        }

                        this.onChanged();
                    }
                } else if (!other.dayList_.isEmpty()) {
                    if (this.dayListBuilder_.isEmpty()) {
                        // An empty nested builder is discarded and the other message's list is
                        // adopted directly; the nested builder is recreated only when
                        // alwaysUseFieldBuilders is set.
                        this.dayListBuilder_.dispose();
                        this.dayListBuilder_ = null;
                        this.dayList_ = other.dayList_;
                        this.bitField0_ &= -2;
                        this.dayListBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? this.internalGetDayListFieldBuilder() : null;
                    } else {
                        this.dayListBuilder_.addAllMessages(other.dayList_);
                    }
                }

                // Unknown fields are merged as well, so unrecognized data from both sides is kept.
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            // Calling getClass forces a NullPointerException up front if no extension registry is
            // given.
            extensionRegistry.getClass();

            try {
                boolean done = false;

                while(!done) {
                    // The loop ends when readTag returns 0 at the end of input, or when
                    // parseUnknownField refuses a tag, such as a group end.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 18 is field 2 combined with wire type 2 (length-delimited), that is (2
                        // << 3) | 2.
                        case 18:
                            // Each occurrence appends one day, so merging the same bytes twice
                            // doubles the list.
                            DailyTrack m = (DailyTrack)input.readMessage(DailyTrack.parser(), extensionRegistry);
                            if (this.dayListBuilder_ == null) {
                                this.ensureDayListIsMutable();
                                this.dayList_.add(m);
                            } else {
                                this.dayListBuilder_.addMessage(m);
                            }
                            break;
                        default:
                            // Tags this class does not know are stored as unknown fields and are
                            // written back by writeTo.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Unwrapping rethrows a failure of the underlying stream as its original
                // IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even after a partial read, so a parent builder is told about the days that
                // were already added.
                this.onChanged();
            }

            return this;
        }

        private void ensureDayListIsMutable() {
            // Copy-on-write: the list is copied only the first time after it became shared, and
            // later writes reuse the owned copy.
            if ((this.bitField0_ & 1) == 0) {
                this.dayList_ = new ArrayList<>(this.dayList_);
                this.bitField0_ |= 1;
            }

        }

        public List<DailyTrack> getDayListList() {
            // The unmodifiable wrapper stops callers from changing the list without going through
            // ensureDayListIsMutable.
            return this.dayListBuilder_ == null ? Collections.unmodifiableList(this.dayList_) : this.dayListBuilder_.getMessageList();
        }

        public int getDayListCount() {
            return this.dayListBuilder_ == null ? this.dayList_.size() : this.dayListBuilder_.getCount();
        }

        public DailyTrack getDayList(final int index) {
            return this.dayListBuilder_ == null ? (DailyTrack)this.dayList_.get(index) : (DailyTrack)this.dayListBuilder_.getMessage(index);
        }

        public Builder setDayList(final int index, final DailyTrack value) {
            if (this.dayListBuilder_ == null) {
                // Null values are rejected here in list mode; in nested-builder mode the check is
                // left to RepeatedFieldBuilder.
                Objects.requireNonNull(value);
                this.ensureDayListIsMutable();
                this.dayList_.set(index, value);
                this.onChanged();
            } else {
                this.dayListBuilder_.setMessage(index, value);
            }

            return this;
        }

        public Builder setDayList(final int index, final DailyTrack.Builder builderForValue) {
            if (this.dayListBuilder_ == null) {
                this.ensureDayListIsMutable();
                // The nested builder is built at once and its snapshot is stored, so later edits
                // to builderForValue do not reach this list.
                this.dayList_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.dayListBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addDayList(final DailyTrack value) {
            if (this.dayListBuilder_ == null) {
                Objects.requireNonNull(value);
                this.ensureDayListIsMutable();
                this.dayList_.add(value);
                this.onChanged();
            } else {
                this.dayListBuilder_.addMessage(value);
            }

            return this;
        }

        public Builder addDayList(final int index, final DailyTrack value) {
            if (this.dayListBuilder_ == null) {
                Objects.requireNonNull(value);
                this.ensureDayListIsMutable();
                // Inserting at an index shifts later days right; the index must be from 0 to the
                // current count.
                this.dayList_.add(index, value);
                this.onChanged();
            } else {
                this.dayListBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Builder addDayList(final DailyTrack.Builder builderForValue) {
            if (this.dayListBuilder_ == null) {
                this.ensureDayListIsMutable();
                this.dayList_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.dayListBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addDayList(final int index, final DailyTrack.Builder builderForValue) {
            if (this.dayListBuilder_ == null) {
                this.ensureDayListIsMutable();
                this.dayList_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.dayListBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addAllDayList(final Iterable<? extends DailyTrack> values) {
            if (this.dayListBuilder_ == null) {
                this.ensureDayListIsMutable();
                // Appends each element of values in iteration order to the owned list.
                AbstractMessageLite.Builder.addAll(values, this.dayList_);
                this.onChanged();
            } else {
                this.dayListBuilder_.addAllMessages(values);
            }

            return this;
        }

        public Builder clearDayList() {
            if (this.dayListBuilder_ == null) {
                // Replaces the list with the shared empty list instead of clearing it in place,
                // because the current list may be shared with a built message.
                this.dayList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                this.onChanged();
            } else {
                this.dayListBuilder_.clear();
            }

            return this;
        }

        public Builder removeDayList(final int index) {
            if (this.dayListBuilder_ == null) {
                this.ensureDayListIsMutable();
                // Removing at an index shifts later days left; an out-of-range index throws.
                this.dayList_.remove(index);
                this.onChanged();
            } else {
                this.dayListBuilder_.remove(index);
            }

            return this;
        }

        public DailyTrack.Builder getDayListBuilder(final int index) {
            // Switches this builder into nested-builder mode; edits made through the returned
            // builder appear in the next build.
            return (DailyTrack.Builder)this.internalGetDayListFieldBuilder().getBuilder(index);
        }

        public DailyTrackOrBuilder getDayListOrBuilder(final int index) {
            return this.dayListBuilder_ == null ? (DailyTrackOrBuilder)this.dayList_.get(index) : (DailyTrackOrBuilder)this.dayListBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends DailyTrackOrBuilder> getDayListOrBuilderList() {
            return this.dayListBuilder_ != null ? this.dayListBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.dayList_);
        }

        public DailyTrack.Builder addDayListBuilder() {
            // Appends a default DailyTrack entry and returns its builder, so an entry can be added
            // and filled in one step.
            return (DailyTrack.Builder)this.internalGetDayListFieldBuilder().addBuilder(DailyTrack.getDefaultInstance());
        }

        public DailyTrack.Builder addDayListBuilder(final int index) {
            return (DailyTrack.Builder)this.internalGetDayListFieldBuilder().addBuilder(index, DailyTrack.getDefaultInstance());
        }

        public List<DailyTrack.Builder> getDayListBuilderList() {
            return this.internalGetDayListFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<DailyTrack, DailyTrack.Builder, DailyTrackOrBuilder> internalGetDayListFieldBuilder() {
            if (this.dayListBuilder_ == null) {
                // Hands the current list and its ownership flag to the RepeatedFieldBuilder, then
                // nulls dayList_ so that only one store is live.
                this.dayListBuilder_ = new RepeatedFieldBuilder<>(this.dayList_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                this.dayList_ = null;
            }

            return this.dayListBuilder_;
        }
    }
}
