package com.transsion.iotcardsdk;

import com.transsion.iotservice.iotcard.proto.Empty;

import io.grpc.StatusRuntimeException;

/**
 * All three callbacks are empty, so stream errors are never surfaced.
 */
public final class EmptyRequestObserver implements io.grpc.stub.j_2<Empty> {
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
