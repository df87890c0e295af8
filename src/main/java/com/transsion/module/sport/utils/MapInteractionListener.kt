/*
 * Three callbacks: finishing, a clicked view, and dismissal.
 */
package com.transsion.module.sport.utils

import android.view.View

interface MapInteractionListener {
    fun onFinish();

    fun onViewClicked(view: View);

    fun onDismiss();
}
