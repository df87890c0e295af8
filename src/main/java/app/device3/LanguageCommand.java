/*
 * Builds and sends 20-byte language commands to a BLE watch and decodes its language reply. The
 * setter maps each ELanguage to a one-byte device code, and the reply handler maps a detailed code
 * back to an ELanguage. Incoming frames enter through a(byte[], IListener), which stores the
 * listener and then calls handler; handler passes a new H_2 built from this and the result model
 * to the inherited a. The other overrides run the matching base-class step first and then send a
 * preset or fixed frame through the same client and address.
 */
package app.device3;

import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.ILanguageDataListener;
import com.veepoo.protocol.model.datas.LanguageData;
import com.veepoo.protocol.model.enums.ELanguage;
import com.veepoo.protocol.model.enums.EOprateStauts;

import ble.opcode.CommandCode;
import ble.BleCallback;

public final class LanguageCommand extends com.veepoo.protocol.a_2 {
    /**
     * Cast from the IListener given with the latest incoming frame; any other listener type makes
     * that cast throw ClassCastException.
     */
    public ILanguageDataListener languageListener;

    /**
     * Stores the listener first, then decodes the frame.
     */
    @Override
    public void a(byte[] value, IListener t) { languageListener = (ILanguageDataListener) t; handler(value); }

    @Override
    public void a(com.inuker.bluetooth.library.a_2 c, String mac, BleCallback cb, ELanguage lang) {
        // Fallback code -26, kept for any language without a case below; a null language makes the
        // switch throw NullPointerException.
        byte code = -26;
        switch (lang) {
            case CHINA: code = 1; break;
            // Traditional Chinese shares code 1 with simplified Chinese in byte 1 and is told
            // apart only by byte 2.
            case CHINA_TRADITIONAL: code = 1; break;
            case ENGLISH: code = 2; break;
            case JAPAN: code = 3; break;
            case KOREA: code = 4; break;
            case DEUTSCH: code = 5; break;
            case RUSSIA: code = 6; break;
            case SPANISH: code = 7; break;
            case ITALIA: code = 8; break;
            case FRENCH: code = 9; break;
            case VIETNAM: code = 10; break;
            case PORTUGUESA: code = 11; break;
            // No case here yields 12; that value is written only to byte 2 for traditional
            // Chinese.
            case THAI: code = 13; break;
            case POLISH: code = 14; break;
            case SWEDISH: code = 15; break;
            case TURKISH: code = 16; break;
            case DUTCH: code = 17; break;
            case CZECH: code = 18; break;
            case ARABIC: code = 19; break;
            case HUNGARY: code = 20; break;
            case GREEK: code = 21; break;
            case ROMANIAN: code = 22; break;
            case SLOVAK: code = 23; break;
            case INDONESIAN: code = 24; break;
            case BRAZIL_PORTUGAL: code = 25; break;
            case CROATIAN: code = 26; break;
            case LITHUANIAN: code = 27; break;
            case UKRAINE: code = 28; break;
            case HINDI: code = 29; break;
            case HEBREW: code = 30; break;
            case DANISH: code = 31; break;
            case PERSIAN: code = 32; break;
            case FINNISH: code = 33; break;
            case MALAY: code = 34; break;
            default: break;
        }

        // Frame layout: byte 0 is 0xF4, byte 1 the language code, byte 2 the same code (12 for
        // traditional Chinese), byte 3 zero, byte 4 a flag, and the rest zero. JAPAN gives F4 03
        // 03 00 01 followed by zeros.
        final byte[] buffer = new byte[20];
        buffer[0] = -12;
        buffer[1] = code;
        buffer[2] = code;
        if (lang == ELanguage.CHINA_TRADITIONAL) buffer[2] = 12;
        // The flag is 0 for either Chinese variant and 1 for every other language.
        buffer[4] = lang == ELanguage.CHINA_TRADITIONAL || lang == ELanguage.CHINA ? (byte) 0 : 1;
        super.send(buffer, c, mac, cb);
    }

    @Override
    public void b(com.inuker.bluetooth.library.a_2 c, String mac, BleCallback cb) {
        super.b(c, mac, cb);
        super.send(CommandCode.PRESET_COMMAND, c, mac, cb);
    }

    @Override
    public void e(com.inuker.bluetooth.library.a_2 c, String mac, BleCallback cb) {
        super.e(c, mac, cb);
        super.send(CommandCode.PRESET_REQUEST, c, mac, cb);
    }

