/*
 * Checks NamedThreadFactory's naming, which is the prefix, then -thread-, then a per-factory
 * counter starting at 1. Also checks that its threads take neither daemon status nor priority from
 * the thread that creates them.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class NamedThreadFactoryTest {

    @Test
    public void aSingleThreadQueueRunsTasksInOrderOnANamedThread() throws Exception {
        ExecutorService queue = Executors.newSingleThreadExecutor(new NamedThreadFactory("sync"));
        // The worker thread appends while the test reads afterwards, hence the concurrent list.
        // awaitTermination ensures all five tasks have run before the check.
        List<String> ran = new CopyOnWriteArrayList<>();
        for (int i = 0; i < 5; i++) {
            int n = i;
            queue.execute(() -> ran.add(Thread.currentThread().getName() + ":" + n));
        }
        queue.shutdown();
        queue.awaitTermination(5, TimeUnit.SECONDS);

        assertEquals(List.of("sync-thread-1:0", "sync-thread-1:1", "sync-thread-1:2", "sync-thread-1:3", "sync-thread-1:4"), ran);
    }

    @Test
    public void threadsAreNumberedAndNotDaemonsEvenFromADaemonCreator() throws Exception {
        NamedThreadFactory factory = new NamedThreadFactory("io");
        Thread[] made = new Thread[2];
        Thread creator = new Thread(() -> {
            made[0] = factory.newThread(() -> { });
            made[1] = factory.newThread(() -> { });
        });
        // A new Thread copies its creator's daemon flag and priority, so a daemon, max-priority
        // creator shows that the factory resets both.
        creator.setDaemon(true);
        creator.setPriority(Thread.MAX_PRIORITY);
        creator.start();
        creator.join();

        assertEquals("io-thread-1", made[0].getName());
        assertEquals("io-thread-2", made[1].getName());
        assertFalse(made[1].isDaemon());
        assertEquals(Thread.NORM_PRIORITY, made[1].getPriority());
    }
}
