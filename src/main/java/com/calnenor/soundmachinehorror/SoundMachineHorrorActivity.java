/*
 * Shows a grid of 42 buttons that each play one preloaded sound clip, with a banner ad below them.
 * onCreate fills the button array, gives each button an icon font and a play glyph, loads 42 raw
 * clips into a SoundPool in slot order, and then adds and loads the ad view. Play_string reads the
 * tapped view's tag as a slot index and plays the sample stored at that slot. The pause, resume
 * and destroy callbacks pass through to the ad view, and onDestroy also releases the pool.
 */
package com.calnenor.soundmachinehorror;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class SoundMachineHorrorActivity extends Activity {
	/**
	 * Created in onCreate. The lifecycle callbacks check it for null before using it.
	 */
	private AdView adView;
	String notas[];
	Button box[];

	SoundPool sP;
	/**
	 * Holds the sample ids that SoundPool.load returns, indexed by button slot. onCreate fills
	 * slots 0 to 41, and the remaining entries keep -1.
	 */
	private int 
			audios[]={-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
	/**
	 * The load-complete listener sets this to true when any sample finishes loading, whatever its
	 * status.
	 */
	boolean loaded = false;
	int mStreamId = 0;
	/**
	 * Holds the stream id of the latest play for each slot. Playing the same slot again overwrites
	 * the earlier id.
	 */
	int[] mStream = new int[44];

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		// The play string resource renders as an icon only once the buttons use this asset font.
		Typeface font = Typeface.createFromAsset(getAssets(),
				"fontawesome-webfont.ttf");
		box = new Button[43];
		box[0] = (Button) findViewById(R.id.box_1);
		box[1] = (Button) findViewById(R.id.box_2);
		box[2] = (Button) findViewById(R.id.box_3);
		box[3] = (Button) findViewById(R.id.box_4);
		box[4] = (Button) findViewById(R.id.box_5);
		box[5] = (Button) findViewById(R.id.box_6);
		box[6] = (Button) findViewById(R.id.box_7);
		box[7] = (Button) findViewById(R.id.box_8);
		box[8] = (Button) findViewById(R.id.box_9);
		box[9] = (Button) findViewById(R.id.box_10);
		box[10] = (Button) findViewById(R.id.box_11);
		box[11] = (Button) findViewById(R.id.box_12);
		box[12] = (Button) findViewById(R.id.box_13);
		box[13] = (Button) findViewById(R.id.box_14);
		box[14] = (Button) findViewById(R.id.box_15);
		box[15] = (Button) findViewById(R.id.box_16);
		box[16] = (Button) findViewById(R.id.box_17);
		box[17] = (Button) findViewById(R.id.box_18);
		box[18] = (Button) findViewById(R.id.box_19);
		box[19] = (Button) findViewById(R.id.box_20);
		box[20] = (Button) findViewById(R.id.box_21);
		box[21] = (Button) findViewById(R.id.box_22);
		box[22] = (Button) findViewById(R.id.box_23);
		box[23] = (Button) findViewById(R.id.box_24);
		box[24] = (Button) findViewById(R.id.box_25);
		box[25] = (Button) findViewById(R.id.box_26);
		box[26] = (Button) findViewById(R.id.box_27);
		box[27] = (Button) findViewById(R.id.box_28);
		box[28] = (Button) findViewById(R.id.box_29);
		box[29] = (Button) findViewById(R.id.box_30);
		box[30] = (Button) findViewById(R.id.box_31);
		box[31] = (Button) findViewById(R.id.box_32);
		box[32] = (Button) findViewById(R.id.box_33);
		box[33] = (Button) findViewById(R.id.box_34);
		box[34] = (Button) findViewById(R.id.box_35);
		box[35] = (Button) findViewById(R.id.box_36);
		box[36] = (Button) findViewById(R.id.box_37);
		box[37] = (Button) findViewById(R.id.box_38);
		box[38] = (Button) findViewById(R.id.box_39);
		box[39] = (Button) findViewById(R.id.box_40);
		box[40] = (Button) findViewById(R.id.box_41);
		box[41] = (Button) findViewById(R.id.box_42);

		// Covers only indices 0 to 41, the slots assigned above.
		for (int n = 0; n < 42; ++n) {
			box[n].setTypeface(font);
			box[n].setText(this.getResources().getString(R.string.icon_play));
		}
		// Up to 42 sounds can play at once on the music stream. The last argument, 0, is the
		// default source quality.
		sP = new SoundPool(42, AudioManager.STREAM_MUSIC, 0);

		// Runs after each sample load completes, so it fires once per load call below.
		sP.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId,
					int status) {
				loaded = true;
			}
		});

		//Carga de audio
		audios[0] = sP.load(this, R.raw.smt_13, 2);
		audios[1] = sP.load(this, R.raw.smt_05, 1);
		audios[2] = sP.load(this, R.raw.smt_03, 1);
		audios[3] = sP.load(this, R.raw.smt_04, 1);
		audios[4] = sP.load(this, R.raw.smt_02, 1);
		audios[5] = sP.load(this, R.raw.smt_06, 1);
		audios[6] = sP.load(this, R.raw.smt_07, 2);
		audios[7] = sP.load(this, R.raw.smt_08, 1);
		audios[8] = sP.load(this, R.raw.smt_09, 1);
		audios[9] = sP.load(this, R.raw.smt_10, 1);
		audios[10]= sP.load(this, R.raw.smt_11, 1);
		audios[11]= sP.load(this, R.raw.smt_12, 1);

		// Slot numbers and resource numbers do not line up. Slot 0 gets smt_13 and slot 12 gets
		// smt_01, and slots 1 to 4 get smt_05, 03, 04 and 02. From slot 13 on, slot n gets
		// smt_(n+1), so slot 41 gets smt_42.
		audios[12]= sP.load(this, R.raw.smt_01, 2);
		audios[13]= sP.load(this, R.raw.smt_14, 1);
		audios[14]= sP.load(this, R.raw.smt_15, 1);
		audios[15]= sP.load(this, R.raw.smt_16, 1);
		audios[16]= sP.load(this, R.raw.smt_17, 1);
		audios[17]= sP.load(this, R.raw.smt_18, 1);
		audios[18]= sP.load(this, R.raw.smt_19, 2);
		audios[19]= sP.load(this, R.raw.smt_20, 1);
		audios[20]= sP.load(this, R.raw.smt_21, 1);
		audios[21]= sP.load(this, R.raw.smt_22, 1);
		audios[22]= sP.load(this, R.raw.smt_23, 1);
		audios[23]= sP.load(this, R.raw.smt_24, 1);
		audios[24]= sP.load(this, R.raw.smt_25, 1);
		audios[25]= sP.load(this, R.raw.smt_26, 1);
		audios[26]= sP.load(this, R.raw.smt_27, 1);
		audios[27]= sP.load(this, R.raw.smt_28, 1);
		audios[28]= sP.load(this, R.raw.smt_29, 2);
		audios[29]= sP.load(this, R.raw.smt_30, 1);
		audios[30]= sP.load(this, R.raw.smt_31, 1);
		audios[31]= sP.load(this, R.raw.smt_32, 1);
		audios[32]= sP.load(this, R.raw.smt_33, 1);
		audios[33]= sP.load(this, R.raw.smt_34, 1);
		audios[34]= sP.load(this, R.raw.smt_35, 1);
		audios[35]= sP.load(this, R.raw.smt_36, 1);
		audios[36]= sP.load(this, R.raw.smt_37, 1);
		audios[37]= sP.load(this, R.raw.smt_38, 1);
		audios[38]= sP.load(this, R.raw.smt_39, 2);
		audios[39]= sP.load(this, R.raw.smt_40, 1);
		audios[40]= sP.load(this, R.raw.smt_41, 1);
		audios[41]= sP.load(this, R.raw.smt_42, 1);


		// While this activity is in front, the hardware volume keys change the music stream, which
		// is the stream the pool plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);

		// The size and the unit id are set before loadAd is called.
		adView.setAdUnitId(AD_UNIT_ID);
		// The banner is added to this container from the layout.
		LinearLayout layout = findViewById(R.id.addLayout);
		layout.addView(adView);
		// The request registers the emulator and one listed device id as test devices.
		AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        // Load the adView with an ad request.
        adView.loadAd(adRequest);
	}

	public void Play_string(View v) {
		// The button's tag holds the index of the sound to play
		// The tag must parse as an integer from 0 to 41. A non-numeric tag throws
		// NumberFormatException, and a larger index reads an audios entry that is still -1.
		int u=Integer.parseInt(v.getTag().toString());
		// Plays at full left and right volume with priority 1, no loop and rate 1f. For example, a
		// tag of "5" plays audios[5], which is smt_06, and stores the returned stream id in
		// mStream[5].
		mStream[u]=sP.play(audios[u], 1, 1, 1, 0, 1f);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		// The ad is paused before the superclass handles the pause.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		// Free the loaded sounds.
		sP.release();
		// The pool is released before the superclass call, so no sound can be played after this
		// point.
		super.onDestroy();
	}

}
