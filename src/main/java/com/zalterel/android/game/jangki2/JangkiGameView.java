/*
 * Draws a 9-by-10 stone board on a bitmap background and runs a tap-to-select, tap-to-move game
 * between the true-colored side and either the computer or a second player. A first tap goes
 * through mouseDown to pick a stone and fetch its candidate squares from Board, and a second tap
 * goes through mouseUp to apply the move. In single mode mouseUp then posts a handler message, so
 * doAIPlayer answers with a GameTree search for the false-colored side. The last player move and
 * computer reply are both kept for a one-step undo, and onDraw repaints the whole board from
 * _board on every invalidate.
 */
package com.zalterel.android.game.jangki2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.Vector;

public class JangkiGameView extends View {
	
	public static String TAG = JangkiGameView.class.getSimpleName();
	
	/**
	 * Target squares for the selected stone, drawn as ghost images by drawPosition; null when
	 * nothing is selected.
	 */
	Vector<Position> currVector;
	/**
	 * Canvas of the latest onDraw; updateBoard draws nothing until the first draw has set it.
	 */
	private Canvas currCanvas;
	Context context;
	/**
	 * Square touch area, width by width, set from the display width in init and replaced in
	 * onSizeChanged; touches right of it or below it are ignored.
	 */
	private Rect gameRect = new Rect();
	
	/**
	 * Player's last move for undo: origin, destination, moved stone type, and the type that stood
	 * on the destination (0 if it was empty).
	 */
	private Position cpos1;
	private Position cpos2;
	private int ctype1;
	private int ctype2;
	
	//last computer move, for undo
	private Position hpos1;
	private Position hpos2;
	/**
	 * Types are read before the computer's move is applied, so htype2 is what it captured, or 0 if
	 * the square was empty.
	 */
	private int htype1;
	private int htype2;
	 
	private Board _board;
	/**
	 * Stone picked by the first tap; null until mouseDown selects one, and null again after a
	 * successful move.
	 */
	private Stone _drager; 
	
	/**
	 * Square the selected stone came from; mouseUp empties it when the move is applied.
	 */
	private Position _drag_pos;

	/**
	 * Indexed [0 for true color, 1 for false][stone type - 1]; _stoneimg draws the board stones
	 * and _stoneimg2 the candidate squares.
	 */
	private Bitmap[][] _stoneimg, _stoneimg2;
	private Bitmap _dragimage2;
	private Bitmap background;
	
	/**
	 * Cell size in pixels, 35 wide and 32 high; touch coordinates are divided by these to find the
	 * column and row.
	 */
	private int _yoff;
	private int _xoff; 
	
	/**
	 * Set when a stone of type 1 is captured; mouseDown then refuses every selection until newGame
	 * or undo clears it.
	 */
	private boolean _end;
	/**
	 * True when the next tap selects a stone, false when it picks the destination.
	 */
	private boolean _isFirst;
	
	/**
	 * Static, so it is shared by every instance; compared with SINGLE_MODE and MULTI_MODE.
	 */
	public static int GameMode;
	
	/**
	 * Search depth passed to GameTree.runByDepth.
	 */
	public static int GameLevel = 2;
	private boolean isGameOver = false;
	
	private final int SINGLE_MODE = 1;
	private final int MULTI_MODE = 2;
	
	//for computer!!
	private Position _com_last_pos;

	public static boolean isSoundOn = false;
	private SoundManager mSoundManager;
	
	private Handler handler;
	
	/**
	 * Whether the selected stone is type 7 or 2, so drawPosition places its candidates on the
	 * shifted grid.
	 */
	private boolean isZolMove;
	
	/**
	 * Side to move in multi mode, matching Stone._color; mouseDownAction sets it from the picked
	 * stone and mouseUp flips it.
	 */
	public boolean isGreen = true;
	/**
	 * True from the human move until the handler has run doAIPlayer; onTouchEvent ignores touches
	 * meanwhile.
	 */
	private boolean isComThinking = false;
	
