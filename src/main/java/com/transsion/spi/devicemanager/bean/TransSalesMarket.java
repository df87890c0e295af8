/*
 * Enum of four sales-market codes, three of them labelled by country.
 */
package com.transsion.spi.devicemanager.bean;

import app.common.values.Keep2;

@Keep2
public enum TransSalesMarket {
    IN,// india
    TR, // turkey
    RU, // russia
    OP
}
