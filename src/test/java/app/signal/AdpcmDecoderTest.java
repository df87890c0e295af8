/*
 * Checks the two paths through decodeAdpcm. By default, the low nibble of each hex byte runs one
 * IMA ADPCM step, whose predictor and step index live in adpcmState. The decoded values then pass
 * a five-tap filter, and the result goes both to the returned list and to decodedSamples. When the
 * preference key holds 4096, the bytes come back unchanged instead. setUp points the SDK's
 * PreferenceHelper singleton at a Robolectric shared-preferences file, and tearDown nulls the
 * static singletons so each test starts fresh.
 */
package app.signal;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.codec.AdpcmState;

import com.yc.utesdk.utils.open.PreferenceHelper;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The UTE watch's ECG stream: hex text decoded as IMA ADPCM, one low nibble a byte. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class AdpcmDecoderTest {

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper helper = PreferenceHelper.getInstance();
        // The preferences and editor fields are set by hand, so the test's putInt and the
        // decoder's read go to this one Robolectric file.
        helper.preferences = context.getSharedPreferences("ute_sdk_setting_sP", 0);
        helper.editor = helper.preferences.edit();
    }

    @After
    public void tearDown() {
        // These statics outlive a test, so without nulling them the next getInstance would carry
        // over the previous test's predictor, step index and samples.
        AdpcmDecoder.instance = null;
        AdpcmState.sharedState = null;
        PreferenceHelper.instance = null;
    }

    @Test
    public void decodesImaNibblesAndHoldsOutputUntilTheFilterIsFull() {
        AdpcmDecoder decoder = AdpcmDecoder.getInstance();

        ArrayList<Double> out = decoder.decodeAdpcm("07070707");

        // IMA steps 7, 16, 34, 73 at indices 0, 8, 16, 24: 11, 41, 104, 240.
        assertEquals(240, decoder.adpcmState.predictor);
        // Nibble 7 adds 8 to the step index on every byte, so four bytes take it from 0 to 32.
        assertEquals(32, decoder.adpcmState.stepIndex);
        // The 5-tap filter gives 0 until five samples exist.
        assertEquals(Arrays.asList(0.0, 0.0, 0.0, 0.0), out);
        // The returned list and the decoder's decodedSamples field hold the same values.
        assertEquals(out, decoder.decodedSamples);

        // A new string starts the ADPCM decode afresh.
        decoder.decodeAdpcm("0F");
        // 0F is nibble 15, which has the sign bit set, so from step 7 the diff 11 is subtracted to
        // give -11; this shows the predictor was reset to 0.
        assertEquals(-11, decoder.adpcmState.predictor);
        // decodedSamples is replaced rather than appended to, so one byte leaves one entry.
        assertEquals(1, decoder.decodedSamples.size());
    }

    @Test
    public void badHexDecodesThePreviousByteAgain() {
        AdpcmDecoder decoder = AdpcmDecoder.getInstance();

        decoder.decodeAdpcm("07zz");

        // 41 is the predictor after two 07 steps, the same as decoding "0707".
        assertEquals(41, decoder.adpcmState.predictor);
    }

    @Test
    public void rawModeWatchGivesTheBytesAsTheyCame() {
        PreferenceHelper.getInstance().putInt(4096, "characteristic_function_list_sp_8");

        ArrayList<Double> out = AdpcmDecoder.getInstance().decodeAdpcm("0A7F");

        // 0x0A is 10 and 0x7F is 127; no ADPCM step or filter zeros are applied in this mode.
        assertEquals(Arrays.asList(10.0, 127.0), out);
    }
}
