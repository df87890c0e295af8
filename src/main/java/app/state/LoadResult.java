/*
 * Mutable holder for the outcome of loading auth info: a success flag, the loaded payload and an
 * error.
 */
package app.state;

import com.sifli.siflicore.error.SFError;

import responses.AuthInfo;

public final class LoadResult {
    public boolean success;
    public AuthInfo payload;
    public SFError error;

    public LoadResult(boolean success, AuthInfo payload, SFError error) {
        this.success = success;
        this.payload = payload;
        this.error = error;
    }

    /**
     * Leaves the fields at their defaults: false, null and null.
     */
    public LoadResult() {
    }
}
