/*
 * Shows a course page with a search box, four category buttons and a two-column staggered list of
 * course resources fetched through StkResApi. initData starts two independent asynchronous
 * requests. One fills the course list. The other collects child-tag hash ids, in response order,
 * into listHashId. A category click hands a localized title and the hash id at a fixed index to
 * CourseKindActivity through its static fields, then starts it. Search passes the typed text to
 * CourseSearchActivity the same way, and tapping a course opens its URL in a web view titled with
 * its name.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.CourseKindActivity;
import flc.ast.activity.CourseSearchActivity;
import flc.ast.adapter.CourseAdapter;
import flc.ast.databinding.FragmentCourseBinding;

import java.util.ArrayList;
import java.util.List;

import stable.huihua.shengl.R;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * 课程
 */
public class CourseFragment extends BaseNoModelFragment<FragmentCourseBinding> {
    /**
     * Created in initView; getData's callback writes into it, so initView must run before
     * initData.
     */
    private CourseAdapter courseAdapter;
    /**
     * Starts empty and is only filled when the tag request succeeds, so category clicks before
     * that reach getHashId with nothing loaded.
     */
    private List<String> listHashId = new ArrayList<>();

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.ivCourseSearch.setOnClickListener(this);
        //课程种类
        mDataBinding.ivCourseKind1.setOnClickListener(this);
        mDataBinding.ivCourseKind2.setOnClickListener(this);
        mDataBinding.ivCourseKind3.setOnClickListener(this);
        mDataBinding.ivCourseKind4.setOnClickListener(this);
        //课程
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mDataBinding.rvCourse.setLayoutManager(manager);
        courseAdapter = new CourseAdapter();
        mDataBinding.rvCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(this);
    }

    /**
     * Clears first, so a repeated call never appends duplicates to ids from an earlier response.
     */
    private void getClassData() {
        listHashId.clear();
        StkResApi.getChildTagList(null, "http://res.example/api/tag/getChildTagList/6QZLqfKi7ZB", StkApi.createParamMap(0, 4), new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> list) {
                // A failed, null or empty response leaves listHashId empty, and every category
                // button then passes an empty hash id.
                if (success && list != null && list.size() != 0) {
                    for (StkTagResBean classBean : list) {
                        listHashId.add(classBean.getHashid());
                    }
                }
            }
        });
    }

    private void getData() {
        StkResApi.getTagResourceList(null, "http://res.example/api/tag/getTagResourceList/ADirPAYvDWY", StkApi.createParamMap(0, 8), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> infoList) {
                // On failure or an empty result the adapter keeps the items it already shows.
                if (success && infoList != null && infoList.size() != 0) {
                    courseAdapter.setList(infoList);
                }
            }
        });
    }

    /**
     * Falls back to an empty string when pos is past the end; e.g. with 3 ids loaded, pos 3 fails
     * 3 <= 2 and returns "". Callers only pass 0 to 3.
     */
    private String getHashId(int pos) {
        String str = "";
        if (pos <= listHashId.size() - 1) {
            str = listHashId.get(pos);
        }
        return str;
    }

    /**
     * The values travel through static fields, so they must be set before startActivity and stay
     * until the next call overwrites them.
     */
    private void gotoCourseKind(String title, String hashid) {
        CourseKindActivity.title = title;
        CourseKindActivity.hashId = hashid;
        startActivity(CourseKindActivity.class);
    }

    @Override
    public void initData() {
        // Both requests start at once without waiting on each other, so which callback runs first
        // is not fixed.
        getData();
        getClassData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_course;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCourseSearch:
                // Reads the text at click time; an empty box is passed on as an empty string.
                CourseSearchActivity.searchText = mDataBinding.etCourseSearch.getText().toString();
                startActivity(CourseSearchActivity.class);
                break;
            //课程种类
            case R.id.ivCourseKind1:
                gotoCourseKind(getString(R.string.course_kind_text1), getHashId(0));
                break;
            case R.id.ivCourseKind2:
                gotoCourseKind(getString(R.string.course_kind_text2), getHashId(1));
                break;
            // The third button reads index 3 and the fourth reads index 2, so their order differs
            // from the button order.
            case R.id.ivCourseKind3:
                gotoCourseKind(getString(R.string.course_kind_text3), getHashId(3));
                break;
            case R.id.ivCourseKind4:
                gotoCourseKind(getString(R.string.course_kind_text4), getHashId(2));
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both the URL and the title come from the item at the clicked position.
        BaseWebviewActivity.open(mContext, courseAdapter.getItem(position).getUrl(), courseAdapter.getItem(position).getName());
    }

    @Override
    public int getPageType() {
        // Value handed to the base class through its getPageType hook.
        return 3;
    }
}
