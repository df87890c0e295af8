package app.config;

import java.util.HashMap;

public final class SeltaLioConfig {

    public String seltaLio;

    public static final class Holder {
        /**
         * Created once by the static initializer on first use of Holder, with seltaLio set to
         * "seltalio".
         */
        public static final SeltaLioConfig instance;

        static {
            SeltaLioConfig config = new SeltaLioConfig();
            config.seltaLio = "seltalio";
            new HashMap<>();
            instance = config;
        }
    }
}
