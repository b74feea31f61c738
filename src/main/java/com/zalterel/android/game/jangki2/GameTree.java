package com.zalterel.android.game.jangki2;

import java.util.Vector;

/**
 * Alpha-beta material search over _brd for side _owner. Moves are made and undone in place on
 * _brd.
 */
public class GameTree 
{
  private Board _brd;
  
  // The depth of search
  private int _Depth;
  
  // Result of one search
  private Move[] _bestMove = new Move[20];

  private Move _lastMove;
  private boolean _owner;

  private int _count;
  
  // Technical constants
  private static final int INFINITE = 1000;
  
  private int _evalValue;
  

  /**
   * Constructor.
   * 
   * @param board Board, the board which need move search.
   * @param turn boolean, the player who make the next move.
   */
  public GameTree(Board board, boolean turn)
  {
    _brd = new Board(board);
    _owner = turn;
  }

  
  // Material value of each stone type
  private int getStoneValue(Stone stone)
  {
	  int value = 0;
	  switch(stone._type)
	  {
	  case 1:
		  value = 100;
		  break;
	  case 2:
		  value = 3;
		  break;
	  case 3:
		  value = 13;
		  break;
	  case 4:
		  value = 7;
		  break;
	  case 5:
		  value = 5;
		  break;
	  case 6:
		  value = 3;
		  break;
	  case 7:
		  value = 2;
		  break;
	  }

	  return value;
  }
  
  /**
   * Generate all possible moves for the given side.
   * 
   * @param color boolean, the side whose moves are generated.
   * @return Vector, contains all the possible moves for this side.
   */
  private Vector moveGenerator(boolean color)
  {
	int i, j;
	Vector moves = new Vector();
	
	// The board is scanned as 9 columns (i) by 10 rows (j).
	for (j = 0; j <= 9; j++) {
		for (i = 0; i < 9; i++) {
			if ((_brd._xy[i][j]._type != 0) && (_brd._xy[i][j]._color == color))
			{
				Vector possibleMoves = _brd.getPossibleMoves(_brd._xy[i][j], new Position(i, j));
				int cnt = possibleMoves.size();

				for (int n = 0; n < cnt; n++)
					moves.addElement(new Move(new Position(i, j), (Position)possibleMoves.elementAt(n), _brd._xy[i][j]._type));
			}
		}
	}
	return  moves;
  }


  
    /**
     * Order is: the best move stored for this ply, then moves landing where the last move landed,
     * then captures, then the rest. Each group is emitted in reverse order. i advances only when
     * nothing was removed, because a removal shifts later elements down.
     */
    private Vector moveOrdering(Vector moves, int ply, boolean color)
    {
      Vector[] order = new Vector[3];
      for (int i=0; i<3; i++)
        order[i] = new Vector();

      int count = moves.size();

      for (int i=0; i<count;)
      {
        Move move = (Move)moves.elementAt(i);

        // The last ply is skipped because the shallower pass stored no best move that deep.
        if ((ply != (_Depth - 1)) && move.isEqual(_bestMove[ply]))
        {
          order[0].addElement(move);
          moves.removeElement(move);
          count--;
        }
        else if ((_lastMove != null) && move.isNewposEqual(_lastMove))
        {
          order[1].addElement(move);
          moves.removeElement(move);
          count--;
        }
        else if ((_brd._xy[move._new._x][move._new._y]._type != 0) && (_brd._xy[move._new._x][move._new._y]._color != color))
        {
          order[2].addElement(move);
          moves.removeElement(move);
          count--;
        }

        else
        {
          i++;
        }
      }

      Vector retVal = new Vector(count);
      for (int i=0; i<3; i++)
      {
        for (int j=order[i].size()-1; j>=0; j--)
        {
          retVal.addElement(order[i].elementAt(j));
        }
      }

      count = moves.size();
      for (int i=0; i<count; i++)
      {
        retVal.addElement(moves.elementAt(i));
      }

      return retVal;
    }


