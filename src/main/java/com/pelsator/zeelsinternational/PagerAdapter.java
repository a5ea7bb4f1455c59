/*
 * Supplies the leave-request tabs to a ViewPager: position 0 builds FragmentNewLeaveReq and
 * position 1 builds FragmentOldLeaveReq. FragmentStatePagerAdapter calls getItem whenever it needs
 * a page and may destroy pages, so each call returns a new fragment.
 */
package com.pelsator.zeelsinternational;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelsator.zeelsinternational.fragments.FragmentNewLeaveReq;
import com.pelsator.zeelsinternational.fragments.FragmentOldLeaveReq;

public class PagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new FragmentNewLeaveReq();
            case 1:
                return new FragmentOldLeaveReq();
            // getCount reports mNumOfTabs, so a tab count above 2 reaches this branch and gets
            // null.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
