package server;

/**
 * Which account server the app talks to: 1 and 2 the test servers, 3 pre-release, anything else
 * (the default 0) production.
 */
public final class ServerEnv {
    public static int type;
}
