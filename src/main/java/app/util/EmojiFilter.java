/*
 * Replaces each character or surrogate pair found in a lookup set with the text [emoji], after
 * first swapping one fixed two-char pair for a label. InstanceHolder's static initializer creates
 * the shared EmojiFilter, gives it an empty HashSet and fills it through initEmojiSet.
 * initEmojiSet passes single code points and inclusive ranges to addCodePoint and
 * addCodePointRange. Each code point is stored as a Character cut to its low 16 bits. replaceEmoji
 * joins surrogate pairs into a code point and cuts it the same way before the lookup, so the two
 * casts must stay in step. emojiSet is the only field, and after initialization replaceEmoji only
 * reads it.
 */
package app.util;

import android.text.TextUtils;

import com.caltenex.ble.util.BleLog;

import java.util.HashSet;
import java.util.Set;

/**
 * A plain new EmojiFilter() leaves emojiSet null, and replaceEmoji would then throw
 * NullPointerException on any non-empty input. Callers use InstanceHolder.instance, which is built
 * with a filled set.
 */
public final class EmojiFilter {

    // Holds code points truncated to char, matching the lookup in replaceEmoji
    public HashSet emojiSet;

    /**
     * Lazy holder: the JVM runs this class's static initializer once, on first access to instance,
     * so the set is built a single time and other threads wait for class initialization to finish.
     */
    public static final class InstanceHolder {
        /**
         * Assigned once by the static block below and, being final, never replaced.
         */
        public static final EmojiFilter instance;

        static {
            EmojiFilter filter = new EmojiFilter();
            // The set must be assigned before initEmojiSet runs. If it were still null, every add
            // would be skipped by the null checks and the closing size log would throw
            // NullPointerException.
            filter.emojiSet = new HashSet(1801);
            filter.initEmojiSet();
            // instance is published only after the set is filled, so a caller never reaches a
            // partly built set through it.
            instance = filter;
        }
    }

