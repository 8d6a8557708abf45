package com.velmedex.server.ejb.indesignserver.proxy;

/**
 * Stand-in for the comet server's CometOfflineConnector, so that this module runs outside the
 * server. Whether the offline connector works is what the host last set; until then it does not.
 */
public final class CometOfflineConnector {

    private static volatile boolean working;

    private CometOfflineConnector() {
    }

    public static boolean isWorking() {
        return working;
    }

    public static void setWorking(boolean working) {
        CometOfflineConnector.working = working;
    }
}
