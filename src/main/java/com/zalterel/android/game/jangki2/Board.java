/*
 * Holds a 9-by-10 grid of Stone objects and works out which squares the piece on a given square
 * may move to, with one routine per piece type. getPossibleMoves dispatches on the stone's type to
 * those routines. Each routine reads only _xy and returns a new Vector of Position targets, and
 * moveIsPossible searches that list for a wanted destination. Boards can be copied, compared
 * square by square, and flattened to a digit string that also feeds hashCode. Two palace boxes, x
 * 3..5 with y 0..2 or y 7..9, add diagonal moves for several types, tested at fixed corner and
 * center squares.
 */
package com.zalterel.android.game.jangki2;

import java.util.Vector;

public class Board {
	/**
	 * Indexed [x][y], with x as column 0..8 and y as row 0..9. Every cell holds a Stone, and type
	 * 0 marks an empty square, so the move routines read _type and _color without null checks.
	 */
	public Stone _xy[][];
	public Board()                                         //초기화
	{
		_xy = new Stone[9][10];
		// cfg is written row by row as cfg[y][x], so the loop below transposes it into _xy[x][y].
		int[][] cfg = {
			{ 3,5,6,2,0,2,6,5,3 }
			,{ 0,0,0,0,1,0,0,0,0 }
			,{ 0,4,0,0,0,0,0,4,0 }
			,{ 7,0,7,0,7,0,7,0,7 }
			,{ 0,0,0,0,0,0,0,0,0 }
			,{ 0,0,0,0,0,0,0,0,0 }
			,{ 7,0,7,0,7,0,7,0,7 }
			,{ 0,4,0,0,0,0,0,4,0 }
			,{ 0,0,0,0,1,0,0,0,0 }
			,{ 3,5,6,2,0,2,6,5,3 }
		};
		for (int y=0; y<10; y++) {
			for (int x=0; x<9; x++) {
				// Color comes from the row alone: rows 5..9 get true and rows 0..4 get false. This
				// includes empty squares, whose color the move code ignores once it sees type 0.
				_xy[x][y] = new Stone(cfg[y][x], y > 4);
			}			
		}
	}
	/**
	 * Builds a new Stone for every square from b's type and color, so later changes to this
	 * board's cells do not reach b.
	 */
	public Board(Board b)                                      // 복사생성자
	{
		_xy = new Stone[9][10];

		for (int y=0; y<10; y++) {
			for (int x=0; x<9; x++) {
				_xy[x][y] = new Stone(b._xy[x][y]._type, b._xy[x][y]._color);
			}			
		}
	}
	/**
	 * Stops at the first square whose stones differ by Stone.isEqual. Both boards must be fully
	 * populated, as both constructors leave them.
	 */
	public boolean equals(Board b)                               // 현재상태와 같은지 비교
	{
		for(int y=0; y<10; y++)
			for(int x=0; x<9; x++)
				if(!_xy[x][y].isEqual(b._xy[x][y]))
					return false;
		return true;
	}
	
	@Override
	public int hashCode() 
	{
		// Builds the same digit string as toString and hashes it, so boards that produce equal
		// strings share a hash code.
		String hash = new String();
		for (int y = 0; y < 10; y++) {
			for (int x = 0; x < 9; x++) {
				// An empty square appends "0". A stone appends its type, plus 10 when its color is
				// true, so type 3 gives "3" or "13".
				if (_xy[x][y]._type == 0) {
					hash += 0;
				} else {
					hash += _xy[x][y]._color ? String.valueOf(_xy[x][y]._type + 10) : String.valueOf(_xy[x][y]._type);
				}
			}
		}
		return hash.hashCode();
	}
	
