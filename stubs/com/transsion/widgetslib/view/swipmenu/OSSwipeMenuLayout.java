package com.transsion.widgetslib.view.swipmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the maker's widgets library swipe-menu row: a FrameLayout that builds its menu
 * through the creator, opens and closes it, and hands a menu click to the action listener.
 */
public class OSSwipeMenuLayout extends FrameLayout {

    /** Called when an item of the opened menu is clicked. */
    public interface OnMenuActionListener {
        void onMenuAction();
    }

    private SwipeMenu menu;
    private OnMenuActionListener menuActionListener;
    private boolean menuOpen;

    public OSSwipeMenuLayout(Context context) {
        super(context);
    }

    public OSSwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OSSwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        menu = new SwipeMenu();
        if (creator != null) {
            creator.create(menu);
        }
    }

    public SwipeMenu getMenu() {
        return menu;
    }

    public void setOnMenuItemClickListener(OnMenuActionListener listener) {
        menuActionListener = listener;
    }

    public void openMenu() {
        menuOpen = menu != null && !menu.getItems().isEmpty();
    }

    public void closeMenu() {
        menuOpen = false;
    }

    public boolean isMenuOpen() {
        return menuOpen;
    }

    /** A click on the opened menu's item. */
    public void performMenuClick() {
        if (menuOpen && menuActionListener != null) {
            menuActionListener.onMenuAction();
        }
    }
}
