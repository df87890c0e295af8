package com.transsion.apiinvoke.invoke.api;

import com.transsion.apiinvoke.invoke.InvokeChain;
import com.transsion.apiinvoke.subscribe.Publisher;

import java.io.Serializable;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): something that publishes data to a
 * publisher's subscribers.
 */
public interface ApiPublisher<T extends Serializable> {

    void publishData(Publisher publisher, InvokeChain chain, T data);
}
