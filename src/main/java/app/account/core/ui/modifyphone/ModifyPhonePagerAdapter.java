package app.account.core.ui.modifyphone;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The change-phone wizard's pages: the current phone's code, the new phone and its code, done. */
public class ModifyPhonePagerAdapter extends FragmentPagerAdapter {

    public ModifyPhonePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public int getPageCount() {
        return ModifyPhonePageFragment.PAGES;
    }

    @Override
    public int getCount() {
        return getPageCount();
    }

    @Override
    public Fragment getItem(int position) {
        return ModifyPhonePageFragment.newInstance(position);
    }
}
