/*
 * The base tree node; a subclass may return null instead of a children list.
 */
package app.component;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class Node {

    @Nullable
    public abstract List<Node> getChildren();
}
