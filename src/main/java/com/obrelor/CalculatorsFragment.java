/*
 * Fragment page that lists three fixed calculators; each row launches CalculatorDetailActivity
 * with a title, HTML instructions and an id of 1, 2 or 3, and that id selects the labels and
 * formula on the detail screen. The instructions are written inline and carry worked examples that
 * the detail screen's formulas reproduce. The action bar title is set to "Calculators" only when
 * this page is both resumed and visible, which is why setUserVisibleHint and onResume work
 * together.
 */
package com.obrelor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dao.Crop;
import com.taldeto.zimbabwe.BaseFragment;
import com.taldeto.zimbabwe.MainActivity;
import com.taldeto.zimbabwe.R;

import java.util.List;

public class CalculatorsFragment extends BaseFragment {

	private static final String ARG_SECTION_NUMBER = "section_number";
	LinearLayout mainLayout;

	//Get crop list
	private List<Crop> cropList;	

	//Creates a new instance for the given section
	public static CalculatorsFragment newInstance(int sectionNumber) {
		CalculatorsFragment fragment = new CalculatorsFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_SECTION_NUMBER, sectionNumber);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		//Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.calculators_fragment, container, false);
		//Menu items
		setHasOptionsMenu(true);

		//Initialize views
		initViews();
		return rootView;
	}

	public void initViews() {
		// id 1 makes the detail screen take grain mass and moisture and apply the per-hectare
		// formula given in these instructions.
		rootView.findViewById(R.id.forecasting_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), CalculatorDetailActivity.class);
				intent.putExtra("title", "Yield Forecasting");
				intent.putExtra("instructions", "<ul><li>Walk the land to ensure that the stand is even, standing (not lodging) and has no many gaps</li><li>Reap the cobs from a measured 20 sq. metres. If the rows are at 90cm, then you should reap 22m row length, if the rows are 75cm, then measure 26.6m row length.</li><li>Shell the cobs, weigh the grain and determine the moisture content using a moisture meter</li><li>Do this for three or four separate samples at widely separate points and determine the average</li><li>Use the formula below to calculate yield average estimate corrected to 1 ha and to 12.5% Moisture Content</li><li>Mass Grain (Kg)/1000 x (100-moisture content)/ (100-12.5) x10 000/20= T/Ha</li></ul><p>NB: The formula automatically correct the final yield to 12.5% moisture content and T/Ha units</p><p>E.g. if the farmer gets 30kg of grain from the 20sqm at 15% moisture content then the yield forecast is 14.57T/Ha.</p>");
				intent.putExtra("id", 1);
				startActivity(intent);

				//Add animation
				getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
			}
		});

		// id 2 selects the moisture correction, which takes moisture first and weight second.
		rootView.findViewById(R.id.correction_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), CalculatorDetailActivity.class);
				intent.putExtra("title", "Yield Correction to 12.5% moisture content");
				intent.putExtra("instructions", "<p>(100-Moisture)/(100-12.5) x (Weights)</p><p>Eg A farmer harvest his crop at 15% moisture content and get a yield of 14 T/Ha. What is his yield per Ha when the moisture is corrected to 12.5% (Which is the acceptable moisture leve?</p><p>(100-15)/(100-12.5) x 14 T/Ha</p><p>=13.6T/Ha</p>");
				intent.putExtra("id", 2);
				startActivity(intent);

				//Add animation
				getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
			}
		});

		// id 3 selects population density from interrow and inrow spacing in metres.
		rootView.findViewById(R.id.density_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), CalculatorDetailActivity.class);
				intent.putExtra("title", "Population Density");
				intent.putExtra("instructions", "<p>A variety has a population density recommendation of 55 000 plants per Ha and a farmer wants to plant at this level using 90cm interrow spacing. What will be his inrow spacing?</p><p>Assume Inrow spacing=S</p><p>10000/(0.9 x S)= 55 000 plants per ha</p><p>S= 11 111.1111/55 000</p><p>S=0.20m</p><p>So the inrow spacing is 20 cm or 0.2m</p><p></p><p><strong>Eg2:</strong> If a farmer plants at 75cm interrow and 23cm inrow whats his population density per Ha?</p><p>10 000/(0.75 x 0.23)</p><p>=57 971 plants per Ha</p>");
				intent.putExtra("id", 3);
				startActivity(intent);

				//Add animation
				getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
			}
		});

	}

	@Override
	public void onPause(){
		super.onPause();

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// A page that was already resumed while off screen does not get a new onResume when it
		// becomes visible, so it is called here to refresh the title; before resume, the real
		// onResume handles it.
		if (isVisibleToUser && isResumed()) {
			onResume();
		}
	}

	@Override
	public void onResume(){
		super.onResume();
		// Pages that are off screen are resumed too, so the visibility check keeps them from
		// overwriting the title; the cast requires the host to be MainActivity.
		if (this.getUserVisibleHint()) {
			((MainActivity)getActivity()).setActionBarTitle("Calculators");
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// mActivity is inherited and holds the host activity from attach onward.
		mActivity = activity;
	}
}
