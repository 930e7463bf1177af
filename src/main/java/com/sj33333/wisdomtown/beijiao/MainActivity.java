/*
 * Hosts the four tab fragments in one container: the tab view at index i pairs with fragments[i].
 * Switching hides and shows fragments instead of replacing them, so each keeps its state between
 * switches, while the user and points tabs are also told to refresh whenever they are switched to.
 */
package com.sj33333.wisdomtown.beijiao;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.sj33333.wisdomtown.beijiao.fragment.HomeFragment;
import com.sj33333.wisdomtown.beijiao.fragment.IntegrateFragment;
import com.sj33333.wisdomtown.beijiao.fragment.OpinionFragment;
import com.sj33333.wisdomtown.beijiao.fragment.UserFragment;

/**
 * The start: four tabs (home, opinions, points mall, me), each showing its fragment.
 */
public class MainActivity extends BaseActivity {
    /**
     * Order must match fragments below; the shared index links each tab view to its fragment.
     */
    private final int[] tabIds = {R.id.tab_home, R.id.tab_opinion, R.id.tab_integrate, R.id.tab_user};
    private final Fragment[] fragments = {new HomeFragment(), new OpinionFragment(), new IntegrateFragment(), new UserFragment()};

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void intiView() {
        for (int i = 0; i < tabIds.length; i++) {
            final int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> showTab(index));
        }
        // The home tab is shown first on start.
        showTab(0);
    }

    /**
     * Shows the chosen tab's fragment (added the first time) and hides the others.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            findViewById(tabIds[i]).setSelected(i == index);
            if (i == index) {
                // Added only on first selection, so a tab never selected never adds its fragment.
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.main_content, fragments[i]);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
        // Each switch to the user or points tab calls its refresh method, even when that tab was
        // already showing.
        if (fragments[index] instanceof UserFragment) {
            ((UserFragment) fragments[index]).clickUp();
        } else if (fragments[index] instanceof IntegrateFragment) {
            ((IntegrateFragment) fragments[index]).upUIdata();
        }
    }
}
