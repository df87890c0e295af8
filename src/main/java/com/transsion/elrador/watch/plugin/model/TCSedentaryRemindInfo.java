/*
 * Defines an immutable protobuf message of six int32 values and an optional nested
 * TCResponseStatus (field 100), along with the Builder that assembles it. Values are set or parsed
 * into a Builder, which tracks which ones it holds in bitField0_. buildPartial then copies those
 * values into a fresh message. PARSER works the same way: it starts from newBuilder(), streams
 * tags in through Builder.mergeFrom and returns buildPartial(). writeTo and getSerializedSize
 * encode only non-zero integers and a present status. The descriptor and field accessor table come
 * from TcSedentaryReminder, and DEFAULT_INSTANCE must exist before newBuilder can run.
 */
package com.transsion.elrador.watch.plugin.model;

import hashing.FieldHasher;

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

public final class TCSedentaryRemindInfo extends GeneratedMessage implements TCSedentaryRemindInfoOrBuilder {
    /**
     * Wire field numbers: the six integers use 1 to 6 and the nested status uses 100, which is why
     * its tag is read as 802 in Builder.mergeFrom.
     */
    public static final int ENDHOUR_FIELD_NUMBER = 5;
    public static final int ENDMINUTE_FIELD_NUMBER = 6;
    public static final int PERIOD_FIELD_NUMBER = 1;
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    public static final int STARTHOUR_FIELD_NUMBER = 3;
    public static final int STARTMINUTE_FIELD_NUMBER = 4;
    public static final int STEPS_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    private static final TCSedentaryRemindInfo DEFAULT_INSTANCE;
    private static final Parser<TCSedentaryRemindInfo> PARSER;
    /**
     * Only bit 1 is used in the built message, marking that responseStatus was set; the int fields
     * have no presence bit and count as absent when they are zero.
     */
    private int bitField0_;
    private TCResponseStatus responseStatus_;
    private int period_ = 0;
    private int steps_ = 0;
    private int startHour_ = 0;
    private int startMinute_ = 0;
    private int endHour_ = 0;
    private int endMinute_ = 0;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // The message declares no required fields, so the check has nothing to fail on and the
        // positive answer is cached at once.
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Called only from Builder.buildPartial; fields start at their zero defaults and buildPartial0
     * overwrites only those the builder marked.
     */
    private TCSedentaryRemindInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE, which keeps every int at 0 and responseStatus_ null.
     */
    private TCSedentaryRemindInfo() {
    }

