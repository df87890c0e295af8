/*
 * Stand-in for the prisavan watch SDK's pair of byte values in a schedule item (the SDK is not
 * served).
 */
package model;

public class ValuePair {
    public int first;
    public int second;
}
