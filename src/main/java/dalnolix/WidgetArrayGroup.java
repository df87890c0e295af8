/*
 * Constraint widget that keeps its children in an array and adds them, together with their cluster
 * assignment, to a caller's WidgetCluster.
 */
package dalnolix;

import app.layout.solver.ClusterAssigner;
import app.layout.solver.WidgetCluster;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class WidgetArrayGroup extends ConstraintWidget implements WidgetHolder {
    /**
     * Only the first childCount slots hold children.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4]; // 内部子控件
    public int childCount = 0;

    @Override
    public void resetState() {

    }

    /**
     * Every child is added to container.widgets before any ClusterAssigner.assign call runs, so
     * each assignment sees the full membership. A child that is already present is not added a
     * second time.
     */
    public final void collectChildren(int orientation, WidgetCluster container, ArrayList dependencyList) {
        // 遍历内部所有子控件
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget w = children[i];

            // 将内部控件加入到传入的 container 中
            if (!container.widgets.contains(w)) {
                container.widgets.add(w);
            }
        }

        for (int i = 0; i < childCount; i++) {
            ConstraintWidget w = children[i];
            ClusterAssigner.assign(w, orientation, dependencyList, container);
        }
    }
}
