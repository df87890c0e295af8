/*
 * Fallback ApiStatsConfig that turns statistics off: isEnabled is false, no stats callback is
 * given and no URLs are excluded.
 */
package com.transsion.apibus.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.apibus.bean.ApiBusHttpStats;


import java.util.List;

import kotlin.collections.EmptyList;

/**
 * 默认的Api Bus 统计配置类
 */
public final class DefaultApiBusStatsConfig implements ApiStatsConfig{
        /**
         * Kotlin's shared EmptyList singleton, exposed as an immutable empty List.
         */
        @NonNull public final EmptyList excludeUrls = EmptyList.INSTANCE;

        @Override public boolean isEnabled() { return false;}
        @Nullable @Override public kotlin.jvm.functions.Function1<ApiBusHttpStats, kotlin.Unit> getOnApiStats() { return null;}
        @NonNull @Override public List<String> getExcludeUrls() { return excludeUrls;}
}
