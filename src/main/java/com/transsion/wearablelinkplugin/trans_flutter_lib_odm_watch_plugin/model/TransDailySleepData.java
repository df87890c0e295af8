/*
 * Defines an immutable protocol-buffer message that holds one int date and an ordered list of
 * TransSleepData entries, along with its mutable Builder and a shared parser. Data comes in
 * through the Builder's setters and merges, or through the parser, which fills a fresh Builder
 * from wire bytes and then calls buildPartial. writeTo and getSerializedSize write the same two
 * fields back out in field-number order. The Builder uses bitField0_ to record whether date was
 * set and whether it owns its list, so a list can be shared with built messages and copied only
 * when it next changes. Once a nested builder view is requested, the list moves into a
 * RepeatedFieldBuilder and later list calls go through it.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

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

public final class TransDailySleepData extends GeneratedMessage implements TransDailySleepDataOrBuilder {
    private static final long serialVersionUID = 0;
    public static final int DATE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the "absent" value: writeTo skips it and mergeFrom does not
     * copy it, so a date of 0 cannot be told apart from no date.
     */
    private int date_ = 0;
    public static final int SLEEPDATA_FIELD_NUMBER = 2;
    /**
     * Set by the Builder during buildPartial and never changed afterwards; it may be the same
     * unmodifiable list the Builder held at build time.
     */
    private List<TransSleepData> sleepData_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    private static final TransDailySleepData DEFAULT_INSTANCE;
    private static final Parser<TransDailySleepData> PARSER;

    /**
     * Leaves date_ at 0 and sleepData_ unset; Builder.buildPartial fills both right after this
     * call.
     */
    private TransDailySleepData(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Only used for DEFAULT_INSTANCE, which gets the shared empty list so that every getter works
     * without a builder.
     */
    private TransDailySleepData() {
        this.sleepData_ = Collections.emptyList();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SleepData.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepData_descriptor;
    }

    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SleepData.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepData_fieldAccessorTable.ensureFieldAccessorsInitialized(TransDailySleepData.class, TransDailySleepData.Builder.class);
    }

    public int getDate() {
        return this.date_;
    }

    public List<TransSleepData> getSleepDataList() {
        // Returns the stored list directly, so callers must not try to change it; it is either an
        // empty list or the unmodifiable list frozen by the Builder.
        return this.sleepData_;
    }

    public List<? extends TransSleepDataOrBuilder> getSleepDataOrBuilderList() {
        return this.sleepData_;
    }

    public int getSleepDataCount() {
        return this.sleepData_.size();
    }

    public TransSleepData getSleepData(int index) {
        return this.sleepData_.get(index);
    }

    public TransSleepDataOrBuilder getSleepDataOrBuilder(int index) {
        return this.sleepData_.get(index);
    }

    /**
     * The message has no required fields, so the check always ends in true; the byte is cached
     * only to skip the branch on later calls.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes fields in number order so the output matches getSerializedSize; each list entry is
     * written as its own length-delimited field 2, and unknown fields read during parsing are
     * written back last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.date_ != 0) {
            output.writeInt32(1, this.date_);
        }

        for(int i = 0; i < this.sleepData_.size(); ++i) {
            output.writeMessage(2, this.sleepData_.get(i));
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * The result is cached in memoizedSize, where -1 means not computed; this is only sound
     * because the message cannot change after it is built.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Mirrors the skip in writeTo: a date of 0 adds no bytes, so the size of an empty
            // default message is 0 plus any unknown fields.
            if (this.date_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.date_);
            }

            for(int i = 0; i < this.sleepData_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.sleepData_.get(i));
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares date, then the entry lists element by element, then unknown fields; objects of any
     * other type are passed to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransDailySleepData)) {
            return super.equals(obj);
        } else {
            TransDailySleepData other = (TransDailySleepData)obj;
            if (this.getDate() != other.getDate()) {
                return false;
            } else if (!this.getSleepDataList().equals(other.getSleepDataList())) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    /**
     * Memoized in memoizedHashCode, with 0 meaning "not yet computed", so a hash that happens to
     * come out as 0 is recomputed on every call.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            // Mixing in the descriptor's hash keeps two different message types with equal field
            // values from hashing alike.
            hash = 779 + getDescriptor().hashCode();
            // Field number 1 is mixed in before the date value, so the date always contributes,
            // including when it is 0.
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getDate();
            // The list contributes only when it is non-empty, matching equals, which treats all
            // empty lists as equal.
            if (this.getSleepDataCount() > 0) {
                hash = this.getSleepDataList().hashCode() + FieldHasher.hashField(hash, 37, 2, 53);
            }

            // Unknown fields are folded in last, consistent with equals also comparing them.
            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public static TransDailySleepData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransDailySleepData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransDailySleepData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransDailySleepData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransDailySleepData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransDailySleepData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream variants let IOException from the stream pass through instead of wrapping it
     * as a protocol error.
     */
    public static TransDailySleepData parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TransDailySleepData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can be read one after another from the same stream.
     */
    public static TransDailySleepData parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TransDailySleepData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransDailySleepData parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TransDailySleepData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Going through DEFAULT_INSTANCE.toBuilder() always yields a new empty Builder, since
        // toBuilder skips merging for the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges the prototype, so date is copied only if non-zero and the
     * prototype's list is shared rather than copied until the Builder next changes it.
     */
    public static Builder newBuilder(TransDailySleepData prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // Merging the default instance would add nothing, so a plain new Builder is returned for
        // it.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * A builder created with a parent reports its changes to that parent through onChanged, which
     * lets an enclosing message builder see edits to this nested one.
     */
    public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public TransDailySleepData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static TransDailySleepData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TransDailySleepData> parser() {
        return PARSER;
    }

    public Parser<TransDailySleepData> getParserForType() {
        return PARSER;
    }

    static {
        // Checks that the protobuf runtime on the classpath can load this message class; the check
        // runs before DEFAULT_INSTANCE and PARSER are created, so an incompatible runtime stops
        // class loading.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TransDailySleepData.class.getName());
        // Must be set before PARSER is used, since parsing starts with newBuilder(), which reads
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new TransDailySleepData();
        PARSER = new AbstractParser<TransDailySleepData>() {
            // Each of the three failure paths turns the error into an
            // InvalidProtocolBufferException and attaches whatever was read so far via
            // buildPartial, so callers can inspect the partial message.
            public TransDailySleepData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = TransDailySleepData.newBuilder();

                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                // buildPartial rather than build: the message has no required fields, so nothing
                // further needs checking.
                return builder.buildPartial();
            }
        };
    }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TransDailySleepDataOrBuilder {
        /**
         * Bit 1 (value 1) means date_ was set; bit 2 (value 2) means sleepData_ is a private
         * ArrayList this Builder may change in place. The masks -2 and -3 clear bits 1 and 2
         * respectively.
         */
        private int bitField0_;
        private int date_;
        /**
         * Only in use while sleepDataBuilder_ is null; once the field builder exists this is set
         * to null and the entries live in the field builder.
         */
        private List<TransSleepData> sleepData_;
        /**
         * Created lazily by internalGetSleepDataFieldBuilder, so plain add and set calls work on
         * sleepData_ without the overhead of nested builders.
         */
        private RepeatedFieldBuilder<TransSleepData, TransSleepData.Builder, TransSleepDataOrBuilder> sleepDataBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return SleepData.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepData_descriptor;
        }

        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return SleepData.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepData_fieldAccessorTable.ensureFieldAccessorsInitialized(TransDailySleepData.class, Builder.class);
        }

        private Builder() {
            this.sleepData_ = Collections.emptyList();
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.sleepData_ = Collections.emptyList();
        }

        /**
         * Keeps whichever list storage mode is active: with a field builder present it is emptied
         * in place rather than dropped, so nested builders handed out earlier stay attached to it.
         */
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.date_ = 0;
            if (this.sleepDataBuilder_ == null) {
                this.sleepData_ = Collections.emptyList();
            } else {
                this.sleepData_ = null;
                this.sleepDataBuilder_.clear();
            }

            // Clears the "owns its list" bit, so the shared empty list is copied before any later
            // add.
            this.bitField0_ &= -3;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return SleepData.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepData_descriptor;
        }

        public TransDailySleepData getDefaultInstanceForType() {
            return TransDailySleepData.getDefaultInstance();
        }

        /**
         * Unreachable failure in practice, because isInitialized on this message always returns
         * true.
         */
        public TransDailySleepData build() {
            TransDailySleepData result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public TransDailySleepData buildPartial() {
            TransDailySleepData result = new TransDailySleepData(this);
            // The list is handled before the bit test below because bitField0_ may be 0 while
            // entries are still present, for example after sharing a list during mergeFrom.
            this.buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(TransDailySleepData result) {
            if (this.sleepDataBuilder_ == null) {
                if ((this.bitField0_ & 2) != 0) {
                    // Freezes the list and gives up ownership, so the built message and this
                    // Builder share one list; the next change in the Builder copies it first
                    // through ensureSleepDataIsMutable.
                    this.sleepData_ = Collections.unmodifiableList(this.sleepData_);
                    this.bitField0_ &= -3;
                }

                result.sleepData_ = this.sleepData_;
            } else {
                result.sleepData_ = this.sleepDataBuilder_.build();
            }

        }

        /**
         * Copies date only when bit 1 is set; otherwise the result keeps its initial 0.
         */
        private void buildPartial0(TransDailySleepData result) {
            int fromBitField0 = this.bitField0_;
            if ((fromBitField0 & 1) != 0) {
                result.date_ = this.date_;
            }

        }

        /**
         * Other message types go through the reflective merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof TransDailySleepData) {
                return this.mergeFrom((TransDailySleepData)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Scalar rule: a non-zero date overwrites ours and a zero date leaves ours as it is. List
         * rule: the other message's entries are appended after ours.
         */
        public Builder mergeFrom(TransDailySleepData other) {
            if (other == TransDailySleepData.getDefaultInstance()) {
                return this;
            } else {
                if (other.getDate() != 0) {
                    this.setDate(other.getDate());
                }

                if (this.sleepDataBuilder_ == null) {
                    if (!other.sleepData_.isEmpty()) {
                        // When our list is empty we share the other message's immutable list
                        // instead of copying it. For example, merging [a, b] into an empty Builder
                        // shares that list, and a later addSleepData(c) first copies it into a new
                        // ArrayList [a, b, c].
                        if (this.sleepData_.isEmpty()) {
                            this.sleepData_ = other.sleepData_;
                            this.bitField0_ &= -3;
                        } else {
                            this.ensureSleepDataIsMutable();
                            this.sleepData_.addAll(other.sleepData_);
                        }

                        this.onChanged();
                    }
                } else if (!other.sleepData_.isEmpty()) {
                    // An empty field builder is dropped so the other list can be shared the same
                    // way; it is rebuilt at once only when alwaysUseFieldBuilders is set, and
                    // otherwise lazily when next requested.
                    if (this.sleepDataBuilder_.isEmpty()) {
                        this.sleepDataBuilder_.dispose();
                        this.sleepDataBuilder_ = null;
                        this.sleepData_ = other.sleepData_;
                        this.bitField0_ &= -3;
                        this.sleepDataBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? this.internalGetSleepDataFieldBuilder() : null;
                    } else {
                        this.sleepDataBuilder_.addAllMessages(other.sleepData_);
                    }
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // An explicit null registry is rejected up front, before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                boolean done = false;

                try {
                    while(!done) {
                        try {
                            // Each tag is the field number shifted left by three, or-ed with the
                            // wire type: 8 is field 1 as a varint, 18 is field 2 as a
                            // length-delimited message, and 0 marks the end of the input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // Sets bit 1 even when the wire value is 0, so a date of 0
                                    // that was actually sent still counts as set when buildPartial
                                    // runs.
                                    this.date_ = input.readInt32();
                                    this.bitField0_ |= 1;
                                    break;
                                case 18:
                                    // Each occurrence of field 2 adds one entry, so repeated tags
                                    // append in wire order rather than replacing each other.
                                    TransSleepData message = input.readMessage(TransSleepData.parser(), extensionRegistry);
                                    if (this.sleepDataBuilder_ == null) {
                                        this.ensureSleepDataIsMutable();
                                        this.sleepData_.add(message);
                                    } else {
                                        this.sleepDataBuilder_.addMessage(message);
                                    }
                                    break;
                                default:
                                    // Keeps unrecognised fields so they are written out again by
                                    // writeTo; a false return means an end-group tag, which also
                                    // ends this message.
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    }
                } finally {
                    // Runs even when parsing fails, so a parent builder is still told about the
                    // fields that were merged before the error.
                    this.onChanged();
                }

                return this;
            }
        }

        /**
         * Copy-on-write step: a shared or immutable list is replaced by a private ArrayList copy,
         * and bit 2 is set so later changes skip the copy.
         */
        private void ensureSleepDataIsMutable() {
            if ((this.bitField0_ & 2) == 0) {
                this.sleepData_ = new ArrayList<>(this.sleepData_);
                this.bitField0_ |= 2;
            }

        }

        public int getDate() {
            return this.date_;
        }

        public Builder setDate(int value) {
            this.date_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
        }

        /**
         * Clears both the value and bit 1, so buildPartial leaves the result's date at 0.
         */
        public Builder clearDate() {
            this.bitField0_ &= -2;
            this.date_ = 0;
            this.onChanged();
            return this;
        }

        public List<TransSleepData> getSleepDataList() {
            // Wraps the list as unmodifiable so callers cannot bypass ensureSleepDataIsMutable and
            // change a list shared with a built message.
            return this.sleepDataBuilder_ == null ? Collections.unmodifiableList(this.sleepData_) : this.sleepDataBuilder_.getMessageList();
        }

        public int getSleepDataCount() {
            return this.sleepDataBuilder_ == null ? this.sleepData_.size() : this.sleepDataBuilder_.getCount();
        }

        public TransSleepData getSleepData(int index) {
            return this.sleepDataBuilder_ == null ? this.sleepData_.get(index) : this.sleepDataBuilder_.getMessage(index);
        }

        /**
         * The null check is done here only for the plain-list mode; in field-builder mode the
         * value goes straight to the field builder.
         */
        public Builder setSleepData(int index, TransSleepData value) {
            if (this.sleepDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureSleepDataIsMutable();
                this.sleepData_.set(index, value);
                this.onChanged();
            } else {
                this.sleepDataBuilder_.setMessage(index, value);
            }

            return this;
        }

        /**
         * The nested builder is built immediately, so later changes to builderForValue do not
         * affect the stored entry.
         */
        public Builder setSleepData(int index, TransSleepData.Builder builderForValue) {
            if (this.sleepDataBuilder_ == null) {
                this.ensureSleepDataIsMutable();
                this.sleepData_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.sleepDataBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addSleepData(TransSleepData value) {
            if (this.sleepDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureSleepDataIsMutable();
                this.sleepData_.add(value);
                this.onChanged();
            } else {
                this.sleepDataBuilder_.addMessage(value);
            }

            return this;
        }

        public Builder addSleepData(int index, TransSleepData value) {
            if (this.sleepDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureSleepDataIsMutable();
                this.sleepData_.add(index, value);
                this.onChanged();
            } else {
                this.sleepDataBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Builder addSleepData(TransSleepData.Builder builderForValue) {
            if (this.sleepDataBuilder_ == null) {
                this.ensureSleepDataIsMutable();
                this.sleepData_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.sleepDataBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addSleepData(int index, TransSleepData.Builder builderForValue) {
            if (this.sleepDataBuilder_ == null) {
                this.ensureSleepDataIsMutable();
                this.sleepData_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.sleepDataBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Copies the list first if it is shared, then appends every element of values in order.
         */
        public Builder addAllSleepData(Iterable<? extends TransSleepData> values) {
            if (this.sleepDataBuilder_ == null) {
                this.ensureSleepDataIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.sleepData_);
                this.onChanged();
            } else {
                this.sleepDataBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * Drops the list rather than emptying it, so any built message still sharing the old list
         * keeps its entries.
         */
        public Builder clearSleepData() {
            if (this.sleepDataBuilder_ == null) {
                this.sleepData_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.onChanged();
            } else {
                this.sleepDataBuilder_.clear();
            }

            return this;
        }

        /**
         * Even a removal copies a shared list first, so messages built earlier are never changed.
         */
        public Builder removeSleepData(int index) {
            if (this.sleepDataBuilder_ == null) {
                this.ensureSleepDataIsMutable();
                this.sleepData_.remove(index);
                this.onChanged();
            } else {
                this.sleepDataBuilder_.remove(index);
            }

            return this;
        }

        /**
         * Forces the switch to field-builder mode; the returned builder stays linked, so changes
         * to it show up in this Builder's next build.
         */
        public TransSleepData.Builder getSleepDataBuilder(int index) {
            return this.internalGetSleepDataFieldBuilder().getBuilder(index);
        }

        public TransSleepDataOrBuilder getSleepDataOrBuilder(int index) {
            return this.sleepDataBuilder_ == null ? this.sleepData_.get(index) : this.sleepDataBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends TransSleepDataOrBuilder> getSleepDataOrBuilderList() {
            return this.sleepDataBuilder_ != null ? this.sleepDataBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.sleepData_);
        }

        public TransSleepData.Builder addSleepDataBuilder() {
            // Adds a new entry initialised from the TransSleepData default and returns its live
            // builder for in-place editing.
            return this.internalGetSleepDataFieldBuilder().addBuilder(TransSleepData.getDefaultInstance());
        }

        public TransSleepData.Builder addSleepDataBuilder(int index) {
            return this.internalGetSleepDataFieldBuilder().addBuilder(index, TransSleepData.getDefaultInstance());
        }

        public List<TransSleepData.Builder> getSleepDataBuilderList() {
            return this.internalGetSleepDataFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<TransSleepData, TransSleepData.Builder, TransSleepDataOrBuilder> internalGetSleepDataFieldBuilder() {
            if (this.sleepDataBuilder_ == null) {
                // Hands over the current list together with whether this Builder owns it, so the
                // field builder knows whether to copy it before changing it; sleepData_ is then
                // set to null so that only one storage is ever active.
                this.sleepDataBuilder_ = new RepeatedFieldBuilder<>(this.sleepData_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
                this.sleepData_ = null;
            }

            return this.sleepDataBuilder_;
        }
    }
}