    /**
     * Fills emojiSet from a long, overlapping list of single code points and inclusive ranges.
     * Many values are added more than once and the HashSet keeps one copy, so removing a line only
     * drops a value if no other line adds it too.
     */
    public final void initEmojiSet() {
        // Paired with the size log at the end of this method.
        BleLog.d("initSignatureSet start");
        HashSet emojiSet = this.emojiSet;
        // Values below 65536 fit in a char, so 169 is stored unchanged and matches a single char
        // 169 in the text.
        addCodePoint(emojiSet, 169);
        addCodePoint(emojiSet, 174);
        addCodePoint(emojiSet, '\u203c');
        addCodePoint(emojiSet, '\u2049');
        addCodePoint(emojiSet, '\u2122');
        addCodePoint(emojiSet, '\u2139');
        // The char literals widen to int here; the inclusive range 0x2194 through 0x2199 adds six
        // chars.
        addCodePointRange(emojiSet, '\u2194', '\u2199');
        addCodePointRange(emojiSet, '↩', '↪');
        addCodePointRange(emojiSet, '\u231a', '\u231b');
        addCodePoint(emojiSet, '\u2328');
        addCodePoint(emojiSet, '\u23cf');
        // Mixed bounds work because a char literal widens to int: 0x23E9 is 9193, so this adds the
        // eleven values 9193 through 9203.
        addCodePointRange(emojiSet, '\u23e9', (char) 9203);
        addCodePointRange(emojiSet, '\u23f8', '\u23fa');
        addCodePoint(emojiSet, 9410);
        addCodePointRange(emojiSet, 9642, 9643);
        addCodePoint(emojiSet, 9654);
        addCodePoint(emojiSet, 9664);
        addCodePointRange(emojiSet, 9723, 9726);
        addCodePointRange(emojiSet, 9728, 9732);
        addCodePoint(emojiSet, 9742);
        addCodePoint(emojiSet, 9745);
        addCodePointRange(emojiSet, 9748, 9749);
        addCodePoint(emojiSet, 9752);
        addCodePoint(emojiSet, 9757);
        addCodePoint(emojiSet, 9760);
        addCodePointRange(emojiSet, 9762, 9763);
        addCodePoint(emojiSet, 9766);
        addCodePoint(emojiSet, 9770);
        addCodePointRange(emojiSet, 9774, 9775);
        addCodePointRange(emojiSet, 9784, 9786);
        addCodePoint(emojiSet, 9792);
        addCodePoint(emojiSet, 9794);
        // 9800 through 9811 inclusive is twelve values.
        addCodePointRange(emojiSet, 9800, 9811);
        addCodePointRange(emojiSet, 9823, 9824);
        addCodePoint(emojiSet, 9827);
        addCodePointRange(emojiSet, 9829, 9830);
        addCodePoint(emojiSet, 9832);
        addCodePoint(emojiSet, 9851);
        addCodePointRange(emojiSet, 9854, 9855);
        addCodePointRange(emojiSet, 9874, 9879);
        addCodePoint(emojiSet, 9881);
        addCodePointRange(emojiSet, 9883, 9884);
        addCodePointRange(emojiSet, 9888, 9889);
        addCodePointRange(emojiSet, 9898, 9899);
        addCodePointRange(emojiSet, 9904, 9905);
        addCodePointRange(emojiSet, 9917, 9918);
        addCodePointRange(emojiSet, 9924, 9925);
        addCodePoint(emojiSet, 9928);
        addCodePoint(emojiSet, 9934);
        addCodePoint(emojiSet, 9935);
        addCodePoint(emojiSet, 9937);
        addCodePointRange(emojiSet, 9939, 9940);
        addCodePointRange(emojiSet, 9961, 9962);
        addCodePointRange(emojiSet, 9968, 9973);
        addCodePointRange(emojiSet, 9975, 9978);
        addCodePoint(emojiSet, 9981);
        addCodePoint(emojiSet, 9986);
        addCodePoint(emojiSet, 9989);
        addCodePointRange(emojiSet, 9992, 9993);
        addCodePointRange(emojiSet, 9994, 9995);
        addCodePointRange(emojiSet, 9996, 9997);
        addCodePoint(emojiSet, 9999);
        addCodePoint(emojiSet, 10002);
        addCodePoint(emojiSet, 10004);
        addCodePoint(emojiSet, 10006);
        addCodePoint(emojiSet, 10013);
        addCodePoint(emojiSet, 10017);
        addCodePoint(emojiSet, 10024);
        addCodePointRange(emojiSet, 10035, 10036);
        addCodePoint(emojiSet, 10052);
        addCodePoint(emojiSet, 10055);
        addCodePoint(emojiSet, 10060);
        addCodePoint(emojiSet, 10062);
        addCodePointRange(emojiSet, 10067, 10069);
        addCodePoint(emojiSet, 10071);
        addCodePointRange(emojiSet, 10083, 10084);
        addCodePointRange(emojiSet, 10133, 10135);
        addCodePoint(emojiSet, 10145);
        addCodePoint(emojiSet, 10160);
        addCodePoint(emojiSet, 10175);
        addCodePointRange(emojiSet, 10548, 10549);
        addCodePointRange(emojiSet, 11013, 11015);
        addCodePointRange(emojiSet, 11035, 11036);
        addCodePoint(emojiSet, 11088);
        addCodePoint(emojiSet, 11093);
        addCodePoint(emojiSet, 12336);
        addCodePoint(emojiSet, 12349);
        addCodePoint(emojiSet, 12951);
        addCodePoint(emojiSet, 12953);
        // This is the first value above 65535. addCodePoint keeps only the low 16 bits, so 126980
        // is stored as char 61444 (126980 - 65536), which is the same value replaceEmoji computes
        // for the pair D83C DC04.
        addCodePoint(emojiSet, 126980);
        addCodePoint(emojiSet, 127183);
        addCodePointRange(emojiSet, 127344, 127345);
        addCodePoint(emojiSet, 127358);
        addCodePoint(emojiSet, 127359);
        addCodePoint(emojiSet, 127374);
        addCodePointRange(emojiSet, 127377, 127386);
        addCodePointRange(emojiSet, 127489, 127490);
        addCodePoint(emojiSet, 127514);
        addCodePoint(emojiSet, 127535);
        addCodePointRange(emojiSet, 127538, 127546);
        addCodePointRange(emojiSet, 127568, 127569);
        // Ranges above 65535 are cut value by value, so 127744 through 127776 lands in the set as
        // chars 62208 through 62240.
        addCodePointRange(emojiSet, 127744, 127776);
        addCodePoint(emojiSet, 127777);
        addCodePointRange(emojiSet, 127780, 127788);
        addCodePointRange(emojiSet, 127789, 127791);
        addCodePointRange(emojiSet, 127792, 127797);
        addCodePoint(emojiSet, 127798);
        addCodePointRange(emojiSet, 127799, 127868);
        addCodePoint(emojiSet, 127869);
        addCodePointRange(emojiSet, 127870, 127871);
        addCodePointRange(emojiSet, 127872, 127891);
        addCodePointRange(emojiSet, 127894, 127895);
        addCodePointRange(emojiSet, 127897, 127899);
        addCodePointRange(emojiSet, 127902, 127903);
        addCodePointRange(emojiSet, 127904, 127940);
        addCodePoint(emojiSet, 127941);
        addCodePointRange(emojiSet, 127942, 127946);
        addCodePointRange(emojiSet, 127947, 127950);
        addCodePointRange(emojiSet, 127951, 127955);
        addCodePointRange(emojiSet, 127956, 127967);
        addCodePointRange(emojiSet, 127968, 127984);
        addCodePointRange(emojiSet, 127987, 127989);
        addCodePoint(emojiSet, 127991);
        addCodePointRange(emojiSet, 127992, 127999);
        addCodePointRange(emojiSet, 128000, 128062);
        addCodePoint(emojiSet, 128063);
        addCodePoint(emojiSet, 128064);
        addCodePoint(emojiSet, 128065);
        addCodePointRange(emojiSet, 128066, 128247);
        addCodePoint(emojiSet, 128248);
        addCodePointRange(emojiSet, 128249, 128252);
        addCodePoint(emojiSet, 128253);
        addCodePoint(emojiSet, 128255);
        addCodePointRange(emojiSet, 128256, 128317);
        addCodePointRange(emojiSet, 128329, 128330);
        addCodePointRange(emojiSet, 128331, 128334);
        addCodePointRange(emojiSet, 128336, 128359);
        addCodePointRange(emojiSet, 128367, 128368);
        addCodePointRange(emojiSet, 128371, 128377);
        addCodePoint(emojiSet, 128378);
        addCodePoint(emojiSet, 128391);
        addCodePointRange(emojiSet, 128394, 128397);
        addCodePoint(emojiSet, 128400);
        addCodePointRange(emojiSet, 128405, 128406);
        addCodePoint(emojiSet, 128420);
        addCodePoint(emojiSet, 128421);
        addCodePoint(emojiSet, 128424);
        addCodePointRange(emojiSet, 128433, 128434);
        addCodePoint(emojiSet, 128444);
        addCodePointRange(emojiSet, 128450, 128452);
        addCodePointRange(emojiSet, 128465, 128467);
        addCodePointRange(emojiSet, 128476, 128478);
        addCodePoint(emojiSet, 128481);
        addCodePoint(emojiSet, 128483);
        addCodePoint(emojiSet, 128488);
        addCodePoint(emojiSet, 128495);
        addCodePoint(emojiSet, 128499);
        addCodePoint(emojiSet, 128506);
        addCodePointRange(emojiSet, 128507, 128511);
        // Stored as key 62976, the value replaceEmoji derives from the pair D83D DE00.
        addCodePoint(emojiSet, 128512);
        addCodePointRange(emojiSet, 128513, 128528);
        addCodePoint(emojiSet, 128529);
        addCodePointRange(emojiSet, 128530, 128532);
        addCodePoint(emojiSet, 128533);
        addCodePoint(emojiSet, 128534);
        addCodePoint(emojiSet, 128535);
        addCodePoint(emojiSet, 128536);
        addCodePoint(emojiSet, 128537);
        addCodePoint(emojiSet, 128538);
        addCodePoint(emojiSet, 128539);
        addCodePointRange(emojiSet, 128540, 128542);
        addCodePoint(emojiSet, 128543);
        addCodePointRange(emojiSet, 128544, 128549);
        addCodePointRange(emojiSet, 128550, 128551);
        addCodePointRange(emojiSet, 128552, 128555);
        addCodePoint(emojiSet, 128556);
        addCodePoint(emojiSet, 128557);
        addCodePointRange(emojiSet, 128558, 128559);
        addCodePointRange(emojiSet, 128560, 128563);
        addCodePoint(emojiSet, 128564);
        addCodePointRange(emojiSet, 128565, 128576);
        addCodePointRange(emojiSet, 128577, 128578);
        addCodePointRange(emojiSet, 128579, 128580);
        addCodePointRange(emojiSet, 128581, 128591);
        // Cut to the chars 63104 through 63173.
        addCodePointRange(emojiSet, 128640, 128709);
        addCodePointRange(emojiSet, 128715, 128719);
        addCodePoint(emojiSet, 128720);
        addCodePointRange(emojiSet, 128721, 128722);
        addCodePointRange(emojiSet, 128736, 128741);
        addCodePoint(emojiSet, 128745);
        addCodePointRange(emojiSet, 128747, 128748);
        addCodePoint(emojiSet, 128752);
        addCodePoint(emojiSet, 128755);
        addCodePointRange(emojiSet, 128756, 128758);
        addCodePointRange(emojiSet, 128759, 128760);
        addCodePoint(emojiSet, 128761);
        // Cut to the chars 63760 through 63768.
        addCodePointRange(emojiSet, 129296, 129304);
        addCodePointRange(emojiSet, 129305, 129310);
        addCodePoint(emojiSet, 129311);
        addCodePointRange(emojiSet, 129312, 129319);
        addCodePointRange(emojiSet, 129320, 129327);
        addCodePoint(emojiSet, 129328);
        addCodePointRange(emojiSet, 129329, 129330);
        addCodePointRange(emojiSet, 129331, 129338);
        addCodePointRange(emojiSet, 129340, 129342);
        addCodePointRange(emojiSet, 129344, 129349);
        addCodePointRange(emojiSet, 129351, 129355);
        addCodePoint(emojiSet, 129356);
        addCodePointRange(emojiSet, 129357, 129359);
        addCodePointRange(emojiSet, 129360, 129374);
        addCodePointRange(emojiSet, 129375, 129387);
        addCodePointRange(emojiSet, 129388, 129392);
        addCodePointRange(emojiSet, 129395, 129398);
        addCodePoint(emojiSet, 129402);
        addCodePointRange(emojiSet, 129404, 129407);
        addCodePointRange(emojiSet, 129408, 129412);
        addCodePointRange(emojiSet, 129413, 129425);
        addCodePointRange(emojiSet, 129426, 129431);
        addCodePointRange(emojiSet, 129432, 129442);
        addCodePointRange(emojiSet, 129456, 129465);
        addCodePoint(emojiSet, 129472);
        addCodePointRange(emojiSet, 129473, 129474);
        addCodePointRange(emojiSet, 129488, 129510);
        addCodePointRange(emojiSet, 129511, 129535);
        // This range is added again further down; repeats cost time at start-up but do not change
        // lookups.
        addCodePointRange(emojiSet, 127462, 127487);
        // From here many earlier entries come again; for example, 8986 through 8987 equals 0x231A
        // through 0x231B added above.
        addCodePointRange(emojiSet, 8986, 8987);
        addCodePointRange(emojiSet, 9193, 9196);
        addCodePoint(emojiSet, 9200);
        addCodePoint(emojiSet, 9203);
        addCodePointRange(emojiSet, 9725, 9726);
        addCodePointRange(emojiSet, 9748, 9749);
        addCodePointRange(emojiSet, 9800, 9811);
        addCodePoint(emojiSet, 9855);
        addCodePoint(emojiSet, 9875);
        addCodePoint(emojiSet, 9889);
        addCodePointRange(emojiSet, 9898, 9899);
        addCodePointRange(emojiSet, 9917, 9918);
        addCodePointRange(emojiSet, 9924, 9925);
        addCodePoint(emojiSet, 9934);
        addCodePoint(emojiSet, 9940);
        addCodePoint(emojiSet, 9962);
        addCodePointRange(emojiSet, 9970, 9971);
        addCodePoint(emojiSet, 9973);
        addCodePoint(emojiSet, 9978);
        addCodePoint(emojiSet, 9981);
        addCodePoint(emojiSet, 9989);
        addCodePointRange(emojiSet, 9994, 9995);
        addCodePoint(emojiSet, 10024);
        addCodePoint(emojiSet, 10060);
        addCodePoint(emojiSet, 10062);
        addCodePointRange(emojiSet, 10067, 10069);
        addCodePoint(emojiSet, 10071);
        addCodePointRange(emojiSet, 10133, 10135);
        addCodePoint(emojiSet, 10160);
        addCodePoint(emojiSet, 10175);
        addCodePointRange(emojiSet, 11035, 11036);
        addCodePoint(emojiSet, 11088);
        addCodePoint(emojiSet, 11093);
        addCodePoint(emojiSet, 126980);
        addCodePoint(emojiSet, 127183);
        addCodePoint(emojiSet, 127374);
        addCodePointRange(emojiSet, 127377, 127386);
        addCodePointRange(emojiSet, 127462, 127487);
        addCodePoint(emojiSet, 127489);
        addCodePoint(emojiSet, 127514);
        addCodePoint(emojiSet, 127535);
        addCodePointRange(emojiSet, 127538, 127542);
        addCodePointRange(emojiSet, 127544, 127546);
        addCodePointRange(emojiSet, 127568, 127569);
        addCodePointRange(emojiSet, 127744, 127776);
        addCodePointRange(emojiSet, 127789, 127791);
        addCodePointRange(emojiSet, 127792, 127797);
        addCodePointRange(emojiSet, 127799, 127868);
        addCodePointRange(emojiSet, 127870, 127871);
        addCodePointRange(emojiSet, 127872, 127891);
        addCodePointRange(emojiSet, 127904, 127940);
        addCodePoint(emojiSet, 127941);
        addCodePointRange(emojiSet, 127942, 127946);
        addCodePointRange(emojiSet, 127951, 127955);
        addCodePointRange(emojiSet, 127968, 127984);
        addCodePoint(emojiSet, 127988);
        addCodePointRange(emojiSet, 127992, 127999);
        addCodePointRange(emojiSet, 128000, 128062);
        addCodePoint(emojiSet, 128064);
        addCodePointRange(emojiSet, 128066, 128247);
        addCodePoint(emojiSet, 128248);
        addCodePointRange(emojiSet, 128249, 128252);
        addCodePoint(emojiSet, 128255);
        addCodePointRange(emojiSet, 128256, 128317);
        addCodePointRange(emojiSet, 128331, 128334);
        addCodePointRange(emojiSet, 128336, 128359);
        addCodePoint(emojiSet, 128378);
        addCodePointRange(emojiSet, 128405, 128406);
        addCodePoint(emojiSet, 128420);
        addCodePointRange(emojiSet, 128507, 128511);
        addCodePoint(emojiSet, 128512);
        addCodePointRange(emojiSet, 128513, 128528);
        addCodePoint(emojiSet, 128529);
        addCodePointRange(emojiSet, 128530, 128532);
        addCodePoint(emojiSet, 128533);
        addCodePoint(emojiSet, 128534);
        addCodePoint(emojiSet, 128535);
        addCodePoint(emojiSet, 128536);
        addCodePoint(emojiSet, 128537);
        addCodePoint(emojiSet, 128538);
        addCodePoint(emojiSet, 128539);
        addCodePointRange(emojiSet, 128540, 128542);
        addCodePoint(emojiSet, 128543);
        addCodePointRange(emojiSet, 128544, 128549);
        addCodePointRange(emojiSet, 128550, 128551);
        addCodePointRange(emojiSet, 128552, 128555);
        addCodePoint(emojiSet, 128556);
        addCodePoint(emojiSet, 128557);
        addCodePointRange(emojiSet, 128558, 128559);
        addCodePointRange(emojiSet, 128560, 128563);
        addCodePoint(emojiSet, 128564);
        addCodePointRange(emojiSet, 128565, 128576);
        addCodePointRange(emojiSet, 128577, 128578);
        addCodePointRange(emojiSet, 128579, 128580);
        addCodePointRange(emojiSet, 128581, 128591);
        addCodePointRange(emojiSet, 128640, 128709);
        addCodePoint(emojiSet, 128716);
        addCodePoint(emojiSet, 128720);
        addCodePointRange(emojiSet, 128721, 128722);
        addCodePointRange(emojiSet, 128747, 128748);
        addCodePointRange(emojiSet, 128756, 128758);
        addCodePointRange(emojiSet, 128759, 128760);
        addCodePoint(emojiSet, 128761);
        addCodePointRange(emojiSet, 129296, 129304);
        addCodePointRange(emojiSet, 129305, 129310);
        addCodePoint(emojiSet, 129311);
        addCodePointRange(emojiSet, 129312, 129319);
        addCodePointRange(emojiSet, 129320, 129327);
        addCodePoint(emojiSet, 129328);
        addCodePointRange(emojiSet, 129329, 129330);
        addCodePointRange(emojiSet, 129331, 129338);
        addCodePointRange(emojiSet, 129340, 129342);
        addCodePointRange(emojiSet, 129344, 129349);
        addCodePointRange(emojiSet, 129351, 129355);
        addCodePoint(emojiSet, 129356);
        addCodePointRange(emojiSet, 129357, 129359);
        addCodePointRange(emojiSet, 129360, 129374);
        addCodePointRange(emojiSet, 129375, 129387);
        addCodePointRange(emojiSet, 129388, 129392);
        addCodePointRange(emojiSet, 129395, 129398);
        addCodePoint(emojiSet, 129402);
        addCodePointRange(emojiSet, 129404, 129407);
        addCodePointRange(emojiSet, 129408, 129412);
        addCodePointRange(emojiSet, 129413, 129425);
        addCodePointRange(emojiSet, 129426, 129431);
        addCodePointRange(emojiSet, 129432, 129442);
        addCodePointRange(emojiSet, 129456, 129465);
        addCodePoint(emojiSet, 129472);
        addCodePointRange(emojiSet, 129473, 129474);
        addCodePointRange(emojiSet, 129488, 129510);
        addCodePointRange(emojiSet, 129511, 129535);
        // 127995 through 127999 is already inside the range 127992 through 127999 added earlier,
        // so this line adds nothing new.
        addCodePointRange(emojiSet, 127995, 127999);
        addCodePoint(emojiSet, 9757);
        addCodePoint(emojiSet, 9977);
        addCodePointRange(emojiSet, 9994, 9995);
        addCodePointRange(emojiSet, 9996, 9997);
        addCodePoint(emojiSet, 127877);
        addCodePointRange(emojiSet, 127938, 127940);
        addCodePoint(emojiSet, 127943);
        addCodePoint(emojiSet, 127946);
        addCodePointRange(emojiSet, 127947, 127948);
        addCodePointRange(emojiSet, 128066, 128067);
        addCodePointRange(emojiSet, 128070, 128080);
        addCodePointRange(emojiSet, 128102, 128105);
        addCodePoint(emojiSet, 128110);
        addCodePointRange(emojiSet, 128112, 128120);
        addCodePoint(emojiSet, 128124);
        addCodePointRange(emojiSet, 128129, 128131);
        addCodePointRange(emojiSet, 128133, 128135);
        addCodePoint(emojiSet, 128170);
        addCodePointRange(emojiSet, 128372, 128373);
        addCodePoint(emojiSet, 128378);
        addCodePoint(emojiSet, 128400);
        addCodePointRange(emojiSet, 128405, 128406);
        addCodePointRange(emojiSet, 128581, 128583);
        addCodePointRange(emojiSet, 128587, 128591);
        addCodePoint(emojiSet, 128675);
        addCodePointRange(emojiSet, 128692, 128694);
        addCodePoint(emojiSet, 128704);
        addCodePoint(emojiSet, 128716);
        addCodePoint(emojiSet, 129304);
        addCodePointRange(emojiSet, 129305, 129308);
        addCodePoint(emojiSet, 129310);
        addCodePoint(emojiSet, 129311);
        addCodePoint(emojiSet, 129318);
        addCodePoint(emojiSet, 129328);
        addCodePointRange(emojiSet, 129329, 129330);
        addCodePointRange(emojiSet, 129331, 129337);
        addCodePointRange(emojiSet, 129341, 129342);
        addCodePointRange(emojiSet, 129461, 129462);
        addCodePointRange(emojiSet, 129464, 129465);
        addCodePointRange(emojiSet, 129489, 129501);
        // A single char added on its own is replaced wherever it occurs in the text, not only next
        // to other listed chars.
        addCodePoint(emojiSet, 8419);
        addCodePoint(emojiSet, 65038);
        addCodePoint(emojiSet, 8205);
        addCodePointRange(emojiSet, 127462, 127487);
        addCodePointRange(emojiSet, 127995, 127999);
        addCodePointRange(emojiSet, 129456, 129459);
        // 917631 lies beyond the first supplementary plane. Its low 16 bits are 127 (917631 - 14 *
        // 65536), so this line puts char 127 in the set, and a plain char 127 in the text is
        // replaced too.
        addCodePoint(emojiSet, 917631);
        // The list starts over at 169 with wider ranges. Values already present make add return
        // false with no effect.
        addCodePoint(emojiSet, 169);
        addCodePoint(emojiSet, 174);
        addCodePoint(emojiSet, 8252);
        addCodePoint(emojiSet, 8265);
        addCodePoint(emojiSet, 8482);
        addCodePoint(emojiSet, 8505);
        addCodePointRange(emojiSet, 8596, 8601);
        addCodePointRange(emojiSet, 8617, 8618);
        addCodePointRange(emojiSet, 8986, 8987);
        addCodePoint(emojiSet, 9000);
        addCodePoint(emojiSet, 9096);
        addCodePoint(emojiSet, 9167);
        addCodePointRange(emojiSet, 9193, 9203);
        addCodePointRange(emojiSet, 9208, 9210);
        addCodePoint(emojiSet, 9410);
        addCodePointRange(emojiSet, 9642, 9643);
        addCodePoint(emojiSet, 9654);
        addCodePoint(emojiSet, 9664);
        addCodePointRange(emojiSet, 9723, 9726);
        addCodePointRange(emojiSet, 9728, 9733);
        addCodePointRange(emojiSet, 9735, 9746);
        addCodePointRange(emojiSet, 9748, 9749);
        addCodePointRange(emojiSet, 9750, 9751);
        addCodePoint(emojiSet, 9752);
        addCodePoint(emojiSet, 9753);
        // 9754 through 9839 spans 86 values and already contains many single values added above,
        // such as 9760 and 9800 through 9811.
        addCodePointRange(emojiSet, 9754, 9839);
        addCodePointRange(emojiSet, 9840, 9841);
        addCodePointRange(emojiSet, 9842, 9853);
        addCodePointRange(emojiSet, 9854, 9855);
        addCodePointRange(emojiSet, 9856, 9861);
        addCodePointRange(emojiSet, 9872, 9873);
        addCodePointRange(emojiSet, 9874, 9884);
        addCodePoint(emojiSet, 9885);
        addCodePointRange(emojiSet, 9886, 9887);
        addCodePointRange(emojiSet, 9888, 9889);
        addCodePointRange(emojiSet, 9890, 9905);
        addCodePoint(emojiSet, 9906);
        addCodePointRange(emojiSet, 9907, 9916);
        addCodePointRange(emojiSet, 9917, 9919);
        addCodePointRange(emojiSet, 9920, 9923);
        addCodePointRange(emojiSet, 9924, 9933);
        addCodePoint(emojiSet, 9934);
        addCodePointRange(emojiSet, 9935, 9953);
        addCodePoint(emojiSet, 9954);
        addCodePoint(emojiSet, 9955);
        addCodePointRange(emojiSet, 9956, 9959);
        addCodePointRange(emojiSet, 9960, 9983);
        addCodePoint(emojiSet, 9984);
        addCodePointRange(emojiSet, 9985, 9988);
        addCodePoint(emojiSet, 9989);
        addCodePointRange(emojiSet, 9992, 9993);
        addCodePointRange(emojiSet, 9994, 9995);
        addCodePointRange(emojiSet, 9996, 10002);
        addCodePoint(emojiSet, 10004);
        addCodePoint(emojiSet, 10006);
        addCodePoint(emojiSet, 10013);
        addCodePoint(emojiSet, 10017);
        addCodePoint(emojiSet, 10024);
        addCodePointRange(emojiSet, 10035, 10036);
        addCodePoint(emojiSet, 10052);
        addCodePoint(emojiSet, 10055);
        addCodePoint(emojiSet, 10060);
        addCodePoint(emojiSet, 10062);
        addCodePointRange(emojiSet, 10067, 10069);
        addCodePoint(emojiSet, 10071);
        addCodePointRange(emojiSet, 10083, 10087);
        addCodePointRange(emojiSet, 10133, 10135);
        addCodePoint(emojiSet, 10145);
        addCodePoint(emojiSet, 10160);
        addCodePoint(emojiSet, 10175);
        addCodePointRange(emojiSet, 10548, 10549);
        addCodePointRange(emojiSet, 11013, 11015);
        addCodePointRange(emojiSet, 11035, 11036);
        addCodePoint(emojiSet, 11088);
        addCodePoint(emojiSet, 11093);
        addCodePoint(emojiSet, 12336);
        addCodePoint(emojiSet, 12349);
        addCodePoint(emojiSet, 12951);
        addCodePoint(emojiSet, 12953);
        // Cut to the chars 61440 through 61483, which already include 61444 from 126980.
        addCodePointRange(emojiSet, 126976, 127019);
        addCodePointRange(emojiSet, 127024, 127123);
        addCodePointRange(emojiSet, 127136, 127150);
        addCodePointRange(emojiSet, 127153, 127166);
        addCodePoint(emojiSet, 127167);
        addCodePointRange(emojiSet, 127169, 127183);
        addCodePointRange(emojiSet, 127185, 127199);
        addCodePointRange(emojiSet, 127200, 127221);
        addCodePoint(emojiSet, 127279);
        addCodePointRange(emojiSet, 127344, 127345);
        addCodePoint(emojiSet, 127358);
        addCodePoint(emojiSet, 127359);
        addCodePoint(emojiSet, 127374);
        addCodePointRange(emojiSet, 127377, 127386);
        addCodePointRange(emojiSet, 127489, 127490);
        addCodePoint(emojiSet, 127514);
        addCodePoint(emojiSet, 127535);
        addCodePointRange(emojiSet, 127538, 127546);
        addCodePointRange(emojiSet, 127568, 127569);
        addCodePointRange(emojiSet, 127584, 127589);
        addCodePointRange(emojiSet, 127744, 127776);
        addCodePointRange(emojiSet, 127777, 127788);
        addCodePointRange(emojiSet, 127789, 127791);
        addCodePointRange(emojiSet, 127792, 127797);
        addCodePoint(emojiSet, 127798);
        addCodePointRange(emojiSet, 127799, 127868);
        addCodePoint(emojiSet, 127869);
        addCodePointRange(emojiSet, 127870, 127871);
        addCodePointRange(emojiSet, 127872, 127891);
        addCodePointRange(emojiSet, 127892, 127903);
        addCodePointRange(emojiSet, 127904, 127940);
        addCodePoint(emojiSet, 127941);
        addCodePointRange(emojiSet, 127942, 127946);
        addCodePointRange(emojiSet, 127947, 127950);
        addCodePointRange(emojiSet, 127951, 127955);
        addCodePointRange(emojiSet, 127956, 127967);
        addCodePointRange(emojiSet, 127968, 127984);
        addCodePointRange(emojiSet, 127985, 127991);
        addCodePointRange(emojiSet, 127992, 127994);
        addCodePointRange(emojiSet, 128000, 128062);
        addCodePoint(emojiSet, 128063);
        addCodePoint(emojiSet, 128064);
        addCodePoint(emojiSet, 128065);
        addCodePointRange(emojiSet, 128066, 128247);
        addCodePoint(emojiSet, 128248);
        addCodePointRange(emojiSet, 128249, 128252);
        addCodePointRange(emojiSet, 128253, 128254);
        addCodePoint(emojiSet, 128255);
        addCodePointRange(emojiSet, 128256, 128317);
        addCodePointRange(emojiSet, 128326, 128330);
        addCodePointRange(emojiSet, 128331, 128335);
        addCodePointRange(emojiSet, 128336, 128359);
        // Together with the lines up to 128506, this makes 128360 through 128506 one unbroken run,
        // so the scattered single adds in that stretch above are covered twice.
        addCodePointRange(emojiSet, 128360, 128377);
        addCodePoint(emojiSet, 128378);
        addCodePointRange(emojiSet, 128379, 128419);
        addCodePoint(emojiSet, 128420);
        addCodePointRange(emojiSet, 128421, 128506);
        addCodePointRange(emojiSet, 128507, 128511);
        addCodePoint(emojiSet, 128512);
        addCodePointRange(emojiSet, 128513, 128528);
        addCodePoint(emojiSet, 128529);
        addCodePointRange(emojiSet, 128530, 128532);
        addCodePoint(emojiSet, 128533);
        addCodePoint(emojiSet, 128534);
        addCodePoint(emojiSet, 128535);
        addCodePoint(emojiSet, 128536);
        addCodePoint(emojiSet, 128537);
        addCodePoint(emojiSet, 128538);
        addCodePoint(emojiSet, 128539);
        addCodePointRange(emojiSet, 128540, 128542);
        addCodePoint(emojiSet, 128543);
        addCodePointRange(emojiSet, 128544, 128549);
        addCodePointRange(emojiSet, 128550, 128551);
        addCodePointRange(emojiSet, 128552, 128555);
        addCodePoint(emojiSet, 128556);
        addCodePoint(emojiSet, 128557);
        addCodePointRange(emojiSet, 128558, 128559);
        addCodePointRange(emojiSet, 128560, 128563);
        addCodePoint(emojiSet, 128564);
        addCodePointRange(emojiSet, 128565, 128576);
        addCodePointRange(emojiSet, 128577, 128578);
        addCodePointRange(emojiSet, 128579, 128580);
        addCodePointRange(emojiSet, 128581, 128591);
        addCodePointRange(emojiSet, 128640, 128709);
        addCodePointRange(emojiSet, 128710, 128719);
        addCodePoint(emojiSet, 128720);
        addCodePointRange(emojiSet, 128721, 128722);
        addCodePointRange(emojiSet, 128723, 128724);
        // This range covers 128745 and 128747 through 128748, which were added singly earlier.
        addCodePointRange(emojiSet, 128736, 128748);
        addCodePointRange(emojiSet, 128752, 128755);
        addCodePointRange(emojiSet, 128756, 128758);
        addCodePointRange(emojiSet, 128759, 128760);
        addCodePoint(emojiSet, 128761);
        // Cut to the chars 63445 through 63448.
        addCodePointRange(emojiSet, 128981, 128984);
        addCodePointRange(emojiSet, 129296, 129304);
        addCodePointRange(emojiSet, 129305, 129310);
        addCodePoint(emojiSet, 129311);
        addCodePointRange(emojiSet, 129312, 129319);
        addCodePointRange(emojiSet, 129320, 129327);
        addCodePoint(emojiSet, 129328);
        addCodePointRange(emojiSet, 129329, 129330);
        addCodePointRange(emojiSet, 129331, 129338);
        addCodePointRange(emojiSet, 129340, 129342);
        addCodePointRange(emojiSet, 129344, 129349);
        addCodePointRange(emojiSet, 129351, 129355);
        addCodePoint(emojiSet, 129356);
        addCodePointRange(emojiSet, 129357, 129359);
        addCodePointRange(emojiSet, 129360, 129374);
        addCodePointRange(emojiSet, 129375, 129387);
        addCodePointRange(emojiSet, 129388, 129392);
        addCodePointRange(emojiSet, 129395, 129398);
        addCodePoint(emojiSet, 129402);
        addCodePointRange(emojiSet, 129404, 129407);
        addCodePointRange(emojiSet, 129408, 129412);
        addCodePointRange(emojiSet, 129413, 129425);
        addCodePointRange(emojiSet, 129426, 129431);
        addCodePointRange(emojiSet, 129432, 129442);
        addCodePointRange(emojiSet, 129456, 129465);
        addCodePoint(emojiSet, 129472);
        addCodePointRange(emojiSet, 129473, 129474);
        addCodePointRange(emojiSet, 129488, 129510);
        addCodePointRange(emojiSet, 129511, 129535);
        // Last range, cut to the chars 64096 through 64109.
        addCodePointRange(emojiSet, 129632, 129645);
        // The logged size counts distinct chars, not add calls, because repeated values were not
        // stored twice.
        BleLog.d("initSignatureSet end: " + emojiSet.size());
    }

