/*
 * Interface constants: implicitly public, static and final, and built once when the interface
 * initializes.
 */
package oid.registry.primary;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidTable {
    ASN1ObjectIdentifier keyAlgOid = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    ASN1ObjectIdentifier paramOid = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
