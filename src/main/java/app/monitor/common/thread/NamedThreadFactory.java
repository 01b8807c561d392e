/*
 * Creates each thread directly and unstarted, so several threads from one factory share the same
 * name.
 */
package app.monitor.common.thread;

import java.util.concurrent.ThreadFactory;

/**
 * Gives every thread exactly the given name.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
