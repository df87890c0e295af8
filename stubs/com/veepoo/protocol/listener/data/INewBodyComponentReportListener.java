package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) told when the watch has a new
 * body component record.
 */
public interface INewBodyComponentReportListener extends com.veepoo.protocol.listener.base.IListener {
    void onNewBodyComponentReport();
}
