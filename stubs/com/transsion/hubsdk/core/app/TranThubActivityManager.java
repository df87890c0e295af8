// Stand-in for the HubSDK's activity-manager adapter (com.transsion.hubsdk.core.app.TranThubActivityManager,
// the maker's system hub; outside code): only the remote calls that the tree's task classes run
// (ThubRunTask, ThubStringTask, ErrorReplyHandler,
// SwipeMenuItemConfigurer). On a phone without the hub no activity service
// answers them: each call fails, and the hub's guard (TranTimeOutOrExceptionExecute) logs the
// failure and answers null.
package com.transsion.hubsdk.core.app;

public class TranThubActivityManager {

    public static Object runTask(TranThubActivityManager manager, String arg) {
        return call(arg);
    }

    public static Object s(TranThubActivityManager manager, String arg) {
        return call(arg);
    }

    public static Object invokeRemoteLookup(TranThubActivityManager manager) {
        return call("lookup");
    }

    public static Object invokeRemoteUpdate(TranThubActivityManager manager) {
        return call("update");
    }

    private static Object call(String arg) {
        throw new IllegalStateException("no hub activity service for " + arg);
    }
}
