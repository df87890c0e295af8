/*
 * Defines an immutable protobuf message with two fields: a repeated TCUiSportDataRecord list under
 * field number 1 and an optional TCResponseStatus under field number 100. Values are assembled in
 * the nested Builder and frozen by buildPartial, or read from the wire by PARSER, which runs the
 * Builder's tag loop and returns what it built. Serialization goes through writeTo and
 * getSerializedSize, and the size and hash are cached because a built message never changes.
 * Inside the Builder, each field lives either as a plain value or inside a library field builder,
 * and switches to the field builder at most once until cleared. Presence and ownership are tracked
 * in bitField0_, whose bit layout differs between the Builder and the message.
 */
package com.transsion.elrador.watch.plugin.model;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCUiSportDataList}
 */
public final class TCUiSportDataList extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCUiSportDataList)
        TCUiSportDataListOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs before any other static state of the class. It asks the protobuf runtime to confirm
        // that it is compatible with the version numbers passed here, and an incompatible runtime
        // makes class initialization fail.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCUiSportDataList.class.getName());
    }

    // Use TCUiSportDataList.newBuilder() to construct.
    private TCUiSportDataList(GeneratedMessage.Builder<?> builder) {
        // Only Builder.buildPartial calls this constructor. The superclass constructor takes the
        // builder's unknown fields, and buildPartialRepeatedFields and buildPartial0 then copy the
        // field values in.
        super(builder);
    }

    private TCUiSportDataList() {
        // Used only for DEFAULT_INSTANCE. The list is empty rather than null, so accessors and
        // writeTo need no null checks. responseStatus_ stays null and bitField0_ stays 0, so
        // hasResponseStatus is false and getResponseStatus falls back to the TCResponseStatus
        // default.
        transSportDataRecord_ = Collections.emptyList();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The schema descriptor lives in TcSport, which owns the descriptors for every message of
        // its proto file.
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataList_descriptor;
    }

    public static TCUiSportDataList getDefaultInstance() {
        // One shared empty instance. mergeFrom and toBuilder compare against it by identity to
        // skip work.
        return DEFAULT_INSTANCE;
    }

    public static TCUiSportDataList.Builder newBuilder() {
        // Because the receiver is DEFAULT_INSTANCE, toBuilder takes its shortcut and returns a
        // brand-new empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static TCUiSportDataList.Builder newBuilder(
            TCUiSportDataList prototype) {
        // Starts from an empty builder and merges the prototype in. The list is shared with the
        // prototype until the first write, and responseStatus is merged field by field.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCUiSportDataList)
    private static final TCUiSportDataList DEFAULT_INSTANCE;
    /**
     * Both this field and DEFAULT_INSTANCE are final but are assigned in the static block further
     * down, after the instance field declarations. Nothing may call newBuilder or parse before
     * that block has run.
     */
    private static final Parser<TCUiSportDataList>
            PARSER;

    /**
     * In the built message only bit 0x1 is used, and it means responseStatus is present. The
     * Builder uses 0x1 for list ownership and 0x2 for this presence, and buildPartial0 translates
     * between the two layouts.
     */
    private int bitField0_;
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
     */
    @SuppressWarnings("serial")
    private List<TCUiSportDataRecord> transSportDataRecord_;
    /**
     * hashCode mixes these numbers in. writeTo and getSerializedSize use the literals 1 and 100,
     * which must stay in step with these constants.
     */
    public static final int TRANSSPORTDATARECORD_FIELD_NUMBER = 1;
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    private TCResponseStatus responseStatus_;

    static {
        // The default instance is created first so that newBuilder, which the parser calls on
        // every parse, finds it already set.
        DEFAULT_INSTANCE = new TCUiSportDataList();
        PARSER = new AbstractParser<TCUiSportDataList>() {
            @Override
            public TCUiSportDataList parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse gets its own fresh builder, so concurrent parses share no mutable
                // state.
                Builder builder = TCUiSportDataList.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Attaching buildPartial() lets a caller recover, through
                    // getUnfinishedMessage, the fields that were read before the failure.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // A missing-field error is turned into the same exception type, so that
                    // callers handle only InvalidProtocolBufferException.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (java.io.IOException e) {
                    // Any other I/O failure from the stream is wrapped as well, carrying the
                    // partial message.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the initialization check. The library's parseFrom entry
                // points run that check themselves after parsePartialFrom returns.
                return builder.buildPartial();
            }
        };
    }

    public static Parser<TCUiSportDataList> parser() {
        return PARSER;
    }

    public static TCUiSportDataList parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The ByteBuffer, ByteString and byte[] overloads all delegate to PARSER. Malformed input
        // surfaces as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static TCUiSportDataList parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCUiSportDataList parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCUiSportDataList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCUiSportDataList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCUiSportDataList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCUiSportDataList parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        // parseWithIOException unwraps a wrapped stream failure, so callers see the original
        // IOException rather than a protobuf exception.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCUiSportDataList parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCUiSportDataList parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes. This allows several
        // messages to be read one after another from a single stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCUiSportDataList parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCUiSportDataList parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        // Reads from a stream the caller already owns and positions, without creating a new
        // CodedInputStream.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCUiSportDataList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table backs reflective access to the fields. It is bound to this class and
        // its Builder on first use and then reused.
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataList_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCUiSportDataList.class, TCUiSportDataList.Builder.class);
    }

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
     */
    @Override
    public List<TCUiSportDataRecord> getTransSportDataRecordList() {
        // Returns the stored list directly without copying. That list is never modified after
        // construction, because buildPartial freezes it or shares a list that is already
        // unmodifiable.
        return transSportDataRecord_;
    }

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
     */
    @Override
    public List<? extends TCUiSportDataRecordOrBuilder>
    getTransSportDataRecordOrBuilderList() {
        // Same list as getTransSportDataRecordList, exposed under the read-only interface type.
        return transSportDataRecord_;
    }

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
     */
    @Override
    public int getTransSportDataRecordCount() {
        // An empty list gives 0, and for the default instance this is always the case.
        return transSportDataRecord_.size();
    }

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
     */
    @Override
    public TCUiSportDataRecord getTransSportDataRecord(int index) {
        // An index outside 0 to count-1 throws IndexOutOfBoundsException from the underlying list.
        return transSportDataRecord_.get(index);
    }

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
     */
    @Override
    public TCUiSportDataRecordOrBuilder getTransSportDataRecordOrBuilder(
            int index) {
        return transSportDataRecord_.get(index);
    }

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     *
     * @return Whether the responseStatus field is set.
     */
    @Override
    public boolean hasResponseStatus() {
        // Presence comes from the bit rather than from a null check on responseStatus_.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     *
     * @return The responseStatus.
     */
    @Override
    public TCResponseStatus getResponseStatus() {
        // Callers never receive null. When the field is absent they get the shared
        // TCResponseStatus default, which is indistinguishable from an explicitly set default
        // value unless hasResponseStatus is checked.
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    /**
     * Cache states: -1 means not yet computed, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked here, so the cache is always set to 1 and the method always returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Records are written in list order, each as its own length-delimited field 1 entry. An
        // empty list writes nothing.
        for (int i = 0; i < transSportDataRecord_.size(); i++) {
            output.writeMessage(1, transSportDataRecord_.get(i));
        }
        // The status is written only when its presence bit is set. An absent status therefore
        // costs no bytes, while a set-but-default status still writes its tag.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(100, getResponseStatus());
        }
        // Unknown fields captured during parsing are written last, so re-serializing keeps data
        // this schema does not name.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize starts at -1. Caching the size is valid because the message's fields do not
        // change after construction.
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < transSportDataRecord_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the nested body. For field
            // 1 the tag takes one byte, and for field 100 it takes two bytes, because 802 needs a
            // two-byte varint.
            size += CodedOutputStream
                    .computeMessageSize(1, transSportDataRecord_.get(i));
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream
                    .computeMessageSize(100, getResponseStatus());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Same reference, so it is trivially equal without comparing fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCUiSportDataList)) {
            // Any other type falls back to the superclass comparison.
            return super.equals(obj);
        }
        TCUiSportDataList other = (TCUiSportDataList) obj;

        // List equality is element by element and depends on order, so the same records in a
        // different order are not equal.
        if (!getTransSportDataRecordList()
                .equals(other.getTransSportDataRecordList())) return false;
        // Presence is compared before value. An absent status and a status explicitly set to the
        // default therefore make two messages unequal.
        if (hasResponseStatus() != other.hasResponseStatus()) return false;
        if (hasResponseStatus()) {
            if (!getResponseStatus()
                    .equals(other.getResponseStatus())) return false;
        }
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognized data differ.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not cached, so a hash that happens to compute to 0 is recomputed
        // on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field contributes only when it is non-empty or present. For example, a message with
        // no records and no status hashes only the descriptor and the unknown fields: (19*41 + d)
        // times 29 plus u.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getTransSportDataRecordCount() > 0) {
            hash = (37 * hash) + TRANSSPORTDATARECORD_FIELD_NUMBER;
            hash = (53 * hash) + getTransSportDataRecordList().hashCode();
        }
        if (hasResponseStatus()) {
            hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getResponseStatus().hashCode();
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
        // A builder with a parent reports its edits upward through onChanged. This is how nested
        // builders keep an enclosing builder's cached state current.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public TCUiSportDataList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<TCUiSportDataList> getParserForType() {
        return PARSER;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCUiSportDataList}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCUiSportDataList)
            TCUiSportDataListOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message class, so the builder and the message describe one
            // schema.
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataList_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCUiSportDataList.class, TCUiSportDataList.Builder.class);
        }

        /**
         * Builder bits: 0x1 means transSportDataRecord_ is a private ArrayList this builder may
         * change in place, and 0x2 means responseStatus is present.
         */
        private int bitField0_;

        /**
         * Starts as a shared immutable empty list. The first write copies it into an ArrayList
         * through ensureTransSportDataRecordIsMutable.
         */
        private List<TCUiSportDataRecord> transSportDataRecord_ =
                Collections.emptyList();

        /**
         * Stays null until a nested-builder accessor is called. Once created it owns the records,
         * and transSportDataRecord_ is null from then on.
         */
        private RepeatedFieldBuilder<
                TCUiSportDataRecord, TCUiSportDataRecord.Builder, TCUiSportDataRecordOrBuilder> transSportDataRecordBuilder_;

        /**
         * The plain status value, used only while responseStatusBuilder_ is null.
         */
        private TCResponseStatus responseStatus_;
        /**
         * Once created, this field builder holds the status, and responseStatus_ is set to null.
         */
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;

        // Construct using com.transsion.elrador.watch.plugin.model.TCUiSportDataList.newBuilder()
        private Builder() {
            // Seeds both fields according to the library-wide field-builder flag.
            maybeForceBuilderInitialization();
        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When this library flag is set, both field builders are created up front, so every
            // accessor below takes its field-builder branch.
            if (GeneratedMessage
                    .alwaysUseFieldBuilders) {
                internalGetTransSportDataRecordFieldBuilder();
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // The superclass call clears the unknown fields, and the lines that follow reset each
            // field to its empty state.
            super.clear();
            bitField0_ = 0;
            if (transSportDataRecordBuilder_ == null) {
                transSportDataRecord_ = Collections.emptyList();
            } else {
                // In field-builder mode the plain list must stay null. The field builder is
                // emptied rather than discarded, so existing child builders are detached by it.
                transSportDataRecord_ = null;
                transSportDataRecordBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                // Disposing detaches the status builder from this parent so it no longer reports
                // changes. The next access creates a fresh one.
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataList_descriptor;
        }

        @Override
        public TCUiSportDataList getDefaultInstanceForType() {
            return TCUiSportDataList.getDefaultInstance();
        }

        @Override
        public TCUiSportDataList build() {
            // Because isInitialized unconditionally returns true, this check never throws for this
            // message type.
            TCUiSportDataList result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCUiSportDataList buildPartial() {
            // The new message takes the list first. The status and its presence bit are copied
            // only when some builder bit is set.
            TCUiSportDataList result = new TCUiSportDataList(this);
            buildPartialRepeatedFields(result);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // Tells the library that the builder's current state has been handed to a message.
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(
                TCUiSportDataList result) {
            if (transSportDataRecordBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    // Freezing the list before sharing it and clearing the ownership bit forces
                    // the next builder write to copy. Edits made after build never leak into the
                    // built message.
                    transSportDataRecord_ = Collections.unmodifiableList(transSportDataRecord_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // When the bit was already clear, the list is one this builder never owned, either
                // the empty list or another message's list, and is shared as-is.
                result.transSportDataRecord_ = transSportDataRecord_;
            } else {
                // The field builder produces its own immutable list snapshot.
                result.transSportDataRecord_ = transSportDataRecordBuilder_.build();
            }
        }

        private void buildPartial0(TCUiSportDataList result) {
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            // For example, builder bits 0x3 (list owned and status present) yield message bits
            // 0x1. The list bit has no counterpart in the message.
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.responseStatus_ = responseStatusBuilder_ == null
                        ? responseStatus_
                        : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of this exact type take the typed fast path. Anything else goes through the
            // reflective merge in the superclass.
            if (other instanceof TCUiSportDataList) {
                return mergeFrom((TCUiSportDataList) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCUiSportDataList other) {
            // Merging the shared empty instance would change nothing, so it returns at once.
            if (other == TCUiSportDataList.getDefaultInstance()) return this;
            if (transSportDataRecordBuilder_ == null) {
                if (!other.transSportDataRecord_.isEmpty()) {
                    if (transSportDataRecord_.isEmpty()) {
                        // Adopting the other message's immutable list avoids a copy. Clearing the
                        // ownership bit makes the next write copy it first.
                        transSportDataRecord_ = other.transSportDataRecord_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // When both lists have records, the other's records are appended after
                        // this builder's own records.
                        ensureTransSportDataRecordIsMutable();
                        transSportDataRecord_.addAll(other.transSportDataRecord_);
                    }
                    onChanged();
                }
            } else {
                if (!other.transSportDataRecord_.isEmpty()) {
                    if (transSportDataRecordBuilder_.isEmpty()) {
                        // An empty field builder is dropped in favor of sharing the other list. It
                        // is recreated only when the library flag demands field builders.
                        transSportDataRecordBuilder_.dispose();
                        transSportDataRecordBuilder_ = null;
                        transSportDataRecord_ = other.transSportDataRecord_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        transSportDataRecordBuilder_ =
                                GeneratedMessage.alwaysUseFieldBuilders
                                        ? internalGetTransSportDataRecordFieldBuilder() : null;
                    } else {
                        // The field builder appends the records and notifies the parent itself.
                        transSportDataRecordBuilder_.addAllMessages(other.transSportDataRecord_);
                    }
                }
            }
            if (other.hasResponseStatus()) {
                // Goes through mergeResponseStatus, so an existing non-default status is combined
                // field by field rather than replaced.
                mergeResponseStatus(other.getResponseStatus());
            }
            // Unknown fields from the other message are added, so data unrecognized by either side
            // is kept.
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
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A registry is required even when no extensions are used.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 shifted left three bits, OR wire type 2
                        // (length-delimited): 1*8+2. Each occurrence appends one record.
                        case 10: {
                            TCUiSportDataRecord m =
                                    input.readMessage(
                                            TCUiSportDataRecord.parser(),
                                            extensionRegistry);
                            if (transSportDataRecordBuilder_ == null) {
                                ensureTransSportDataRecordIsMutable();
                                transSportDataRecord_.add(m);
                            } else {
                                transSportDataRecordBuilder_.addMessage(m);
                            }
                            break;
                        } // case 10
                        // Tag 802 is 100*8+2. Reading into the existing status builder merges
                        // repeated occurrences of field 100 instead of keeping only the last.
                        case 802: {
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 802
                        default: {
                            // Unrecognized tags are stored as unknown fields. A false return means
                            // an end-group tag, which also stops the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Returns the underlying IOException when the protobuf exception only wraps one,
                // so stream failures keep their original type.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so the parent sees whatever fields were merged
                // before the error.
                onChanged();
            } // finally
            return this;
        }

        private void ensureTransSportDataRecordIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                // Copy-on-write step. The shared or immutable list is copied once, and later
                // writes reuse the copy while bit 0x1 stays set.
                transSportDataRecord_ = new ArrayList<TCUiSportDataRecord>(transSportDataRecord_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        @Override
        public List<TCUiSportDataRecord> getTransSportDataRecordList() {
            if (transSportDataRecordBuilder_ == null) {
                // Callers get a read-only view, so records can only be changed through this
                // builder's methods.
                return Collections.unmodifiableList(transSportDataRecord_);
            } else {
                return transSportDataRecordBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        @Override
        public int getTransSportDataRecordCount() {
            if (transSportDataRecordBuilder_ == null) {
                return transSportDataRecord_.size();
            } else {
                // The count comes from whichever storage currently owns the records.
                return transSportDataRecordBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        @Override
        public TCUiSportDataRecord getTransSportDataRecord(int index) {
            if (transSportDataRecordBuilder_ == null) {
                return transSportDataRecord_.get(index);
            } else {
                return transSportDataRecordBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        public Builder setTransSportDataRecord(
                int index, TCUiSportDataRecord value) {
            if (transSportDataRecordBuilder_ == null) {
                // A null record is rejected before the list is touched.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTransSportDataRecordIsMutable();
                // Replaces in place. An index outside the list throws IndexOutOfBoundsException,
                // after the list has already been copied.
                transSportDataRecord_.set(index, value);
                onChanged();
            } else {
                transSportDataRecordBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        public Builder setTransSportDataRecord(
                int index, TCUiSportDataRecord.Builder builderForValue) {
            if (transSportDataRecordBuilder_ == null) {
                ensureTransSportDataRecordIsMutable();
                // The value is built now, so later edits to builderForValue do not reach this
                // list.
                transSportDataRecord_.set(index, builderForValue.build());
                onChanged();
            } else {
                transSportDataRecordBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        public Builder addTransSportDataRecord(TCUiSportDataRecord value) {
            if (transSportDataRecordBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTransSportDataRecordIsMutable();
                // Adds to the end of the list.
                transSportDataRecord_.add(value);
                onChanged();
            } else {
                transSportDataRecordBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        public Builder addTransSportDataRecord(
                int index, TCUiSportDataRecord value) {
            if (transSportDataRecordBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTransSportDataRecordIsMutable();
                // Inserts at index and shifts later records right. The index may equal the count,
                // which appends.
                transSportDataRecord_.add(index, value);
                onChanged();
            } else {
                transSportDataRecordBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        public Builder addTransSportDataRecord(
                TCUiSportDataRecord.Builder builderForValue) {
            if (transSportDataRecordBuilder_ == null) {
                ensureTransSportDataRecordIsMutable();
                transSportDataRecord_.add(builderForValue.build());
                onChanged();
            } else {
                transSportDataRecordBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        public Builder addTransSportDataRecord(
                int index, TCUiSportDataRecord.Builder builderForValue) {
            if (transSportDataRecordBuilder_ == null) {
                ensureTransSportDataRecordIsMutable();
                transSportDataRecord_.add(index, builderForValue.build());
                onChanged();
            } else {
                transSportDataRecordBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        public Builder addAllTransSportDataRecord(
                Iterable<? extends TCUiSportDataRecord> values) {
            if (transSportDataRecordBuilder_ == null) {
                ensureTransSportDataRecordIsMutable();
                // Adds every element of values to the copied list.
                AbstractMessageLite.Builder.addAll(
                        values, transSportDataRecord_);
                onChanged();
            } else {
                transSportDataRecordBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        public Builder clearTransSportDataRecord() {
            if (transSportDataRecordBuilder_ == null) {
                // Switches back to the shared empty list and drops ownership, so no copy is made
                // until the next write.
                transSportDataRecord_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                // In field-builder mode the field builder stays, emptied, and the list field
                // remains null.
                transSportDataRecordBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        public Builder removeTransSportDataRecord(int index) {
            if (transSportDataRecordBuilder_ == null) {
                ensureTransSportDataRecordIsMutable();
                // Removes the record at index and shifts later records left.
                transSportDataRecord_.remove(index);
                onChanged();
            } else {
                transSportDataRecordBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        public TCUiSportDataRecord.Builder getTransSportDataRecordBuilder(
                int index) {
            // Forces field-builder mode for good. The returned builder edits the record in place,
            // and those edits show up in the next build.
            return internalGetTransSportDataRecordFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        @Override
        public TCUiSportDataRecordOrBuilder getTransSportDataRecordOrBuilder(
                int index) {
            if (transSportDataRecordBuilder_ == null) {
                return transSportDataRecord_.get(index);
            } else {
                return transSportDataRecordBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        @Override
        public List<? extends TCUiSportDataRecordOrBuilder>
        getTransSportDataRecordOrBuilderList() {
            if (transSportDataRecordBuilder_ != null) {
                return transSportDataRecordBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(transSportDataRecord_);
            }
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        public TCUiSportDataRecord.Builder addTransSportDataRecordBuilder() {
            // Appends a default record and returns its live builder. An empty record is present
            // even if the caller never edits it.
            return internalGetTransSportDataRecordFieldBuilder().addBuilder(
                    TCUiSportDataRecord.getDefaultInstance());
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        public TCUiSportDataRecord.Builder addTransSportDataRecordBuilder(
                int index) {
            // Inserts an empty record at index and returns its live builder.
            return internalGetTransSportDataRecordFieldBuilder().addBuilder(
                    index, TCUiSportDataRecord.getDefaultInstance());
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
         */
        public List<TCUiSportDataRecord.Builder>
        getTransSportDataRecordBuilderList() {
            // Live builders for every record, which forces field-builder mode.
            return internalGetTransSportDataRecordFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<
                TCUiSportDataRecord, TCUiSportDataRecord.Builder, TCUiSportDataRecordOrBuilder>
        internalGetTransSportDataRecordFieldBuilder() {
            if (transSportDataRecordBuilder_ == null) {
                // Hands the current list to the field builder. The ownership bit tells it whether
                // it may modify that list in place or must copy it first.
                transSportDataRecordBuilder_ =
                        new RepeatedFieldBuilder<
                                TCUiSportDataRecord, TCUiSportDataRecord.Builder, TCUiSportDataRecordOrBuilder>(
                                transSportDataRecord_,
                                ((bitField0_ & 0x00000001) != 0),
                                getParentForChildren(),
                                isClean());
                // From here on the field builder is the only holder of the records, and every
                // accessor checks transSportDataRecordBuilder_ before using the plain list.
                transSportDataRecord_ = null;
            }
            return transSportDataRecordBuilder_;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         *
         * @return Whether the responseStatus field is set.
         */
        @Override
        public boolean hasResponseStatus() {
            // Builder presence uses bit 0x2, not the message's 0x1.
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         *
         * @return The responseStatus.
         */
        @Override
        public TCResponseStatus getResponseStatus() {
            if (responseStatusBuilder_ == null) {
                // Same fallback as the message: the default instance when unset, never null.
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
                if (value == null) {
                    throw new NullPointerException();
                }
                // The plain path stores the reference as given.
                responseStatus_ = value;
            } else {
                responseStatusBuilder_.setMessage(value);
            }
            // Setting any value, including the default instance, marks the field present.
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(
                TCResponseStatus.Builder builderForValue) {
            if (responseStatusBuilder_ == null) {
                // Builds the value immediately, so the field does not follow later edits to
                // builderForValue.
                responseStatus_ = builderForValue.build();
            } else {
                responseStatusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder mergeResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // Field-level merging happens only when a real, non-default status is already
                // present.
                if (((bitField0_ & 0x00000002) != 0)
                        && responseStatus_ != null
                        && responseStatus_ != TCResponseStatus.getDefaultInstance()) {
                    // Moves the status into a field builder and merges value into it, so fields
                    // set in value overwrite the existing ones and the rest are kept.
                    getResponseStatusBuilder().mergeFrom(value);
                } else {
                    // With nothing to combine, the status is simply replaced by value.
                    responseStatus_ = value;
                }
            } else {
                // With an existing field builder, value is merged into the status it holds.
                responseStatusBuilder_.mergeFrom(value);
            }
            if (responseStatus_ != null) {
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder clearResponseStatus() {
            // Clears presence and drops both storage forms, so hasResponseStatus becomes false and
            // getResponseStatus returns the default.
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
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Asking for the builder marks the field present. A built message then reports
            // hasResponseStatus true even if the builder is never edited.
            bitField0_ |= 0x00000002;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            if (responseStatusBuilder_ != null) {
                return responseStatusBuilder_.getMessageOrBuilder();
            } else {
                // Without a field builder, this returns the stored status or the default, never
                // null.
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
                // The field builder is seeded with the current status, or with the default when
                // unset.
                responseStatusBuilder_ = new SingleFieldBuilder<
                        TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>(
                        getResponseStatus(),
                        getParentForChildren(),
                        isClean());
                // Clearing responseStatus_ keeps a single owner: from now on the field builder
                // alone holds the status.
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }

        // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCUiSportDataList)
    }

}
