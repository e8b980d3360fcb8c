/*
 * Keeps four fragments in an array parallel to the four tab TextViews and swaps them inside one
 * container. initView takes back, by tag "tab" plus index, the fragments a recreated activity
 * restored, and makes new ones only when tab 0 has none. showTab adds the chosen fragment on first
 * use and shows it afterwards, hides the others and recolours the tabs.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CourseFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MyFragment;

import stable.huihua.shengl.R;

/**
 * The launcher: four tabs, Home, Course, Draw and My, each a fragment shown above the tab bar.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Index i matches tabs[i], and tag "tab"+i ties each fragment to the FragmentManager.
     */
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvHomeTabHome, mDataBinding.tvHomeTabCourse,
                mDataBinding.tvHomeTabDraw, mDataBinding.tvHomeTabMy};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setOnClickListener(this);
            // A recreated screen finds the fragments it had.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        if (fragments[0] == null) {
            fragments[0] = new HomeFragment();
            fragments[1] = new CourseFragment();
            fragments[2] = new DrawFragment();
            fragments[3] = new MyFragment();
        }
    }

    @Override
    public void initData() {
        // Every start, recreation included, opens on Home.
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        // Matches by identity; a click on any other view does nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    /** Shows the page of the tab at index (0 Home, 1 Course, 2 Draw, 3 My). */
    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                // The first visit adds the fragment with its tag; later visits only show it, so it
                // keeps its views and state.
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.add(R.id.flHomeContent, fragments[i], "tab" + i);
                }
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            // Example: showTab(2) colours tab 2 black (#000000) and tabs 0, 1 and 3 grey
            // (#888888).
            tabs[i].setTextColor(Color.parseColor(i == index ? "#000000" : "#888888"));
        }
        // commit runs later, asynchronously, and isAdded() reflects it once it has run.
        transaction.commit();
    }
}
