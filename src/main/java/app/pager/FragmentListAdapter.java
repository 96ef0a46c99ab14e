package app.pager;

import androidx.fragment.app.Fragment;

import c.l.a.i;
import c.l.a.p;

import java.util.ArrayList;

/**
 * Holds two parallel lists where the same index pairs a fragment with its title.
 */
public class FragmentListAdapter extends p
{
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    public ArrayList<String> titles = new ArrayList<String>();
    
    public FragmentListAdapter(final i fragmentManager) {
        super(fragmentManager);
    }
    
    @Override
    public int a() {
        // The count comes from fragments only; titles stays in step because addFragment fills
        // both.
        return this.fragments.size();
    }
    
    /**
     * Appends to both lists together so their indices never drift apart.
     */
    public void addFragment(final Fragment fragment, final String s) {
        this.fragments.add(fragment);
        this.titles.add(s);
    }
}
