package com.zalterel.android.game.jangki2;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen. JangkiGameMain.onResume reads its keys: "checkbox" (sound), "gameLevel" and
 * "gameType".
 */
public class JangkiPreferences extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
