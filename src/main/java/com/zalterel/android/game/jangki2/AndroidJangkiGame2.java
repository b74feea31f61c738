/*
 * Sets up the game screen: lays out the views, shows the two win counters read from a saved text
 * file, and wires the new game, clear score and undo buttons to the game view. The counters and
 * views are static fields, shared by every instance in the process. onCreate reads the file in the
 * same "mine,yours" form that onPause writes back, e.g. counters 3 and 5 are stored as "3,5".
 */
package com.zalterel.android.game.jangki2;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;

/**
 * Game screen activity. The win counters are loaded from a text file when it is created and
 * written back when it is paused, as the system may end a paused process without onDestroy.
 */
public class AndroidJangkiGame2 extends Activity 
{
	/**
	 * Game view found in the layout; each button handler forwards to it, so it has to be assigned
	 * before any click can arrive.
	 */
	private JangkiGameView gameView;
	
	private View.OnClickListener newGameL, clearScoreL, undoL;

    /**
     * Win counters, static so their values outlive this activity instance; onCreate only
     * overwrites them when the file parses, otherwise the values already held (0 at first start)
     * are shown.
     */
    public static int myVictoire = 0;
    public static int yourVictoire = 0;
    
	public static TextView whiteWins, blackWins;
	
	public static Button newGame, clearScore, undo;
	
	public static TextView messageText;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        // Screen size is only logged here; nothing below uses it.
        int ScreenWidth = d.getWidth();
        int ScreenHeight = d.getHeight();
        Log.d(JangkiGameView.TAG, "######### width:" + ScreenWidth);
        Log.d(JangkiGameView.TAG, "######### height:" + ScreenHeight);
        
        // The layout must be set before any findViewById, which would otherwise return null.
        setContentView(R.layout.main);
        gameView = findViewById(R.id.OmokGame);      
        
        whiteWins = findViewById(R.id.whiteWins);
        blackWins = findViewById(R.id.blackWins);
        messageText = findViewById(R.id.MessageDisplay);
        
        if (UtilFile.isExistFile("/sdcard/jangkigame2/hiscore.txt"))
        {
        	byte[] readInfo = UtilFile.readFile("/sdcard/jangkigame2/hiscore.txt");
        	String hiScoreStr = new String(readInfo);
        	Log.d(JangkiGameView.TAG, "######### hiScoreStr read:" + hiScoreStr);
        	
        	// Needs a comma and at least three characters, so "3," (length 2) is skipped while
        	// "3,5" goes on to split into "3" and "5".
        	if (hiScoreStr.indexOf(',') > -1 && hiScoreStr.length() > 2)
        	{
        		String[] scores = hiScoreStr.split(",");
        		
        		try {
                	Log.d(JangkiGameView.TAG, "######### hiScoreStr scores.len:" + scores.length + " , scores:" + scores);
        			// Only exactly two fields are used; a field such as "5\n" makes parseInt
        			// throw, and the catch only logs, so any counter not yet assigned keeps its
        			// previous value.
        			if (scores != null && scores.length == 2)
        			{
        				myVictoire = Integer.parseInt(scores[0]);
        				yourVictoire = Integer.parseInt(scores[1]);
        			}
        		} catch(Exception e) {
        			Log.d(JangkiGameView.TAG, "######### hiScoreStr scores error:" + e);
        		}
        	}
        }
        else
        {
        	Log.d(JangkiGameView.TAG, "######### hiScoreStr None !!!");
        }
        
        whiteWins.setText(" " + String.valueOf(myVictoire) + "   WINS");
        blackWins.setText(" " + String.valueOf(yourVictoire) + "   WINS");
        
        newGame = findViewById(R.id.newgame);
        clearScore = findViewById(R.id.clearscore);
        undo = findViewById(R.id.undo);
        
        newGameL = new View.OnClickListener() {
            public void onClick(View v) {
                gameView.newGame();
            }
        };
        
        clearScoreL = new View.OnClickListener() {
            public void onClick(View v) {
                gameView.clearScore();
            }
        };
        
        undoL = new View.OnClickListener() {
            public void onClick(View v) {
                gameView.undo();
            }
        };
        
        newGame.setOnClickListener(newGameL);
        clearScore.setOnClickListener(clearScoreL);
        undo.setOnClickListener(undoL);
        
        // The turn message is only set in multi mode; isGreen picks which side is announced as
        // moving first.
        if (gameView.isMultiMode())
        {
        	if (gameView.isGreen)
        		messageText.setText("GREEN FIRST !!");
        	else
        		messageText.setText("RED FIRST !!");
        }
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	
    	try {
    		// The directory is created before writing in case it is missing; the result is only
    		// logged.
    		boolean isMkDir = UtilFile.mkDir(new File("/sdcard/jangkigame2/"));
    		Log.d(JangkiGameView.TAG, "######### hiScoreStr write isMkDir:" + isMkDir);
    		
    		// Written as "mine,yours" with no newline, the same shape onCreate splits on the
    		// comma.
    		String hiScoreStr = myVictoire + "," + yourVictoire;
    		UtilFile.write(new File("/sdcard/jangkigame2/hiscore.txt"), hiScoreStr.getBytes());
    	} catch(Exception e) {
    		Log.d(JangkiGameView.TAG, "############ HISCORE SAVE ERROR e:" + e);
    		e.printStackTrace();
    	}
    }
}
