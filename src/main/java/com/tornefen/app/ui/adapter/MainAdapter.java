package com.tornefen.app.ui.adapter;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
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
        // All four fragments are built up front; createFragment replaces each with a new one of
        // its class when the pager asks for it.
        fragments.put(0, homeFragment);
        Fragment messageFragment = new MessageFragment();
        messageFragment.setArguments(new Bundle());
        fragments.put(1, messageFragment);
        Fragment cartFragment = new CartFragment();
        cartFragment.setArguments(new Bundle());
        fragments.put(2, cartFragment);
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
        // A new instance of the tab's class each time: the pager asks again only after it has
        // removed the one it had, and a removed fragment cannot be placed again.
        Fragment fragment = fragments.get(position);
        fragment = new FragmentFactory().instantiate(fragment.getClass().getClassLoader(), fragment.getClass().getName());
        fragment.setArguments(new Bundle());
        fragments.put(position, fragment);
        return fragment;
    }
}
