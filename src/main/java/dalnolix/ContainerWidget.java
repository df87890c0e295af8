/*
 * Constraint widget that owns a list of child widgets and carries resets and solver passes down to
 * them.
 */
package dalnolix;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ContainerWidget extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    // 重置状态
    @Override
    public void D() {
        // The children are cleared before the base reset runs, so the container is left with no
        // children.
        children.clear();
        super.D();
    }

    @Override
    public final void G(androidx.constraintlayout.core.c_2 system) {
        // The container handles the solver system itself first, then each child in list order.
        super.G(system);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            widget.G(system);
        }
    }

    /**
     * Walks the child list depth-first and recurses only into children that are ContainerWidgets
     * themselves.
     */
    public void updateChildren() {
        if (children == null) return;
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            if (widget instanceof ContainerWidget) {
                ((ContainerWidget) widget).updateChildren();
            }
        }
    }
}
