/*
 * Base for the section fragments. The loader, feedback and GET calls go through host(), the
 * BaseActivity that holds the fragment, so all sections share that activity's dialogs. listview,
 * swipeContainer and rootView are filled by subclasses, and refreshComplete works on the
 * fragment's own swipeContainer.
 */
package com.taldeto.zimbabwe;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.c2.android.AsyncResponse;

import java.util.HashMap;

/**
 * Base of the sections. The loader, the feedback and the API calls are the hosting
 * BaseActivity's.
 */
public class BaseFragment extends Fragment {
    public View rootView;
    public Activity mActivity;
    public ListView listview;
    public SwipeRefreshLayout swipeContainer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set only on attach; the forwarding methods below need it, so they work only while the
        // fragment is attached.
        mActivity = getActivity();
    }

    public void showLoader(String title, String message) {
        host().showLoader(title, message);
    }

    public void hideLoader() {
        host().hideLoader();
    }

    public void showFeedback(int drawableId, String title, String message) {
        host().showFeedback(drawableId, title, message);
    }

    public void getAPI(String endpoint, HashMap<String, String> query, AsyncResponse response) {
        host().getAPI(endpoint, query, response);
    }

    /**
     * Acts on this fragment's swipeContainer, not the activity's, so each section stops its own
     * spinner.
     */
    public void refreshComplete() {
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
    }

    public void popToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The cast throws ClassCastException if the host activity does not extend BaseActivity.
     */
    private BaseActivity host() {
        return (BaseActivity) mActivity;
    }
}
