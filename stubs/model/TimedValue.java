/*
 * Stand-in for the prisavan watch SDK's id/value pair (model.TimedValue), which no registry serves:
 * one entry of a list setting the watch takes as (2-byte id, 1-byte value), such as an electronic
 * card's id and its place in the card order.
 */
package model;

public class TimedValue {
    public int id;
    public int value;
}
