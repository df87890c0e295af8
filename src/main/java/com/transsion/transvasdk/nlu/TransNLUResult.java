/*
 * Pairs a Gson JSON result from language understanding with a flag telling whether it came from
 * the online path. Both fields are final, but getNLUResult returns the same mutable JsonObject, so
 * changes made by a caller are seen by every holder.
 */
package com.transsion.transvasdk.nlu;

import com.google.gson.JsonObject;

public class TransNLUResult {
    private final boolean isOnline;
    private final JsonObject jsonObject;

    public TransNLUResult(JsonObject jsonObject, boolean isOnline) {
        this.jsonObject = jsonObject;
        this.isOnline = isOnline;
    }

    public JsonObject getNLUResult() {
        return jsonObject;
    }

    public boolean isOnline() {
        return isOnline;
    }

    @Override
    public String toString() {
        return "TransNLUResult{" +
                "isOnline=" + isOnline +
                ", jsonObject=" + jsonObject +
                '}';
    }
}
