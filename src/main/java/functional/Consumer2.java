package functional;

/**
 * Takes one value and returns nothing; implementers do their work in accept.
 */
public interface Consumer2<T> {
    void accept(T value);
}
