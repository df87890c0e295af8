/*
 * Holds a protobuf message whose only declared field is a repeated list of TransWorldClock entries
 * (field number 1), plus any unknown fields, and converts it to and from the wire format. Every
 * static parseFrom variant goes through PARSER, which fills a fresh Builder through
 * Builder.mergeFrom(CodedInputStream, ...) and returns buildPartial. A built message is not
 * changed afterwards, which is why its serialized size and hash are cached on first use. The
 * Builder keeps the entries in one of two ways: a plain list whose ownership is tracked by bit 0
 * of bitField0_, or a RepeatedFieldBuilder once nested builders are requested. The code keeps only
 * one of the two in use at a time.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockList}
 */
public final class TransWorldClockList extends
        GeneratedMessage implements
        TransWorldClockListOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Checks at class load that the protobuf runtime library is compatible with the version
        // this class was written against. An incompatible runtime makes class initialization fail
        // before any message can be created.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TransWorldClockList.class.getName());
    }

    // Use TransWorldClockList.newBuilder() to construct.
    private TransWorldClockList(GeneratedMessage.Builder<?> builder) {
        // The field is not set here; Builder.buildPartialRepeatedFields assigns worldClockData_
        // right after this constructor returns.
        super(builder);
    }

    /**
     * In the shown code this runs only for DEFAULT_INSTANCE. The empty list means the default
     * message writes no bytes for field 1.
     */
    private TransWorldClockList() {
        worldClockData_ = Collections.emptyList();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from the static tables in WorldClock, which also supply the field
        // accessor table used below.
        return WorldClock.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWorldClockList_descriptor;
    }

    /**
     * Byte-based overloads delegate straight to PARSER and report malformed input as
     * InvalidProtocolBufferException.
     */
    public static TransWorldClockList parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransWorldClockList parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransWorldClockList parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransWorldClockList parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransWorldClockList parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransWorldClockList parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads use parseWithIOException, so a read failure from the stream itself surfaces
     * as a plain IOException rather than a protocol error.
     */
    public static TransWorldClockList parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TransWorldClockList parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static TransWorldClockList parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TransWorldClockList parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransWorldClockList parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TransWorldClockList parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransWorldClockList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TransWorldClockList> parser() {
        return PARSER;
    }

    public static TransWorldClockList.Builder newBuilder() {
        // For DEFAULT_INSTANCE, toBuilder returns an empty Builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static TransWorldClockList.Builder newBuilder(TransWorldClockList prototype) {
        // Copies the prototype's entries and unknown fields through
        // Builder.mergeFrom(TransWorldClockList).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection accessors for both the message and Builder classes the first time
        // they are needed; later calls reuse them.
        return WorldClock.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWorldClockList_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TransWorldClockList.class, TransWorldClockList.Builder.class);
    }

    /**
     * With wire type 2 (length-delimited), field 1 gives the tag (1 << 3) | 2 = 10, which is the
     * case matched in Builder.mergeFrom.
     */
    public static final int WORLDCLOCKDATA_FIELD_NUMBER = 1;
    private static final TransWorldClockList DEFAULT_INSTANCE;
    private static final com.google.protobuf.Parser<TransWorldClockList>
            PARSER = new com.google.protobuf.AbstractParser<TransWorldClockList>() {
        @Override
        public TransWorldClockList parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Returns buildPartial without an initialization check; isInitialized is always true
            // for this type, so nothing is lost.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches whatever was read before the error to the exception, so a caller can
                // inspect the partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                // A missing-field failure is reported as a protocol error, in the same way as
                // malformed bytes.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped so that parsePartialFrom only ever throws
                // InvalidProtocolBufferException.
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    static {
        // The shared empty instance; toBuilder and Builder.mergeFrom compare against it by
        // identity to skip work.
        DEFAULT_INSTANCE = new TransWorldClockList();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, and 1 means true; only 1
     * is ever stored here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Set once by the Builder and handed out directly by the getters below without copying. The
     * list is either the shared empty list, an unmodifiable wrapper, or the result of
     * RepeatedFieldBuilder.build.
     */
    private List<TransWorldClock> worldClockData_;

    @Override
    public List<TransWorldClock> getWorldClockDataList() {
        return worldClockData_;
    }

    @Override
    public List<? extends TransWorldClockOrBuilder>
    getWorldClockDataOrBuilderList() {
        return worldClockData_;
    }

    @Override
    public int getWorldClockDataCount() {
        return worldClockData_.size();
    }

    @Override
    public TransWorldClock getWorldClockData(int index) {
        // An index outside 0 to getWorldClockDataCount() - 1 throws IndexOutOfBoundsException from
        // List.get.
        return worldClockData_.get(index);
    }

    @Override
    public TransWorldClockOrBuilder getWorldClockDataOrBuilder(
            int index) {
        return worldClockData_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // There are no required fields, so the check reduces to caching and returning true.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Writes each entry as a length-delimited field 1 in list order, then the unknown fields,
        // so data from unknown fields survives a parse and write round trip.
        for (int i = 0; i < worldClockData_.size(); i++) {
            output.writeMessage(1, worldClockData_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // A value of -1 means not yet computed. The cached value stays valid because a built
        // message does not change.
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < worldClockData_.size(); i++) {
            // The size includes the tag, the length prefix and the body. For example, an entry
            // with a 5-byte body adds 1 + 1 + 5 = 7 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, worldClockData_.get(i));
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
        if (!(obj instanceof TransWorldClockList)) {
            // Other Message types are compared by the superclass.
            return super.equals(obj);
        }
        TransWorldClockList other = (TransWorldClockList) obj;

        // List equality depends on order, so the same clocks in a different order are not equal.
        if (!getWorldClockDataList()
                .equals(other.getWorldClockDataList())) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor makes messages of different types with similar content hash
        // differently. The field is mixed in only when it is non-empty, so an empty list hashes
        // the same as the default instance.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getWorldClockDataCount() > 0) {
            hash = (37 * hash) + WORLDCLOCKDATA_FIELD_NUMBER;
            hash = (53 * hash) + getWorldClockDataList().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // A Builder with a parent notifies that parent when it changes, so it can be nested inside
        // an enclosing message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // Non-default messages are copied into the new Builder with mergeFrom; the default
        // instance needs no copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Parser<TransWorldClockList> getParserForType() {
        return PARSER;
    }

    @Override
    public TransWorldClockList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockList}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            TransWorldClockListOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return WorldClock.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWorldClockList_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return WorldClock.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWorldClockList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TransWorldClockList.class, TransWorldClockList.Builder.class);
        }

        // Construct using com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockList.newBuilder()
        private Builder() {

        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            // Returns the list to the shared empty list, or empties the field builder if one
            // exists, and clears the ownership bit so the next write copies the list first.
            super.clear();
            bitField0_ = 0;
            if (worldClockDataBuilder_ == null) {
                worldClockData_ = Collections.emptyList();
            } else {
                worldClockData_ = null;
                worldClockDataBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return WorldClock.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWorldClockList_descriptor;
        }

        @Override
        public TransWorldClockList getDefaultInstanceForType() {
            return TransWorldClockList.getDefaultInstance();
        }

        @Override
        public TransWorldClockList build() {
            // Same as buildPartial plus an initialization check, which cannot fail for this type.
            TransWorldClockList result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TransWorldClockList buildPartial() {
            // onBuilt marks this Builder clean, so a later edit notifies the parent again.
            TransWorldClockList result = new TransWorldClockList(this);
            buildPartialRepeatedFields(result);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(TransWorldClockList result) {
            if (worldClockDataBuilder_ == null) {
                // If this Builder owns a private ArrayList, it wraps that list as unmodifiable and
                // drops ownership. After that, a later edit to the Builder copies the list instead
                // of changing the one now held by the result.
                if (((bitField0_ & 0x00000001) != 0)) {
                    worldClockData_ = Collections.unmodifiableList(worldClockData_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.worldClockData_ = worldClockData_;
            } else {
                // In field-builder mode, the result gets the list built from the nested builders.
                result.worldClockData_ = worldClockDataBuilder_.build();
            }
        }

        private void buildPartial0(TransWorldClockList result) {
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof TransWorldClockList) {
                // A TransWorldClockList uses the typed merge; any other Message goes through the
                // superclass's reflective merge.
                return mergeFrom((TransWorldClockList) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TransWorldClockList other) {
            // Merging the default instance adds nothing, so it returns at once.
            if (other == TransWorldClockList.getDefaultInstance()) return this;
            if (worldClockDataBuilder_ == null) {
                if (!other.worldClockData_.isEmpty()) {
                    if (worldClockData_.isEmpty()) {
                        // When this Builder's list is empty, it adopts other's list without
                        // copying and clears the ownership bit, so a later add copies it first and
                        // never changes other's list.
                        worldClockData_ = other.worldClockData_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the entries are appended in order. For example, [A] merged
                        // with [B, C] gives [A, B, C].
                        ensureWorldClockDataIsMutable();
                        worldClockData_.addAll(other.worldClockData_);
                    }
                    onChanged();
                }
            } else {
                if (!other.worldClockData_.isEmpty()) {
                    if (worldClockDataBuilder_.isEmpty()) {
                        // An empty field builder is discarded and other's list is adopted
                        // directly. A new field builder is created only if alwaysUseFieldBuilders
                        // is set.
                        worldClockDataBuilder_.dispose();
                        worldClockDataBuilder_ = null;
                        worldClockData_ = other.worldClockData_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        worldClockDataBuilder_ =
                                GeneratedMessage.alwaysUseFieldBuilders ?
                                        internalGetWorldClockDataFieldBuilder() : null;
                    } else {
                        worldClockDataBuilder_.addAllMessages(other.worldClockData_);
                    }
                }
            }
            // Unknown fields from other are merged too, so they survive into the built message.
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
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected up front, even if the input turns out to hold no
            // extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop. Tag 10 is field
                    // 1 with wire type 2.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Each occurrence of tag 10 appends one entry, so repeated occurrences
                            // build up the list in the order they appear on the wire.
                            TransWorldClock m =
                                    input.readMessage(
                                            TransWorldClock.parser(),
                                            extensionRegistry);
                            if (worldClockDataBuilder_ == null) {
                                ensureWorldClockDataIsMutable();
                                worldClockData_.add(m);
                            } else {
                                worldClockDataBuilder_.addMessage(m);
                            }
                            break;
                        } // case 10
                        default: {
                            // Unknown tags are kept in the unknown field set. A false result means
                            // an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // If the protocol exception was only wrapping a stream IOException, that original
                // IOException is thrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs in finally so the parent is told about entries added before a failure as
                // well.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Bit 0 set means worldClockData_ is a private ArrayList this Builder may change. When it
         * is clear, the list may be shared (the empty list or another message's list) and must be
         * copied before any change.
         */
        private int bitField0_;

        private List<TransWorldClock> worldClockData_ =
                Collections.emptyList();

        /**
         * Copy-on-write: copies the current list at most once, then sets bit 0 so later writes
         * change it in place.
         */
        private void ensureWorldClockDataIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                worldClockData_ = new ArrayList<TransWorldClock>(worldClockData_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Stays null until a nested builder is requested. Once created, worldClockData_ is null
         * and every accessor goes through this field builder.
         */
        private RepeatedFieldBuilder<
                TransWorldClock, TransWorldClock.Builder, TransWorldClockOrBuilder> worldClockDataBuilder_;

        @Override
        public List<TransWorldClock> getWorldClockDataList() {
            if (worldClockDataBuilder_ == null) {
                // Returns a read-only view, so callers cannot change the list without the
                // ownership bit being checked.
                return Collections.unmodifiableList(worldClockData_);
            } else {
                return worldClockDataBuilder_.getMessageList();
            }
        }

        @Override
        public int getWorldClockDataCount() {
            if (worldClockDataBuilder_ == null) {
                return worldClockData_.size();
            } else {
                return worldClockDataBuilder_.getCount();
            }
        }

        @Override
        public TransWorldClock getWorldClockData(int index) {
            if (worldClockDataBuilder_ == null) {
                return worldClockData_.get(index);
            } else {
                return worldClockDataBuilder_.getMessage(index);
            }
        }

        public Builder setWorldClockData(
                int index, TransWorldClock value) {
            if (worldClockDataBuilder_ == null) {
                // In list mode, a null value is rejected before the list is copied or changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWorldClockDataIsMutable();
                worldClockData_.set(index, value);
                onChanged();
            } else {
                worldClockDataBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setWorldClockData(
                int index, TransWorldClock.Builder builderForValue) {
            if (worldClockDataBuilder_ == null) {
                ensureWorldClockDataIsMutable();
                // The argument builder is built at once, so later edits to it do not reach this
                // list.
                worldClockData_.set(index, builderForValue.build());
                onChanged();
            } else {
                worldClockDataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addWorldClockData(TransWorldClock value) {
            if (worldClockDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWorldClockDataIsMutable();
                worldClockData_.add(value);
                onChanged();
            } else {
                worldClockDataBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addWorldClockData(
                int index, TransWorldClock value) {
            if (worldClockDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWorldClockDataIsMutable();
                // The index may equal the current size, which appends; any other out-of-range
                // index throws from ArrayList.add.
                worldClockData_.add(index, value);
                onChanged();
            } else {
                worldClockDataBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addWorldClockData(
                TransWorldClock.Builder builderForValue) {
            if (worldClockDataBuilder_ == null) {
                ensureWorldClockDataIsMutable();
                worldClockData_.add(builderForValue.build());
                onChanged();
            } else {
                worldClockDataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addWorldClockData(
                int index, TransWorldClock.Builder builderForValue) {
            if (worldClockDataBuilder_ == null) {
                ensureWorldClockDataIsMutable();
                worldClockData_.add(index, builderForValue.build());
                onChanged();
            } else {
                worldClockDataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllWorldClockData(
                Iterable<? extends TransWorldClock> values) {
            if (worldClockDataBuilder_ == null) {
                ensureWorldClockDataIsMutable();
                // Copies the elements from values into the list, which was already made private by
                // the line above.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, worldClockData_);
                onChanged();
            } else {
                worldClockDataBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearWorldClockData() {
            if (worldClockDataBuilder_ == null) {
                // Drops the list for the shared empty list instead of clearing it, so a list held
                // by an earlier built message is left untouched.
                worldClockData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                worldClockDataBuilder_.clear();
            }
            return this;
        }

        public Builder removeWorldClockData(int index) {
            if (worldClockDataBuilder_ == null) {
                ensureWorldClockDataIsMutable();
                // Removing an entry shifts the later entries down by one index.
                worldClockData_.remove(index);
                onChanged();
            } else {
                worldClockDataBuilder_.remove(index);
            }
            return this;
        }

        public TransWorldClock.Builder getWorldClockDataBuilder(
                int index) {
            // Calling this switches the Builder into field-builder mode for the rest of its life.
            // The returned builder's edits show up in this list.
            return internalGetWorldClockDataFieldBuilder().getBuilder(index);
        }

        @Override
        public TransWorldClockOrBuilder getWorldClockDataOrBuilder(
                int index) {
            if (worldClockDataBuilder_ == null) {
                return worldClockData_.get(index);
            } else {
                return worldClockDataBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends TransWorldClockOrBuilder>
        getWorldClockDataOrBuilderList() {
            if (worldClockDataBuilder_ != null) {
                return worldClockDataBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(worldClockData_);
            }
        }

        public TransWorldClock.Builder addWorldClockDataBuilder() {
            // Appends a blank entry and returns its builder; whatever is set on that builder
            // becomes part of this list.
            return internalGetWorldClockDataFieldBuilder().addBuilder(
                    TransWorldClock.getDefaultInstance());
        }

        public TransWorldClock.Builder addWorldClockDataBuilder(
                int index) {
            return internalGetWorldClockDataFieldBuilder().addBuilder(
                    index, TransWorldClock.getDefaultInstance());
        }

        public List<TransWorldClock.Builder>
        getWorldClockDataBuilderList() {
            return internalGetWorldClockDataFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<
                TransWorldClock, TransWorldClock.Builder, TransWorldClockOrBuilder>
        internalGetWorldClockDataFieldBuilder() {
            if (worldClockDataBuilder_ == null) {
                // Takes over the current list, tells the field builder whether it owns that list
                // through bit 0, and passes in the parent for change notices. The list field is
                // then nulled so the old list cannot be read by mistake.
                worldClockDataBuilder_ = new RepeatedFieldBuilder<
                        TransWorldClock, TransWorldClock.Builder, TransWorldClockOrBuilder>(
                        worldClockData_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                worldClockData_ = null;
            }
            return worldClockDataBuilder_;
        }
    }
}
