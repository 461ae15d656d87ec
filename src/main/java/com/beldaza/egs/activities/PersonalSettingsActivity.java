/*
 * Profile settings screen with two swipeable tabs, an information page and a password-change page,
 * each built from a fragment class. initUI enables up navigation and sets the title. It then gives
 * the pager adapter to the view pager and afterwards attaches the tab strip to that pager, so the
 * strip can build its tabs from the adapter's titles.
 */
package com.beldaza.egs.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.beldaza.egs.R;
import com.beldaza.egs.databinding.ActivityPersonalSettingsBinding;
import com.beldaza.egs.fragments.ChangePassFragment;
import com.beldaza.egs.fragments.InformationProfileFragment;
import com.beldaza.egs.utilities.Utility;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class PersonalSettingsActivity extends BaseActivity {

    ActivityPersonalSettingsBinding mainBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_settings);

        initUI();
    }

    private void initUI() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.my_profile_str);

        // Tabs follow the order of the add calls, information first and password second, with
        // titles taken from string resources.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(R.string.information_str, InformationProfileFragment.class)
                        .add(R.string.password_str, ChangePassFragment.class)
                        .create());

        mainBinding.viewPager.setAdapter(adapter);
        mainBinding.viewPagerTab.setViewPager(mainBinding.viewPager);


        Utility.setupUI(mainBinding.mainLayout, this);
    }

}
