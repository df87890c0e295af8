package com.transsion.apiinvoke.invoke;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): the chain a call passes along its
 * channel. No interceptors are installed here, so it carries nothing.
 */
public final class InvokeChain {
}
