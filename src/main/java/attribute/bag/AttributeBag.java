/*
 * Stores key/value attributes in a Hashtable, with a parallel Vector that lists each key once in
 * insertion order, and moves them through Java object streams. writeAttributes encodes every pair,
 * in key order, into one byte array with BagOutputStream. When there are no keys, it writes an
 * empty Hashtable followed by an empty Vector instead. readAttributes tells the two forms apart by
 * the type of the first object it reads. Both fields are public and must stay in step;
 * setBagAttribute keeps each table key listed exactly once in keys.
 */
package attribute.bag;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import attributes.BagAttributes;

import asn1.AttributeKey;
import asn1.AttributeValue;
import asn1.BagInputStream;
import asn1.BagOutputStream;

public final class AttributeBag implements BagAttributes {
    public Hashtable attributes = new Hashtable();
    /**
     * Insertion-ordered key list. writeAttributes walks this list rather than the table, so a key
     * in the table but missing here is not written.
     */
    public Vector keys = new Vector();

    public final void readAttributes(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        Object stored = objectInputStream.readObject();
        // A Hashtable first object is the form writeAttributes produces for an empty bag. It is
        // followed by a Vector, and both replace the current fields outright.
        if (!(stored instanceof Hashtable)) {
            BagInputStream bagInputStream = new BagInputStream((byte[]) stored);
            // Decoded pairs are added through setBagAttribute on top of whatever the bag already
            // holds, so existing entries stay unless a key repeats. The loop ends only when the
            // stream yields a null key.
            while (true) {
                AttributeKey attributeKey = (AttributeKey) bagInputStream.readObject();
                if (attributeKey == null) {
                    return;
                }
                setBagAttribute(attributeKey, bagInputStream.readObject());
            }
        } else {
            this.attributes = (Hashtable) stored;
            this.keys = (Vector) objectInputStream.readObject();
        }
    }

    public final void writeAttributes(ObjectOutputStream objectOutputStream) throws IOException {
        // An empty bag writes an empty Hashtable and then an empty Vector instead of a byte array,
        // which matches the Hashtable branch of readAttributes.
        if (this.keys.size() == 0) {
            objectOutputStream.writeObject(new Hashtable());
            objectOutputStream.writeObject(new Vector());
            return;
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        BagOutputStream bagOutputStream = new BagOutputStream(byteStream);
        Enumeration elements = this.keys.elements();
        while (elements.hasMoreElements()) {
            // Each key is followed directly by its value, so a reader must consume them in pairs.
            // A key with no table entry aborts the write with IOException. Nothing reaches the
            // object stream in that case, because the bytes are only written out after the loop.
            AttributeKey attributeKey = AttributeKey.getInstance(elements.nextElement());
            if (attributeKey != null) {
                attributeKey.encode(bagOutputStream, true);
                AttributeValue attributeValue = (AttributeValue) this.attributes.get(attributeKey);
                if (attributeValue != null) {
                    attributeValue.toPrimitive().encode(bagOutputStream, true);
                } else {
                    throw new IOException("null object detected");
                }
            } else {
                throw new IOException("null object detected");
            }
        }
        objectOutputStream.writeObject(byteStream.toByteArray());
    }

    @Override // attributes.BagAttributes
    public final AttributeValue getBagAttribute(AttributeKey attributeKey) {
        return (AttributeValue) this.attributes.get(attributeKey);
    }

    @Override // attributes.BagAttributes
    public final Enumeration getBagAttributeKeys() {
        return this.keys.elements();
    }

    @Override // attributes.BagAttributes
    public final void setBagAttribute(AttributeKey attributeKey, AttributeValue attributeValue) {
        // A repeated key only replaces the value, so keys lists it once. Hashtable.put throws
        // NullPointerException on a null key or value.
        boolean containsKey = this.attributes.containsKey(attributeKey);
        Hashtable hashtable = this.attributes;
        if (containsKey) {
            hashtable.put(attributeKey, attributeValue);
            return;
        }
        hashtable.put(attributeKey, attributeValue);
        this.keys.addElement(attributeKey);
    }
}
