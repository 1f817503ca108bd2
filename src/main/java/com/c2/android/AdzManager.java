/*
 * Supplies clickable adverts for ImageViews through one shared instance. getAdvert picks one of
 * nine bundled drawables at random and opens a matching advertiser URL when the image is tapped. A
 * separate queue path fetches adverts one at a time: fetchNext starts a fetchJSON task for the
 * head of adverts. Its onPostExecute fills and tags that Adz, binds it through setupImageView,
 * dequeues it and calls fetchNext again. clear cancels an unfinished task and empties the queue.
 */
package com.c2.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

public class AdzManager
{
	private static String ADZ_CODE = "YOUR_ADZ_CODE";
	private static String FORMAT   = "leaderboard";				
	private static String DEVICE_ID = "android_id";
	private static String REFERER_URL = "http://android.app.example";		
		
	private static AdzManager mInstance = null;	
	private Adz currentAd;
	private fetchJSON task;
	
	/**
	 * True while a fetch is in flight, so fetchNext starts at most one request at a time.
	 */
	private Boolean isRunning = false;
	
	public class Adz
	{
		public ImageView image_view;
		public Context context;
		public String url;	
		public String file_path;
		
		public Adz(Context ctx, ImageView iv) {
			context    = ctx;	
			image_view = iv;			
		}	
	}
	
	private ArrayList<Adz> adverts = new ArrayList<Adz>();	
	
	private AdzManager() { }
	
	public static AdzManager getInstance()
	{
		if (mInstance==null) {
			mInstance = new AdzManager();
		}
		return mInstance;
	}		
	
	public Boolean restoreAdvert(ImageView image_view) 
	{
		Boolean success = false;
		// Reuses the Adz that onPostExecute stored as the view's tag, so no request is made;
		// without a tag it returns false.
		if ( (image_view.getTag()!=null) && ( (Adz)image_view.getTag() != null) ) {
			setupImageView( (Adz)image_view.getTag() );
			success = true;
		}
		return success;		
	}
	
	public Adz getAdvert(final Context ctx, ImageView image_view, Boolean ignoreIfExists)
	{
		// override for fixed images
		Random rand = new Random();
		// nextInt(9) gives 0 to 8, so i runs from 1 to 9; for example 3 selects drawable ad03 and
		// source app03.
		int i = rand.nextInt(9) + 1;
		
		final String ad_url = "http://www.advertiser.example/?src=app0" + i;		
		int resID = ctx.getResources().getIdentifier("ad0" + i , "drawable", ctx.getPackageName());
		image_view.setImageResource(resID);
		image_view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad_url));
				// Needed because ctx may be a non-Activity context, which cannot start an activity
				// outside a new task.
				browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(browserIntent);						
			}
		});
		
		return null;							
	}
	
	public void clear() 
	{
		if ( (task != null) && (task.getStatus()!=AsyncTask.Status.FINISHED) ) {
			task.cancel(true);
		}
		isRunning = false;
		adverts.clear();		
	}
	
	private void fetchNext() 
	{
		// already working, return
		if (isRunning || (adverts.size()==0) ) return;
		isRunning = true;
		// The head stays in the list until a response arrives, so currentAd and adverts.get(0) are
		// the same entry during the fetch.
		currentAd = adverts.get(0);	
		
		String URL =  "http://adz.example/api/fetch?" + 
					  "code="  + Uri.encode(ADZ_CODE)  + 
					  "&format=" + Uri.encode(FORMAT) + 
					  "&url=" + Uri.encode(REFERER_URL) + 
					  "&tid=" + Uri.encode(DEVICE_ID);					
		task = new fetchJSON();
		task.execute(URL);				
	}
					
	private class fetchJSON extends AsyncTask<String, Void, JSONObject>
	{
		@Override
		protected JSONObject doInBackground(String... endpoints)
		{
			if(isCancelled()) return null;				
			return JSONUtils.GetJSON(endpoints[0]);
		}
		
		protected void onPostExecute(JSONObject json)
		{				
			if (json!=null) {		
				// build the ad..
				currentAd.url = json.optString("url");
				currentAd.file_path = json.optString("filepath");
				currentAd.image_view.setTag(currentAd);
				setupImageView(currentAd);								
				// reset for next fetch
				currentAd = null;
				
				adverts.remove(0);
				// Cleared before fetchNext so its early return does not block the next queued
				// advert.
				isRunning = false;
				fetchNext();						
			}					
		}		
	}
	
	private void setupImageView(Adz ad) 
	{
		ImageView image_view = ad.image_view;
		final String file_path = ad.file_path;
		image_view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				// Reads the Adz from the view's tag at click time, so the URL is whichever advert
				// the view carries when tapped.
				Adz ad = (Adz) v.getTag();
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.url));
				browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ad.context.startActivity(browserIntent);				
			}
		});
		RemoteImageManager.getInstance().addImage(image_view, file_path, null, null);		
	}
}
