/*
 * Holds a set of ConstraintWidgets with an id, an orientation and the id of a parent group.
 * mergeGroup looks up the parent in a list of groups, copies this group's widgets into it through
 * transferWidgets, and drops this group from the list only when it has no widgets. measureSpan
 * adds the group's container and widgets to a LinearSystem, solves it, and returns the distance
 * between two of the container's anchors; it also rebuilds snapshots with one entry per widget.
 */
package app.layout.solver;

import androidx.camera.camera2.internal.Y1_2;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.Chain;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import com.transsion.common.api.LogFormatter;
import com.transsion.dalnolix.qiwo.DeviceCacheFunction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class WidgetGroup {
    public static int groupCounter = 0;
    public int groupId;
    public int orientation;
    public int parentGroupId;
    public ArrayList<ConstraintWidget> widgets;
    public ArrayList<WidgetSnapshot> snapshots;

    public final class WidgetSnapshot {
    }

    public final void mergeGroup(ArrayList<WidgetGroup> arrayList) {
        int size = this.widgets.size();
        // Only a group with a parent id other than -1 and at least one widget merges, and every
        // listed group with that id receives the widgets.
        if (this.parentGroupId != -1 && size > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                WidgetGroup widgetGroup = arrayList.get(i);
                if (this.parentGroupId == widgetGroup.groupId) {
                    transferWidgets(this.orientation, widgetGroup);
                }
            }
        }
        // A non-empty group stays in the list even after its widgets are copied out.
        if (size == 0) {
            arrayList.remove(this);
        }
    }

    // Solves the group's widgets and returns the container's extent in the given orientation
    public final int measureSpan(LinearSystem system, int i) {
        ArrayList<ConstraintWidget> arrayList = this.widgets;
        int size = arrayList.size();
        if (size == 0) {
            return 0;
        }
        // The container is the first widget's V, cast to ConstraintWidgetContainer.
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) arrayList.get(0).V;
        system.t();
        container.c(system, false);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.get(i2).c(system, false);
        }
        // Chain.a runs for orientation 0 only when A0 > 0, and for orientation 1 only when B0 > 0.
        if (i == 0 && container.A0 > 0) {
            Chain.a(container, system, arrayList, 0);
        }
        if (i == 1 && container.B0 > 0) {
            Chain.a(container, system, arrayList, 1);
        }
        // A failed solve is only printed, and the extent is still read afterwards.
        try {
            system.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.snapshots = new ArrayList<>();
        for (int i3 = 0; i3 < size; i3++) {
            ConstraintWidget constraintWidget = arrayList.get(i3);
            WidgetSnapshot widgetSnapshot = new WidgetSnapshot();
            WeakReference<ConstraintWidget> weakReference = new WeakReference<>(constraintWidget);
            LinearSystem.n(constraintWidget.J_3);
            LinearSystem.n(constraintWidget.K);
            LinearSystem.n(constraintWidget.L);
            LinearSystem.n(constraintWidget.M);
            LinearSystem.n(constraintWidget.N);
            this.snapshots.add(widgetSnapshot);
        }
        int n;
        int n2;
        // Orientation 0 returns n(L) - n(J_3), and any other returns n(M) - n(K); anchors solved
        // at 0 and 720 give 720.
        if (i == 0) {
            n = LinearSystem.n(container.J_3);
            n2 = LinearSystem.n(container.L);
            system.t();
        } else {
            n = LinearSystem.n(container.K);
            n2 = LinearSystem.n(container.M);
            system.t();
        }
        return n2 - n;
    }

    public final void transferWidgets(int i, WidgetGroup widgetGroup) {
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget next = it.next();
            ArrayList<ConstraintWidget> arrayList = widgetGroup.widgets;
            // The contains check keeps duplicates out of the target, yet widgets that are already
            // there still get the new id in p0 (when i = 0) or in q0.
            if (!arrayList.contains(next)) {
                arrayList.add(next);
            }
            int i2 = widgetGroup.groupId;
            if (i == 0) {
                next.p0 = i2;
            } else {
                next.q0 = i2;
            }
        }
        this.parentGroupId = widgetGroup.groupId;
    }

    @Override
    public final String toString() {
        // Orientations 0, 1 and 2 print as Horizontal, Vertical and Both, and anything else as
        // Unknown; the id and each widget's j0 follow.
        StringBuilder m = new StringBuilder().append(this.orientation == 0 ? "Horizontal" : this.orientation == 1 ? "Vertical" : this.orientation == 2 ? "Both" : "Unknown").append(" [");
        String sb = LogFormatter.appendAndBuild(this.groupId, "] <", m);
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            sb = Y1_2.b(sb, " ").append(it.next().j0).toString();
        }
        return DeviceCacheFunction.concat(sb, " >");
    }
}
