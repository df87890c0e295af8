/*
 * Holds a protobuf message with a repeated list of TCSportRecord entries (field 1) and an optional
 * TCResponseStatus (field 100), with the means to parse, serialize, compare and build it.
 * Immutable TCSportRecordList instances come from the nested Builder, whose buildPartial moves the
 * list and status into a new instance and translates its own presence bits into the message's.
 * Parsing always runs through PARSER, which fills a fresh Builder from a CodedInputStream and
 * returns what buildPartial yields. The record list is shared between a builder and the messages
 * it builds, so the builder copies it before any edit once it has been handed out. Field builders,
 * once requested, take over from the plain fields.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances do not change once built. Serialized size and hash are cached after the first
 * computation, and an absent status reads back as the default instance rather than null.
 */
public final class TCSportRecordList extends GeneratedMessage implements TCSportRecordListOrBuilder {
   public static final int TRANSSPORTRECORDDATA_FIELD_NUMBER = 1;
   public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
   private static final long serialVersionUID = 0L;
   /**
    * Bit value 1 records that responseStatus was set; the list needs no bit, since an empty list
    * stands for absence.
    */
   private int bitField0_;
   /**
    * Never null: the empty list in the default instance, otherwise the list a builder handed over,
    * which is not edited after that hand-over.
    */
   private List<TCSportRecord> transSportRecordData_;
   /**
    * Null when no status was set; the getters then substitute
    * TCResponseStatus.getDefaultInstance().
    */
   private TCResponseStatus responseStatus_;
   /**
    * -1 means not yet checked and 1 means true.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Shared empty instance: newBuilder starts from it, and Builder.mergeFrom recognises it by
    * identity and merges nothing.
    */
   private static final TCSportRecordList DEFAULT_INSTANCE = new TCSportRecordList();
   private static final Parser<TCSportRecordList> PARSER = new AbstractParser<TCSportRecordList>() {
      // On any failure, what was read so far is still built and attached to the thrown
      // InvalidProtocolBufferException through setUnfinishedMessage, so callers can inspect the
      // partial result. UninitializedMessageException and plain IOException are both converted to
      // that one exception type.
      public TCSportRecordList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         Builder builder = TCSportRecordList.newBuilder();

         try {
            builder.mergeFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
         }

         return builder.buildPartial();
      }
   };

   /**
    * Called only from Builder.buildPartial; the fields are filled in afterwards by
    * buildPartialRepeatedFields and buildPartial0.
    */
   private TCSportRecordList(GeneratedMessage.Builder<?> builder) {
      super(builder);
   }

   /**
    * Used for DEFAULT_INSTANCE. The status stays null and bitField0_ stays zero, so
    * hasResponseStatus is false.
    */
   private TCSportRecordList() {
      this.transSportRecordData_ = Collections.emptyList();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecordList_descriptor;
   }

   public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecordList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCSportRecordList.class, Builder.class);
   }

   /**
    * Returns the stored list itself, not a copy.
    */
   public List<TCSportRecord> getTransSportRecordDataList() {
      return this.transSportRecordData_;
   }

   public List<? extends TCSportRecordOrBuilder> getTransSportRecordDataOrBuilderList() {
      return this.transSportRecordData_;
   }

   public int getTransSportRecordDataCount() {
      return this.transSportRecordData_.size();
   }

   public TCSportRecord getTransSportRecordData(int index) {
      return this.transSportRecordData_.get(index);
   }

   public TCSportRecordOrBuilder getTransSportRecordDataOrBuilder(int index) {
      return this.transSportRecordData_.get(index);
   }

   /**
    * True only after a builder set or merged a status; an explicitly set empty status still counts
    * as present.
    */
   public boolean hasResponseStatus() {
      return (this.bitField0_ & 1) != 0;
   }

   public TCResponseStatus getResponseStatus() {
      return this.responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : this.responseStatus_;
   }

   public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
      return this.responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : this.responseStatus_;
   }

   /**
    * No field is checked here, so the first call caches 1 and every call returns true.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Records go out in list order as field 1, then the status as field 100 only if its bit is set,
    * then unknown fields. getSerializedSize must count exactly these parts.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      for(int i = 0; i < this.transSportRecordData_.size(); ++i) {
         output.writeMessage(1, this.transSportRecordData_.get(i));
      }

      if ((this.bitField0_ & 1) != 0) {
         output.writeMessage(100, this.getResponseStatus());
      }

      // Fields this class does not know, kept during parsing, are written back so they survive a
      // parse-and-reserialize round trip.
      this.getUnknownFields().writeTo(output);
   }

   public int getSerializedSize() {
      // -1 means not yet computed. Because the message never changes, the first total is stored
      // and reused.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         int i;
         for(i = 0; i < this.transSportRecordData_.size(); ++i) {
            // Each entry costs its tag, a length varint and its body. A record with a 5-byte body
            // adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, this.transSportRecordData_.get(i));
         }

         if ((this.bitField0_ & 1) != 0) {
            // Field 100 needs a two-byte tag, so a status with a 3-byte body adds 2 + 1 + 3 = 6.
            i = size + CodedOutputStream.computeMessageSize(100, this.getResponseStatus());
         } else {
            i = size;
         }

         size = i + this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Objects of other types go to the base class comparison. Two instances of this type are equal
    * when their record lists match element by element, both have or both lack a status with equal
    * values, and their unknown fields match.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof TCSportRecordList)) {
         return super.equals(obj);
      } else {
         TCSportRecordList other = (TCSportRecordList)obj;
         if (!this.getTransSportRecordDataList().equals(other.getTransSportRecordDataList())) {
            return false;
         } else if (this.hasResponseStatus() != other.hasResponseStatus()) {
            return false;
         } else if (this.hasResponseStatus() && !this.getResponseStatus().equals(other.getResponseStatus())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   public int hashCode() {
      // 0 means not yet computed. Only present fields enter the hash, as in equals, so equal
      // messages hash alike. Each such field passes the running hash and its field number to
      // FieldHasher.hashField, then adds its own hash.
      int memoizedHashCode = this.memoizedHashCode;
      if (memoizedHashCode != 0) {
         return memoizedHashCode;
      } else {
         memoizedHashCode = 779 + getDescriptor().hashCode();
         if (this.getTransSportRecordDataCount() > 0) {
            memoizedHashCode = FieldHasher.hashField(memoizedHashCode, 37, 1, 53) + this.getTransSportRecordDataList().hashCode();
         }

         if (this.hasResponseStatus()) {
            memoizedHashCode = FieldHasher.hashField(memoizedHashCode, 37, 100, 53) + this.getResponseStatus().hashCode();
         }

         memoizedHashCode = 29 * memoizedHashCode + this.getUnknownFields().hashCode();
         this.memoizedHashCode = memoizedHashCode;
         return memoizedHashCode;
      }
   }

   /**
    * The ByteBuffer, ByteString and byte[] overloads throw InvalidProtocolBufferException on
    * malformed input. The stream overloads go through parseWithIOException, which lets an
    * underlying IOException through.
    */
   public static TCSportRecordList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static TCSportRecordList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static TCSportRecordList parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static TCSportRecordList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static TCSportRecordList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static TCSportRecordList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static TCSportRecordList parseFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
   }

   public static TCSportRecordList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix, then that many bytes as one message, so several messages can be
    * read one after another from one stream.
    */
   public static TCSportRecordList parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
   }

   public static TCSportRecordList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static TCSportRecordList parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
   }

   public static TCSportRecordList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from the default instance, so the builder begins with an empty list and no status.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies the prototype's fields into a fresh builder through mergeFrom.
    */
   public static Builder newBuilder(TCSportRecordList prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public Builder toBuilder() {
      // The default instance has nothing to merge, so it gets a bare builder. Any other message is
      // merged in and shares its record list until the builder edits it.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * The parent is notified of edits made through this builder.
    */
   public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static TCSportRecordList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<TCSportRecordList> parser() {
      return PARSER;
   }

   public Parser<TCSportRecordList> getParserForType() {
      return PARSER;
   }

   public TCSportRecordList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // On class load, checks the protobuf runtime against the version numbers given. A mismatch
      // makes class initialization fail, and every use of this type fails with it.
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCSportRecordList.class.getName());
   }

   /**
    * Each field is held either as a plain value or, once requested, through a field builder that
    * allows nested editing. Every accessor checks which form is active before touching the field.
    */
   public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCSportRecordListOrBuilder {
      /**
       * Bit 1 means transSportRecordData_ is a private ArrayList this builder may edit in place;
       * bit 2 means a status was set. This layout differs from the message's, where bit 1 is the
       * status.
       */
      private int bitField0_;
      private List<TCSportRecord> transSportRecordData_;
      /**
       * Null until a nested builder is requested. Once it exists, transSportRecordData_ is null
       * and the records live inside it.
       */
      private RepeatedFieldBuilder<TCSportRecord, TCSportRecord.Builder, TCSportRecordOrBuilder> transSportRecordDataBuilder_;
      private TCResponseStatus responseStatus_;
      /**
       * Follows the same pattern for the status: once created, responseStatus_ is null and the
       * value lives here.
       */
      private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecordList_descriptor;
      }

      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecordList_fieldAccessorTable.ensureFieldAccessorsInitialized(TCSportRecordList.class, Builder.class);
      }

      private Builder() {
         this.transSportRecordData_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private Builder(AbstractMessage.BuilderParent parent) {
         super(parent);
         this.transSportRecordData_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         // When alwaysUseFieldBuilders is set, both field builders are created at once; otherwise
         // they are created only on demand.
         if (TCSportRecordList.alwaysUseFieldBuilders) {
            this.internalGetTransSportRecordDataFieldBuilder();
            this.internalGetResponseStatusFieldBuilder();
         }

      }

      /**
       * Empties both fields and discards the status field builder. A list field builder is kept
       * but cleared, so the builder stays in field-builder mode.
       */
      public Builder clear() {
         super.clear();
         this.bitField0_ = 0;
         if (this.transSportRecordDataBuilder_ == null) {
            this.transSportRecordData_ = Collections.emptyList();
         } else {
            this.transSportRecordData_ = null;
            this.transSportRecordDataBuilder_.clear();
         }

         this.bitField0_ &= -2;
         this.responseStatus_ = null;
         if (this.responseStatusBuilder_ != null) {
            this.responseStatusBuilder_.dispose();
            this.responseStatusBuilder_ = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecordList_descriptor;
      }

      public TCSportRecordList getDefaultInstanceForType() {
         return TCSportRecordList.getDefaultInstance();
      }

      /**
       * The message's isInitialized returns true, so build does not throw here and yields the same
       * result as buildPartial.
       */
      public TCSportRecordList build() {
         TCSportRecordList result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * The list is moved over first, and buildPartialRepeatedFields clears bit 1. The later check
       * therefore asks only whether a status was set; without one, result keeps a null status.
       */
      public TCSportRecordList buildPartial() {
         TCSportRecordList result = new TCSportRecordList(this);
         this.buildPartialRepeatedFields(result);
         if (this.bitField0_ != 0) {
            this.buildPartial0(result);
         }

         this.onBuilt();
         return result;
      }

      private void buildPartialRepeatedFields(TCSportRecordList result) {
         if (this.transSportRecordDataBuilder_ == null) {
            if ((this.bitField0_ & 1) != 0) {
               // Freezing the list and clearing bit 1 lets message and builder share it. The
               // builder's next edit copies it first through ensureTransSportRecordDataIsMutable.
               // For example, build, add a record, then build again: the first message still has
               // its old count.
               this.transSportRecordData_ = Collections.unmodifiableList(this.transSportRecordData_);
               this.bitField0_ &= -2;
            }

            result.transSportRecordData_ = this.transSportRecordData_;
         } else {
            result.transSportRecordData_ = this.transSportRecordDataBuilder_.build();
         }

      }

      private void buildPartial0(TCSportRecordList result) {
         int from_bitField0_ = this.bitField0_;
         int to_bitField0_ = 0;
         if ((from_bitField0_ & 2) != 0) {
            // Builder bit 2 maps to message bit 1.
            result.responseStatus_ = this.responseStatusBuilder_ == null ? this.responseStatus_ : this.responseStatusBuilder_.build();
            to_bitField0_ |= 1;
         }

         result.bitField0_ |= to_bitField0_;
      }

      public Builder mergeFrom(Message other) {
         if (other instanceof TCSportRecordList) {
            return this.mergeFrom((TCSportRecordList)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Appends other's records after this builder's and merges the status field by field instead
       * of replacing it.
       */
      public Builder mergeFrom(TCSportRecordList other) {
         if (other == TCSportRecordList.getDefaultInstance()) {
            return this;
         } else {
            if (this.transSportRecordDataBuilder_ == null) {
               if (!other.transSportRecordData_.isEmpty()) {
                  if (this.transSportRecordData_.isEmpty()) {
                     // When this side is empty, other's list is adopted without copying and bit 1
                     // cleared, so any later edit copies it. Otherwise the records are appended to
                     // a private copy.
                     this.transSportRecordData_ = other.transSportRecordData_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureTransSportRecordDataIsMutable();
                     this.transSportRecordData_.addAll(other.transSportRecordData_);
                  }

                  this.onChanged();
               }
            } else if (!other.transSportRecordData_.isEmpty()) {
               // An empty field builder is discarded so other's list can be adopted without
               // copying. It is recreated only if alwaysUseFieldBuilders calls for it.
               if (this.transSportRecordDataBuilder_.isEmpty()) {
                  this.transSportRecordDataBuilder_.dispose();
                  this.transSportRecordDataBuilder_ = null;
                  this.transSportRecordData_ = other.transSportRecordData_;
                  this.bitField0_ &= -2;
                  this.transSportRecordDataBuilder_ = TCSportRecordList.alwaysUseFieldBuilders ? this.internalGetTransSportRecordDataFieldBuilder() : null;
               } else {
                  this.transSportRecordDataBuilder_.addAllMessages(other.transSportRecordData_);
               }
            }

            if (other.hasResponseStatus()) {
               this.mergeResponseStatus(other.getResponseStatus());
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         // No field is required, so a builder always counts as complete.
         return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // A null registry is rejected before anything is read.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            try {
               boolean done = false;

               while(!done) {
                  // The loop ends at tag 0, the end of input, or when parseUnknownField returns
                  // false. Any other unmatched tag is kept as an unknown field for writeTo.
                  int tag = input.readTag();
                  TCSportRecord m;
                  // tag 10 is field 1, tag 802 is field 100 (both length-delimited)
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        // Each occurrence of field 1 appends one record, so the list follows the
                        // order on the wire.
                        m = input.readMessage(TCSportRecord.parser(), extensionRegistry);
                        if (this.transSportRecordDataBuilder_ == null) {
                           this.ensureTransSportRecordDataIsMutable();
                           this.transSportRecordData_.add(m);
                        } else {
                           this.transSportRecordDataBuilder_.addMessage(m);
                        }
                        break;
                     case 802:
                        // Reads into the existing status builder, so repeated occurrences of field
                        // 100 merge into one status rather than the last one replacing earlier
                        // ones.
                        input.readMessage(this.internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 2;
                        break;
                     default:
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // unwrapIOException hands back the original IOException when the parse error wraps
               // one.
               throw e.unwrapIOException();
            } finally {
               // Runs on success and on failure, so a parent builder hears of whatever was merged
               // before an error.
               this.onChanged();
            }

            return this;
         }
      }

      private void ensureTransSportRecordDataIsMutable() {
         // Copy-on-write step. With bit 1 clear, the list may be the shared empty list or one
         // shared with a message, so it is copied into a new ArrayList before the first edit.
         if ((this.bitField0_ & 1) == 0) {
            this.transSportRecordData_ = new ArrayList<>(this.transSportRecordData_);
            this.bitField0_ |= 1;
         }

      }

      public List<TCSportRecord> getTransSportRecordDataList() {
         // Without a field builder, the returned view is read-only, so callers cannot skip the
         // copy step.
         return this.transSportRecordDataBuilder_ == null ? Collections.unmodifiableList(this.transSportRecordData_) : this.transSportRecordDataBuilder_.getMessageList();
      }

      public int getTransSportRecordDataCount() {
         return this.transSportRecordDataBuilder_ == null ? this.transSportRecordData_.size() : this.transSportRecordDataBuilder_.getCount();
      }

      public TCSportRecord getTransSportRecordData(int index) {
         return this.transSportRecordDataBuilder_ == null ? this.transSportRecordData_.get(index) : this.transSportRecordDataBuilder_.getMessage(index);
      }

      public Builder setTransSportRecordData(int index, TCSportRecord value) {
         if (this.transSportRecordDataBuilder_ == null) {
            // On the plain-list path, a null value throws NullPointerException before the list is
            // copied or changed.
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureTransSportRecordDataIsMutable();
            this.transSportRecordData_.set(index, value);
            this.onChanged();
         } else {
            this.transSportRecordDataBuilder_.setMessage(index, value);
         }

         return this;
      }

      public Builder setTransSportRecordData(int index, TCSportRecord.Builder builderForValue) {
         if (this.transSportRecordDataBuilder_ == null) {
            this.ensureTransSportRecordDataIsMutable();
            // The given builder is built at once, so later edits to it do not reach this list.
            this.transSportRecordData_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.transSportRecordDataBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public Builder addTransSportRecordData(TCSportRecord value) {
         if (this.transSportRecordDataBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureTransSportRecordDataIsMutable();
            this.transSportRecordData_.add(value);
            this.onChanged();
         } else {
            this.transSportRecordDataBuilder_.addMessage(value);
         }

         return this;
      }

      public Builder addTransSportRecordData(int index, TCSportRecord value) {
         if (this.transSportRecordDataBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureTransSportRecordDataIsMutable();
            this.transSportRecordData_.add(index, value);
            this.onChanged();
         } else {
            this.transSportRecordDataBuilder_.addMessage(index, value);
         }

         return this;
      }

      public Builder addTransSportRecordData(TCSportRecord.Builder builderForValue) {
         if (this.transSportRecordDataBuilder_ == null) {
            this.ensureTransSportRecordDataIsMutable();
            this.transSportRecordData_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.transSportRecordDataBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public Builder addTransSportRecordData(int index, TCSportRecord.Builder builderForValue) {
         if (this.transSportRecordDataBuilder_ == null) {
            this.ensureTransSportRecordDataIsMutable();
            this.transSportRecordData_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.transSportRecordDataBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      public Builder addAllTransSportRecordData(Iterable<? extends TCSportRecord> values) {
         if (this.transSportRecordDataBuilder_ == null) {
            this.ensureTransSportRecordDataIsMutable();
            // Appends every element of values; the list is made private first, so a shared list is
            // never changed.
            AbstractMessageLite.Builder.addAll(values, this.transSportRecordData_);
            this.onChanged();
         } else {
            this.transSportRecordDataBuilder_.addAllMessages(values);
         }

         return this;
      }

      public Builder clearTransSportRecordData() {
         if (this.transSportRecordDataBuilder_ == null) {
            // Going back to the shared empty list clears bit 1, because that list cannot be
            // edited.
            this.transSportRecordData_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.transSportRecordDataBuilder_.clear();
         }

         return this;
      }

      public Builder removeTransSportRecordData(int index) {
         if (this.transSportRecordDataBuilder_ == null) {
            this.ensureTransSportRecordDataIsMutable();
            this.transSportRecordData_.remove(index);
            this.onChanged();
         } else {
            this.transSportRecordDataBuilder_.remove(index);
         }

         return this;
      }

      public TCSportRecord.Builder getTransSportRecordDataBuilder(int index) {
         // Requesting a nested builder switches the list to field-builder mode.
         return (TCSportRecord.Builder)this.internalGetTransSportRecordDataFieldBuilder().getBuilder(index);
      }

      public TCSportRecordOrBuilder getTransSportRecordDataOrBuilder(int index) {
         return this.transSportRecordDataBuilder_ == null ? this.transSportRecordData_.get(index) : this.transSportRecordDataBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends TCSportRecordOrBuilder> getTransSportRecordDataOrBuilderList() {
         return this.transSportRecordDataBuilder_ != null ? this.transSportRecordDataBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.transSportRecordData_);
      }

      public TCSportRecord.Builder addTransSportRecordDataBuilder() {
         return (TCSportRecord.Builder)this.internalGetTransSportRecordDataFieldBuilder().addBuilder(TCSportRecord.getDefaultInstance());
      }

      public TCSportRecord.Builder addTransSportRecordDataBuilder(int index) {
         return (TCSportRecord.Builder)this.internalGetTransSportRecordDataFieldBuilder().addBuilder(index, TCSportRecord.getDefaultInstance());
      }

      public List<TCSportRecord.Builder> getTransSportRecordDataBuilderList() {
         return this.internalGetTransSportRecordDataFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilder<TCSportRecord, TCSportRecord.Builder, TCSportRecordOrBuilder> internalGetTransSportRecordDataFieldBuilder() {
         if (this.transSportRecordDataBuilder_ == null) {
            // Passes in the current list and whether this builder owns it (bit 1), then drops the
            // plain reference so the two forms are never in use together.
            this.transSportRecordDataBuilder_ = new RepeatedFieldBuilder<>(this.transSportRecordData_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
            this.transSportRecordData_ = null;
         }

         return this.transSportRecordDataBuilder_;
      }

      public boolean hasResponseStatus() {
         // Uses bit 2 here, not bit 1 as on the message.
         return (this.bitField0_ & 2) != 0;
      }

      public TCResponseStatus getResponseStatus() {
         if (this.responseStatusBuilder_ == null) {
            return this.responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : this.responseStatus_;
         } else {
            return this.responseStatusBuilder_.getMessage();
         }
      }

      /**
       * Replaces any earlier status outright; mergeResponseStatus combines instead.
       */
      public Builder setResponseStatus(TCResponseStatus value) {
         if (this.responseStatusBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.responseStatus_ = value;
         } else {
            this.responseStatusBuilder_.setMessage(value);
         }

         this.bitField0_ |= 2;
         this.onChanged();
         return this;
      }

      public Builder setResponseStatus(TCResponseStatus.Builder builderForValue) {
         if (this.responseStatusBuilder_ == null) {
            this.responseStatus_ = builderForValue.build();
         } else {
            this.responseStatusBuilder_.setMessage(builderForValue.build());
         }

         this.bitField0_ |= 2;
         this.onChanged();
         return this;
      }

      public Builder mergeResponseStatus(TCResponseStatus value) {
         if (this.responseStatusBuilder_ == null) {
            // If a non-default status is already set, value is merged into it field by field;
            // otherwise value becomes the status. In field-builder mode the field builder merges,
            // and the bit is raised below only when responseStatus_ holds a value.
            if ((this.bitField0_ & 2) != 0 && this.responseStatus_ != null && this.responseStatus_ != TCResponseStatus.getDefaultInstance()) {
               this.getResponseStatusBuilder().mergeFrom(value);
            } else {
               this.responseStatus_ = value;
            }
         } else {
            this.responseStatusBuilder_.mergeFrom(value);
         }

         if (this.responseStatus_ != null) {
            this.bitField0_ |= 2;
            this.onChanged();
         }

         return this;
      }

      public Builder clearResponseStatus() {
         // Clearing bit 2 (mask -3) and discarding the field builder makes hasResponseStatus false
         // again.
         this.bitField0_ &= -3;
         this.responseStatus_ = null;
         if (this.responseStatusBuilder_ != null) {
            this.responseStatusBuilder_.dispose();
            this.responseStatusBuilder_ = null;
         }

         this.onChanged();
         return this;
      }

      public TCResponseStatus.Builder getResponseStatusBuilder() {
         // The presence bit is set before any edit. An untouched returned builder still makes the
         // status present, and it is then written as an empty message.
         this.bitField0_ |= 2;
         this.onChanged();
         return (TCResponseStatus.Builder)this.internalGetResponseStatusFieldBuilder().getBuilder();
      }

      public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
         if (this.responseStatusBuilder_ != null) {
            return this.responseStatusBuilder_.getMessageOrBuilder();
         } else {
            return this.responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : this.responseStatus_;
         }
      }

      private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder() {
         if (this.responseStatusBuilder_ == null) {
            // Seeds the field builder with the current status, or the default when none is set,
            // then drops the plain reference.
            this.responseStatusBuilder_ = new SingleFieldBuilder<>(this.getResponseStatus(), this.getParentForChildren(), this.isClean());
            this.responseStatus_ = null;
         }

         return this.responseStatusBuilder_;
      }
   }
}
