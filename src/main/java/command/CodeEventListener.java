package command;

/**
 * A job run for one {@link CodeEvent}: it emits its result (or error) on the event.
 */
public interface CodeEventListener {
    void dispatch(CodeEvent evt);
}
