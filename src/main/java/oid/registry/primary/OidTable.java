package oid.registry.primary;

import asn1.AttributeKey;

/**
 * Interface fields are implicitly public, static and final, so both keys are constants.
 */
public interface OidTable {
    AttributeKey keyAlgOid = new AttributeKey("0.4.0.127.0.15.1.1.13.0");
    AttributeKey paramOid = new AttributeKey("0.4.0.127.0.15.1.1.14.0");
}
