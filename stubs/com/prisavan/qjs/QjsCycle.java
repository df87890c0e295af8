/*
 * Stand-in for the prisavan JS watch-face SDK's widget life cycle (the SDK's builder is not in
 * the tree): the script a widget writes for itself and for each state of the face.
 */
package com.prisavan.qjs;

public interface QjsCycle {
    String toQjs();

    String start();

    String Resume();

    String stop();

    String refresh();

    String pause();
}
