/*
 * Supplies a ViewPager2 with one FatwaDetailsFragment per entry of an int array of fatwa ids. Each
 * page receives its id and the shared search text in its arguments Bundle. The array starts empty,
 * so the pager shows no pages until setPagerList is called.
 */
package com.torrador.fatawaothaimeen.ui.FatawaViewPager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torrador.fatawaothaimeen.utils.MyConstants;

public class FatawaFragmentAdapter extends FragmentStateAdapter
{
    int[] pagerList = new int[0];
    String searchFormattedTxt = "";

    public int[] getPagerList() {
        return pagerList;
    }

    public void setPagerList(int[] pagerList) {
        this.pagerList = pagerList;
    }

    public FatawaFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, String searchFormattedTxt) {
        super(fragmentManager, lifecycle);
        this.searchFormattedTxt = searchFormattedTxt;
    }

    @Override
    public Fragment createFragment(int position)
    {
            Bundle bundle= new Bundle();
            // The position indexes straight into the id array, so position 2 of {10, 20, 30}
            // passes id 30.
            bundle.putInt(MyConstants.Fatwa_Details_Id_Key, getPagerList()[position]);
            bundle.putString(MyConstants.SEARCH_WORD_KEY, searchFormattedTxt);
            FatwaDetailsFragment fragment=new FatwaDetailsFragment();
            fragment.setArguments(bundle);
            return fragment;
    }



    @Override
    public int getItemCount()
    {
        return getPagerList().length;
    }


}
