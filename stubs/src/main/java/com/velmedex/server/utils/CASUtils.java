package com.velmedex.server.utils;

/**
 * Stand-in for the comet server's CASUtils, so that this module runs outside the server.
 */
public final class CASUtils {

    private CASUtils() {
    }

    /**
     * @return the value, or the fallback when the value is null
     */
    public static String ifnull(String value, String fallback) {
        return value == null ? fallback : value;
    }
}
