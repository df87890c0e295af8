/*
 * Interface constants, implicitly public static final, created once at interface initialization.
 */
package oid.registry.secondary;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidTableAlt {
    ASN1ObjectIdentifier keyAlgOid = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    ASN1ObjectIdentifier paramOid = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
