package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

/** Supplies the value created by {@link Striped}. */
public final class C_2 implements Supplier {
  /**
   * Delegates to Striped.b(), and each get() call returns that result.
   */
  @Override
  public final Object get() {
    return Striped.b();
  }
}
