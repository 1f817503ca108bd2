/*
 * Fills whatever size the parent offers by overriding measurement, ignoring the video's own
 * dimensions.
 */
package com.c2.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that takes the whole box its parent gives it, instead of shrinking to the
 * video's aspect ratio.
 */
public class CenterCropVideoView extends VideoView
{
	public CenterCropVideoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// getDefaultSize returns the spec's size for exact and at-most specs, and 0 when the spec
		// is unspecified.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
	}
}
