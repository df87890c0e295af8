/*
 * gRPC StreamObserver for Empty messages. All three callbacks do nothing, so stream values,
 * failures and completion go unhandled.
 */
package com.transsion.iotcardsdk;

import com.transsion.iotservice.iotcard.proto.Empty;

import io.grpc.StatusRuntimeException;

public final class EmptyStreamObserver implements
    io.grpc.stub.StreamObserver<Empty> {
  @Override
  public void onNext(Empty value) {
  }
  @Override
  public void onError(Throwable t) {
  }
  @Override
  public void onCompleted() {
  }
}
