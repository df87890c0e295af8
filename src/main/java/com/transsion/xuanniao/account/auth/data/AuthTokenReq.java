/*
 * Carries a token request's client id, redirect URI, scope, code and grant type; the fields are
 * public and serializable, and each final setter only assigns its field.
 */
package com.transsion.xuanniao.account.auth.data;

import java.io.Serializable;

public class AuthTokenReq implements Serializable {

    public String clientId;
    public String redirectUri;
    public String scope;
    public String code;
    public String grantType;

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public final void setScope(String scope) {
        this.scope = scope;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setGrantType(String grantType) {
        this.grantType = grantType;
    }
}
