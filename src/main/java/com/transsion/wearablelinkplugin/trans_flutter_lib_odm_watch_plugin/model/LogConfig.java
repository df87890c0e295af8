/*
 * LogConfig is an immutable protobuf message holding a logging on/off flag and a log level, which
 * is stored as the enum's raw int. Instances are made through the nested Builder. Its setters and
 * the stream parser set bits in bitField0_, and buildPartial copies only the flagged fields into a
 * new message. PARSER drives parsing: it creates a Builder, feeds it the input through
 * mergeFrom(CodedInputStream, ...), then builds the result. writeTo and getSerializedSize skip
 * fields that hold their default value. Descriptor and field-accessor data come from the static
 * members of Log.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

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
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * 日志配置
 * </pre>
 */
public final class LogConfig extends GeneratedMessage implements LogConfigOrBuilder {
    /**
     * Field numbers match the wire tags: enableLog is field 1 and logLevel is field 2, and
     * hashCode mixes both into the hash.
     */
    public static final int ENABLELOG_FIELD_NUMBER = 1;
    public static final int LOGLEVEL_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Every field of this object is at its default. newBuilder, toBuilder and Builder.mergeFrom
     * compare against this exact object by identity to take shortcuts.
     */
    private static final LogConfig DEFAULT_INSTANCE;
    private static final Parser<LogConfig> PARSER;

