/*
 * One eagerly built instance holds both flags, which are false until set. volatile makes a change
 * on one thread visible to reads on other threads, such as LyLog's check.
 */
package com.brirator.core.common.util;

/**
 * The log and debug switches, set at start from the properties log.tag.lylog and log.tag.lydebug.
 */
public class DebugUtils {
    private static final DebugUtils instance = new DebugUtils();
    private volatile boolean enableLog;
    private volatile boolean debugMode;

    public static DebugUtils getInstance() {
        return instance;
    }

    public void enableLog(boolean enable) {
        enableLog = enable;
    }

    public void enableDebug(boolean enable) {
        debugMode = enable;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isDebugMode() {
        return debugMode;
    }
}
