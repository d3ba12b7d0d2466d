package com.tornefen.app.ui.adapter;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornefen.app.ui.fragment.CartFragment;
import com.tornefen.app.ui.fragment.HomeFragment;
import com.tornefen.app.ui.fragment.MessageFragment;
import com.tornefen.app.ui.fragment.UserFragment;

public final class MainAdapter extends FragmentStateAdapter {

    /**
     * Keys 0 to 3 are the tab positions. They must stay contiguous from 0, because the count is
     * size() and a missing key would return null.
     */
    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public MainAdapter(FragmentActivity fa) {
        super(fa);
        Fragment homeFragment = new HomeFragment();
        homeFragment.setArguments(new Bundle());
        // All four fragments are built up front and kept for the adapter's lifetime.
        fragments.put(0, homeFragment);
        Fragment messageFragment = new MessageFragment();
        messageFragment.setArguments(new Bundle());
        fragments.put(1, messageFragment);
        int initialState = CartFragment.INITIAL_STATE;
        Fragment cartFragment = new CartFragment();
        cartFragment.setArguments(new Bundle());
        fragments.put(2, cartFragment);
        int requestCode = UserFragment.RequestCode;
        Fragment userFragment = new UserFragment();
        userFragment.setArguments(new Bundle());
        fragments.put(3, userFragment);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the instance created in the constructor for this position, not a new one.
        Fragment fragment = fragments.get(position);
        return fragment;
    }
}
