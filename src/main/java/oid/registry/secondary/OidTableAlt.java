package oid.registry.secondary;

import asn1.AttributeKey;

/**
 * Same two identifiers as OidTable, declared here as separate constant instances.
 */
public interface OidTableAlt {
    AttributeKey keyAlgOid = new AttributeKey("0.4.0.127.0.15.1.1.13.0");
    AttributeKey paramOid = new AttributeKey("0.4.0.127.0.15.1.1.14.0");
}
