/*
 * Creates threads named with a per-factory pool number and a per-thread counter, all non-daemon
 * and at maximum priority.
 */
package utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public NamedThreadFactory() {
        SecurityManager s = System.getSecurityManager();
        // With a SecurityManager installed, threads join its thread group; otherwise they join the
        // creating thread's group.
        this.group = s == null ? Thread.currentThread().getThreadGroup() : s.getThreadGroup();
        this.namePrefix = "lottie-" + POOL_NUMBER.getAndIncrement() + "-thread-";
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        // A stack size of 0 lets the VM choose its default; names run prefix plus 1, 2 and so on.
        Thread t = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0);
        // New threads inherit daemon status from the creating thread, so it is forced off here.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        // 10 equals Thread.MAX_PRIORITY; a thread group with a lower maximum caps the value
        // setPriority actually applies.
        if (t.getPriority() != 10) {
            t.setPriority(10);
        }
        return t;
    }
}
