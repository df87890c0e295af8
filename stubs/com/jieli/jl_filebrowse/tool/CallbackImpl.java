/*
 * Stand-in for the JieLi file-browse SDK's callback (not served): the SDK hands each registered
 * observer to it in turn.
 */
package com.jieli.jl_filebrowse.tool;

public interface CallbackImpl<T> {
    void onCallback(T observer);
}