	public JangkiGameView(Context context) {
		super(context);
		init(context);
	}

	public JangkiGameView(Context context, AttributeSet attrs) {
		super(context, attrs);		
		init(context);
	}

	public JangkiGameView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
    /**
     * Loads every bitmap and sound, sets up the handler and starts a game; all three constructors
     * call it.
     */
    public void init(Context context) {
        Log.d(TAG, "init .. GameLevel:"+GameLevel);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        gameRect = new Rect(0, 0, width, width);
    	this.context = context;
        _isFirst = true;
        setFocusable(true);
        _xoff = 35; //ini size for each piece!!!
        _yoff = 32;
        //first player
        _stoneimg = new Bitmap[2][7];
        
        _stoneimg[0][0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.jang3);
        _stoneimg[0][1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sa3);
        _stoneimg[0][2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.cha3);
        _stoneimg[0][3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.po3);
        _stoneimg[0][4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ma3);
        _stoneimg[0][5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sang3);
        _stoneimg[0][6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.zol3);
        //second player                                                                 
        _stoneimg[1][0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.jang4);
        _stoneimg[1][1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sa4);
        _stoneimg[1][2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.cha4);
        _stoneimg[1][3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.po4);
        _stoneimg[1][4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ma4);
        _stoneimg[1][5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sang4);
        _stoneimg[1][6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.zol4);

        //second type / dragging bitmap
        _stoneimg2 = new Bitmap[2][7];
        _stoneimg2[0][0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.jang5);
        _stoneimg2[0][1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sa5);
        _stoneimg2[0][2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.cha5);
        _stoneimg2[0][3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.po5);
        _stoneimg2[0][4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ma5);
        _stoneimg2[0][5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sang5);
        _stoneimg2[0][6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.zol5);
        //second player
        _stoneimg2[1][0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.jang6);
        _stoneimg2[1][1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sa6);
        _stoneimg2[1][2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.cha6);
        _stoneimg2[1][3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.po6);
        _stoneimg2[1][4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ma6);
        _stoneimg2[1][5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sang6);
        _stoneimg2[1][6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.zol6);
        
        background = BitmapFactory.decodeResource(context.getResources(), R.drawable.background);
        
        //mSoundManager init!!
        mSoundManager = new SoundManager();
        // The ids registered below are the ones passed to playSound: 2 for a move, 3 for game
        // start and end.
        mSoundManager.initSounds(context);
        //eat
        mSoundManager.addSound(1, R.raw.eat);
        //move
        mSoundManager.addSound(2, R.raw.move);
        //start
        mSoundManager.addSound(3, R.raw.start);
        
        // Bound to the looper of the thread that builds the view, so the computer's reply runs in
        // a later message, not inside the touch callback that posts it.
        handler = new Handler() {
    		@Override
    		public void handleMessage(Message msg) {
    			Log.d(TAG, "######### HANDLER ... GAME NOTIFY CALL !!!");
    			doAIPlayer();
    			isComThinking = false;
    		}
        };
        
        // newGame builds the Board, which updateBoard reads, so it must exist before the first
        // draw.
        newGame();
        invalidate();
    }    

    private void drawBoard(Canvas canvas) {
        Paint paint = new Paint();        
        //draw the board background
		canvas.drawBitmap(background, 0, 0, paint);
   }	
    
