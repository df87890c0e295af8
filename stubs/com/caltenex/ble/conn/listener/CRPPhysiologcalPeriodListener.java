package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;

import java.util.List;

/*
 * Stand-in for the CRP watch SDK (a callback the SDK calls with the menstrual period settings):
 * not served on Maven Central. Holds only the members the project calls.
 */
public interface CRPPhysiologcalPeriodListener {
    void onMenstrualDataForMonth(List<Integer> list);

    void onPhysiologcalPeriod(CRPPhysiologcalPeriodInfo info);

    void onSupportPhysiologcalPeriod(boolean support);
}
