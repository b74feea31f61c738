/*
 * Menu screen shown before the game: four image buttons start the game activity, open the
 * JangkiPreferences screen, show an info dialog or finish this activity. Each resume copies sound,
 * level and mode settings from the default shared preferences into static fields of
 * JangkiGameView, so a value changed on the settings screen is picked up when the user comes back
 * here. A banner view is set up in onCreate and then told of each lifecycle step (resume, pause,
 * destroy, state save and restore). Its listener callbacks offer to open the system location
 * settings when a provider is disabled.
 */
package com.zalterel.android.game.jangki2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import com.estsoft.adlocal.AdLocalAdListener;
import com.estsoft.adlocal.AdLocalMainBanner;

public class JangkiGameMain extends Activity implements AdLocalAdListener {

	private ImageButton start, info, settings, quit;
	
	/**
	 * Kept because inside the anonymous listeners this refers to the listener, not the activity
	 * needed to build an Intent.
	 */
	private Context context;
	
	/**
	 * Dialog ids passed to showDialog and switched on in onCreateDialog.
	 */
	private static final int DIALOG_INFO = 0;
	private static final int DIALOG_NO_CONNECTION = 1;
	
	private View.OnClickListener playL, settingsL, infoL, quitL;
	
    private AdLocalMainBanner banner = null;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_screen);

        context = this;
        
        start = findViewById(R.id.start);
        info = findViewById(R.id.info);
        settings = findViewById(R.id.settings);
        quit = findViewById(R.id.quit);


        playL = new View.OnClickListener() {
            public void onClick(View v) {
            	Log.d("OmokGame", "On Click Start 11");
            	Intent i = new Intent (context, AndroidJangkiGame2.class);	// 장기게임시작
            	startActivity(i);
            }
        };
        
        settingsL = new View.OnClickListener() {
            public void onClick(View v) {
            	startActivity(new Intent(context, JangkiPreferences.class));
            }
        };
        
        infoL = new View.OnClickListener() {
            public void onClick(View v) {
            	showDialog(DIALOG_INFO);
            }
        };
        
        quitL = new View.OnClickListener() {
            public void onClick(View v) {
            	try {
            		finish();
            	} catch(Throwable ex) {
            		ex.printStackTrace();
            	}
            }
        };
        
        // Must run after the four listeners above are assigned; called earlier, each button would
        // get a null listener.
        setButtonMenuListener();   
        
        banner = findViewById(R.id.banner);
		// 기본방식
		banner.initializeAdLocal("YOUR_DEVELOPER_ID", // developer Id
				"YOUR_APPLICATION_ID", // application Id
				false); // Test모드

		// This activity receives the banner's provider callbacks implemented at the end of the
		// class.
		banner.setAdListener(this);
    }
    
    @Override
    public void onResume() {
		super.onResume();
		
        // Load preferences
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // Here settings is the local SharedPreferences, which hides the ImageButton field of the
        // same name; sound defaults to on when the checkbox was never saved.
        JangkiGameView.isSoundOn = settings.getBoolean("checkbox", true);   
        try {
	        // The level is stored as a string, so "3" becomes 3; a missing key gives "2", and a
	        // non-numeric value also falls back to 2.
	        JangkiGameView.GameLevel = Integer.parseInt(settings.getString("gameLevel", "2"));
      	} catch (NumberFormatException nfe) {
        	JangkiGameView.GameLevel = 2;
        	nfe.printStackTrace();
        }
        // The mode is parsed the same way from a string, defaulting to "1".
        JangkiGameView.GameMode = Integer.parseInt(settings.getString("gameType", "1"));
        
		banner.resumeAdLocal();
	}
    
    private void setButtonMenuListener() {
    	// start listener's assignments
    	start.setOnClickListener(playL);
    	settings.setOnClickListener(settingsL);
    	info.setOnClickListener(infoL);
    	quit.setOnClickListener(quitL);
    }
    
    /* ****************
     * DIALOGS
     * ***************/
    /**
     * Defines information needed to launch diverse dialogs
     */
    protected Dialog onCreateDialog(int id) {
    	// Called by the framework on the first showDialog for an id; the built dialog is then kept
    	// and reused for later calls with that id.
    	Dialog dialog;
    	String name;
    	View view;
    	LayoutInflater inflater;
    	AlertDialog.Builder builder;
    	
    	switch(id) {
	    	case DIALOG_INFO:
		    	// The title joins two string resources with " - ".
		    	name = getString(R.string.app_name) + " - " + getString(R.string.version);
		    	
				inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		    	// Inflated with no parent because the builder attaches the view to the dialog.
		    	view = inflater.inflate(R.layout.dialog_info,	null);
		    	builder = new AlertDialog.Builder(this);
				builder.setView(view)
						.setTitle(name)
						.setIcon(R.drawable.icon)
						.setNeutralButton(R.string.close,
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												// cancel also closes the dialog, so the close button
												// only hides it.
												dialog.cancel();
											}
										});
				dialog = builder.create();
				break;
	    	case DIALOG_NO_CONNECTION:
				name = getString(R.string.error);
				
				inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		    	view = inflater.inflate(R.layout.dialog_no_connection,	null);
		    	builder = new AlertDialog.Builder(this);
				builder.setView(view)
						.setTitle(name)
						.setIcon(R.drawable.icon)
						.setNeutralButton(R.string.ok,
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												dialog.cancel();
											}
										});
				dialog = builder.create();

	    		break;
	    	// An unknown id returns null, so showDialog shows nothing for it.
	    	default:
	    		dialog = null;
    	}
    	return dialog;
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	
		// Releases the banner when the activity is destroyed; it relies on the banner having been
		// found in onCreate.
		banner.finalizeAdLocal();
    }

    @Override
    protected void onPause() {
    	super.onPause();
    	
		banner.pauseAdLocal();
    }
    
 // 화면이 가려야 하거나 혹은 시스템에 의해 화면전환이 나타났을때 상태를 보존한다.
  	@Override
  	protected void onRestoreInstanceState(Bundle savedInstanceState) {
  		super.onRestoreInstanceState(savedInstanceState);
  		// Banner state travels in the Bundle the system passes back after recreating the activity,
  		// pairing with saveAdLocal below.
  		banner.restoreAdLocal(savedInstanceState);
  	}

  	@Override
  	protected void onSaveInstanceState(Bundle outState) {
  		super.onSaveInstanceState(outState);
  		banner.saveAdLocal(outState);
  	}	

	/**
	 * A disabled GPS provider alone produces no prompt.
	 */
	@Override
	public void onDisableGPSProvider() {
	}

	@Override
	public void onDisableLocationProviders() {
		// Builds and shows a prompt with two buttons: the positive one opens the system location
		// source settings, and the neutral one has a null listener, so it only closes the dialog.
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		  adb.setTitle("알림");
		  adb.setMessage("위치정보 서비스를 이용할 수 없습니다. 설정 페이지로 이동 하시겠습니까?");
		  adb.setPositiveButton("이동", new DialogInterface.OnClickListener() {
		   public void onClick(DialogInterface dialog, int which) {
		    // 확인을 눌렀을 경우 설정 페이지로 이동한다.
		    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		    startActivity(intent);
		   }
		  });
		  adb.setNeutralButton("아니오", null);
		  adb.show();
	}

	@Override
	public void onDisableNetworkProvider() {
		// Same prompt as for location providers; its positive button also opens the location
		// source settings screen.
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		  adb.setTitle("알림");
		  adb.setMessage("네트워크 프로바이더를 이용할 수 없습니다. 설정 페이지로 이동 하시겠습니까?");
		  adb.setPositiveButton("이동", new DialogInterface.OnClickListener() {
		   public void onClick(DialogInterface dialog, int which) {
		    // 확인을 눌렀을 경우 설정 페이지로 이동한다.
		    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		    startActivity(intent);
		   }
		  });
		  adb.setNeutralButton("아니오", null);
		  adb.show();
	}

}
