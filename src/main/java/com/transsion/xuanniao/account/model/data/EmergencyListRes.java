/*
 * A serializable list of contacts, each carrying a phone, an e-mail, an id and a user name as
 * plain strings.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmergencyListRes implements Serializable {

    public ArrayList<Emergency> contacts;

    public static class Emergency implements Serializable {
        public String phone;
        public String email;
        public String id;
        public String userName;
    }
}
