/*
 * Holds a board square as column _x and row _y, compared by value in isEqual.
 */
package com.zalterel.android.game.jangki2;

public class Position {
	
	int _x; int _y;
	
	public Position(int x, int y) {
		this._x = x;
		this._y = y;
	}
	
	public boolean isEqual(Position pos) {
		return (this._x == pos._x && this._y == pos._y);
	}
}
