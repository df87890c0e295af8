package hyperion.hap;

import java.util.List;

/**
 * The secure store's string, byte and file entries. Type 1 names the plain store, 2 the persistent one.
 */
public interface IStoreManager {

    String loadString(String name);

    void saveString(String name, String value);

    byte[] loadByteArray(String name);

    void saveByteArray(String name, byte[] value);

    List<String> getKeys(int type);

    String loadStringPersist(String name);

    void saveStringPersist(String name, String value);

    void loadFile(String name, String toPath);

    void saveFile(String name, String fromPath);

    void remove(String name, int type);
}
