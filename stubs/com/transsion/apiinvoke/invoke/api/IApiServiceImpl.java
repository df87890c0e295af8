package com.transsion.apiinvoke.invoke.api;

import com.transsion.apiinvoke.IApiService;
import com.transsion.apiinvoke.subscribe.Publisher;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): a service that answers calls itself.
 */
public interface IApiServiceImpl extends IApiService {

    ApiInterface getApiInterface();

    ApiPublisher getApiPublisher(Publisher.Host host);
}
