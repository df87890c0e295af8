/*
 * Every key is named by alias; an algorithm code is given when a key is made, updated or imported,
 * and the data operations take and return byte arrays.
 */
package hyperion.hap;

import java.util.List;

/**
 * Keys kept under an alias, with the algorithm code they were made with (crypto.AlgorithmCatalog).
 */
public interface ICryptoManager {

    List<String> aliases();

    void generateKey(String alias, int algorithm);

    void updateKey(String alias, int algorithm);

    void removeKey(String alias);

    byte[] exportKey(String alias);

    /**
     * Takes a type rather than an alias, so the value is not tied to one stored key.
     */
    byte[] getImportKeyAAD(int type);

    void importKey(String alias, int algorithm, String decryptKeyAlias, byte[] encryptedTmpKey,
            byte[] encryptedKey, byte[] iv, byte[] aad, byte[] tag);

    byte[] encrypt(String alias, byte[] data);

    byte[] decrypt(String alias, byte[] data);

    byte[] sign(String alias, byte[] data);

    boolean verify(String alias, byte[] data, byte[] signature);
}
