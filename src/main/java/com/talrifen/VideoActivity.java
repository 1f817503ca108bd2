/*
 * Plays one video full screen with a tap-to-toggle play button, a seek bar, and a spinner shown
 * while playback seems stalled. onCreate reads the intent, then init picks the source URI and
 * calls setupVideo. setupVideo wires the player listeners and starts a 100 ms ticker that keeps
 * the seek bar and spinner in step with the player. The position field carries a restored playback
 * time to the prepared callback. The close button, the home item and the back key all finish with
 * the same slide-out animation.
 */
package com.talrifen;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.c2.android.CenterCropVideoView;
import com.taldeto.zimbabwe.BaseActivity;
import com.taldeto.zimbabwe.R;

import java.io.IOException;

public class VideoActivity extends BaseActivity {
	CenterCropVideoView video;
	private ImageView play_button;
	private SeekBar seek_bar;
	private int position = 0;
	ProgressBar progressBar;
	Intent intent;
	int old_position = 0;
	/**
	 * Holds the Video extra, which isVideoLandscaped parses; it is only consulted when that extra
	 * is non-empty.
	 */
	String videoUrl =  "";
	/**
	 * Lets the ticker tell a zero position before the first tap from a start that has not advanced
	 * yet.
	 */
	Boolean hasUserTappedPlayForTheFirstTime = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);

		Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(myToolbar);
		getSupportActionBar().hide();

		intent = getIntent();
		videoUrl = intent.getStringExtra("Video");

		init();
		
	}

	public void init() {
		play_button = (ImageView) findViewById(R.id.play_button);

		progressBar = (ProgressBar) findViewById(R.id.progress);
		progressBar.setVisibility(View.GONE);

		seek_bar = (SeekBar) findViewById(R.id.seek_bar);

		ImageView close_imageview = (ImageView) findViewById(R.id.close);

		close_imageview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			
				finish();
				overridePendingTransition(R.anim.hold, R.anim.slide_out_to_right);
				
			}
		
	    	});
		
		Uri myUri;
		
		// An empty Video extra marks a remote address, as TestimonialAdapter sends it, so
		// remote_video supplies the URI.
		if (intent.getStringExtra("Video").isEmpty())
			{
			
				myUri = Uri.parse(intent.getStringExtra("remote_video"));
				
				Log.d("REMOTE VID" , "URL: " + intent.getStringExtra("remote_video"));
			}
		else
			{
			myUri = Uri.parse(intent.getStringExtra("Video"));
			}

			setupVideo(myUri);

		seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Only drags by the user seek. The ticker's own setProgress calls also reach this
				// listener, with fromUser false, and must not seek.
				if (fromUser) {
					video.seekTo(progress);
				}
			}
		});
	}

	private void setupVideo(Uri myUri) {
			video = (CenterCropVideoView) findViewById(R.id.video);
			video.setVideoURI(myUri);
			video.requestFocus();

		// The orientation check opens the source to read its metadata, so it runs only for a
		// non-empty Video source.
		if(!intent.getStringExtra("Video").isEmpty()) {

			if (isVideoLandscaped()) {
				// Show landscape videos in landscape orientation
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}

		}
			video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

				@Override
				public void onPrepared(MediaPlayer mp) {
			
					// position is 0 on a fresh start or the time restored from saved state, so
					// playback begins there once the player is ready.
					video.seekTo(position);
					video.setVisibility(View.VISIBLE);
					// The bar and the player both count in milliseconds, so progress maps to a
					// seek time with no scaling; a 90 s clip gives a max of 90000.
					seek_bar.setMax(video.getDuration());
					seek_bar.setProgress(0);
					seek_bar.setVisibility(View.VISIBLE);


				}

			});

			video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {

				}
			});

			play_button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {

					hasUserTappedPlayForTheFirstTime = true;
					if (video.isPlaying()) {
						video.pause();
						play_button.setImageResource(R.drawable.play);
						
						
					} else {
				
						video.start();
						play_button.setImageResource(android.R.color.transparent);
						video.setVisibility(View.VISIBLE);
						progressBar.setVisibility(View.VISIBLE);
						
					}
				}
			});
	
	
	     // Reposts itself every 100 ms for as long as seek_bar is non-null. The spinner shows when
	     // the position is 0 after the first tap, or when two ticks read the same position while
	     // playing. For example, two ticks both at 5000 ms while playing count as buffering, and
	     // the spinner stays visible.
	     final Runnable onEveryTick=new Runnable() {

			
					  
					  public void run() {
						 
					   if(seek_bar!=null){
						
						 seek_bar.setProgress(video.getCurrentPosition());

					   seek_bar.postDelayed(this, 100);
						int current_position = video.getCurrentPosition();

						if(current_position == 0 && hasUserTappedPlayForTheFirstTime)
							{
								progressBar.setVisibility(View.VISIBLE);
							}
						else
							{


								if(old_position == current_position && video.isPlaying())
								{
									progressBar.setVisibility(View.VISIBLE);
								}
								else
								{

									progressBar.setVisibility(View.GONE);

								}
							}


							old_position = current_position;
					}
					  }

			
			};
			
			seek_bar.postDelayed(onEveryTick, 100);

	    }

	private boolean isVideoLandscaped() {
		boolean result = true;

		MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
		metaRetriever.setDataSource(this, Uri.parse(videoUrl));

		if (metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) != null) {
			// Only a rotation of exactly 0 counts as landscape; any other value, such as 90,
			// counts as portrait.
			result = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).equals("0");
		} else {
			// Without rotation metadata the first frame decides: taller than wide means portrait,
			// and a square frame stays landscape.
			Bitmap bitmap = metaRetriever.getFrameAtTime();
			int videoWidth = bitmap.getWidth();
			int videoHeight = bitmap.getHeight();
			if (videoHeight > videoWidth) {
				result = false;
			}
		}
		// release is declared to throw IOException here, so a failed release is only logged and
		// the computed result is still returned.
		try {
			metaRetriever.release();
		} catch (IOException e) {
			Log.d("VIDEO", "Could not release the retriever: " + e.getMessage());
		}

		return result;
	}

	@Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
      	super.onSaveInstanceState(savedInstanceState);
     	
		if (video != null) {
			// Saves the playback time under Position, then pauses playback.
			savedInstanceState.putInt("Position", video.getCurrentPosition());
			video.pause();
		}
    }
	
  	@Override
  	public void onRestoreInstanceState(Bundle savedInstanceState) {
  	 	super.onRestoreInstanceState(savedInstanceState);
       
  	 	position = savedInstanceState.getInt("Position");
		// A zero position is the default and needs no seek; onPrepared also seeks to this value
		// when the player becomes ready.
		if (position > 0){
			video.seekTo(position);
  	 	}
  		
   }


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.hold, R.anim.slide_out_to_right);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		// Each way out pairs finish with the slide-out animation, reversing the slide-in used when
		// the screen opened.
		finish();
		overridePendingTransition(R.anim.hold, R.anim.slide_out_to_right);
	}

  	
}
