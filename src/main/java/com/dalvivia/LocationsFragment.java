/*
 * Reads every stored Locations row sorted by typeId, copies each one into a plain Location object
 * and shows the list through a LocationsAdapter. The first view creation and each pull-to-refresh
 * run the same refresh.
 */
package com.dalvivia;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dao.Location;
import com.database.Locations;
import com.taldeto.zimbabwe.BaseFragment;
import com.taldeto.zimbabwe.MyApplication;
import com.taldeto.zimbabwe.R;

import io.realm.RealmResults;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Lists the stored depots ordered by type, under one sticky header per type.
 */
public class LocationsFragment extends BaseFragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    StickyListHeadersListView stickyList;
    ArrayList<Location> locationList;

    /**
     * The section number travels in the arguments bundle, which Android keeps when it re-creates
     * the fragment.
     */
    public static LocationsFragment newInstance(int sectionNumber) {
        LocationsFragment fragment = new LocationsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView and swipeContainer are not declared in this class, so they are inherited from
        // BaseFragment.
        rootView = inflater.inflate(R.layout.locations, container, false);
        stickyList = (StickyListHeadersListView) rootView.findViewById(R.id.list);
        swipeContainer = (SwipeRefreshLayout) rootView.findViewById(R.id.refresher);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                refresh();
            }
        });
        refresh();
        return rootView;
    }

    public void refresh() {
        // A new list is built each time, so repeated refreshes replace the rows instead of adding
        // duplicates.
        locationList = new ArrayList<Location>();
        // Sorting on typeId puts the rows of one type next to each other, so each type forms a
        // single run in the list.
        RealmResults<Locations> r = MyApplication.realm.where(Locations.class).findAllSorted("typeId");
        for (int i = 0; i < r.size(); i++) {
            Location location = new Location();
            location.id = r.get(i).getId();
            location.title = r.get(i).getTitle();
            location.address = r.get(i).getAddress();
            location.latitude = r.get(i).getLatitude();
            location.longitude = r.get(i).getLongitude();
            // Field names change between the two types: telephone goes to phone, contactPerson to
            // contact_name and typeTitle to type.
            location.phone = r.get(i).getTelephone();
            location.contact_name = r.get(i).getContactPerson();
            location.type = r.get(i).getTypeTitle();
            location.typeID = r.get(i).getTypeId();
            locationList.add(location);
        }
        refreshComplete();
        // A fresh adapter is set even for an empty list, so rows from an earlier refresh
        // disappear.
        stickyList.setAdapter(new LocationsAdapter(getActivity(), locationList, getActivity()));
        if (locationList.isEmpty()) {
            showFeedback(R.drawable.error, "Oops..", "No locations available yet. Please check for updates.");
        }
    }
}
