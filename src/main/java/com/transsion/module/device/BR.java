package com.transsion.module.device;

/**
 * The device module's data-binding field ids. Only the id for "the whole value changed" is used
 * by its bindings; it is 0 as in every data-binding module.
 */
public class BR {
  public static final int _all = 0;
}
