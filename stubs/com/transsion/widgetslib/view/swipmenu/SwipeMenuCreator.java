package com.transsion.widgetslib.view.swipmenu;

/**
 * Stand-in for the maker's widgets library: fills a swipe menu with its items.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
