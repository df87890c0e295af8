package functional;

/**
 * A step that takes nothing and returns nothing; implementers do their work in run.
 */
public interface ProcessCallback {
    void run();
}
