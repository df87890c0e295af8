/*
 * Finds the extreme position reachable from a dependency node by walking the k lists depth first.
 * Each step into a node of another run adds that node's f to the incoming position, and the
 * minimum or maximum over all paths is returned. Reaching a run's far end also crosses back
 * through the run's span, taken from j(). Nodes whose run is a b_2 end the walk and return the
 * position they were given.
 */
package app.layout.solver;

import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

import java.util.ArrayList;

public final class RunGroup {
    public WidgetRun runs;
    public ArrayList<WidgetRun> runs2;

    public static long findMinPosition(DependencyNode dependencyNode, long j) {
        WidgetRun widgetRun = dependencyNode.d;
        if (widgetRun instanceof androidx.constraintlayout.core.widgets.analyzer.b_2) {
            return j;
        }
        long position = j;
        int size = dependencyNode.k.size();
        for (int i = 0; i < size; i++) {
            DependencyTarget dependencyTarget = (DependencyTarget) dependencyNode.k.get(i);
            if (dependencyTarget instanceof DependencyNode) {
                DependencyNode nextNode = (DependencyNode) dependencyTarget;
                // Skip nodes that belong to the same run
                if (nextNode.d != widgetRun) {
                    // The recursion starts from j, not from the running minimum: at j = 100, a
                    // next node with f = -20 is explored from 80.
                    position = Math.min(position, findMinPosition(nextNode, nextNode.f + j));
                }
            }
        }
        // From end i, the run spans back by j() to h. With j = 500, j() = 120 and h.f = 10, the
        // candidates are 380 and 370.
        if (dependencyNode == widgetRun.i) {
            long j2 = widgetRun.j();
            DependencyNode dependencyNode2 = widgetRun.h;
            return Math.min(Math.min(position, findMinPosition(dependencyNode2, j - j2)), (j - j2) - dependencyNode2.f);
        }
        return position;
    }

    public static long findMaxPosition(DependencyNode dependencyNode, long j) {
        WidgetRun widgetRun = dependencyNode.d;
        if (widgetRun instanceof androidx.constraintlayout.core.widgets.analyzer.b_2) {
            return j;
        }
        long position = j;
        int size = dependencyNode.k.size();
        for (int i = 0; i < size; i++) {
            DependencyTarget dependencyTarget = (DependencyTarget) dependencyNode.k.get(i);
            if (dependencyTarget instanceof DependencyNode) {
                DependencyNode nextNode = (DependencyNode) dependencyTarget;
                // Skip nodes that belong to the same run
                if (nextNode.d != widgetRun) {
                    position = Math.max(position, findMaxPosition(nextNode, nextNode.f + j));
                }
            }
        }
        // This is the mirror case: from h, the run reaches i at j + j(), and subtracting i.f gives
        // a further candidate.
        if (dependencyNode == widgetRun.h) {
            long j2 = widgetRun.j();
            DependencyNode dependencyNode2 = widgetRun.i;
            return Math.max(Math.max(position, findMaxPosition(dependencyNode2, j + j2)), (j + j2) - dependencyNode2.f);
        }
        return position;
    }
}
