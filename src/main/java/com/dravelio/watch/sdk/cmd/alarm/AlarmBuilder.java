/*
 * Converts an app-side alarm bean into the BLE library's alarm info, copying id, enable state,
 * repeat mode, hour and minute field by field, then settles the date.
 */
package com.dravelio.watch.sdk.cmd.alarm;

import android.text.format.DateUtils;

import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import com.transsion.wearablelinksdk.bean.WatchAlarmBean;

import java.util.Calendar;
import java.util.Date;

public class AlarmBuilder {

    private AlarmBuilder() {
    }

    /**
     * 构建闹钟信息
     */
    public static CRPAlarmInfo build(WatchAlarmBean alarmBean) {
        CRPAlarmInfo alarmInfo = new CRPAlarmInfo();

        // 序号id
        alarmInfo.setId(alarmBean.getId());
        // 是否开启
        alarmInfo.setEnable(alarmBean.getEnable());
        // 重复模式设置
        int repeatMode = alarmBean.getRepeatMode();
        alarmInfo.setRepeatMode(repeatMode);
        // 小时
        alarmInfo.setHour(alarmBean.getHour());
        // 分钟
        alarmInfo.setMinute(alarmBean.getMinute());


        // 设置日期（重复模式 0 为单次）
        Date date = alarmBean.getDate();
        // Only a one-time alarm (repeat mode 0) dated today is adjusted; any other date, including
        // null, passes through unchanged.
        if (date != null && repeatMode == 0 && DateUtils.isToday(date.getTime())) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, alarmBean.getHour());
            calendar.set(Calendar.MINUTE, alarmBean.getMinute());
            // Example: at 10:30 today, a one-time 08:00 alarm moves to tomorrow at 08:00, while
            // 11:00 keeps today. Seconds and milliseconds come from the bean's date.
            if (calendar.getTime().getTime() < System.currentTimeMillis()) {
                // 单次且今天，特殊处理时间小于当前时间的情况，延后到明天
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            date = calendar.getTime();
        }
        alarmInfo.setDate(date);

        return alarmInfo;
    }
}
