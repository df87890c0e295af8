/*
 * Stand-in for the shortened error helper the app's build carries under this name
 * (com.bumptech.glide.integration.webp.decoder.h_2, not served): the push reply parser's
 * "reply too short" error, with the parser's code for unreadable replies (110).
 */
package com.bumptech.glide.integration.webp.decoder;

import com.sifli.siflicore.error.SFError;

public final class h_2 {

    private h_2() {
    }

    public static SFError c(String message) {
        return new SFError(110, message);
    }
}
