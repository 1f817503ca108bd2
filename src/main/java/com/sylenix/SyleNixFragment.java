/*
 * Shows the Guide records stored in Realm that have typeId 1, in a one-column RecyclerView, and
 * filters them as the user types. onCreateView saves and zeroes the app bar elevation, shifts the
 * app bar up on wide screens, wires the search box, then calls refresh to load every guide.
 * refresh and search each copy matching records into a new list of SyleNix objects and install a
 * new GuideAdapter; an empty search box goes back to refresh. A scroll listener added by refresh
 * restores the elevation while scrolling down and drops it again when the first row is fully
 * visible. When the fragment becomes visible while resumed, onResume is called so the activity
 * title is set.
 */
package com.sylenix;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dao.SyleNix;
import com.database.Guide;
import com.taldeto.zimbabwe.BaseFragment;
import com.taldeto.zimbabwe.MainActivity;
import com.taldeto.zimbabwe.MyApplication;
import com.taldeto.zimbabwe.R;

import io.realm.RealmResults;

import java.util.ArrayList;

public class SyleNixFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the section number.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private GridLayoutManager gridLayoutManager;
    RecyclerView recyclerView;
    GuideAdapter adapter;
    ArrayList<SyleNix> guideList;
    EditText search_edittext;
    RelativeLayout search_layout;
    AppBarLayout appBarLayout;
    /**
     * Holds the app bar's original elevation, saved before it is zeroed, so the scroll listener
     * can put it back.
     */
    float app_bar_elevation =0;
    Boolean supportsElevation = false;
    int screen_width=0;

    public static SyleNixFragment newInstance(int sectionNumber) {
        SyleNixFragment fragment = new SyleNixFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.growers_guide, container, false);
        setHasOptionsMenu(true);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appBar);
        // getElevation and setElevation exist only from Lollipop on, so this flag guards every
        // call to them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            supportsElevation = true;
        else
            supportsElevation = false;
        if(supportsElevation==true)
        {
            app_bar_elevation = appBarLayout.getElevation();
            appBarLayout.setElevation(0);
        }

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screen_width = displaymetrics.widthPixels;
        Log.d("SCREEN WIDTH",""+screen_width);
        int margin_in_dp = 0;
        // Screens wider than 720 pixels get a 24dp margin; exactly 720 or less gets none. At a
        // density of 2.0, 24dp becomes 48 pixels.
        if(screen_width>720)
        {
            margin_in_dp=24;
        }
        else
        {
            margin_in_dp=0;
        }
        Resources r = getActivity().getResources();
        int margin_in_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin_in_dp, r.getDisplayMetrics());

        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.WRAP_CONTENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        // The margin is applied as a negative top margin, so on wide screens the app bar is pulled
        // up by that many pixels.
        params.setMargins(0,-margin_in_px,0,0);
        // Fresh params replace those from the layout file, keeping only the wrap-content size and
        // this margin.
        appBarLayout.setLayoutParams(params);
        // initViews must run before refresh, because refresh uses the RecyclerView it looks up.
        initViews();
        refresh();
        return rootView;
    }

    public void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.listview);
        search_layout = (RelativeLayout) rootView.findViewById(R.id.search_layout);
        search_edittext = (EditText) rootView.findViewById(R.id.search);
        search_edittext.setTypeface(MyApplication.typeFace);
        search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's search action the keyboard is hidden and, if there is text, a
                // search runs; the event is consumed either way. Other actions return false so
                // default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    if (!search_edittext.getText().toString().isEmpty()) {
                        search(search_edittext.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        search_edittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change in the text reruns the search; clearing the box reloads the full
                // list through refresh, loader included.
                if (s.length() != 0)
                    search(search_edittext.getText().toString());
                else
                    refresh();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void refresh() {
        // Clearing the adapter first means the adapter == null branch below is always taken, so a
        // new adapter and layout manager are built on each call.
        adapter = null;
        showLoader("Fetching Calculators", "Please wait...");
        guideList = new ArrayList<>();

        RealmResults<Guide> all_guides = MyApplication.realm.where(Guide.class).findAll();
        int no = all_guides.size();

        // Only records with typeId 1 are kept; their id and title are copied into plain SyleNix
        // objects, so the adapter holds no Realm objects.
        for(int i=0;i<no;i++)
        {
            SyleNix syleNix = new SyleNix();
            syleNix.id = all_guides.get(i).getId();
            syleNix.title = all_guides.get(i).getTitle();
            if(all_guides.get(i).getTypeId()==1)
            {
                guideList.add(syleNix);
            }
        }
        hideLoader();
        // With no matching guides the RecyclerView is not given a new adapter and keeps whatever
        // it had, and the feedback view is shown.
        if (guideList.size() > 0) {
            if (adapter == null) {
                int number_of_columns = 1;
                adapter = new GuideAdapter(getActivity(), guideList, getActivity());
                gridLayoutManager = new GridLayoutManager(getActivity(),number_of_columns);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(adapter);

            } else {
                adapter.notifyDataSetChanged();

            }
            // Clearing first stops listeners from piling up, one per refresh.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Scrolling down (positive dy) restores the saved elevation; when the first
                    // row is fully visible the elevation goes back to 0. If both hold in one
                    // callback, the second check wins and the bar stays flat.
                    if(dy>0) {
                        if(supportsElevation==true)
                            appBarLayout.setElevation(app_bar_elevation);
                    }
                    if(gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        if(supportsElevation==true)
                            appBarLayout.setElevation(0);
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }
            });
        } else {
            showFeedback(R.drawable.error, "Oops", "No Guides Found");
        }
    }

    public void search(String searchquery) {
        adapter = null;
        guideList = new ArrayList<>();
        // Matches records whose title or html contains the query; the typeId 1 filter is applied
        // afterwards in the loop, not in the query.
        RealmResults<Guide> results = MyApplication.realm.where(Guide.class).contains("title", searchquery).or()
                .contains("html", searchquery).findAll();
        int no = results.size();
        for(int i=0;i<no;i++)
        {
            SyleNix syleNix = new SyleNix();
            syleNix.id = results.get(i).getId();
            syleNix.title = results.get(i).getTitle();
            if(results.get(i).getTypeId()==1)
            {
                guideList.add(syleNix);
            }
        }
        // Unlike refresh, search shows no loader and adds no scroll listener; it keeps the one
        // refresh last set, which now reads the new gridLayoutManager field.
        if (guideList.size() > 0) {
            if (adapter == null) {
                int number_of_columns = 1;
                adapter = new GuideAdapter(getActivity(), guideList, getActivity());
                gridLayoutManager = new GridLayoutManager(getActivity(),number_of_columns);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();

            }
        } else {
            showFeedback(R.drawable.error, "Oops", "No Guides Found");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The info item is consumed here without any further action.
            case R.id.info:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible while already resumed, onResume is called by hand so
        // the title updates without a real lifecycle change.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible fragment sets the activity title, so hidden pages that resume do not
        // overwrite it.
        if (getUserVisibleHint()) {
            ((MainActivity) getActivity()).setActionBarTitle("Grower's Guide");
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the attaching activity in mActivity for use by BaseFragment code.
        mActivity = activity;
    }

}
