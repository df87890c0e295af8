/*
 * Stand-in for the prisavan JS watch-face SDK's zip listener (not in the tree): told when the
 * face's package task has run; the face reads its zip path then (null when nothing was packed).
 */
package com.prisavan.qjs.callback;

public interface QjsZipCompletedListener {
    void onCompleted();
}
