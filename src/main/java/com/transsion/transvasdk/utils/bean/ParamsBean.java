/*
 * Holds success and total counts plus a list of detail items, with getters for both counts.
 */
package com.transsion.transvasdk.utils.bean;

import java.util.List;

public class ParamsBean {
    public int success;
    public int total;
    public List<Item> details;


    public int getSuccess() {
        return success;
    }

    public int getTotal() {
        return total;
    }

    public static class Item {

    }
}
