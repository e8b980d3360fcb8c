package flc.ast.fragment;

import android.view.View;

import flc.ast.HomeActivity;
import flc.ast.activity.DrawRecordActivity;
import flc.ast.databinding.FragmentMyBinding;

import stable.huihua.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 我的: opens the draw records. The records screen sets isGoHome when the user asks to go and draw;
 * on coming back this page then takes the launcher to its Home tab.
 */
public class MyFragment extends BaseNoModelFragment<FragmentMyBinding> {
    /**
     * Static, so it outlives this fragment instance. onResume reads it once and clears it.
     */
    public static boolean isGoHome = false;

    @Override
    public int onCreate() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        mDataBinding.tvMyRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        startActivity(DrawRecordActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the tab switch, so a later resume does not jump again. This
        // assumes the host is HomeActivity.
        if (isGoHome) {
            isGoHome = false;
            ((HomeActivity) mActivity).showTab(0);
        }
    }
}
