package com.zenbevio.lm;

import android.app.Activity;

/**
 * Stand-in for outside code that the launch screen calls first thing and that nothing in the
 * project explains. It does nothing, so that the launch goes on.
 */
public class x {
    public static void r(Activity activity) {
    }
}
