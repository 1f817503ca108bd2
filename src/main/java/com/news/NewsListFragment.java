/*
 * Lists news headlines from a Realm cache that is refreshed from the server. Creating the view and
 * pulling to refresh both call downloadNews, which requests one page of headlines. On success,
 * fetchResponse deletes every cached News row and stores the returned list. On success or error,
 * loadfromCache copies the cached rows into plain objects and hands them to a new NewsAdapter, or
 * shows error feedback when the cache is empty. The action bar title becomes "News" whenever the
 * fragment resumes while marked visible.
 */
package com.news;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.c2.android.AsyncResponse;
import com.taldeto.zimbabwe.BaseFragment;
import com.taldeto.zimbabwe.MainActivity;
import com.taldeto.zimbabwe.MyApplication;
import com.taldeto.zimbabwe.R;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment listing the news headlines.
 */
public class NewsListFragment  extends BaseFragment {


    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Sent as query values and never changed here, so each download asks for page 0 with 50 items.
     */
    int pageIndex = 0;
    int pageSize = 50;

    ArrayList<com.dao.News>newsList;

    NewsAdapter adapter;

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static NewsListFragment newInstance(int sectionNumber) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public NewsListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView must be assigned before initViews, which finds the list and refresher inside
        // it.
        rootView = inflater.inflate(R.layout.fragment_list, container,false);
        setHasOptionsMenu(true);

        initViews();
        // The download starts at once. Nothing is shown in the list until a response or error
        // leads to loadfromCache.
        downloadNews();
        return rootView;
    }

    public void initViews()
    {
        listview=(ListView)rootView.findViewById(R.id.list);
        swipeContainer=(SwipeRefreshLayout)rootView.findViewById(R.id.refresher);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                downloadNews();
            }
        });



    }

    public void loadfromCache()
    {
        // With the adapter cleared, each call builds a fresh NewsAdapter over the newly built list
        // and sets it on the list view.
        adapter=null;
        showLoader("Fetching News", "Please wait...");
        newsList=new ArrayList<com.dao.News>();
        // Every cached row is read and copied field by field into a plain object. Content is not
        // copied because the list needs only the headline fields.
        RealmResults<com.database.News> results = MyApplication.realm.where(com.database.News.class).findAll();
        for (int i = 0, size = results.size(); i < size; i++) {
            com.dao.News news=new com.dao.News();

            news.id=results.get(i).getId();
            news.languageId=results.get(i).getLanguageId();
            news.title=results.get(i).getTitle();
            news.photo=results.get(i).getPhoto();
            news.date=results.get(i).getDate();
            newsList.add(news);

        }
        hideLoader();
        refreshComplete();
        //check if data is available after download
        if(newsList.size()>0) {
            if (adapter == null) {
                adapter = new NewsAdapter(getActivity(), newsList, getActivity());
                listview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
                listview.setAdapter(adapter);
            }
        }
        else
        {
            showFeedback(R.drawable.error,"Error","No News Content Available yet");

        }
    }

    public void downloadNews()
    {
        showLoader("Downloading News", "Please wait...");
        HashMap<String, String> query = new HashMap<>();
        query.put("marketid",""+ MyApplication.marketId);
        // The keys are lowercased, giving "languageid", "pageindex" and "pagesize".
        query.put("LanguageId".toLowerCase(),""+MyApplication.languageId);
        query.put("pageIndex".toLowerCase(),""+pageIndex);
        query.put("pageSize".toLowerCase(), ""+pageSize);
        getAPI("/news/headlines", query, fetchResponse);
    }


    AsyncResponse fetchResponse = new AsyncResponse() {
        @Override
        public void taskProgress(int progress) {

        }

        @Override
        public void taskSuccess(final JSONObject result) {
            if(MyApplication.DEBUG) Log.d("SUCCESS", result.toString());

            // An empty JSON object skips the update, so the previously cached rows stay and are
            // shown.
            if(result.length()>0) {
                //delete old news
                RealmResults<com.database.News> local_results = MyApplication.realm.where(com.database.News.class).findAll();
                MyApplication.realm.beginTransaction();
                local_results.clear();
                MyApplication.realm.commitTransaction();


                MyApplication.realm.beginTransaction();
                int size =result.optJSONArray("list").length();
                // Each list item becomes a new Realm object. optInt and optString give 0 or an
                // empty string for missing keys, so a missing "LanguagerId" stores language 0.
                for (int i=0;i<size;i++) {
                    com.database.News news = MyApplication.realm.createObject(com.database.News.class);
                    news.setId(result.optJSONArray("list").optJSONObject(i).optInt("Id"));
                    news.setLanguageId(result.optJSONArray("list").optJSONObject(i).optInt("LanguagerId"));
                    news.setTitle(result.optJSONArray("list").optJSONObject(i).optString("Title"));
                    news.setPhoto(result.optJSONArray("list").optJSONObject(i).optString("Photo"));
                    news.setDate(result.optJSONArray("list").optJSONObject(i).optString("Date"));
                }
                MyApplication.realm.commitTransaction();
            }
            hideLoader();
            // Re-reading from Realm makes the shown list match exactly what was just stored.
            loadfromCache();

        }

        @Override
        public void taskSuccess(JSONArray result) {
            Log.d("SUCCESS Updates ARRAY", result.toString());

        }

        @Override
        public void taskError(String error) {
            hideLoader();
            popToast(getActivity(),error);
            // After an error, headlines from an earlier successful download are still shown, or
            // the "No News Content" feedback if there are none.
            loadfromCache();
        }
    };

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //this only returns true if the visible fragment is this one
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the fragment marked visible sets the title. The cast requires the host to be
        // MainActivity.
        if (getUserVisibleHint()) {
            ((MainActivity) getActivity()).setActionBarTitle("News");
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }




}
