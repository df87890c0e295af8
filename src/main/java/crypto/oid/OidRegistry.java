package crypto.oid;

import identifiers.AttributeKey;

public interface OidRegistry {
    /**
     * Interface fields initialize in declaration order when the interface is first initialized, so
     * initRootOid runs before initOids, once each.
     */
    AttributeKey ROOT_OID = initRootOid();

    boolean OIDS_REGISTERED = initOids();

    /**
     * Always returns true. The keys built here are constructed and not stored. Only the last key
     * gets withValue("1"), and initRootOid keeps only its final key.
     */
    public static boolean initOids() {
        new AttributeKey("1.3.6.1.4.1.11591.13");
        new AttributeKey("1.3.6.1.4.1.11591.13.2");
        new AttributeKey("1.3.6.1.4.1.11591.13.2.1");
        new AttributeKey("1.3.6.1.4.1.11591.13.2.2");
        new AttributeKey("1.3.6.1.4.1.11591.13.2.3");
        new AttributeKey("1.3.6.1.4.1.11591.13.2.4");
        new AttributeKey("1.3.6.1.4.1.11591.13.2.21");
        new AttributeKey("1.3.6.1.4.1.11591.13.2.22");
        new AttributeKey("1.3.6.1.4.1.11591.13.2.23");
        new AttributeKey("1.3.6.1.4.1.11591.13.2.24");
        new AttributeKey("1.3.6.1.4.1.11591.13.2.41");
        new AttributeKey("1.3.6.1.4.1.11591.13.2.42");
        new AttributeKey("1.3.6.1.4.1.11591.13.2.43");
        new AttributeKey("1.3.6.1.4.1.11591.13.2.44");
        new AttributeKey("1.3.6.1.4.1.11591.14");
        new AttributeKey("1.3.6.1.4.1.11591.14.1");
        new AttributeKey("1.3.6.1.4.1.11591.15").withValue("1");
        return true;
    }

    public static AttributeKey initRootOid() {
        new AttributeKey("1.3.6.1.4.1.11591.1");
        new AttributeKey("1.3.6.1.4.1.11591.2");
        new AttributeKey("1.3.6.1.4.1.11591.2.1");
        new AttributeKey("1.3.6.1.4.1.11591.2.1.1");
        new AttributeKey("1.3.6.1.4.1.11591.3");
        new AttributeKey("1.3.6.1.4.1.11591.12");
        return new AttributeKey("1.3.6.1.4.1.11591.12.2");
    }
}
