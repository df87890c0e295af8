package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

/**
 * The signed-in user's profile as the account server returns it and as it is stored on the
 * device. gender is -1 while unset.
 */
public class AccountRes implements Serializable {

    public String xuanniaoId;
    public String uniqueId;
    public String username;
    public String nickname;
    public String fullName;
    public String avatarUrl;
    public String base64Avatar;
    public String email;
    public String phone;
    public String birthday;
    public String state;
    public String signature;
    public String countryCode;
    public String countryName;
    public String openId;
    public boolean existPassword;
    public boolean haveAddress;
    public int usernameModifyRemainTimes;
    public int gender = -1;

    public final int getGender() {
        return gender;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }
}
