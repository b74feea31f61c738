package com.zalterel.android.game.jangki2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its host would: launches the MAIN/LAUNCHER activity, takes it through create,
 * start and resume, and writes a picture of its window. Run by the README's start command; its
 * name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		JangkiGameMain menu = Robolectric.buildActivity(JangkiGameMain.class).setup().get();
		File out = new File("target/start.png");
		save(menu.getWindow().getDecorView(), out);
		System.out.println("Start menu pictured in " + out.getAbsolutePath());
	}

	/** Draws the view into a new bitmap, writes it to file as PNG and returns it. */
	static Bitmap save(View view, File file) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
		return bitmap;
	}
}
