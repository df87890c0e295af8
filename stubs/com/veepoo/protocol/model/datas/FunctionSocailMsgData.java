/*
 * Holds one EFunctionStatus per notification source, each starting at UNSUPPORT until its setter
 * runs; every getter and setter reads or writes only its own field, without checks, so a null
 * passed in is kept and later returned as is.
 */
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EFunctionStatus;

/**
 * Stand-in for the Veepoo watch SDK's social message switches (the SDK is not served): one
 * state per app whose notifications the watch shows. Unset entries are UNSUPPORT.
 */
public class FunctionSocailMsgData {
    private EFunctionStatus phone = EFunctionStatus.UNSUPPORT, msg = EFunctionStatus.UNSUPPORT, wechat = EFunctionStatus.UNSUPPORT,
            qq = EFunctionStatus.UNSUPPORT, sina = EFunctionStatus.UNSUPPORT,
            facebook = EFunctionStatus.UNSUPPORT, twitter = EFunctionStatus.UNSUPPORT,
            flickr = EFunctionStatus.UNSUPPORT, linkin = EFunctionStatus.UNSUPPORT,
            whats = EFunctionStatus.UNSUPPORT, line = EFunctionStatus.UNSUPPORT,
            instagram = EFunctionStatus.UNSUPPORT, snapchat = EFunctionStatus.UNSUPPORT,
            skype = EFunctionStatus.UNSUPPORT, gmail = EFunctionStatus.UNSUPPORT,
            dingding = EFunctionStatus.UNSUPPORT, wxWork = EFunctionStatus.UNSUPPORT,
            tikTok = EFunctionStatus.UNSUPPORT, telegram = EFunctionStatus.UNSUPPORT,
            connected2_me = EFunctionStatus.UNSUPPORT, kakaoTalk = EFunctionStatus.UNSUPPORT,
            messenger = EFunctionStatus.UNSUPPORT, other = EFunctionStatus.UNSUPPORT,
            shieldPolice = EFunctionStatus.UNSUPPORT;

    public EFunctionStatus getPhone() { return phone; }
    public void setPhone(EFunctionStatus v) { phone = v; }
    public EFunctionStatus getMsg() { return msg; }
    public void setMsg(EFunctionStatus v) { msg = v; }
    public EFunctionStatus getWechat() { return wechat; }
    public void setWechat(EFunctionStatus v) { wechat = v; }
    public EFunctionStatus getQq() { return qq; }
    public void setQq(EFunctionStatus v) { qq = v; }
    public EFunctionStatus getSina() { return sina; }
    public void setSina(EFunctionStatus v) { sina = v; }
    public EFunctionStatus getFacebook() { return facebook; }
    public void setFacebook(EFunctionStatus v) { facebook = v; }
    public EFunctionStatus getTwitter() { return twitter; }
    public void setTwitter(EFunctionStatus v) { twitter = v; }
    public EFunctionStatus getFlickr() { return flickr; }
    public void setFlickr(EFunctionStatus v) { flickr = v; }
    public EFunctionStatus getLinkin() { return linkin; }
    public void setLinkin(EFunctionStatus v) { linkin = v; }
    public EFunctionStatus getWhats() { return whats; }
    public void setWhats(EFunctionStatus v) { whats = v; }
    public EFunctionStatus getLine() { return line; }
    public void setLine(EFunctionStatus v) { line = v; }
    public EFunctionStatus getInstagram() { return instagram; }
    public void setInstagram(EFunctionStatus v) { instagram = v; }
    public EFunctionStatus getSnapchat() { return snapchat; }
    public void setSnapchat(EFunctionStatus v) { snapchat = v; }
    public EFunctionStatus getSkype() { return skype; }
    public void setSkype(EFunctionStatus v) { skype = v; }
    public EFunctionStatus getGmail() { return gmail; }
    public void setGmail(EFunctionStatus v) { gmail = v; }
    public EFunctionStatus getDingding() { return dingding; }
    public void setDingding(EFunctionStatus v) { dingding = v; }
    public EFunctionStatus getWxWork() { return wxWork; }
    public void setWxWork(EFunctionStatus v) { wxWork = v; }
    public EFunctionStatus getTikTok() { return tikTok; }
    public void setTikTok(EFunctionStatus v) { tikTok = v; }
    public EFunctionStatus getTelegram() { return telegram; }
    public void setTelegram(EFunctionStatus v) { telegram = v; }
    public EFunctionStatus getConnected2_me() { return connected2_me; }
    public void setConnected2_me(EFunctionStatus v) { connected2_me = v; }
    public EFunctionStatus getKakaoTalk() { return kakaoTalk; }
    public void setKakaoTalk(EFunctionStatus v) { kakaoTalk = v; }
    public EFunctionStatus getMessenger() { return messenger; }
    public void setMessenger(EFunctionStatus v) { messenger = v; }
    public EFunctionStatus getOther() { return other; }
    public void setOther(EFunctionStatus v) { other = v; }
    public EFunctionStatus getShieldPolice() { return shieldPolice; }
    public void setShieldPolice(EFunctionStatus v) { shieldPolice = v; }
}
