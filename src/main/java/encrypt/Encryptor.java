package encrypt;

/**
 * Turns one log line into the text stored in the log file.
 */
public interface Encryptor {

    String encrypt(String plain);
}
