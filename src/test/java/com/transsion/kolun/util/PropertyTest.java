/*
 * Round-trips Property, a named key-value store with an optional change listener, through its byte
 * form. One test saves values and turns the store into bytes that differ from its plain JSON text,
 * then loads those bytes into a second store. The other test shows that a refused load leaves the
 * earlier values in place.
 */
package com.transsion.kolun.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Kolun's key-value store: kept as encrypted JSON bytes and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class PropertyTest {

    @Test
    public void encryptedBytesLoadBackIntoAnotherStore() {
        List<String> changes = new ArrayList<>();
        Property saved = new Property("steps", (p, key, value) -> changes.add(key + "=" + value));
        saved.set("goal", "8000");
        saved.set("goal", "8000");
        saved.set("unit", "km");

        byte[] bytes = saved.covertToBytes();
        Property loaded = new Property("steps");

        // The bytes are not the store's JSON text in UTF-8, which is how the test sees that they
        // are encoded.
        assertNotEquals(saved.toJSONObject().toString(), new String(bytes, StandardCharsets.UTF_8));
        assertTrue(loaded.loadFromBytes(bytes, true));
        // Values are stored as text; getInt parses "8000" into 8000, with 0 only as the fallback.
        assertEquals(8000, loaded.getInt("goal", 0));
        assertEquals("km", loaded.get("unit"));
        // The listener hears a key only when its value changes.
        assertEquals(List.of("goal=8000", "unit=km"), changes);
    }

    @Test
    public void aNonTextValueIsRefusedAndTheStoreKept() {
        Property property = new Property("steps");
        property.set("goal", "8000");

        // These bytes hold JSON whose goal is the number 1 rather than a string, and the load
        // returns false.
        boolean loaded = property.loadFromBytes("{\"goal\":1}".getBytes(StandardCharsets.UTF_8));

        assertFalse(loaded);
        assertEquals("8000", property.get("goal"));
    }
}
