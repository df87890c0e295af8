package tasks;

/**
 * A task SlideTask runs for any type but 0 (a BehaviorSlideView); it is run on the main thread
 * once the delay SlideTask was posted with has passed.
 */
public interface TaskHandler {
    void execute();
}
