/*
 * Shows the exercise function tips dialog at most once, and never while the first_use flag is
 * still true. The shown flag is saved before the code switches to the main thread to add the
 * fragment.
 */
package com.transsion.healthlife.view

import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.showFragmentSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.showExerciseFuncTipsDialog() {
    val first = DataStoreUtil.output(this@showExerciseFuncTipsDialog, "first_use", true)
    val isExerciseFuncTipsShown = DataStoreUtil.output(this@showExerciseFuncTipsDialog, "is_exercise_func_dialog_shown", false)
    if (first || isExerciseFuncTipsShown) {
        return
    }
    // Because the flag is written before the fragment is shown, a display that fails or is
    // interrupted still counts as shown.
    DataStoreUtil.input(
        this@showExerciseFuncTipsDialog,
        "is_exercise_func_dialog_shown",
        true
    )
    withContext(Dispatchers.Main) {
        val listener = ExerciseFuncTipsListener()
        ExerciseFuncTipsDialogFragment().apply {
            this.listener = listener
        }.showFragmentSafely(
            supportFragmentManager, "exercise_func_tips_dialog", true
        )
    }
}
