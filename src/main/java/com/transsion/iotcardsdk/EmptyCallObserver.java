package com.transsion.iotcardsdk;

import com.transsion.iotservice.iotcard.proto.Empty;

import io.grpc.StatusRuntimeException;

/**
 * Every callback is discarded, errors included, so failures go unnoticed.
 */
public final class EmptyCallObserver implements
    io.grpc.stub.j_2<Empty> {
  @Override
  public void onNext(Empty value) {
  }
  @Override
  public void a(@ij.r_2 StatusRuntimeException t) {
  }
  @Override
  public void onCompleted() {
  }
}
