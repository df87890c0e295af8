/*
 * Stand-in for the prisavan JS watch-face SDK's QjsEmpty widget (not in the tree): the face
 * builder only tells it apart by type; nothing in the tree makes one.
 */
package com.prisavan.qjs.widgets;

import com.prisavan.qjs.QjsWidget;

public abstract class QjsEmpty extends QjsWidget {
    protected QjsEmpty(String name) {
        super(name);
    }
}
