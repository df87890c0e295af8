/*
 * Holds one protobuf message made of a repeated list of blood-oxygen data records (field 1) and an
 * optional response status (field 100), together with a mutable Builder and a static PARSER. Bytes
 * enter through the parseFrom overloads, which all delegate to PARSER; PARSER runs
 * Builder.mergeFrom(CodedInputStream, ...) tag by tag and then calls buildPartial to copy the
 * builder's list and status into a new message. Going the other way, writeTo and getSerializedSize
 * walk the same two fields in the same order, so the size they compute matches the bytes they
 * write. The message's bitField0_ and the Builder's bitField0_ use different bit layouts, and
 * buildPartial0 translates one into the other. Each builder holds a field either as a plain value
 * or as a lazily created field builder, never as both at once, and every accessor checks which of
 * the two is live.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.RuntimeVersion;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCBloodOxygenList}
 */
public final class TCBloodOxygenList extends
        com.google.protobuf.GeneratedMessage implements
        TCBloodOxygenListOrBuilder {
private static final long serialVersionUID = 0L;
    // Use TCBloodOxygenList.newBuilder() to construct.
    private TCBloodOxygenList(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        // Used only by Builder.buildPartial; the fields are still unset at this point and are
        // filled in afterwards by buildPartialRepeatedFields and buildPartial0.
        super(builder);
    }
    /**
     * Only used to create DEFAULT_INSTANCE; the list starts as the shared empty list so the
     * getters never see null, and responseStatus_ stays null with its presence bit clear.
     */
    private TCBloodOxygenList() {
        bloodOxygenData_ = java.util.Collections.emptyList();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenList_descriptor;
    }

    /**
     * These field numbers go into hashCode and also form the wire tags; field 1 with
     * length-delimited wire type gives tag 1*8+2 = 10, and field 100 gives 100*8+2 = 802, the
     * values matched in Builder.mergeFrom.
     */
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    public static final int BLOODOXYGENDATA_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private java.util.List<com.transsion.elrador.watch.plugin.model.TCBloodOxygenData> bloodOxygenData_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means
     * true.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Supplies reflective field access for this message and its Builder;
        // ensureFieldAccessorsInitialized binds the accessors on first use.
        return TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenList_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCBloodOxygenList.class, Builder.class);
    }

    /**
     * In the built message bit 0x1 means responseStatus is present; the Builder stores the same
     * fact in its bit 0x2, and buildPartial0 maps one to the other.
     */
    private int bitField0_;
    /**
     * Stays null when the status was never set; the getters then return
     * TCResponseStatus.getDefaultInstance() in its place.
     */
    private com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus_;
    @java.lang.Override
    public java.util.List<com.transsion.elrador.watch.plugin.model.TCBloodOxygenData> getBloodOxygenDataList() {
        // Returns the stored list itself rather than a copy; it is unmodifiable, or is the list
        // taken over through Builder.mergeFrom.
        return bloodOxygenData_;
    }
    @java.lang.Override
    public java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder>
    getBloodOxygenDataOrBuilderList() {
        return bloodOxygenData_;
    }
    @java.lang.Override
    public int getBloodOxygenDataCount() {
        return bloodOxygenData_.size();
    }
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCBloodOxygenData getBloodOxygenData(int index) {
        return bloodOxygenData_.get(index);
    }
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder getBloodOxygenDataOrBuilder(
            int index) {
        return bloodOxygenData_.get(index);
    }
    @java.lang.Override
    public boolean hasResponseStatus() {
        // Presence is read from the bit alone, so a status explicitly set to the default instance
        // still counts as present.
        return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus() {
        // Never returns null: an unset field yields the default instance, so use hasResponseStatus
        // to tell unset from set-to-default.
        return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
    }
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    @java.lang.Override
    public final boolean isInitialized() {
        // The message declares no required fields, so the first call stores 1 and every later call
        // returns true from the cache; the branch for 0 is never reached through this class's own
        // code.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Emits every list element as field 1 in list order, then field 100 only when its presence
        // bit is set, and then the unknown fields kept from parsing, so unrecognised data survives
        // a parse and write round trip.
        for (int i = 0; i < bloodOxygenData_.size(); i++) {
            output.writeMessage(1, bloodOxygenData_.get(i));
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(100, getResponseStatus());
        }
        getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; a message cannot change after it is built, so
        // the cached value stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < bloodOxygenData_.size(); i++) {
            // Each element costs one tag byte for field 1, plus a varint length, plus the element
            // body; an element with a 5-byte body therefore adds 1+1+5 = 7 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, bloodOxygenData_.get(i));
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // Tag 802 needs a two-byte varint because it is at least 128, so the status costs 2
            // bytes plus its length varint plus its body.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(100, getResponseStatus());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        // Messages of any other type are handed to the superclass comparison; for two
        // TCBloodOxygenList objects the list, the presence and value of the status, and the
        // unknown fields must all match.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCBloodOxygenList)) {
            return super.equals(obj);
        }
        TCBloodOxygenList other = (TCBloodOxygenList) obj;

        if (!getBloodOxygenDataList()
                .equals(other.getBloodOxygenDataList())) return false;
        // Presence is compared first, so an unset status and a status set to the default instance
        // are treated as different.
        if (hasResponseStatus() != other.hasResponseStatus()) return false;
        if (hasResponseStatus()) {
            if (!getResponseStatus()
                    .equals(other.getResponseStatus())) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // 0 means not yet computed; if the mixed result itself happens to be 0, it is recomputed
        // on every call and stays correct.
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Starts from the descriptor hash and mixes in each present field's number and value, so
        // an empty list adds nothing and an empty message hashes from the descriptor and unknown
        // fields alone.
        hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getBloodOxygenDataCount() > 0) {
            hash = (37 * hash) + BLOODOXYGENDATA_FIELD_NUMBER;
            hash = (53 * hash) + getBloodOxygenDataList().hashCode();
        }
        if (hasResponseStatus()) {
            hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getResponseStatus().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static TCBloodOxygenList parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The ByteBuffer, ByteString and byte[] overloads report malformed input as
        // InvalidProtocolBufferException, and each overload that takes a registry also resolves
        // extensions through it.
        return PARSER.parseFrom(data);
    }

    public static TCBloodOxygenList parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCBloodOxygenList parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCBloodOxygenList parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCBloodOxygenList parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCBloodOxygenList parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCBloodOxygenList parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The stream overloads go through parseWithIOException, so I/O failures from the stream
        // reach the caller as IOException rather than being wrapped.
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCBloodOxygenList parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCBloodOxygenList parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can follow one another on the same stream.
        return com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCBloodOxygenList parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCBloodOxygenList parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCBloodOxygenList parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE.toBuilder takes the branch that creates an empty Builder
        // with no merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TCBloodOxygenList prototype) {
        // Copies the prototype's fields into a fresh builder through mergeFrom, so the prototype
        // itself is left unchanged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it; any other
        // instance is merged into a new Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    public Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // A builder with a parent reports its changes upward, so that edits made to a nested
        // builder mark the enclosing builder as changed.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCBloodOxygenList}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder> implements
            com.transsion.elrador.watch.plugin.model.TCBloodOxygenListOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenList_descriptor;
        }

        @java.lang.Override
        public com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCBloodOxygenList.class, Builder.class);
        }

        // Construct using com.transsion.elrador.watch.plugin.model.TCBloodOxygenList.newBuilder()
        private Builder() {
            // Builder state begins as an empty shared list, an unset status and no field builders
            // unless the library-wide flag below forces them.
            maybeForceBuilderInitialization();
        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag alwaysUseFieldBuilders is set, both field builders are created
            // at once, so every later access goes down the field-builder branches.
            if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetBloodOxygenDataFieldBuilder();
                internalGetResponseStatusFieldBuilder();
            }
        }
        @java.lang.Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            // In list mode the field goes back to the shared empty list; in builder mode the list
            // stays null and the field builder is emptied, because once created it remains the
            // owner of the elements.
            if (bloodOxygenDataBuilder_ == null) {
                bloodOxygenData_ = java.util.Collections.emptyList();
            } else {
                bloodOxygenData_ = null;
                bloodOxygenDataBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            responseStatus_ = null;
            // Disposing the status builder detaches it from this parent before it is dropped, so
            // later edits to it no longer reach this builder.
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            return this;
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenList_descriptor;
        }

        @java.lang.Override
        public TCBloodOxygenList getDefaultInstanceForType() {
            return TCBloodOxygenList.getDefaultInstance();
        }

        @java.lang.Override
        public TCBloodOxygenList build() {
            // isInitialized on the message always ends up true here, so build returns the same
            // result as buildPartial and the exception branch is not reached by this message.
            TCBloodOxygenList result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @java.lang.Override
        public TCBloodOxygenList buildPartial() {
            // Repeated fields are copied first because that step clears bit 0x1; after it,
            // bitField0_ != 0 can only mean the status bit 0x2 is set, so buildPartial0 runs only
            // when there is a status to copy.
            TCBloodOxygenList result = new TCBloodOxygenList(this);
            buildPartialRepeatedFields(result);
            if (bitField0_ != 0) { buildPartial0(result); }
            // onBuilt lets the builder know a message was produced from its current state, before
            // the result is returned.
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(TCBloodOxygenList result) {
            // In list mode the message shares the builder's list; in builder mode the field
            // builder produces the list of built elements.
            if (bloodOxygenDataBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    // The mutable copy is wrapped and its mutable bit is cleared, so a later add
                    // on this builder makes a fresh copy first instead of changing the list the
                    // new message now holds.
                    bloodOxygenData_ = java.util.Collections.unmodifiableList(bloodOxygenData_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.bloodOxygenData_ = bloodOxygenData_;
            } else {
                result.bloodOxygenData_ = bloodOxygenDataBuilder_.build();
            }
        }

        private void buildPartial0(TCBloodOxygenList result) {
            // Builder bit 0x2 (status set) becomes message bit 0x1; with only bit 0x2 set in the
            // builder, the result has bitField0_ = 0x1.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // Copies either the plain value or the built value from the status builder,
                // whichever one is live.
                result.responseStatus_ = responseStatusBuilder_ == null
                        ? responseStatus_
                        : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            // Bits are ORed into the result, so bits placed on the result earlier are kept.
            result.bitField0_ |= to_bitField0_;
        }

        @java.lang.Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Merging from the same type uses the typed overload below; any other message goes to
            // the reflective merge in the superclass.
            if (other instanceof TCBloodOxygenList) {
                return mergeFrom((TCBloodOxygenList)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCBloodOxygenList other) {
            // Merging the default instance changes nothing, so it returns at once without marking
            // the builder as changed.
            if (other == TCBloodOxygenList.getDefaultInstance()) return this;
            if (bloodOxygenDataBuilder_ == null) {
                if (!other.bloodOxygenData_.isEmpty()) {
                    // When this list is empty it takes over the other message's list, which is
                    // immutable, and clears the mutable bit so the next edit copies it; otherwise
                    // both lists are appended after a copy-on-write.
                    if (bloodOxygenData_.isEmpty()) {
                        bloodOxygenData_ = other.bloodOxygenData_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureBloodOxygenDataIsMutable();
                        bloodOxygenData_.addAll(other.bloodOxygenData_);
                    }
                    onChanged();
                }
            } else {
                if (!other.bloodOxygenData_.isEmpty()) {
                    // An empty field builder is thrown away and replaced by the other message's
                    // list, which saves copying each element; it is rebuilt straight away only if
                    // the library flag asks for field builders.
                    if (bloodOxygenDataBuilder_.isEmpty()) {
                        bloodOxygenDataBuilder_.dispose();
                        bloodOxygenDataBuilder_ = null;
                        bloodOxygenData_ = other.bloodOxygenData_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        bloodOxygenDataBuilder_ =
                                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                        internalGetBloodOxygenDataFieldBuilder() : null;
                    } else {
                        // A non-empty field builder keeps its elements and appends the other
                        // message's elements after them, so merging lists concatenates them in
                        // order.
                        bloodOxygenDataBuilder_.addAllMessages(other.bloodOxygenData_);
                    }
                }
            }
            // A status present on the other side is merged field by field into this one rather
            // than replacing it outright.
            if (other.hasResponseStatus()) {
                mergeResponseStatus(other.getResponseStatus());
            }
            // Unknown fields from the other message are merged in too, so they survive merging as
            // well as parsing.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @java.lang.Override
        public final boolean isInitialized() {
            return true;
        }

        @java.lang.Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // The registry is required even when no extensions are used; pass the empty registry
            // rather than null.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Tag 0 marks the end of input; 10 is field 1 and 802 is field 100, both
                    // length-delimited; every other tag is kept as an unknown field.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            com.transsion.elrador.watch.plugin.model.TCBloodOxygenData m =
                                    input.readMessage(
                                            com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.parser(),
                                            extensionRegistry);
                            // Each element read is appended in the form currently live, either the
                            // plain list or the field builder.
                            if (bloodOxygenDataBuilder_ == null) {
                                ensureBloodOxygenDataIsMutable();
                                bloodOxygenData_.add(m);
                            } else {
                                bloodOxygenDataBuilder_.addMessage(m);
                            }
                            break;
                        }
                        case 802: {
                            // Reads straight into the nested status builder, so when field 100
                            // appears more than once the occurrences are merged together, not
                            // replaced by the last one.
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        default: {
                            // parseUnknownField returns false only on an end-group tag, which ends
                            // this message's parse.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Returns the underlying IOException when the parse error wraps one; otherwise the
                // parse error itself is thrown.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent is still told about the fields already
                // merged before the failure.
                onChanged();
            }
            return this;
        }
        /**
         * Builder bits: 0x1 means bloodOxygenData_ is a private mutable copy, and 0x2 means the
         * response status has been set.
         */
        private int bitField0_;

        /**
         * Starts as the shared immutable empty list; it is copied before the first change and
         * becomes null once the field builder takes over.
         */
        private java.util.List<com.transsion.elrador.watch.plugin.model.TCBloodOxygenData> bloodOxygenData_ =
                java.util.Collections.emptyList();
        private void ensureBloodOxygenDataIsMutable() {
            // Copy-on-write: a list that is shared or immutable is copied into a new ArrayList
            // once, and the bit stops further copies until a build or merge clears it again.
            if (!((bitField0_ & 0x00000001) != 0)) {
                bloodOxygenData_ = new java.util.ArrayList<com.transsion.elrador.watch.plugin.model.TCBloodOxygenData>(bloodOxygenData_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Once created, this field builder owns the elements and bloodOxygenData_ is set to null,
         * so every accessor checks this field first.
         */
        private com.google.protobuf.RepeatedFieldBuilder<
                com.transsion.elrador.watch.plugin.model.TCBloodOxygenData, com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder, com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder> bloodOxygenDataBuilder_;

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        @java.lang.Override
        public java.util.List<com.transsion.elrador.watch.plugin.model.TCBloodOxygenData> getBloodOxygenDataList() {
            if (bloodOxygenDataBuilder_ == null) {
                // An unmodifiable view stops callers from changing the builder's list without
                // going through the add, set and remove methods, which copy and notify.
                return java.util.Collections.unmodifiableList(bloodOxygenData_);
            } else {
                return bloodOxygenDataBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        @java.lang.Override
        public int getBloodOxygenDataCount() {
            if (bloodOxygenDataBuilder_ == null) {
                return bloodOxygenData_.size();
            } else {
                return bloodOxygenDataBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        @java.lang.Override
        public com.transsion.elrador.watch.plugin.model.TCBloodOxygenData getBloodOxygenData(int index) {
            if (bloodOxygenDataBuilder_ == null) {
                return bloodOxygenData_.get(index);
            } else {
                return bloodOxygenDataBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        public Builder setBloodOxygenData(
                int index, com.transsion.elrador.watch.plugin.model.TCBloodOxygenData value) {
            if (bloodOxygenDataBuilder_ == null) {
                // In list mode a null element is refused straight away with NullPointerException
                // before anything is changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBloodOxygenDataIsMutable();
                bloodOxygenData_.set(index, value);
                onChanged();
            } else {
                bloodOxygenDataBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        public Builder setBloodOxygenData(
                int index, com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder builderForValue) {
            if (bloodOxygenDataBuilder_ == null) {
                ensureBloodOxygenDataIsMutable();
                // The passed builder is built at this point, so later changes to builderForValue
                // do not reach the stored element.
                bloodOxygenData_.set(index, builderForValue.build());
                onChanged();
            } else {
                bloodOxygenDataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        public Builder addBloodOxygenData(com.transsion.elrador.watch.plugin.model.TCBloodOxygenData value) {
            if (bloodOxygenDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBloodOxygenDataIsMutable();
                bloodOxygenData_.add(value);
                onChanged();
            } else {
                bloodOxygenDataBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        public Builder addBloodOxygenData(
                int index, com.transsion.elrador.watch.plugin.model.TCBloodOxygenData value) {
            if (bloodOxygenDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBloodOxygenDataIsMutable();
                // Inserts at the given index and shifts the later elements; an index outside
                // 0..size throws from the list itself.
                bloodOxygenData_.add(index, value);
                onChanged();
            } else {
                bloodOxygenDataBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        public Builder addBloodOxygenData(
                com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder builderForValue) {
            if (bloodOxygenDataBuilder_ == null) {
                ensureBloodOxygenDataIsMutable();
                bloodOxygenData_.add(builderForValue.build());
                onChanged();
            } else {
                bloodOxygenDataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        public Builder addBloodOxygenData(
                int index, com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder builderForValue) {
            if (bloodOxygenDataBuilder_ == null) {
                ensureBloodOxygenDataIsMutable();
                bloodOxygenData_.add(index, builderForValue.build());
                onChanged();
            } else {
                bloodOxygenDataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        public Builder addAllBloodOxygenData(
                java.lang.Iterable<? extends com.transsion.elrador.watch.plugin.model.TCBloodOxygenData> values) {
            if (bloodOxygenDataBuilder_ == null) {
                ensureBloodOxygenDataIsMutable();
                // Makes a mutable copy first, then appends every value through the protobuf helper
                // in iteration order.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, bloodOxygenData_);
                onChanged();
            } else {
                bloodOxygenDataBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        public Builder clearBloodOxygenData() {
            if (bloodOxygenDataBuilder_ == null) {
                // Resets to the shared empty list and clears the mutable bit, so the next add
                // copies again instead of changing the shared list.
                bloodOxygenData_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                bloodOxygenDataBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        public Builder removeBloodOxygenData(int index) {
            if (bloodOxygenDataBuilder_ == null) {
                ensureBloodOxygenDataIsMutable();
                // An index outside the list throws IndexOutOfBoundsException from the list, after
                // the mutable copy has already been made.
                bloodOxygenData_.remove(index);
                onChanged();
            } else {
                bloodOxygenDataBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        public com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder getBloodOxygenDataBuilder(
                int index) {
            // Asking for an element builder switches this field to builder mode for the rest of
            // the builder's life.
            return internalGetBloodOxygenDataFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        @java.lang.Override
        public com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder getBloodOxygenDataOrBuilder(
                int index) {
            if (bloodOxygenDataBuilder_ == null) {
                return bloodOxygenData_.get(index);
            } else {
                return bloodOxygenDataBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        @java.lang.Override
        public java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder>
        getBloodOxygenDataOrBuilderList() {
            if (bloodOxygenDataBuilder_ != null) {
                return bloodOxygenDataBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(bloodOxygenData_);
            }
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        public com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder addBloodOxygenDataBuilder() {
            // Appends a new element that starts from the default instance and returns its builder;
            // changes made to it appear in later builds.
            return internalGetBloodOxygenDataFieldBuilder().addBuilder(
                    com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.getDefaultInstance());
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        public com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder addBloodOxygenDataBuilder(
                int index) {
            return internalGetBloodOxygenDataFieldBuilder().addBuilder(
                    index, com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.getDefaultInstance());
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1;</code>
         */
        public java.util.List<com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder>
        getBloodOxygenDataBuilderList() {
            return internalGetBloodOxygenDataFieldBuilder().getBuilderList();
        }
        private com.google.protobuf.RepeatedFieldBuilder<
                com.transsion.elrador.watch.plugin.model.TCBloodOxygenData, com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder, com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder>
        internalGetBloodOxygenDataFieldBuilder() {
            if (bloodOxygenDataBuilder_ == null) {
                // The field builder takes over the current list along with its mutable flag, so it
                // knows whether it may change the list in place or must copy it first.
                bloodOxygenDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                        com.transsion.elrador.watch.plugin.model.TCBloodOxygenData, com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder, com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder>(
                        bloodOxygenData_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // After the hand-over the plain list is dropped, and this is what routes the
                // accessors' null checks to the builder branch.
                bloodOxygenData_ = null;
            }
            return bloodOxygenDataBuilder_;
        }

        private com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus_;
        private com.google.protobuf.SingleFieldBuilder<
                com.transsion.elrador.watch.plugin.model.TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder> responseStatusBuilder_;

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         *
         * @return Whether the responseStatus field is set.
         */
        @java.lang.Override
        public boolean hasResponseStatus() {
            // The status is set only when bit 0x2 is set; a status builder that exists has no
            // effect on this answer on its own.
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         *
         * @return The responseStatus.
         */
        @java.lang.Override
        public com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus() {
            // In plain mode an unset field returns the default instance instead of null, the same
            // as on the built message.
            if (responseStatusBuilder_ == null) {
                return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
            } else {
                return responseStatusBuilder_.getMessage();
            }
        }

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(com.transsion.elrador.watch.plugin.model.TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Setting replaces any earlier status completely; use mergeResponseStatus to
                // combine fields.
                responseStatus_ = value;
            } else {
                responseStatusBuilder_.setMessage(value);
            }
            // The presence bit is set on both branches, so a set status is written out even when
            // it equals the default instance.
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(
                com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder builderForValue) {
            if (responseStatusBuilder_ == null) {
                responseStatus_ = builderForValue.build();
            } else {
                responseStatusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder mergeResponseStatus(com.transsion.elrador.watch.plugin.model.TCResponseStatus value) {
            // A value already present, non-null and not the default instance is merged field by
            // field through a status builder; otherwise the incoming value is simply stored, as
            // when nothing was set before.
            if (responseStatusBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0) &&
                        responseStatus_ != null &&
                        responseStatus_ != com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance()) {
                    getResponseStatusBuilder().mergeFrom(value);
                } else {
                    responseStatus_ = value;
                }
            } else {
                responseStatusBuilder_.mergeFrom(value);
            }
            // The bit is set only when a plain value is stored; on the builder branch the builder
            // keeps the merged value and responseStatus_ is null.
            if (responseStatus_ != null) {
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder clearResponseStatus() {
            // Clears the bit and drops both the plain value and the status builder, so
            // hasResponseStatus reports false and a later get returns the default instance.
            bitField0_ = (bitField0_ & ~0x00000002);
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder getResponseStatusBuilder() {
            // Asking for the builder marks the status as set even if nothing on it is changed, so
            // it is then written as a present, possibly empty, status.
            bitField0_ |= 0x00000002;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        @java.lang.Override
        public com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            // Reads from the status builder when one exists, because in that mode responseStatus_
            // has been set to null.
            if (responseStatusBuilder_ != null) {
                return responseStatusBuilder_.getMessageOrBuilder();
            } else {
                return responseStatus_ == null ?
                        com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
            }
        }

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        private com.google.protobuf.SingleFieldBuilder<
                com.transsion.elrador.watch.plugin.model.TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
            if (responseStatusBuilder_ == null) {
                // The new builder is seeded with the current value, or with the default instance
                // when none is set, and reports its changes to this builder through
                // getParentForChildren.
                responseStatusBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                        com.transsion.elrador.watch.plugin.model.TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder>(
                        getResponseStatus(),
                        getParentForChildren(),
                        isClean());
                // Dropping the plain value leaves the status builder as its only holder.
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }
    }


    /**
     * Shared empty message returned by getDefaultInstance; newBuilder and the reference check in
     * mergeFrom both rely on there being just this one instance.
     */
    private static final TCBloodOxygenList DEFAULT_INSTANCE;
    static {
        // Checks the protobuf runtime's compatibility with this class before DEFAULT_INSTANCE is
        // created, so a mismatch fails when the class is first loaded rather than during a later
        // parse.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                TCBloodOxygenList.class.getName());
        DEFAULT_INSTANCE = new TCBloodOxygenList();
    }

    public static TCBloodOxygenList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser behind every parseFrom overload and behind parser() and
     * getParserForType.
     */
    private static final com.google.protobuf.Parser<TCBloodOxygenList>
            PARSER = new com.google.protobuf.AbstractParser<TCBloodOxygenList>() {
        @java.lang.Override
        public TCBloodOxygenList parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses into a fresh builder; on any failure the fields read so far are attached to
            // the thrown exception as an unfinished message.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                // Any other IOException is wrapped so that callers of this parser deal with just
                // one exception type.
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check, so it returns exactly what was read.
            return builder.buildPartial();
        }
    };

    public static com.google.protobuf.Parser<TCBloodOxygenList> parser() {
        return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<TCBloodOxygenList> getParserForType() {
        return PARSER;
    }

    @java.lang.Override
    public TCBloodOxygenList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
