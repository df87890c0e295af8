package com.transsion.infra.gateway.core.bean;

import Fa.a_2;

/**
 * time is a primitive long, so it reads 0 when never set.
 */
public class TimeBean {
    @a_2(name = "time")
    public long time;
}
