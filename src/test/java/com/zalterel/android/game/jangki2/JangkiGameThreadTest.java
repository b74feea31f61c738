/*
 * Runs JangkiGameThread against a SurfaceHolder that draws into a bitmap and counts lockCanvas and
 * unlockCanvasAndPost calls. The thread draws one frame for each GameNotify and waits in between.
 * Once running is cleared, it leaves without drawing another frame.
 */
package com.zalterel.android.game.jangki2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JangkiGameThreadTest {

	/** A holder whose canvas draws into a bitmap, counting locks and posts. */
	static class BitmapHolder implements SurfaceHolder {
		/**
		 * 320 by 330 pixels, the same size getSurfaceFrame reports.
		 */
		final Bitmap bitmap = Bitmap.createBitmap(320, 330, Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(bitmap);
		/**
		 * Written by the drawing thread and polled by the test thread, hence volatile.
		 */
		volatile int locked, posted;
		volatile Canvas postedCanvas;

		public Canvas lockCanvas(Rect dirty) { locked++; return canvas; }
		public Canvas lockCanvas() { return lockCanvas(null); }
		public void unlockCanvasAndPost(Canvas c) { postedCanvas = c; posted++; }
		public void addCallback(Callback callback) {}
		public void removeCallback(Callback callback) {}
		public boolean isCreating() { return false; }
		public void setType(int type) {}
		public void setFixedSize(int width, int height) {}
		public void setSizeFromLayout() {}
		public void setFormat(int format) {}
		public void setKeepScreenOn(boolean screenOn) {}
		public Rect getSurfaceFrame() { return new Rect(0, 0, 320, 330); }
		public Surface getSurface() { return null; }
	}

	/**
	 * Polls up to 500 times every 10 ms, about five seconds, until the thread blocks waiting for
	 * the next notify.
	 */
	private static void awaitWaiting(Thread t) throws InterruptedException {
		for (int i = 0; i < 500 && t.getState() != Thread.State.WAITING; i++) Thread.sleep(10);
		assertEquals(Thread.State.WAITING, t.getState());
	}

	@Test
	public void drawsOnNotifyAndEndsWithoutDrawing() throws Exception {
		JangkiGameView view = new JangkiGameView(RuntimeEnvironment.getApplication());
		BitmapHolder holder = new BitmapHolder();
		JangkiGameThread thread = new JangkiGameThread(holder, view);
		thread.setRunning(true);
		// A notify sent while the thread is not waiting still draws a frame.
		thread.GameNotify();
		thread.start();
		// The same bounded polling, here for the first posted frame.
		for (int i = 0; i < 500 && holder.posted == 0; i++) Thread.sleep(10);
		assertEquals(1, holder.posted);

		awaitWaiting(thread);
		thread.GameNotify();
		for (int i = 0; i < 500 && holder.posted == 1; i++) Thread.sleep(10);
		assertEquals(2, holder.posted);
		assertSame(holder.canvas, holder.postedCanvas);
		// The posted canvas is the holder's own. A pixel near the left edge has the color an
		// emptied board square has in AndroidJangkiGame2Test.
		assertEquals(Color.rgb(0xE3, 0xB8, 0x6B), holder.bitmap.getPixel(2, 150) | 0xFF000000);

		awaitWaiting(thread);
		// Clearing the flag before notifying lets the thread wake and exit. Both counts stay at
		// two, so no third frame is locked or posted.
		thread.setRunning(false);
		thread.GameNotify();
		thread.join(5000);
		assertFalse(thread.isAlive());
		assertEquals(2, holder.locked);
		assertEquals(2, holder.posted);
	}
}
