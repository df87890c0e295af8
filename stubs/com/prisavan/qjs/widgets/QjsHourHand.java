/*
 * Stand-in for the prisavan JS watch-face SDK's QjsHourHand widget (not in the tree): the face
 * builder only tells it apart by type; nothing in the tree makes one.
 */
package com.prisavan.qjs.widgets;

import com.prisavan.qjs.QjsWidget;

public abstract class QjsHourHand extends QjsWidget {
    protected QjsHourHand(String name) {
        super(name);
    }
}