    @Override
    public void G(com.inuker.bluetooth.library.a_2 c, String mac, BleCallback cb) {
        super.G(c, mac, cb);
        // Fixed frame FF 55 01 73 40 followed by fifteen zero bytes.
        byte[] buffer = new byte[20];
        buffer[0] = -1;
        buffer[1] = 85;
        buffer[2] = 1;
        buffer[3] = 115;
        buffer[4] = 64;
        super.send(buffer, c, mac, cb);
    }

    @Override
    public void a(com.inuker.bluetooth.library.a_2 c, String mac, BleCallback cb) {
        // Runs the base class's e step, the same one e(...) above uses, then sends F1 80 followed
        // by eighteen zero bytes.
        super.e(c, mac, cb);
        byte[] buffer = new byte[20];
        buffer[0] = -15;
        buffer[1] = -128;
        super.send(buffer, c, mac, cb);
    }

    /**
     * Replies shorter than 3 bytes get UNKNOW status and no language. Otherwise byte 1 sets the
     * status (0 fail, 1 success, anything else UNKNOW) and byte 2 a coarse language (0 CHINA, 1
     * ENGLISH, anything else UNKONW). A full 20-byte reply with a nonzero byte 4 replaces that
     * with the detailed code, so 20 bytes with 1, 1 at bytes 1–2 and 3 at byte 4 give success and
     * JAPAN.
     */
    @Override
    public void handler(byte[] value) {
        ELanguage lang = ELanguage.ENGLISH;
        LanguageData model = new LanguageData();
        if (value.length < 3) { model.setStauts(EOprateStauts.UNKNOW); }
        else {
            byte status = value[1];
            byte type = value[2];
            // Byte 4 is read as a signed byte, so values above 127 become negative and reach the
            // default case.
            int ext = value.length > 4 ? value[4] : 0;
            model.setStauts(status == 0 ? EOprateStauts.OPRATE_FAIL : status == 1 ? EOprateStauts.OPRATE_SUCCESS : EOprateStauts.UNKNOW);
            model.setLanguage(type == 0 ? ELanguage.CHINA : type == 1 ? ELanguage.ENGLISH : ELanguage.UNKONW);
            // A nonzero detailed code outside 1–34 leaves lang at its ENGLISH start value, which
            // then replaces the coarse language.
            if (value.length == 20 && ext != 0) {
                switch (ext) {
                    case 1: lang = ELanguage.CHINA; break;
                    case 2: lang = ELanguage.ENGLISH; break;
                    case 3: lang = ELanguage.JAPAN; break;
                    case 4: lang = ELanguage.KOREA; break;
                    case 5: lang = ELanguage.DEUTSCH; break;
                    case 6: lang = ELanguage.RUSSIA; break;
                    case 7: lang = ELanguage.SPANISH; break;
                    case 8: lang = ELanguage.ITALIA; break;
                    case 9: lang = ELanguage.FRENCH; break;
                    case 10: lang = ELanguage.VIETNAM; break;
                    case 11: lang = ELanguage.PORTUGUESA; break;
                    case 12: lang = ELanguage.CHINA_TRADITIONAL; break;
                    case 13: lang = ELanguage.THAI; break;
                    case 14: lang = ELanguage.POLISH; break;
                    case 15: lang = ELanguage.SWEDISH; break;
                    case 16: lang = ELanguage.TURKISH; break;
                    case 17: lang = ELanguage.DUTCH; break;
                    case 18: lang = ELanguage.CZECH; break;
                    case 19: lang = ELanguage.ARABIC; break;
                    case 20: lang = ELanguage.HUNGARY; break;
                    case 21: lang = ELanguage.GREEK; break;
                    case 22: lang = ELanguage.ROMANIAN; break;
                    case 23: lang = ELanguage.SLOVAK; break;
                    case 24: lang = ELanguage.INDONESIAN; break;
                    case 25: lang = ELanguage.BRAZIL_PORTUGAL; break;
                    case 26: lang = ELanguage.CROATIAN; break;
                    case 27: lang = ELanguage.LITHUANIAN; break;
                    case 28: lang = ELanguage.UKRAINE; break;
                    case 29: lang = ELanguage.HINDI; break;
                    case 30: lang = ELanguage.HEBREW; break;
                    case 31: lang = ELanguage.DANISH; break;
                    case 32: lang = ELanguage.PERSIAN; break;
                    case 33: lang = ELanguage.FINNISH; break;
                    case 34: lang = ELanguage.MALAY; break;
                    default: break;
                }
                model.setLanguage(lang);
            }
        }
        // Reached for every frame, including short ones with UNKNOW status.
        a(new androidx.camera.core.processing.H_2(1, this, model));
    }
}
