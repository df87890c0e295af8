/*
 * Base for the per-session recording helper. start and stop forward to the subclass hooks, while
 * destroy first detaches the session and resets the counter. It also builds recording file names
 * from the session's id, its type and a running count that callers advance with
 * incrementalRecordCount.
 */
package com.transsion.transvasdk.session;

public abstract class SessionRecord {
    protected Session mSession;

    //标识Session到第几个录音音频，默认从0开始
    private int mRecordCount;

    public SessionRecord(Session session) {
        mSession = session;
        mRecordCount = 0;
    }

    public abstract void startInternal();

    public abstract void stopInternal();

    public abstract void destroyInternal();

    public void start() {
        startInternal();
    }

    public void stop() {
        stopInternal();
    }

    public void destroy() {
        // Detaching first means generateFileName returns "unknown" once the record is destroyed.
        mSession = null;
        mRecordCount = 0;
        destroyInternal();
    }

    //生成录音文件名
    public String generateFileName() {
        if (mSession == null) {
            return "unknown";
        }

        try {
            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append(mSession.getSessionID().getSessionID());
            stringBuilder.append('/');
            int type = -1;
            if (mSession != null) {
                type = mSession.getSessionType();
            }

            switch (type) {
                case SessionManager.SESSION_ASR:
                    stringBuilder.append("asr");
                    break;
                case SessionManager.SESSION_NLU:
                    stringBuilder.append("nlu");
                    break;
                case SessionManager.SESSION_TTS:
                    stringBuilder.append("tts");
                    break;
                case SessionManager.SESSION_VOICE_BOT:
                    stringBuilder.append("voicebot");
                    break;
                case SessionManager.SESSION_VOICE_PHONE:
                    stringBuilder.append("voicephone");
                    break;
                default:
                    stringBuilder.append("unknown");
                    break;
            }

            stringBuilder.append("_").append(mRecordCount);

            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "unknown";
        }
    }

    public void incrementalRecordCount() {
        mRecordCount ++;
    }
}
