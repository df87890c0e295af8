/*
 * Builds PackageNameReply protobuf messages through a Kotlin DSL. The top-level function starts
 * from an empty builder, and copy starts from an existing message's toBuilder. Both wrap that
 * builder in Dsl via _create, run the caller's block, then call _build. Dsl holds no state of its
 * own and forwards each read and write to the wrapped builder.
 */
package com.transsion.iotservice.lifecycle

@kotlin.jvm.JvmName("-initializepackageNameReply")
public inline fun PackageNameReply(block: PackageNameReplyKt.Dsl.() -> kotlin.Unit): PackageNameReply =
  PackageNameReplyKt.Dsl._create(PackageNameReply.newBuilder()).apply { block() }._build()
public object PackageNameReplyKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.transsion.iotservice.lifecycle.PackageNameReply.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline functions call this internal factory from inlined
       * caller code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.transsion.iotservice.lifecycle.PackageNameReply.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.transsion.iotservice.lifecycle.PackageNameReply = _builder.build()

    public var packageNameReply: kotlin.String
      @JvmName("getPackageNameReply")
      get() = _builder.getPackageNameReply()
      @JvmName("setPackageNameReply")
      set(value) {
        _builder.setPackageNameReply(value)
      }
    public fun clearPackageNameReply() {
      _builder.clearPackageNameReply()
    }
  }
}
/**
 * Fields the block does not set keep the receiver's values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.transsion.iotservice.lifecycle.PackageNameReply.copy(block: com.transsion.iotservice.lifecycle.PackageNameReplyKt.Dsl.() -> kotlin.Unit): com.transsion.iotservice.lifecycle.PackageNameReply =
  com.transsion.iotservice.lifecycle.PackageNameReplyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
