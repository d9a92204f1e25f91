/*
 * Two lazily created, process-wide executors behind the same wrapper. One is a fixed pool sized to
 * the CPU count, for independent tasks. The other is a single thread that runs tasks one at a time
 * in the order they are submitted. Both use daemon threads named "app-pool".
 */
package com.jaldedex.exchange.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池：getInstance() 为多线程池，getSignleThreadPoolInstance() 为按提交顺序执行的单线程池
 */
public class ThreadPoolUtils {
    private static ThreadPoolUtils pool;
    private static ThreadPoolUtils single;
    private final ExecutorService executor;

    private ThreadPoolUtils(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Synchronized so that concurrent first calls create only one pool. The single-thread accessor
     * works the same way with its own field.
     */
    public static synchronized ThreadPoolUtils getInstance() {
        if (pool == null) {
            // Thread count is the number of processors but never less than 2: one core gives 2
            // threads, eight cores give 8.
            pool = new ThreadPoolUtils(Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), ThreadPoolUtils::daemon));
        }
        return pool;
    }

    public static synchronized ThreadPoolUtils getSignleThreadPoolInstance() {
        if (single == null) {
            single = new ThreadPoolUtils(Executors.newSingleThreadExecutor(ThreadPoolUtils::daemon));
        }
        return single;
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "app-pool");
        // Daemon threads do not keep the process alive, so queued tasks may never run if the
        // process exits.
        thread.setDaemon(true);
        return thread;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
