/*
 * Shows the resources of one tag in a two-column staggered grid, ten at a time from the resource
 * API, and adds more as the user pulls up to load more. Callers set the static title and hashId
 * before starting the screen. initData returns early when hashId is empty, so then there is no
 * first load and no refresh header or footer. The shared page counter sets the offset of each
 * request and decides whether its reply replaces or extends the adapter's list. Tapping an item
 * opens its URL in a web view titled with its name.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.CourseAdapter;
import flc.ast.databinding.ActivityCourseKindBinding;

import java.util.List;

import stable.huihua.shengl.R;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class CourseKindActivity extends BaseAc<ActivityCourseKindBinding> {

    private CourseAdapter courseAdapter;

    /**
     * Static, so it is set on the class before launch and keeps its value across instances; it is
     * shown as the heading.
     */
    public static String title = "";

    /**
     * Tag id appended to the request path; when empty, initData loads nothing.
     */
    public static String hashId = "";

    /**
     * Delay in milliseconds given to finishLoadMore and finishRefresh, which end the pull
     * animations after this time rather than when the reply arrives.
     */
    private int refreshTime = 200;

    /**
     * 1-based page number; page n asks for offset (n - 1) * 10, so page 3 starts at item 20.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_course_kind;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivCourseKindBack.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                finish();
            }
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mDataBinding.rvCourseKindList.setLayoutManager(layoutManager);

        courseAdapter = new CourseAdapter();
        mDataBinding.rvCourseKindList.setAdapter(courseAdapter);

        // Item taps come back to this activity's onItemClickCallback, which reads the tapped item
        // from courseAdapter.
        courseAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BaseWebviewActivity.open(mContext, courseAdapter.getItem(position).getUrl(), courseAdapter.getItem(position).getName());
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(hashId)) return;
        mDataBinding.tvCourseKindTitle.setText(title);

        getData();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // one listener serves both load-more and refresh; setting it also enables load-more
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before fetching, so the request uses the next offset and its
                // reply is appended.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the reply replace the whole list.
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime, true, false);
            }
        });
    }

    private void getData() {
        // Each page asks for the next ten items; page 1 replaces the list and later pages append.
        StkResApi.getTagResourceList(null, "http://resapi.example/api/tag/getTagResourceList/" + hashId, StkApi.createParamMap((page - 1) * 10, 10), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkResBean> list) {
                // A failed or empty reply leaves the list as it is, so the end of the data shows
                // only as no new items.
                if (success && list != null && list.size() != 0) {
                    if (page == 1) {
                        courseAdapter.setList(list);
                    } else {
                        courseAdapter.addData(list);
                    }
                }
            }
        });
    }
}