    /**
     * Draws the background, then every stone, then the candidate markers, in that order so the
     * markers sit on top; x runs 0..8 and y 0..9 to match _board._xy[x][y].
     */
    private void updateBoard(){
    	Log.d(TAG, "updateBoard:"+GameLevel);
        if(currCanvas!=null) {
        	Paint paint = new Paint();
        	drawBoard(currCanvas);
            for(int y=0;y<10;++y)
                for(int x=0;x<9;++x)
                    {
                        Stone m = _board._xy[x][y];
                        // Type 0 marks an empty square.
                        if(m._type==0)
                            continue;

                        float currXOld = _xoff*x+6;
                        float currYOld = _yoff*y;

                        // Types 7 and 2 use a column step of 35.5 with offsets 9 and 5; for column
                        // 8 that gives 8*35.5+9 = 293 instead of 8*35+6 = 286.
                        if(m._type == 7 || m._type == 2) {
                        	//these stones use a shifted grid
                        	float currX = x*(float)(_xoff + 0.5)+6+3;
                            float currY = _yoff*y+5;
                            // Row 0 holds the true-colored images; type is 1-based, so type-1
                            // picks the column.
                            Bitmap stoneImg = _stoneimg[m._color?0:1][m._type-1];
                            currCanvas.drawBitmap(stoneImg, currX, currY, paint);
                            //draw current position for COM!!
                            if(m.isComLast()) {
                           	 Log.d(TAG, "updateBoard comlast1:"+GameLevel);
                            	paint.setColor(Color.BLUE);			  
      					        currCanvas.drawCircle(currX + stoneImg.getWidth()/2, currY + stoneImg.getHeight()/2, 5, paint);
 						}                          	
                        } else {
                            Bitmap stoneImg = _stoneimg[m._color?0:1][m._type-1];
                            currCanvas.drawBitmap(stoneImg, currXOld, currYOld, paint);
                            if(m.isComLast()) {
                            	 Log.d(TAG, "updateBoard comlast2:"+GameLevel);
	                        	 paint.setColor(Color.BLUE);
	        				     currCanvas.drawCircle(currXOld + stoneImg.getWidth()/2, currYOld + stoneImg.getHeight()/2, 5, paint);
                            }
                        }

                    }
           // Drawn last with the same Paint, which drawPosition sets to black.
           drawPosition(paint);
        }
    	
    }

    /**
     * Maps a pixel to a cell and selects the stone there if its side may move; for example (100,
     * 70) becomes (100/35, 70/32) = (2, 2). Returns true only when a selection was made.
     */
    public boolean mouseDown(int x, int y) {
         if (_end) return false;
        // x = 315 passes this test but maps to column 9, so the next check rejects it.
        if (x > 9*_xoff || x < 0 || y > 10*_yoff || y < 0)
            return false;

        if (x/_xoff >= 9 || y/_yoff >= 10) {
              Log.e(TAG, "####### exception 2");
            return false;
        }
        int  x2  = x / _xoff;
        int y2 = y / _yoff;
        Stone m1 = _board._xy[x2][y2];
        Log.e(TAG, "####### stone1._type:"+m1._type + " , stone1._color:"+m1._color);
        if (m1._type == 0) { 
        	return false;
        }
        //SINGLE MODE
        if(isSingleMode()) {
        	// In single mode only true-colored stones can be picked; the computer moves the
        	// others.
        	if (m1._color) {
        		mouseDownAction(x2, y2, m1);
        		return true;
        	}
        }
        else {
	        // In multi mode a stone can be picked only when its color matches isGreen.
	        if (m1._color) {
	        	if(isGreen) {
	        		mouseDownAction(x2, y2, m1);
	        		return true;
	        	}
	        } else { 
	        	if(!isGreen) {
	        		mouseDownAction(x2, y2, m1);
	        		return true;
	        	}
	        }
        }
        return false;
    }
    
    private void mouseDownAction(int x2, int y2, Stone m1) {
    	
    		isGreen = m1._color;
	        _dragimage2 = _stoneimg2[m1._color?0:1][m1._type-1];
	        //stones drawn on the shifted grid
	        if (m1._type == 7 || m1._type == 2)
	        	isZolMove = true;
	        else
	        	isZolMove = false;
            _drager = m1;
		    _drag_pos = new Position(x2,y2);
		    
		    // These candidates are for display only; mouseUp decides legality separately with
		    // moveIsPossible.
		    currVector = _board.moveIsPossible2(_drager, _drag_pos);
		    invalidate();
    	
    }