    static {
        // At class load, checks that the protobuf runtime accepts the version numbers declared
        // here; if the runtime rejects them, class initialization fails before any instance
        // exists.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                LogConfig.class.getName());
        DEFAULT_INSTANCE = new LogConfig();
        PARSER = new AbstractParser<LogConfig>() {
            @Override
            public LogConfig parsePartialFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse gets a fresh Builder, so a failed parse leaves no shared state
                // behind.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Attaches whatever fields were read before the error, so a caller catching
                    // the exception can still inspect the partial message.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Turns a missing-required-field error into the parser's usual exception type,
                    // still carrying the partial message.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Any other I/O failure is wrapped the same way, so callers of
                    // parsePartialFrom only ever see InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the isInitialized check that build performs, as a partial
                // parse requires.
                return builder.buildPartial();
            }
        };
    }

    /**
     * <pre>
     * 日志开关，默认关闭
     * </pre>
     * <p>
     * <code>bool enableLog = 1;</code>
     */
    private boolean enableLog_ = false;

    /**
     * <pre>
     * 日志级别
     * </pre>
     * <p>
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogLevel logLevel = 2;</code>
     */
    private int logLevel_ = 0;
    /**
     * Caches the isInitialized answer: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    // Use LogConfig.newBuilder() to construct.
    private LogConfig(GeneratedMessage.Builder<?> builder) {
        // The base constructor receives the builder. The field values are copied afterwards by
        // Builder.buildPartial0.
        super(builder);
    }

    // Use LogConfig.newBuilder() to construct.
    private LogConfig() {
    }

    public static LogConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Log.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_LogConfig_descriptor;
    }

    public static Parser<LogConfig> parser() {
        return PARSER;
    }

    /**
     * Reads a length prefix first, then exactly that many bytes as one message, so several
     * messages can follow one another on the same stream.
     */
    public static LogConfig parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static LogConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static LogConfig parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LogConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LogConfig parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LogConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LogConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LogConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LogConfig parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static LogConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static LogConfig parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static LogConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Starts from the default instance; toBuilder then returns an empty Builder without merging
     * anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the prototype's non-default fields and its unknown fields into the new Builder.
     */
    public static Builder newBuilder(LogConfig prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public LogConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * 日志开关，默认关闭
     * </pre>
     * <p>
     * <code>bool enableLog = 1;</code>
     *
     * @return The enableLog.
     */
    @Override
    public boolean getEnableLog() {
        return enableLog_;
    }

    /**
     * <pre>
     * 日志级别
     * </pre>
     * <p>
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogLevel logLevel = 2;</code>
     *
     * @return The enum numeric value on the wire for logLevel.
     */
    @Override
    public int getLogLevelValue() {
        return logLevel_;
    }

    /**
     * <pre>
     * 日志级别
     * </pre>
     * <p>
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogLevel logLevel = 2;</code>
     *
     * @return The logLevel.
     */
    @Override
    public LogLevel getLogLevel() {
        // Numbers that forNumber has no constant for, such as a level sent by a newer peer, come
        // back as UNRECOGNIZED. The raw number stays in logLevel_, so getLogLevelValue and writeTo
        // still return and re-send it.
        LogLevel result = LogLevel.forNumber(logLevel_);
        return result == null ? LogLevel.UNRECOGNIZED : result;
    }

    @Override
    public Parser<LogConfig> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. The fields are set only while building, so the
        // cached size stays valid.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        // A false flag is omitted from the wire. For example, true costs 2 bytes: a one-byte tag
        // plus a one-byte varint.
        if (enableLog_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(1, enableLog_);
        }
        // Omits the level when it equals LOG_LEVEL_UNKNOWN's number. A small level such as 3 adds
        // 2 bytes, so a message with both fields set and no unknown fields is 4 bytes.
        if (logLevel_ != LogLevel.LOG_LEVEL_UNKNOWN.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, logLevel_);
        }
        // Unknown fields kept from parsing are counted, because writeTo re-emits them.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Log.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_LogConfig_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        LogConfig.class, Builder.class);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other message type falls back to the base class comparison instead of returning
        // false outright.
        if (!(obj instanceof LogConfig)) {
            return super.equals(obj);
        }
        LogConfig other = (LogConfig) obj;

        if (getEnableLog()
                != other.getEnableLog()) return false;
        // Compares raw numbers rather than enum constants, so two different unrecognized levels
        // are not equal even though both read as UNRECOGNIZED.
        if (logLevel_ != other.logLevel_) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A hash of 0 is treated as not yet computed. A message whose hash really came out as 0
        // would simply be recomputed on each call.
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Mixes in the descriptor, then each field number and value with fixed multipliers, so
        // equal messages get equal hashes as equals requires.
        hash = 779;
        hash = hash + getDescriptor().hashCode();
        hash = (37 * hash) + ENABLELOG_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableLog());
        hash = (37 * hash) + LOGLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + logLevel_;
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the check always succeeds and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // A builder tied to a parent reports its changes to that parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder. Any other
        // message is merged in, which copies only its non-default fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The write order and the skip rules must match getSerializedSize, or the cached size
        // would disagree with the bytes written.
        if (enableLog_ != false) {
            output.writeBool(1, enableLog_);
        }
        if (logLevel_ != LogLevel.LOG_LEVEL_UNKNOWN.getNumber()) {
            output.writeEnum(2, logLevel_);
        }
        // Re-emits unknown fields read during parsing, so unknown data from a peer survives a
        // parse-then-write round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * <pre>
     * 日志配置
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            LogConfigOrBuilder {
        /**
         * Records which fields were set since the last clear: 0x1 for enableLog and 0x2 for
         * logLevel. buildPartial0 reads these bits to decide what to copy.
         */
        private int bitField0_;

        private boolean enableLog_;

        private int logLevel_ = 0;

        // Construct using com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogConfig.newBuilder()
        private Builder() {

        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);

        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Log.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_LogConfig_descriptor;
        }

        @Override
        public Builder clear() {
            super.clear();
            // Clearing the bits as well as the values means a later buildPartial copies nothing,
            // so the result has all default fields.
            bitField0_ = 0;
            enableLog_ = false;
            logLevel_ = 0;
            return this;
        }

        @Override
        public LogConfig getDefaultInstanceForType() {
            return LogConfig.getDefaultInstance();
        }

        @Override
        public LogConfig build() {
            LogConfig result = buildPartial();
            // This check cannot fail here, since isInitialized always ends true; build and
            // buildPartial therefore yield the same fields.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public LogConfig buildPartial() {
            LogConfig result = new LogConfig(this);
            // If no bit is set, the copy step is skipped and the new message keeps its field
            // defaults.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // Lets a parent builder know that this builder has produced a message.
            onBuilt();
            return result;
        }

        /**
         * <pre>
         * 日志开关，默认关闭
         * </pre>
         * <p>
         * <code>bool enableLog = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEnableLog() {
            // Clears the bit so buildPartial leaves enableLog at its default instead of copying
            // the builder's value.
            bitField0_ = (bitField0_ & ~0x00000001);
            enableLog_ = false;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 日志级别
         * </pre>
         * <p>
         * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogLevel logLevel = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLogLevel() {
            // Resets the raw number to 0 and drops bit 0x2, so the built message keeps its default
            // level.
            bitField0_ = (bitField0_ & ~0x00000002);
            logLevel_ = 0;
            onChanged();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Log.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_LogConfig_descriptor;
        }

        /**
         * <pre>
         * 日志开关，默认关闭
         * </pre>
         * <p>
         * <code>bool enableLog = 1;</code>
         *
         * @return The enableLog.
         */
        @Override
        public boolean getEnableLog() {
            return enableLog_;
        }

        /**
         * <pre>
         * 日志级别
         * </pre>
         * <p>
         * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogLevel logLevel = 2;</code>
         *
         * @return The enum numeric value on the wire for logLevel.
         */
        @Override
        public int getLogLevelValue() {
            return logLevel_;
        }

        /**
         * <pre>
         * 日志级别
         * </pre>
         * <p>
         * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogLevel logLevel = 2;</code>
         *
         * @return The logLevel.
         */
        @Override
        public LogLevel getLogLevel() {
            LogLevel result = LogLevel.forNumber(logLevel_);
            return result == null ? LogLevel.UNRECOGNIZED : result;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Log.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_LogConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LogConfig.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is ready to build in any state.
            return true;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the field-by-field path below; any other message goes
            // through the base class's descriptor-based merge.
            if (other instanceof LogConfig) {
                return mergeFrom((LogConfig) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(LogConfig other) {
            // Merging the default instance would change nothing, so it returns at once without
            // calling onChanged.
            if (other == LogConfig.getDefaultInstance()) return this;
            // Only non-default values overwrite. For example, merging a message whose flag is
            // false into a builder holding true leaves true in place.
            if (other.getEnableLog() != false) {
                setEnableLog(other.getEnableLog());
            }
            // Checks the raw number, so levels with no enum constant are carried over as well.
            if (other.logLevel_ != 0) {
                setLogLevelValue(other.getLogLevelValue());
            }
            // Unknown fields from the other message are added to this builder's, not swapped in
            // for them.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs field number and wire type as (field << 3) | type. So 8 is field
                    // 1 as a varint and 16 is field 2 as a varint, while 0 means the input has
                    // ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // If a field appears more than once, each read overwrites the last, so
                            // the final value on the wire wins.
                            enableLog_ = input.readBool();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            // Any number is stored as read, even one with no LogLevel constant;
                            // getLogLevel maps those to UNRECOGNIZED.
                            logLevel_ = input.readEnum();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        default: {
                            // Fields with other tags are kept as unknown fields. A false return
                            // means an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException, if there is one, instead of the wrapper.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so listeners still hear about the fields already
                // merged.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Reads the bits once into a local, then copies only the fields that were explicitly set
         * or parsed.
         */
        private void buildPartial0(LogConfig result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.enableLog_ = enableLog_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.logLevel_ = logLevel_;
            }
        }

        /**
         * <pre>
         * 日志开关，默认关闭
         * </pre>
         * <p>
         * <code>bool enableLog = 1;</code>
         *
         * @param value The enableLog to set.
         * @return This builder for chaining.
         */
        public Builder setEnableLog(boolean value) {

            // Setting false still sets the bit, so buildPartial copies it; the value written
            // matches the default, so the wire output is unchanged.
            enableLog_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 日志级别
         * </pre>
         * <p>
         * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogLevel logLevel = 2;</code>
         *
         * @param value The enum numeric value on the wire for logLevel to set.
         * @return This builder for chaining.
         */
        public Builder setLogLevelValue(int value) {
            // Accepts any int, including numbers with no LogLevel constant; no range check is
            // done.
            logLevel_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 日志级别
         * </pre>
         * <p>
         * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogLevel logLevel = 2;</code>
         *
         * @param value The logLevel to set.
         * @return This builder for chaining.
         */
        public Builder setLogLevel(LogLevel value) {
            // A null level is rejected before any builder state changes.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            // Only the enum's number is stored. Passing UNRECOGNIZED here depends on what its
            // getNumber does, which this class does not handle.
            logLevel_ = value.getNumber();
            onChanged();
            return this;
        }
    }
}
