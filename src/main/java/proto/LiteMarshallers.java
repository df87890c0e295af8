package proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * The protobuf-lite marshallers the generated gRPC descriptors use: a message goes on the wire
 * as its serialized bytes and is read back with the parser of the message type's default instance.
 */
public final class LiteMarshallers {

    /** The registry handed to every parse; no extensions are registered. */
    public static final ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();

    private LiteMarshallers() {
    }

    public static final class DefaultInstanceMarshaller<T extends MessageLite>
            implements MethodDescriptor.PrototypeMarshaller<T> {
        private final T defaultInstance;

        public DefaultInstanceMarshaller(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T getMessagePrototype() {
            return defaultInstance;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<T> getMessageClass() {
            return (Class<T>) defaultInstance.getClass();
        }

        @Override
        public InputStream stream(T value) {
            return new ByteArrayInputStream(value.toByteArray());
        }

        @SuppressWarnings("unchecked")
        @Override
        public T parse(InputStream stream) {
            try {
                return (T) defaultInstance.getParserForType().parseFrom(stream, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw Status.INTERNAL.withDescription("Invalid protobuf byte sequence").withCause(e)
                        .asRuntimeException();
            }
        }
    }
}
