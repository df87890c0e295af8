/*
 * Implements WholePlanDao by forwarding each call, with its argument unchanged, to
 * WholePlanManager.INSTANCE and returning that manager's result. The delegate keeps no state of
 * its own.
 */
package com.transsion.module.health.global;

import androidx.annotation.Nullable;
import app.plan.WholePlanDao;

import com.transsion.common.db.entity.WholePlanEntity;

public final class WholePlanDelegate implements WholePlanDao {
    /**
     * INSTANCE is read once, when the delegate is constructed, and every forwarded call goes
     * through this reference.
     */
    public final WholePlanManager manager = WholePlanManager.INSTANCE;
    
    @Override
    public boolean isWholePlanDue(long j) {
        return this.manager.isWholePlanDue(j);
    }
    
    @Override
    public void clearPlans() {
        this.manager.clearPlans();
    }
    
    @Override
    public int countPlans() {
        return this.manager.countPlans();
    }
    
    @Override
    public boolean isPlanExpired(long j) {
        return this.manager.isPlanExpired(j);
    }
    
    @Override
    public @Nullable WholePlanEntity getWholePlan(long j) {
        return this.manager.getWholePlan(j);
    }
}
