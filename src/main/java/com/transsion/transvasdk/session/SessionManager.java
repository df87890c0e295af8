/*
 * Process-wide registry of voice sessions, one per type. Each type is a bit flag; SessionState
 * holds the OR of the created types and mSessionHashMap maps each type to its session.
 * createSession checks the mask against conflict rules before asking the TransVAFeature for a
 * session, then updates both. getSession and deleteSession test the mask first, so a type whose
 * bit is clear counts as absent.
 */
package com.transsion.transvasdk.session;

import logging.LogFormatter;

import android.util.Log;

import androidx.camera.camera2.internal.I1_2;
import androidx.camera.camera2.internal.o_2;
import androidx.constraintlayout.motion.widget.s_2;
import androidx.viewpager.widget.b_2;

import com.transsion.transvasdk.TransVAFeature;
import com.transsion.transvasdk.utils.DebugMode;

import java.util.HashMap;

public class SessionManager {
    public static final String TAG = "VASDK-SessionManager";
    public static final int SESSION_ASR = 1;
    public static final int SESSION_NLU = 1 << 1;
    public static final int SESSION_VOICE_BOT = 1 << 2;
    public static final int SESSION_TTS = 1 << 3;
    public static final int SESSION_VOICE_PHONE = 1 << 4;
    public static final int SESSION_NONE = 0;
    /**
     * For example, ASR and TTS together give 1|8 = 9.
     */
    private int SessionState;
    private HashMap<Integer, Session> mSessionHashMap = new HashMap<>();

    private static SessionManager INSTANCE = null;

    /**
     * The lock is taken only while INSTANCE is null, and the inner check stops two racing threads
     * from both creating one.
     */
    public static SessionManager getInstance() {
        if (INSTANCE == null) {
            synchronized (SessionManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SessionManager();
                }
            }
        }

        return INSTANCE;
    }

    private SessionManager() {
        SessionState = SESSION_NONE;
    }

    //根据类型创建session
    public Session createSession(TransVAFeature transVAFeature, int type) {
        // Conflict rules: ASR and NLU are refused while VOICE_BOT exists, and ASR is also refused
        // while VOICE_PHONE exists; VOICE_BOT needs no ASR, NLU or VOICE_PHONE; VOICE_PHONE needs
        // no ASR or VOICE_BOT; TTS is never refused. A refused type returns null without touching
        // the map or the mask.
        Session session = null;

        // 对话功能里，支持只有VOICE_BOT的session存在，需要个关键标志位，标识是否存在VOICE_BOT
        if (type == SESSION_ASR || type == SESSION_NLU) {
            if ((SessionState & SESSION_VOICE_BOT) == SESSION_VOICE_BOT) {
                Log.d(TAG, "can't create type:" + type + ", VB session exists");
                return null;
            }
            //语音电话-ASR(语音电话期间，不允许另一个ASR)
            if ((SessionState & SESSION_VOICE_PHONE) == SESSION_VOICE_PHONE && (type == SESSION_ASR) ) {
                Log.d(TAG, "can't create type: SESSION_ASR, VP session exists");
                return null;
            }
        } else if (type == SESSION_VOICE_BOT) {
            // Example: with SessionState 9 (ASR|TTS), 9 & (1|2|16) = 1, which is not zero, so a
            // voice bot is refused.
            if ((SessionState & (SESSION_ASR | SESSION_NLU | SESSION_VOICE_PHONE)) != SESSION_NONE) {
                StringBuilder buffer =
                        o_2.b(type, "can't create type:", ", asr/nlu/vp session exists, SessionState:");
                LogFormatter.logState(SessionState, TAG, buffer);
                return null;
            }
        } else if (type == SESSION_VOICE_PHONE) {
            // NLU is left out of this mask, so a voice phone session can start beside an NLU
            // session.
            if ((SessionState & (SESSION_ASR | SESSION_VOICE_BOT )) != SESSION_NONE) {
                StringBuilder buffer =
                        o_2.b(type, "can't create type:", ", asr/vp session exists, SessionState:");
                LogFormatter.logState(SessionState, TAG, buffer);
                return null;
            }
        }
        //VAFeature创建对应session
        session = transVAFeature.createSession(type);

        mSessionHashMap.put(type, session);
        // (~SessionState & type) equals type only when that bit is not yet set, so a repeated
        // create leaves the mask unchanged.
        if ((~SessionState & type) == SESSION_ASR) {
            SessionState |= SESSION_ASR;
            Log.d(TAG, "create asr Session");
        } else if ((~SessionState & type) == SESSION_NLU) {
            SessionState |= SESSION_NLU;
            Log.d(TAG, "create nlu Session");
        } else if ((~SessionState & type) == SESSION_TTS) {
            SessionState |= SESSION_TTS;
            Log.d(TAG, "create tts Session");
        } else if ((~SessionState & type) == SESSION_VOICE_BOT) {
            SessionState |= SESSION_VOICE_BOT;
            Log.d(TAG, "create voice bot Session");
        } else if ((~SessionState & type) == SESSION_VOICE_PHONE) {
            SessionState |= SESSION_VOICE_PHONE;
            Log.d(TAG, "create voice phone Session");
        }

        if (DebugMode.DEBUG && session != null) {
            StringBuilder buffer = new StringBuilder("createSession SessionState: ");
            b_2.b(SessionState, type, " type: ", ", session id:", buffer);
            Log.d(TAG, buffer.append(session.getSessionID().getSessionID()).toString());
        }
        return session;
    }

    /**
     * Clears the type's bits and drops the map entry so a later createSession of this type passes
     * the checks again; it does not call destroy on the removed session.
     */
    public void deleteSession(int type) {
        if ((SessionState & type) == SESSION_NONE) {
            s_2.a(type, "deleteSession, can't find session type: ", TAG);
            return;
        }

        Session session = mSessionHashMap.get(type);
        if (session != null) {
            if (DebugMode.DEBUG) {
                StringBuilder buffer = new StringBuilder("deleteSession SessionState: ");
                b_2.b(SessionState, type, " type: ", ", session id:", buffer);
                Log.d(TAG, buffer.append(session.getSessionID().getSessionID()).toString());
            }
            mSessionHashMap.remove(type);
        }

        SessionState &= (~type);
    }

    public Session getSession(int type) {
        if ((SessionState & type) == SESSION_NONE) {
            if (DebugMode.DEBUG) {
                I1_2.b(type, "doesn't find session, type: ", TAG);
            }
            return null;
        }

        return mSessionHashMap.get(type);
    }

    /**
     * Matches by type only: any session whose type is still a map key counts as existing, even a
     * different object of that type.
     */
    public boolean isSessionExist(Session session) {
        if (session == null) {
            Log.e(TAG, "session param is null, not exist.");
            return false;
        }

        int type = session.getSessionType();
        return mSessionHashMap.containsKey(type);
    }

}
