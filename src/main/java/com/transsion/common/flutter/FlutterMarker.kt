/*
 * Declares an empty interface with no members or behaviour of its own.
 */
package com.transsion.common.flutter

interface FlutterMarker {
}
