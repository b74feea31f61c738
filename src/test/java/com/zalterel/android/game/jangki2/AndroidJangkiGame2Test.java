/*
 * Drives the game screen under Robolectric. Each test resets the static win counters and settings,
 * then starts AndroidJangkiGame2. It taps board squares through the view's touch handling and
 * reads back the private board, the selected stone's targets and the on-screen texts. Tests that
 * expect a computer reply idle the main looper before checking it. The high-score file is kept
 * aside before each test and put back after, since the activity reads it on start and writes it on
 * pause.
 */
package com.zalterel.android.game.jangki2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AndroidJangkiGame2Test {

	private static final File HISCORE = new File("/sdcard/jangkigame2/hiscore.txt");
	private byte[] savedHiscore;

	private ActivityController<AndroidJangkiGame2> controller;
	private AndroidJangkiGame2 game;
	private JangkiGameView view;

	@Before
	public void saveHiscore() throws Exception {
		// The existing file is kept aside and deleted so each test starts with no stored score.
		// The static fields are reset because they outlive every activity instance.
		savedHiscore = HISCORE.isFile() ? Files.readAllBytes(HISCORE.toPath()) : null;
		HISCORE.delete();
		AndroidJangkiGame2.myVictoire = 0;
		AndroidJangkiGame2.yourVictoire = 0;
		JangkiGameView.isSoundOn = false;
		JangkiGameView.GameLevel = 1;
		JangkiGameView.GameMode = 1;
	}

	@After
	public void restoreHiscore() throws Exception {
		// Puts back the file that existed before the test, or removes the one the test created.
		if (savedHiscore != null) {
			Files.write(HISCORE.toPath(), savedHiscore);
		} else {
			HISCORE.delete();
		}
	}

	private void start() {
		controller = Robolectric.buildActivity(AndroidJangkiGame2.class).setup();
		game = controller.get();
		view = game.findViewById(R.id.OmokGame);
	}

	/**
	 * Taps the centre of a board cell, with cells 35 px wide and 32 px high; tap(0, 6) lands at
	 * (17, 208) in the view.
	 */
	private void tap(int col, int row) {
		MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
				MotionEvent.ACTION_DOWN, col * 35 + 17, row * 32 + 16, 0);
		view.dispatchTouchEvent(down);
		down.recycle();
	}

	/**
	 * Reads the view's private board by reflection so tests can inspect squares and plant stones.
	 */
	private Board board() throws Exception {
		return (Board) field(view, "_board");
	}

	private static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	private String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	private static boolean targetsHave(JangkiGameView view, int x, int y) {
		for (Position p : view.currVector) {
			if (p._x == x && p._y == y) return true;
		}
		return false;
	}

	private void writeHiscore(String s) throws Exception {
		HISCORE.getParentFile().mkdirs();
		Files.write(HISCORE.toPath(), s.getBytes());
	}

	@Test
	public void winCountersAreReadFromAndWrittenToTheFile() throws Exception {
		// The file holds the myVictoire and yourVictoire counts as "3,5". Pausing writes the
		// counters back, recreating the deleted file with the same text.
		writeHiscore("3,5");
		start();
		assertEquals(" 3   WINS", text(R.id.whiteWins));
		assertEquals(" 5   WINS", text(R.id.blackWins));
		HISCORE.delete();
		controller.pause();
		assertEquals("3,5", new String(Files.readAllBytes(HISCORE.toPath())));

		// Malformed files change nothing here: the counters keep 3 and 5 from the first start,
		// because they are static and are not reset between these starts.
		for (String malformed : new String[] {"1,", "1,2,3"}) {
			writeHiscore(malformed);
			start();
			assertEquals(" 3   WINS", text(R.id.whiteWins));
			assertEquals(" 5   WINS", text(R.id.blackWins));
		}
	}

	@Test
	public void onePlayerMovesAndTheComputerAnswers() throws Exception {
		start();
		Board before = new Board();
		// Selects the green Zol at (0,6); its targets include the square ahead and the square
		// beside it.
		tap(0, 6);
		assertTrue(targetsHave(view, 0, 5) && targetsHave(view, 1, 6));
		// Tapping a square that is not a target moves nothing.
		tap(0, 2);
		assertTrue(board().equals(before));
		// Picking another own stone replaces the selection and its targets.
		tap(2, 6);
		assertTrue(targetsHave(view, 2, 5) && !targetsHave(view, 0, 5));
		tap(2, 5);
		assertEquals(7, board()._xy[2][5]._type);
		assertEquals(0, board()._xy[2][6]._type);

		// The computer's answer is posted to the main looper. After idling, exactly one square
		// carries the comLast mark, and it holds a non-empty red stone.
		shadowOf(Looper.getMainLooper()).idle();
		int marked = 0;
		for (int x = 0; x < 9; x++) {
			for (int y = 0; y < 10; y++) {
				Stone s = board()._xy[x][y];
				if (s.isComLast()) {
					marked++;
					assertFalse(s._color);
					assertNotEquals(0, s._type);
				}
			}
		}
		assertEquals(1, marked);
		assertTrue(game.findViewById(R.id.undo).isEnabled());
	}

	@Test
	public void twoPlayersTakeTurns() throws Exception {
		JangkiGameView.GameMode = 2;
		start();
		assertEquals("GREEN FIRST !!", text(R.id.MessageDisplay));
		// Green moves first, so tapping a red stone selects nothing.
		tap(0, 3);
		assertNull(view.currVector);
		tap(0, 6);
		tap(0, 5);
		assertEquals(7, board()._xy[0][5]._type);
		// After green's move it is red's turn, so green stones no longer select.
		tap(2, 6);
		assertNull(view.currVector);
		tap(0, 3);
		tap(0, 4);
		assertEquals(7, board()._xy[0][4]._type);
		assertFalse(board()._xy[0][4]._color);
	}

	@Test
	public void capturingTheJangEndsTheGame() throws Exception {
		start();
		// Plants a green Cha beside the square the next tap captures at (4,1), which ends the game
		// as a win.
		board()._xy[4][2] = new Stone(3, true);
		tap(4, 2);
		tap(4, 1);
		assertEquals("You Win !!", text(R.id.MessageDisplay));
		assertEquals(1, AndroidJangkiGame2.myVictoire);
		// Once the game is over, taps select nothing.
		tap(0, 6);
		assertNull(view.currVector);

		game.findViewById(R.id.newgame).performClick();
		// With a red Cha next to the green Jang, the computer's answer to any green move captures
		// it.
		board()._xy[4][7] = new Stone(3, false);
		tap(0, 6);
		tap(0, 5);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("You Lose !!", text(R.id.MessageDisplay));
		assertEquals(1, AndroidJangkiGame2.yourVictoire);

		// Two-player round: isGreen makes green open the new game, and red's Cha then takes the
		// Jang, raising the red counter to 2.
		JangkiGameView.GameMode = 2;
		view.isGreen = true;
		game.findViewById(R.id.newgame).performClick();
		board()._xy[4][7] = new Stone(3, false);
		tap(0, 6);
		tap(0, 5);
		tap(4, 7);
		tap(4, 8);
		assertEquals("Red Win !!", text(R.id.MessageDisplay));
		assertEquals(2, AndroidJangkiGame2.yourVictoire);
		assertEquals(" 2 WINS", text(R.id.blackWins));
	}

	@Test
	public void undoTakesBackBothMovesOnce() throws Exception {
		start();
		tap(0, 6);
		tap(0, 5);
		shadowOf(Looper.getMainLooper()).idle();
		// One undo takes back both the player's move and the computer's answer, restoring the
		// opening board, and then the button disables itself.
		game.findViewById(R.id.undo).performClick();
		assertTrue(board().equals(new Board()));
		assertFalse(game.findViewById(R.id.undo).isEnabled());

		tap(0, 6);
		tap(0, 5);
		shadowOf(Looper.getMainLooper()).idle();
		// A win also leaves undo disabled.
		board()._xy[4][2] = new Stone(3, true);
		tap(4, 2);
		tap(4, 1);
		assertFalse(game.findViewById(R.id.undo).isEnabled());
	}

	@Test
	public void newGameLaysOutAFreshBoard() throws Exception {
		JangkiGameView.GameMode = 2;
		start();
		tap(0, 6);
		tap(0, 5);
		tap(0, 3);
		game.findViewById(R.id.newgame).performClick();
		// A stone selected before New game is forgotten, so tapping its old target afterwards
		// leaves the fresh board untouched.
		tap(0, 4);
		assertTrue(board().equals(new Board()));
	}

	@Test
	public void clearScoreZeroesBothCounters() {
		AndroidJangkiGame2.myVictoire = 3;
		AndroidJangkiGame2.yourVictoire = 5;
		start();
		game.findViewById(R.id.clearscore).performClick();
		// The two counter texts are padded differently, so each is compared to its own exact
		// string.
		assertEquals(" 0 WINS       ", text(R.id.whiteWins));
		assertEquals(" 0 WINS", text(R.id.blackWins));
	}

	@Test
	public void soundsFollowTheSetting() throws Exception {
		JangkiGameView.isSoundOn = true;
		start();
		// Shadows the pool inside the view's SoundManager to check which raw resources were
		// played.
		ShadowSoundPool pool = shadowOf(((SoundManager) field(view, "mSoundManager")).mSoundPool);
		assertTrue(pool.wasResourcePlayed(R.raw.start));
		tap(0, 6);
		tap(0, 5);
		assertTrue(pool.wasResourcePlayed(R.raw.move));

		// The flag takes effect without restarting the activity. After clearing it, neither the
		// new game nor the move plays a sound.
		JangkiGameView.isSoundOn = false;
		pool.clearPlayed();
		game.findViewById(R.id.newgame).performClick();
		tap(0, 6);
		tap(0, 5);
		assertFalse(pool.wasResourcePlayed(R.raw.start) || pool.wasResourcePlayed(R.raw.move));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void boardIsDrawnBeforeAndAfterAMove() throws Exception {
		JangkiGameView.GameMode = 2;
		start();
		// Zol (0,6) is drawn at (9, 197), 24 px wide; pixels are read above its label.
		Bitmap first = picture("target/board-start.png");
		// Each pixel is read 9 px into a cell row, for example 6 * 32 + 9 = 201 on the Zol's start
		// row. The three checks cover the stone, the highlighted target and the emptied square.
		assertEquals(Color.rgb(0x2E, 0x7D, 0x32), pixel(first, 21, 6 * 32 + 9));
		tap(0, 6);
		Bitmap selected = picture("target/board-selected.png");
		assertEquals(Color.rgb(0xA5, 0xD6, 0xA7), pixel(selected, 21, 5 * 32 + 9));
		tap(0, 5);
		Bitmap moved = picture("target/board-moved.png");
		assertEquals(Color.rgb(0x2E, 0x7D, 0x32), pixel(moved, 21, 5 * 32 + 9));
		assertEquals(Color.rgb(0xE3, 0xB8, 0x6B), pixel(moved, 21, 6 * 32 + 9));
	}

	/**
	 * Pictures the whole window and keeps a PNG under target.
	 */
	private Bitmap picture(String path) throws Exception {
		return StartApp.save(game.getWindow().getDecorView(), new File(path));
	}

	private int pixel(Bitmap screen, int x, int y) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// Adds the view's offset in the window and forces full alpha so the value compares equal
		// to Color.rgb.
		return screen.getPixel(at[0] + x, at[1] + y) | 0xFF000000;
	}
}
