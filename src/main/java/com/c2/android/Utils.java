/*
 * Converts the server's date text into Dates and display strings, derives cache file names from
 * urls, and loads an image while saving a copy into the app's cache folder.
 */
package com.c2.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils
{
	/**
	 * The server's date text, e.g. "2016-05-12T10:30:00". Anything after the seconds, such as
	 * fractions, is ignored.
	 */
	private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

	/**
	 * Parses the server's date text. Empty or unparsable text gives the earliest date, so any
	 * real date is after it.
	 */
	public static Date formatStringAsDate(String date)
	{
		try {
			// A new formatter is made on each call because SimpleDateFormat keeps parse state and
			// must not be shared across threads; Locale.US keeps month and day names in English.
			return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).parse(date);
		} catch (ParseException e) {
			return new Date(0);
		}
	}

	/**
	 * The server's date text as shown to the user, e.g. "12 May 2016"; unparsable text is shown
	 * as it is.
	 */
	public static String convertDate(String date)
	{
		try {
			return new SimpleDateFormat("d MMMM yyyy", Locale.US).format(new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).parse(date));
		} catch (ParseException e) {
			return date;
		}
	}

	/**
	 * The day name of the server's date text, e.g. "Thursday"; unparsable text is shown as it is.
	 */
	public static String convertDateToFriendly(String date)
	{
		try {
			return new SimpleDateFormat("EEEE", Locale.US).format(new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).parse(date));
		} catch (ParseException e) {
			return date;
		}
	}

	/**
	 * The file name of a url, without its query: "http://host/files/zoom/maize.png?v=2" gives
	 * "maize.png". Downloads are cached under this name.
	 */
	public static String cleanFileName(String url)
	{
		String path = url;
		// The query is cut first, so slashes inside it cannot move the split. A url with no '/' is
		// returned whole, because lastIndexOf gives -1 and substring starts at 0. A url ending in
		// '/' gives an empty name.
		int query = path.indexOf('?');
		if (query >= 0) {
			path = path.substring(0, query);
		}
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/**
	 * Loads the url into the view, then keeps the image in the cache folder as name + type
	 * (e.g. "maize" + ".png"), the file the list screens look for.
	 */
	public static void displayImageButDontSearchCacheDir(final Context context, final ImageView imageView, String url, final String name, final String type)
	{
		Picasso.with(context).load(url).into(imageView, new Callback() {
			@Override
			public void onSuccess() {
				// Only a bitmap drawable can be compressed; any other drawable leaves the cache
				// unchanged.
				if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
					return;
				}
				Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
				// The format is chosen from the end of type, ignoring case: ".PNG" writes PNG,
				// while ".jpg", ".jpeg" or any other type writes JPEG.
				Bitmap.CompressFormat format = type.toLowerCase(Locale.US).endsWith("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
				try {
					// Overwrites any earlier file of the same name; an IOException here or on
					// close is only logged, and the image stays on screen.
					FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), name + type));
					bitmap.compress(format, 90, out);
					out.close();
				} catch (IOException e) {
					Log.d("IOException", "Could not cache " + name + type + ": " + e.getMessage());
				}
			}

			@Override
			public void onError() {
				Log.d("IMAGE", "Could not load " + name + type);
			}
		});
	}
}
