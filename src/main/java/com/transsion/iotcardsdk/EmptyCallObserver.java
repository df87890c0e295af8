/*
 * gRPC StreamObserver for Empty messages. It ignores every value, every error and completion, so
 * results and failures are dropped.
 */
package com.transsion.iotcardsdk;

import com.transsion.iotservice.iotcard.proto.Empty;

import io.grpc.StatusRuntimeException;

public final class EmptyCallObserver implements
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
