package descriptors;

import com.google.protobuf.Descriptors;

/**
 * The last step of a generated outer class's static block: once its file descriptor is built from
 * the serialized data, its features are resolved, after which the descriptor cannot change.
 */
public final class DescriptorRegistrar {
    private DescriptorRegistrar() {
    }

    public static void register(Descriptors.FileDescriptor descriptor) {
        descriptor.resolveAllFeaturesImmutable();
    }
}
