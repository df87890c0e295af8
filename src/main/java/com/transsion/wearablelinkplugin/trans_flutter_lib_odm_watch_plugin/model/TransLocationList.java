/*
 * Holds an ordered, repeated list of TransLocation messages as protobuf field 1, and converts it
 * to and from the protobuf binary format. Immutable instances are read through the
 * TransLocationListOrBuilder getters and written out by writeTo. They are created either by the
 * parseFrom family, which all run through PARSER into a Builder, or by a Builder that collects
 * locations and then calls build. The Builder keeps the list either as a plain copy-on-write list
 * or, once element builders are requested, inside a RepeatedFieldBuilder, and every builder method
 * branches on which of the two is active. A shared DEFAULT_INSTANCE with an empty list stands for
 * the empty message.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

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

import java.io.IOException;

public final class TransLocationList extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocationList)
        TransLocationListOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and checks the protobuf runtime on the classpath against
        // the listed major, minor and patch numbers, so an incompatible runtime fails at class
        // initialization rather than later during parsing.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TransLocationList.class.getName());
    }

    // Use TransLocationList.newBuilder() to construct.
    private TransLocationList(GeneratedMessage.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields; the location list is assigned
        // afterwards by the builder's buildPartialRepeatedFields.
        super(builder);
    }

    /**
     * Called only to create DEFAULT_INSTANCE; the shared immutable empty list means the default
     * message allocates nothing and cannot be altered.
     */
    private TransLocationList() {
        locationList_ = java.util.Collections.emptyList();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is kept as a static field of SportInfo; the Builder's getDescriptor and
        // getDescriptorForType return the same field.
        return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocationList_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and Builder on first use;
        // reflection-based paths of the base class, such as the Message-typed mergeFrom, read
        // fields through this table.
        return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocationList_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TransLocationList.class,
                        TransLocationList.Builder.class);
    }

    /**
     * Field number 1 is what writeTo and getSerializedSize emit and what hashCode mixes in; it
     * pairs with the parse tag 10 in Builder.mergeFrom.
     */
    public static final int LOCATIONLIST_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private java.util.List<TransLocation> locationList_;

    @Override
    public java.util.List<TransLocation> getLocationListList() {
        // Returns the stored list without copying. buildPartialRepeatedFields stores only an
        // unmodifiable view, a list shared from another message, or the empty list, so callers
        // must not try to modify it.
        return locationList_;
    }

    @Override
    public java.util.List<? extends TransLocationOrBuilder>
    getLocationListOrBuilderList() {
        // Same list as getLocationListList, typed as the read interface that TransLocation
        // implements.
        return locationList_;
    }

    @Override
    public int getLocationListCount() {
        return locationList_.size();
    }

    @Override
    public TransLocation getLocationList(int index) {
        return locationList_.get(index);
    }

    @Override
    public TransLocationOrBuilder getLocationListOrBuilder(
            int index) {
        return locationList_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // No field of this message is required, so the first call records 1 and every later call
        // returns true from the cache; nothing here stores 0.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each element goes out as field 1 in list order, each with its own tag and length prefix.
        // Unknown fields kept from parsing follow, so they survive a round trip.
        for (int i = 0; i < locationList_.size(); i++) {
            output.writeMessage(1, locationList_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize comes from the base class and is -1 until computed; caching is sound
        // because a built message cannot change.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        for (int i = 0; i < locationList_.size(); i++) {
            // computeMessageSize counts the tag, the length varint and the body. For example, a
            // location whose body is 10 bytes adds 1 + 1 + 10 = 12 bytes. This sum must match
            // exactly what writeTo writes.
            size += CodedOutputStream
                    .computeMessageSize(1, locationList_.get(i));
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
        if (!(obj instanceof
                TransLocationList)) {
            // Any other object is handed to the base class comparison rather than returning false
            // outright.
            return super.equals(obj);
        }
        TransLocationList other =
                (TransLocationList) obj;

        // Lists compare element by element in order, so the same locations in a different order
        // are unequal.
        if (!getLocationListList()
                .equals(other.getLocationListList()))
            return false;
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a real hash of 0 is simply recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The field number and list hash are mixed in only for a non-empty list, so an empty list
        // hashes like the default instance with equal unknown fields, consistent with equals.
        if (getLocationListCount() > 0) {
            hash = (37 * hash) + LOCATIONLIST_FIELD_NUMBER;
            hash = (53 * hash) + getLocationListList().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static TransLocationList parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransLocationList parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransLocationList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransLocationList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransLocationList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransLocationList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransLocationList parseFrom(java.io.InputStream input)
            throws IOException {
        // parseWithIOException lets IOExceptions from the stream through as they are, instead of
        // reporting them only as InvalidProtocolBufferException.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TransLocationList parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransLocationList parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and consumes only that many bytes, so several
        // messages written with writeDelimitedTo can be read one after another from the same
        // stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TransLocationList parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransLocationList parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TransLocationList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance yields an empty Builder without a merge step.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            TransLocationList prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Only non-default messages are merged into the new builder; the default has nothing to
        // copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is edited as a nested field of a parent builder; the parent is
        // told of changes through it.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocationList}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocationList)
            TransLocationListOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocationList_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocationList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TransLocationList.class,
                            Builder.class);
        }

        // Construct using com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocationList.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            // Registers the parent so that onChanged calls in this builder notify it.
            super(parent);

        }

        @Override
        public Builder clear() {
            // super.clear drops unknown fields. In list mode the list goes back to the shared
            // empty list; otherwise the field builder is emptied in place, and locationList_ stays
            // null so the builder remains in field-builder mode.
            super.clear();
            bitField0_ = 0;
            if (locationListBuilder_ == null) {
                locationList_ = java.util.Collections.emptyList();
            } else {
                locationList_ = null;
                locationListBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocationList_descriptor;
        }

        @Override
        public TransLocationList getDefaultInstanceForType() {
            return TransLocationList.getDefaultInstance();
        }

        @Override
        public TransLocationList build() {
            TransLocationList result = buildPartial();
            // isInitialized always returns true for this type, so this check never throws and
            // build returns the same result as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TransLocationList buildPartial() {
            TransLocationList result =
                    new TransLocationList(this);
            buildPartialRepeatedFields(result);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(
                TransLocationList result) {
            if (locationListBuilder_ == null) {
                // An owned ArrayList is wrapped as unmodifiable and ownership is dropped, so the
                // message and builder share it and the next builder edit copies it first. For
                // example, add two locations, build, then add a third: the built message still has
                // two.
                if (((bitField0_ & 0x00000001) != 0)) {
                    locationList_ = java.util.Collections.unmodifiableList(locationList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.locationList_ = locationList_;
            } else {
                // In field-builder mode the RepeatedFieldBuilder builds every pending element
                // builder and returns the resulting list.
                result.locationList_ = locationListBuilder_.build();
            }
        }

        private void buildPartial0(TransLocationList result) {
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A TransLocationList takes the typed path below; any other Message is merged by the
            // base class through reflection over its descriptor.
            if (other instanceof TransLocationList) {
                return mergeFrom((TransLocationList) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TransLocationList other) {
            // Merging the default instance changes nothing, so the method returns before
            // onChanged.
            if (other == TransLocationList.getDefaultInstance())
                return this;
            if (locationListBuilder_ == null) {
                if (!other.locationList_.isEmpty()) {
                    // When this builder's list is empty, it shares the other message's immutable
                    // list and clears the ownership bit, avoiding a copy until a later edit.
                    // Otherwise the list is made mutable and the other elements are appended after
                    // the existing ones.
                    if (locationList_.isEmpty()) {
                        locationList_ = other.locationList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureLocationListIsMutable();
                        locationList_.addAll(other.locationList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.locationList_.isEmpty()) {
                    // An empty field builder is disposed and replaced by the shared list, and a
                    // new field builder is created only when alwaysUseFieldBuilders is set.
                    // Otherwise the elements are appended to the existing field builder.
                    if (locationListBuilder_.isEmpty()) {
                        locationListBuilder_.dispose();
                        locationListBuilder_ = null;
                        locationList_ = other.locationList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        locationListBuilder_ =
                                GeneratedMessage.alwaysUseFieldBuilders ?
                                        internalGetLocationListFieldBuilder() : null;
                    } else {
                        locationListBuilder_.addAllMessages(other.locationList_);
                    }
                }
            }
            // The other message's unknown fields are merged too, so writeTo writes them back out.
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
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop. Tag 10 is field 1
                    // with the length-delimited wire type ((1 << 3) | 2 = 10), so it holds one
                    // TransLocation. Each occurrence appends one element, so entries accumulate in
                    // input order.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            TransLocation m =
                                    input.readMessage(
                                            TransLocation.parser(),
                                            extensionRegistry);
                            if (locationListBuilder_ == null) {
                                ensureLocationListIsMutable();
                                locationList_.add(m);
                            } else {
                                locationListBuilder_.addMessage(m);
                            }
                            break;
                        } // case 10
                        default: {
                            // Any other tag is stored as an unknown field; parseUnknownField
                            // returns false only for an end-group tag, which also stops parsing.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // unwrapIOException rethrows the underlying IOException when the parse error wraps
                // one, so stream failures surface as plain IOExceptions.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent builder is still told about elements added
                // before the error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Bit 0x1 records that locationList_ is an ArrayList this builder created and may modify.
         * When the bit is clear, the list may be shared with a built message or another message
         * and must be copied before any change.
         */
        private int bitField0_;

        /**
         * Storage for list mode; it is null while locationListBuilder_ holds the elements, and
         * every method checks the field builder to pick the mode.
         */
        private java.util.List<TransLocation> locationList_ =
                java.util.Collections.emptyList();

        private void ensureLocationListIsMutable() {
            // Copy-on-write: the first edit after a share or build copies the elements into a new
            // ArrayList and sets the bit, and later edits reuse that list.
            if (!((bitField0_ & 0x00000001) != 0)) {
                locationList_ = new java.util.ArrayList<TransLocation>(locationList_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Created lazily by internalGetLocationListFieldBuilder when element builders are
         * requested. While present it holds the elements instead of locationList_, and mergeFrom
         * can drop it again.
         */
        private RepeatedFieldBuilder<
                TransLocation, TransLocation.Builder, TransLocationOrBuilder> locationListBuilder_;

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public java.util.List<TransLocation> getLocationListList() {
            if (locationListBuilder_ == null) {
                // Returns an unmodifiable view, so callers cannot edit the list without going
                // through ensureLocationListIsMutable.
                return java.util.Collections.unmodifiableList(locationList_);
            } else {
                return locationListBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public int getLocationListCount() {
            if (locationListBuilder_ == null) {
                return locationList_.size();
            } else {
                return locationListBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public TransLocation getLocationList(int index) {
            if (locationListBuilder_ == null) {
                return locationList_.get(index);
            } else {
                return locationListBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public Builder setLocationList(
                int index, TransLocation value) {
            if (locationListBuilder_ == null) {
                // In list mode a null value is rejected before the copy-on-write step; an index
                // outside 0 to size - 1 throws from List.set.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLocationListIsMutable();
                locationList_.set(index, value);
                onChanged();
            } else {
                locationListBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public Builder setLocationList(
                int index, TransLocation.Builder builderForValue) {
            if (locationListBuilder_ == null) {
                ensureLocationListIsMutable();
                // The passed builder is built immediately, so later changes to it do not reach
                // this list.
                locationList_.set(index, builderForValue.build());
                onChanged();
            } else {
                locationListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public Builder addLocationList(TransLocation value) {
            if (locationListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLocationListIsMutable();
                locationList_.add(value);
                onChanged();
            } else {
                locationListBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public Builder addLocationList(
                int index, TransLocation value) {
            if (locationListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLocationListIsMutable();
                locationList_.add(index, value);
                onChanged();
            } else {
                locationListBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public Builder addLocationList(
                TransLocation.Builder builderForValue) {
            if (locationListBuilder_ == null) {
                ensureLocationListIsMutable();
                locationList_.add(builderForValue.build());
                onChanged();
            } else {
                locationListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public Builder addLocationList(
                int index, TransLocation.Builder builderForValue) {
            if (locationListBuilder_ == null) {
                ensureLocationListIsMutable();
                locationList_.add(index, builderForValue.build());
                onChanged();
            } else {
                locationListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public Builder addAllLocationList(
                Iterable<? extends TransLocation> values) {
            if (locationListBuilder_ == null) {
                ensureLocationListIsMutable();
                // Appends the values in iteration order to the list, which this builder owns after
                // the call above.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, locationList_);
                onChanged();
            } else {
                locationListBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public Builder clearLocationList() {
            if (locationListBuilder_ == null) {
                // Resets to the shared empty list and drops ownership instead of clearing the old
                // list, which may be shared with a built message.
                locationList_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                locationListBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public Builder removeLocationList(int index) {
            if (locationListBuilder_ == null) {
                ensureLocationListIsMutable();
                locationList_.remove(index);
                onChanged();
            } else {
                locationListBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public TransLocation.Builder getLocationListBuilder(
                int index) {
            // Switches this builder into field-builder mode if needed and returns the live element
            // builder; edits to it appear in the list the next time this builder builds.
            return internalGetLocationListFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public TransLocationOrBuilder getLocationListOrBuilder(
                int index) {
            if (locationListBuilder_ == null) {
                return locationList_.get(index);
            } else {
                return locationListBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public java.util.List<? extends TransLocationOrBuilder>
        getLocationListOrBuilderList() {
            if (locationListBuilder_ != null) {
                return locationListBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(locationList_);
            }
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public TransLocation.Builder addLocationListBuilder() {
            // Appends an element that starts as the TransLocation default instance and returns its
            // builder, switching to field-builder mode.
            return internalGetLocationListFieldBuilder().addBuilder(
                    TransLocation.getDefaultInstance());
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public TransLocation.Builder addLocationListBuilder(
                int index) {
            return internalGetLocationListFieldBuilder().addBuilder(
                    index, TransLocation.getDefaultInstance());
        }

        /**
         * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
         */
        public java.util.List<TransLocation.Builder>
        getLocationListBuilderList() {
            return internalGetLocationListFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<
                TransLocation, TransLocation.Builder, TransLocationOrBuilder>
        internalGetLocationListFieldBuilder() {
            if (locationListBuilder_ == null) {
                // Hands over the current list together with whether it is owned (bit 0x1), so the
                // field builder knows whether it must copy before changing it.
                // getParentForChildren and isClean link element changes back to this builder.
                locationListBuilder_ =
                        new RepeatedFieldBuilder<
                                TransLocation, TransLocation.Builder, TransLocationOrBuilder>(
                                locationList_,
                                ((bitField0_ & 0x00000001) != 0),
                                getParentForChildren(),
                                isClean());
                // Setting the list to null marks field-builder mode from here on.
                locationList_ = null;
            }
            return locationListBuilder_;
        }

    }

    // @@protoc_insertion_point(class_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocationList)
    private static final TransLocationList DEFAULT_INSTANCE;

    static {
        // Built with the private no-argument constructor and its empty list; newBuilder,
        // getDefaultInstance and the merge shortcut all start from or compare against this one
        // object.
        DEFAULT_INSTANCE = new TransLocationList();
    }

    public static TransLocationList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<TransLocationList>
            PARSER = new AbstractParser<TransLocationList>() {
        @Override
        public TransLocationList parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from a fresh empty Builder, and elements are appended as their
            // tags arrive.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On any failure the elements read so far are attached with setUnfinishedMessage,
                // so callers can inspect the partial message from the exception. Plain
                // IOExceptions are wrapped as InvalidProtocolBufferException.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check here; the parseFrom entry points of
            // AbstractParser run that check, and it always passes for this type.
            return builder.buildPartial();
        }
    };

    public static Parser<TransLocationList> parser() {
        return PARSER;
    }

    @Override
    public Parser<TransLocationList> getParserForType() {
        return PARSER;
    }

    @Override
    public TransLocationList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
