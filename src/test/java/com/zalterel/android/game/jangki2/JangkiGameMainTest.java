/*
 * Exercises the menu activity's buttons, dialogs and onResume handling under Robolectric. Each
 * test starts a fresh JangkiGameMain with location providers on, clicks a button, then inspects
 * the next started activity or the latest dialog. onResume copies the preference values into
 * JangkiGameView's static settings and has the banner report which location providers are off. GPS
 * off alone brings no prompt, while both off bring one.
 */
package com.zalterel.android.game.jangki2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JangkiGameMainTest {

	private ActivityController<JangkiGameMain> controller;
	private JangkiGameMain menu;

	@Before
	public void launch() {
		// Both providers on, as on a device with location turned on.
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		controller = Robolectric.buildActivity(JangkiGameMain.class).setup();
		menu = controller.get();
	}

	@Test
	public void launchShowsMenuWithBanner() {
		// All four menu buttons and the banner must be visible at launch.
		for (int id : new int[] {R.id.start, R.id.info, R.id.settings, R.id.quit, R.id.banner}) {
			assertTrue(menu.findViewById(id).isShown());
		}
	}

	@Test
	public void startOpensGameScreen() {
		menu.findViewById(R.id.start).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		// The intent is replayed into a built game activity to check that its board view comes up.
		assertEquals(AndroidJangkiGame2.class.getName(), intent.getComponent().getClassName());
		AndroidJangkiGame2 game = Robolectric.buildActivity(AndroidJangkiGame2.class, intent).setup().get();
		assertTrue(game.findViewById(R.id.OmokGame).isShown());
	}

	@Test
	@SuppressWarnings("deprecation")
	public void settingsAreCopiedIntoTheGameOnResume() {
		menu.findViewById(R.id.settings).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(JangkiPreferences.class.getName(), intent.getComponent().getClassName());
		// Values are set through the preference objects; the menu picks them up on its next
		// resume.
		JangkiPreferences prefs = Robolectric.buildActivity(JangkiPreferences.class, intent).setup().get();
		((CheckBoxPreference) prefs.findPreference("checkbox")).setChecked(false);
		((ListPreference) prefs.findPreference("gameLevel")).setValue("3");
		((ListPreference) prefs.findPreference("gameType")).setValue("2");

		// Pausing and resuming runs onResume, which turns the stored strings into numbers: "3"
		// becomes GameLevel 3 and "2" becomes GameMode 2.
		controller.pause().resume();
		assertFalse(JangkiGameView.isSoundOn);
		assertEquals(3, JangkiGameView.GameLevel);
		assertEquals(2, JangkiGameView.GameMode);

		// A level that is not a number falls back to 2.
		PreferenceManager.getDefaultSharedPreferences(menu).edit().putString("gameLevel", "hard").commit();
		controller.pause().resume();
		assertEquals(2, JangkiGameView.GameLevel);
	}

	@Test
	public void infoShowsTitledDialog() {
		menu.findViewById(R.id.info).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The title joins the app name and the version with " - ", and the dialog's button is a
		// neutral Close.
		assertEquals(menu.getString(R.string.app_name) + " - " + menu.getString(R.string.version),
				shadowOf(dialog).getTitle().toString());
		assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
	}

	@Test
	public void quitFinishesMenu() {
		menu.findViewById(R.id.quit).performClick();
		// Quit finishes the activity.
		assertTrue(menu.isFinishing());
	}

	@Test
	public void locationProvidersOffPromptsForSettings() {
		LocationManager lm = (LocationManager) menu.getSystemService(Context.LOCATION_SERVICE);
		// With only GPS off, no alert dialog is shown.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		controller.pause().resume();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// With both providers off the prompt appears, and its positive button opens the location
		// source settings.
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		controller.pause().resume();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(menu).getNextStartedActivity().getAction());
	}

	@Test
	@SuppressWarnings("deprecation")
	public void noConnectionDialogShowsTextAndOk() {
		// Dialog id 1 is the no-connection notice: a text view with no_connection_text and a
		// neutral OK button.
		menu.showDialog(1);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(menu.getString(R.string.no_connection_text),
				((TextView) shadowOf(dialog).getView()).getText().toString());
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
	}
}
