/*
 * Static cleanup entry point that accepts an Android Context and returns without using it.
 */
package com.zenbevio.shutdown;

import android.content.Context;

public class ShutdownHelper {
  public static void cleanup(final Context context) {
  	// Does nothing.
  }
}
