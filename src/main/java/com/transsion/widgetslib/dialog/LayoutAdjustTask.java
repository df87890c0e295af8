/*
 * Runnable that re-anchors a prompt dialog's layout around a given container when space is short.
 * It acts if the container is shorter than the content panel, or if the custom panel is shorter
 * than its minimum height (a minimum of 0 or less turns that test off). Then the custom panel is
 * pinned to the parent's bottom, and the container is placed below the title and above the custom
 * view.
 */
package com.transsion.widgetslib.dialog;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.transsion.widgetslib.R;

public final class LayoutAdjustTask implements Runnable {

    public final PromptController owner;
    public final ViewGroup container;

    public LayoutAdjustTask(PromptController owner, ViewGroup container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public final void run() {
        // 获取 container 的高度
        int containerHeight = container.getHeight();

        // 检查是否需要调整布局
        if (containerHeight < owner.contentPanel.getHeight()
                || (owner.customPanelMinHeight > 0 && owner.customPanel.getHeight() < owner.customPanelMinHeight)) {
            // 调整 customPanel 的 LayoutParams
            RelativeLayout.LayoutParams panelParams = (RelativeLayout.LayoutParams) owner.customPanel.getLayoutParams();
            // A RelativeLayout child that has both BELOW and ALIGN_PARENT_BOTTOM is stretched
            // between the two anchors, so BELOW is removed first.
            panelParams.removeRule(RelativeLayout.BELOW);
            panelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            owner.customPanel.setLayoutParams(panelParams);

            // 调整 container 的 LayoutParams
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            panelParams.removeRule(RelativeLayout.BELOW);
            // Anchoring to the title and to the custom view limits the container to the space
            // between them.
            containerParams.addRule(RelativeLayout.BELOW, R.id.os_module_dialog_damping_layout_title);
            containerParams.addRule(RelativeLayout.ABOVE, R.id.os_module_dialog_custom_view);
            container.setLayoutParams(containerParams);
        }
    }

}
