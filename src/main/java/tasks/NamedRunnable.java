/*
 * Task contract: a Runnable that reports its name and also takes on CoordinateConverter's methods.
 */
package tasks;

public interface NamedRunnable extends Runnable, CoordinateConverter {

    String getName();

}
