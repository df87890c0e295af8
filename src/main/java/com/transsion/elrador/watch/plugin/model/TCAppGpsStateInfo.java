/*
 * Holds a protobuf message with two enum fields, a GPS request result and an error code, each kept
 * as its raw wire number. Builder collects values and records which ones were set in a bit mask,
 * and buildPartial copies only the marked fields into a new immutable message. The shared PARSER
 * drives Builder.mergeFrom over a CodedInputStream, and every static parseFrom overload goes
 * through it. writeTo and getSerializedSize skip fields that hold their default enum number and
 * cache the size. Unknown fields met while parsing are kept and written back out.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCAppGpsStateInfo}
 */
public final class TCAppGpsStateInfo extends GeneratedMessage implements TCAppGpsStateInfoOrBuilder {
	private static final long serialVersionUID = 0L;

	static {
		// Runs once at class load and makes loading fail if the protobuf runtime on the classpath
		// cannot serve code built against the version given here.
		RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4,
				/* minor= */ 31, /* patch= */ 1, /* suffix= */ "",
				/* publicEntryPoint= */ TCAppGpsStateInfo.class.getName());
	}

	/**
	 * Fields start at their zero initializers here and are filled afterwards by
	 * Builder.buildPartial0, only for the fields the builder marked as set.
	 */
	private TCAppGpsStateInfo(GeneratedMessage.Builder<?> builder) {
		super(builder);
	}

	/**
	 * Leaves both fields at 0, which is how DEFAULT_INSTANCE gets its all-default state.
	 */
	private TCAppGpsStateInfo() {
	}

	/**
	 * The same descriptor is mixed into hashCode, so messages of different types with equal field
	 * values still tend to hash apart.
	 */
	public static final Descriptors.Descriptor getDescriptor() {
		return TcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateInfo_descriptor;
	}

	@Override
	public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return TcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateInfo_fieldAccessorTable
				.ensureFieldAccessorsInitialized(TCAppGpsStateInfo.class, Builder.class);
	}

	public static final int GPSREQUESTRESULT_FIELD_NUMBER = 1;
	/**
	 * Kept as an int rather than the enum so that a number this side does not know survives a
	 * parse and re-serialize round trip.
	 */
	private int gpsRequestResult_ = 0;
	/**
	 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsResult gpsRequestResult = 1;</code>
	 *
	 * @return The enum numeric value on the wire for gpsRequestResult.
	 */
	@Override
	public int getGpsRequestResultValue() {
		return gpsRequestResult_;
	}

	/**
	 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsResult gpsRequestResult = 1;</code>
	 *
	 * @return The gpsRequestResult.
	 */
	@Override
	public TCRequestAppGpsResult getGpsRequestResult() {
		// forNumber returns null for a number outside the enum, which is mapped to UNRECOGNIZED.
		// For example, a wire value of 99 gives UNRECOGNIZED here while getGpsRequestResultValue
		// still returns 99.
		TCRequestAppGpsResult result = TCRequestAppGpsResult.forNumber(gpsRequestResult_);
		return result == null ? TCRequestAppGpsResult.UNRECOGNIZED : result;
	}

	public static final int ERRORCODE_FIELD_NUMBER = 2;
	private int errorCode_ = 0;
	/**
	 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsErrorCode errorCode = 2;</code>
	 *
	 * @return The enum numeric value on the wire for errorCode.
	 */
	@Override
	public int getErrorCodeValue() {
		return errorCode_;
	}

	/**
	 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsErrorCode errorCode = 2;</code>
	 *
	 * @return The errorCode.
	 */
	@Override
	public TCRequestAppGpsErrorCode getErrorCode() {
		// Same mapping as getGpsRequestResult: numbers with no enum constant come back as
		// UNRECOGNIZED, and the raw number stays available from getErrorCodeValue.
		TCRequestAppGpsErrorCode result = TCRequestAppGpsErrorCode.forNumber(errorCode_);
		return result == null ? TCRequestAppGpsErrorCode.UNRECOGNIZED : result;
	}

	/**
	 * Cache with -1 meaning not yet computed and 1 meaning initialized.
	 */
	private byte memoizedIsInitialized = -1;
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		// The message has no required fields, so the check always succeeds and the answer is
		// cached for later calls.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// A field equal to its default number is left off the wire, and a reader sees the same
		// default when it is absent. Any other number, including one the enum does not know, is
		// written as is.
		if (gpsRequestResult_ != TCRequestAppGpsResult.RESULT_GPS_UNKNOWN.getNumber()) {
			output.writeEnum(1, gpsRequestResult_);
		}
		if (errorCode_ != TCRequestAppGpsErrorCode.GPS_ERROR_UNKNOWN.getNumber()) {
			output.writeEnum(2, errorCode_);
		}
		// Unknown fields kept from parsing are appended after the known ones, so forwarding a
		// message does not drop data.
		getUnknownFields().writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		// memoizedSize starts at -1. The message cannot change after it is built, so the first
		// computed size stays valid.
		int size = memoizedSize;
		if (size != -1) return size;

		size = 0;
		if (gpsRequestResult_ != TCRequestAppGpsResult.RESULT_GPS_UNKNOWN.getNumber()) {
			size += CodedOutputStream.computeEnumSize(1, gpsRequestResult_);
		}
		if (errorCode_ != TCRequestAppGpsErrorCode.GPS_ERROR_UNKNOWN.getNumber()) {
			size += CodedOutputStream.computeEnumSize(2, errorCode_);
		}
		// Must count the same unknown fields that writeTo emits, or length-prefixed output would
		// carry a wrong length.
		size += getUnknownFields().getSerializedSize();
		memoizedSize = size;
		return size;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TCAppGpsStateInfo)) {
			// Any other type goes to the superclass comparison instead of returning false
			// outright.
			return super.equals(obj);
		}
		TCAppGpsStateInfo other = (TCAppGpsStateInfo) obj;

		if (gpsRequestResult_ != other.gpsRequestResult_) return false;
		if (errorCode_ != other.errorCode_) return false;
		// Unknown fields take part in equality, so two messages with equal known fields but
		// different leftover wire data are not equal.
		if (!getUnknownFields().equals(other.getUnknownFields())) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = memoizedHashCode;
		// 0 marks the hash as not yet computed, so a message whose hash works out to exactly 0 is
		// recomputed on each call.
		if (hash != 0) {
			return hash;
		}
		// Each step multiplies by a fixed prime, then adds the field number and value. For
		// example, gpsRequestResult 2 and errorCode 0 hash differently from gpsRequestResult 0 and
		// errorCode 2, because each value is mixed in at a different point.
		hash = 41;
		hash = (19 * hash) + getDescriptor().hashCode();
		hash = (37 * hash) + GPSREQUESTRESULT_FIELD_NUMBER;
		hash = (53 * hash) + gpsRequestResult_;
		hash = (37 * hash) + ERRORCODE_FIELD_NUMBER;
		hash = (53 * hash) + errorCode_;
		hash = (29 * hash) + getUnknownFields().hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	public static TCAppGpsStateInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static TCAppGpsStateInfo parseFrom(
			ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static TCAppGpsStateInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static TCAppGpsStateInfo parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static TCAppGpsStateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static TCAppGpsStateInfo parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static TCAppGpsStateInfo parseFrom(InputStream input) throws IOException {
		// The InputStream and CodedInputStream overloads let I/O failures of the stream surface as
		// IOException and do not wrap them as a protocol error.
		return GeneratedMessage.parseWithIOException(PARSER, input);
	}
	public static TCAppGpsStateInfo parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix first and then only that many bytes, so several messages can be
	 * read one after another from one stream.
	 */
	public static TCAppGpsStateInfo parseDelimitedFrom(InputStream input) throws IOException {
		return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
	}

	public static TCAppGpsStateInfo parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}
	public static TCAppGpsStateInfo parseFrom(CodedInputStream input) throws IOException {
		return GeneratedMessage.parseWithIOException(PARSER, input);
	}
	public static TCAppGpsStateInfo parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
	}

	@Override
	public Builder newBuilderForType() {
		return newBuilder();
	}
	public static Builder newBuilder() {
		// Starting from the default instance yields a fresh, empty Builder.
		return DEFAULT_INSTANCE.toBuilder();
	}
	public static Builder newBuilder(TCAppGpsStateInfo prototype) {
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}
	@Override
	public Builder toBuilder() {
		// The default instance skips the merge because it has nothing to copy.
		return this == DEFAULT_INSTANCE
				? new Builder() : new Builder().mergeFrom(this);
	}

	@Override
	public Builder newBuilderForType(
			AbstractMessage.BuilderParent parent) {
		// A builder with a parent reports its changes to that parent through onChanged.
		Builder builder = new Builder(parent);
		return builder;
	}
	/**
	 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCAppGpsStateInfo}
	 */
	public static final class Builder extends GeneratedMessage.Builder<Builder>
			implements TCAppGpsStateInfoOrBuilder {
		public static final Descriptors.Descriptor getDescriptor() {
			return TcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateInfo_descriptor;
		}

		@Override
		public GeneratedMessage.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return TcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateInfo_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							TCAppGpsStateInfo.class, Builder.class);
		}

		// Construct using com.transsion.elrador.watch.plugin.model.TCAppGpsStateInfo.newBuilder()
		private Builder() {

		}

		private Builder(BuilderParent parent) {
			super(parent);

		}
		public Builder clear() {
			super.clear();
			// Clearing the mask means a following buildPartial copies nothing and the result keeps
			// both fields at 0.
			bitField0_ = 0;
			gpsRequestResult_ = 0;
			errorCode_ = 0;
			return this;
		}

		public Descriptors.Descriptor getDescriptorForType() {
			return TcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateInfo_descriptor;
		}

		public TCAppGpsStateInfo getDefaultInstanceForType() {
			return TCAppGpsStateInfo.getDefaultInstance();
		}

		public TCAppGpsStateInfo build() {
			TCAppGpsStateInfo result = buildPartial();
			// Always passes for this type, but build keeps the check so it matches the contract of
			// other messages.
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		public TCAppGpsStateInfo buildPartial() {
			TCAppGpsStateInfo result = new TCAppGpsStateInfo(this);
			// With no bits set the copy is skipped, since the new message already holds zeros.
			if (bitField0_ != 0) { buildPartial0(result); }
			// Marks the builder as built and lets a parent builder know, where one is attached.
			onBuilt();
			return result;
		}

		private void buildPartial0(TCAppGpsStateInfo result) {
			int from_bitField0_ = bitField0_;
			// Bit 0x1 marks gpsRequestResult and bit 0x2 marks errorCode. For example, after only
			// setErrorCodeValue(3) the mask is 0x2, so the result gets errorCode 3 and
			// gpsRequestResult stays 0.
			if (((from_bitField0_ & 0x00000001) != 0)) {
				result.gpsRequestResult_ = gpsRequestResult_;
			}
			if (((from_bitField0_ & 0x00000002) != 0)) {
				result.errorCode_ = errorCode_;
			}
		}

		public Builder mergeFrom(Message other) {
			if (other instanceof TCAppGpsStateInfo) {
				return mergeFrom((TCAppGpsStateInfo)other);
			} else {
				// A message of another type is merged field by field by the superclass through the
				// descriptor.
				super.mergeFrom(other);
				return this;
			}
		}

		public Builder mergeFrom(TCAppGpsStateInfo other) {
			// Merging the default instance changes nothing, so it returns without touching the
			// mask or notifying the parent.
			if (other == TCAppGpsStateInfo.getDefaultInstance()) return this;
			// Only non-zero values overwrite. A builder holding errorCode 5 keeps 5 when merged
			// with a message whose errorCode is 0.
			if (other.gpsRequestResult_ != 0) {
				setGpsRequestResultValue(other.getGpsRequestResultValue());
			}
			if (other.errorCode_ != 0) {
				setErrorCodeValue(other.getErrorCodeValue());
			}
			// Unknown fields are merged, not replaced, so data from both sides is kept.
			this.mergeUnknownFields(other.getUnknownFields());
			onChanged();
			return this;
		}

		public final boolean isInitialized() {
			return true;
		}

		public Builder mergeFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			// A null registry is rejected before any input is consumed.
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			try {
				boolean done = false;
				while (!done) {
					// A tag packs the field number shifted left by three bits together with the
					// wire type. readTag returns 0 once the input is used up.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						// Field 1 with varint wire type, since 1 shifted left by 3 gives 8. A
						// repeated occurrence overwrites the earlier value, so the last one wins.
						case 8: {
							// readEnum returns the raw number without checking it against the
							// enum, so unknown values are kept.
							gpsRequestResult_ = input.readEnum();
							bitField0_ |= 0x00000001;
							break;
						} // case 8
						// Field 2 with varint wire type, since 2 shifted left by 3 gives 16.
						case 16: {
							errorCode_ = input.readEnum();
							bitField0_ |= 0x00000002;
							break;
						} // case 16
						default: {
							// Tags for other fields are kept in the unknown field set. false means
							// an end-group tag was reached, which ends this message.
							if (!super.parseUnknownField(input, extensionRegistry, tag)) {
								done = true; // was an endgroup tag
							}
							break;
						} // default:
					} // switch (tag)
				} // while (!done)
			} catch (InvalidProtocolBufferException e) {
				// Passes on an underlying IOException directly when the parse error wraps one.
				throw e.unwrapIOException();
			} finally {
				// Runs even when parsing fails, so a parent builder still hears about the fields
				// set before the failure.
				onChanged();
			} // finally
			return this;
		}
		/**
		 * Bit mask shared by the setters, clear methods, parser and buildPartial0. A set bit means
		 * the field must be copied into the built message.
		 */
		private int bitField0_;

		private int gpsRequestResult_ = 0;
		/**
		 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsResult gpsRequestResult = 1;</code>
		 *
		 * @return The enum numeric value on the wire for gpsRequestResult.
		 */
		@Override
		public int getGpsRequestResultValue() {
			return gpsRequestResult_;
		}
		/**
		 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsResult gpsRequestResult = 1;</code>
		 *
		 * @param value The enum numeric value on the wire for gpsRequestResult to set.
		 * @return This builder for chaining.
		 */
		public Builder setGpsRequestResultValue(int value) {
			// Accepts any int, including numbers with no enum constant. Those read back as
			// UNRECOGNIZED from getGpsRequestResult.
			gpsRequestResult_ = value;
			bitField0_ |= 0x00000001;
			onChanged();
			return this;
		}
		/**
		 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsResult gpsRequestResult = 1;</code>
		 *
		 * @return The gpsRequestResult.
		 */
		@Override
		public TCRequestAppGpsResult getGpsRequestResult() {
			TCRequestAppGpsResult result = TCRequestAppGpsResult.forNumber(gpsRequestResult_);
			return result == null ? TCRequestAppGpsResult.UNRECOGNIZED : result;
		}
		/**
		 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsResult gpsRequestResult = 1;</code>
		 *
		 * @param value The gpsRequestResult to set.
		 * @return This builder for chaining.
		 */
		public Builder setGpsRequestResult(TCRequestAppGpsResult value) {
			// Null is rejected before the mask or the field is touched, so a failed call leaves
			// the builder unchanged.
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000001;
			gpsRequestResult_ = value.getNumber();
			onChanged();
			return this;
		}
		/**
		 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsResult gpsRequestResult = 1;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearGpsRequestResult() {
			// Clears the field's bit and its value, so a following build leaves the field at its
			// default.
			bitField0_ = (bitField0_ & ~0x00000001);
			gpsRequestResult_ = 0;
			onChanged();
			return this;
		}

		private int errorCode_ = 0;
		/**
		 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsErrorCode errorCode = 2;</code>
		 *
		 * @return The enum numeric value on the wire for errorCode.
		 */
		@Override
		public int getErrorCodeValue() {
			return errorCode_;
		}
		/**
		 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsErrorCode errorCode = 2;</code>
		 *
		 * @param value The enum numeric value on the wire for errorCode to set.
		 * @return This builder for chaining.
		 */
		public Builder setErrorCodeValue(int value) {
			// Like setGpsRequestResultValue, any int is stored and marked with bit 0x2.
			errorCode_ = value;
			bitField0_ |= 0x00000002;
			onChanged();
			return this;
		}
		/**
		 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsErrorCode errorCode = 2;</code>
		 *
		 * @return The errorCode.
		 */
		@Override
		public TCRequestAppGpsErrorCode getErrorCode() {
			TCRequestAppGpsErrorCode result = TCRequestAppGpsErrorCode.forNumber(errorCode_);
			return result == null ? TCRequestAppGpsErrorCode.UNRECOGNIZED : result;
		}
		/**
		 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsErrorCode errorCode = 2;</code>
		 *
		 * @param value The errorCode to set.
		 * @return This builder for chaining.
		 */
		public Builder setErrorCode(TCRequestAppGpsErrorCode value) {
			// Rejects null before any state changes, matching setGpsRequestResult.
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000002;
			errorCode_ = value.getNumber();
			onChanged();
			return this;
		}
		/**
		 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsErrorCode errorCode = 2;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearErrorCode() {
			// Resets errorCode to 0 and drops its bit, so the built message uses the default.
			bitField0_ = (bitField0_ & ~0x00000002);
			errorCode_ = 0;
			onChanged();
			return this;
		}
	}

	private static final TCAppGpsStateInfo DEFAULT_INSTANCE;
	static {
		// Created before PARSER below is set up, and newBuilder and toBuilder rely on this
		// instance.
		DEFAULT_INSTANCE = new TCAppGpsStateInfo();
	}

	public static TCAppGpsStateInfo getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static final Parser<TCAppGpsStateInfo>
			PARSER = new AbstractParser<TCAppGpsStateInfo>() {
		@Override
		public TCAppGpsStateInfo parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// A new builder for each call keeps parses on different threads apart, since the
			// parser itself is shared.
			Builder builder = newBuilder();
			try {
				builder.mergeFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				// Every failure path attaches what was read so far, so callers can inspect the
				// partial message from the exception.
				throw e.setUnfinishedMessage(builder.buildPartial());
			} catch (UninitializedMessageException e) {
				throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e)
						.setUnfinishedMessage(builder.buildPartial());
			}
			// buildPartial is used and not build, so no initialization check runs. This type has
			// no required fields anyway.
			return builder.buildPartial();
		}
	};

	public static Parser<TCAppGpsStateInfo> parser() {
		return PARSER;
	}

	@Override
	public Parser<TCAppGpsStateInfo> getParserForType() {
		return PARSER;
	}

	public TCAppGpsStateInfo getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

}
