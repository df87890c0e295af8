/*
 * Behaviour verification request: scene, client id, verification type, ticket and the data string.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class BehaviorReq implements Serializable {

    public String sceneCode;
    public String clientId;
    public String data;
    public String ticket;
    public String verificationType;
}
