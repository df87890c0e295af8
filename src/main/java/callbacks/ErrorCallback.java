package callbacks;

import com.os.transsion.geo.trans_flutter_lib_maps.errors.ErrorCodes;

/**
 * Receives the error a location client reports instead of a position.
 */
public interface ErrorCallback {
    void onError(ErrorCodes errorCode);
}