  /**
   * Alpha-Beta recursive search algorithm.
   * 
   * @param ply  int, the number of layer
   * @param alpha  int, the current alpha value.
   * @param beta   int, the current beta value.
   * @param color  boolean, the side to move.
   * @param bestMove  Move[], the Move array records only the best moves found.
   * @return int, the best value found for the side to move.
   */
  private int search(int ply, int alpha, int beta, boolean color, Move[] bestMove)
  {
    // Negamax: the result is from the viewpoint of color.
    int value;

    if (ply == _Depth)
    {
      _count++;
      // _evalValue is from _owner's side. At depth 1 the leaf side is the opponent, so it gets
      // -_evalValue, and the parent's negation restores it.
      return ((_Depth%2 == 0) ? _evalValue : -_evalValue);
    }

    Move[] tmpBestMove = new Move[20];

    // Generate all the possible moves.
    Vector moves = moveGenerator(color);

    // reorder moves and make the best move be the first.
    moves = moveOrdering(moves, ply, color);

    // The search loop, using alpha-beta pruning
    value = -INFINITE;

    int movesCount = moves.size();

    // The loop stops once value reaches beta, which is the cutoff.
    for (int i = 0; (i < movesCount) && (value < beta); i++)
    {
      Move move = (Move)moves.elementAt(i);
      if (move == null)
      {
        // do nothing
      }
      else
      {
        _lastMove = new Move(move);
        // The captured stone's value is read before the destination square is overwritten.
        int movevalue1 = getStoneValue(_brd._xy[move._new._x][move._new._y]);
        _evalValue += ((color == _owner) ? movevalue1 : -movevalue1);

        _brd._xy[move._old._x][move._old._y]._type = 0;
        // The destination stone is kept so it can be restored after the recursion.
        Stone stonetmp = new Stone(_brd._xy[move._new._x][move._new._y]);
        _brd._xy[move._new._x][move._new._y]._type = move._type;
        _brd._xy[move._new._x][move._new._y]._color = color;

        alpha = (value > alpha) ? value : alpha;
        int tmp = -search(ply+1, -beta, -alpha, !color, tmpBestMove);

        if (tmp > value)
        {
          value = tmp;
          bestMove[ply] = new Move(move);

          // Copies the child's best line below this ply.
          for (int j = ply + 1; j < _Depth; j++)
          {
            if (tmpBestMove[j] != null)
            {
              bestMove[j] = new Move(tmpBestMove[j]);
            }
          }
        }
        _evalValue += ((color == _owner) ? -movevalue1 : movevalue1);

        _brd._xy[move._old._x][move._old._y]._type = move._type;
        _brd._xy[move._old._x][move._old._y]._color = color;
        _brd._xy[move._new._x][move._new._y]._type = stonetmp._type;
        _brd._xy[move._new._x][move._new._y]._color = stonetmp._color;
      } // else: A real move.
    }// for

    return value;
  }


  private Move doOneMove()
  {
    int alpha = -INFINITE, beta = INFINITE;
    Move[] bestmove = new Move[20];

    // Scores are material difference measured from the current position.
    _evalValue = 0;
    search(0, alpha, beta, _owner, bestmove);

    // Saving the result of search to _bestMove array
    for (int i = 0; i <= _Depth; i++)
    {
      _bestMove[i] = bestmove[i];
    }

    return _bestMove[0];
  }

/**
 * Search a move at a depending depth.
 * 
 * @param depth int, the depth the algorithm searching.
 * @return Move, the next best move.
 */
  public Move runByDepth(int depth) 
  {
	Move bestmove = null;
	long beginTime = System.currentTimeMillis();
	// Iterative deepening from 1 to depth. Each pass seeds move ordering through _bestMove. A
	// depth below 1 returns null.
	for (_Depth = 1; _Depth <= depth; _Depth++) 
	{
	  _lastMove = null;
	  bestmove = doOneMove();
	}
	long endTime = System.currentTimeMillis() - beginTime;

    System.out.println("count : " + _count);
    System.out.println("time : " + (endTime/1000.0));
    _count = 0;

	return bestmove;
  }
}