    public static TCSedentaryRemindInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcSedentaryReminder.internal_static_com_transsion_elrador_watch_plugin_model_TCSedentaryRemindInfo_descriptor;
    }

    static {
        // Makes the protobuf runtime confirm that it can serve this generated code before any
        // instance or parser is created; the class fails to initialize if the check throws.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCSedentaryRemindInfo.class.getName());
        DEFAULT_INSTANCE = new TCSedentaryRemindInfo();
        PARSER = new AbstractParser<TCSedentaryRemindInfo>() {
            @Override
            public TCSedentaryRemindInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = TCSedentaryRemindInfo.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    // Each failure path attaches whatever was decoded so far, letting a caller
                    // inspect the partial message from the exception.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
    }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCSedentaryRemindInfoOrBuilder {
        /**
         * Presence bits in the builder: 1 period, 2 steps, 4 startHour, 8 startMinute, 16 endHour,
         * 32 endMinute, 64 responseStatus.
         */
        private int bitField0_;
        private int endHour_;
        private int endMinute_;
        private int period_;
        /**
         * Created lazily. Once it exists it owns the nested value and responseStatus_ is set to
         * null, so every accessor checks it first.
         */
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
        private TCResponseStatus responseStatus_;
        private int startHour_;
        private int startMinute_;
        private int steps_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcSedentaryReminder.internal_static_com_transsion_elrador_watch_plugin_model_TCSedentaryRemindInfo_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcSedentaryReminder.internal_static_com_transsion_elrador_watch_plugin_model_TCSedentaryRemindInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TCSedentaryRemindInfo.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(AbstractMessage.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        /**
         * Runs only when the library flag alwaysUseFieldBuilders is set, creating the nested field
         * builder eagerly instead of on first use.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.period_ = 0;
            this.steps_ = 0;
            this.startHour_ = 0;
            this.startMinute_ = 0;
            this.endHour_ = 0;
            this.endMinute_ = 0;
            this.responseStatus_ = null;
            // Disposing detaches the nested builder from this parent, so later edits to it no
            // longer notify or affect this builder.
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> fieldBuilder = this.responseStatusBuilder_;
            if (fieldBuilder != null) {
                fieldBuilder.dispose();
                this.responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcSedentaryReminder.internal_static_com_transsion_elrador_watch_plugin_model_TCSedentaryRemindInfo_descriptor;
        }

        @Override
        public TCSedentaryRemindInfo getDefaultInstanceForType() {
            return TCSedentaryRemindInfo.getDefaultInstance();
        }

        @Override
        public TCSedentaryRemindInfo build() {
            // isInitialized is true for this type, so the exception branch is reached only if
            // buildPartial returns a message whose check fails.
            TCSedentaryRemindInfo buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public TCSedentaryRemindInfo buildPartial() {
            TCSedentaryRemindInfo result = new TCSedentaryRemindInfo(this);
            // With no bits set there is nothing to copy, and the new message keeps all zero
            // defaults and no status.
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Copies each marked value across. Example: with builder bits 65 (1 + 64), only period and
         * responseStatus are copied, and the result's bitField0_ becomes 1.
         */
        private void buildPartial0(TCSedentaryRemindInfo result) {
            int fromBits = this.bitField0_;
            if ((fromBits & 1) != 0) {
                result.period_ = this.period_;
            }
            if ((fromBits & 2) != 0) {
                result.steps_ = this.steps_;
            }
            if ((fromBits & 4) != 0) {
                result.startHour_ = this.startHour_;
            }
            if ((fromBits & 8) != 0) {
                result.startMinute_ = this.startMinute_;
            }
            if ((fromBits & 16) != 0) {
                result.endHour_ = this.endHour_;
            }
            if ((fromBits & 32) != 0) {
                result.endMinute_ = this.endMinute_;
            }
            // The builder's bit 64 is renumbered to the message's bit 1, because the message
            // tracks presence only for responseStatus.
            int toBits = 0;
            if ((fromBits & 64) != 0) {
                SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> fieldBuilder = this.responseStatusBuilder_;
                // When a field builder exists, responseStatus_ is null and the value must come
                // from fieldBuilder.build().
                result.responseStatus_ = fieldBuilder == null ? this.responseStatus_ : fieldBuilder.build();
                toBits = 1;
            }
            result.bitField0_ |= toBits;
        }

        @Override
        public Builder mergeFrom(Message message) {
            // Same-type messages use the typed merge; any other Message goes through the
            // reflective merge in the superclass.
            if (message instanceof TCSedentaryRemindInfo) {
                return mergeFrom((TCSedentaryRemindInfo) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(TCSedentaryRemindInfo other) {
            // Merging the default instance changes nothing, so this returns early and skips the
            // change notification.
            if (other == TCSedentaryRemindInfo.getDefaultInstance()) {
                return this;
            }
            // A zero in other counts as unset. For example, merging a message with period 0 into a
            // builder holding 30 leaves 30.
            if (other.getPeriod() != 0) {
                setPeriod(other.getPeriod());
            }
            if (other.getSteps() != 0) {
                setSteps(other.getSteps());
            }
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
            // The nested status is merged field by field through mergeResponseStatus rather than
            // replaced outright.
            if (other.hasResponseStatus()) {
                mergeResponseStatus(other.getResponseStatus());
            }
            // Unknown fields from other are carried over, so data this schema does not recognize
            // survives a merge.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Calling getClass is used as a null check: a null registry throws
            // NullPointerException before any input is read.
            extensionRegistryLite.getClass();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // Each tag is the field number shifted left by 3, ORed with the wire type;
                        // readTag returns 0 at the end of input, which ends the loop.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.period_ = codedInputStream.readInt32();
                            this.bitField0_ |= 1;
                        } else if (readTag == 16) {
                            this.steps_ = codedInputStream.readInt32();
                            this.bitField0_ |= 2;
                        } else if (readTag == 24) {
                            this.startHour_ = codedInputStream.readInt32();
                            this.bitField0_ |= 4;
                        } else if (readTag == 32) {
                            this.startMinute_ = codedInputStream.readInt32();
                            this.bitField0_ |= 8;
                        } else if (readTag == 40) {
                            this.endHour_ = codedInputStream.readInt32();
                            this.bitField0_ |= 16;
                        } else if (readTag == 48) {
                            this.endMinute_ = codedInputStream.readInt32();
                            this.bitField0_ |= 32;
                        } else if (readTag == 802) {
                            codedInputStream.readMessage(internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField0_ |= 64;
                        } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown as the underlying IOException when they wrap
                        // one.
                        throw e.unwrapIOException();
                    }
                }
            } finally {
                // Listeners are notified even when parsing throws, because fields read before the
                // failure have already changed this builder.
                onChanged();
            }
            return this;
        }

        @Override
        public int getPeriod() {
            return this.period_;
        }

        public Builder setPeriod(int period) {
            this.period_ = period;
            // Setting a value, even 0, marks it as present in the builder; writeTo still omits a
            // zero once the message is built.
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder clearPeriod() {
            // -2 is ~1, so this clears only the period bit. The other clear methods use -3, -5,
            // -9, -17, -33 and -65 the same way for bits 2 to 64.
            this.bitField0_ &= -2;
            this.period_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getSteps() {
            return this.steps_;
        }

        public Builder setSteps(int steps) {
            this.steps_ = steps;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder clearSteps() {
            this.bitField0_ &= -3;
            this.steps_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getStartHour() {
            return this.startHour_;
        }

        public Builder setStartHour(int startHour) {
            this.startHour_ = startHour;
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder clearStartHour() {
            this.bitField0_ &= -5;
            this.startHour_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getStartMinute() {
            return this.startMinute_;
        }

        public Builder setStartMinute(int startMinute) {
            this.startMinute_ = startMinute;
            this.bitField0_ |= 8;
            onChanged();
            return this;
        }

        public Builder clearStartMinute() {
            this.bitField0_ &= -9;
            this.startMinute_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getEndHour() {
            return this.endHour_;
        }

        public Builder setEndHour(int endHour) {
            this.endHour_ = endHour;
            this.bitField0_ |= 16;
            onChanged();
            return this;
        }

        public Builder clearEndHour() {
            this.bitField0_ &= -17;
            this.endHour_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getEndMinute() {
            return this.endMinute_;
        }

        public Builder setEndMinute(int endMinute) {
            this.endMinute_ = endMinute;
            this.bitField0_ |= 32;
            onChanged();
            return this;
        }

        public Builder clearEndMinute() {
            this.bitField0_ &= -33;
            this.endMinute_ = 0;
            onChanged();
            return this;
        }

        @Override
        public boolean hasResponseStatus() {
            // Uses builder bit 64, unlike the built message, which keeps responseStatus presence
            // in bit 1.
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public TCResponseStatus getResponseStatus() {
            // Without a field builder, an unset status reads as the TCResponseStatus default
            // instance rather than null.
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> fieldBuilder = this.responseStatusBuilder_;
            if (fieldBuilder == null) {
                TCResponseStatus status = this.responseStatus_;
                return status == null ? TCResponseStatus.getDefaultInstance() : status;
            }
            return fieldBuilder.getMessage();
        }

        public Builder setResponseStatus(TCResponseStatus value) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> fieldBuilder = this.responseStatusBuilder_;
            if (fieldBuilder == null) {
                // Using getClass as a null check rejects a null value with NullPointerException
                // before it is stored.
                value.getClass();
                this.responseStatus_ = value;
            } else {
                fieldBuilder.setMessage(value);
            }
            this.bitField0_ |= 64;
            onChanged();
            return this;
        }

        /**
         * The given builder is built immediately, so later changes to it are not reflected here.
         */
        public Builder setResponseStatus(TCResponseStatus.Builder builder) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> fieldBuilder = this.responseStatusBuilder_;
            if (fieldBuilder == null) {
                this.responseStatus_ = builder.build();
            } else {
                fieldBuilder.setMessage(builder.build());
            }
            this.bitField0_ |= 64;
            onChanged();
            return this;
        }

        public Builder mergeResponseStatus(TCResponseStatus value) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> fieldBuilder = this.responseStatusBuilder_;
            if (fieldBuilder == null) {
                // If a non-default status is already present, the new value is merged into it
                // field by field; otherwise it simply replaces the stored value.
                if ((this.bitField0_ & 64) != 0) {
                    TCResponseStatus current = this.responseStatus_;
                    if (current != null && current != TCResponseStatus.getDefaultInstance()) {
                        getResponseStatusBuilder().mergeFrom(value);
                    } else {
                        this.responseStatus_ = value;
                    }
                } else {
                    this.responseStatus_ = value;
                }
            } else {
                fieldBuilder.mergeFrom(value);
            }
            if (this.responseStatus_ != null) {
                this.bitField0_ |= 64;
                onChanged();
            }
            return this;
        }

        public Builder clearResponseStatus() {
            this.bitField0_ &= -65;
            this.responseStatus_ = null;
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> fieldBuilder = this.responseStatusBuilder_;
            if (fieldBuilder != null) {
                fieldBuilder.dispose();
                this.responseStatusBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Asking for the nested builder marks the status as present, even if nothing is then
            // set on it.
            this.bitField0_ |= 64;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> fieldBuilder = this.responseStatusBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            TCResponseStatus status = this.responseStatus_;
            return status == null ? TCResponseStatus.getDefaultInstance() : status;
        }

        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder() {
            if (this.responseStatusBuilder_ == null) {
                // The current status, or the default when unset, seeds the new field builder;
                // isClean() passes this builder's clean state to it. responseStatus_ is then
                // cleared because the field builder now holds the value.
                this.responseStatusBuilder_ = new SingleFieldBuilder<>(getResponseStatus(), getParentForChildren(), isClean());
                this.responseStatus_ = null;
            }
            return this.responseStatusBuilder_;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist at either level checked here, so a builder can always be
            // built.
            return true;
        }
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
        // The parent link lets changes in a nested builder mark the enclosing builder as changed.
        return new Builder(builderParent);
    }

    /**
     * Each parseFrom overload passes its input to PARSER, which runs the full build check after a
     * partial parse.
     */
    public static TCSedentaryRemindInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static TCSedentaryRemindInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static TCSedentaryRemindInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static TCSedentaryRemindInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static TCSedentaryRemindInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static TCSedentaryRemindInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    @Override
    public Parser<TCSedentaryRemindInfo> getParserForType() {
        return PARSER;
    }

    public static Parser<TCSedentaryRemindInfo> parser() {
        return PARSER;
    }

    /**
     * These stream variants use parseWithIOException, so plain I/O failures surface as IOException
     * rather than only InvalidProtocolBufferException.
     */
    public static TCSedentaryRemindInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
    }

    public static TCSedentaryRemindInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static TCSedentaryRemindInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream);
    }

    public static TCSedentaryRemindInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Delimited parsing first reads a varint length, then parses exactly that many bytes, which
     * allows several messages to share one stream.
     */
    public static TCSedentaryRemindInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static TCSedentaryRemindInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance returns an empty Builder, so a fresh builder starts
        // with no bits set.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCSedentaryRemindInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // Copying from the default instance would change nothing, so it gets a plain new Builder
        // without a merge.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public TCSedentaryRemindInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TcSedentaryReminder.internal_static_com_transsion_elrador_watch_plugin_model_TCSedentaryRemindInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TCSedentaryRemindInfo.class, Builder.class);
    }

    @Override
    public int getPeriod() {
        return this.period_;
    }

    @Override
    public int getSteps() {
        return this.steps_;
    }

    @Override
    public int getStartHour() {
        return this.startHour_;
    }

    @Override
    public int getStartMinute() {
        return this.startMinute_;
    }

    @Override
    public int getEndHour() {
        return this.endHour_;
    }

    @Override
    public int getEndMinute() {
        return this.endMinute_;
    }

    @Override
    public boolean hasResponseStatus() {
        // Bit 1 here is filled from the builder's bit 64 in buildPartial0.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public TCResponseStatus getResponseStatus() {
        TCResponseStatus status = this.responseStatus_;
        // An absent status reads as the default instance, so callers never get null; use
        // hasResponseStatus to tell it apart from a set default.
        return status == null ? TCResponseStatus.getDefaultInstance() : status;
    }

    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        TCResponseStatus status = this.responseStatus_;
        return status == null ? TCResponseStatus.getDefaultInstance() : status;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in ascending field-number order, and zero integers are skipped, so a
        // message with every int at 0 and no status encodes to only its unknown fields.
        int period = this.period_;
        if (period != 0) {
            codedOutputStream.writeInt32(1, period);
        }
        int steps = this.steps_;
        if (steps != 0) {
            codedOutputStream.writeInt32(2, steps);
        }
        int startHour = this.startHour_;
        if (startHour != 0) {
            codedOutputStream.writeInt32(3, startHour);
        }
        int startMinute = this.startMinute_;
        if (startMinute != 0) {
            codedOutputStream.writeInt32(4, startMinute);
        }
        int endHour = this.endHour_;
        if (endHour != 0) {
            codedOutputStream.writeInt32(5, endHour);
        }
        int endMinute = this.endMinute_;
        if (endMinute != 0) {
            codedOutputStream.writeInt32(6, endMinute);
        }
        // The status is written whenever its presence bit is set, even if it equals the default
        // instance.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputStream.writeMessage(100, getResponseStatus());
        }
        // Unknown fields from parsing or merging are appended after the known ones, so they
        // survive a round trip.
        getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. Because the message is immutable, the cached
        // value stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int period = this.period_;
        // Each term is tag size plus varint size. For period 30 that is 1 + 1 = 2 bytes; a
        // negative int32 takes 10 value bytes.
        int computeInt32Size = (period != 0 ? 0 + CodedOutputStream.computeInt32Size(1, period) : 0) + 0;
        int steps = this.steps_;
        if (steps != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(2, steps);
        }
        int startHour = this.startHour_;
        if (startHour != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(3, startHour);
        }
        int startMinute = this.startMinute_;
        if (startMinute != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(4, startMinute);
        }
        int endHour = this.endHour_;
        if (endHour != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(5, endHour);
        }
        int endMinute = this.endMinute_;
        if (endMinute != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(6, endMinute);
        }
        if ((this.bitField0_ & 1) != 0) {
            // The size of a nested message covers its tag, a length prefix and the status's own
            // serialized size.
            computeInt32Size += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        int serializedSize = computeInt32Size + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference means equal, with no field comparisons needed.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCSedentaryRemindInfo)) {
            // Objects of any other type are handed to the superclass comparison.
            return super.equals(obj);
        }
        TCSedentaryRemindInfo other = (TCSedentaryRemindInfo) obj;
        // All six integers and the presence flags must match first; the nested status is compared
        // only when both sides have it.
        if (getPeriod() == other.getPeriod() && getSteps() == other.getSteps() && getStartHour() == other.getStartHour() && getStartMinute() == other.getStartMinute() && getEndHour() == other.getEndHour() && getEndMinute() == other.getEndMinute() && hasResponseStatus() == other.hasResponseStatus()) {
            // Unknown fields take part in equality, so two messages with the same known values but
            // different extra data are not equal.
            return (!hasResponseStatus() || getResponseStatus().equals(other.getResponseStatus())) && getUnknownFields().equals(other.getUnknownFields());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet cached, so a message whose hash really is 0 recomputes it on
        // every call.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Each field step adds the previous value, then mixes in the field number through 37 and
        // 53, so equal values in different fields produce different hashes.
        int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
        hash = ((getPeriod() + hash) * 37 + 2) * 53;
        hash = ((getSteps() + hash) * 37 + 3) * 53;
        hash = ((getStartHour() + hash) * 37 + 4) * 53;
        hash = ((getStartMinute() + hash) * 37 + 5) * 53;
        hash = ((getEndHour() + hash) * 37 + 6) * 53;
        hash = getEndMinute() + hash;
        // The status contributes only when present, through FieldHasher.hashField with field
        // number 100 and its own hashCode; the result is then multiplied by 29.
        hash = (hasResponseStatus() ? FieldHasher.hashField(hash, 37, 100, 53) + getResponseStatus().hashCode() : hash) * 29;
        // Unknown fields are folded in last, which keeps hashCode consistent with equals, since
        // equals also compares them.
        int result = getUnknownFields().hashCode() + hash;
        this.memoizedHashCode = result;
        return result;
    }
}