	@Override
	public String  toString()                                   // 현재상태를 문자열로 컨버트
	{
		// Same encoding as hashCode. On a new board the top row yields "356202653" and the bottom
		// row "13151612012161513".
		String hash = new String();
		for (int y = 0; y < 10; y++) {
			for (int x = 0; x < 9; x++) {
				if(_xy[x][y]._type == 0) {
					hash += 0;
				} else {
					hash += _xy[x][y]._color ? String.valueOf(_xy[x][y]._type + 10) : String.valueOf(_xy[x][y]._type);
				}
			}
		}
		return hash;
	}
	/**
	 * Generates the full move list for the stone at src and compares each entry with dst via
	 * Position.isEqual. The stone must have a type in 1..7, since getPossibleMoves gives null for
	 * any other type and list.size() would then throw.
	 */
	public boolean  moveIsPossible(Stone stone, Position src, Position dst)     // 현재 이동가능한지 검사
	{
		Vector<Position> list;

		list = getPossibleMoves(stone, src);
		for (int i=0, len=list.size(); i<len; i++) {
			if (list.elementAt(i).isEqual(dst))
				return true;
		}
		return false;
	}
	
	/**
	 * Returns exactly what getPossibleMoves returns, including null for types outside 1..7.
	 */
	public Vector<Position>  moveIsPossible2(Stone s, Position p)                                   // 현재 이동가능한지 검사
	{
		return getPossibleMoves(s, p);
	}

