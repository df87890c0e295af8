/*
 * Defines the gRPC client stubs and the server binding for one unary call, sendPackageName, which
 * takes a PackageNameRequest and returns a PackageNameReply. Client and server share one
 * MethodDescriptor, built lazily by getSendPackageNameMethod, whose marshallers work from the
 * request and reply default instances. Clients reach that descriptor through the async, blocking
 * or future stub. Servers pass an AsyncService to bindService, which wraps it in MethodHandlers so
 * that each incoming call is routed by a numeric method id. getServiceDescriptor lists the same
 * descriptor, so both sides agree on the full method name built from SERVICE_NAME.
 */
package com.transsion.iotservice.lifecycle;

import app.annotation.MethodAnnotation;
import app.annotation.TypeAnnotation;
import proto.LiteMarshallers;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

@TypeAnnotation
public final class _LifecycleServiceGrpc {

  private _LifecycleServiceGrpc() {}

  /**
   * Client and server must use the same value, because gRPC matches calls by the full method name,
   * which is this prefix, a slash and the method, e.g.
   * lifecycle._LifecycleService/sendPackageName.
   */
  public static final String SERVICE_NAME = "lifecycle._LifecycleService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<PackageNameRequest,
      PackageNameReply> getSendPackageNameMethod;

  @MethodAnnotation
  public static MethodDescriptor<PackageNameRequest,
      PackageNameReply> getSendPackageNameMethod() {
    // The local copy means the volatile field is read only once when the descriptor already
    // exists.
    MethodDescriptor<PackageNameRequest, PackageNameReply> getSendPackageNameMethod;
    if ((getSendPackageNameMethod = _LifecycleServiceGrpc.getSendPackageNameMethod) == null) {
      // Double-checked locking: the second read inside the lock stops two threads that both saw
      // null from each building a descriptor.
      synchronized (_LifecycleServiceGrpc.class) {
        if ((getSendPackageNameMethod = _LifecycleServiceGrpc.getSendPackageNameMethod) == null) {
          // reads the marshaller helper's shared extension registry; the value itself is unused
          ExtensionRegistryLite extensionRegistry = LiteMarshallers.extensionRegistry;
          // The volatile field is written only after build() returns, so other threads see either
          // null or a complete descriptor.
          _LifecycleServiceGrpc.getSendPackageNameMethod = getSendPackageNameMethod =
              MethodDescriptor.<PackageNameRequest, PackageNameReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "sendPackageName"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(new LiteMarshallers.DefaultInstanceMarshaller<>(
                  PackageNameRequest.getDefaultInstance()))
              .setResponseMarshaller(new LiteMarshallers.DefaultInstanceMarshaller<>(
                  PackageNameReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendPackageNameMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static _LifecycleServiceStub newStub(Channel channel) {
    // The base class's static newStub needs this factory to call the private constructor. Later
    // option changes go through build() on the stub itself instead.
    AbstractStub.StubFactory<_LifecycleServiceStub> factory =
      new AbstractStub.StubFactory<_LifecycleServiceStub>() {
        @Override
        public _LifecycleServiceStub newStub(Channel channel, CallOptions callOptions) {
          return new _LifecycleServiceStub(channel, callOptions);
        }
      };
    return AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static _LifecycleServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Same factory pattern as newStub, here producing the blocking stub.
    AbstractStub.StubFactory<_LifecycleServiceBlockingStub> factory =
      new AbstractStub.StubFactory<_LifecycleServiceBlockingStub>() {
        @Override
        public _LifecycleServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new _LifecycleServiceBlockingStub(channel, callOptions);
        }
      };
    return AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static _LifecycleServiceFutureStub newFutureStub(
      Channel channel) {
    // Same factory pattern, here producing the future stub.
    AbstractStub.StubFactory<_LifecycleServiceFutureStub> factory =
      new AbstractStub.StubFactory<_LifecycleServiceFutureStub>() {
        @Override
        public _LifecycleServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new _LifecycleServiceFutureStub(channel, callOptions);
        }
      };
    return AbstractFutureStub.newStub(factory, channel);
  }

  /**
   * Servers extend this class and override sendPackageName. bindService is final, so every
   * subclass registers through the shared static bindService.
   */
  public static abstract class _LifecycleServiceImplBase implements BindableService, AsyncService {

    @Override
    public final ServerServiceDefinition bindService() {
      return _LifecycleServiceGrpc.bindService(this);
    }
  }

  public interface AsyncService {

    /**
     * <pre>
     * 根据接收到的包名进行生命周期
     * </pre>
     */
    default void sendPackageName(PackageNameRequest request,
        StreamObserver<PackageNameReply> responseObserver) {
      // Without an override, the caller receives an UNIMPLEMENTED status rather than a call that
      // is left open.
      ServerCalls.asyncUnimplementedUnaryCall(getSendPackageNameMethod(), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service _LifecycleService.
   */
  public static final class _LifecycleServiceStub
      extends AbstractAsyncStub<_LifecycleServiceStub> {
    private _LifecycleServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base stub calls this whenever call options change, e.g. withDeadline, and gets a new
     * stub on the same channel.
     */
    @Override
    public _LifecycleServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new _LifecycleServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * 根据接收到的包名进行生命周期
     * </pre>
     */
    public void sendPackageName(PackageNameRequest request,
        StreamObserver<PackageNameReply> responseObserver) {
      // Each invocation creates a new ClientCall. The reply or the error arrives on
      // responseObserver, not as a return value.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendPackageNameMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service _LifecycleService.
   */
  public static final class _LifecycleServiceBlockingStub
      extends AbstractBlockingStub<_LifecycleServiceBlockingStub> {
    private _LifecycleServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public _LifecycleServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new _LifecycleServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 根据接收到的包名进行生命周期
     * </pre>
     */
    public PackageNameReply sendPackageName(PackageNameRequest request) {
      // Blocks the calling thread until the reply arrives. A failed call is thrown as a
      // StatusRuntimeException.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSendPackageNameMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service _LifecycleService.
   */
  public static final class _LifecycleServiceFutureStub
      extends AbstractFutureStub<_LifecycleServiceFutureStub> {
    private _LifecycleServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public _LifecycleServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new _LifecycleServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 根据接收到的包名进行生命周期
     * </pre>
     */
    public ListenableFuture<PackageNameReply> sendPackageName(
        PackageNameRequest request) {
      // Returns at once. The future completes with the reply or fails with the call's status.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendPackageNameMethod(), getCallOptions()), request);
    }
  }

  /**
   * MethodHandlers switches on this id, so its value must match the cases in both invoke methods.
   */
  private static final int METHODID_SEND_PACKAGE_NAME = 0;

  /**
   * The class implements all four ServerCalls shapes, but only the unary invoke has a working
   * case. bindService wraps it with asyncUnaryCall.
   */
  public static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    /**
     * The methodId chooses which serviceImpl method this handler calls. The pairing is fixed when
     * bindService builds the handler.
     */
    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SEND_PACKAGE_NAME:
          // These casts are unchecked. They hold because bindService pairs this id with the
          // descriptor typed PackageNameRequest to PackageNameReply.
          serviceImpl.sendPackageName((PackageNameRequest) request,
              (StreamObserver<PackageNameReply>) responseObserver);
          break;
        default:
          // This is reached only if a handler was built with an id that has no case here.
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // The service has no streaming method, so every id falls to the default and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  public static final ServerServiceDefinition bindService(AsyncService service) {
    // The handler is registered under the same descriptor the stubs use, inside the service
    // descriptor from getServiceDescriptor. If these differ, calls find no matching method.
    return ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getSendPackageNameMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<PackageNameRequest, PackageNameReply>(
              service, METHODID_SEND_PACKAGE_NAME)))
        .build();
  }

  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked lazy initialization as getSendPackageNameMethod. The result lists
   * the single method, which keeps it consistent with bindService.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (_LifecycleServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSendPackageNameMethod())
              .build();
        }
      }
    }
    return result;
  }
}