    /**
     * Stores the int as a Character after a narrowing cast that drops every bit above the low 16,
     * so 128512 becomes 62976. A null set is ignored without error.
     */
    public static void addCodePoint(Set charSet, int codePoint) {
        if (charSet == null) {
            return;
        }
        charSet.add(Character.valueOf((char) codePoint));
    }

    /**
     * Adds minCodePoint through maxCodePoint inclusive, using the parameter as the loop counter.
     * If min is greater than max, nothing is added; if they are equal, one value is added.
     */
    public static void addCodePointRange(Set set, int minCodePoint, int maxCodePoint) {
        if (set == null) {
            return;
        }
        for (; minCodePoint <= maxCodePoint; minCodePoint++) {
            addCodePoint(set, minCodePoint);
        }
    }

    /**
     * Returns a copy of signature in which each char or pair whose cut value is in emojiSet
     * becomes [emoji]. Null or empty input returns null.
     */
    public final String replaceEmoji(String signature) {
        if (TextUtils.isEmpty(signature)) {
            return null;
        }
        // This fixed pair is swapped for its label first. The label is plain ASCII with no char in
        // the set, so it passes through the loop unchanged.
        String result = signature.replace("\uD83D\uDCF9", "[Video Camera]");
        // Output is built char by char from the swapped string: matched units are written as
        // [emoji] and all others are copied unchanged.
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = result.toCharArray();
        int length = charArray.length;
        // index also moves forward inside the body when a pair is consumed, so the low half is not
        // visited again as its own char.
        for (int index = 0; index < length; index++) {
            char item = charArray[index];
            char c;
            boolean suppEmoji;
            // The ++index runs only when the first two tests pass. A high surrogate in the last
            // position therefore sets index to length and fails the test, goes to the single-char
            // branch, and is copied unchanged because 55296 through 56319 is not in the set.
            if (item >= '\ud800' && item <= '\udbff' && ++index < length) {
                // combine the surrogate pair, truncated to char like the set entries
                c = (char) (charArray[index] - 56320 + ((item - 55296) * 1024 + 65536));
                // Example: D83D and DE00 give 512 + 62464 + 65536 = 128512, which the cast turns
                // into 62976, the key stored for 128512. The flag tells the else branch to copy
                // the low half as well.
                suppEmoji = true;
            } else {
                // Lone chars, including a low surrogate with no high half before it, are looked up
                // by their own value.
                suppEmoji = false;
                c = item;
            }
            // contains autoboxes c to Character, which matches the Character.valueOf keys. A pair
            // whose code point differs from a stored value by a multiple of 65536 also matches:
            // 65705 cuts to 169 and is replaced.
            if (emojiSet.contains(c)) {
                // A single [emoji] replaces both halves of a matched pair, because index already
                // points at the low half.
                stringBuilder.append("[emoji]");
            } else {
                // item is the original char, not the cut c, so unmatched text is copied back
                // exactly.
                stringBuilder.append(item);
                if (suppEmoji) { // low surrogate of the pair
                    stringBuilder.append(charArray[index]);
                }
            }
        }
        return stringBuilder.toString();
    }
}
