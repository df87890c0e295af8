/*
 * Holds one shared ASN1ObjectIdentifier constant, created when the interface is initialized.
 */
package app.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants {
    ASN1ObjectIdentifier cardOid = new ASN1ObjectIdentifier("1.2.250.1.223.101.256.1");
}
