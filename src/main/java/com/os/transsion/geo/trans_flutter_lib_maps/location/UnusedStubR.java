/*
 * An empty final class whose declaration is its entire content.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

public final class UnusedStubR {
}
