/*
 * Answer of a code request, holding only the ticket getTicket returns.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class AcquireCodeRes implements Serializable {

    public String ticket;

    public final String getTicket() {
        return ticket;
    }
}
