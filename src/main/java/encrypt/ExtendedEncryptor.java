package encrypt;

/**
 * An Encryptor that is also told the level and tag of the line it encrypts.
 */
public interface ExtendedEncryptor extends Encryptor {

    String encrypt(int level, String tag, String plain);
}
