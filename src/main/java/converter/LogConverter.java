package converter;

/**
 * Turns one kind of object into the text a log line shows for it.
 */
public interface LogConverter<T> {

    String format(T data);
}
