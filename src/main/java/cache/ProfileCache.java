package cache;

/**
 * Profile text kept in memory between visits of the profile screen (the address line it last
 * showed).
 */
public final class ProfileCache {
    public String address;

    public static final class ProfileCacheHolder {
        public static final ProfileCache instance = new ProfileCache();
    }
}
