package com.transsion.module.sport.view.adapter;

import com.transsion.common.db.entity.OneKmRecord;

import ij.r_2;

public final class KmRecordItem implements A2.a_2 {

    @r_2
    public final OneKmRecord record;
    public final int position;
    public final int count;
    public final int viewType;

    /**
     * Bit 1 of defaultsMask is never tested, so viewType is always kept. For example, mask 6
     * clears record and position but keeps count as passed.
     */
    public KmRecordItem(int viewType, OneKmRecord oneKmRecord, int position, int count, int defaultsMask) {
        // Each set bit of defaultsMask replaces the matching argument with its default value.
        oneKmRecord = (defaultsMask & 2) != 0 ? null : oneKmRecord;
        position = (defaultsMask & 4) != 0 ? 0 : position;
        count = (defaultsMask & 8) != 0 ? 0 : count;
        this.viewType = viewType;
        this.record = oneKmRecord;
        this.position = position;
        this.count = count;
    }

    @Override
    public final int a() {
        return this.viewType;
    }
}
