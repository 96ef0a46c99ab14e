/*
 * Supplies a pager with fragments and titles kept in two parallel lists; position i maps to the
 * i-th fragment and the i-th title.
 */
package app.pager;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentListAdapter extends FragmentPagerAdapter
{
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    public ArrayList<String> titles = new ArrayList<String>();
    
    public FragmentListAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager);
    }
    
    @Override
    public int getCount() {
        return this.fragments.size();
    }
    
    /**
     * The fragment added at this position.
     */
    @Override
    public Fragment getItem(final int position) {
        return this.fragments.get(position);
    }
    
    /**
     * The title added with the fragment at this position.
     */
    @Override
    public CharSequence getPageTitle(final int position) {
        return this.titles.get(position);
    }
    
    /**
     * Adding both together keeps the lists the same length, so getPageTitle has a title for every
     * position getCount reports.
     */
    public void addFragment(final Fragment fragment, final String s) {
        this.fragments.add(fragment);
        this.titles.add(s);
    }
}
