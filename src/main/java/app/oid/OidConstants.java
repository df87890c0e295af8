package app.oid;

import der.AttributeKey;

public interface OidConstants {
    /**
     * A field in an interface is implicitly public, static and final.
     */
    AttributeKey cardOid = new AttributeKey("1.2.250.1.223.101.256.1");
}
