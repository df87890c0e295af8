/*
 * Holds an SOS contact as a protobuf message with a name, a phone number and an optional nested
 * response status, and reads and writes it in the protobuf wire format. Values are gathered in the
 * nested Builder and frozen by build or buildPartial, while PARSER fills a fresh Builder from a
 * CodedInputStream and calls buildPartial. The two string fields each hold either a String or a
 * UTF-8 ByteString, and each getter converts to the form it returns and caches it. Presence of the
 * nested status is tracked in bit flags whose layout differs between Builder and message, and
 * buildPartial0 remaps them. Serialized size and hash code are cached after their first
 * computation.
 */
package com.transsion.elrador.watch.plugin.model;

import hashing.FieldHasher;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * After construction, fields change only through the getters' String/ByteString caching, which
 * swaps the stored form but never the text it holds.
 */
public final class TCWatchSosContact extends GeneratedMessage
        implements
        TCWatchSosContactOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and asks the protobuf library to reject a runtime on the
        // classpath that is not compatible with this class, so a mismatch fails here rather than
        // later during parsing.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCWatchSosContact.class.getName());
    }
    public static final int CONTACTNAME_FIELD_NUMBER = 1;
    /**
     * Holds a String or a UTF-8 ByteString; volatile so a form cached by one thread's getter is
     * seen whole by other threads; an empty value is treated as unset and is not written.
     */
    private volatile Object contactName_ = "";
    public static final int CONTACTPHONE_FIELD_NUMBER = 2;
    private volatile Object contactPhone_ = "";
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    /**
     * Null when absent; getters substitute the default instance, and presence is read from bit 0x1
     * of bitField0_, not from nullness.
     */
    private TCResponseStatus responseStatus_;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized fills this cache.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by buildPartial; fields that buildPartial0 does not copy keep their field initializers,
     * "" for the strings and null for the status.
     */
    private TCWatchSosContact(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE.
     */
    private TCWatchSosContact() {
        contactName_ = "";
        contactPhone_ = "";
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return TcSosContact.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchSosContact_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return TcSosContact.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchSosContact_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCWatchSosContact.class, Builder.class);
    }

    /**
     * Only bit 0x1 is used in the message; buildPartial0 sets it when the builder held a status.
     */
    private int bitField0_;

    @Override
    public String getContactName() {
        // Parsed text arrives as a String, but a ByteString can come from
        // Builder.setContactNameBytes; the first call decodes it and stores the String so later
        // calls return at once.
        Object ref = contactName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            contactName_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getContactNameBytes() {
        Object ref = contactName_;
        if (ref instanceof String) {
            // Encodes once and stores the bytes in place of the String, so alternating calls to
            // the two getters convert again each time.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            contactName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getContactPhone() {
        // Same caching scheme as getContactName, applied to the phone field.
        Object ref = contactPhone_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            contactPhone_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getContactPhoneBytes() {
        Object ref = contactPhone_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            contactPhone_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean hasResponseStatus() {
        // An explicitly set default status still counts as present here.
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public TCResponseStatus getResponseStatus() {
        // Never returns null, so callers can read the nested fields without checking
        // hasResponseStatus first.
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields to check, so the first call records 1 and every later call
        // returns true from the cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Empty strings are skipped, so a message with both strings empty and no status writes
        // only its unknown fields; isStringEmpty accepts either stored form.
        if (!isStringEmpty(contactName_)) {
            writeString(output, 1, contactName_);
        }
        if (!isStringEmpty(contactPhone_)) {
            writeString(output, 2, contactPhone_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // Field 100 is written as a length-delimited nested message whose tag is 100<<3|2 =
            // 802.
            output.writeMessage(100, getResponseStatus());
        }
        // Unknown fields kept during parsing are written back, so a read-then-write round trip
        // keeps data this class does not know.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; caching is sound because the serialized content does not
        // change after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!isStringEmpty(contactName_)) {
            // Worked example: for the name "Bob" this adds one tag byte (10), one length byte and
            // three data bytes, so 5 in total.
            size += computeStringSize(1, contactName_);
        }
        if (!isStringEmpty(contactPhone_)) {
            size += computeStringSize(2, contactPhone_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // Tag 802 takes two varint bytes, so the status costs 2 plus its length prefix plus
            // its own serialized size.
            size += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCWatchSosContact)) {
            // Objects of other types are handed to the library's general Message comparison.
            return super.equals(obj);
        }
        TCWatchSosContact other = (TCWatchSosContact) obj;

        // Strings are compared as decoded text, so a String and a ByteString holding the same
        // UTF-8 compare equal.
        if (!getContactName()
                .equals(other.getContactName())) return false;
        if (!getContactPhone()
                .equals(other.getContactPhone())) return false;
        // Presence must match: a status set to its default value is not equal to an absent one.
        if (hasResponseStatus() != other.hasResponseStatus()) return false;
        if (hasResponseStatus()) {
            if (!getResponseStatus()
                    .equals(other.getResponseStatus())) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that really comes out as 0 is recomputed on each call
        // but stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor and then each field number with its value, skipping an absent
        // status, so messages that are equal under equals hash the same.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CONTACTNAME_FIELD_NUMBER;
        hash = (53 * hash) + getContactName().hashCode();
        hash = (37 * hash) + CONTACTPHONE_FIELD_NUMBER;
        hash = (53 * hash) + getContactPhone().hashCode();
        if (hasResponseStatus()) {
            hash = FieldHasher.hashField(hash, 37, RESPONSESTATUS_FIELD_NUMBER, 53) + getResponseStatus().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static TCWatchSosContact parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException
        // on malformed input or invalid UTF-8 in a string field.
        return PARSER.parseFrom(data);
    }

    public static TCWatchSosContact parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCWatchSosContact parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCWatchSosContact parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCWatchSosContact parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCWatchSosContact parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCWatchSosContact parseFrom(InputStream input)
            throws IOException {
        // The InputStream overloads go through parseWithIOException so I/O failures reach the
        // caller as IOException.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCWatchSosContact parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCWatchSosContact parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, so several messages can be read one after another
        // from one stream; returns null if the stream is already at its end.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCWatchSosContact parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCWatchSosContact parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCWatchSosContact parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Calling toBuilder on the default instance yields a plain new Builder with nothing
        // merged.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCWatchSosContact prototype) {
        // Only the prototype's non-empty strings and present status are copied, through mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance since it holds nothing to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified through onChanged when this builder changes, which lets a nested
        // builder invalidate its parent.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Tracks set fields with its own bits: 0x1 for name, 0x2 for phone and 0x4 for status.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            TCWatchSosContactOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return TcSosContact.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchSosContact_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcSosContact.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchSosContact_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCWatchSosContact.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag is set, the nested status builder is created at once instead
            // of on first use.
            if (alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Resetting the bits makes the next buildPartial copy nothing; disposing the nested
            // builder stops it notifying this builder.
            bitField0_ = 0;
            contactName_ = "";
            contactPhone_ = "";
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return TcSosContact.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchSosContact_descriptor;
        }

        @Override
        public TCWatchSosContact getDefaultInstanceForType() {
            return TCWatchSosContact.getDefaultInstance();
        }

        @Override
        public TCWatchSosContact build() {
            TCWatchSosContact result = buildPartial();
            // With no required fields, isInitialized is always true, so build returns what
            // buildPartial returns.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCWatchSosContact buildPartial() {
            TCWatchSosContact result = new TCWatchSosContact(this);
            // With no bits set nothing is copied, and the result keeps "" and null from its field
            // initializers.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(TCWatchSosContact result) {
            // The builder's bit 0x4 becomes the message's bit 0x1; strings need no message bit
            // because emptiness stands for absence.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.contactName_ = contactName_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.contactPhone_ = contactPhone_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000004) != 0)) {
                // A live nested builder is built now, so later edits to it do not reach this
                // result.
                result.responseStatus_ = responseStatusBuilder_ == null
                        ? responseStatus_
                        : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.Message other) {
            // Messages of other types are merged field by field by the superclass.
            if (other instanceof TCWatchSosContact) {
                return mergeFrom((TCWatchSosContact) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCWatchSosContact other) {
            // The default instance holds nothing, so the merge is skipped.
            if (other == TCWatchSosContact.getDefaultInstance()) return this;
            // An empty string never overwrites: if this holds "Ann" and other holds "", the name
            // stays "Ann", so merging cannot clear a field.
            if (!other.getContactName().isEmpty()) {
                // Copies the stored object as it is, with no conversion between String and
                // ByteString.
                contactName_ = other.contactName_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            if (!other.getContactPhone().isEmpty()) {
                contactPhone_ = other.contactPhone_;
                bitField0_ |= 0x00000002;
                onChanged();
            }
            if (other.hasResponseStatus()) {
                // Merges the status field by field into any existing one instead of replacing it.
                mergeResponseStatus(other.getResponseStatus());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A tag is field number<<3 | wire type, so 10 is field 1 with
                        // length-delimited type 2; if the field repeats, the last one wins.
                        case 10: {
                            // readStringRequireUtf8 throws on invalid UTF-8, so the stored String
                            // is always valid text.
                            contactName_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        // 18 is 2<<3|2, the phone field.
                        case 18: {
                            contactPhone_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        // 802 is 100<<3|2; reading into the nested builder merges repeated
                        // occurrences instead of keeping only the last.
                        case 802: {
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 802
                        default: {
                            // Unknown tags are kept for writeTo; a false result marks an end-group
                            // tag and ends the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Turns a parse exception that only wraps an IOException back into that
                // IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing throws, so fields read before the failure still notify
                // the parent.
                onChanged();
            } // finally
            return this;
        }

        private int bitField0_;

        /**
         * Same dual String/ByteString storage as the message, without volatile.
         */
        private Object contactName_ = "";

        public String getContactName() {
            Object ref = contactName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                contactName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString
        getContactNameBytes() {
            Object ref = contactName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                contactName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setContactName(
                String value) {
            // Null is rejected, but "" is accepted and sets the bit; writeTo skips the empty value
            // anyway.
            if (value == null) {
                throw new NullPointerException();
            }

            contactName_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder clearContactName() {
            // Resets to the default's empty name and clears the bit, so buildPartial0 copies
            // nothing for this field.
            contactName_ = getDefaultInstance().getContactName();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        public Builder setContactNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so getContactName can always decode what was
            // stored.
            checkByteStringIsUtf8(value);

            contactName_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        private Object contactPhone_ = "";

        public String getContactPhone() {
            Object ref = contactPhone_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                contactPhone_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString
        getContactPhoneBytes() {
            Object ref = contactPhone_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                contactPhone_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setContactPhone(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Same rules as setContactName, using bit 0x2.
            contactPhone_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder clearContactPhone() {
            contactPhone_ = getDefaultInstance().getContactPhone();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        public Builder setContactPhoneBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setContactNameBytes.
            checkByteStringIsUtf8(value);

            contactPhone_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        private TCResponseStatus responseStatus_;
        /**
         * Once created, this builder holds the status and responseStatus_ is set to null, so
         * exactly one of the two is active.
         */
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;

        public boolean hasResponseStatus() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * Reads from whichever holder is active, never returning null.
         */
        public TCResponseStatus getResponseStatus() {
            if (responseStatusBuilder_ == null) {
                return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
            } else {
                return responseStatusBuilder_.getMessage();
            }
        }

        public Builder setResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                responseStatus_ = value;
            } else {
                responseStatusBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        public Builder setResponseStatus(
                TCResponseStatus.Builder builderForValue) {
            if (responseStatusBuilder_ == null) {
                // The given builder is built at once, so later edits to it are not seen here.
                responseStatus_ = builderForValue.build();
            } else {
                responseStatusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        public Builder mergeResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // Merges into an existing non-default status; otherwise the value is stored
                // directly, so merging into an unset field just assigns it.
                if (((bitField0_ & 0x00000004) != 0) &&
                        responseStatus_ != null &&
                        responseStatus_ != TCResponseStatus.getDefaultInstance()) {
                    getResponseStatusBuilder().mergeFrom(value);
                } else {
                    responseStatus_ = value;
                }
            } else {
                responseStatusBuilder_.mergeFrom(value);
            }
            if (responseStatus_ != null) {
                bitField0_ |= 0x00000004;
                onChanged();
            }
            return this;
        }

        public Builder clearResponseStatus() {
            // Clears the bit and both holders, so the status is absent again after the next build.
            bitField0_ = (bitField0_ & ~0x00000004);
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Marks the status present even if the caller never edits it, so it is then written,
            // possibly as an empty nested message.
            bitField0_ |= 0x00000004;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            // Returns a live view of the nested builder when one exists, otherwise the stored or
            // default message.
            if (responseStatusBuilder_ != null) {
                return responseStatusBuilder_.getMessageOrBuilder();
            } else {
                return responseStatus_ == null ?
                        TCResponseStatus.getDefaultInstance() : responseStatus_;
            }
        }

        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
            if (responseStatusBuilder_ == null) {
                // Seeds the nested builder with the current value, then nulls responseStatus_ so
                // only the nested builder holds the value; isClean tells it whether to notify this
                // builder of changes.
                responseStatusBuilder_ = new SingleFieldBuilder<>(
                        getResponseStatus(),
                        getParentForChildren(),
                        isClean());
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }
    }

    private static final TCWatchSosContact DEFAULT_INSTANCE;
    private static final Parser<TCWatchSosContact> PARSER =
            new AbstractParser<TCWatchSosContact>() {
                @Override
                public TCWatchSosContact parsePartialFrom(
                        CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // A fresh builder for each call, so parses share no state.
                    Builder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches what was read before the failure so callers can inspect it.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        // Passed on as an InvalidProtocolBufferException so callers catch a single
                        // exception type.
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        // Any other I/O failure is wrapped the same way, also with the partial
                        // message.
                        throw new InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    // buildPartial skips the initialization check; callers that need it get it
                    // from the library's parseFrom path.
                    return builder.buildPartial();
                }
            };

    public static Parser<TCWatchSosContact> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCWatchSosContact> getParserForType() {
        return PARSER;
    }

    @Override
    public TCWatchSosContact getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static TCWatchSosContact getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs last during class initialization; newBuilder and the getDefaultInstance calls
        // depend on this instance existing.
        DEFAULT_INSTANCE = new TCWatchSosContact();
    }

}
