package jieli.watch.ops;

/**
 * The JieLi watch library's base dial callback, which DialCallback names. No caller calls a member
 * of it.
 */
public interface BaseDialCallback {
}
