package com.transsion.apiinvoke.subscribe;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): a data source that subscribers
 * follow, published on its host.
 */
public class Publisher {

    /** The side that publishes; identity only. */
    public interface Host {
    }

    public final String name;
    public Host host;

    public Publisher(String name, Host host) {
        this.name = name;
        this.host = host;
    }
}
