/*
 * Checked exception type carrying no fields or message of its own.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.errors;

public class PermissionUndefinedException extends Exception {}
