/*
 * Shows the four bundled template drawables in a two-column grid. A tap starts drawing over the
 * chosen template. The choice reaches DrawActivity through its static fields rather than the
 * intent.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.DrawActivity;
import flc.ast.adapter.PictureAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.Arrays;

import stable.huihua.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 首页: the bundled template pictures; a tap draws over the template.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    private PictureAdapter<Integer> templateAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // With two columns, the four templates fill two rows.
        mDataBinding.rvHomeTemplate.setLayoutManager(new GridLayoutManager(mContext, 2));
        templateAdapter = new PictureAdapter<>();
        mDataBinding.rvHomeTemplate.setAdapter(templateAdapter);
        templateAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Uses the adapter made in initView, so this must run after initView or it meets a null
        // adapter.
        templateAdapter.setList(Arrays.asList(R.drawable.template1, R.drawable.template2,
                R.drawable.template3, R.drawable.template4));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both statics must be set before startActivity, because DrawActivity receives no extras.
        // getItem returns the drawable id at the tapped position.
        DrawActivity.kind = 1;
        DrawActivity.selImg = templateAdapter.getItem(position);
        startActivity(DrawActivity.class);
    }
}
