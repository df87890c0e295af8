/*
 * Maps each error to an upper-case code and an English sentence for the channel error. Both
 * switches send permissionDenied through default, so a constant added without its own case would
 * report as PERMISSION_DENIED.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.errors;

/**
 * Errors the location plug-in reports to Dart. toString gives the code sent as the channel
 * error's code, toDescription its message.
 */
public enum ErrorCodes {
    errorWhileAcquiringPosition,
    locationServicesDisabled,
    permissionDenied;

    /**
     * Because toString is overridden, concatenation and String.valueOf yield the code, e.g.
     * LOCATION_SERVICES_DISABLED. name() and valueOf(String) still use the Java name, e.g.
     * locationServicesDisabled.
     */
    @Override
    public String toString() {
        switch (this) {
            case errorWhileAcquiringPosition:
                return "ERROR_WHILE_ACQUIRING_POSITION";
            case locationServicesDisabled:
                return "LOCATION_SERVICES_DISABLED";
            case permissionDenied:
            default:
                return "PERMISSION_DENIED";
        }
    }

    public String toDescription() {
        switch (this) {
            case errorWhileAcquiringPosition:
                return "An unexpected error occurred while trying to acquire the device's position.";
            case locationServicesDisabled:
                return "Location services are disabled. To receive location updates the location services should be enabled.";
            case permissionDenied:
            default:
                return "User denied permissions to access the device's location.";
        }
    }
}
