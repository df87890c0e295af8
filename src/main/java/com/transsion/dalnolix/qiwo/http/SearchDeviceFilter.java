package com.transsion.dalnolix.qiwo.http;

/**
 * The filter the qiwo module's device search takes from GlobalTaskManager.searchDeviceFilter().
 * No file of the tree reads one, so it has no members yet.
 */
public interface SearchDeviceFilter {
}
