package com.transsion.apiinvoke.common.router;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): a published API, its name and the
 * class that serves it.
 */
public final class APIClassEntity {

    public final String apiName;
    public final Class serviceClass;

    public APIClassEntity(String apiName, Class serviceClass) {
        this.apiName = apiName;
        this.serviceClass = serviceClass;
    }
}
