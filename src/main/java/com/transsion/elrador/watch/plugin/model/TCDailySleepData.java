/*
 * Holds one day's sleep record as a protobuf message: an int32 date in field 1 and a repeated list
 * of TCSleepData entries in field 2, with any unrecognised fields kept and written back out. The
 * message exposes only getters; edits go through the nested Builder, reached via newBuilder or
 * toBuilder, which produces a message with build or buildPartial. The shared PARSER decodes bytes
 * by creating a Builder, feeding it the stream through Builder.mergeFrom and returning
 * buildPartial, so every parseFrom overload ends in that one loop. The Builder keeps the sleep
 * list either as a plain list or, once nested builders are requested, inside a
 * RepeatedFieldBuilder, and each list method checks which of the two is active.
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

public final class TCDailySleepData extends GeneratedMessage implements TCDailySleepDataOrBuilder {
   public static final int DATE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the absent value: writeTo and getSerializedSize skip it, and
     * Builder.mergeFrom(TCDailySleepData) ignores a zero date so it cannot overwrite a set one.
     */
    private int date_;
   public static final int SLEEPDATA_FIELD_NUMBER = 2;
    /**
     * Assigned by buildPartialRepeatedFields for built messages; only the no-argument constructor
     * used for the default instance sets it itself, to an empty list.
     */
    private List<TCSleepData> sleepData_;
    /**
     * -1 means not yet checked, 1 true and 0 false; the check below only ever stores 1.
     */
    private byte memoizedIsInitialized;
    private static final long serialVersionUID = 0;
    /**
     * Created in the static block and compared by identity in toBuilder and Builder.mergeFrom to
     * skip needless merges.
     */
    private static final TCDailySleepData DEFAULT_INSTANCE;
    private static final Parser<TCDailySleepData> PARSER;

   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static Builder newBuilder(TCDailySleepData prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The default instance holds no data, so a fresh Builder is equivalent and the merge is
    * skipped.
    */
   public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

    public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static TCDailySleepData getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<TCDailySleepData> parser() {
      return PARSER;
   }

   /**
    * Leaves sleepData_ unset; Builder.buildPartial fills it right after construction, before the
    * message is returned.
    */
   private TCDailySleepData(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.date_ = 0;
      this.memoizedIsInitialized = -1;
   }

   private TCDailySleepData() {
      this.date_ = 0;
      this.memoizedIsInitialized = -1;
      this.sleepData_ = Collections.emptyList();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return TcSleep.internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepData_descriptor;
   }

    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return TcSleep.internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepData_fieldAccessorTable.ensureFieldAccessorsInitialized(TCDailySleepData.class, Builder.class);
   }

    public int getDate() {
      return this.date_;
   }

    public List<TCSleepData> getSleepDataList() {
      return this.sleepData_;
   }

    public List<? extends TCSleepDataOrBuilder> getSleepDataOrBuilderList() {
      return this.sleepData_;
   }

    public int getSleepDataCount() {
      return this.sleepData_.size();
   }

    public TCSleepData getSleepData(int index) {
      return (TCSleepData)this.sleepData_.get(index);
   }

    public TCSleepDataOrBuilder getSleepDataOrBuilder(int index) {
      return (TCSleepDataOrBuilder)this.sleepData_.get(index);
   }

   /**
    * No field is required, so the first call stores 1 and every later call returns true from the
    * cache.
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
    * Fields are written in field-number order; a zero date is skipped, so a message with a zero
    * date and no entries writes only its unknown fields.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.date_ != 0) {
         output.writeInt32(1, this.date_);
      }

      for(int i = 0; i < this.sleepData_.size(); ++i) {
         output.writeMessage(2, this.sleepData_.get(i));
      }

      this.getUnknownFields().writeTo(output);
   }

   public int getSerializedSize() {
      // -1 means not computed yet; the cached size is reused because the message offers no
      // setters. Example: date 20 and no entries gives computeInt32Size(1, 20) = 1 tag byte + 1
      // varint byte = 2.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.date_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.date_);
         }

         for(int i = 0; i < this.sleepData_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.sleepData_.get(i));
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares date, the entry lists element by element and unknown fields; objects of other types
    * fall through to the inherited equals.
    */
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof TCDailySleepData)) {
         return super.equals(obj);
      } else {
         TCDailySleepData other = (TCDailySleepData)obj;
         if (this.getDate() != other.getDate()) {
            return false;
         } else if (!this.getSleepDataList().equals(other.getSleepDataList())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   public int hashCode() {
      // 0 marks the hash as not yet computed, so a hash that comes out as 0 is recomputed on each
      // call. The date term is always mixed in, even when 0, while the list term is added only for
      // a non-empty list.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getDate();
         if (this.getSleepDataCount() > 0) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getSleepDataList().hashCode();
         }

         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Each parseFrom overload hands the input to PARSER and throws InvalidProtocolBufferException
    * on malformed data rather than returning null.
    */
   public static TCDailySleepData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (TCDailySleepData)PARSER.parseFrom(data);
   }

   public static TCDailySleepData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (TCDailySleepData)PARSER.parseFrom(data, extensionRegistry);
   }

   public static TCDailySleepData parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (TCDailySleepData)PARSER.parseFrom(data);
   }

   public static TCDailySleepData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (TCDailySleepData)PARSER.parseFrom(data, extensionRegistry);
   }

   public static TCDailySleepData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (TCDailySleepData)PARSER.parseFrom(data);
   }

   public static TCDailySleepData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (TCDailySleepData)PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream variants go through parseWithIOException so plain I/O failures surface as IOException.
    */
   public static TCDailySleepData parseFrom(InputStream input) throws IOException {
      return (TCDailySleepData)GeneratedMessage.parseWithIOException(PARSER, input);
   }

   public static TCDailySleepData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (TCDailySleepData)GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then that many bytes, so several messages can be read one
    * after another from one stream.
    */
   public static TCDailySleepData parseDelimitedFrom(InputStream input) throws IOException {
      return (TCDailySleepData)GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
   }

   public static TCDailySleepData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (TCDailySleepData)GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static TCDailySleepData parseFrom(CodedInputStream input) throws IOException {
      return (TCDailySleepData)GeneratedMessage.parseWithIOException(PARSER, input);
   }

   public static TCDailySleepData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (TCDailySleepData)GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   public TCDailySleepData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Fails class initialisation if the protobuf runtime present does not accept the code
      // version given in these arguments.
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCDailySleepData.class.getName());
      DEFAULT_INSTANCE = new TCDailySleepData();
      PARSER = new AbstractParser<TCDailySleepData>() {
          @Override
          public TCDailySleepData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
              // A fresh builder per call, so concurrent parses share no mutable state.
              Builder builder = TCDailySleepData.newBuilder();

              try {
                  builder.mergeFrom(input, extensionRegistry);
              } catch (InvalidProtocolBufferException e) {
                  // The partly filled builder is still built so the exception carries the fields
                  // read before the error.
                  throw e.setUnfinishedMessage(builder.buildPartial());
              } catch (UninitializedMessageException e) {
                  // Converted so callers see a single exception type, again with the partial
                  // message attached.
                  throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
              } catch (IOException e) {
                  // Other I/O errors are wrapped the same way.
                  throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
              }

              // buildPartial rather than build, so parsing never rejects a message for being
              // uninitialised.
              return builder.buildPartial();
          }
      };
   }

   public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCDailySleepDataOrBuilder {
        /**
         * Bit value 1 marks date as set; bit value 2 marks sleepData_ as a private ArrayList this
         * builder may change in place.
         */
        private int bitField0_;
        private int date_;
        private List<TCSleepData> sleepData_;
        /**
         * Null until nested builders are requested; once created, sleepData_ is nulled and this
         * holds the entries, so every list method branches on which one is non-null.
         */
        private RepeatedFieldBuilder<TCSleepData, TCSleepData.Builder, TCSleepDataOrBuilder> sleepDataBuilder_;

       public static final Descriptors.Descriptor getDescriptor() {
          return TcSleep.internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepData_descriptor;
       }

        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
          return TcSleep.internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepData_fieldAccessorTable.ensureFieldAccessorsInitialized(TCDailySleepData.class, Builder.class);
       }

       private Builder() {
          this.sleepData_ = Collections.emptyList();
       }

       private Builder(AbstractMessage.BuilderParent parent) {
          super(parent);
          this.sleepData_ = Collections.emptyList();
       }

        /**
         * The field builder, if present, is kept and emptied while sleepData_ is nulled, because
         * the field builder remains the owner of the entries. -3 is ~2, so the final mask clears
         * only the mutable-list bit.
         */
        public Builder clear() {
          super.clear();
          this.bitField0_ = 0;
          this.date_ = 0;
          if (this.sleepDataBuilder_ == null) {
             this.sleepData_ = Collections.emptyList();
          } else {
             this.sleepData_ = null;
             this.sleepDataBuilder_.clear();
          }

          this.bitField0_ &= -3;
          return this;
       }

        public Descriptors.Descriptor getDescriptorForType() {
          return TcSleep.internal_static_com_transsion_elrador_watch_plugin_model_TCDailySleepData_descriptor;
       }

        public TCDailySleepData getDefaultInstanceForType() {
          return TCDailySleepData.getDefaultInstance();
       }

        /**
         * Cannot throw in practice, since isInitialized is always true for this message.
         */
        public TCDailySleepData build() {
          TCDailySleepData result = this.buildPartial();
          if (!result.isInitialized()) {
             throw newUninitializedMessageException(result);
          } else {
             return result;
          }
       }

        /**
         * Repeated fields are handed over first; buildPartialRepeatedFields has already cleared
         * bit 2, so buildPartial0 runs only when date was set, and an unset date leaves the
         * constructor's 0.
         */
        public TCDailySleepData buildPartial() {
          TCDailySleepData result = new TCDailySleepData(this);
          this.buildPartialRepeatedFields(result);
          if (this.bitField0_ != 0) {
             this.buildPartial0(result);
          }

          this.onBuilt();
          return result;
       }

       /**
        * A privately owned list is wrapped unmodifiable and bit 2 cleared, so later builder edits
        * copy it first instead of changing the built message.
        */
       private void buildPartialRepeatedFields(TCDailySleepData result) {
          if (this.sleepDataBuilder_ == null) {
             if ((this.bitField0_ & 2) != 0) {
                this.sleepData_ = Collections.unmodifiableList(this.sleepData_);
                this.bitField0_ &= -3;
             }

             result.sleepData_ = this.sleepData_;
          } else {
             result.sleepData_ = this.sleepDataBuilder_.build();
          }

       }

       private void buildPartial0(TCDailySleepData result) {
          int from_bitField0_ = this.bitField0_;
          if ((from_bitField0_ & 1) != 0) {
             result.date_ = this.date_;
          }

       }

        /**
         * Generic messages of another type go through the reflective, field-by-field merge in the
         * superclass.
         */
        public Builder mergeFrom(Message other) {
          if (other instanceof TCDailySleepData) {
             return this.mergeFrom((TCDailySleepData)other);
          } else {
             super.mergeFrom(other);
             return this;
          }
       }

        /**
         * Merging the default instance is a no-op; a non-zero date replaces this one, and entries
         * are appended after the existing ones.
         */
        public Builder mergeFrom(TCDailySleepData other) {
          if (other == TCDailySleepData.getDefaultInstance()) {
             return this;
          } else {
             if (other.getDate() != 0) {
                this.setDate(other.getDate());
             }

             if (this.sleepDataBuilder_ == null) {
                if (!other.sleepData_.isEmpty()) {
                   // An empty list adopts the other message's list without copying; clearing bit 2
                   // makes the next write copy it first in ensureSleepDataIsMutable.
                   if (this.sleepData_.isEmpty()) {
                      this.sleepData_ = other.sleepData_;
                      this.bitField0_ &= -3;
                   } else {
                      this.ensureSleepDataIsMutable();
                      this.sleepData_.addAll(other.sleepData_);
                   }

                   this.onChanged();
                }
             } else if (!other.sleepData_.isEmpty()) {
                // An empty field builder is discarded so the incoming list can be shared the same
                // way; it is recreated at once only when alwaysUseFieldBuilders is set.
                if (this.sleepDataBuilder_.isEmpty()) {
                   this.sleepDataBuilder_.dispose();
                   this.sleepDataBuilder_ = null;
                   this.sleepData_ = other.sleepData_;
                   this.bitField0_ &= -3;
                   this.sleepDataBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? this.internalGetSleepDataFieldBuilder() : null;
                } else {
                   this.sleepDataBuilder_.addAllMessages(other.sleepData_);
                }
             }

             this.mergeUnknownFields(other.getUnknownFields());
             this.onChanged();
             return this;
          }
       }

        public final boolean isInitialized() {
          return true;
       }

        /**
         * A null registry is rejected up front. Each tag packs (field number << 3) | wire type: 8
         * is field 1 as a varint, 18 is field 2 as a length-delimited message, and 0 means end of
         * input.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          if (extensionRegistry == null) {
             throw new NullPointerException();
          } else {
             try {
                boolean done = false;

                while(!done) {
                   int tag = input.readTag();
                   switch (tag) {
                      case 0:
                         done = true;
                         break;
                      case 8:
                         // A repeated date field overwrites the earlier value, so the last one
                         // read wins.
                         this.date_ = input.readInt32();
                         this.bitField0_ |= 1;
                         break;
                      case 18:
                         // Each field-2 record appends one entry, so entries accumulate in wire
                         // order.
                         TCSleepData m = (TCSleepData)input.readMessage(TCSleepData.parser(), extensionRegistry);
                         if (this.sleepDataBuilder_ == null) {
                            this.ensureSleepDataIsMutable();
                            this.sleepData_.add(m);
                         } else {
                            this.sleepDataBuilder_.addMessage(m);
                         }
                         break;
                      default:
                         // Unrecognised fields are stored for re-serialisation; a false return, as
                         // for an end-group tag, stops the loop.
                         if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                         }
                   }
                }
             } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException when the protocol error only wrapped one.
                throw e.unwrapIOException();
             } finally {
                // Runs even when parsing fails, so a parent is notified of the fields already
                // merged.
                this.onChanged();
             }

             return this;
          }
       }

       /**
        * Copy-on-write: the list may be Collections.emptyList or a list shared with another
        * message, so the first write copies it into an ArrayList and bit 2 prevents further
        * copies.
        */
       private void ensureSleepDataIsMutable() {
          if ((this.bitField0_ & 2) == 0) {
             this.sleepData_ = new ArrayList<>(this.sleepData_);
             this.bitField0_ |= 2;
          }

       }

        public int getDate() {
          return this.date_;
       }

        /**
         * Setting 0 still marks bit 1, but the built message then holds 0, which writeTo treats as
         * absent.
         */
        public Builder setDate(int value) {
          this.date_ = value;
          this.bitField0_ |= 1;
          this.onChanged();
          return this;
       }

        public Builder clearDate() {
          // -2 is ~1, so only the date bit is cleared.
          this.bitField0_ &= -2;
          this.date_ = 0;
          this.onChanged();
          return this;
       }

        public List<TCSleepData> getSleepDataList() {
          // Wrapped unmodifiable so callers cannot change the list without going through the bit 2
          // bookkeeping.
          return this.sleepDataBuilder_ == null ? Collections.unmodifiableList(this.sleepData_) : this.sleepDataBuilder_.getMessageList();
       }

        public int getSleepDataCount() {
          return this.sleepDataBuilder_ == null ? this.sleepData_.size() : this.sleepDataBuilder_.getCount();
       }

        public TCSleepData getSleepData(int index) {
          return this.sleepDataBuilder_ == null ? (TCSleepData)this.sleepData_.get(index) : (TCSleepData)this.sleepDataBuilder_.getMessage(index);
       }

        /**
         * In list mode a null value is rejected before any copy is made; an index outside 0 to
         * count minus one throws from the list.
         */
        public Builder setSleepData(int index, TCSleepData value) {
          if (this.sleepDataBuilder_ == null) {
             if (value == null) {
                throw new NullPointerException();
             }

             this.ensureSleepDataIsMutable();
             this.sleepData_.set(index, value);
             this.onChanged();
          } else {
             this.sleepDataBuilder_.setMessage(index, value);
          }

          return this;
       }

        /**
         * The value is built at this call, so later changes to builderForValue are not reflected
         * here.
         */
        public Builder setSleepData(int index, TCSleepData.Builder builderForValue) {
          if (this.sleepDataBuilder_ == null) {
             this.ensureSleepDataIsMutable();
             this.sleepData_.set(index, builderForValue.build());
             this.onChanged();
          } else {
             this.sleepDataBuilder_.setMessage(index, builderForValue.build());
          }

          return this;
       }

        public Builder addSleepData(TCSleepData value) {
          if (this.sleepDataBuilder_ == null) {
             if (value == null) {
                throw new NullPointerException();
             }

             this.ensureSleepDataIsMutable();
             this.sleepData_.add(value);
             this.onChanged();
          } else {
             this.sleepDataBuilder_.addMessage(value);
          }

          return this;
       }

        /**
         * Inserts at index and shifts later entries right; an index equal to the count appends.
         */
        public Builder addSleepData(int index, TCSleepData value) {
          if (this.sleepDataBuilder_ == null) {
             if (value == null) {
                throw new NullPointerException();
             }

             this.ensureSleepDataIsMutable();
             this.sleepData_.add(index, value);
             this.onChanged();
          } else {
             this.sleepDataBuilder_.addMessage(index, value);
          }

          return this;
       }

        public Builder addSleepData(TCSleepData.Builder builderForValue) {
          if (this.sleepDataBuilder_ == null) {
             this.ensureSleepDataIsMutable();
             this.sleepData_.add(builderForValue.build());
             this.onChanged();
          } else {
             this.sleepDataBuilder_.addMessage(builderForValue.build());
          }

          return this;
       }

        public Builder addSleepData(int index, TCSleepData.Builder builderForValue) {
          if (this.sleepDataBuilder_ == null) {
             this.ensureSleepDataIsMutable();
             this.sleepData_.add(index, builderForValue.build());
             this.onChanged();
          } else {
             this.sleepDataBuilder_.addMessage(index, builderForValue.build());
          }

          return this;
       }

        /**
         * Appends every element in iteration order after the existing entries.
         */
        public Builder addAllSleepData(Iterable<? extends TCSleepData> values) {
          if (this.sleepDataBuilder_ == null) {
             this.ensureSleepDataIsMutable();
             AbstractMessageLite.Builder.addAll(values, this.sleepData_);
             this.onChanged();
          } else {
             this.sleepDataBuilder_.addAllMessages(values);
          }

          return this;
       }

        /**
         * List mode swaps in the shared empty list and clears bit 2 instead of emptying in place,
         * because the old list may also belong to a built message.
         */
        public Builder clearSleepData() {
          if (this.sleepDataBuilder_ == null) {
             this.sleepData_ = Collections.emptyList();
             this.bitField0_ &= -3;
             this.onChanged();
          } else {
             this.sleepDataBuilder_.clear();
          }

          return this;
       }

        /**
         * Later entries shift left by one; an out-of-range index throws from the list.
         */
        public Builder removeSleepData(int index) {
          if (this.sleepDataBuilder_ == null) {
             this.ensureSleepDataIsMutable();
             this.sleepData_.remove(index);
             this.onChanged();
          } else {
             this.sleepDataBuilder_.remove(index);
          }

          return this;
       }

        /**
         * Switches the builder to field-builder mode; edits made through the returned builder show
         * up in this builder's list and in later builds.
         */
        public TCSleepData.Builder getSleepDataBuilder(int index) {
          return (TCSleepData.Builder)this.internalGetSleepDataFieldBuilder().getBuilder(index);
       }

        public TCSleepDataOrBuilder getSleepDataOrBuilder(int index) {
          return this.sleepDataBuilder_ == null ? (TCSleepDataOrBuilder)this.sleepData_.get(index) : (TCSleepDataOrBuilder)this.sleepDataBuilder_.getMessageOrBuilder(index);
       }

        public List<? extends TCSleepDataOrBuilder> getSleepDataOrBuilderList() {
          return this.sleepDataBuilder_ != null ? this.sleepDataBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.sleepData_);
       }

        /**
         * Appends an empty TCSleepData builder at the end and returns it for the caller to fill.
         */
        public TCSleepData.Builder addSleepDataBuilder() {
          return (TCSleepData.Builder)this.internalGetSleepDataFieldBuilder().addBuilder(TCSleepData.getDefaultInstance());
       }

        public TCSleepData.Builder addSleepDataBuilder(int index) {
          return (TCSleepData.Builder)this.internalGetSleepDataFieldBuilder().addBuilder(index, TCSleepData.getDefaultInstance());
       }

        public List<TCSleepData.Builder> getSleepDataBuilderList() {
          return this.internalGetSleepDataFieldBuilder().getBuilderList();
       }

       /**
        * Hands over the current list together with whether it is privately owned (bit 2), then
        * nulls sleepData_ so no path reads the stale list afterwards.
        */
       private RepeatedFieldBuilder<TCSleepData, TCSleepData.Builder, TCSleepDataOrBuilder> internalGetSleepDataFieldBuilder() {
          if (this.sleepDataBuilder_ == null) {
             this.sleepDataBuilder_ = new RepeatedFieldBuilder<>(this.sleepData_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
             this.sleepData_ = null;
          }

          return this.sleepDataBuilder_;
       }

    }
}
