/*
 * Drives a Guideline widget inside the dependency graph, and every method casts this.b to
 * Guideline. d() links node h both ways to one node of the parent V, chosen by v0, s0 and t0, and
 * to the widget's own pair of nodes, so that the graph can resolve h. a() then sets h from its
 * first linked node scaled by r0. e() copies the resolved h.g into the widget's a0 or b0, again
 * chosen by v0. k() always reports false.
 */
package app.layout.solver;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class HorizontalWidgetRun extends WidgetRun {
    public HorizontalWidgetRun(ConstraintWidget widget) {
        super(widget);
    }

    @Override
    public final void a(DependencyTarget dependencyTarget) {
        DependencyNode dependencyNode = this.h;
        // Acts only when h.c is true and h.j is false. Example: a g of 402 and an r0 of 0.25 give
        // 100.5 + 0.5, truncated to 101.
        if (dependencyNode.c) {
            if (dependencyNode.j) {
                return;
            }
            // Position is the first target's value scaled by the guideline's percent, rounded
            float percent = ((Guideline) this.b).r0;
            dependencyNode.d((int) (((DependencyNode) dependencyNode.l.get(0)).g * percent + 0.5f));
        }
    }

    @Override
    public final void d() {
        DependencyNode dependencyNode;
        ConstraintWidget constraintWidget = this.b;
        int measure = ((Guideline) constraintWidget).s0;
        int i = ((Guideline) constraintWidget).t0;
        int i2 = ((Guideline) constraintWidget).v0;
        DependencyNode dependencyNode2 = this.h;
        // A v0 of 1 selects the nodes under V.d and this.b.d; any other value selects those under
        // V.e and this.b.e.
        if (i2 == 1) {
            // If s0 is set, h is offset by s0 from the parent's h. Otherwise, if t0 is set, h is
            // offset by minus t0 from i, so a t0 of 30 gives -30. Otherwise b is flagged and h
            // follows i with f left as it is.
            if (measure != -1) {
                // This is the first node d() adds to h.l; a() later reads h.l.get(0).
                dependencyNode2.l.add(constraintWidget.V.d.h);
                this.b.V.d.h.k.add(dependencyNode2);
                dependencyNode2.f = measure;
            } else if (i != -1) {
                dependencyNode2.l.add(constraintWidget.V.d.i);
                this.b.V.d.i.k.add(dependencyNode2);
                dependencyNode2.f = -i;
            } else {
                dependencyNode2.b = true;
                dependencyNode2.l.add(constraintWidget.V.d.i);
                this.b.V.d.i.k.add(dependencyNode2);
            }
            DependencyNode dependencyNode3 = this.b.d.h;
            dependencyNode2.k.add(dependencyNode3);
            dependencyNode3.l.add(dependencyNode2);
            dependencyNode = this.b.d.i;
        } else {
            if (measure != -1) {
                dependencyNode2.l.add(constraintWidget.V.e.h);
                this.b.V.e.h.k.add(dependencyNode2);
                dependencyNode2.f = measure;
            } else if (i != -1) {
                dependencyNode2.l.add(constraintWidget.V.e.i);
                this.b.V.e.i.k.add(dependencyNode2);
                dependencyNode2.f = -i;
            } else {
                dependencyNode2.b = true;
                dependencyNode2.l.add(constraintWidget.V.e.i);
                this.b.V.e.i.k.add(dependencyNode2);
            }
            DependencyNode dependencyNode4 = this.b.e.h;
            dependencyNode2.k.add(dependencyNode4);
            dependencyNode4.l.add(dependencyNode2);
            dependencyNode = this.b.e.i;
        }
        dependencyNode2.k.add(dependencyNode);
        dependencyNode.l.add(dependencyNode2);
    }

    @Override
    public final void e() {
        ConstraintWidget constraintWidget = this.b;
        int i = ((Guideline) constraintWidget).v0;
        DependencyNode dependencyNode = this.h;
        if (i == 1) {
            constraintWidget.a0 = dependencyNode.g;
        } else {
            constraintWidget.b0 = dependencyNode.g;
        }
    }

    @Override
    public final void f() {
        h.c();
    }

    @Override
    public final boolean k() {
        return false;
    }

    // Links the given node both ways with this run's start node
    public final void addDependency(DependencyNode node) {
        DependencyNode start = this.h;
        start.k.add(node);
        node.l.add(start);
    }
}
