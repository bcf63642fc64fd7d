/*
 * Creates threads that all carry the same fixed name. The int field acts as a mode: 0 gives each
 * new thread priority 10, and any other value keeps the default priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int priority;

    public final String threadName;

    public NamedThreadFactory(String threadName, int priority) {
        this.priority = priority;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.priority) {
            case 0:
                Thread thread = new Thread(runnable, this.threadName);
                // 10 is Thread.MAX_PRIORITY.
                thread.setPriority(10);
                return thread;
            default:
                return new Thread(runnable, this.threadName);
        }
    }

}
