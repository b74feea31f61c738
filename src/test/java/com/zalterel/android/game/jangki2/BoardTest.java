/*
 * Checks Board's move rules one piece type at a time, on boards that are empty apart from the
 * named stones. Each stone's targets from moveIsPossible2 are compared as sorted "x,y" strings, so
 * their order does not matter. Columns run 0 to 8 and rows 0 to 9. The palaces are columns 3 to 5
 * on rows 0 to 2 and 7 to 9, and there Jang, Sa, Cha, Po and Zol also use the diagonals through
 * the centre. The last test checks that equals, toString and hashCode agree.
 */
package com.zalterel.android.game.jangki2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class BoardTest {

	/**
	 * Type codes and colors as Stone documents them.
	 */
	static final int JANG = 1, SA = 2, CHA = 3, PO = 4, MA = 5, SANG = 6, ZOL = 7;
	static final boolean GREEN = true, RED = false;

	/**
	 * Every square gets a new empty Stone, so a test holds only the stones it places.
	 */
	static Board empty() {
		Board b = new Board();
		for (int x = 0; x < 9; x++)
			for (int y = 0; y < 10; y++)
				b._xy[x][y] = new Stone(0, false);
		return b;
	}

	/** The targets of the stone at (x, y), as sorted "x,y" strings. */
	static Set<String> moves(Board b, int x, int y) {
		Set<String> out = new TreeSet<String>();
		for (Position p : b.moveIsPossible2(b._xy[x][y], new Position(x, y)))
			out.add(p._x + "," + p._y);
		return out;
	}

	static Set<String> set(String... cells) {
		return new TreeSet<String>(java.util.Arrays.asList(cells));
	}

	@Test
	public void jangAndSaStayInThePalaceAlongItsLines() {
		Board b = empty();
		b._xy[4][8] = new Stone(JANG, GREEN);
		// From the palace centre the Jang reaches all eight neighbours, diagonals included, and
		// nothing outside the palace.
		assertEquals(set("3,7", "4,7", "5,7", "3,8", "5,8", "3,9", "4,9", "5,9"), moves(b, 4, 8));

		b = empty();
		b._xy[4][7] = new Stone(JANG, GREEN);
		b._xy[3][7] = new Stone(SA, GREEN);
		b._xy[5][7] = new Stone(ZOL, RED);
		// An edge midpoint has no diagonals. The own Sa blocks (3,7), the red Zol on (5,7) can be
		// captured, and (4,6) lies outside the palace.
		assertEquals(set("5,7", "4,8"), moves(b, 4, 7));
		assertEquals(set("3,8", "4,8"), moves(b, 3, 7));

		b = empty();
		b._xy[5][2] = new Stone(SA, RED);
		// A Sa in a palace corner may step diagonally only toward the centre.
		assertEquals(set("4,2", "5,1", "4,1"), moves(b, 5, 2));
	}

	@Test
	public void chaStopsAtTheFirstStoneAndFollowsPalaceDiagonals() {
		Board b = empty();
		b._xy[0][9] = new Stone(CHA, GREEN);
		b._xy[0][6] = new Stone(ZOL, GREEN);
		b._xy[3][9] = new Stone(MA, RED);
		// The Cha stops before its own Zol and stops on the red Ma it captures. moveIsPossible
		// gives the same answer for a single target.
		assertEquals(set("0,8", "0,7", "1,9", "2,9", "3,9"), moves(b, 0, 9));
		assertTrue(b.moveIsPossible(b._xy[0][9], new Position(0, 9), new Position(3, 9)));
		assertFalse(b.moveIsPossible(b._xy[0][9], new Position(0, 9), new Position(4, 9)));

		b = empty();
		b._xy[3][2] = new Stone(CHA, RED);
		b._xy[3][1] = new Stone(SA, RED);
		b._xy[2][2] = new Stone(SA, RED);
		b._xy[3][3] = new Stone(SA, RED);
		b._xy[4][2] = new Stone(SA, RED);
		// Boxed in by its own Sa, the Cha in a palace corner can only run the diagonal through the
		// centre to the far corner. An enemy on the centre is captured and blocks the rest.
		assertEquals(set("4,1", "5,0"), moves(b, 3, 2));
		b._xy[4][1] = new Stone(ZOL, GREEN);
		assertEquals(set("4,1"), moves(b, 3, 2));
	}

	@Test
	public void poJumpsExactlyOneScreenButNeverAPo() {
		Board b = empty();
		b._xy[0][9] = new Stone(PO, GREEN);
		b._xy[0][7] = new Stone(ZOL, GREEN);
		b._xy[0][4] = new Stone(MA, RED);
		b._xy[2][9] = new Stone(PO, RED);
		// The Po must jump exactly one stone. The green Zol at (0,7) lets it land on (0,6) and
		// (0,5) and capture at (0,4). The red Po at (2,9) cannot serve as its screen.
		assertEquals(set("0,6", "0,5", "0,4"), moves(b, 0, 9));
		// A Po cannot capture a Po either.
		b._xy[0][4] = new Stone(PO, RED);
		assertEquals(set("0,6", "0,5"), moves(b, 0, 9));

		b = empty();
		b._xy[3][7] = new Stone(PO, GREEN);
		b._xy[4][8] = new Stone(SA, GREEN);
		b._xy[5][9] = new Stone(CHA, RED);
		// Along the palace diagonal, the Sa on the centre is the screen for capturing at (5,9). A
		// red Po as the target, or a Po as the screen, yields no move.
		assertEquals(set("5,9"), moves(b, 3, 7));
		b._xy[5][9] = new Stone(PO, RED);
		assertEquals(set(), moves(b, 3, 7));
		b._xy[5][9] = new Stone(0, false);
		b._xy[4][8] = new Stone(PO, GREEN);
		assertEquals(set(), moves(b, 3, 7));
	}

	@Test
	public void maAndSangAreBlockedOnTheirPath() {
		Board b = empty();
		b._xy[1][9] = new Stone(MA, GREEN);
		// The Ma steps one square straight, then one diagonally. From (1,9) only three landing
		// squares are on the board.
		assertEquals(set("0,7", "2,7", "3,8"), moves(b, 1, 9));
		// A stone on the first step blocks both upward jumps, and the own stone on (3,8) removes
		// the last one.
		b._xy[1][8] = new Stone(ZOL, RED);
		b._xy[3][8] = new Stone(ZOL, GREEN);
		assertEquals(set(), moves(b, 1, 9));

		b = empty();
		b._xy[2][9] = new Stone(SANG, GREEN);
		// The Sang goes one square straight, then two diagonally. Stones on its path at (3,7) and
		// (3,9) block it, while the enemy on the landing square (0,6) is captured.
		assertEquals(set("0,6", "4,6", "5,7"), moves(b, 2, 9));
		b._xy[3][7] = new Stone(ZOL, RED);
		b._xy[3][9] = new Stone(ZOL, RED);
		b._xy[0][6] = new Stone(ZOL, RED);
		assertEquals(set("0,6"), moves(b, 2, 9));
	}

	@Test
	public void zolGoesForwardOrSidewaysForItsColor() {
		Board b = empty();
		b._xy[4][5] = new Stone(ZOL, GREEN);
		b._xy[4][4] = new Stone(ZOL, RED);
		// Green Zols move toward row 0 and red ones toward row 9; both also move sideways, but
		// never back.
		assertEquals(set("3,5", "5,5", "4,4"), moves(b, 4, 5));
		assertEquals(set("3,4", "5,4", "4,5"), moves(b, 4, 4));

		b = empty();
		b._xy[3][2] = new Stone(ZOL, GREEN);
		b._xy[4][8] = new Stone(ZOL, RED);
		// Inside the enemy palace a Zol may also move forward along the palace diagonals.
		assertEquals(set("2,2", "4,2", "3,1", "4,1"), moves(b, 3, 2));
		assertEquals(set("3,8", "5,8", "4,9", "3,9", "5,9"), moves(b, 4, 8));
		// An empty square gets null from getPossibleMoves, not an empty list.
		assertNull(b.getPossibleMoves(b._xy[0][0], new Position(0, 0)));
	}

	@Test
	public void equalBoardsShareStringAndHash() {
		Board start = new Board();
		String s = start.toString();
		// The string covers every square; these two ends hold for the opening layout.
		assertTrue(s.startsWith("356202653"));
		assertTrue(s.endsWith("13151612012161513"));

		// The copy first gets empty squares of differing colors and a misplaced red Cha. It is
		// then put back with one empty square's color changed, showing that only the stones' types
		// and colors count.
		Board copy = new Board(start);
		copy._xy[0][0] = new Stone(0, true);
		copy._xy[0][3] = new Stone(0, false);
		copy._xy[0][2] = new Stone(CHA, RED);
		assertFalse(start.equals(copy));
		assertNotEquals(s, copy.toString());
		copy._xy[0][2] = new Stone(0, true);
		copy._xy[0][0] = new Stone(CHA, RED);
		copy._xy[0][3] = new Stone(ZOL, RED);
		assertTrue(start.equals(copy));
		assertEquals(s, copy.toString());
		assertEquals(start.hashCode(), copy.hashCode());
		// Changing a stone's color breaks equality.
		copy._xy[0][3]._color = GREEN;
		assertFalse(start.equals(copy));
	}
}
