/*
 * Holds a time window, a start and an end each given as hour and minute in four int32 fields, plus
 * an optional nested TCResponseStatus, as an immutable protobuf message, and converts it to and
 * from the protobuf wire format. Values are assigned on the nested Builder, which records each
 * assigned field in its own bit mask; buildPartial then copies just those fields into a fresh
 * message. Every parseFrom overload goes through the static PARSER, which fills a new Builder with
 * the tag loop in Builder.mergeFrom(CodedInputStream) and builds it partially. Serialization uses
 * getSerializedSize and writeTo, which apply the same skip rules (zero scalars and an absent
 * status are left out) and so must stay in step.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * 勿扰时段
 * </pre>
 *
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime}
 */
public final class TCDoNotDisturbTime extends
        GeneratedMessage implements
        TCDoNotDisturbTimeOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and checks that the protobuf runtime can run code of this
        // shape; if it cannot, the library throws, the class fails to initialize, and no instance
        // or parser becomes usable.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCDoNotDisturbTime.class.getName());
    }

    // Use TCDoNotDisturbTime.newBuilder() to construct.
    private TCDoNotDisturbTime(GeneratedMessage.Builder<?> builder) {
        // Used by Builder.buildPartial; the base constructor runs first, and the times and the
        // status are copied in afterwards by buildPartial0, so a new message starts with every
        // field at 0 or null.
        super(builder);
    }

    /**
     * Called only to create DEFAULT_INSTANCE; all fields keep their zero or null values and
     * bitField0_ stays 0, so hasResponseStatus reports false.
     */
    private TCDoNotDisturbTime() {
    }

    /**
     * Returns the shared descriptor held by TcNoDisturbModel; hashCode mixes its hash in, so the
     * message type is part of every hash.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return TcNoDisturbModel.internal_static_com_transsion_elrador_watch_plugin_model_TCDoNotDisturbTime_descriptor;
    }

    /**
     * Shared empty message; newBuilder and toBuilder compare against it by identity, and the typed
     * Builder.mergeFrom returns at once when handed this exact object.
     */
    private static final TCDoNotDisturbTime DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TCDoNotDisturbTime();
    }

    /**
     * Field-number constants match the wire tags decoded in Builder.mergeFrom and are mixed into
     * hashCode together with each value.
     */
    public static final int STARTHOUR_FIELD_NUMBER = 1;
    /**
     * Single parser behind every parseFrom overload and getParserForType; each call makes a fresh
     * Builder, so the parser keeps no state between calls.
     */
    @SuppressWarnings("serial")
    private static final Parser<TCDoNotDisturbTime>
            PARSER = new AbstractParser<TCDoNotDisturbTime>() {
        @Override
        public TCDoNotDisturbTime parsePartialFrom(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            // On any failure the half-filled builder is built partially and attached to the
            // exception, so a caller can still see the fields read before the error.
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped as well, so every failure leaves this method as
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is used instead of build; isInitialized always returns true for this
            // type, so the two give the same result.
            return builder.buildPartial();
        }
    };
    public static final int STARTMINUTE_FIELD_NUMBER = 2;
    /**
     * <pre>
     * 勿扰开始时间
     * </pre>
     *
     * <code>int32 startHour = 1;</code>
     */
    private int startHour_ = 0;
    /**
     * <pre>
     * 勿扰开始时间-分钟
     * </pre>
     *
     * <code>int32 startMinute = 2;</code>
     */
    private int startMinute_ = 0;
    public static final int ENDHOUR_FIELD_NUMBER = 3;
    /**
     * <pre>
     * 勿扰结束时间
     * </pre>
     *
     * <code>int32 endHour = 3;</code>
     */
    private int endHour_ = 0;
    public static final int ENDMINUTE_FIELD_NUMBER = 4;
    /**
     * <pre>
     * 勿扰结束时间-分钟
     * </pre>
     *
     * <code>int32 endMinute = 4;</code>
     */
    private int endMinute_ = 0;
    /**
     * Field 100 needs a two-byte tag on the wire: 100 shifted left three bits plus wire type 2
     * gives 802, which is above 127.
     */
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    /**
     * Presence bits of the built message: only bit 0x1 is used, marking that responseStatus was
     * set; the Builder uses a different layout and buildPartial0 translates between the two.
     */
    private int bitField0_;
    /**
     * Null when the status was never set; the getters substitute
     * TCResponseStatus.getDefaultInstance(), so callers never receive null.
     */
    private TCResponseStatus responseStatus_;
    /**
     * Cache for isInitialized with -1 not yet computed, 1 true and 0 false; this message has no
     * required fields, so it only ever moves from -1 to 1.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * <pre>
     * 勿扰时段
     * </pre>
     *
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            TCDoNotDisturbTimeOrBuilder {
        /**
         * Builder presence bits: 0x1 startHour, 0x2 startMinute, 0x4 endHour, 0x8 endMinute, 0x10
         * responseStatus; setters and parsing set them, the clear methods drop them, and
         * buildPartial0 reads them.
         */
        private int bitField0_;

        private int startHour_;

        private int startMinute_;

        private int endHour_;

        private int endMinute_;

        /**
         * Holds the status only until a field builder exists;
         * internalGetResponseStatusFieldBuilder then moves the value into responseStatusBuilder_
         * and nulls this field, so at most one of the two carries the value.
         */
        private TCResponseStatus responseStatus_;

        /**
         * Created lazily, by getResponseStatusBuilder, by parsing field 100, or eagerly under
         * alwaysUseFieldBuilders; once it is non-null, every status read and write goes through
         * it.
         */
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;

        // Construct using com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            // Used by newBuilderForType(parent) when this message is edited inside an enclosing
            // builder, which is told of changes through onChanged.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return TcNoDisturbModel.internal_static_com_transsion_elrador_watch_plugin_model_TCDoNotDisturbTime_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflective accessors to these two classes
            // on first use; descriptor-based get and set calls rely on it.
            return TcNoDisturbModel.internal_static_com_transsion_elrador_watch_plugin_model_TCDoNotDisturbTime_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCDoNotDisturbTime.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            // With the library's alwaysUseFieldBuilders flag set, the nested field builder is
            // created up front, so the lazy paths in the status getters and setters are bypassed.
            if (GeneratedMessage
                    .alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every field and presence bit; the nested field builder is disposed and
            // dropped, so it stops forwarding changes and a later status edit starts a new one.
            super.clear();
            bitField0_ = 0;
            startHour_ = 0;
            startMinute_ = 0;
            endHour_ = 0;
            endMinute_ = 0;
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TcNoDisturbModel.internal_static_com_transsion_elrador_watch_plugin_model_TCDoNotDisturbTime_descriptor;
        }

        @Override
        public TCDoNotDisturbTime getDefaultInstanceForType() {
            return TCDoNotDisturbTime.getDefaultInstance();
        }

        @Override
        public TCDoNotDisturbTime build() {
            // isInitialized always returns true here, so the exception branch cannot be reached
            // and build returns the same message as buildPartial.
            TCDoNotDisturbTime result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCDoNotDisturbTime buildPartial() {
            TCDoNotDisturbTime result = new TCDoNotDisturbTime(this);
            // With no bit set the copy step is skipped: a new message already holds zeros and a
            // null status, which matches an untouched builder.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(TCDoNotDisturbTime result) {
            // Copies only fields whose builder bit is set; for example, after setEndHour(7) alone
            // bitField0_ is 0x4, so only endHour_ is copied and the others stay 0.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.startHour_ = startHour_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.startMinute_ = startMinute_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.endHour_ = endHour_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.endMinute_ = endMinute_;
            }
            int to_bitField0_ = 0;
            // The status bit moves from builder position 0x10 to message position 0x1; builder
            // bits 0x11 (startHour and status) give message bits 0x1. The status is built from the
            // field builder if one exists, otherwise the plain value is taken.
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.responseStatus_ = responseStatusBuilder_ == null
                        ? responseStatus_
                        : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of this type takes the typed path below; any other message falls back to
            // the base class's reflective merge.
            if (other instanceof TCDoNotDisturbTime) {
                return mergeFrom((TCDoNotDisturbTime) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCDoNotDisturbTime other) {
            // Merging the empty default instance would change nothing, so it returns at once
            // without calling onChanged.
            if (other == TCDoNotDisturbTime.getDefaultInstance())
                return this;
            // Scalars follow proto3 rules, where 0 counts as unset and does not overwrite: merging
            // startHour 0 into a builder holding 22 leaves 22, while merging 23 replaces it.
            if (other.getStartHour() != 0) {
                setStartHour(other.getStartHour());
            }
            if (other.getStartMinute() != 0) {
                setStartMinute(other.getStartMinute());
            }
            if (other.getEndHour() != 0) {
                setEndHour(other.getEndHour());
            }
            if (other.getEndMinute() != 0) {
                setEndMinute(other.getEndMinute());
            }
            // The status is merged field by field through mergeResponseStatus rather than
            // replaced, and other's unknown fields are added after it.
            if (other.hasResponseStatus()) {
                mergeResponseStatus(other.getResponseStatus());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field of this message is required, so the builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The registry must be non-null even though this message declares no extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by three plus the wire type: 8,
                    // 16, 24 and 32 are fields 1 to 4 as varints, and 802 is field 100
                    // length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted.
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // A repeated field number overwrites the earlier value, so the last
                            // occurrence wins; the bit is set even when the value read is 0.
                            startHour_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            startMinute_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            endHour_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        case 32: {
                            endMinute_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 32
                        case 802: {
                            // The status is read into the field builder's own builder, so when
                            // field 100 occurs more than once, later occurrences merge into the
                            // earlier one instead of replacing it.
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 802
                        default: {
                            // Fields this type does not declare are kept in the unknown-field set
                            // so they survive re-serialization; parseUnknownField returns false
                            // only for an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // I/O failures that surface wrapped in InvalidProtocolBufferException during
                // parsing are rethrown as the underlying IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and on failure, so a parent builder is told about any fields
                // read before an error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * <pre>
         * 勿扰开始时间
         * </pre>
         *
         * <code>int32 startHour = 1;</code>
         *
         * @return The startHour.
         */
        @Override
        public int getStartHour() {
            return startHour_;
        }

        /**
         * <pre>
         * 勿扰开始时间
         * </pre>
         *
         * <code>int32 startHour = 1;</code>
         *
         * @param value The startHour to set.
         * @return This builder for chaining.
         */
        public Builder setStartHour(int value) {

            startHour_ = value;
            // Setting a value, even 0, sets the presence bit so buildPartial0 copies it; a 0 is
            // still left out by writeTo.
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 勿扰开始时间
         * </pre>
         *
         * <code>int32 startHour = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStartHour() {
            // Dropping the bit and restoring 0 makes buildPartial0 leave the result's field at its
            // default.
            bitField0_ = (bitField0_ & ~0x00000001);
            startHour_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 勿扰开始时间-分钟
         * </pre>
         *
         * <code>int32 startMinute = 2;</code>
         *
         * @return The startMinute.
         */
        @Override
        public int getStartMinute() {
            return startMinute_;
        }

        /**
         * <pre>
         * 勿扰开始时间-分钟
         * </pre>
         *
         * <code>int32 startMinute = 2;</code>
         *
         * @param value The startMinute to set.
         * @return This builder for chaining.
         */
        public Builder setStartMinute(int value) {

            startMinute_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 勿扰开始时间-分钟
         * </pre>
         *
         * <code>int32 startMinute = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStartMinute() {
            bitField0_ = (bitField0_ & ~0x00000002);
            startMinute_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 勿扰结束时间
         * </pre>
         *
         * <code>int32 endHour = 3;</code>
         *
         * @return The endHour.
         */
        @Override
        public int getEndHour() {
            return endHour_;
        }

        /**
         * <pre>
         * 勿扰结束时间
         * </pre>
         *
         * <code>int32 endHour = 3;</code>
         *
         * @param value The endHour to set.
         * @return This builder for chaining.
         */
        public Builder setEndHour(int value) {

            endHour_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 勿扰结束时间
         * </pre>
         *
         * <code>int32 endHour = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEndHour() {
            bitField0_ = (bitField0_ & ~0x00000004);
            endHour_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 勿扰结束时间-分钟
         * </pre>
         *
         * <code>int32 endMinute = 4;</code>
         *
         * @return The endMinute.
         */
        @Override
        public int getEndMinute() {
            return endMinute_;
        }

        /**
         * <pre>
         * 勿扰结束时间-分钟
         * </pre>
         *
         * <code>int32 endMinute = 4;</code>
         *
         * @param value The endMinute to set.
         * @return This builder for chaining.
         */
        public Builder setEndMinute(int value) {

            endMinute_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 勿扰结束时间-分钟
         * </pre>
         *
         * <code>int32 endMinute = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEndMinute() {
            bitField0_ = (bitField0_ & ~0x00000008);
            endMinute_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         *
         * @return Whether the responseStatus field is set.
         */
        @Override
        public boolean hasResponseStatus() {
            // Uses builder bit 0x10; the built message tracks the same fact in its own bit 0x1.
            return ((bitField0_ & 0x00000010) != 0);
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         *
         * @return The responseStatus.
         */
        @Override
        public TCResponseStatus getResponseStatus() {
            // Once a field builder exists the value lives there, because responseStatus_ was
            // nulled when it was created; otherwise an unset status reads as the default instance.
            if (responseStatusBuilder_ == null) {
                return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
            } else {
                return responseStatusBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // Null is rejected on the plain path; in either branch the value replaces the
                // current status instead of merging into it.
                if (value == null) {
                    throw new NullPointerException();
                }
                responseStatus_ = value;
            } else {
                responseStatusBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(
                TCResponseStatus.Builder builderForValue) {
            if (responseStatusBuilder_ == null) {
                // builderForValue is built at this moment, so later edits to it do not reach this
                // builder.
                responseStatus_ = builderForValue.build();
            } else {
                responseStatusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder mergeResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // A status that is already set and is not the default instance is merged field by
                // field through the nested builder; otherwise value is stored as it is, as when
                // merging into an unset field.
                if (((bitField0_ & 0x00000010) != 0) &&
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
                bitField0_ |= 0x00000010;
                onChanged();
            }
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder clearResponseStatus() {
            // Drops presence and both holders of the value, the same reset clear() applies to the
            // status.
            bitField0_ = (bitField0_ & ~0x00000010);
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Requesting the nested builder marks the status present even if nothing is edited
            // afterwards, so the built message reports hasResponseStatus true and writes an empty
            // field 100: a two-byte tag plus a one-byte length of 0.
            bitField0_ |= 0x00000010;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            // Returns a live view while a field builder exists, otherwise the stored or default
            // message, without creating a field builder.
            if (responseStatusBuilder_ != null) {
                return responseStatusBuilder_.getMessageOrBuilder();
            } else {
                return responseStatus_ == null ?
                        TCResponseStatus.getDefaultInstance() : responseStatus_;
            }
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
            if (responseStatusBuilder_ == null) {
                // Created once and seeded with the current status (the default instance if unset),
                // this builder's parent hook and its clean state; responseStatus_ is then nulled
                // so the field builder is the only holder.
                responseStatusBuilder_ = new SingleFieldBuilder<>(
                        getResponseStatus(),
                        getParentForChildren(),
                        isClean());
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }
    }

    public static TCDoNotDisturbTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public TCDoNotDisturbTime getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * 勿扰开始时间
     * </pre>
     *
     * <code>int32 startHour = 1;</code>
     *
     * @return The startHour.
     */
    @Override
    public int getStartHour() {
        return startHour_;
    }

    public static Parser<TCDoNotDisturbTime> parser() {
        return PARSER;
    }

    /**
     * <pre>
     * 勿扰开始时间-分钟
     * </pre>
     *
     * <code>int32 startMinute = 2;</code>
     *
     * @return The startMinute.
     */
    @Override
    public int getStartMinute() {
        return startMinute_;
    }

    /**
     * <pre>
     * 勿扰结束时间
     * </pre>
     *
     * <code>int32 endHour = 3;</code>
     *
     * @return The endHour.
     */
    @Override
    public int getEndHour() {
        return endHour_;
    }

    /**
     * <pre>
     * 勿扰结束时间-分钟
     * </pre>
     *
     * <code>int32 endMinute = 4;</code>
     *
     * @return The endMinute.
     */
    @Override
    public int getEndMinute() {
        return endMinute_;
    }

    @Override
    public Parser<TCDoNotDisturbTime> getParserForType() {
        return PARSER;
    }

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     *
     * @return Whether the responseStatus field is set.
     */
    @Override
    public boolean hasResponseStatus() {
        // Status presence lives in bit 0x1, set by buildPartial0 when the builder had bit 0x10.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     *
     * @return The responseStatus.
     */
    @Override
    public TCResponseStatus getResponseStatus() {
        // Never null: an unset status reads as the default instance, so only hasResponseStatus
        // tells an absent status from a present but empty one.
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Every new builder starts from the default instance, which toBuilder turns into a fresh
        // empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // The parent is handed to the builder so that its edits are reported to the enclosing
        // builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // The default instance needs no merge because a new Builder already matches it; any other
        // message is copied in through mergeFrom, whose zero-skipping does no harm since the new
        // builder already holds 0.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    public static Builder newBuilder(TCDoNotDisturbTime prototype) {
        // Same as starting empty and merging prototype; the prototype is immutable, so later
        // builder edits leave it untouched.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static TCDoNotDisturbTime parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The ByteBuffer, ByteString and byte[] overloads all hand the data to PARSER, which
        // throws InvalidProtocolBufferException on malformed input.
        return PARSER.parseFrom(data);
    }

    public static TCDoNotDisturbTime parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCDoNotDisturbTime parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class; the message is immutable, so the size is
        // cached after the first computation.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Zero scalars are left out, the same rule writeTo uses; startHour 22 costs 2 bytes (tag 8
        // and varint 22), while a negative int32 is sign-extended to a 10-byte varint, 11 bytes in
        // all.
        if (startHour_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, startHour_);
        }
        if (startMinute_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, startMinute_);
        }
        if (endHour_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, endHour_);
        }
        if (endMinute_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, endMinute_);
        }
        // Counted whenever the presence bit is set, even for an empty status: the two-byte tag
        // 802, a length prefix and the status's own size.
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        // Unknown fields count too, because writeTo writes them back out.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public static TCDoNotDisturbTime parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An argument of another type is passed to the base class comparison rather than rejected
        // here.
        if (!(obj instanceof TCDoNotDisturbTime)) {
            return super.equals(obj);
        }
        TCDoNotDisturbTime other = (TCDoNotDisturbTime) obj;

        if (getStartHour()
                != other.getStartHour()) return false;
        if (getStartMinute()
                != other.getStartMinute()) return false;
        if (getEndHour()
                != other.getEndHour()) return false;
        if (getEndMinute()
                != other.getEndMinute()) return false;
        // Presence is compared first, because getResponseStatus returns the default instance for
        // an absent status, and that would otherwise equal a present but empty one.
        if (hasResponseStatus() != other.hasResponseStatus()) return false;
        if (hasResponseStatus()) {
            if (!getResponseStatus()
                    .equals(other.getResponseStatus())) return false;
        }
        // Unknown fields take part in equality, so two messages with equal declared fields can
        // still differ.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    public static TCDoNotDisturbTime parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public int hashCode() {
        // 0 doubles as not yet computed, so a message whose hash is exactly 0 recomputes it on
        // every call, with the same result each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field adds its number and value with fixed multipliers, following equals: the
        // status is mixed in only when present, and unknown fields come last.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + STARTHOUR_FIELD_NUMBER;
        hash = (53 * hash) + getStartHour();
        hash = (37 * hash) + STARTMINUTE_FIELD_NUMBER;
        hash = (53 * hash) + getStartMinute();
        hash = (37 * hash) + ENDHOUR_FIELD_NUMBER;
        hash = (53 * hash) + getEndHour();
        hash = (37 * hash) + ENDMINUTE_FIELD_NUMBER;
        hash = (53 * hash) + getEndMinute();
        if (hasResponseStatus()) {
            hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getResponseStatus().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static TCDoNotDisturbTime parseFrom(byte[] data,
                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream overloads use parseWithIOException so that stream
     * errors reach the caller as IOException instead of being wrapped.
     */
    public static TCDoNotDisturbTime parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return TcNoDisturbModel.internal_static_com_transsion_elrador_watch_plugin_model_TCDoNotDisturbTime_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCDoNotDisturbTime.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The first call caches 1; no field is required, so 0 is never stored and the method
        // always returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public static TCDoNotDisturbTime parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCDoNotDisturbTime parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Delimited variants first read a varint length and then parse exactly that many bytes, so
        // several messages can follow one another on one stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCDoNotDisturbTime parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCDoNotDisturbTime parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCDoNotDisturbTime parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending number order under the same conditions getSerializedSize
        // checks, so the cached size matches the bytes actually written.
        if (startHour_ != 0) {
            output.writeInt32(1, startHour_);
        }
        if (startMinute_ != 0) {
            output.writeInt32(2, startMinute_);
        }
        if (endHour_ != 0) {
            output.writeInt32(3, endHour_);
        }
        if (endMinute_ != 0) {
            output.writeInt32(4, endMinute_);
        }
        // Tests the message's bit 0x1, not the builder's 0x10.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(100, getResponseStatus());
        }
        // Unknown fields collected during parsing are written last, so fields this type does not
        // declare survive a read and re-send.
        getUnknownFields().writeTo(output);
    }
}
