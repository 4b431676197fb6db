/*
 * Robolectric tests of SoundMachineHorrorActivity covering its screen, its sound playback and the
 * release of its sounds when recreated. JUnit makes a new test instance per test, so each test
 * gets its own freshly set-up activity from the controller field. The tests read the activity's
 * box, sP and mStream fields directly.
 */
package com.calnenor.soundmachinehorror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundMachineHorrorActivityTest {
	/**
	 * setup() runs create, start, post-create, resume and visible, so views are laid out and have
	 * sizes before a test checks them.
	 */
	private final ActivityController<SoundMachineHorrorActivity> controller =
			Robolectric.buildActivity(SoundMachineHorrorActivity.class).setup();
	private final SoundMachineHorrorActivity activity = controller.get();

	@Test
	public void startShowsFortyTwoPlayButtonsInTheAssetFontAndTheBanner() {
		String play = activity.getString(R.string.icon_play);
		for (int n = 0; n < 42; n++) {
			Button b = activity.box[n];
			assertEquals(play, b.getText().toString());
			assertEquals("fontawesome-webfont.ttf",
					shadowOf(b.getTypeface()).getFontDescription().getFamilyName());
			assertTrue("box_" + (n + 1) + " has room", b.getHeight() > 0 && b.getWidth() > 0);
		}
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
		LinearLayout addLayout = activity.findViewById(R.id.addLayout);
		assertTrue(addLayout.getChildAt(0) instanceof AdView);
		assertTrue(addLayout.getChildAt(0).getHeight() > 0);
	}

	@Test
	public void tapsPlayTheSoundsTheirTagsNameAndKeepTheirStreams() {
		ShadowSoundPool pool = shadowOf(activity.sP);
		assertTrue(activity.box[0].performClick());
		// The first box must play smt_13 and only the thirteenth plays smt_01, so sounds are not
		// assigned in button order.
		assertTrue(pool.wasResourcePlayed(R.raw.smt_13));
		assertFalse(pool.wasResourcePlayed(R.raw.smt_01));
		assertTrue(activity.box[12].performClick());
		assertTrue(pool.wasResourcePlayed(R.raw.smt_01));
		// SoundPool.play returns 0 on failure, so a nonzero entry shows each tapped box kept the
		// id of a started stream.
		assertNotEquals(0, activity.mStream[0]);
		assertNotEquals(0, activity.mStream[12]);
	}

	@Test
	public void recreationReleasesTheOldSounds() {
		SoundPool old = activity.sP;
		controller.recreate();
		// The private mState field is read by reflection because SoundPool offers no public way to
		// check whether release() ran.
		assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED,
				(int) ReflectionHelpers.getField(old, "mState"));
		assertTrue(controller.get().box[0].performClick());
		assertNotEquals(0, controller.get().mStream[0]);
	}
}
