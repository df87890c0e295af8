/*
 * Lists fetch outcomes, each paired with a fixed integer code in raw.
 */
package com.example.trans_flutter_service_remote_config

public enum class FetchStatus(public val raw: Int) {
  SUCCESS(0),
  NOCHANGE(1),
  FAILURE(2),
  THROTTLED(3);

  public companion object {

  }
}
