/*
 * Protobuf-lite message with no fields. The static block builds and registers one immutable
 * DEFAULT_INSTANCE. Every parseFrom, parseDelimitedFrom and newBuilder overload delegates through
 * that instance to GeneratedMessageLite. The runtime reaches type-specific behavior through
 * dynamicMethod. The parser is created lazily on the first GET_PARSER request and cached in a
 * volatile field.
 */
package com.transsion.iotservice.iotcard.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 *3. Empty响应
 * </pre>
 *
 * Protobuf type {@code Empty}
 */
public final class Empty extends
        GeneratedMessageLite<Empty,
                Empty.Builder> implements
        // @@protoc_insertion_point(message_implements:Empty)
        EmptyOrBuilder {
  /**
   * The constructor is private, so instances come only from the static block, dynamicMethod or
   * parsing.
   */
  private Empty() {
  }

  /**
   * Each parseFrom overload hands the input and the default instance to GeneratedMessageLite,
   * which throws InvalidProtocolBufferException on malformed bytes. Since Empty declares no
   * fields, well-formed input parses, and any fields it holds are kept as unknown fields.
   */
  public static Empty parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static Empty parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Empty parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static Empty parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Empty parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static Empty parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Stream variants declare IOException, which covers read failures as well as malformed data.
   */
  public static Empty parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }

  public static Empty parseFrom(InputStream input,
                                       ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Delimited parsing reads a varint length prefix first, so several messages can share one
   * stream. It returns null when the stream is already at its end.
   */
  public static Empty parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Empty parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Empty parseFrom(CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Empty parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The plain builder starts from the default instance. The prototype overload starts from the
   * given message instead.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Empty prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   *3. Empty响应
   * </pre>
   *
   * Protobuf type {@code Empty}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  Empty, Empty.Builder> implements
          // @@protoc_insertion_point(builder_implements:Empty)
     EmptyOrBuilder {
    // Construct using com.transsion.iotservice.iotcard.proto.Empty.newBuilder()
    private Builder() {
      // Passing DEFAULT_INSTANCE lets the base builder create the message it fills and builds.
      super(DEFAULT_INSTANCE);
    }

    // @@protoc_insertion_point(builder_scope:Empty)
  }
  /**
   * The protobuf-lite runtime calls this single entry point for type-specific work, and each case
   * returns what that operation expects.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Returns a fresh mutable instance that the runtime fills during parsing or building.
        return new Empty();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        // No field objects are passed because the message declares no fields.
        Object[] objects = null;
        String info =
                        "\0\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking reads the volatile PARSER once and locks the class only when it
        // is null. It then checks again under the lock, so concurrent first callers still share a
        // single parser.
        Parser<Empty> parser = PARSER;
        if (parser == null) {
          synchronized (Empty.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<Empty>(
                              DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Returning 1 reports the message as initialized, since with no required fields there is
        // nothing to check.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        // There is nothing to memoize, so the call only returns null.
        return null;
      }
    }
    // Any MethodToInvoke not handled by a case above ends here.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:Empty)
  private static final Empty DEFAULT_INSTANCE;
  static {
    // This runs once at class load, before any parse or builder call can use DEFAULT_INSTANCE.
    Empty defaultInstance = new Empty();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    // Registration lets the runtime look up this default instance by class.
    GeneratedMessageLite.registerDefaultInstance(
      Empty.class, defaultInstance);
  }

  public static Empty getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile ensures a parser published by one thread is seen fully built by others.
   */
  private static volatile Parser<Empty> PARSER;

  /**
   * This goes through getParserForType, which reaches the GET_PARSER case in dynamicMethod.
   */
  public static Parser<Empty> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

// @@protoc_insertion_point(class_scope:Empty)
