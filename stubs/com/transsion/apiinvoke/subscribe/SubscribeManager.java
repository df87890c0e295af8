package com.transsion.apiinvoke.subscribe;

import com.transsion.apiinvoke.common.ApiInvokeLog;
import com.transsion.apiinvoke.invoke.InvokeChain;
import com.transsion.apiinvoke.invoke.api.ApiPublisher;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): one host's publishing to its
 * subscribers. No other app subscribes here, so published data reaches no one.
 */
public final class SubscribeManager implements ApiPublisher<Serializable> {

    private static final Map<Publisher.Host, SubscribeManager> HOSTS = new ConcurrentHashMap<>();

    public static SubscribeManager getInstance(Publisher.Host host) {
        return HOSTS.computeIfAbsent(host, h -> new SubscribeManager());
    }

    @Override
    public void publishData(Publisher publisher, InvokeChain chain, Serializable data) {
        ApiInvokeLog.logInfo("SubscribeManager", "no subscriber of " + publisher.name);
    }
}
