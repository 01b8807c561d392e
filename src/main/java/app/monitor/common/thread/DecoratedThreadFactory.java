package app.monitor.common.thread;

import android.net.TrafficStats;

import java.util.concurrent.ThreadFactory;

/**
 * Threads of the given factory that tag their network traffic with the given stats tag.
 */
public final class DecoratedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final int statsTag;

    public DecoratedThreadFactory(ThreadFactory delegate, int statsTag) {
        this.delegate = delegate;
        this.statsTag = statsTag;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        return delegate.newThread(new Runnable() {
            @Override
            public void run() {
                TrafficStats.setThreadStatsTag(statsTag);
                runnable.run();
            }
        });
    }
}
