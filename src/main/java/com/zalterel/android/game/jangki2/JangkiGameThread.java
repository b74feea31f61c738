package com.zalterel.android.game.jangki2;

import android.graphics.Canvas;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * Draws only when GameNotify wakes it, rather than in a continuous loop.
 */
public class JangkiGameThread extends Thread {
	private SurfaceHolder surfaceholder;
	private JangkiGameView customview;
	private boolean running = false;		// default value false
	private Object monitor = new Object();
	private boolean notified = false;	// set by GameNotify, cleared when the frame is taken
	
	public JangkiGameThread(SurfaceHolder surfaceholder, JangkiGameView customview) {		
		this.surfaceholder = surfaceholder;
		this.customview = customview;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		Log.d("OmokGame", "thread start!!! running:" + running);
		
		while (running) {
			Canvas canvas = null;
			try {
				synchronized (monitor) {
					// The wait releases the monitor. A notify sent while the thread is not waiting
					// is kept in notified, so that frame is drawn next.
					while (!notified) monitor.wait();
					notified = false;
				}
				Log.d("OmokGame", "Thread run...");

				// Checking again after waking lets setRunning(false) followed by GameNotify end
				// the thread without drawing.
				if (!running) break;

				canvas = surfaceholder.lockCanvas(null);
				synchronized (surfaceholder) {
					customview.onDraw(canvas);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			finally {
				// lockCanvas can return null, so the canvas is posted only if the lock succeeded.
				if (canvas != null) {
					surfaceholder.unlockCanvasAndPost(canvas);
				}
			}
		}

		Log.d("OmokGame", "thread end!!! running:" + running);
	}

	/**
	 * @return the surfaceholder
	 */
	public SurfaceHolder getSurfaceholder() {
		return surfaceholder;
	}

	/**
	 * @param surfaceholder the surfaceholder to set
	 */
	public void setSurfaceholder(SurfaceHolder surfaceholder) {
		this.surfaceholder = surfaceholder;
	}
	
	public void GameNotify()
	{
		Log.d("OmokGame", "Thread notify...");
		synchronized (monitor) {
			notified = true;
			monitor.notify();
		}
	}
}
