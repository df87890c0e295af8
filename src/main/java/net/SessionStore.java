package net;

/**
 * The session store the Wi-Fi coroutine (ixvilia.WifiCoroutineKt) is handed. Nothing reads from
 * it yet, so it has no members.
 */
public class SessionStore {
}
