/*
 * Keeps one lazily created instance through which views get images loaded by Picasso, with an
 * optional placeholder and completion callback.
 */
package com.c2.android;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads remote images into image views, off the main thread.
 */
public class RemoteImageManager
{
	private static RemoteImageManager mInstance = null;

	private RemoteImageManager() { }

	public static RemoteImageManager getInstance()
	{
		// Created on first use and reused afterwards; the constructor is private, so this is the
		// only way to get one.
		if (mInstance == null) {
			mInstance = new RemoteImageManager();
		}
		return mInstance;
	}

	/**
	 * Shows the placeholder, when given, until the image at url arrives; the callback, when
	 * given, hears whether it did.
	 */
	public void addImage(ImageView image_view, String url, Drawable placeholder, Callback callback)
	{
		RequestCreator request = Picasso.with(image_view.getContext()).load(url);
		if (placeholder != null) {
			request.placeholder(placeholder);
		}
		request.into(image_view, callback);
	}
}
