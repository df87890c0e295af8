/*
 * A Node subclass that adds a public expanded flag, which starts as true.
 */
package app.component;

public abstract class ExpandableNode extends Node {

    public boolean expanded = true;
}
