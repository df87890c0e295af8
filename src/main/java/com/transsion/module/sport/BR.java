package com.transsion.module.sport;

/**
 * The sport module's data-binding field ids. Its bindings use only the id for "the whole value
 * changed", which is 0 as in every data-binding module (the sport mapper's "_all").
 */
public class BR {
  public static final int _all = 0;
}
