/*
 * Lazily creates one process-wide holder whose CommandHandler runs on its own HandlerThread, so
 * posted commands are handled off the caller's thread in posting order.
 */
package app.command;

import android.os.HandlerThread;

public final class CommandHandlerHolder {
    public static CommandHandlerHolder instance;
    public CommandHandler handler;

    public CommandHandlerHolder() {
    }

    public static synchronized CommandHandlerHolder getInstance() {
        CommandHandlerHolder commandHandlerHolder;
        synchronized (CommandHandlerHolder.class) {
            if (instance == null) {
                CommandHandlerHolder created = new CommandHandlerHolder();
                if (created.handler == null) {
                    // The thread must be started before getLooper, which waits for the looper to
                    // exist; the holder is published only after its handler is set.
                    HandlerThread handlerThread = new HandlerThread("HandlerThread");
                    handlerThread.start();
                    created.handler = new CommandHandler(created, handlerThread.getLooper());
                }
                instance = created;
            }
            commandHandlerHolder = instance;
        }
        return commandHandlerHolder;
    }
}
