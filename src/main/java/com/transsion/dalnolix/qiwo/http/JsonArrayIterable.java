package com.transsion.dalnolix.qiwo.http;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the objects of a JSONArray in order, so a server list can be read with a for-each loop.
 * An entry that is not a JSON object comes back as null.
 */
public class JsonArrayIterable implements Iterable<JSONObject> {

    private final JSONArray array;

    public JsonArrayIterable(JSONArray array) {
        this.array = array;
    }

    @Override
    public Iterator<JSONObject> iterator() {
        return new Iterator<JSONObject>() {
            private int index = 0;

            @Override
            public boolean hasNext() {
                return index < array.length();
            }

            @Override
            public JSONObject next() {
                if (!hasNext()) throw new NoSuchElementException();
                return array.optJSONObject(index++);
            }
        };
    }
}
