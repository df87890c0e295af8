/*
 * Checks the session manager's rules on which session types may run together, using a feature that
 * only records the types it is asked to create. Each test requests types in a set order and
 * compares what the feature recorded with what the rules should let through. The manager is one
 * shared instance, so tearDown deletes every type the tests use and the next test starts with no
 * sessions left over.
 */
package com.transsion.transvasdk.session;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.transsion.transvasdk.TransVAFeature;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Which voice sessions the SDK lets run side by side: a feature is asked for a session only when
// the session manager allows that type beside the ones that exist.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionManagerRulesTest {

    /** A feature that records the session types it is asked to create. */
    @SuppressWarnings("rawtypes")
    private static final class RecordingFeature extends TransVAFeature {
        /**
         * Session types in the order the manager asked for them; a type asked for twice appears
         * twice.
         */
        final List<Integer> asked = new ArrayList<>();

        @SuppressWarnings("unchecked")
        RecordingFeature() {
            super(null, "test");
        }

        @Override public boolean checkAbility() { return true; }
        /**
         * No Session object is built; the tests rely only on the call being recorded.
         */
        @Override public Session createSession(int sessionType) { asked.add(sessionType); return null; }
        @Override public void deInit() { }
        @Override public void init() { }
        @Override public int startSessionInternal() { return 0; }
        @Override public int destroySessionInternal() { return 0; }
        @Override public int stopSessionInternal() { return 0; }
    }

    /**
     * The same instance serves every test, so a session one test creates is still there for the
     * next unless it is deleted.
     */
    private final SessionManager manager = SessionManager.getInstance();

    @After
    public void tearDown() {
        // Covers all five types the tests touch, so a session left behind by a failed assertion
        // cannot refuse a later test's request.
        for (int type : new int[]{SessionManager.SESSION_ASR, SessionManager.SESSION_NLU,
                SessionManager.SESSION_VOICE_BOT, SessionManager.SESSION_TTS, SessionManager.SESSION_VOICE_PHONE}) {
            manager.deleteSession(type);
        }
    }

    @Test
    public void aVoiceBotKeepsAsrAndNluOutButLetsTtsSpeak() {
        RecordingFeature feature = new RecordingFeature();
        // With a voice bot running, the ASR and NLU requests below never reach the feature, while
        // TTS does, giving [VOICE_BOT, TTS].
        manager.createSession(feature, SessionManager.SESSION_VOICE_BOT);
        manager.createSession(feature, SessionManager.SESSION_ASR);
        manager.createSession(feature, SessionManager.SESSION_NLU);
        manager.createSession(feature, SessionManager.SESSION_TTS);
        List<Integer> expected = new ArrayList<>();
        expected.add(SessionManager.SESSION_VOICE_BOT);
        expected.add(SessionManager.SESSION_TTS);
        assertEquals(expected, feature.asked);
    }

    @Test
    public void anAsrSessionKeepsAVoiceBotOutUntilItIsDeleted() {
        RecordingFeature feature = new RecordingFeature();
        manager.createSession(feature, SessionManager.SESSION_ASR);
        manager.createSession(feature, SessionManager.SESSION_VOICE_BOT);
        // Only the ASR request was passed on; the voice bot was refused.
        assertEquals(1, feature.asked.size());
        manager.deleteSession(SessionManager.SESSION_ASR);
        manager.createSession(feature, SessionManager.SESSION_VOICE_BOT);
        // Once ASR is gone, the same voice bot request is passed on as the second entry.
        assertEquals(2, feature.asked.size());
        assertEquals(Integer.valueOf(SessionManager.SESSION_VOICE_BOT), feature.asked.get(1));
    }

    @Test
    public void aVoicePhoneKeepsAsrAndAVoiceBotOut() {
        RecordingFeature feature = new RecordingFeature();
        manager.createSession(feature, SessionManager.SESSION_VOICE_PHONE);
        manager.createSession(feature, SessionManager.SESSION_ASR);
        manager.createSession(feature, SessionManager.SESSION_VOICE_BOT);
        // Only the voice phone itself was recorded; both later requests were refused.
        assertEquals(1, feature.asked.size());
    }
}
