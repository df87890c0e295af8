package com.transsion.iotservice.lifecycle

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder for Kotlin coroutine-based client and server APIs for lifecycle._LifecycleService.
 */
public object _LifecycleServiceGrpcKt {
  /**
   * This must match the name in the service descriptor, or calls will not reach the server's
   * method.
   */
  public const val SERVICE_NAME: String = "lifecycle._LifecycleService"

  /**
   * Reads the descriptor from _LifecycleServiceGrpc, so the stub and the server bind the same
   * method definition.
   */
  public
      val
      sendPackageNameMethod:
      MethodDescriptor<PackageNameRequest, PackageNameReply>
    @JvmStatic
    get() = _LifecycleServiceGrpc.getSendPackageNameMethod()

  @JvmStatic
  public
      val
      serviceDescriptor:
      ServiceDescriptor
    get() = _LifecycleServiceGrpc.getServiceDescriptor()

  /**
   * A stub for issuing RPCs to a(n) lifecycle._LifecycleService service as suspending coroutines.
   */
  @StubFor(_LifecycleServiceGrpc::class)
  public class _LifecycleServiceCoroutineStub
  /**
   * Java callers get a one-argument constructor that uses CallOptions.DEFAULT.
   */
  @JvmOverloads
  constructor(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) :
      AbstractCoroutineStub<_LifecycleServiceCoroutineStub>(channel, callOptions) {
    // The stub's with-options calls use this to make copies, so it must return this same stub
    // type.
    override fun build(channel: Channel, callOptions: CallOptions):
        _LifecycleServiceCoroutineStub = _LifecycleServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to use this.
     *
     * @return The single response from the server.
     */
    public suspend fun sendPackageName(request: PackageNameRequest, headers: Metadata = Metadata()):
        PackageNameReply = unaryRpc(
      channel,
      _LifecycleServiceGrpc.getSendPackageNameMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the lifecycle._LifecycleService service based on Kotlin coroutines.
   */
  public abstract class _LifecycleServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext) :
      AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Without an override, a client gets a StatusException with status UNIMPLEMENTED instead of a
     * reply.
     */
    public open suspend fun sendPackageName(request: PackageNameRequest): PackageNameReply =
        throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method lifecycle._LifecycleService.sendPackageName is unimplemented"))

    /**
     * The method reference dispatches to a subclass override, and each call runs in the context
     * given to the constructor.
     */
    override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(_LifecycleServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context,
      _LifecycleServiceGrpc.getSendPackageNameMethod(),
      ::sendPackageName
    )).build()
  }
}
