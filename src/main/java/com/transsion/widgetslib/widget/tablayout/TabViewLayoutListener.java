package com.transsion.widgetslib.widget.tablayout;

import android.view.View;

/**
 * 自定义TabLayout的布局监听器
 * 用于监听TabView中文本和图标的布局变化
 */
public final class TabViewLayoutListener implements View.OnLayoutChangeListener{
    /**
     * Both references are fixed at construction, so one listener always serves one view of one
     * tab.
     */
    public final View view;
    public final TabLayout.TabView tabView;

    /**
     * 构造方法
     * @param tabView 监听的TabLayout.TabView对象，类型为TabLayout的内部类TabView
     * @param view 监听的view对象，如文本或图标
     */
    public TabViewLayoutListener(TabLayout.TabView tabView, View view){
        this.tabView = tabView;
        this.view = view;
    }

    /**
     * 重写接口中的方法，有view布局变化时调用此方法
     * @param v 触发布局变化的view对象
     * @param left 左侧坐标
     * @param top 顶部坐标
     * @param right 右侧坐标
     * @param bottom 底部坐标
     * @param oldLeft 变化前的左侧坐标
     * @param oldTop 变化前的顶部坐标
     * @param oldRight 变化前的右侧坐标
     * @param oldBottom 变化前的底部坐标
     */
    @Override
    public final void onLayoutChange(View v, int left, int top, int right,int bottom, int oldLeft, int oldTop, int oldRight,int oldBottom) {
        //检查监听的view是否可见
        if (view.getVisibility() == View.VISIBLE) {
            //通知tabView该view的布局已变化
            int defaultValue = TabLayout.TabView.defaultValue;
            // The watched view is passed on, not v; a hidden or gone view never triggers an
            // update.
            tabView.onAnchorViewLayoutChanged(view);
        }
    }
}
