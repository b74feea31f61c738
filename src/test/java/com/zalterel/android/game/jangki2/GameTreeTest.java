/*
 * Runs GameTree's fixed-depth search on small positions. Each test checks the chosen Move and that
 * the search leaves the board exactly as given.
 */
package com.zalterel.android.game.jangki2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class GameTreeTest {

	private static String target(Move m) {
		return m._new._x + "," + m._new._y;
	}

	@Test
	public void takesAnUndefendedJangAtDepthOne() {
		Board b = BoardTest.empty();
		b._xy[4][5] = new Stone(BoardTest.CHA, false);
		b._xy[4][8] = new Stone(BoardTest.JANG, true);
		b._xy[0][5] = new Stone(BoardTest.CHA, true);
		String before = b.toString();

		// The red Cha has an open column down to the green Jang at (4,8).
		Move m = new GameTree(b, false).runByDepth(1);
		assertEquals("4,8", target(m));
		assertEquals(before, b.toString());
	}

	@Test
	public void depthTwoPrefersTheSaferCapture() {
		Board b = BoardTest.empty();
		b._xy[0][5] = new Stone(BoardTest.CHA, false);
		b._xy[0][2] = new Stone(BoardTest.CHA, true);
		b._xy[0][0] = new Stone(BoardTest.CHA, true);
		b._xy[5][5] = new Stone(BoardTest.MA, true);
		String before = b.toString();

		// At depth 1 the Cha capture at (0,2) is chosen. At depth 2 the recapture by the green Cha
		// at (0,0) counts, so the Ma at (5,5) is taken instead.
		assertEquals("0,2", target(new GameTree(b, false).runByDepth(1)));
		Move m = new GameTree(b, false).runByDepth(2);
		assertEquals("5,5", target(m));
		assertEquals(before, b.toString());
		assertEquals(BoardTest.CHA, m._type);
		assertFalse(b._xy[m._old._x][m._old._y]._color);
	}

	@Test
	public void movesOnlyItsOwnStones() {
		Board b = new Board();
		// From the opening, green's chosen move starts on a green stone of the reported type.
		Move m = new GameTree(b, true).runByDepth(3);
		Stone moved = b._xy[m._old._x][m._old._y];
		assertEquals(true, moved._color);
		assertEquals(moved._type, m._type);
		assertEquals(new Board().toString(), b.toString());
	}
}
