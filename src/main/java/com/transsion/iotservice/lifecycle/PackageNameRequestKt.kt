/*
 * Builds PackageNameRequest protobuf messages through a Kotlin DSL. The top-level function wraps a
 * new builder, and copy wraps the receiver's toBuilder. Either way, Dsl is created with _create,
 * the caller's block runs against it, and _build produces the message. The one string field is
 * read and written straight through the wrapped builder, which holds all state.
 */
package com.transsion.iotservice.lifecycle

@kotlin.jvm.JvmName("-initializepackageNameRequest")
public inline fun PackageNameRequest(block: PackageNameRequestKt.Dsl.() -> kotlin.Unit): PackageNameRequest =
  PackageNameRequestKt.Dsl._create(PackageNameRequest.newBuilder()).apply { block() }._build()
public object PackageNameRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.transsion.iotservice.lifecycle.PackageNameRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.transsion.iotservice.lifecycle.PackageNameRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * This is internal but PublishedApi so the inlined bodies of the public functions can reach
     * it, and JvmSynthetic hides it from Java callers.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.transsion.iotservice.lifecycle.PackageNameRequest = _builder.build()

    public var packageNameRequest: kotlin.String
      @JvmName("getPackageNameRequest")
      get() = _builder.getPackageNameRequest()
      @JvmName("setPackageNameRequest")
      set(value) {
        _builder.setPackageNameRequest(value)
      }
    public fun clearPackageNameRequest() {
      _builder.clearPackageNameRequest()
    }
  }
}
@kotlin.jvm.JvmSynthetic
public inline fun com.transsion.iotservice.lifecycle.PackageNameRequest.copy(block: com.transsion.iotservice.lifecycle.PackageNameRequestKt.Dsl.() -> kotlin.Unit): com.transsion.iotservice.lifecycle.PackageNameRequest =
  com.transsion.iotservice.lifecycle.PackageNameRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
