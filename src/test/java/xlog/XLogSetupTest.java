/*
 * Builds a Logger whose printer group sends each line to a daily file, flattened to one line and
 * sealed by GcmEncryptor, and also to the console, then checks what reaches each. appLogger wires
 * up the configuration, the formatters and both printers. The tests log through it and read both
 * the files in the app's external cache and the console lines that ShadowLog records. The last
 * test drives ConsoleConfig alone to show how long messages are split.
 */
package xlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import adapter.EncryptorAdapter;
import app.crypto2.AesGcmCipher;
import border.BorderFormatter;
import console.ConsolePrinter;
import encrypt.Encryptor;
import fileprinter.FileAppenderConfig;
import flattener.LineFlattener;
import json.JsonFormatter;
import logging.LogConfiguration;
import logging.Logger;
import printer.ConsoleConfig;
import printer.PrinterGroup;
import stacktrace.StackTraceFormatter;
import stacktrace.ThrowableFormatter;
import thread.ThreadFormatter;
import xml.XmlFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

// The manifest's App is not in the build yet; this builds XLog the way App.onCreate does.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XLogSetupTest {
    /**
     * Only the first 16 characters become the AES key, yet the tests open lines by passing the
     * whole string to AesGcmCipher.decrypt.
     */
    private static final String SECRET = "0123456789abcdef-log-key";

    /** A plain Encryptor (not an ExtendedEncryptor): AES-GCM that AesGcmCipher opens again. */
    private static final class GcmEncryptor implements Encryptor {
        /**
         * Returns Base64, without line breaks, of a 12-byte random IV followed by the ciphertext
         * and its 128-bit tag, so each sealed line stays one line in the file.
         */
        @Override
        public String encrypt(String plain) {
            try {
                byte[] iv = new byte[12];
                // A fresh IV is drawn for each call, as GCM needs under a fixed key, which is also
                // why two sealings of the same text differ.
                new SecureRandom().nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(SECRET.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
                        new GCMParameterSpec(128, iv));
                byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
                byte[] all = new byte[12 + sealed.length];
                System.arraycopy(iv, 0, all, 0, 12);
                System.arraycopy(sealed, 0, all, 12, sealed.length);
                return Base64.encodeToString(all, Base64.NO_WRAP);
            } catch (Exception e) {
                // Any cipher failure is raised as an unchecked exception, because encrypt declares
                // none.
                throw new IllegalStateException(e);
            }
        }
    }

    private File logDir;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        logDir = new File(app.getExternalCacheDir(), "xlog");
        // Emptied so that the console-line counts in each test start from zero.
        ShadowLog.clear();
    }

    private Logger appLogger(boolean enabled) {
        LogConfiguration.Builder logBuilder = new LogConfiguration.Builder();
        logBuilder.name = "HealthLifeXLog.ifit";
        logBuilder.enabled = enabled;
        logBuilder.jsonFormatter = new JsonFormatter();
        logBuilder.xmlFormatter = new XmlFormatter();
        logBuilder.throwableFormatter = new ThrowableFormatter();
        logBuilder.threadFormatter = new ThreadFormatter();
        logBuilder.stackTraceFormatter = new StackTraceFormatter();
        logBuilder.borderFormatter = new BorderFormatter();
        // A new map copied from the handlers LogPrinter.instance holds.
        logBuilder.objectFormatters = new HashMap<>(LogPrinter.instance.getHandlers());

        FileAppenderConfig.Builder fileBuilder = new FileAppenderConfig.Builder();
        fileBuilder.path = logDir.getAbsolutePath();
        ConsolePrinter consolePrinter = new ConsolePrinter();
        consolePrinter.printer = new ConsolePrinter.Printer();
        fileBuilder.printer = consolePrinter;
        fileBuilder.encryptor = new EncryptorAdapter(new GcmEncryptor());
        // Every file offered to the cleaner is accepted for removal, which the cleaner test relies
        // on.
        fileBuilder.cleaner = file -> true;
        // The flattener produces the one-line form the file holds; the first test expects the
        // message's newline to become a space.
        fileBuilder.flattener = new LineFlattener();
        ConsoleConfig console = new ConsoleConfig();
        console.enabled = true;
        console.timeoutMs = 4000;

        PrinterGroup group = new PrinterGroup();
        // The file printer comes first and the console second; the first test expects a logged
        // line in both.
        group.printers = new LogPrinter[] {new FileAppenderConfig(fileBuilder), console};
        Logger logger = new Logger();
        logger.config = new LogConfiguration(logBuilder);
        logger.printer = group;
        return logger;
    }

    @Test
    public void aLoggedLineReachesTheEncryptedFileAndTheConsole() throws Exception {
        logging.LogManager.logger = appLogger(true);
        logging.LogManager.logger.log(Log.INFO, "step sync done\nsteps=1200");

        File[] files = logDir.listFiles();
        // One line logged into an empty folder should create exactly one file.
        assertEquals(1, files.length);
        List<String> lines = Files.readAllLines(files[0].toPath());
        assertEquals(1, lines.size());
        assertFalse(lines.get(0).contains("step sync"));
        String plain = AesGcmCipher.decrypt(lines.get(0), SECRET);
        // Only the end is compared, because the flattened line starts with a prefix that is not
        // checked.
        assertTrue(plain, plain.endsWith("|I|HealthLifeXLog.ifit|step sync done steps=1200"));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("HealthLifeXLog.ifit");
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        // The console gets the original message, with its newline kept, at INFO level.
        assertEquals("step sync done\nsteps=1200", logs.get(0).msg);
    }

    @Test
    public void aDisabledConfigurationPrintsNothing() {
        appLogger(false).log(Log.ERROR, "hidden");

        // With the configuration disabled, no file is written and nothing reaches the console; the
        // folder may not exist at all.
        assertFalse(logDir.exists() && logDir.listFiles().length > 0);
        assertTrue(ShadowLog.getLogsForTag("HealthLifeXLog.ifit").isEmpty());
    }

    @Test
    public void startingTheDaysFileRemovesTheFilesTheCleanerNames() throws Exception {
        // Holds whether the folder is made here or already existed.
        assertTrue(logDir.mkdirs() || logDir.isDirectory());
        File old = new File(logDir, "2020-01-01");
        Files.write(old.toPath(), "old".getBytes(StandardCharsets.UTF_8));

        appLogger(true).log(Log.WARN, "new day");

        // Starting the file for the new line removed the old file, because the cleaner accepts
        // every file; only the new file is left.
        assertFalse(old.exists());
        assertEquals(1, logDir.listFiles().length);
    }

    @Test
    public void longConsoleMessagesArePrintedInPieces() {
        ConsoleConfig console = new ConsoleConfig();
        console.enabled = true;
        console.maxChunk = 4;
        console.println(Log.DEBUG, "t", "abcdefghij");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("t");
        // 10 characters in pieces of at most 4 gives abcd, efgh and ij.
        assertEquals(3, logs.size());
        assertEquals("ij", logs.get(2).msg);
    }
}
