/*
 * Wraps one kilometre split record as a list row whose row type comes from viewType and is
 * returned by getItemType, so a multi-type adapter can choose its layout; position and count
 * travel with the record. The shorter constructors delegate to the five-argument one with a bit
 * mask that zeroes the arguments they leave out.
 */
package com.transsion.module.sport.view.adapter;

import com.transsion.common.db.entity.OneKmRecord;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class KmRecordItem implements MultiItemEntity {

    @Nullable
    public final OneKmRecord record;
    public final int position;
    public final int count;
    public final int viewType;

    public KmRecordItem(int viewType, OneKmRecord oneKmRecord) {
        // Mask 12 sets bits 4 and 8, so position and count both end up 0.
        this(viewType, oneKmRecord, 0, 0, 12);
    }

    public KmRecordItem(int viewType, OneKmRecord oneKmRecord, int position) {
        // Mask 8 zeroes only count, so position keeps the caller's value.
        this(viewType, oneKmRecord, position, 0, 8);
    }

    public KmRecordItem(int viewType, OneKmRecord oneKmRecord, int position, int count) {
        this(viewType, oneKmRecord, position, count, 0);
    }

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
    public final int getItemType() {
        return this.viewType;
    }
}
