/*
 * Runnable that terminates the whole running JVM process when executed.
 */
package com.zenbevio.shutdown;

final class ExitRunnable implements Runnable {
	@Override
	public void run() {
		// Status zero reports normal termination; this call never returns normally.
		System.exit(0);
	}
}
