/*
 * Orders sync jobs by passing each comparison to SyncDataCmdQueue.compareJobs, so the ordering
 * rule stays in one place.
 */
package com.transsion.healthlife.watch_ute_adapter.core;

import java.util.Comparator;

public final class SyncJobComparator implements Comparator<SyncDataCmdQueue.SyncJob> {

    @Override
    public final int compare(final SyncDataCmdQueue.SyncJob job1, final SyncDataCmdQueue.SyncJob job2) {
        return SyncDataCmdQueue.compareJobs(job1, job2);
    }
}
