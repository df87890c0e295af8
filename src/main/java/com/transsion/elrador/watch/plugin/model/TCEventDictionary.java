/*
 * Holds an immutable record of two maps, string keys to string values under field 1 and int32 keys
 * to string values under field 2, plus an optional nested TCResponseStatus under field 100, and
 * moves it to and from the protobuf wire format. Values are gathered in the nested Builder, whose
 * presence bits drive buildPartial; buildPartial hands its map fields to the new message and
 * freezes them, and the Builder copies a frozen map before its next write. Static parseFrom calls
 * go through PARSER, which feeds a fresh Builder through its tag loop. writeTo and
 * getSerializedSize walk the same three fields in field-number order, and descriptors and
 * reflection tables are read from TcAthenaTrack.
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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.MapFieldReflectionAccessor;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class TCEventDictionary extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCEventDictionary)
    TCEventDictionaryOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    // Checks, when the class loads, that the protobuf runtime accepts the major, minor and patch
    // level given here for this class; a rejection surfaces as an exception during class
    // initialization, before any message can be built.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCEventDictionary.class.getName());
  }
  // Use TCEventDictionary.newBuilder() to construct.
  private TCEventDictionary(GeneratedMessage.Builder<?> builder) {
    // Called by Builder.buildPartial; the superclass takes over the builder's unknown fields, and
    // buildPartial0 fills in the field values afterwards.
    super(builder);
  }
  /**
   * Backs DEFAULT_INSTANCE: both maps stay null and read as empty, and no presence bit is set.
   */
  private TCEventDictionary() {
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  public MapFieldReflectionAccessor internalGetMapFieldReflection(
      int number) {
    // Reflection reaches a map field by its number through this switch; 1 and 2 are the only map
    // fields, so any other number, including 100 for the message field, is rejected with a
    // RuntimeException.
    switch (number) {
      case 1:
        return internalGetCommonParameterMap();
      case 2:
        return internalGetEventKeyMap();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Returns the shared accessor table after making sure it is bound to this class and its
    // Builder; the binding happens once, and later calls return the same table.
    return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TCEventDictionary.class, Builder.class);
  }

  /**
   * Presence bits of the built message: only 0x1 is used, meaning ResponseStatus was set. The two
   * maps need no bit because an empty map is their absent state.
   */
  private int bitField0_;
  public static final int COMMONPARAMETERMAP_FIELD_NUMBER = 1;
  /**
   * Holds the entry prototype for field 1, with empty-string key and value defaults; it supplies
   * the empty map view, the entry parser and the entry builder used for sizing and writing.
   */
  public static final class CommonParameterMapDefaultEntryHolder {
    static final MapEntry<String, String> defaultEntry =
        MapEntry.newDefaultInstance(
            TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_CommonParameterMapEntry_descriptor,
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.STRING,
            "");

    private CommonParameterMapDefaultEntryHolder() {
    }
  }
  @SuppressWarnings("serial")
  private MapField<String, String> commonParameterMap_;
  private MapField<String, String>
  internalGetCommonParameterMap() {
    // A null field reads as an empty map, so the getters never return null, even on
    // DEFAULT_INSTANCE.
    if (commonParameterMap_ == null) {
      return MapField.emptyMapField(
          CommonParameterMapDefaultEntryHolder.defaultEntry);
    }
    return commonParameterMap_;
  }
  public int getCommonParameterMapCount() {
    return internalGetCommonParameterMap().getMap().size();
  }
  /**
   * <pre>
   * 共有事件参数
   * map<string, string> CommonParameterMap = 1;
   * </pre>
   */
  @Override
  public boolean containsCommonParameterMap(
      String key) {
    // Null keys are refused up front with a named NullPointerException instead of being passed to
    // the map lookup.
    if (key == null) { throw new NullPointerException("map key"); }
    return internalGetCommonParameterMap().getMap().containsKey(key);
  }
  /**
   * Use {@link #getCommonParameterMapMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getCommonParameterMap() {
    return getCommonParameterMapMap();
  }
  /**
   * <pre>
   * 共有事件参数
   * map<string, string> CommonParameterMap = 1;
   * </pre>
   */
  @Override
  public Map<String, String> getCommonParameterMapMap() {
    return internalGetCommonParameterMap().getMap();
  }
  /**
   * <pre>
   * 共有事件参数
   * map<string, string> CommonParameterMap = 1;
   * </pre>
   */
  @Override
  public String getCommonParameterMapOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException("map key"); }
    Map<String, String> map =
        internalGetCommonParameterMap().getMap();
    // Returns defaultValue only when the key is absent; e.g. with {"a":"x"}, key "a" gives "x",
    // while key "b" with default "d" gives "d".
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * 共有事件参数
   * map<string, string> CommonParameterMap = 1;
   * </pre>
   */
  @Override
  public String getCommonParameterMapOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    Map<String, String> map =
        internalGetCommonParameterMap().getMap();
    // Absence is reported as an IllegalArgumentException with no message, not as a null return.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int EVENTKEYMAP_FIELD_NUMBER = 2;
  public static final class EventKeyMapDefaultEntryHolder {
    static final MapEntry<Integer, String> defaultEntry =
        MapEntry.newDefaultInstance(
            TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_EventKeyMapEntry_descriptor,
            WireFormat.FieldType.INT32,
            0,
            WireFormat.FieldType.STRING,
            "");

    private EventKeyMapDefaultEntryHolder() {
    }
  }
  @SuppressWarnings("serial")
  private MapField<Integer, String> eventKeyMap_;
  private MapField<Integer, String>
  internalGetEventKeyMap() {
    if (eventKeyMap_ == null) {
      return MapField.emptyMapField(
          EventKeyMapDefaultEntryHolder.defaultEntry);
    }
    return eventKeyMap_;
  }
  public int getEventKeyMapCount() {
    return internalGetEventKeyMap().getMap().size();
  }
  /**
   * <pre>
   * 必须是整数
   * map<int32, string> EventKeyMap = 2;
   * </pre>
   */
  @Override
  public boolean containsEventKeyMap(
      int key) {
    
    // Primitive int keys cannot be null, so unlike the string-keyed map there is no null check;
    // the key is boxed for the lookup.
    return internalGetEventKeyMap().getMap().containsKey(key);
  }
  /**
   * Use {@link #getEventKeyMapMap()} instead.
   */
  @Override
  @Deprecated
  public Map<Integer, String> getEventKeyMap() {
    return getEventKeyMapMap();
  }
  /**
   * <pre>
   * 必须是整数
   * map<int32, string> EventKeyMap = 2;
   * </pre>
   */
  @Override
  public Map<Integer, String> getEventKeyMapMap() {
    return internalGetEventKeyMap().getMap();
  }
  /**
   * <pre>
   * 必须是整数
   * map<int32, string> EventKeyMap = 2;
   * </pre>
   */
  @Override
  public String getEventKeyMapOrDefault(
      int key,
      String defaultValue) {
    
    Map<Integer, String> map = internalGetEventKeyMap().getMap();
    // E.g. with {7:"open"}, key 7 returns "open" and key 8 returns defaultValue.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * 必须是整数
   * map<int32, string> EventKeyMap = 2;
   * </pre>
   */
  @Override
  public String getEventKeyMapOrThrow(
      int key) {
    
    Map<Integer, String> map = internalGetEventKeyMap().getMap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
  /**
   * Null until set; getResponseStatus substitutes the shared default instance, so callers must
   * test presence with hasResponseStatus, not with a null check.
   */
  private TCResponseStatus responseStatus_;
  /**
   * <pre>
   ** 远程调用执行结果 *
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus ResponseStatus = 100;</code>
   * @return Whether the responseStatus field is set.
   */
  @Override
  public boolean hasResponseStatus() {
    // Reads bit 0x1 of the message's own bit field, which buildPartial0 sets from the builder's
    // bit 0x4.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   ** 远程调用执行结果 *
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus ResponseStatus = 100;</code>
   * @return The responseStatus.
   */
  @Override
  public TCResponseStatus getResponseStatus() {
    return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
  }
  /**
   * <pre>
   ** 远程调用执行结果 *
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus ResponseStatus = 100;</code>
   */
  @Override
  public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
    // A built message has no nested builder, so the stored message itself serves as the OrBuilder
    // view.
    return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
  }

  /**
   * Caches the initialization check: -1 means not yet computed, 1 means initialized, 0 means not
   * initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the check records 1 and succeeds.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in number order: each entry of field 1 as its own length-delimited entry
    // message, then each entry of field 2, then field 100 if present, then any unknown fields kept
    // from parsing.
    GeneratedMessage
      .serializeStringMapTo(
        output,
        internalGetCommonParameterMap(),
        CommonParameterMapDefaultEntryHolder.defaultEntry,
        1);
    GeneratedMessage
      .serializeIntegerMapTo(
        output,
        internalGetEventKeyMap(),
        EventKeyMapDefaultEntryHolder.defaultEntry,
        2);
    // Presence is decided by the bit, not by comparing with the default, so a status explicitly
    // set to the empty default is still written.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(100, getResponseStatus());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the superclass; because the message is immutable, the first
    // computed size is reused by later calls.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (Map.Entry<String, String> entry
         : internalGetCommonParameterMap().getMap().entrySet()) {
      // Each entry is sized by building a real entry message. E.g. key "a" with value "b" forms a
      // 6-byte entry (tag, length and one byte for each of the two strings), and
      // computeMessageSize adds one tag byte and one length byte, giving 8.
      com.google.protobuf.MapEntry<String, String>
      commonParameterMap__ = CommonParameterMapDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(1, commonParameterMap__);
    }
    for (Map.Entry<Integer, String> entry
         : internalGetEventKeyMap().getMap().entrySet()) {
      // E.g. key 7 with value "x" makes a 5-byte entry (tag and varint 7 for the key, then tag,
      // length and one byte for the value), which adds 7 bytes once its tag and length are
      // counted.
      com.google.protobuf.MapEntry<Integer, String>
      eventKeyMap__ = EventKeyMapDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(2, eventKeyMap__);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      // Field 100 costs a two-byte tag, since 100<<3|2 = 802 is above 127 and needs two varint
      // bytes.
      size += CodedOutputStream.computeMessageSize(100, getResponseStatus());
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
    // Objects of another type are left to the superclass comparison, which works through
    // descriptors.
    if (!(obj instanceof TCEventDictionary)) {
      return super.equals(obj);
    }
    TCEventDictionary other = (TCEventDictionary) obj;

    // Maps compare by contents, so two messages whose entries were inserted in a different order
    // are still equal.
    if (!internalGetCommonParameterMap().equals(
        other.internalGetCommonParameterMap())) return false;
    if (!internalGetEventKeyMap().equals(
        other.internalGetEventKeyMap())) return false;
    // Presence must match before values are compared, so an unset status and an explicitly set
    // default status make two messages unequal.
    if (hasResponseStatus() != other.hasResponseStatus()) return false;
    if (hasResponseStatus()) {
      if (!getResponseStatus()
          .equals(other.getResponseStatus())) return false;
    }
    // Unknown fields kept from parsing also count, so messages that differ only in unrecognized
    // data are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that happens to come out as 0 is simply recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each present field as its number followed by its value, using
    // fixed multipliers. Empty maps and an unset status are skipped; e.g. with only a status set,
    // the hash is 29*(53*(37*(19*41+d)+100)+s)+u for the descriptor, status and unknown-field
    // hashes d, s and u.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (!internalGetCommonParameterMap().getMap().isEmpty()) {
      hash = (37 * hash) + COMMONPARAMETERMAP_FIELD_NUMBER;
      hash = (53 * hash) + internalGetCommonParameterMap().hashCode();
    }
    if (!internalGetEventKeyMap().getMap().isEmpty()) {
      hash = (37 * hash) + EVENTKEYMAP_FIELD_NUMBER;
      hash = (53 * hash) + internalGetEventKeyMap().hashCode();
    }
    if (hasResponseStatus()) {
      hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
      hash = (53 * hash) + getResponseStatus().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static TCEventDictionary parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each byte-source overload delegates to PARSER, which throws InvalidProtocolBufferException
    // on malformed input and attaches whatever was read before the failure.
    return PARSER.parseFrom(data);
  }
  public static TCEventDictionary parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCEventDictionary parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCEventDictionary parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCEventDictionary parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCEventDictionary parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCEventDictionary parseFrom(InputStream input)
      throws IOException {
    // The InputStream overloads go through parseWithIOException, so an I/O failure reaches the
    // caller as an IOException instead of being wrapped as a parse error.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TCEventDictionary parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static TCEventDictionary parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then parses only that many bytes, so several messages can
    // be read one after another from one stream; it returns null when the stream is already at its
    // end.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static TCEventDictionary parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TCEventDictionary parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TCEventDictionary parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TCEventDictionary prototype) {
    // Copies the prototype's fields into a fresh builder through mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so it gets a bare Builder; any other message is
    // merged into a new builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // The parent is told of later changes, so an enclosing builder can refresh its cached copy of
    // this message.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCEventDictionary}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCEventDictionary)
      TCEventDictionaryOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    public MapFieldReflectionAccessor internalGetMapFieldReflection(
        int number) {
      switch (number) {
        case 1:
          return internalGetCommonParameterMap();
        case 2:
          return internalGetEventKeyMap();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    @Override
    public MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
        int number) {
      // Unlike internalGetMapFieldReflection, this returns the writable map, creating it or
      // copying a frozen one first, and it marks the field present.
      switch (number) {
        case 1:
          return internalGetMutableCommonParameterMap();
        case 2:
          return internalGetMutableEventKeyMap();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TCEventDictionary.class, Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCEventDictionary.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library flag is on, the nested status builder is created right away instead of on
      // first demand.
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        internalGetResponseStatusFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field and presence bit; a nested status builder is disposed so that it stops
      // forwarding changes to this builder.
      super.clear();
      bitField0_ = 0;
      // Clearing goes through the mutable accessor, so a map already shared with a built message
      // is copied instead of having the message's frozen map emptied.
      internalGetMutableCommonParameterMap().clear();
      internalGetMutableEventKeyMap().clear();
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
      return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_descriptor;
    }

    @Override
    public TCEventDictionary getDefaultInstanceForType() {
      return TCEventDictionary.getDefaultInstance();
    }

    @Override
    public TCEventDictionary build() {
      // The message has no required fields, so the check passes and build behaves like
      // buildPartial.
      TCEventDictionary result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TCEventDictionary buildPartial() {
      // The constructor takes the unknown fields, and buildPartial0 runs only when some bit is
      // set, so an untouched builder yields a message with null maps and no status.
      TCEventDictionary result = new TCEventDictionary(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      // Marks this builder clean for its parent's change tracking.
      onBuilt();
      return result;
    }

    private void buildPartial0(TCEventDictionary result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // The message takes the builder's MapField itself, not a copy, and freezes it; the builder
        // copies it before its next write through internalGetMutableCommonParameterMap, so the
        // built message does not change afterwards.
        result.commonParameterMap_ = internalGetCommonParameterMap();
        result.commonParameterMap_.makeImmutable();
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.eventKeyMap_ = internalGetEventKeyMap();
        result.eventKeyMap_.makeImmutable();
      }
      int to_bitField0_ = 0;
      // Builder bit 0x4 becomes message bit 0x1; e.g. builder bits 0x5 (CommonParameterMap and
      // status) give the message the bits 0x1.
      if (((from_bitField0_ & 0x00000004) != 0)) {
        // Once a nested builder exists it holds the current value, since
        // internalGetResponseStatusFieldBuilder sets responseStatus_ to null when it takes over.
        result.responseStatus_ = responseStatusBuilder_ == null
            ? responseStatus_
            : responseStatusBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Messages of another type fall back to the superclass merge, which copies fields through
      // descriptors.
      if (other instanceof TCEventDictionary) {
        return mergeFrom((TCEventDictionary)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TCEventDictionary other) {
      // Merging the shared default instance does nothing and returns before any bit is set.
      if (other == TCEventDictionary.getDefaultInstance()) return this;
      // Entries from other overwrite entries with the same key. Both bits are set even when
      // other's maps are empty, so buildPartial then hands the message an empty map.
      internalGetMutableCommonParameterMap().mergeFrom(
          other.internalGetCommonParameterMap());
      bitField0_ |= 0x00000001;
      internalGetMutableEventKeyMap().mergeFrom(
          other.internalGetEventKeyMap());
      bitField0_ |= 0x00000002;
      // When both sides have a status it is merged rather than replaced; see mergeResponseStatus.
      if (other.hasResponseStatus()) {
        mergeResponseStatus(other.getResponseStatus());
      }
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
      // A null registry is refused before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left by three, ORed with wire type 2 for
          // length-delimited data: 1<<3|2 = 10, 2<<3|2 = 18 and 100<<3|2 = 802. readTag returns 0
          // at the end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              com.google.protobuf.MapEntry<String, String>
              commonParameterMap__ = input.readMessage(
                  CommonParameterMapDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              // A key that appears again in the input replaces the earlier value, so the last
              // entry wins.
              internalGetMutableCommonParameterMap().getMutableMap()
                  .put(commonParameterMap__.getKey(), commonParameterMap__.getValue());
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              com.google.protobuf.MapEntry<Integer, String>
              eventKeyMap__ = input.readMessage(
                  EventKeyMapDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              internalGetMutableEventKeyMap().getMutableMap()
                  .put(eventKeyMap__.getKey(), eventKeyMap__.getValue());
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 802: {
              // The status is parsed straight into the nested builder, so a second field-100
              // occurrence merges into the first instead of replacing it.
              input.readMessage(
                  internalGetResponseStatusFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000004;
              break;
            } // case 802
            default: {
              // Unrecognized tags are kept as unknown fields; false comes back only for an
              // end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Unwraps an IOException carried inside the parse exception, so real I/O errors reach the
        // caller as IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs on success and on failure alike, so a parent builder is told about whatever fields
        // were read before an error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder presence bits: 0x1 for CommonParameterMap, 0x2 for EventKeyMap and 0x4 for
     * ResponseStatus. buildPartial0 uses the first two to decide whether to hand the maps over and
     * maps the third onto the message's bit 0x1.
     */
    private int bitField0_;

    private MapField<String, String> commonParameterMap_;
    private MapField<String, String>
    internalGetCommonParameterMap() {
      if (commonParameterMap_ == null) {
        return MapField.emptyMapField(
            CommonParameterMapDefaultEntryHolder.defaultEntry);
      }
      return commonParameterMap_;
    }
    private MapField<String, String>
    internalGetMutableCommonParameterMap() {
      // The map is created lazily on the first write.
      if (commonParameterMap_ == null) {
        commonParameterMap_ = MapField.newMapField(
            CommonParameterMapDefaultEntryHolder.defaultEntry);
      }
      // A map frozen by buildPartial is still shared with a built message, so it is copied before
      // any write; e.g. a build followed by a put leaves the earlier message's map unchanged.
      if (!commonParameterMap_.isMutable()) {
        commonParameterMap_ = commonParameterMap_.copy();
      }
      // Every call marks the field present and notifies the parent, even if the caller then only
      // reads the map.
      bitField0_ |= 0x00000001;
      onChanged();
      return commonParameterMap_;
    }
    public int getCommonParameterMapCount() {
      return internalGetCommonParameterMap().getMap().size();
    }
    /**
     * <pre>
     * 共有事件参数
     * map<string, string> CommonParameterMap = 1;
     * </pre>
     */
    @Override
    public boolean containsCommonParameterMap(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetCommonParameterMap().getMap().containsKey(key);
    }
    /**
     * Use {@link #getCommonParameterMapMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getCommonParameterMap() {
      return getCommonParameterMapMap();
    }
    /**
     * <pre>
     * 共有事件参数
     * map<string, string> CommonParameterMap = 1;
     * </pre>
     */
    @Override
    public Map<String, String> getCommonParameterMapMap() {
      return internalGetCommonParameterMap().getMap();
    }
    /**
     * <pre>
     * 共有事件参数
     * map<string, string> CommonParameterMap = 1;
     * </pre>
     */
    @Override
    public String getCommonParameterMapOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      Map<String, String> map =
          internalGetCommonParameterMap().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * 共有事件参数
     * map<string, string> CommonParameterMap = 1;
     * </pre>
     */
    @Override
    public String getCommonParameterMapOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      Map<String, String> map =
          internalGetCommonParameterMap().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearCommonParameterMap() {
      bitField0_ = (bitField0_ & ~0x00000001);
      internalGetMutableCommonParameterMap().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <pre>
     * 共有事件参数
     * map<string, string> CommonParameterMap = 1;
     * </pre>
     */
    public Builder removeCommonParameterMap(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      // Removing an absent key leaves the entries unchanged, but the mutable accessor still marks
      // the field present.
      internalGetMutableCommonParameterMap().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public Map<String, String>
    getMutableCommonParameterMap() {
      // The returned map is live: changes to it go straight into this builder's map.
      bitField0_ |= 0x00000001;
      return internalGetMutableCommonParameterMap().getMutableMap();
    }
    /**
     * <pre>
     * 共有事件参数
     * map<string, string> CommonParameterMap = 1;
     * </pre>
     */
    public Builder putCommonParameterMap(
        String key,
        String value) {
      // Both key and value must be non-null; a put on an existing key replaces its value.
      if (key == null) { throw new NullPointerException("map key"); }
      if (value == null) { throw new NullPointerException("map value"); }
      internalGetMutableCommonParameterMap().getMutableMap()
          .put(key, value);
      bitField0_ |= 0x00000001;
      return this;
    }
    /**
     * <pre>
     * 共有事件参数
     * map<string, string> CommonParameterMap = 1;
     * </pre>
     */
    public Builder putAllCommonParameterMap(
        Map<String, String> values) {
      // Entries in values overwrite existing keys.
      internalGetMutableCommonParameterMap().getMutableMap()
          .putAll(values);
      bitField0_ |= 0x00000001;
      return this;
    }

    private MapField<Integer, String> eventKeyMap_;
    private MapField<Integer, String>
    internalGetEventKeyMap() {
      if (eventKeyMap_ == null) {
        return MapField.emptyMapField(
            EventKeyMapDefaultEntryHolder.defaultEntry);
      }
      return eventKeyMap_;
    }
    private MapField<Integer, String>
    internalGetMutableEventKeyMap() {
      if (eventKeyMap_ == null) {
        // The map is created lazily, as for CommonParameterMap.
        eventKeyMap_ = MapField.newMapField(
            EventKeyMapDefaultEntryHolder.defaultEntry);
      }
      if (!eventKeyMap_.isMutable()) {
        // A map shared with a built message is copied first, so that message keeps its own
        // entries.
        eventKeyMap_ = eventKeyMap_.copy();
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return eventKeyMap_;
    }
    public int getEventKeyMapCount() {
      return internalGetEventKeyMap().getMap().size();
    }
    /**
     * <pre>
     * 必须是整数
     * map<int32, string> EventKeyMap = 2;
     * </pre>
     */
    @Override
    public boolean containsEventKeyMap(
        int key) {
      
      return internalGetEventKeyMap().getMap().containsKey(key);
    }
    /**
     * Use {@link #getEventKeyMapMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Integer, String> getEventKeyMap() {
      return getEventKeyMapMap();
    }
    /**
     * <pre>
     * 必须是整数
     * map<int32, string> EventKeyMap = 2;
     * </pre>
     */
    @Override
    public Map<Integer, String> getEventKeyMapMap() {
      return internalGetEventKeyMap().getMap();
    }
    /**
     * <pre>
     * 必须是整数
     * map<int32, string> EventKeyMap = 2;
     * </pre>
     */
    @Override
    public String getEventKeyMapOrDefault(
        int key,
        String defaultValue) {
      
      Map<Integer, String> map = internalGetEventKeyMap().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * 必须是整数
     * map<int32, string> EventKeyMap = 2;
     * </pre>
     */
    @Override
    public String getEventKeyMapOrThrow(
        int key) {
      
      Map<Integer, String> map = internalGetEventKeyMap().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearEventKeyMap() {
      bitField0_ = (bitField0_ & ~0x00000002);
      internalGetMutableEventKeyMap().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <pre>
     * 必须是整数
     * map<int32, string> EventKeyMap = 2;
     * </pre>
     */
    public Builder removeEventKeyMap(
        int key) {
      
      // Removing a missing key leaves the entries as they were.
      internalGetMutableEventKeyMap().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public Map<Integer, String>
    getMutableEventKeyMap() {
      bitField0_ |= 0x00000002;
      return internalGetMutableEventKeyMap().getMutableMap();
    }
    /**
     * <pre>
     * 必须是整数
     * map<int32, string> EventKeyMap = 2;
     * </pre>
     */
    public Builder putEventKeyMap(
        int key,
        String value) {
      
      // Only the value needs a null check, since the key is a primitive int.
      if (value == null) { throw new NullPointerException("map value"); }
      internalGetMutableEventKeyMap().getMutableMap()
          .put(key, value);
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * <pre>
     * 必须是整数
     * map<int32, string> EventKeyMap = 2;
     * </pre>
     */
    public Builder putAllEventKeyMap(
        Map<Integer, String> values) {
      internalGetMutableEventKeyMap().getMutableMap()
          .putAll(values);
      bitField0_ |= 0x00000002;
      return this;
    }

    private TCResponseStatus responseStatus_;
    /**
     * Created lazily; once it exists it holds the status instead of responseStatus_, and every
     * accessor checks it first.
     */
    private SingleFieldBuilder<
        TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
    /**
     * <pre>
     ** 远程调用执行结果 *
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus ResponseStatus = 100;</code>
     * @return Whether the responseStatus field is set.
     */
    @Override
    public boolean hasResponseStatus() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     ** 远程调用执行结果 *
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus ResponseStatus = 100;</code>
     * @return The responseStatus.
     */
    @Override
    public TCResponseStatus getResponseStatus() {
      if (responseStatusBuilder_ == null) {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
      } else {
        // The nested builder's current message reflects any edits made through
        // getResponseStatusBuilder.
        return responseStatusBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     ** 远程调用执行结果 *
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus ResponseStatus = 100;</code>
     */
    public Builder setResponseStatus(TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        // Without a nested builder the value is stored directly, and null is refused.
        if (value == null) {
          throw new NullPointerException();
        }
        responseStatus_ = value;
      } else {
        // With a nested builder, the new value is handed to it so that existing OrBuilder views
        // see the change.
        responseStatusBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <pre>
     ** 远程调用执行结果 *
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus ResponseStatus = 100;</code>
     */
    public Builder setResponseStatus(
        TCResponseStatus.Builder builderForValue) {
      if (responseStatusBuilder_ == null) {
        // The given builder is built at once, so later changes to builderForValue do not reach
        // this field.
        responseStatus_ = builderForValue.build();
      } else {
        responseStatusBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <pre>
     ** 远程调用执行结果 *
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus ResponseStatus = 100;</code>
     */
    public Builder mergeResponseStatus(TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        // Merges field by field only when a non-default status is already set; otherwise the
        // incoming value replaces it, e.g. merging into an unset field stores value itself.
        if (((bitField0_ & 0x00000004) != 0) &&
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
        bitField0_ |= 0x00000004;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     ** 远程调用执行结果 *
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus ResponseStatus = 100;</code>
     */
    public Builder clearResponseStatus() {
      // Clears the bit, drops the stored message and disposes any nested builder, so the field
      // reads as the default instance again.
      bitField0_ = (bitField0_ & ~0x00000004);
      responseStatus_ = null;
      if (responseStatusBuilder_ != null) {
        responseStatusBuilder_.dispose();
        responseStatusBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     ** 远程调用执行结果 *
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus ResponseStatus = 100;</code>
     */
    public TCResponseStatus.Builder getResponseStatusBuilder() {
      // Asking for the builder marks the field present even if nothing is then set on it, so an
      // empty status will be written.
      bitField0_ |= 0x00000004;
      onChanged();
      return internalGetResponseStatusFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     ** 远程调用执行结果 *
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus ResponseStatus = 100;</code>
     */
    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
      if (responseStatusBuilder_ != null) {
        // A nested builder, when present, supplies a live view that follows its edits.
        return responseStatusBuilder_.getMessageOrBuilder();
      } else {
        return responseStatus_ == null ?
            TCResponseStatus.getDefaultInstance() : responseStatus_;
      }
    }
    /**
     * <pre>
     ** 远程调用执行结果 *
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus ResponseStatus = 100;</code>
     */
    private SingleFieldBuilder<
        TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
      if (responseStatusBuilder_ == null) {
        // The first call moves the current status, or the default, into a SingleFieldBuilder with
        // this builder as its parent, and then clears responseStatus_, so from then on the
        // SingleFieldBuilder is the only holder.
        responseStatusBuilder_ = new SingleFieldBuilder<>(
                getResponseStatus(),
                getParentForChildren(),
                isClean());
        responseStatus_ = null;
      }
      return responseStatusBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCEventDictionary)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCEventDictionary)
  private static final TCEventDictionary DEFAULT_INSTANCE;
  static {
    // The default instance has null maps and no status; newBuilder and getDefaultInstance both
    // start from it.
    DEFAULT_INSTANCE = new TCEventDictionary();
  }

  public static TCEventDictionary getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TCEventDictionary>
      PARSER = new AbstractParser<TCEventDictionary>() {
    @Override
    public TCEventDictionary parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parses into a fresh builder and returns buildPartial without the initialization check; on
      // any failure the partly filled message is attached to the thrown exception.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // A missing-required-field error is reported as an InvalidProtocolBufferException, like
        // the other failures.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(
            builder.buildPartial());
      } catch (IOException e) {
        // Plain I/O errors are wrapped as well, because parsePartialFrom may only throw
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static Parser<TCEventDictionary> parser() {
    // The same stateless parser instance serves every caller.
    return PARSER;
  }

  @Override
  public Parser<TCEventDictionary> getParserForType() {
    return PARSER;
  }

  @Override
  public TCEventDictionary getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
