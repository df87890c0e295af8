/*
 * Defines a protobuf message that holds a repeated list of TransContactInfo entries as field 1,
 * plus a Builder that assembles it. Incoming bytes pass through the static parseFrom overloads,
 * which all use PARSER; PARSER fills a fresh Builder through mergeFrom(CodedInputStream) and
 * returns buildPartial(). Outgoing data goes through writeTo, which writes each entry and then the
 * unknown fields, while getSerializedSize and hashCode cache their results in inherited memo
 * fields. The Builder keeps entries either in a plain list or, once a nested builder is requested,
 * in a RepeatedFieldBuilder, and each of its list accessors checks which of the two is active.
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

public final class TransContactList extends GeneratedMessage implements TransContactListOrBuilder {
    /**
     * Shared empty message: newBuilder starts from it, toBuilder compares against it by identity,
     * and Builder.mergeFrom skips it by identity.
     */
    private static final TransContactList DEFAULT_INSTANCE;
    public static final int CONTACTDATA_FIELD_NUMBER = 1;
    private static final Parser<TransContactList> PARSER;
    private static final long serialVersionUID = 0;
    /**
     * In a built message this is the list handed over by the builder (an unmodifiable wrapper,
     * emptyList, or the field builder's build result) and is not changed afterwards.
     */
    private List<TransContactInfo> contactData_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized;

    private TransContactList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // contactData_ is left unset here; the builder's buildPartialRepeatedFields assigns it
        // right after this constructor returns.
        this.memoizedIsInitialized = (byte) -1;
    }

    private TransContactList() {
        this.memoizedIsInitialized = (byte) -1;
        // Giving the default instance an empty list means getters and writeTo never see a null
        // list.
        this.contactData_ = Collections.emptyList();
    }

    static {
        // Checks at class load that the protobuf runtime matches the version this class targets; a
        // mismatch throws before DEFAULT_INSTANCE or PARSER exist.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TransContactList.class.getName());
        DEFAULT_INSTANCE = new TransContactList();
        PARSER = new AbstractParser<TransContactList>() {
            @Override
            public TransContactList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = TransContactList.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    // Whatever was merged before the failure is attached to the exception, so
                    // callers can inspect the partial message.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    // Any other IOException from the stream is wrapped so the parser only throws
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor is read from a static field of Contact, which describes the message's
        // fields for reflection.
        return Contact.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactList_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Contact.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactList_fieldAccessorTable.ensureFieldAccessorsInitialized(TransContactList.class, Builder.class);
    }

    @Override
    public List<TransContactInfo> getContactDataList() {
        // Returns the internal list itself, not a copy; in a built message it is read-only, so
        // callers cannot alter the message through it.
        return this.contactData_;
    }

    @Override
    public List<? extends TransContactInfoOrBuilder> getContactDataOrBuilderList() {
        return this.contactData_;
    }

    @Override
    public int getContactDataCount() {
        return this.contactData_.size();
    }

    @Override
    public TransContactInfo getContactData(int index) {
        return this.contactData_.get(index);
    }

    @Override
    public TransContactInfoOrBuilder getContactDataOrBuilder(int index) {
        return this.contactData_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No field here needs checking, so the first call stores 1 and returns true, and later
        // calls return from the cache at the top.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each entry is written as field 1 in list order, one length-prefixed record per contact;
        // an empty list writes nothing.
        for (int i = 0; i < this.contactData_.size(); i++) {
            output.writeMessage(1, this.contactData_.get(i));
        }
        // Unknown fields kept from parsing are written last, so a parse-then-write round trip
        // keeps them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; caching holds because a built message's list does not change
        // afterwards.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.contactData_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the entry body: two 10-byte
            // entries cost 1 + 1 + 10 = 12 bytes each, so 24 before unknown fields.
            size2 += CodedOutputStream.computeMessageSize(1, this.contactData_.get(i));
        }
        int size3 = getUnknownFields().getSerializedSize() + size2;
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransContactList)) {
            // Any other type falls back to the superclass comparison.
            return super.equals(obj);
        }
        TransContactList other = (TransContactList) obj;
        // Order matters: the same contacts in a different order make the lists unequal.
        if (getContactDataList().equals(other.getContactDataList()) && getUnknownFields().equals(other.getUnknownFields())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0 means not cached; a computed hash that is 0 is recomputed on each call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        int hash2 = getDescriptor().hashCode() + 779;
        // An empty list adds nothing, so an empty message's hash depends only on the descriptor
        // seed and the unknown fields.
        if (getContactDataCount() > 0) {
            hash2 = FieldHasher.hashField(hash2, 37, 1, 53) + getContactDataList().hashCode();
        }
        int hashCode = getUnknownFields().hashCode() + (hash2 * 29);
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public static TransContactList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransContactList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransContactList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransContactList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransContactList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransContactList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransContactList parseFrom(InputStream input) throws IOException {
        // The InputStream and CodedInputStream overloads use parseWithIOException, so plain I/O
        // errors reach the caller as IOException.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TransContactList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransContactList parseDelimitedFrom(InputStream input) throws IOException {
        // The delimited form reads a varint length prefix first, which lets several messages be
        // read one after another from the same stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TransContactList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransContactList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TransContactList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TransContactList prototype) {
        // Starts from an empty builder and copies every entry and unknown field of prototype into
        // it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance is empty, so a fresh builder is returned without the merge pass.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        // Used when this message is nested in another builder; the parent is passed so edits here
        // can mark the parent as changed.
        return new Builder(parent);
    }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TransContactListOrBuilder {
        /**
         * Bit 0 (value 1) is set only while contactData_ is a private ArrayList owned by this
         * builder; it is clear while the list is shared or is emptyList.
         */
        private int bitField0_;
        /**
         * Null in plain-list mode; once created, contactData_ is nulled and the entries live in
         * this field builder instead.
         */
        private RepeatedFieldBuilder<TransContactInfo, TransContactInfo.Builder, TransContactInfoOrBuilder> contactDataBuilder_;
        private List<TransContactInfo> contactData_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Contact.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactList_descriptor;
        }

        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            if (this.contactDataBuilder_ == null) {
                this.contactData_ = Collections.emptyList();
            } else {
                // In field-builder mode the entries live in the field builder, so only it is
                // cleared and the plain list stays null.
                this.contactData_ = null;
                this.contactDataBuilder_.clear();
            }
            // -2 has every bit set except bit 0, so this clears only the ownership flag: 1 & -2 =
            // 0.
            this.bitField0_ &= -2;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Contact.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactList_descriptor;
        }

        @Override
        public TransContactList getDefaultInstanceForType() {
            return TransContactList.getDefaultInstance();
        }

        @Override
        public TransContactList build() {
            TransContactList result = buildPartial();
            // isInitialized always returns true for this message, so this check does not throw
            // here.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TransContactList buildPartial() {
            // The message is built first and then given its list, since the constructor only
            // receives the builder.
            TransContactList result = new TransContactList(this);
            buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(TransContactList result) {
            if (this.contactDataBuilder_ == null) {
                if ((this.bitField0_ & 1) != 0) {
                    // The owned list is wrapped read-only and ownership is dropped, so the message
                    // and the builder now share it; the next edit to the builder copies it first,
                    // leaving the built message unchanged.
                    this.contactData_ = Collections.unmodifiableList(this.contactData_);
                    this.bitField0_ &= -2;
                }
                result.contactData_ = this.contactData_;
                return;
            }
            // In field-builder mode the field builder produces the list handed to the message.
            result.contactData_ = this.contactDataBuilder_.build();
        }

        private void buildPartial0(TransContactList result) {
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Other message types go through the reflective merge in the superclass.
            if (other instanceof TransContactList) {
                return mergeFrom((TransContactList) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(TransContactList other) {
            // Merging the empty default instance would change nothing, so it returns at once.
            if (other == TransContactList.getDefaultInstance()) {
                return this;
            }
            if (this.contactDataBuilder_ == null) {
                if (!other.contactData_.isEmpty()) {
                    // When this builder has no entries it adopts the other list without copying
                    // and clears ownership, so a later edit copies before changing it.
                    if (this.contactData_.isEmpty()) {
                        this.contactData_ = other.contactData_;
                        this.bitField0_ &= -2;
                    } else {
                        // Otherwise the list is made private first and the other entries are
                        // appended after the existing ones.
                        ensureContactDataIsMutable();
                        this.contactData_.addAll(other.contactData_);
                    }
                    onChanged();
                }
            } else if (!other.contactData_.isEmpty()) {
                // An empty field builder is dropped and the builder returns to plain-list mode,
                // adopting the other list; it is recreated only when alwaysUseFieldBuilders is
                // set.
                if (this.contactDataBuilder_.isEmpty()) {
                    this.contactDataBuilder_.dispose();
                    this.contactDataBuilder_ = null;
                    this.contactData_ = other.contactData_;
                    this.bitField0_ &= -2;
                    this.contactDataBuilder_ = TransContactList.alwaysUseFieldBuilders ? internalGetContactDataFieldBuilder() : null;
                } else {
                    // A non-empty field builder keeps its entries and appends the other message's
                    // entries after them.
                    this.contactDataBuilder_.addAllMessages(other.contactData_);
                }
            }
            // Unknown fields are merged whether or not any contacts were copied.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // The getClass call throws NullPointerException for a null registry before any input
            // is read.
            extensionRegistry.getClass();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 10 is field 1 shifted left by 3 bits, plus wire type 2
                            // (length-delimited): 8 + 2 = 10.
                            if (tag == 10) {
                                TransContactInfo m = input.readMessage(TransContactInfo.parser(), extensionRegistry);
                                if (this.contactDataBuilder_ == null) {
                                    ensureContactDataIsMutable();
                                    this.contactData_.add(m);
                                } else {
                                    this.contactDataBuilder_.addMessage(m);
                                }
                            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // If the failure came from the underlying stream, the original IOException
                        // is rethrown instead of the wrapper.
                        throw e.unwrapIOException();
                    }
                }
            } finally {
                // Runs even when parsing throws, so entries already added are still reported as a
                // change.
                onChanged();
            }
            return this;
        }

        private void ensureContactDataIsMutable() {
            // Copy on write: after adopting another message's list bit 0 is 0, so the first add
            // copies the list into a new ArrayList and sets the bit, and later adds reuse that
            // copy.
            if ((this.bitField0_ & 1) == 0) {
                this.contactData_ = new ArrayList<>(this.contactData_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public List<TransContactInfo> getContactDataList() {
            if (this.contactDataBuilder_ == null) {
                // A read-only view, so callers cannot change the list without going through
                // ensureContactDataIsMutable.
                return Collections.unmodifiableList(this.contactData_);
            }
            return this.contactDataBuilder_.getMessageList();
        }

        @Override
        public int getContactDataCount() {
            if (this.contactDataBuilder_ == null) {
                return this.contactData_.size();
            }
            return this.contactDataBuilder_.getCount();
        }

        @Override
        public TransContactInfo getContactData(int index) {
            if (this.contactDataBuilder_ == null) {
                return this.contactData_.get(index);
            }
            return this.contactDataBuilder_.getMessage(index);
        }

        public Builder setContactData(int index, TransContactInfo value) {
            if (this.contactDataBuilder_ != null) {
                this.contactDataBuilder_.setMessage(index, value);
            } else {
                // The explicit check is needed in list mode because ArrayList would accept a null
                // entry.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContactDataIsMutable();
                this.contactData_.set(index, value);
                onChanged();
            }
            return this;
        }

        public Builder setContactData(int index, TransContactInfo.Builder builderForValue) {
            if (this.contactDataBuilder_ != null) {
                // build() takes a snapshot, so later changes to builderForValue do not reach the
                // stored entry.
                this.contactDataBuilder_.setMessage(index, builderForValue.build());
            } else {
                ensureContactDataIsMutable();
                this.contactData_.set(index, builderForValue.build());
                onChanged();
            }
            return this;
        }

        public Builder addContactData(TransContactInfo value) {
            if (this.contactDataBuilder_ != null) {
                this.contactDataBuilder_.addMessage(value);
            } else {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContactDataIsMutable();
                this.contactData_.add(value);
                onChanged();
            }
            return this;
        }

        public Builder addContactData(int index, TransContactInfo value) {
            if (this.contactDataBuilder_ != null) {
                this.contactDataBuilder_.addMessage(index, value);
            } else {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContactDataIsMutable();
                this.contactData_.add(index, value);
                onChanged();
            }
            return this;
        }

        public Builder addContactData(TransContactInfo.Builder builderForValue) {
            if (this.contactDataBuilder_ == null) {
                ensureContactDataIsMutable();
                this.contactData_.add(builderForValue.build());
                onChanged();
            } else {
                this.contactDataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addContactData(int index, TransContactInfo.Builder builderForValue) {
            if (this.contactDataBuilder_ == null) {
                ensureContactDataIsMutable();
                this.contactData_.add(index, builderForValue.build());
                onChanged();
            } else {
                this.contactDataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllContactData(Iterable<? extends TransContactInfo> values) {
            if (this.contactDataBuilder_ == null) {
                ensureContactDataIsMutable();
                // Appends the values in iteration order to the now-private list.
                AbstractMessageLite.Builder.addAll(values, this.contactData_);
                onChanged();
            } else {
                this.contactDataBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearContactData() {
            if (this.contactDataBuilder_ == null) {
                // Returns to the shared empty list and drops ownership instead of clearing a list
                // that may be shared with a built message.
                this.contactData_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                this.contactDataBuilder_.clear();
            }
            return this;
        }

        public Builder removeContactData(int index) {
            if (this.contactDataBuilder_ == null) {
                ensureContactDataIsMutable();
                this.contactData_.remove(index);
                onChanged();
            } else {
                this.contactDataBuilder_.remove(index);
            }
            return this;
        }

        public TransContactInfo.Builder getContactDataBuilder(int index) {
            // Calling this switches the builder into field-builder mode, and edits made through
            // the returned builder appear in the next build.
            return (TransContactInfo.Builder) internalGetContactDataFieldBuilder().getBuilder(index);
        }

        @Override
        public TransContactInfoOrBuilder getContactDataOrBuilder(int index) {
            if (this.contactDataBuilder_ == null) {
                return this.contactData_.get(index);
            }
            return this.contactDataBuilder_.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends TransContactInfoOrBuilder> getContactDataOrBuilderList() {
            if (this.contactDataBuilder_ != null) {
                return this.contactDataBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.contactData_);
        }

        public TransContactInfo.Builder addContactDataBuilder() {
            // Adds an empty entry at the end and returns its builder; the entry's final contents
            // are taken at build time.
            return (TransContactInfo.Builder) internalGetContactDataFieldBuilder().addBuilder(TransContactInfo.getDefaultInstance());
        }

        public TransContactInfo.Builder addContactDataBuilder(int index) {
            return (TransContactInfo.Builder) internalGetContactDataFieldBuilder().addBuilder(index, TransContactInfo.getDefaultInstance());
        }

        public List<TransContactInfo.Builder> getContactDataBuilderList() {
            return internalGetContactDataFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<TransContactInfo, TransContactInfo.Builder, TransContactInfoOrBuilder> internalGetContactDataFieldBuilder() {
            if (this.contactDataBuilder_ == null) {
                // The current list and the ownership flag are passed so the field builder knows
                // whether it may change that list in place or must copy it first.
                this.contactDataBuilder_ = new RepeatedFieldBuilder<>(this.contactData_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                // After the switch the field builder is the only holder of the entries, and every
                // accessor takes its non-null branch.
                this.contactData_ = null;
            }
            return this.contactDataBuilder_;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Contact.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactList_fieldAccessorTable.ensureFieldAccessorsInitialized(TransContactList.class, Builder.class);
        }

        private Builder() {
            // Builders start with the shared empty list and bit 0 clear, so the first edit makes a
            // private copy.
            this.contactData_ = Collections.emptyList();
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.contactData_ = Collections.emptyList();
        }
    }

    @Override
    public TransContactList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static TransContactList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TransContactList> parser() {
        // The same PARSER backs every parseFrom overload and getParserForType, so parsing
        // behaviour is defined in one place.
        return PARSER;
    }

    @Override
    public Parser<TransContactList> getParserForType() {
        return PARSER;
    }
}
