package com.os.transsion.geo.trans_flutter_lib_maps.location;

/**
 * Receives the result of the Google services availability check.
 */
public interface LocationEventHandler {
    void reportAvailability(String message, boolean isAvailable);
}
