/*
 * gRPC StreamObserver for Empty messages. Each callback has an empty body, so values, errors and
 * completion are discarded.
 */
package com.transsion.iotcardsdk;

import com.transsion.iotservice.iotcard.proto.Empty;

import io.grpc.StatusRuntimeException;

public final class EmptyRequestObserver implements io.grpc.stub.StreamObserver<Empty> {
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
