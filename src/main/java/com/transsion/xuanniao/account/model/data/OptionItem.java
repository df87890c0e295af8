/*
 * Serializable pair of an int option type and its name.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class OptionItem implements Serializable {

    public int optionType;
    public String optionName;
}
