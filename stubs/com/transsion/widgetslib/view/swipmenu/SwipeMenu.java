package com.transsion.widgetslib.view.swipmenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's widgets library swipe menu: the items shown behind a swiped row.
 */
public class SwipeMenu {
    private final List<Object> items = new ArrayList<>();
    private boolean hios;
    private boolean menuImageType;

    public List<Object> getItems() {
        return items;
    }

    public boolean isHios() {
        return hios;
    }

    public void setIsMenuImageType(boolean imageType) {
        menuImageType = imageType;
    }

    public boolean isMenuImageType() {
        return menuImageType;
    }
}
