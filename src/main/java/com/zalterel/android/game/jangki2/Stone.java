package com.zalterel.android.game.jangki2;

/**
 * One square of the board. _type 0 is empty; 1 to 7 are Jang, Sa, Cha, Po, Ma, Sang and Zol.
 * _color true is the first player (green), false the second (red).
 */
public class Stone {

	public int _type;
	public boolean _color;

	// Marks the computer's last move, drawn as a dot by JangkiGameView.
	private boolean comLast = false;

	public Stone(int type, boolean color) {
		this._type = type;
		this._color = color;
	}

	public Stone(Stone s) {
		this._type = s._type;
		this._color = s._color;
		this.comLast = s.comLast;
	}

	/**
	 * Same type and color. Empty squares are equal whatever their color, as in Board.hashCode.
	 */
	public boolean isEqual(Stone s) {
		return (this._type == s._type && (this._type == 0 || this._color == s._color));
	}

	public boolean isComLast() {
		return comLast;
	}

	public void setComLast(boolean comLast) {
		this.comLast = comLast;
	}
}