	/**
	 * Types 1..7 each select one routine. Any other type, including 0, leaves list null, and that
	 * null is returned as is. The routines take the mover's color from s but its square only from
	 * pos.
	 */
	public Vector<Position> getPossibleMoves(Stone s, Position pos)              // 이동경로 탐색
	{
		Vector<Position> list = null;

		switch(s._type)
		{
			case 1:	                                              // 장
				list = getPossibleMovesForJang(s, pos);
				break;
			case 2:
				list = getPossibleMovesForSa(s, pos);
				break;
			case 3:
				list = getPossibleMovesForCha(s, pos);
				break;
			case 4:
				list = getPossibleMovesForPo(s, pos);
				break;
			case 5:
				list = getPossibleMovesForMa(s, pos);
				break;
			case 6:
				list = getPossibleMovesForSang(s, pos);
				break;
			case 7:
				list = getPossibleMovesForZol(s, pos);
				break;
		}
		return list;
	}
	private Vector<Position> getPossibleMovesForJang(Stone stone, Position pos)
	{
		Vector<Position> list = new Vector<Position>();
		int[][] direction = {{-1,0},{1, 0},{ 0,-1},{ 0, 1}};
		for (int i=0; i<direction.length; i++) {
			int sx = pos._x + direction[i][0];
			int sy = pos._y + direction[i][1];
			// An orthogonal step is kept only if it lands inside either palace box. The box test
			// also bounds sx and sy, so no array access leaves the board. A step onto a
			// same-colored stone is skipped, while an empty square or an opposite-colored stone is
			// accepted.
			if(!((sx>=3 && sy>=0 && sx<=5 && sy<=2) || (sx>=3 && sy>=7 && sx<=5 && sy<=9)))
				continue;
			if(_xy[sx][sy]._type != 0 && stone._color == _xy[sx][sy]._color)
				continue;
			list.add(new Position(sx, sy));
		}
		// Diagonal steps exist only along palace diagonals. Each corner steps one square toward
		// the center, for example (3,0) to (4,1). The center, (4,1) or (4,8), may step to all four
		// corners.
		if((pos._x==3&&pos._y==0)||(pos._x==3&&pos._y==7)) {
			if (_xy[pos._x+1][pos._y+1]._type == 0 || stone._color != _xy[pos._x+1][pos._y+1]._color)
				list.add(new Position(pos._x+1, pos._y+1));
		}
		if((pos._x==3&&pos._y==2)||(pos._x==3&&pos._y==9)) {
			if (_xy[pos._x+1][pos._y-1]._type == 0 || stone._color != _xy[pos._x+1][pos._y-1]._color)
				list.add(new Position(pos._x+1, pos._y-1));
		}
		if((pos._x==5&&pos._y==0)||(pos._x==5&&pos._y==7)) {
			if (_xy[pos._x-1][pos._y+1]._type == 0 || stone._color != _xy[pos._x-1][pos._y+1]._color)
				list.add(new Position(pos._x-1, pos._y+1));
		}
		if((pos._x==5&&pos._y==2)||(pos._x==5&&pos._y==9)) {
			if (_xy[pos._x-1][pos._y-1]._type == 0 || stone._color != _xy[pos._x-1][pos._y-1]._color)
				list.add(new Position(pos._x-1, pos._y-1));
		}
		if((pos._x==4&&pos._y==1)||(pos._x==4&&pos._y==8)) {
			if (_xy[pos._x+1][pos._y+1]._type == 0 || stone._color != _xy[pos._x+1][pos._y+1]._color)
				list.add(new Position(pos._x+1, pos._y+1));
			if (_xy[pos._x+1][pos._y-1]._type == 0 || stone._color != _xy[pos._x+1][pos._y-1]._color)
				list.add(new Position(pos._x+1, pos._y-1));
			if (_xy[pos._x-1][pos._y+1]._type == 0 || stone._color != _xy[pos._x-1][pos._y+1]._color)
				list.add(new Position(pos._x-1, pos._y+1));
			if (_xy[pos._x-1][pos._y-1]._type == 0 || stone._color != _xy[pos._x-1][pos._y-1]._color)
				list.add(new Position(pos._x-1, pos._y-1));
		}
		return list;
	}
	/**
	 * Moves exactly as the Jang routine does, so it is likewise confined to the palace boxes.
	 */
	private Vector<Position> getPossibleMovesForSa(Stone stone, Position pos)
	{
		return getPossibleMovesForJang(stone, pos);
	}
	private Vector<Position> getPossibleMovesForCha(Stone stone, Position pos)
	{
		Vector<Position> list = new Vector<Position>();
		// Each ray walks outward from pos and adds empty squares until it reaches the first
		// occupied one. That square is added only if it holds the other color, and the ray then
		// stops. For example, from (0,0) on a new board the +y ray adds (0,1) and (0,2), then
		// stops at (0,3), which holds a same-colored piece.
		for (int i=pos._x+1; i<=8; i++)
		{
			if (_xy[i][pos._y]._type == 0)
				list.add(new Position(i, pos._y));
			else 
			{
				if(_xy[i][pos._y]._color != stone._color)
					list.add(new Position(i, pos._y));
				break;
			}
		}
		for (int i=pos._x-1; i>=0; i--)
		{
			if (_xy[i][pos._y]._type == 0)
				list.add(new Position(i, pos._y));
			else 
			{
				if (_xy[i][pos._y]._color != stone._color)
					list.add(new Position(i, pos._y));
				break;
			}
		}
		for (int i=pos._y+1; i<=9; i++)
		{
			if(_xy[pos._x][i]._type == 0)
				list.add(new Position(pos._x, i));
			else 
			{
				if(_xy[pos._x][i]._color != stone._color)
					list.add(new Position(pos._x, i));
				break;
			}
		}
		for (int i = pos._y - 1; i >= 0; i--)
		{ 
			if (_xy[pos._x][i]._type == 0)
				list.add(new Position(pos._x,i));
			else 
			{
				if (_xy[pos._x][i]._color != stone._color)
					list.add(new Position(pos._x,i));
				break;
			}
		}
		// From a corner the piece may slide through an empty center to the opposite corner, for
		// example from (3,7) over (4,8) to (5,9). A filled center is either captured or blocks,
		// and nothing past it is reached.
		if ((pos._x==3&&pos._y==0)||(pos._x==3&&pos._y==7))
		{
			if (_xy[pos._x+1][pos._y+1]._type == 0)
			{
				list.add(new Position(pos._x+1, pos._y+1));
				if (_xy[pos._x+2][pos._y+2]._type == 0 || _xy[pos._x+2][pos._y+2]._color != stone._color)
					list.add(new Position(pos._x+2, pos._y+2));
			} else 
			{
				if (_xy[pos._x+1][pos._y+1]._color != stone._color)
					list.add(new Position(pos._x+1, pos._y+1));
			}
		}		
		if ((pos._x==3&&pos._y==2)||(pos._x==3&&pos._y==9))
		{
			if (_xy[pos._x+1][pos._y-1]._type == 0)
			{
				list.add(new Position(pos._x+1, pos._y-1));
				if (_xy[pos._x+2][pos._y-2]._type == 0 || _xy[pos._x+2][pos._y-2]._color != stone._color)
					list.add(new Position(pos._x+2, pos._y-2));
			} else 
			{
				if (_xy[pos._x+1][pos._y-1]._color != stone._color)
					list.add(new Position(pos._x+1, pos._y-1));
			}
		}
		if ((pos._x==5&&pos._y==0)||(pos._x==5&&pos._y==7))
		{
			if (_xy[pos._x-1][pos._y+1]._type == 0)
			{
				list.add(new Position(pos._x-1, pos._y+1));
				if(_xy[pos._x-2][pos._y+2]._type == 0 || _xy[pos._x-2][pos._y+2]._color != stone._color)
					list.add(new Position(pos._x-2, pos._y+2));
			} else 
			{
				if(_xy[pos._x-1][pos._y+1]._color != stone._color)
					list.add(new Position(pos._x-1, pos._y+1));
			}
		}
		if ((pos._x==5&&pos._y==2)||(pos._x==5&&pos._y==9))
		{
			if (_xy[pos._x-1][pos._y-1]._type == 0)
			{
				list.add(new Position(pos._x-1, pos._y-1));
				if (_xy[pos._x-2][pos._y-2]._type == 0 || _xy[pos._x-2][pos._y-2]._color != stone._color)
					list.add(new Position(pos._x-2, pos._y-2));
			} else 
			{
				if (_xy[pos._x-1][pos._y-1]._color != stone._color)
					list.add(new Position(pos._x-1, pos._y-1));
			}
		}
		// From the center only the four adjacent corners are reachable, each if empty or held by
		// the other color.
		if((pos._x==4&&pos._y==1)||(pos._x==4&&pos._y==8))
		{
			if (_xy[pos._x+1][pos._y+1]._type == 0 || _xy[pos._x+1][pos._y+1]._color != stone._color)
				list.add(new Position(pos._x+1, pos._y+1));
			if (_xy[pos._x+1][pos._y-1]._type == 0 || _xy[pos._x+1][pos._y-1]._color != stone._color)
				list.add(new Position(pos._x+1, pos._y-1));
			if (_xy[pos._x-1][pos._y+1]._type == 0 || _xy[pos._x-1][pos._y+1]._color != stone._color)
				list.add(new Position(pos._x-1, pos._y+1));
			if (_xy[pos._x-1][pos._y-1]._type == 0 || _xy[pos._x-1][pos._y-1]._color != stone._color)
				list.add(new Position(pos._x-1, pos._y-1));
		}
		return list;
	}
	private Vector<Position> getPossibleMovesForPo(Stone stone, Position pos)
	{
		Vector<Position> list = new Vector<Position>();
		// find turns true at the first piece met on a ray, the screen, and is reset before every
		// ray. Before the screen, empty squares are skipped; after it, they are added. The next
		// piece ends the ray and is added as a capture if it has the other color. A type 4 piece
		// ends the ray at once, so it can be neither screen nor target. For example, with a screen
		// at (1,4) and an empty (1,5), a +y ray from (1,2) adds (1,5) but not (1,3).
		boolean find = false;

		for (int i=pos._x+1; i<=8; i++)
		{
			if (_xy[i][pos._y]._type != 0)
			{
				if (_xy[i][pos._y]._type != 4)
				{
					if(find)
					{
						if (_xy[i][pos._y]._color != stone._color)
							list.add(new Position(i,pos._y));					
						break;
					}
					find = true;
				}	
				else break;
			}
			else if (find)
				list.add(new Position(i, pos._y));
		}
		find = false;

		for (int i=pos._x-1; i>=0; i--)
		{
			if (_xy[i][pos._y]._type != 0)
			{
				if (_xy[i][pos._y]._type != 4)
				{
					if (find)
					{
						if (_xy[i][pos._y]._color != stone._color)
							list.add(new Position(i, pos._y));
						break;
					}

					find = true;
				}
				else break;
			}
			else if (find)
				list.add(new Position(i, pos._y));
		}
		find = false;

		for (int i=pos._y+1; i<=9; i++)
		{
			if (_xy[pos._x][i]._type != 0)
			{
				if (_xy[pos._x][i]._type != 4)
				{
					if(find)
					{
						if (_xy[pos._x][i]._color != stone._color)
							list.add(new Position(pos._x, i));
						break;
					}

					find = true;
				}				
				else break;
			}
			else if (find)
				list.add(new Position(pos._x, i));
		}
		find = false;

		for (int i=pos._y-1; i>=0; i--)
		{
			if (_xy[pos._x][i]._type != 0)
			{
				if (_xy[pos._x][i]._type != 4)
				{
					if (find)
					{
						if (_xy[pos._x][i]._color != stone._color)
							list.add(new Position(pos._x, i));
						break;
					}

					find = true;
				}				
				else break;
			}
			else if (find)
				list.add(new Position(pos._x, i));
		}
		if ((pos._x==3&&pos._y==0)||(pos._x==3&&pos._y==7))
		{
			// Jumping across the palace needs an occupied center, and the target is the opposite
			// corner, e.g. from (3,0) over (4,1) to (5,2). As on the lines, a type 4 piece can be
			// neither jumped nor captured.
			if (_xy[pos._x+1][pos._y+1]._type != 0 && _xy[pos._x+1][pos._y+1]._type != 4)
			{
				if(_xy[pos._x+2][pos._y+2]._type == 0 || (_xy[pos._x+2][pos._y+2]._type != 4 && _xy[pos._x+2][pos._y+2]._color != stone._color))
					list.add(new Position(pos._x+2, pos._y+2));
			}
		}		
		if ((pos._x==3&&pos._y==2)||(pos._x==3&&pos._y==9))
		{
			if (_xy[pos._x+1][pos._y-1]._type != 0 && _xy[pos._x+1][pos._y-1]._type != 4)
			{
				if (_xy[pos._x+2][pos._y-2]._type == 0 || (_xy[pos._x+2][pos._y-2]._type != 4 && _xy[pos._x+2][pos._y-2]._color != stone._color))
					list.add(new Position(pos._x+2, pos._y-2));
			}
		}
		if ((pos._x==5&&pos._y==0)||(pos._x==5&&pos._y==7))
		{
			if (_xy[pos._x-1][pos._y+1]._type != 0 && _xy[pos._x-1][pos._y+1]._type != 4)
			{
				if(_xy[pos._x-2][pos._y+2]._type == 0 || (_xy[pos._x-2][pos._y+2]._type != 4 && _xy[pos._x-2][pos._y+2]._color != stone._color))
					list.add(new Position(pos._x-2, pos._y+2));
			}
		}
		if ((pos._x==5&&pos._y==2)||(pos._x==5&&pos._y==9))
		{
			if (_xy[pos._x-1][pos._y-1]._type != 0 && _xy[pos._x-1][pos._y-1]._type != 4)
			{
				if (_xy[pos._x-2][pos._y-2]._type == 0 || (_xy[pos._x-2][pos._y-2]._type != 4 && _xy[pos._x-2][pos._y-2]._color != stone._color))
					list.add(new Position(pos._x-2, pos._y-2));
			}
		}
		// There is no center case here, since from the center no square two diagonal steps away
		// lies inside the box.
		return list;
	} 
	private Vector<Position> getPossibleMovesForMa(Stone stone, Position pos)
	{
		Vector<Position> list = new Vector<Position>();
		// Each block first takes one orthogonal step, which must be empty and leave room on the
		// board. It then fans out to the two diagonal squares beyond, each kept when on the board
		// and empty or held by the other color. For example, from (1,0) on a new board the +y step
		// (1,1) is empty, giving (0,2) and (2,2). The +x step (2,0) is occupied, so (3,1) is not
		// offered.
		if (pos._y-2 >= 0 && _xy[pos._x][pos._y-1]._type == 0)
		{
			if (pos._x-1 >= 0 && (_xy[pos._x-1][pos._y-2]._type == 0 || _xy[pos._x-1][pos._y-2]._color != stone._color))
				list.add(new Position(pos._x-1, pos._y-2));
			if (pos._x+1 <= 8 && (_xy[pos._x+1][pos._y-2]._type == 0 || _xy[pos._x+1][pos._y-2]._color != stone._color))
				list.add(new Position(pos._x+1, pos._y-2));  
		}
		if (pos._y+2 <= 9 && _xy[pos._x][pos._y+1]._type == 0)
		{ 
			if (pos._x-1 >= 0 && (_xy[pos._x-1][pos._y+2]._type == 0 || _xy[pos._x-1][pos._y+2]._color != stone._color))
				list.add(new Position(pos._x-1, pos._y+2));
			if (pos._x+1 <= 8 && (_xy[pos._x+1][pos._y+2]._type == 0 || _xy[pos._x+1][pos._y+2]._color != stone._color))
				list.add(new Position(pos._x+1, pos._y+2));
		}
		if (pos._x-2>=0 && _xy[pos._x-1][pos._y]._type == 0)
		{
			if (pos._y-1 >= 0 && (_xy[pos._x-2][pos._y-1]._type == 0 || _xy[pos._x-2][pos._y-1]._color != stone._color))
				list.add(new Position(pos._x-2, pos._y-1));
			if (pos._y+1 <= 9 && (_xy[pos._x-2][pos._y+1]._type == 0 || _xy[pos._x-2][pos._y+1]._color != stone._color))
				list.add(new Position(pos._x-2, pos._y+1));
		}
		if (pos._x+2<=8 && _xy[pos._x+1][pos._y]._type == 0)
		{ 
			if (pos._y-1>=0 && (_xy[pos._x+2][pos._y-1]._type == 0 || _xy[pos._x+2][pos._y-1]._color != stone._color))
				list.add(new Position(pos._x+2, pos._y-1));
			if (pos._y+1<=9&&(_xy[pos._x+2][pos._y+1]._type == 0 || _xy[pos._x+2][pos._y+1]._color != stone._color))
				list.add(new Position(pos._x+2, pos._y+1));
		}
		return list;
	} 
	private Vector<Position> getPossibleMovesForSang(Stone stone, Position pos)
	{
		Vector<Position> list = new Vector<Position>();
		// Like the Ma routine but one square longer: one orthogonal step, then two diagonal steps,
		// and both passed squares must be empty. For example, from (2,0) the +y moves pass (2,1),
		// then (1,2) or (3,2), landing on (0,3) or (4,3). On a new board (1,2) is occupied, so
		// (0,3) is blocked, and (4,3) holds a same-colored stone.
		if (pos._y-3 >= 0 && _xy[pos._x][pos._y-1]._type == 0)
		{
			if (pos._x-2 >= 0 && _xy[pos._x-1][pos._y-2]._type == 0)
				if (_xy[pos._x-2][pos._y-3]._type == 0 || _xy[pos._x-2][pos._y-3]._color != stone._color)
					list.add(new Position(pos._x-2, pos._y-3));
			if (pos._x+2 <= 8 && _xy[pos._x+1][pos._y-2]._type == 0)
				if (_xy[pos._x+2][pos._y-3]._type == 0 || _xy[pos._x+2][pos._y-3]._color != stone._color)
					list.add(new Position(pos._x+2, pos._y-3));
		}
		if (pos._y+3 <= 9 && _xy[pos._x][pos._y+1]._type == 0)
		{ 
			if(pos._x-2 >= 0 && _xy[pos._x-1][pos._y+2]._type == 0)
				if (_xy[pos._x-2][pos._y+3]._type == 0 || _xy[pos._x-2][pos._y+3]._color != stone._color)
					list.add(new Position(pos._x-2, pos._y+3));
			if(pos._x+2<=8 && _xy[pos._x+1][pos._y+2]._type == 0)
				if(_xy[pos._x+2][pos._y+3]._type == 0 || _xy[pos._x+2][pos._y+3]._color != stone._color) 
					list.add(new Position(pos._x+2, pos._y+3));
		}
		if (pos._x-3>=0 && _xy[pos._x-1][pos._y]._type == 0)
		{
			if (pos._y-2 >= 0 && _xy[pos._x-2][pos._y-1]._type == 0)
				if(_xy[pos._x-3][pos._y-2]._type == 0 || _xy[pos._x-3][pos._y-2]._color != stone._color) 
					list.add(new Position(pos._x-3, pos._y-2));
			if (pos._y+2 <= 9 && _xy[pos._x-2][pos._y+1]._type == 0)
				if (_xy[pos._x-3][pos._y+2]._type == 0 || _xy[pos._x-3][pos._y+2]._color != stone._color)
					list.add(new Position(pos._x-3, pos._y+2));
		}
		if (pos._x+3<=8 && _xy[pos._x+1][pos._y]._type == 0)
		{
			if (pos._y-2 >= 0 && _xy[pos._x+2][pos._y-1]._type == 0)
				if (_xy[pos._x+3][pos._y-2]._type == 0 || _xy[pos._x+3][pos._y-2]._color != stone._color)
					list.add(new Position(pos._x+3, pos._y-2));
			if (pos._y+2 <= 9 && _xy[pos._x+2][pos._y+1]._type == 0)
				if (_xy[pos._x+3][pos._y+2]._type == 0 || _xy[pos._x+3][pos._y+2]._color != stone._color)
					list.add(new Position(pos._x+3, pos._y+2));
		}
		return list;
	}
	private Vector<Position> getPossibleMovesForZol(Stone stone, Position pos)
	{
		Vector<Position> list = new Vector<Position>();
		int[][] direction = {{-1,0},{1, 0},{ 0,-1},{ 0, 1}};
		for (int i=0; i<direction.length; i++) {
			int sx = pos._x + direction[i][0];
			int sy = pos._y + direction[i][1];
			// Orthogonal steps must stay on the board and avoid same-colored stones before the
			// direction filter below is applied.
			if(sx>=0 && sy>=0 && sx<=8 && sy<=9) {
				if(_xy[sx][sy]._type == 0 || stone._color != _xy[sx][sy]._color) {
					// A true stone keeps only steps with sy no greater than its row, so it moves
					// toward y 0 or sideways. A false stone keeps only steps with sy no less,
					// toward y 9 or sideways. Since rows 5..9 start as true, each side advances
					// toward the other.
					if(stone._color && pos._y >= sy) {
						list.add(new Position(sx, sy));
					} else if(!stone._color && pos._y <= sy ) {
						list.add(new Position(sx, sy));
					}
				}
			}
		}
		// Palace diagonals follow the same direction rule. False stones step from the y 0 or y 7
		// corners to the center, and true stones step from the y 2 or y 9 corners.
		if (stone._color == false)
		{
			if ((pos._x==3&&pos._y==0)||(pos._x==3&&pos._y==7))
			{
				if (_xy[pos._x+1][pos._y+1]._type == 0 || stone._color != _xy[pos._x+1][pos._y+1]._color)
					list.add(new Position(pos._x+1, pos._y+1));
			}		
			if ((pos._x==5&&pos._y==0)||(pos._x==5&&pos._y==7))
			{
				if (_xy[pos._x-1][pos._y+1]._type == 0 || stone._color != _xy[pos._x-1][pos._y+1]._color)
					list.add(new Position(pos._x-1, pos._y+1));
			}
		}
		if (stone._color == true)
		{
			if((pos._x==3&&pos._y==2)||(pos._x==3&&pos._y==9))
			{
				if (_xy[pos._x+1][pos._y-1]._type == 0 ||  stone._color != _xy[pos._x+1][pos._y-1]._color)
					list.add(new Position(pos._x+1, pos._y-1));
			}
			if ((pos._x==5&&pos._y==2)||(pos._x==5&&pos._y==9))
			{
				if (_xy[pos._x-1][pos._y-1]._type == 0 || stone._color != _xy[pos._x-1][pos._y-1]._color)
					list.add(new Position(pos._x-1, pos._y-1));
			}
		}
		// From a center square the stone gets only the two forward corners, so a true stone at
		// (4,8) may go to (5,7) or (3,7).
		if((pos._x == 4 && pos._y == 1) || (pos._x == 4 && pos._y == 8))
		{
			if (stone._color == false)
			{
				if (_xy[pos._x+1][pos._y+1]._type == 0 || stone._color != _xy[pos._x+1][pos._y+1]._color)
					list.add(new Position(pos._x+1, pos._y+1));
				if (_xy[pos._x-1][pos._y+1]._type == 0 || stone._color != _xy[pos._x-1][pos._y+1]._color)
					list.add(new Position(pos._x-1, pos._y+1));
			}
			if (stone._color == true)
			{
				if (_xy[pos._x+1][pos._y-1]._type == 0 || stone._color != _xy[pos._x+1][pos._y-1]._color)
					list.add(new Position(pos._x+1, pos._y-1));
				if (_xy[pos._x-1][pos._y-1]._type == 0 || stone._color != _xy[pos._x-1][pos._y-1]._color)
					list.add(new Position(pos._x-1, pos._y-1));
			}
		}
		return list;
	} 
}
