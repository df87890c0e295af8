/*
 * Defines an immutable protobuf message that holds a repeated list of TCMenstrualMonthDataType
 * enum values (field 1) and an optional nested TCResponseStatus (field 100), along with its
 * mutable Builder and its parser. The Builder collects values in copy-on-write lists and a lazily
 * created nested builder. buildPartial then moves them into a new message, and PARSER runs
 * Builder.mergeFrom to decode wire bytes. writeTo depends on getSerializedSize running first,
 * because that call caches the packed payload length which writeTo emits. Presence of the nested
 * status is tracked in bit fields, and the bit used differs between Builder and message.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

/**
 * Instances do not change after building, which is what lets the size and hash below be computed
 * once and cached.
 */
public final class TCMenstrualDataForMonth extends GeneratedMessage implements TCMenstrualDataForMonthOrBuilder{
    private static final long serialVersionUID=0L;
    /**
     * Bit 0 (value 1) is set when the builder had a response status; the enum list has no presence
     * bit on the message.
     */
    private int bitField0_;
    public static final int MONTHSDATA_FIELD_NUMBER=1;
    /**
     * Raw enum numbers are stored, including numbers with no matching constant, so such values
     * survive a parse and re-serialize round trip.
     */
    private Internal.IntList monthsData_=GeneratedMessage.emptyIntList();
    /**
     * Maps a stored number to its constant; a number that forNumber does not know becomes
     * UNRECOGNIZED instead of null, while getMonthsDataValue still returns the raw int.
     */
    private static final Internal.IntListAdapter.IntConverter<TCMenstrualMonthDataType> monthsData_converter_=new Internal.IntListAdapter.IntConverter<TCMenstrualMonthDataType>(){public TCMenstrualMonthDataType convert(int i){TCMenstrualMonthDataType result=TCMenstrualMonthDataType.forNumber(i);return result==null?TCMenstrualMonthDataType.UNRECOGNIZED:result;}};
    public static final int RESPONSESTATUS_FIELD_NUMBER=100;
    private TCResponseStatus responseStatus_;
    /**
     * -1 means not yet computed; isInitialized caches 1 on its first call.
     */
    private byte memoizedIsInitialized=-1;
    private TCMenstrualDataForMonth(GeneratedMessage.Builder<?> builder){super(builder);}
    /**
     * Used only to create DEFAULT_INSTANCE in the static block.
     */
    private TCMenstrualDataForMonth(){
        this.monthsData_ = GeneratedMessage.emptyIntList();
    }
    public static final Descriptors.Descriptor getDescriptor(){return TcMenstrual.internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualDataForMonth_descriptor;}
    /**
     * ensureFieldAccessorsInitialized binds reflective accessors to this class and Builder, so
     * reflection-based get and set can reach both fields.
     */
    @Override public FieldAccessorTable internalGetFieldAccessorTable(){return TcMenstrual.internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualDataForMonth_fieldAccessorTable.ensureFieldAccessorsInitialized(TCMenstrualDataForMonth.class,Builder.class);}
    /**
     * Wraps the backing list in a view that converts each int on access, so its size always
     * matches getMonthsDataCount.
     */
    public List<TCMenstrualMonthDataType> getMonthsDataList(){return new Internal.IntListAdapter(this.monthsData_,monthsData_converter_);}
    public int getMonthsDataCount(){return this.monthsData_.size();}
    public TCMenstrualMonthDataType getMonthsData(int index){return monthsData_converter_.convert(this.monthsData_.getInt(index));}
    /**
     * Returns the message's own backing list rather than a copy.
     */
    public List<Integer> getMonthsDataValueList(){return this.monthsData_;}
    public int getMonthsDataValue(int index){return this.monthsData_.getInt(index);}
    /**
     * Byte length of the packed enum payload, excluding tag and length prefix; set by
     * getSerializedSize and read by writeTo.
     */
    private int monthsDataMemoizedSerializedSize;
    public boolean hasResponseStatus(){return (this.bitField0_&0x1)!=0;}
    /**
     * Never returns null: an absent status yields the shared default instance, so callers must use
     * hasResponseStatus to tell absent from empty.
     */
    public TCResponseStatus getResponseStatus(){return this.responseStatus_==null?TCResponseStatus.getDefaultInstance():this.responseStatus_;}
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder(){return this.responseStatus_==null?TCResponseStatus.getDefaultInstance():this.responseStatus_;}
    /**
     * No required fields exist, so the check reduces to caching true on the first call.
     */
    public final boolean isInitialized(){
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }
    public void writeTo(CodedOutputStream output)throws IOException{
        // Must run first because it fills monthsDataMemoizedSerializedSize, the length prefix
        // written below; without it a fresh message would write a 0 length ahead of the enum bytes
        // and a reader would lose its place.
        getSerializedSize();
        if(getMonthsDataList().size()>0){
            // 10 is the tag for field 1 with wire type 2 (1 << 3 | 2), marking packed data; an
            // empty list writes nothing, not even the tag.
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(this.monthsDataMemoizedSerializedSize);
        }
        // Values go out without per-element tags because the length prefix written above frames
        // them.
        for(int i=0;i<this.monthsData_.size();i++){output.writeEnumNoTag(this.monthsData_.getInt(i));}
        if((this.bitField0_&0x1)!=0) {
            // Written whenever bit 0 is set, so an explicitly set default status is still
            // serialized.
            output.writeMessage(100, getResponseStatus());
        }
        // Unknown fields kept from parsing are appended so they round trip unchanged.
        getUnknownFields().writeTo(output);
    }
    public int getSerializedSize(){
        // memoizedSize is -1 until computed; the cached value stays valid because fields never
        // change after build.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int dataSize = 0;
        for (int i = 0; i < this.monthsData_.size(); i++) {
            // Each value is a varint: 1 byte for 0..127, 2 for 128..16383, and 10 for negative
            // numbers since enums are sign-extended to 64 bits.
            dataSize += CodedOutputStream.computeEnumSizeNoTag(this.monthsData_.getInt(i));
        }
        int size2 = dataSize;
        if (!getMonthsDataList().isEmpty()) {
            // Adds one tag byte plus the varint length. Example: values [1, 2, 3] give dataSize 3,
            // so size2 = 3 + 1 + 1 = 5.
            size2 = size2 + 1 + CodedOutputStream.computeUInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty, so writeTo always sees a current value after this
        // call.
        this.monthsDataMemoizedSerializedSize = dataSize;
        if ((this.bitField0_ & 1) != 0) {
            // computeMessageSize counts the tag for field 100 (802 needs two varint bytes), the
            // length prefix and the nested message's own size.
            size2 += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }
    public boolean equals(Object obj){
        if(obj==this){
            return true;
        }
        if(!(obj instanceof TCMenstrualDataForMonth)){
            // Objects of any other type are handed to the base class's equals.
            return super.equals(obj);
        }
        TCMenstrualDataForMonth other=(TCMenstrualDataForMonth) obj;
        // Lists compare by raw numbers, so two different unrecognized values are unequal even
        // though both read as UNRECOGNIZED; a status counts only when present on both sides.
        if(this.monthsData_.equals(other.monthsData_)&&hasResponseStatus()==other.hasResponseStatus()&&(!hasResponseStatus()||getResponseStatus().equals(other.getResponseStatus()))){
            return getUnknownFields().equals(other.getUnknownFields());
        }
        return false;
    }
    public int hashCode(){
        // 0 marks not-yet-computed, so a computed hash that happens to be 0 is recomputed on every
        // call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        int hash2 = getDescriptor().hashCode() + 779;
        if (getMonthsDataCount() > 0) {
            // Each present field mixes in its field number (1 or 100) before its value, so
            // identical content in different fields hashes differently; an empty list leaves the
            // hash unchanged.
            hash2 = (((hash2 * 37) + 1) * 53) + this.monthsData_.hashCode();
        }
        if (hasResponseStatus()) {
            hash2 = (((hash2 * 37) + 100) * 53) + getResponseStatus().hashCode();
        }
        int hash3 = (hash2 * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash3;
        return hash3;
    }
    /**
     * Every parseFrom overload delegates to PARSER; the in-memory ones throw
     * InvalidProtocolBufferException with the partly read message attached.
     */
    public static TCMenstrualDataForMonth parseFrom(ByteBuffer data)throws InvalidProtocolBufferException{return PARSER.parseFrom(data);}
    public static TCMenstrualDataForMonth parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry)throws InvalidProtocolBufferException{return PARSER.parseFrom(data,extensionRegistry);}
    public static TCMenstrualDataForMonth parseFrom(ByteString data)throws InvalidProtocolBufferException{return PARSER.parseFrom(data);}
    public static TCMenstrualDataForMonth parseFrom(ByteString data,ExtensionRegistryLite extensionRegistry)throws InvalidProtocolBufferException{return PARSER.parseFrom(data,extensionRegistry);}
    public static TCMenstrualDataForMonth parseFrom(byte[] data)throws InvalidProtocolBufferException{return PARSER.parseFrom(data);}
    public static TCMenstrualDataForMonth parseFrom(byte[] data,ExtensionRegistryLite extensionRegistry)throws InvalidProtocolBufferException{return PARSER.parseFrom(data,extensionRegistry);}
    public static TCMenstrualDataForMonth parseFrom(InputStream input)throws IOException{
        // parseWithIOException rethrows an underlying stream IOException as itself rather than as
        // a protocol error.
        return GeneratedMessage.parseWithIOException(PARSER, input);}
    public static TCMenstrualDataForMonth parseFrom(InputStream input,ExtensionRegistryLite extensionRegistry)throws IOException{
        return GeneratedMessage.parseWithIOException(PARSER,input,extensionRegistry);
    }
    /**
     * Delimited variants first read a varint length and then parse exactly that many bytes, so
     * several messages can sit back to back in one stream.
     */
    public static TCMenstrualDataForMonth parseDelimitedFrom(InputStream input)throws IOException{
        return GeneratedMessage.parseDelimitedWithIOException(PARSER,input);
    }
    public static TCMenstrualDataForMonth parseDelimitedFrom(InputStream input,ExtensionRegistryLite extensionRegistry)throws IOException{
        return GeneratedMessage.parseDelimitedWithIOException(PARSER,input,extensionRegistry);
    }
    public static TCMenstrualDataForMonth parseFrom(CodedInputStream input)throws IOException{
        return GeneratedMessage.parseWithIOException(PARSER,input);
    }
    public static TCMenstrualDataForMonth parseFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry)throws IOException{
        return GeneratedMessage.parseWithIOException(PARSER,input,extensionRegistry);
    }
    public Builder newBuilderForType(){return newBuilder();}
    /**
     * Starting from DEFAULT_INSTANCE.toBuilder() yields an empty Builder with no parent.
     */
    public static Builder newBuilder(){return DEFAULT_INSTANCE.toBuilder();}
    public static Builder newBuilder(TCMenstrualDataForMonth prototype){
        // Merging appends the prototype's list, which an empty builder shares by reference until
        // its first edit.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder(){
        // The default instance has nothing to copy, so the merge is skipped.
        return this==DEFAULT_INSTANCE?new Builder():new Builder().mergeFrom(this);
    }
    public Builder newBuilderForType(AbstractMessage.BuilderParent parent){
        // A parent-linked builder reports its changes upward through onChanged, for use when this
        // message is nested in another builder.
        return new Builder(parent);
    }
    /**
     * Holds fields under construction; bit 0 marks the enum list as touched and bit 1 marks the
     * response status as set.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCMenstrualDataForMonthOrBuilder{
        private int bitField0_;
        private Internal.IntList monthsData_=GeneratedMessage.emptyIntList();
        private TCResponseStatus responseStatus_;
        /**
         * Once created, this owns the nested value and responseStatus_ stays null, which is why
         * each status accessor checks it first.
         */
        private SingleFieldBuilder<TCResponseStatus,TCResponseStatus.Builder,TCResponseStatusOrBuilder> responseStatusBuilder_;
        public static final Descriptors.Descriptor getDescriptor(){return TcMenstrual.internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualDataForMonth_descriptor;}
        public FieldAccessorTable internalGetFieldAccessorTable(){return TcMenstrual.internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualDataForMonth_fieldAccessorTable.ensureFieldAccessorsInitialized(TCMenstrualDataForMonth.class,Builder.class);}
        private Builder(){
            maybeForceBuilderInitialization();
        }
        private Builder(AbstractMessage.BuilderParent parent){super(parent);maybeForceBuilderInitialization();}
        /**
         * Creates the nested builder eagerly when the library flag asks for it, so the same path
         * is used as after getResponseStatusBuilder.
         */
        private void maybeForceBuilderInitialization(){if(GeneratedMessage.alwaysUseFieldBuilders){internalGetResponseStatusFieldBuilder();}}
        public Builder clear(){
            super.clear();
            this.bitField0_ = 0;
            this.monthsData_ = GeneratedMessage.emptyIntList();
            this.responseStatus_ = null;
            if (this.responseStatusBuilder_ != null) {
                // dispose detaches the nested builder from this parent, so later edits to it no
                // longer notify this builder.
                this.responseStatusBuilder_.dispose();
                this.responseStatusBuilder_ = null;
            }
            return this;
        }
        public Descriptors.Descriptor getDescriptorForType(){return TcMenstrual.internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualDataForMonth_descriptor;}
        public TCMenstrualDataForMonth getDefaultInstanceForType(){return TCMenstrualDataForMonth.getDefaultInstance();}
        public TCMenstrualDataForMonth build(){
            TCMenstrualDataForMonth result = buildPartial();
            // Always true here because no required fields exist, so build does not throw.
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
        }
        public TCMenstrualDataForMonth buildPartial(){
            // The builder-taking constructor carries the unknown fields over; the declared fields
            // are copied by buildPartial0.
            TCMenstrualDataForMonth result = new TCMenstrualDataForMonth(this);
            // With no bit set the result keeps its empty list and null status, which match the
            // defaults.
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }
        private void buildPartial0(TCMenstrualDataForMonth result){
            // The builder's presence bit 2 maps to the message's presence bit 1
            int to_bitField0_ = 0;
            int from_bitField0_ = this.bitField0_;
            if ((from_bitField0_ & 1) != 0) {
                // Freezing the shared list means the builder's next edit copies it in
                // ensureMonthsDataIsMutable, so the built message does not change afterwards.
                this.monthsData_.makeImmutable();
                result.monthsData_ = this.monthsData_;
            }
            if ((from_bitField0_ & 2) != 0) {
                // If the nested builder exists it is built now; otherwise the stored message is
                // used directly.
                result.responseStatus_ = this.responseStatusBuilder_ == null ? this.responseStatus_ : this.responseStatusBuilder_.build();
                to_bitField0_ |= 1;
            }
            result.bitField0_ |= to_bitField0_;
        }
        public Builder mergeFrom(Message other){if(other instanceof TCMenstrualDataForMonth){return mergeFrom((TCMenstrualDataForMonth)other);}super.mergeFrom(other);return this;}
        public Builder mergeFrom(TCMenstrualDataForMonth other){
            // Identity check only; an equal but distinct empty message still runs through the
            // merges, which add nothing.
            if (other == TCMenstrualDataForMonth.getDefaultInstance()) {
                return this;
            }
            if (!other.monthsData_.isEmpty()) {
                if (this.monthsData_.isEmpty()) {
                    // Shares the other list instead of copying it; makeImmutable makes a later add
                    // in this builder copy it first.
                    this.monthsData_ = other.monthsData_;
                    this.monthsData_.makeImmutable();
                    this.bitField0_ |= 1;
                } else {
                    ensureMonthsDataIsMutable();
                    // Appends rather than replaces: merging [1] into a builder holding [2] gives
                    // [2, 1].
                    this.monthsData_.addAll(other.monthsData_);
                }
                onChanged();
            }
            if (other.hasResponseStatus()) {
                // A present status is merged field by field into any existing one rather than
                // replacing it.
                mergeResponseStatus(other.getResponseStatus());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }
        public Builder mergeFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry)throws IOException{
            // getClass throws NullPointerException at once for a null registry.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at end of input or at the current limit, which ends
                        // the loop normally.
                        if (tag == 0) {
                            done = true;
                        } else {
                            // 8 is field 1 as a single unpacked varint (1 << 3 | 0); both
                            // encodings are accepted and append to the same list.
                            if (tag == 8) {
                                int value = input.readEnum();
                                ensureMonthsDataIsMutable();
                                this.monthsData_.addInt(value);
                            } else if (tag == 10) {
                                // Packed encoding: a length-delimited run of enum values
                                int length = input.readRawVarint32();
                                // pushLimit returns the previous limit so it can be restored;
                                // reads past length bytes stop at this boundary.
                                int oldLimit = input.pushLimit(length);
                                ensureMonthsDataIsMutable();
                                // Example: length 3 with bytes 01 02 03 appends 1, 2 and 3, after
                                // which getBytesUntilLimit reaches 0.
                                while (input.getBytesUntilLimit() > 0) {
                                    this.monthsData_.addInt(input.readEnum());
                                }
                                input.popLimit(oldLimit);
                            } else if (tag != 802) {
                                // parseUnknownField returns false for an end-group tag, which ends
                                // this message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                // Parsing into the nested builder merges with any status already
                                // present, so a repeated field 100 combines its contents.
                                input.readMessage(internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 2;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // unwrapIOException hands back the underlying IOException when the parse
                        // error wraps one, and the error itself otherwise.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // Notifies a parent of the partial changes before rethrowing, so PARSER can
                    // still build the partly read message.
                    onChanged();
                    throw e;
                }
            }
            onChanged();
            return this;
        }
        private void ensureMonthsDataIsMutable() {
            // Copy-on-write: lists shared with a built message or taken from emptyIntList are
            // frozen, so a private mutable copy is made before any change.
            if (!this.monthsData_.isModifiable()) {
                this.monthsData_ = GeneratedMessage.makeMutableCopy(this.monthsData_);
            }
            // Marking bit 0 makes buildPartial0 hand the list to the result.
            this.bitField0_ |= 1;
        }
        public List<TCMenstrualMonthDataType> getMonthsDataList(){
            return new Internal.IntListAdapter(this.monthsData_, TCMenstrualDataForMonth.monthsData_converter_);
        }
        public int getMonthsDataCount() {
            return this.monthsData_.size();
        }
        public TCMenstrualMonthDataType getMonthsData(int index){
            return (TCMenstrualMonthDataType) TCMenstrualDataForMonth.monthsData_converter_.convert(this.monthsData_.getInt(index));
        }
        public Builder setMonthsData(int index,TCMenstrualMonthDataType value){
            // getClass is the null check: a null value throws NullPointerException before the list
            // is touched.
            value.getClass();
            ensureMonthsDataIsMutable();
            // setInt throws for an index outside 0 to size - 1.
            this.monthsData_.setInt(index, value.getNumber());
            onChanged();
            return this;
        }
        public Builder addMonthsData(TCMenstrualMonthDataType value){
            value.getClass();
            ensureMonthsDataIsMutable();
            this.monthsData_.addInt(value.getNumber());
            onChanged();
            return this;
        }
        public Builder addAllMonthsData(Iterable<? extends TCMenstrualMonthDataType> values){
            ensureMonthsDataIsMutable();
            // A null element fails during iteration, after the earlier elements were already
            // appended.
            Iterator<? extends TCMenstrualMonthDataType> it = values.iterator();
            while (it.hasNext()) {
                this.monthsData_.addInt(((TCMenstrualMonthDataType) it.next()).getNumber());
            }
            onChanged();
            return this;
        }
        public Builder clearMonthsData() {
            this.monthsData_ = GeneratedMessage.emptyIntList();
            // -2 has every bit set except bit 0, so only the list's bit is cleared.
            this.bitField0_ &= -2;
            onChanged();
            return this;
        }
        public List<Integer> getMonthsDataValueList(){
            // Freezes the list before exposing it, so the builder's next edit copies it and the
            // returned list stays unchanged.
            this.monthsData_.makeImmutable();
            return this.monthsData_;
        }
        public int getMonthsDataValue(int index) {
            return this.monthsData_.getInt(index);
        }
        public Builder setMonthsDataValue(int index, int value) {
            ensureMonthsDataIsMutable();
            // Raw numbers are stored unchecked, so values with no enum constant are accepted and
            // read back as UNRECOGNIZED.
            this.monthsData_.setInt(index, value);
            onChanged();
            return this;
        }
        public Builder addMonthsDataValue(int value) {
            ensureMonthsDataIsMutable();
            this.monthsData_.addInt(value);
            onChanged();
            return this;
        }
        public Builder addAllMonthsDataValue(Iterable<Integer> values){
            ensureMonthsDataIsMutable();
            // Unboxing a null element throws NullPointerException partway through, leaving earlier
            // values added.
            for (int value : values) {
                this.monthsData_.addInt(value);
            }
            onChanged();
            return this;
        }
        public boolean hasResponseStatus() {
            // The builder tracks status presence in bit 1 (value 2), not in bit 0 as the message
            // does.
            return (this.bitField0_ & 2) != 0;
        }
        public TCResponseStatus getResponseStatus(){
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessage();
            }
            TCResponseStatus tCResponseStatus = this.responseStatus_;
            return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
        }
        public Builder setResponseStatus(TCResponseStatus value){
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // getClass rejects null before the value is stored.
                value.getClass();
                this.responseStatus_ = value;
            } else {
                singleFieldBuilder.setMessage(value);
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }
        public Builder setResponseStatus(TCResponseStatus.Builder builderForValue){
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // Builds the given builder at once, so later edits to builderForValue do not reach
                // this field.
                this.responseStatus_ = builderForValue.build();
            } else {
                singleFieldBuilder.setMessage(builderForValue.build());
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }
        public Builder mergeResponseStatus(TCResponseStatus value){
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                if ((this.bitField0_ & 2) != 0) {
                    TCResponseStatus tCResponseStatus = this.responseStatus_;
                    // A present but null or default status is replaced by value outright instead
                    // of being merged into.
                    if (tCResponseStatus != null && tCResponseStatus != TCResponseStatus.getDefaultInstance()) {
                        // getResponseStatusBuilder moves the stored status into a nested builder,
                        // then value is merged into it field by field.
                        getResponseStatusBuilder().mergeFrom(value);
                    } else {
                        this.responseStatus_ = value;
                    }
                } else {
                    this.responseStatus_ = value;
                }
            } else {
                singleFieldBuilder.mergeFrom(value);
            }
            if (this.responseStatus_ != null) {
                this.bitField0_ |= 2;
                onChanged();
            }
            return this;
        }
        public Builder clearResponseStatus(){
            // -3 clears only bit 1, leaving the list's bit as it was.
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
            // Asking for the builder marks the status present even if nothing is then set on it,
            // so it will be serialized.
            this.bitField0_ |= 2;
            onChanged();
            return (TCResponseStatus.Builder) internalGetResponseStatusFieldBuilder().getBuilder();
        }
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder(){
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            TCResponseStatus tCResponseStatus = this.responseStatus_;
            return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
        }
        private SingleFieldBuilder<TCResponseStatus,TCResponseStatus.Builder,TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder(){
            if (this.responseStatusBuilder_ == null) {
                // Seeds the nested builder with the current value, or the default instance, and
                // with this builder's clean state; clearing responseStatus_ afterwards leaves the
                // nested builder as the value's only holder.
                this.responseStatusBuilder_ = new SingleFieldBuilder<>(getResponseStatus(), getParentForChildren(), isClean());
                this.responseStatus_ = null;
            }
            return this.responseStatusBuilder_;
        }
        /**
         * No required fields exist, so a builder is complete at every point.
         */
        public final boolean isInitialized(){return true;}
    }
    /**
     * Shared empty message returned by getDefaultInstance; it is assigned in the static block
     * below.
     */
    private static final TCMenstrualDataForMonth DEFAULT_INSTANCE;
    public static TCMenstrualDataForMonth getDefaultInstance(){return DEFAULT_INSTANCE;}
    private static final Parser<TCMenstrualDataForMonth> PARSER;
    public static Parser<TCMenstrualDataForMonth> parser(){return PARSER;}
    public Parser<TCMenstrualDataForMonth> getParserForType(){return PARSER;}
    public TCMenstrualDataForMonth getDefaultInstanceForType(){return DEFAULT_INSTANCE;}

    static {
        // Fails class initialization if the protobuf runtime in use does not support the release
        // this class was built against.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCMenstrualDataForMonth.class.getName());
        DEFAULT_INSTANCE = new TCMenstrualDataForMonth();
        PARSER = new AbstractParser<TCMenstrualDataForMonth>() {
            public TCMenstrualDataForMonth parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Each parse uses a fresh builder, so PARSER holds no state between calls.
                Builder builder = TCMenstrualDataForMonth.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    // On failure the message built so far is attached, where callers can read it
                    // with getUnfinishedMessage.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    // Plain IOExceptions are wrapped so that callers of parsePartialFrom see a
                    // single exception type.
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
    }
}
