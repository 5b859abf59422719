/*
 * Lazily creates one process-wide Handler on the main Looper, so work posted to it runs on the UI
 * thread. Double-checked locking on a volatile field keeps creation to a single instance.
 */
package com.lanlezo.bananasdk;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    private static volatile MainHandler m_Instance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    public static MainHandler getInstance() {
        if (m_Instance == null) {
            synchronized (MainHandler.class) {
                if (null == m_Instance) {
                    m_Instance = new MainHandler();
                }
            }
        }
        return m_Instance;
    }

}
