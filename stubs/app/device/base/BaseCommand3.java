/*
 * Stand-in for the prisavan watch SDK's one-way setting command, which no registry serves: a
 * setting command that nobody waits on (music state, display option), so it has no listener.
 */
package app.device.base;

public abstract class BaseCommand3 extends BaseCommand2 {
    public BaseCommand3() {
        super(null);
    }
}
