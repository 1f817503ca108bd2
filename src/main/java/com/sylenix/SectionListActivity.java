/*
 * Screen listing the sections of one guide entry. Guide rows whose parentId equals the "id" extra
 * are read in ascending sortOrder and turned into Article objects for ArticleAdapter. When a
 * thumbnail already sits in the cache directory, it is decoded up front. It reuses the product
 * list layout and fills BaseActivity's listview and swipeContainer, so refreshComplete and
 * pull-to-refresh work the same way here as in the sections.
 */
package com.sylenix;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import com.dao.Article;
import com.database.Guide;
import com.taldeto.zimbabwe.BaseActivity;
import com.taldeto.zimbabwe.MyApplication;
import com.taldeto.zimbabwe.R;

import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the sections of one grower's guide entry: the stored guide rows whose parentId is the
 * "id" extra, titled with the "title" extra.
 */
public class SectionListActivity extends BaseActivity {
    ArrayList<Article> articleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses this layout for its list and refresher ids; the fields below depend on both being
        // present.
        setContentView(R.layout.activity_product_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listview = (ListView) findViewById(R.id.list);
        // Assigning BaseActivity's own field is what lets refreshComplete stop this spinner.
        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.refresher);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // First load, after listview and swipeContainer are set, since refresh uses both.
        refresh();
    }

    public void refresh() {
        articleList = new ArrayList<Article>();
        // A missing "id" extra falls back to 0 and lists rows whose parentId is 0.
        RealmResults<Guide> r = MyApplication.realm.where(Guide.class).equalTo("parentId", getIntent().getIntExtra("id", 0)).findAllSorted("sortOrder");
        for (int i = 0; i < r.size(); i++) {
            Article article = new Article();
            article.id = r.get(i).getId();
            article.title = r.get(i).getTitle();
            article.story = r.get(i).getHtml();
            article.photo = r.get(i).getFilePath();
            article.thumb_name = r.get(i).getThumbName();
            article.thumb_type = r.get(i).getThumbType();
            // The thumbnail is looked up as thumb name plus thumb type under the cache directory,
            // the same scheme the diseases list uses.
            File f = new File(getCacheDir().getAbsolutePath() + "/" + article.thumb_name + article.thumb_type);
            if (f.exists()) {
                article.thumb_cache_path = f.getAbsolutePath();
                article.thumb_cache_bitmap = BitmapFactory.decodeFile(article.thumb_cache_path);
            }
            articleList.add(article);
        }
        refreshComplete();
        // The activity is passed both as the Context and as the Activity the adapter needs.
        listview.setAdapter(new ArticleAdapter(this, articleList, this));
        if (articleList.isEmpty()) {
            // The message names the entry from the "title" extra.
            showFeedback(R.drawable.error, "Oops..", "No sections in " + getIntent().getStringExtra("title") + " yet. Please check for updates.");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Up navigation goes through onBackPressed so it plays the same exit animation.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_to_right);
    }
}
