/*
 * Holds a repeated list of TCLocation messages, stored as protobuf field 1, and converts it to and
 * from the protobuf wire format. Built instances never change. They come either from the static
 * PARSER, which runs a Builder through mergeFrom(CodedInputStream) and then buildPartial, or from
 * callers who fill a Builder and call build. The Builder keeps the list in one of two modes: a
 * plain java.util.List whose ownership is tracked by bit 0 of bitField0_, or a
 * RepeatedFieldBuilder once nested element builders are requested, and every accessor checks which
 * mode is live. Serialized size and hash code are computed on first use and cached on the message.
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
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TCLocationList extends GeneratedMessage implements TCLocationListOrBuilder {
    /**
     * Shared empty message with an empty list; newBuilder starts from it, toBuilder and mergeFrom
     * compare against it by identity, and getDefaultInstance returns it.
     */
    private static final TCLocationList DEFAULT_INSTANCE;
    public static final int LOCATIONLIST_FIELD_NUMBER = 1;
    /**
     * Has no state of its own; each parse call works on a fresh Builder, and every parseFrom and
     * parseDelimitedFrom overload below ends up here.
     */
    private static final Parser<TCLocationList> PARSER;
    private static final long serialVersionUID = 0;
    /**
     * Not modified after build: buildPartial hands over an unmodifiable wrapper, the shared empty
     * list or the field builder's result, so getters can return it without copying.
     */
    private List<TCLocation> locationList_;
    /**
     * Three-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used only by Builder.buildPartial, which sets locationList_ right after this through
     * buildPartialRepeatedFields.
     */
    private TCLocationList(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Only used to create DEFAULT_INSTANCE, whose list stays empty.
     */
    private TCLocationList() {
        this.locationList_ = Collections.emptyList();
    }

    static {
        // Runs before DEFAULT_INSTANCE is created, so class loading fails early if the protobuf
        // runtime on the classpath does not accept the version this class targets.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCLocationList.class.getName());
        DEFAULT_INSTANCE = new TCLocationList();
        PARSER = new AbstractParser<TCLocationList>() {
            @Override
            public TCLocationList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = TCLocationList.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    // An uninitialized-message error is converted to the
                    // InvalidProtocolBufferException type this method declares.
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    // Any other I/O error is wrapped as well, so this method throws only
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
    }

    /**
     * Read from a static field of TcSport; the Builder's descriptor methods return the same
     * object.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCLocationList_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflective access such as getField goes through this table; the call sets up the
        // accessors the first time it is needed.
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCLocationList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCLocationList.class, Builder.class);
    }

    @Override
    public List<TCLocation> getLocationListList() {
        // Returned without a copy; callers cannot change it, since it is either an unmodifiable
        // wrapper or the empty list.
        return this.locationList_;
    }

    @Override
    public List<? extends TCLocationOrBuilder> getLocationListOrBuilderList() {
        // The same list object as getLocationListList, typed as the read-only view interface.
        return this.locationList_;
    }

    @Override
    public int getLocationListCount() {
        return this.locationList_.size();
    }

    @Override
    public TCLocation getLocationList(int index) {
        // Throws IndexOutOfBoundsException for any index outside 0 to count minus one.
        return this.locationList_.get(index);
    }

    @Override
    public TCLocationOrBuilder getLocationListOrBuilder(int index) {
        return this.locationList_.get(index);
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
        // No required-field checks run here, so the first call stores 1 and every later call
        // returns through the fast path above.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each element is written as its own length-delimited field 1 record, in list order; an
        // empty list writes nothing for the field, and unknown fields kept from parsing are
        // written after it so they survive a round trip.
        int i = 0;
        while (i < this.locationList_.size()) {
            output.writeMessage(1, this.locationList_.get(i));
            i++;
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 in memoizedSize means not yet computed; since the message does not change, the first
        // result is reused by every later call.
        int size2 = this.memoizedSize;
        if (size2 != -1) {
            return size2;
        }
        int size3 = 0;
        for (int i = 0; i < this.locationList_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the nested body of each
            // element.
            size3 += CodedOutputStream.computeMessageSize(1, this.locationList_.get(i));
        }
        int size = size3 + getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCLocationList)) {
            // A different type falls back to the superclass comparison instead of returning false
            // outright.
            return super.equals(obj);
        }
        TCLocationList other = (TCLocationList) obj;
        // Equal only when both lists match element by element in the same order and the unknown
        // fields match too.
        if (!getLocationListList().equals(other.getLocationListList()) || !getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks an uncached hash, so a hash that works out to exactly 0 is recomputed on each
        // call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // 779 is 41 times 19, the starting seed before the descriptor hash is added.
        int hash = getDescriptor().hashCode() + 779;
        // The list takes part only when non-empty, mixed in with its field number 1: for example
        // with hash h the step gives ((h*37)+1)*53 plus the list's hash.
        if (getLocationListCount() > 0) {
            hash = (((hash * 37) + 1) * 53) + getLocationListList().hashCode();
        }
        int hash2 = (hash * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }

    /**
     * Byte-based overloads call PARSER directly and report bad input as
     * InvalidProtocolBufferException; the stream-based ones below go through parseWithIOException
     * so real I/O errors surface as IOException.
     */
    public static TCLocationList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCLocationList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCLocationList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCLocationList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCLocationList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCLocationList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCLocationList parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCLocationList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static TCLocationList parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TCLocationList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCLocationList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCLocationList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so toBuilder takes its shortcut and hands back an
        // empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCLocationList prototype) {
        // Copies the list and unknown fields of prototype into a fresh Builder; prototype itself
        // is not changed.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        Builder mergeFrom;
        // Merging the empty default would add nothing, so a plain new Builder is returned for it.
        if (this == DEFAULT_INSTANCE) {
            mergeFrom = new Builder();
        } else {
            mergeFrom = new Builder().mergeFrom(this);
        }
        return mergeFrom;
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        // Used when this message is nested in another builder; the parent is notified through
        // onChanged when this builder changes.
        return new Builder(parent);
    }

    /**
     * Mutable counterpart used to assemble a TCLocationList; the only state it can share with
     * built messages is the list, which buildPartial freezes before sharing.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCLocationListOrBuilder {
        /**
         * Bit 0 set means locationList_ is a private ArrayList this builder may change; clear
         * means the list may be shared with a built message, another message or the empty list,
         * and must be copied before any write.
         */
        private int bitField0_;
        /**
         * Null until nested element builders are asked for; once set it owns the elements,
         * locationList_ is null, and it stays for the rest of the builder's life unless mergeFrom
         * replaces an empty one.
         */
        private RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> locationListBuilder_;
        /**
         * Read and written only while locationListBuilder_ is null.
         */
        private List<TCLocation> locationList_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCLocationList_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCLocationList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCLocationList.class, Builder.class);
        }

        private Builder() {
            // Starts on the shared empty list with bit 0 clear, so the first add copies it into a
            // new ArrayList.
            this.locationList_ = Collections.emptyList();
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.locationList_ = Collections.emptyList();
        }

        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            // In field-builder mode the list reference stays null and the field builder is emptied
            // instead, so the builder keeps its mode across clear.
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                this.locationList_ = Collections.emptyList();
            } else {
                this.locationList_ = null;
                repeatedFieldBuilder.clear();
            }
            // -2 has every bit set except bit 0, so this clears only the ownership bit.
            this.bitField0_ &= -2;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCLocationList_descriptor;
        }

        @Override
        public TCLocationList getDefaultInstanceForType() {
            return TCLocationList.getDefaultInstance();
        }

        @Override
        public TCLocationList build() {
            // Throws UninitializedMessageException when the result is not initialized; since
            // isInitialized on this message always returns true, build returns the same result
            // buildPartial does.
            TCLocationList result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public TCLocationList buildPartial() {
            TCLocationList result = new TCLocationList(this);
            // The list is handed over before onBuilt; the builder stays usable afterwards because
            // the handover clears its ownership bit.
            buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * In list mode the builder's own ArrayList is wrapped as unmodifiable and given to the
         * message directly, and bit 0 is cleared so the builder's next change copies it first.
         * Example: add two locations (bit 0 set), build, then add a third; that add copies the two
         * elements into a new ArrayList, so the built message keeps two.
         */
        private void buildPartialRepeatedFields(TCLocationList result) {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.locationList_ = Collections.unmodifiableList(this.locationList_);
                    this.bitField0_ &= -2;
                }
                result.locationList_ = this.locationList_;
                return;
            }
            // In field-builder mode the field builder produces the message's list.
            result.locationList_ = repeatedFieldBuilder.build();
        }

        /**
         * The list is the only field and is handled in buildPartialRepeatedFields, so nothing is
         * left to copy here.
         */
        private void buildPartial0(TCLocationList result) {
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A TCLocationList goes to the typed merge below; any other message type is left to
            // the superclass's reflective merge.
            if (other instanceof TCLocationList) {
                return mergeFrom((TCLocationList) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(TCLocationList other) {
            // Merging the default instance changes nothing, so it returns before onChanged is
            // called.
            if (other == TCLocationList.getDefaultInstance()) {
                return this;
            }
            if (this.locationListBuilder_ == null) {
                if (!other.locationList_.isEmpty()) {
                    // With an empty builder list the other message's list is adopted without
                    // copying; bit 0 is cleared because that list belongs to the other message and
                    // is unmodifiable, so any later change copies it first.
                    if (this.locationList_.isEmpty()) {
                        this.locationList_ = other.locationList_;
                        this.bitField0_ &= -2;
                    } else {
                        // Otherwise the other elements are appended after the existing ones; equal
                        // elements are kept twice, not combined.
                        ensureLocationListIsMutable();
                        this.locationList_.addAll(other.locationList_);
                    }
                    onChanged();
                }
            } else if (!other.locationList_.isEmpty()) {
                // An empty field builder is dropped and the other list adopted the same way; a new
                // field builder is made at once only when alwaysUseFieldBuilders is set.
                if (this.locationListBuilder_.isEmpty()) {
                    this.locationListBuilder_.dispose();
                    this.locationListBuilder_ = null;
                    this.locationList_ = other.locationList_;
                    this.bitField0_ &= -2;
                    this.locationListBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? internalGetLocationListFieldBuilder() : null;
                } else {
                    this.locationListBuilder_.addAllMessages(other.locationList_);
                }
            }
            // Unknown fields of the other message are merged in as well.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Throws NullPointerException at once if extensionRegistry is null, before any input
            // is read.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of input, which ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // Each field 1 record becomes one element appended in stream order, so
                            // records spread over the input concatenate into one list.
                            TCLocation m = input.readMessage(TCLocation.parser(), extensionRegistry);
                            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
                            if (repeatedFieldBuilder == null) {
                                ensureLocationListIsMutable();
                                this.locationList_.add(m);
                            } else {
                                repeatedFieldBuilder.addMessage(m);
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // unwrapIOException lets a wrapped I/O error surface as an IOException.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // onChanged runs on failure too, so a parent builder is notified of the
                    // elements already added before the error.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
            return this;
        }

        /**
         * Copy-on-write step: the first write after sharing copies the current list into a new
         * ArrayList and sets bit 0, and later writes reuse that copy; callers invoke it only in
         * list mode, since locationList_ is null once a field builder exists.
         */
        private void ensureLocationListIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.locationList_ = new ArrayList<>(this.locationList_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public List<TCLocation> getLocationListList() {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                // Wrapped so callers cannot write to the list behind ensureLocationListIsMutable
                // and change a list shared with a built message.
                return Collections.unmodifiableList(this.locationList_);
            }
            return repeatedFieldBuilder.getMessageList();
        }

        @Override
        public int getLocationListCount() {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.locationList_.size();
            }
            return repeatedFieldBuilder.getCount();
        }

        @Override
        public TCLocation getLocationList(int index) {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.locationList_.get(index);
            }
            return repeatedFieldBuilder.getMessage(index);
        }

        public Builder setLocationList(int index, TCLocation value) {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                // Throws NullPointerException for a null value before the list is touched.
                value.getClass();
                ensureLocationListIsMutable();
                // index must already exist; set does not grow the list.
                this.locationList_.set(index, value);
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(index, value);
            }
            return this;
        }

        public Builder setLocationList(int index, TCLocation.Builder builderForValue) {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureLocationListIsMutable();
                // builderForValue is built at this moment, so later changes to that builder do not
                // reach this list.
                this.locationList_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addLocationList(TCLocation value) {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                // Null values are rejected here before the list is copied or changed.
                value.getClass();
                ensureLocationListIsMutable();
                this.locationList_.add(value);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(value);
            }
            return this;
        }

        public Builder addLocationList(int index, TCLocation value) {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                value.getClass();
                ensureLocationListIsMutable();
                // index may equal the current size, which appends at the end.
                this.locationList_.add(index, value);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(index, value);
            }
            return this;
        }

        public Builder addLocationList(TCLocation.Builder builderForValue) {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureLocationListIsMutable();
                this.locationList_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addLocationList(int index, TCLocation.Builder builderForValue) {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureLocationListIsMutable();
                this.locationList_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllLocationList(Iterable<? extends TCLocation> values) {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureLocationListIsMutable();
                // values is iterated once and each element appended in order after the existing
                // ones.
                AbstractMessageLite.Builder.addAll(values, this.locationList_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(values);
            }
            return this;
        }

        public Builder clearLocationList() {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                // Goes back to the shared empty list instead of clearing in place, because the
                // current list may be shared with a built message.
                this.locationList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        public Builder removeLocationList(int index) {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureLocationListIsMutable();
                // Elements after index shift down by one.
                this.locationList_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(index);
            }
            return this;
        }

        /**
         * Switches this builder to field-builder mode; the returned builder edits the element in
         * place and its changes show up in the next build.
         */
        public TCLocation.Builder getLocationListBuilder(int index) {
            return (TCLocation.Builder) internalGetLocationListFieldBuilder().getBuilder(index);
        }

        @Override
        public TCLocationOrBuilder getLocationListOrBuilder(int index) {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.locationList_.get(index);
            }
            return repeatedFieldBuilder.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends TCLocationOrBuilder> getLocationListOrBuilderList() {
            RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> repeatedFieldBuilder = this.locationListBuilder_;
            if (repeatedFieldBuilder != null) {
                return repeatedFieldBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.locationList_);
        }

        public TCLocation.Builder addLocationListBuilder() {
            // Appends a default TCLocation and returns its builder, also switching to
            // field-builder mode.
            return (TCLocation.Builder) internalGetLocationListFieldBuilder().addBuilder(TCLocation.getDefaultInstance());
        }

        public TCLocation.Builder addLocationListBuilder(int index) {
            return (TCLocation.Builder) internalGetLocationListFieldBuilder().addBuilder(index, TCLocation.getDefaultInstance());
        }

        public List<TCLocation.Builder> getLocationListBuilderList() {
            // Also switches to field-builder mode.
            return internalGetLocationListFieldBuilder().getBuilderList();
        }

        /**
         * Creates the field builder on first use from the current list, telling it through bit 0
         * whether that list is already a private copy and passing isClean for its change tracking;
         * locationList_ is then set to null so no path keeps using the old list.
         */
        private RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> internalGetLocationListFieldBuilder() {
            if (this.locationListBuilder_ == null) {
                this.locationListBuilder_ = new RepeatedFieldBuilder<>(this.locationList_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.locationList_ = null;
            }
            return this.locationListBuilder_;
        }
    }

    @Override
    public TCLocationList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static TCLocationList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The same parser used by every static parse method above.
     */
    public static Parser<TCLocationList> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCLocationList> getParserForType() {
        return PARSER;
    }
}