    /**
     * Moves the selected stone to the tapped cell if Board allows it, records the move for undo
     * and overwrites whatever stood there. The move either ends the game (a type 1 stone taken) or
     * passes the turn. If Board rejects the move, returns false and changes nothing.
     */
    public boolean mouseUp(int x, int y) {
    	boolean result = false;
    	if (_board.moveIsPossible(_drager, _drag_pos, new Position(x/_xoff,y/_yoff)))
        {
    		Log.d(TAG, "$$$$$$$$$$$$ Mouse UP MOVE OK");
    		// Recorded before the board changes, so ctype2 still holds the captured type.
    		cpos1 = _drag_pos;
    		ctype1 = _drager._type;
    		cpos2 = new Position(x/_xoff,y/_yoff);
    		ctype2 = _board._xy[x/_xoff][y/_yoff]._type;
			// The origin becomes an empty stone before the destination is overwritten.
			_board._xy[_drag_pos._x][_drag_pos._y] = new Stone(0, false);
            // Capturing a type 1 stone ends the game in favor of the mover's color.
            if (_board._xy[x/_xoff][y/_yoff]._type == 1)
            {
            	_end = true;
            	_board._xy[x/_xoff][y/_yoff] = _drager;
            	// The undo record still holds the computer's earlier move, so it must not be used.
            	AndroidJangkiGame2.undo.setEnabled(false);
            	invalidate();
            	Log.d(TAG, "YOU WIN !!!");
            	openDialog(_drager._color);
            }
            else
            {
            	_board._xy[x/_xoff][y/_yoff] = _drager;
            	if(isSoundOn) { mSoundManager.playSound(2); }
            	currVector = null;
            	invalidate();
            	//let the computer move through the handler
            	if(isSingleMode()) {
	            	// Set before posting, so touches stay blocked until handleMessage clears it.
	            	isComThinking = true;
	            	handler.sendMessage(handler.obtainMessage());
            	}
            }
            // Reached from both branches, so the selection is cleared even after a win.
            currVector = null;
            _drag_pos = null;
            _drager = null;
            isGreen = !isGreen;
            	
            result = true;
        }
        else
        {
        	result = false;
        }
    	return result;
    }

    /**
     * Searches GameTree for the false-colored side to GameLevel depth, records both squares and
     * their current types for undo, then applies the move, shifts the last-move marker and checks
     * whether a type 1 stone was taken.
     */
    private void doAIPlayer()
    {
        Log.d(TAG, "doAIPlayer 111 ### isComThinking"+isComThinking);
        GameTree gametree = new GameTree(_board,false);
        Move move = gametree.runByDepth(GameLevel);
        
        hpos1 = new Position(move._old._x, move._old._y);
		htype1 = _board._xy[move._old._x][move._old._y]._type;        
        hpos2 = new Position(move._new._x,move._new._y);
        htype2 = _board._xy[move._new._x][move._new._y]._type;
        
        // The destination's type decides a loss before the board is changed.
        if (_board._xy[move._new._x][move._new._y]._type== 1)
        {
        	_end = true;
			// Only the origin's type field is cleared; the same Stone object stays on that square.
			_board._xy[move._old._x][move._old._y]._type = 0;
        	// The moved stone is rebuilt from move._type as false-colored.
        	_board._xy[move._new._x][move._new._y] = new Stone(move._type, false);
        	//do remove last pos!
        	if(_com_last_pos!=null){
        		_board._xy[_com_last_pos._x][_com_last_pos._y].setComLast(false);
        	}
        	_board._xy[move._new._x][move._new._y].setComLast(true);
        	_com_last_pos = new Position(move._new._x,move._new._y);
        	
        	invalidate();
        	isComThinking = false;
        	Log.d(TAG, "YOU Lose !!!");
        	openDialog(false);
        }
		else
        {
			_board._xy[move._old._x][move._old._y]._type = 0;
        	_board._xy[move._new._x][move._new._y] = new Stone(move._type, false);
        	//do remove last pos!
        	if(_com_last_pos!=null){
        		_board._xy[_com_last_pos._x][_com_last_pos._y].setComLast(false);
        	}
        	_board._xy[move._new._x][move._new._y].setComLast(true);
        	_com_last_pos = new Position(move._new._x,move._new._y);
        	invalidate();
            if(isSoundOn) { mSoundManager.playSound(2); }
 			Log.d(TAG, "doAIPlayer 222 ### isComThinking"+isComThinking);
        	isComThinking = false;
        	// Undo is enabled only after the computer has replied, so both halves of the exchange
        	// are on record.
        	if(isSingleMode()) {
        		//undo button enable here!!!
        		AndroidJangkiGame2.undo.setEnabled(true);
        	}
        }

    }

