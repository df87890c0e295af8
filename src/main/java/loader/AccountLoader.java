package loader;

/**
 * Loads the signed-in account that AccountHolder keeps next to it. AccountHolder only holds one,
 * and no file in the tree calls a member of it, so none is declared here.
 */
public interface AccountLoader {
}
