/*
 * A Runnable that passes the holder's socialMsgData to its listener, reading both only when run.
 */
package app.device3;

public final class SocialMsgSupportNotifier implements Runnable {

    public final SocialMsgHolder holder;

    public SocialMsgSupportNotifier(SocialMsgHolder socialMsgHolder) {
        this.holder = socialMsgHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.socialMsgListener.onSocialMsgSupportDataChange2(this.holder.socialMsgData);
    }
}
