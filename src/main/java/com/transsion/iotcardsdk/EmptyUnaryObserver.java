/*
 * gRPC StreamObserver for Empty messages. Its onNext, onError and onCompleted bodies are empty, so
 * any outcome is ignored.
 */
package com.transsion.iotcardsdk;

import com.transsion.iotservice.iotcard.proto.Empty;

import io.grpc.StatusRuntimeException;

public final class EmptyUnaryObserver implements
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
