/*
 * Keeps weak references to container activities: a map from container id to activity, and a list
 * kept in the order the activities were last activated. Weak references let an activity be
 * garbage-collected even if it is never removed here. Entries that have been collected are pruned
 * when either method updates the list.
 */
package com.drarorix.navigate.core

import android.app.Activity
import com.drarorix.navigate.ui.NativeFlutterFragmentActivity
import java.lang.ref.WeakReference

object NativeContainerManager {
    val containers = mutableMapOf<String, WeakReference<Activity>>()
    private val activities = mutableListOf<WeakReference<Activity>>()

    fun registerContainer(id: String, activity: NativeFlutterFragmentActivity) {
        containers.entries.firstOrNull { it.value.get() === activity }
        containers[id] = WeakReference(activity)

        }

    fun removeContainer(id: String) {
        val removed = containers.remove(id)
        if (removed != null) {
            // Also drops the removed activity from the activation list, along with any entries
            // already collected.
            activities.removeAll { it.get() == null || it.get() == removed.get() }
        }

    }

    fun activateContainer(id: String, activity: NativeFlutterFragmentActivity) {
        val ref = WeakReference<Activity>(activity)
        // Removing before appending keeps each activity in the list at most once, at the end.
        activities.removeAll { it.get() == null || it.get() == activity }
        activities.add(ref)

    }

}
