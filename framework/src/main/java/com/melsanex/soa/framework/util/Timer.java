package com.melsanex.soa.framework.util;

public class Timer {

    protected String name;

    /**
     * -1 means no time has been taken yet.
     */
    protected long start = -1;

    protected long end = -1;

    protected String tag;


    public Timer(String name) {
        this(name, false);
    }

    public Timer(String name, boolean startTimer) {
        this.name = name;
        if (startTimer) {
            //start the timer now
            startTimer();
        }
    }

    public void startTimer() {
        start = System.currentTimeMillis();
        // Clearing end makes getDelta return -1 while the timer runs, until the next stop.
        end = -1;
    }

    public long stop() {
        return stop(false);
    }

    /**
     * Stop and restart the timer in one call. Return the last elapsed.
     */
    public long reset() {
        return stop(true);
    }

    /**
     * Stop the timer. Returns the same as getDelta() if <param><name>reset</name></param> is false. If reset
     * is true, restarts the timer(s) and returns the last time elapsed.
     */
    public long stop(boolean reset) {
        end = System.currentTimeMillis();
        // Read the delta before the restart below, because startTimer sets end back to -1 and
        // getDelta would then return -1.
        long delta = getDelta();
        
        if (reset) {
            startTimer();
        }

        return delta;
    }

    public long getDelta() {
        if (end == -1) {
            return -1;
        }

        return end - start;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * @param printThread - TODO should we remove printThread?
     *
     * @return custom String of Timer
     */
    public String toString(boolean printThread) {

        return "Timer=" + getDelta();
    }

}
