/*
 * Interface constants computed by static methods when the interface is initialized. ROOT_OID
 * becomes 1.3.6.1.4.1.11591.12.2, the value returned by initRootOid, and OIDS_REGISTERED becomes
 * true. Field initializers run in textual order, so initRootOid runs before initOids. Both
 * constants are implicitly public, static and final.
 */
package crypto.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidRegistry {
    /**
     * The value comes from a method call and is not a compile-time constant, so the first outside
     * read of ROOT_OID initializes the interface and runs both initializer methods.
     */
    ASN1ObjectIdentifier ROOT_OID = initRootOid();

    /**
     * Because this boolean also comes from a method call, reading it also initializes the
     * interface rather than being inlined by the compiler.
     */
    boolean OIDS_REGISTERED = initOids();

    /**
     * Always returns true. The keys built here are constructed and not stored. Only the last key
     * gets branch("1"), and initRootOid keeps only its final key.
     */
    public static boolean initOids() {
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.15").branch("1");
        return true;
    }

    /**
     * Each call returns a new object; only the field initializer above keeps one.
     */
    public static ASN1ObjectIdentifier initRootOid() {
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.3");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12");
        return new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
    }
}
