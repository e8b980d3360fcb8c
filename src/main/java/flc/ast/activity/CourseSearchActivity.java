/*
 * Searches course resources by name on the device. It gathers resources from one main tag and from
 * the child tags of a parent tag into listAll, then filters them by substring into listShow for a
 * two-column grid. The data arrives through several separate callbacks, so listAll grows over time
 * and each search sees only what has arrived so far. A query preset in the static searchText is
 * put into the box and searched again after every reply, with a progress dialog until the first
 * reply. A typed query is searched when the start button is tapped, and tapping a result opens its
 * URL in a web view.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CourseAdapter;
import flc.ast.databinding.ActivityCourseSearchBinding;

import java.util.ArrayList;
import java.util.List;

import stable.huihua.shengl.R;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class CourseSearchActivity extends BaseAc<ActivityCourseSearchBinding> {
    private CourseAdapter courseAdapter;

    /**
     * Every resource fetched so far from all tags, in arrival order; it is only appended to and
     * never cleared here, and duplicates are kept.
     */
    private List<StkResBean> listAll = new ArrayList<>();

    /**
     * Matches of the latest search; searchData clears and refills it each time.
     */
    private List<StkResBean> listShow = new ArrayList<>();

    /**
     * Static, so a caller can set it before launch, and it keeps the last typed query across
     * instances.
     */
    public static String searchText = "";

    @Override
    public int onCreate() {
        return R.layout.activity_course_search;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivCourseSearchBack.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivCourseSearchStart.setOnClickListener(this);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mDataBinding.rvCourseSearchList.setLayoutManager(layoutManager);

        courseAdapter = new CourseAdapter();
        mDataBinding.rvCourseSearchList.setAdapter(courseAdapter);

        courseAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BaseWebviewActivity.open(mContext, courseAdapter.getItem(position).getUrl(), courseAdapter.getItem(position).getName());
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(searchText)) {
            mDataBinding.etCourseSearchText.setText(searchText);
            // The dialog is closed in searchPreset when a reply arrives.
            showDialog(getString(R.string.search_ing));
        }
        // Both requests start at once, and their replies may come in any order.
        getMainTagData();
        getClassData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCourseSearchStart:
                // The typed text goes into the static field, so searchPreset also uses it when
                // later replies arrive.
                searchText = mDataBinding.etCourseSearchText.getText().toString();
                if (TextUtils.isEmpty(searchText)) {
                    ToastUtils.showShort(R.string.please_input_key_text);
                    return;
                }
                // Only the data loaded so far is searched.
                searchData();
                break;
        }
    }

    private void getClassData() {
        // Asks for at most four child tags and then sends one resource request per child tag; a
        // failed or empty reply adds nothing.
        StkResApi.getChildTagList(null, "http://resapi.example/api/tag/getChildTagList/6QZLqfKi7ZB", StkApi.createParamMap(0, 4), new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkTagResBean> list) {
                if (success && list != null && list.size() != 0) {
                    for (StkTagResBean stkTagResBean : list) {
                        getChildTagData(stkTagResBean.getHashid());
                    }
                }
            }
        });
    }

    private void getMainTagData() {
        // Up to 20 resources of the main tag.
        StkResApi.getTagResourceList(null, "http://resapi.example/api/tag/getTagResourceList/ADirPAYvDWY", StkApi.createParamMap(0, 20), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkResBean> list) {
                if (success && list != null && list.size() != 0) {
                    listAll.addAll(list);
                }
                // Runs even when the request fails, so a preset search still closes its dialog and
                // shows a result or the no-data text.
                searchPreset();
            }
        });
    }

    private void getChildTagData(String hashid) {
        // Up to 20 resources for this child tag; with four child tags plus the main tag, listAll
        // can hold up to 100 items.
        StkResApi.getTagResourceList(null, "http://resapi.example/api/tag/getTagResourceList/" + hashid, StkApi.createParamMap(0, 20), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkResBean> list) {
                if (success && list != null && list.size() != 0) {
                    listAll.addAll(list);
                }
                searchPreset();
            }
        });
    }

    /**
     * A preset query is searched again as each resource reply comes in, so that the last reply
     * searches all the data.
     */
    private void searchPreset() {
        if (!TextUtils.isEmpty(searchText)) {
            dismissDialog();
            searchData();
        }
    }

    private void searchData() {
        // Rebuilt from scratch on every search, so matches from an earlier query never linger.
        listShow.clear();
        for (StkResBean temp : listAll) {
            // Case-sensitive substring match on the name: the query "draw" matches "Quick draw"
            // but not "Draw a cat".
            if (temp.getName().contains(searchText)) {
                listShow.add(temp);
            }
        }
        if (listShow.size() > 0) {
            courseAdapter.setList(listShow);
            mDataBinding.rvCourseSearchList.setVisibility(View.VISIBLE);
            mDataBinding.tvCourseSearchNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvCourseSearchList.setVisibility(View.GONE);
            mDataBinding.tvCourseSearchNoData.setVisibility(View.VISIBLE);
            mDataBinding.tvCourseSearchNoData.setText(R.string.no_search_text2);
        }
    }
}
