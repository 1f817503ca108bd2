/*
 * Template for the list sections. onCreateView inflates the shared fragment_list layout, fills
 * listview and swipeContainer, and ties pull-to-refresh to refresh. It then calls refresh once, so
 * a subclass only needs to implement refresh.
 */
package com.taldeto.zimbabwe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * A section that lists stored rows: it loads them when its view is made and again when the
 * user pulls the list down.
 */
public abstract class ListSectionFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_list, container, false);
        listview = (ListView) rootView.findViewById(R.id.list);
        swipeContainer = (SwipeRefreshLayout) rootView.findViewById(R.id.refresher);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                refresh();
            }
        });
        // Called only after listview and swipeContainer are assigned, since every refresh
        // implementation uses both.
        refresh();
        return rootView;
    }

    /** Loads the rows into the list. */
    public abstract void refresh();
}