    @Override
    // Called when the size of the view changes.
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    	super.onSizeChanged(w, h, oldw, oldh);
    	Log.d(TAG, "onSizeChanged ### w:"+w + " , h:"+h);
    	// Keeps the touch area square, using the new width.
    	gameRect = new Rect( 0, 0, w, w);
    }
    
    private boolean isSingleMode() {
    	return (GameMode == SINGLE_MODE);
    }
    
    public boolean isMultiMode() {
    	return (GameMode == MULTI_MODE);
    }

    @Override
	public boolean onTouchEvent(MotionEvent event) {
    	// Clears the status text on every touch, ignored touches included.
    	AndroidJangkiGame2.messageText.setText("");
        	if(isGameOver || isComThinking) {
        		Log.d(TAG, "NO ACTION ###");
        		return true;
        	}
            int x = (int) event.getX();
            int y = (int) event.getY();
            if(x > gameRect.width() || y > gameRect.height()) {
            	return true;
            }
            // Only ACTION_DOWN is handled: one tap selects, the next tap moves.
            switch (event.getAction())
            {
              case MotionEvent.ACTION_DOWN:
                    Log.d(TAG, "onTouchEvent 777777777777 ### isComThinking"+isComThinking);
                    if (_isFirst) {

                        if (mouseDown(x,y)) {
                        	_isFirst = false;
                        	invalidate();
                        }
                        
                    }
                    else {
                        boolean isUp = mouseUp(x,y);
                        Log.d(TAG, "onTouchEvent UP isUP:"+isUp);
                        if(isUp) {
                        	_isFirst = true;
                        	invalidate();
                        }
                        else {
                           try {                        
                              // After an illegal destination, a tap on another stone reselects
                              // through mouseDown; an empty square, or a stone that can't be
                              // selected, keeps the current selection.
                              if (x/_xoff < 9 && y/_yoff < 10) {
                                 Stone m1 = _board._xy[x/_xoff][y/_yoff];
                                 if (m1._type != 0 ) {
                                	  mouseDown(x,y); 
                                	  invalidate();
                                 }
                              }
                           }catch(Exception e) {
                           	Log.e(TAG, "### exception 1:", e);
                           }
                    	}
                     }
            }
            return true;
        }

	/**
	 * Restores the four squares of the last exchange: the computer's origin with its false-colored
	 * type, its destination with the true-colored type it captured, then the player's origin and
	 * destination. The board changes only when both moves are recorded, and the undo button is
	 * disabled either way.
	 */
	public void undo() {
		Log.d(TAG, "##########################   UNDO ############# ");
		if(isGameOver) {
			//doNothing here
		}
		else {
			currVector = null;
			if (_board != null) {
				if(hpos1!=null&&hpos2!=null&&cpos1!=null&&cpos2!=null&&_board!=null) {
					_board._xy[hpos1._x][hpos1._y] = new Stone(htype1, false);
					_board._xy[hpos2._x][hpos2._y] = new Stone(htype2, true);
					_board._xy[cpos1._x][cpos1._y] = new Stone(ctype1, true);
					_board._xy[cpos2._x][cpos2._y] = new Stone(ctype2, false);
					// Clearing _end lets selection work again if the game had ended.
					_end = false;
				}
			}
			AndroidJangkiGame2.undo.setEnabled(false);
			invalidate();
		}
	}
	
	/**
	 * Zeros both static win counters and refreshes their two labels.
	 */
	public void clearScore() {
		Log.d(TAG, "##########################   clearScore ############# ");
		AndroidJangkiGame2.yourVictoire = 0;
		AndroidJangkiGame2.myVictoire = 0;
		AndroidJangkiGame2.whiteWins.setText(" "+String.valueOf(AndroidJangkiGame2.myVictoire) +" WINS       "); 
		AndroidJangkiGame2.blackWins.setText(" "+String.valueOf(AndroidJangkiGame2.yourVictoire)+" WINS");
		invalidate();
	}
    
    /**
     * Replaces the board, resets the game flags and the selection, and in multi mode shows which
     * color starts; the UI widgets are null-checked because init also calls this.
     */
    public void newGame()
    {
    	isGameOver = false;
        _board = new Board();
        _end = false;
        // A stone selected on the old board must not be moved on the new one.
        _isFirst = true;
        if(isSoundOn) { mSoundManager.playSound(3); }
        if(AndroidJangkiGame2.undo!=null)
        	AndroidJangkiGame2.undo.setEnabled(false); 
        if (AndroidJangkiGame2.messageText != null) {
        	if(isMultiMode()) {
	        	if(isGreen) {
	        		AndroidJangkiGame2.messageText.setText("GREEN FIRST !!");
	        	}
	        	else {
	        		AndroidJangkiGame2.messageText.setText("RED FIRST !!");
	        	}
        	}
        	else {
        		AndroidJangkiGame2.messageText.setText("");
        	}
        }
        currVector = null;
        invalidate();
    }


    /**
     * Draws the selected stone's second image at each candidate square, using the same two grids
     * as updateBoard so the ghosts line up with the stones.
     */
    public void drawPosition(Paint paint)
    {
	    paint.setColor(Color.BLACK);

        for(int i=0;currVector!=null && currCanvas!=null && i<currVector.size(); ++i){
			Position pos = currVector.elementAt(i);
			
			float mouse_x;
			float mouse_y;
			
	        if(isZolMove) {        	
					mouse_x = ((_xoff + 0.5F)*pos._x)+6+3;
					mouse_y = ((_yoff))*pos._y+5;
	        } else {
					mouse_x = (_xoff)*pos._x+6;
					mouse_y = (_yoff)*pos._y;
	        }
			if(_dragimage2 != null) {
				currCanvas.drawBitmap(_dragimage2, mouse_x, mouse_y, paint);
			}
		}
    }
	
	/**
	 * isWin true adds to myVictoire, shown in whiteWins, and false to yourVictoire; mouseUp passes
	 * the mover's color, so in multi mode a red capture counts as a Red win.
	 */
	private void openDialog(boolean isWin) {
		if(isWin) {
			AndroidJangkiGame2.myVictoire++;
			if(isSingleMode()) {
				AndroidJangkiGame2.messageText.setText("You Win !!");				
			} else {
				AndroidJangkiGame2.messageText.setText("Green Win !!");
			}
			if(isSoundOn) { mSoundManager.playSound(3); }
		}
		else {
			AndroidJangkiGame2.yourVictoire++;
			if(isSoundOn) { mSoundManager.playSound(3); }
			if(isSingleMode()) {
				AndroidJangkiGame2.messageText.setText("You Lose !!");			
			} else {
				AndroidJangkiGame2.messageText.setText("Red Win !!");
			}
		}
		AndroidJangkiGame2.whiteWins.setText(" "+String.valueOf(AndroidJangkiGame2.myVictoire) +" WINS       "); 
		AndroidJangkiGame2.blackWins.setText(" "+String.valueOf(AndroidJangkiGame2.yourVictoire)+" WINS");
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		super.onDraw(canvas);
		// updateBoard draws into the canvas of this call.
		currCanvas = canvas;
		updateBoard();
	}
	
}
