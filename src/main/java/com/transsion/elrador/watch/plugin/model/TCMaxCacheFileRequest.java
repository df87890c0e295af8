/*
 * Holds a protobuf message with a repeated list of TCLongDataFileRequest entries (field 1) and an
 * opaque byte payload pbArgs (field 2), and converts it to and from the wire format. Built
 * messages are not changed afterwards; they come either from the static parse methods, which all
 * go through PARSER into a Builder's stream mergeFrom and then buildPartial, or from a Builder
 * filled by hand and finished with build. The Builder keeps the list in one of two modes: a plain
 * list whose ownership is tracked by bit 1 of bitField0_, or a RepeatedFieldBuilder once nested
 * builders are requested, and every list method branches on which mode is active. A built message
 * shares the builder's list as an unmodifiable view, so the builder copies that list before its
 * next edit. Serialized size and hash code are memoized on the message.
 */
package com.transsion.elrador.watch.plugin.model;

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

public final class TCMaxCacheFileRequest extends
        GeneratedMessage implements
        TCMaxCacheFileRequestOrBuilder {
    /**
     * Used only by Builder.buildPartial; requestList_ is left unset here because
     * buildPartialRepeatedFields assigns it right after construction, and pbArgs_ starts empty so
     * a builder that never set field 2 yields an empty payload.
     */
    private TCMaxCacheFileRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.pbArgs_ = ByteString.EMPTY;
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * parseWithIOException rethrows a wrapped stream IOException as itself instead of as an
     * InvalidProtocolBufferException, so callers see the original read failure.
     */
    public static TCMaxCacheFileRequest parseFrom(InputStream inputStream,
                                                  ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream,
                extensionRegistryLite);
    }

    /**
     * Builds the state of DEFAULT_INSTANCE: an empty immutable list and an empty payload, which is
     * what every unset field reads as.
     */
    private TCMaxCacheFileRequest() {
        this.pbArgs_ = ByteString.EMPTY;
        this.memoizedIsInitialized = (byte) -1;
        this.requestList_ = Collections.emptyList();
        ByteString byteString = ByteString.EMPTY;
        this.pbArgs_ = byteString;
    }

    public static TCMaxCacheFileRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream);
    }

    public static TCMaxCacheFileRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor lives in TcLongDataFileDesc and is the same object the field accessor table
     * and hashCode use, so the message and its Builder describe one schema.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCMaxCacheFileRequest_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors for this class and its
     * Builder on first use, so later reflection calls reuse the same table.
     */
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCMaxCacheFileRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(TCMaxCacheFileRequest.class, Builder.class);
    }

    public static Parser<TCMaxCacheFileRequest> parser() {
        return PARSER;
    }

    /**
     * Starts from an empty builder and merges the prototype in, so the result holds a copy of its
     * fields rather than being the prototype itself.
     */
    public static Builder newBuilder(TCMaxCacheFileRequest tCMaxCacheFileRequest) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(tCMaxCacheFileRequest);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix before the message body, which lets several messages follow
     * each other on one stream.
     */
    public static TCMaxCacheFileRequest parseDelimitedFrom(InputStream inputStream,
                                                           ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER,
                inputStream, extensionRegistryLite);
    }

    public static TCMaxCacheFileRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static TCMaxCacheFileRequest parseFrom(CodedInputStream codedInputStream,
                                                  ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream,
                extensionRegistryLite);
    }

    public static TCMaxCacheFileRequest parseFrom(byte[] bytes,
                                                  ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static TCMaxCacheFileRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static TCMaxCacheFileRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER,
                inputStream);
    }

    public static TCMaxCacheFileRequest parseFrom(ByteBuffer byteBuffer,
                                                  ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static TCMaxCacheFileRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static TCMaxCacheFileRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
    }

    public static TCMaxCacheFileRequest parseFrom(ByteString byteString,
                                                  ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public TCMaxCacheFileRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without running
        // mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The returned builder is nested under the given parent and reports its edits through
     * onChanged.
     */
    public Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public Parser<TCMaxCacheFileRequest> getParserForType() {
        return PARSER;
    }

    public static final class Builder
            extends GeneratedMessage.Builder<Builder>
            implements com.transsion.elrador.watch.plugin.model.TCMaxCacheFileRequestOrBuilder {
        /**
         * Bit 1 set means requestList_ is a private ArrayList this builder may change in place;
         * bit 2 set means pbArgs_ was assigned and must be copied into the built message.
         */
        private int bitField0_;
        /**
         * Null until a nested-builder method needs it; while it is non-null, requestList_ is null
         * and all list access goes through it.
         */
        private RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> requestListBuilder_;
        private List<TCLongDataFileRequest> requestList_;
        private ByteString pbArgs_;

        private Builder() {
            this.requestList_ = Collections.emptyList();
            this.pbArgs_ = ByteString.EMPTY;
        }

        /**
         * Copy-on-write: when the list is shared (empty constant, a parsed message's list or a
         * view handed to a built message), it is copied into a new ArrayList and bit 1 marks it as
         * owned, so the shared list is never changed.
         */
        private void ensureRequestListIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.requestList_ = new ArrayList<>(this.requestList_);
                this.bitField0_ |= 1;
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCMaxCacheFileRequest_descriptor;
        }

        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCMaxCacheFileRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(TCMaxCacheFileRequest.class, Builder.class);
        }

        private Builder(BuilderParent builderParent) {
            super(builderParent);
            this.requestList_ = Collections.emptyList();
            this.pbArgs_ = ByteString.EMPTY;
        }

        /**
         * If the field builder exists it is cleared rather than dropped, so the builder stays in
         * field-builder mode with requestList_ kept null.
         */
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            if (this.requestListBuilder_ == null) {
                this.requestList_ = Collections.emptyList();
            } else {
                this.requestList_ = null;
                this.requestListBuilder_.clear();
            }
            this.bitField0_ = this.bitField0_ & -2;
            this.pbArgs_ = ByteString.EMPTY;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCMaxCacheFileRequest_descriptor;
        }

        public TCMaxCacheFileRequest getDefaultInstanceForType() {
            return TCMaxCacheFileRequest.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this type, so in practice build returns the
         * buildPartial result and the exception path is not reached by the shown code.
         */
        public TCMaxCacheFileRequest build() {
            TCMaxCacheFileRequest buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Repeated fields are moved first because that step clears bit 1; buildPartial0 then runs
         * only if some bit remains, for example bitField0_ == 2 after setPbArgs, which copies
         * pbArgs_ across.
         */
        public TCMaxCacheFileRequest buildPartial() {
            TCMaxCacheFileRequest tCMaxCacheFileRequest = new TCMaxCacheFileRequest(this);
            buildPartialRepeatedFields(tCMaxCacheFileRequest);
            if (this.bitField0_ != 0) {
                buildPartial0(tCMaxCacheFileRequest);
            }
            onBuilt();
            return tCMaxCacheFileRequest;
        }

        /**
         * In list mode the owned list is frozen as an unmodifiable view and bit 1 cleared, so the
         * message and builder share it and the builder's next edit copies it; in field-builder
         * mode the field builder produces the list.
         */
        private void buildPartialRepeatedFields(TCMaxCacheFileRequest tCMaxCacheFileRequest) {
            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
            if (repeatedFieldBuilder == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.requestList_ = Collections.unmodifiableList(this.requestList_);
                    this.bitField0_ = this.bitField0_ & -2;
                }
                tCMaxCacheFileRequest.requestList_ = this.requestList_;
                return;
            }
            tCMaxCacheFileRequest.requestList_ = repeatedFieldBuilder.build();
        }

        /**
         * Only the payload is handled here; if bit 2 is clear the message keeps the empty payload
         * set by its constructor.
         */
        private void buildPartial0(TCMaxCacheFileRequest tCMaxCacheFileRequest) {
            if ((this.bitField0_ & 2) != 0) {
                tCMaxCacheFileRequest.pbArgs_ = this.pbArgs_;
            }
        }

        /**
         * A message of another type falls back to the generic field-by-field merge in the
         * superclass.
         */
        public Builder mergeFrom(Message message) {
            if (message instanceof TCMaxCacheFileRequest) {
                return mergeFrom((TCMaxCacheFileRequest) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Merging the default instance is a no-op. The list is appended to; when this builder's
         * list is empty the other message's list is adopted by reference with bit 1 cleared, so no
         * copy is made until an edit. pbArgs is taken only when non-empty, so an empty payload in
         * the source never overwrites a set one here.
         */
        public Builder mergeFrom(TCMaxCacheFileRequest tCMaxCacheFileRequest) {
            if (tCMaxCacheFileRequest == TCMaxCacheFileRequest.getDefaultInstance()) {
                return this;
            }
            if (this.requestListBuilder_ == null) {
                if (!tCMaxCacheFileRequest.requestList_.isEmpty()) {
                    if (this.requestList_.isEmpty()) {
                        this.requestList_ = tCMaxCacheFileRequest.requestList_;
                        this.bitField0_ = this.bitField0_ & -2;
                    } else {
                        ensureRequestListIsMutable();
                        this.requestList_.addAll(tCMaxCacheFileRequest.requestList_);
                    }
                    onChanged();
                }
            } else if (!tCMaxCacheFileRequest.requestList_.isEmpty()) {
                // An empty field builder is discarded and the other list adopted directly,
                // avoiding wrapping each element; the field builder is recreated only when
                // alwaysUseFieldBuilders forces it.
                if (this.requestListBuilder_.isEmpty()) {
                    this.requestListBuilder_.dispose();
                    this.requestListBuilder_ = null;
                    this.requestList_ = tCMaxCacheFileRequest.requestList_;
                    this.bitField0_ = this.bitField0_ & -2;
                    this.requestListBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? internalGetRequestListFieldBuilder()
                            : null;
                } else {
                    this.requestListBuilder_.addAllMessages(tCMaxCacheFileRequest.requestList_);
                }
            }
            if (!tCMaxCacheFileRequest.getPbArgs().isEmpty()) {
                setPbArgs(tCMaxCacheFileRequest.getPbArgs());
            }
            mergeUnknownFields(tCMaxCacheFileRequest.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * The message has no required fields, so a builder is always ready to build.
         */
        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(CodedInputStream codedInputStream,
                                 ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Calling getClass on the registry throws NullPointerException for a null argument
            // before any bytes are read.
            extensionRegistryLite.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        // A tag is the field number shifted left by three plus the wire type: 0
                        // means end of input, 10 is field 1 length-delimited (1 << 3 | 2) and 18
                        // is field 2 length-delimited (2 << 3 | 2).
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // Each field-1 occurrence is one list element, so repeated tags append
                            // in stream order.
                            TCLongDataFileRequest tCLongDataFileRequest = codedInputStream.readMessage(TCLongDataFileRequest.parser(),
                                    extensionRegistryLite);
                            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
                            if (repeatedFieldBuilder == null) {
                                ensureRequestListIsMutable();
                                this.requestList_.add(tCLongDataFileRequest);
                            } else {
                                repeatedFieldBuilder.addMessage(tCLongDataFileRequest);
                            }
                        } else if (readTag == 18) {
                            // A later field-2 tag replaces an earlier one, and bit 2 is set even
                            // for an empty payload so buildPartial0 copies it.
                            this.pbArgs_ = codedInputStream.readBytes();
                            this.bitField0_ |= 2;
                        } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // unwrapIOException rethrows the underlying IOException when the parse
                        // error wraps one, otherwise the parse error itself.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // onChanged runs before rethrowing so a parent builder learns of the fields
                    // already merged from the partial input.
                    onChanged();
                    throw t;
                }
            }
            onChanged();
            return this;
        }

        /**
         * In list mode callers get an unmodifiable view, so they cannot change the builder's list
         * behind its ownership bit.
         */
        public List<TCLongDataFileRequest> getRequestListList() {
            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
            if (repeatedFieldBuilder == null) {
                return Collections.unmodifiableList(this.requestList_);
            }
            return repeatedFieldBuilder.getMessageList();
        }

        /**
         * Forces the switch to field-builder mode and appends a builder for a new default element,
         * which is returned for the caller to fill.
         */
        public TCLongDataFileRequest.Builder addRequestListBuilder() {
            return internalGetRequestListFieldBuilder().addBuilder(TCLongDataFileRequest.getDefaultInstance());
        }

        public ByteString getPbArgs() {
            return this.pbArgs_;
        }

        public TCLongDataFileRequest getRequestList(int i) {
            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.requestList_.get(i);
            }
            return repeatedFieldBuilder.getMessage(i);
        }

        public int getRequestListCount() {
            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.requestList_.size();
            }
            return repeatedFieldBuilder.getCount();
        }

        public List<? extends TCLongDataFileRequestOrBuilder> getRequestListOrBuilderList() {
            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
            if (repeatedFieldBuilder != null) {
                return repeatedFieldBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.requestList_);
        }

        /**
         * Elements are appended after the current ones; in list mode the list is made owned first
         * so a shared list is not changed.
         */
        public Builder addAllRequestList(Iterable<? extends TCLongDataFileRequest> iterable) {
            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRequestListIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.requestList_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(iterable);
            }
            return this;
        }

        /**
         * Resets to the default instance's payload, which is ByteString.EMPTY, and clears bit 2 so
         * buildPartial0 skips it.
         */
        public Builder clearPbArgs() {
            this.bitField0_ &= -3;
            this.pbArgs_ = TCMaxCacheFileRequest.getDefaultInstance().getPbArgs();
            onChanged();
            return this;
        }

        /**
         * In list mode the empty constant replaces the list and bit 1 is cleared, so the next add
         * copies it before changing it.
         */
        public Builder clearRequestList() {
            if (this.requestListBuilder_ == null) {
                this.requestList_ = Collections.emptyList();
                this.bitField0_ = this.bitField0_ & -2;
                onChanged();
            } else {
                this.requestListBuilder_.clear();
            }
            return this;
        }

        /**
         * Forces field-builder mode; edits to the returned builder show up in the next build.
         */
        public TCLongDataFileRequest.Builder getRequestListBuilder(int i) {
            return internalGetRequestListFieldBuilder().getBuilder(i);
        }

        public List<TCLongDataFileRequest.Builder> getRequestListBuilderList() {
            return internalGetRequestListFieldBuilder().getBuilderList();
        }

        /**
         * An index outside the list throws IndexOutOfBoundsException from the list or field
         * builder.
         */
        public Builder removeRequestList(int i) {
            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRequestListIsMutable();
                this.requestList_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(i);
            }
            return this;
        }

        /**
         * getClass throws NullPointerException for a null payload; a set value marks bit 2 even if
         * it is empty.
         */
        public Builder setPbArgs(ByteString byteString) {
            byteString.getClass();
            this.pbArgs_ = byteString;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        /**
         * Replaces the element at index i; the null check runs only in list mode, the field
         * builder checks itself.
         */
        public Builder setRequestList(int i, TCLongDataFileRequest tCLongDataFileRequest) {
            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
            if (repeatedFieldBuilder == null) {
                tCLongDataFileRequest.getClass();
                ensureRequestListIsMutable();
                this.requestList_.set(i, tCLongDataFileRequest);
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, tCLongDataFileRequest);
            }
            return this;
        }

        public Builder addRequestList(TCLongDataFileRequest tCLongDataFileRequest) {
            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
            if (repeatedFieldBuilder == null) {
                tCLongDataFileRequest.getClass();
                ensureRequestListIsMutable();
                this.requestList_.add(tCLongDataFileRequest);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(tCLongDataFileRequest);
            }
            return this;
        }

        public Builder addRequestList(int i, TCLongDataFileRequest tCLongDataFileRequest) {
            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
            if (repeatedFieldBuilder == null) {
                tCLongDataFileRequest.getClass();
                ensureRequestListIsMutable();
                this.requestList_.add(i, tCLongDataFileRequest);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(i, tCLongDataFileRequest);
            }
            return this;
        }

        /**
         * Hands the current list to the new RepeatedFieldBuilder together with whether it is owned
         * (bit 1), then nulls requestList_ so no code reads the stale list; once created it stays
         * until clear or mergeFrom swaps it out.
         */
        private RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> internalGetRequestListFieldBuilder() {
            if (this.requestListBuilder_ == null) {
                this.requestListBuilder_ = new RepeatedFieldBuilder<>(this.requestList_,
                        (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.requestList_ = null;
            }
            return this.requestListBuilder_;
        }

        /**
         * builder.build() takes a snapshot, so later changes to that builder are not reflected in
         * this list.
         */
        public Builder addRequestList(int i, TCLongDataFileRequest.Builder builder) {
            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRequestListIsMutable();
                this.requestList_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(i, builder.build());
            }
            return this;
        }

        public Builder setRequestList(int i, TCLongDataFileRequest.Builder builder) {
            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRequestListIsMutable();
                this.requestList_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, builder.build());
            }
            return this;
        }

        public Builder addRequestList(TCLongDataFileRequest.Builder builder) {
            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRequestListIsMutable();
                this.requestList_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builder.build());
            }
            return this;
        }

        /**
         * In list mode the stored message serves as its own OrBuilder; in field-builder mode a
         * live nested builder may be returned instead.
         */
        public TCLongDataFileRequestOrBuilder getRequestListOrBuilder(int i) {
            RepeatedFieldBuilder<TCLongDataFileRequest, TCLongDataFileRequest.Builder, TCLongDataFileRequestOrBuilder> repeatedFieldBuilder = this.requestListBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.requestList_.get(i);
            }
            return repeatedFieldBuilder.getMessageOrBuilder(i);
        }

        /**
         * Inserts a builder for a default element at index i, shifting later elements right.
         */
        public TCLongDataFileRequest.Builder addRequestListBuilder(int i) {
            return internalGetRequestListFieldBuilder().addBuilder(i, TCLongDataFileRequest.getDefaultInstance());
        }
    }

    private static final long serialVersionUID = 0;
    public static final int REQUESTLIST_FIELD_NUMBER = 1;
    /**
     * Either the empty constant or a list received from the Builder, so built messages are not
     * changed through it.
     */
    private List<TCLongDataFileRequest> requestList_;
    public static final int PBARGS_FIELD_NUMBER = 2;
    /**
     * Opaque payload for field 2; empty means unset and is left out of the serialized form.
     */
    private ByteString pbArgs_;
    /**
     * Memo for isInitialized: -1 not yet computed, 1 known to be initialized.
     */
    private byte memoizedIsInitialized;

    // Must run before DEFAULT_INSTANCE is created.
    static {
        // Checks that the protobuf runtime accepts this generated code's version and throws if
        // not, so DEFAULT_INSTANCE is never built on an incompatible runtime.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TCMaxCacheFileRequest.class.getName());
    }

    private static final TCMaxCacheFileRequest DEFAULT_INSTANCE = new TCMaxCacheFileRequest();
    /**
     * Every static parse method ends here: the stream is merged into a fresh builder and
     * buildPartial returns the result without an initialization check.
     */
    private static final Parser<TCMaxCacheFileRequest> PARSER = new AbstractParser<TCMaxCacheFileRequest>() {
        public TCMaxCacheFileRequest parsePartialFrom(CodedInputStream inputStream, ExtensionRegistryLite registryLite) throws  InvalidProtocolBufferException {
            Builder builder = TCMaxCacheFileRequest.newBuilder();
            try {
                builder.mergeFrom(inputStream, registryLite);
                return builder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                // The partial message built from the bytes read so far is attached, so a caller
                // catching the error can inspect what was parsed.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e2) {
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e3) {
                // Other IOExceptions are wrapped as parse errors so parsePartialFrom only throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public List<TCLongDataFileRequest> getRequestListList() {
        return this.requestList_;
    }

    public List<? extends TCLongDataFileRequestOrBuilder> getRequestListOrBuilderList() {
        return this.requestList_;
    }

    public ByteString getPbArgs() {
        return this.pbArgs_;
    }

    public TCLongDataFileRequest getRequestList(int i) {
        return this.requestList_.get(i);
    }

    public int getRequestListCount() {
        return this.requestList_.size();
    }

    public TCLongDataFileRequestOrBuilder getRequestListOrBuilder(int i) {
        return this.requestList_.get(i);
    }

    /**
     * No required fields exist, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * memoizedSize of -1 means not yet computed. Each list element costs tag, length and body, and
     * the payload the same only when non-empty: a 4-byte element adds 1 + 1 + 4 = 6 and a 3-byte
     * payload 1 + 1 + 3 = 5, giving 11 plus the unknown fields.
     */
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.requestList_.size(); i3++) {
            i2 += CodedOutputStream.computeMessageSize(1, this.requestList_.get(i3));
        }
        if (!this.pbArgs_.isEmpty()) {
            i2 += CodedOutputStream.computeBytesSize(2, this.pbArgs_);
        }
        int serializedSize = i2 + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Writes in the order getSerializedSize counts: every field-1 element in list order, field 2
     * only when non-empty, then the retained unknown fields.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        for (int i = 0; i < this.requestList_.size(); i++) {
            codedOutputStream.writeMessage(1, this.requestList_.get(i));
        }
        if (!this.pbArgs_.isEmpty()) {
            codedOutputStream.writeBytes(2, this.pbArgs_);
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A non-matching type is passed to the superclass comparison rather than being rejected
        // outright.
        if (!(obj instanceof TCMaxCacheFileRequest)) {
            return super.equals(obj);
        }
        TCMaxCacheFileRequest tCMaxCacheFileRequest = (TCMaxCacheFileRequest) obj;
        return getRequestListList().equals(tCMaxCacheFileRequest.getRequestListList()) && getPbArgs().equals(tCMaxCacheFileRequest.getPbArgs()) && getUnknownFields().equals(tCMaxCacheFileRequest.getUnknownFields());
    }

    /**
     * memoizedHashCode of 0 means not computed, so a hash that works out to 0 is recomputed on
     * each call.
     */
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Seeds with 779 plus the descriptor hash, then mixes each field by passing the running
        // value, the multipliers 37 and 53 and the field number to FieldHasher.hashField and
        // adding the field's own hash.
        int hashCode = 779 + getDescriptor().hashCode();
        // The list is mixed in only when non-empty, while the payload hash is always added, so
        // equal messages keep equal hashes.
        if (getRequestListCount() > 0) {
            hashCode = FieldHasher.hashField(hashCode, 37, 1, 53) + getRequestListList().hashCode();
        }
        int hashCombine = FieldHasher.hashField(
                hashCode, 37, 2, 53) + getPbArgs().hashCode();
        // Unknown fields are folded in last, matching equals, which also compares them.
        int hashCode2 = hashCombine * 29 + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }
}
