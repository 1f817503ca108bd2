/*
 * Feeds a list view with one row per testimonial, showing its title, synopsis, duration and
 * thumbnail, and turns a tap on a row into the video screen. Rows are recycled through a
 * ViewHolder kept in each view's tag. Every lookup reads the list passed to the constructor, and
 * the shown code never changes that list.
 */
package com.talrifen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.c2.android.Utils;
import com.dao.Testimonial;
import com.taldeto.zimbabwe.R;

import java.util.ArrayList;
import java.util.List;

public class TestimonialAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	private List<Testimonial> testimonialList = null;
	private ArrayList<Testimonial> arraylist;
	String objectID;
	Activity activity;

	public TestimonialAdapter(Context context, List<Testimonial> testimonialList, Activity activity) {

		this.context = context;
		this.activity = activity;
		this.testimonialList = testimonialList;
		inflater = LayoutInflater.from(context);

		this.arraylist = new ArrayList<Testimonial>();
		this.arraylist.addAll(testimonialList);
	}

	/**
	 * Caches the four child views of a row so that a recycled row skips findViewById; getView
	 * stores it as the view's tag.
	 */
	public class ViewHolder {
		TextView title;
		TextView description;
		TextView length;
		ImageView photo;
	}

	@Override
	public int getCount() {
		return testimonialList.size();
	}

	@Override
	public Object getItem(int position) {
		return testimonialList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so a testimonial that moves in the list gets a
		// different id.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		// A null view means there is no row to recycle, so a new one is inflated and its holder
		// built. Otherwise the holder from the tag is reused and only the contents are rebound.
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.row_testimonial, null);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.description = (TextView) view.findViewById(R.id.description);
			holder.length = (TextView) view.findViewById(R.id.length);
			holder.photo = (ImageView) view.findViewById(R.id.photo);
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.title.setText(testimonialList.get(position).title);
		holder.description.setText(testimonialList.get(position).synopsis);
		holder.length.setText(testimonialList.get(position).duration);

		// A cached bitmap takes priority. Otherwise the thumbnail loads only when its string is
		// non-empty; with neither, the photo view is cleared.
		if(testimonialList.get(position).thumb_cache_bitmap !=null) {
			holder.photo.setImageBitmap(testimonialList.get(position).thumb_cache_bitmap);
		} else if(!testimonialList.get(position).thumbnail.isEmpty()){
			Utils.displayImageButDontSearchCacheDir(context, holder.photo, testimonialList.get(position).thumbnail,
					testimonialList.get(position).thumb_name, testimonialList.get(position).thumb_type);
		} else {
			holder.photo.setImageDrawable(null);
		}

		// The listener is replaced on every bind, so a recycled row opens the testimonial at its
		// current position, not the one it first showed.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(testimonialList.get(position).video.isEmpty()) {
					Toast.makeText(context, "Could not load video",
							Toast.LENGTH_SHORT).show();
				}else{
					Intent intent = new Intent(context, VideoActivity.class);
					// The address travels as remote_video with Video set to empty. VideoActivity
					// reads an empty Video as the sign to play remote_video and to skip its
					// orientation check.
					intent.putExtra("remote_video", testimonialList.get(position).video);
					intent.putExtra("Video", "");
					context.startActivity(intent);
					// Slides the new screen in from the right while the list holds still;
					// VideoActivity plays the reverse slide-out when it closes.
					activity.overridePendingTransition(
							R.anim.slide_in_from_right,
							R.anim.hold);

				}
            }
        });

		return view;
	}

}
