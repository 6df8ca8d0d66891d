/*
 * Wraps one SoundPool in a process-wide singleton. addSound loads resources in call order,
 * playSound plays one by that order at the current music-stream volume and remembers its stream,
 * and stopSounds stops every remembered stream. cleanup releases everything so the next
 * getInstance builds a fresh manager.
 */
package br.com.evvonex.harmonica;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.Stack;

public class SoundManager 
{
	
	private static final int MAXSTREAMS=2;
	
	private static SoundManager instance;
	private SoundPool mSoundPool;
	private ArrayList<Integer> mSoundPoolMap;
	private Stack<Integer> mSongsTransactions;
	private AudioManager mAudioManager;
	private Context mContext;
	
	private SoundManager(Context ct)
	{
		mContext = ct;
		mSoundPoolMap = new ArrayList<Integer>();
		mSongsTransactions = new Stack<Integer>();
		
		
		mSoundPool = new SoundPool(MAXSTREAMS, AudioManager.STREAM_MUSIC , 0);
		
		mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
	}
	
	public static SoundManager getInstance(Context ct)
	{
		// Only the first call's context is kept; later ones are ignored until cleanup clears the
		// instance.
		if(instance == null) instance = new SoundManager(ct);
		
		return instance;
	}
	
	public void addSound(int SoundID)
	{
		mSoundPoolMap.add(mSoundPool.load(mContext, SoundID, 1));
		
		
	}
	
	public void playSound(int index, float rateSound)
	{
		float streamVolumeCurrent = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		float streamVolumeMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Scales the volume to 0..1 for both channels; for example, 7 of 15 gives about 0.47.
		streamVolumeCurrent = streamVolumeCurrent/streamVolumeMax;
		
		mSongsTransactions.push(mSoundPool.play(mSoundPoolMap.get(index), streamVolumeCurrent, streamVolumeCurrent, 1, 0, rateSound));
	}
	
	public void stopSounds()
	{
		while(mSongsTransactions.size() > 0)
		{
			// Popping empties the stack, so each played stream is stopped once and a second call
			// does nothing.
			mSoundPool.stop(mSongsTransactions.pop());
		}
	}
	
	public void cleanup()
	{
		mSoundPool.release();
		mSoundPool = null;
		mSoundPoolMap.clear();
		mSongsTransactions.clear();
		mAudioManager.unloadSoundEffects();
		instance = null;
	}
	
	public void desalocar(){
		mSoundPool.release();
	}
}
