package com.velvilia.pubserver.config;

/**
 * Stand-in for the publishing server's MergableConfig, so that this module runs outside the server.
 * A configuration that a client's custom configuration of the same type can be merged over.
 *
 * @param <T> the type of the configuration
 */
public interface MergableConfig<T> {

    /**
     * Merges the custom configuration over this one.
     *
     * @param customConfig the client's custom configuration
     * @return the merged configuration
     */
    T mergeWithCustom(T customConfig);
}
