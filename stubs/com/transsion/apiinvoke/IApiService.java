package com.transsion.apiinvoke;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): the marker interface of a service
 * that other apps call through the SDK's router.
 */
public interface IApiService {
}
