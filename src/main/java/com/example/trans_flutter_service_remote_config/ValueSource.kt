/*
 * Lists where a config value came from, each with a fixed integer raw code.
 */
package com.example.trans_flutter_service_remote_config

public enum class ValueSource(public val raw: Int) {
  REMOTE(0),
  DEFAULTVALUE(1),
  STATICVALUE(2),
  CACHE(3);

  public companion object {

  }
}
