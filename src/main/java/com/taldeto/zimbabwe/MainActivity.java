/*
 * Main screen: a ViewPager with one fragment per entry in SECTIONS, linked to a TabLayout that
 * takes its tab labels from getPageTitle. Whenever the selected page changes, the toolbar title is
 * set to that section's name. SECTIONS provides the count and the titles, and getItem's switch
 * must follow the same order.
 */
package com.taldeto.zimbabwe;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.bravaza.CheckUpdatesFragment;
import com.dalvivia.LocationsFragment;
import com.evdevik.ProductsFragment;
import com.news.NewsListFragment;
import com.norravia.DiseasesFragment;
import com.obrelor.CalculatorsFragment;
import com.sylenix.SyleNixFragment;
import com.talrifen.TestimonialsFragment;
import com.weather.WeatherFragment;

/**
 * The main screen: one tab per section, each a fragment in the pager. The section shown sets the
 * toolbar title.
 */
public class MainActivity extends BaseActivity {
    /**
     * The order must match the cases in getItem; index i is both the tab label and the fragment at
     * position i.
     */
    static final String[] SECTIONS = {"News", "Weather", "Products", "Diseases", "Grower's Guide",
            "Testimonials", "Locations", "Calculators", "Updates"};

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Fires only when a different page is selected, so it does not set the title for
                // the first page at creation.
                setActionBarTitle(SECTIONS[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Section numbers start at 1: the Products tab at position 2 gets 3.
            int sectionNumber = position + 1;
            switch (position) {
                case 0: return NewsListFragment.newInstance(sectionNumber);
                case 1: return WeatherFragment.newInstance(sectionNumber);
                case 2: return ProductsFragment.newInstance(sectionNumber);
                case 3: return DiseasesFragment.newInstance(sectionNumber);
                case 4: return SyleNixFragment.newInstance(sectionNumber);
                case 5: return TestimonialsFragment.newInstance(sectionNumber);
                case 6: return LocationsFragment.newInstance(sectionNumber);
                case 7: return CalculatorsFragment.newInstance(sectionNumber);
                // Position 8 and any higher position both fall through to the updates section.
                default: return CheckUpdatesFragment.newInstance(sectionNumber);
            }
        }

        @Override
        public int getCount() {
            // Taking the count from SECTIONS keeps the tab count and the titles in step.
            return SECTIONS.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return SECTIONS[position];
        }
    }
}
