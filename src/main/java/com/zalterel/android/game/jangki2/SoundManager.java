package com.zalterel.android.game.jangki2;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Short sound effects on a SoundPool, each added under an index of the caller's choice.
 */
public class SoundManager {

	SoundPool mSoundPool;
	private HashMap<Integer, Integer> mSoundPoolMap;
	private Context mContext;

	public void initSounds(Context context) {
		mContext = context;
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
	}

	public void addSound(int index, int resId) {
		mSoundPoolMap.put(index, mSoundPool.load(mContext, resId, 1));
	}

	public void playSound(int index) {
		mSoundPool.play(mSoundPoolMap.get(index), 1f, 1f, 1, 0, 1f);
	}
}
