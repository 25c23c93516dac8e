// Stand-in for ironSource's shared worker thread (ad SDK, not rebuilt): one started background HandlerThread.
package com.ironsource.environment.thread;

import android.os.HandlerThread;

public final class IronSourceThreadManager {
    public static final HandlerThread sharedManagersThread = startThread();

    private IronSourceThreadManager() {
    }

    private static HandlerThread startThread() {
        HandlerThread thread = new HandlerThread("managers-thread");
        thread.start();
        return thread;
    }
}
