/*
 * Binds a list of Calculator entries to rows that show a title and an optional image, and opens
 * CalculatorDetailActivity with the tapped entry's title and instructions. Rows are recycled
 * through a ViewHolder kept in each view's tag, so the view lookups run only when a row is first
 * inflated. The activity is kept apart from the context because the slide-in transition has to be
 * applied on an Activity.
 */
package com.obrelor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dao.Calculator;
import com.taldeto.zimbabwe.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class to handle calculator data in list view
 */
public class CalculatorsAdapter extends BaseAdapter {
	
	//Declare variables
	Context context;
	LayoutInflater inflater;
	Activity activity;

	private List<Calculator> calculatorList = null;
	private ArrayList<Calculator> arraylist;
	String objectID;
	
    /**
     * calculatorList is kept by reference, so getCount and getView see later changes to that list,
     * while arraylist is a copy taken here.
     */
    public CalculatorsAdapter(Context context, List<Calculator> calculatorList, Activity activity) {
		this.context = context;
		this.activity = activity;
		this.calculatorList = calculatorList;
		inflater = LayoutInflater.from(context);
		this.arraylist = new ArrayList<Calculator>();
		arraylist.addAll(calculatorList);
	}

    //Holds the views of a list row
	public class ViewHolder {
		TextView title;
		ImageView photo;
	}

    @Override
	public int getCount() {
		return calculatorList.size();
	}

    @Override
	public Object getItem(int position) {
		return calculatorList.get(position);
	}

    @Override
	public long getItemId(int position) {
		// The position doubles as the item id, so an item's id changes if the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		// A null view means no recycled row is available, so a new row is inflated and its holder
		// is stored in the tag for reuse.
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.row_calculator, null);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.photo = (ImageView) view.findViewById(R.id.photo);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// Set the results into TextViews
		holder.title.setText(calculatorList.get(position).title);

		//Load calculator image from Server
		if (!calculatorList.get(position).photo.isEmpty()) {
			Picasso.with(context).load(calculatorList.get(position).photo).into(holder.photo);
		} else {
			holder.photo.setImageDrawable(null);
		}

		// Listen for calculator ListView Item Click
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				Intent intent = new Intent(context, CalculatorDetailActivity.class);
				intent.putExtra("title", calculatorList.get(position).title);
				intent.putExtra("instructions", calculatorList.get(position).instructions);
				context.startActivity(intent);
				
				//Add animation
				activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
			}
		});
		return view;
	}
}
