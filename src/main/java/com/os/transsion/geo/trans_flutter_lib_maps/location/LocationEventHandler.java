package com.os.transsion.geo.trans_flutter_lib_maps.location;

/**
 * Declares no methods, so implementing it imposes no obligations.
 */
public interface LocationEventHandler {
}
