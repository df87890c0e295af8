/*
 * Marker interface that adds nothing to the BaseDialCallback it extends.
 */
package jieli.watch.ops;

public interface DialCallback extends BaseDialCallback {
}
