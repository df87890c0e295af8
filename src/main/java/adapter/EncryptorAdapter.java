package adapter;

import encrypt.Encryptor;
import encrypt.ExtendedEncryptor;

/**
 * Lets a plain Encryptor serve where an ExtendedEncryptor is wanted: level and tag are dropped.
 */
public final class EncryptorAdapter implements ExtendedEncryptor {

    public final Encryptor encryptor;

    public EncryptorAdapter(Encryptor encryptor) {
        this.encryptor = encryptor;
    }

    @Override
    public String encrypt(int level, String tag, String plain) {
        return encryptor.encrypt(plain);
    }

    @Override
    public String encrypt(String plain) {
        return encryptor.encrypt(plain);
    }
}
