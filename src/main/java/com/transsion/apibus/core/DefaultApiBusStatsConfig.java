package com.transsion.apibus.core;

import Ge.z_2;

import We.l_2;

import com.transsion.apibus.bean.ApiBusHttpStats;

import ij.q_2;
import ij.r_2;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * 默认的Api Bus 统计配置类
 */
public final class DefaultApiBusStatsConfig implements ApiStatsConfig{
        @q_2 public final EmptyList excludeUrls = EmptyList.INSTANCE;

        /**
         * Statistics are off by default and there is no callback. The exclude list is always the
         * shared empty list.
         */
        @Override public boolean isEnabled() { return false;}
        @r_2 @Override public l_2<ApiBusHttpStats, z_2> getOnApiStats() { return null;}
        @q_2 @Override public List<String> getExcludeUrls() { return excludeUrls;}
}
