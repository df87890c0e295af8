/*
 * Factory callback: each get() call yields a distinct lock object, returned as Object.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Supplies a new {@link ReentrantReadWriteLock}. */
public final class D_2 implements Supplier {
  @Override
  public final Object get() {
    // Nothing is cached, so separate calls never share a lock.
    return new ReentrantReadWriteLock();
  }
}
