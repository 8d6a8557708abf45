/*
 * Generic base whose merge keeps the custom config and drops this one.
 */
package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.config.MergableConfig;

public class Config<T> implements MergableConfig<T> {

    @Override
    public T mergeWithCustom(T customConfig) {
        return customConfig;
    }

}
