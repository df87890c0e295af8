package com.transsion.healthlife.view;

/**
 * Empty placeholder class.
 */
public final class ReservedViewJ {
}
