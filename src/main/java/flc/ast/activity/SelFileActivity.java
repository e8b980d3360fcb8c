/*
 * Lets the user pick a destination folder under myWork and moves the file at the static startPath
 * into it. Folders are shown in a three-column grid with editMode on, and a tap marks only that
 * folder and stores its name in endFolder. The confirm button starts the move only when both
 * startPath and endFolder are non-empty. A successful move shows a toast and finishes the screen,
 * while a failure shows a toast and keeps it open.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MyWorkAdapter;
import flc.ast.bean.MyWorkBean;
import flc.ast.databinding.ActivitySelFileBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stable.huihua.shengl.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class SelFileActivity extends BaseAc<ActivitySelFileBinding> {

    /**
     * Set by FolderActivity before this screen starts; it holds the full path of the file to move.
     */
    public static String startPath = "";
    /**
     * The name of the tapped folder, not a path; it stays "" until a tap, which blocks
     * confirmation.
     */
    private String endFolder = "";
    private List<MyWorkBean> listShow = new ArrayList<>();
    private MyWorkAdapter workAdapter;
    /**
     * Index of the item last marked. It starts at 0, so the first tap unmarks item 0, which was
     * not marked anyway.
     */
    private int oldPosition = 0;

    /**
     * The destination is a path produced by FileUtil.generateFilePath inside myWork/endFolder with
     * a .png suffix. The success flag goes to accept, which picks the toast.
     */
    private void moveFile() {

        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) throws Throwable {
                //1、先进行移动操作
                String destPath = FileUtil.generateFilePath("/myWork/" + endFolder, ".png");
                File srcFile = FileUtils.getFileByPath(startPath);
                File destFile = FileUtils.getFileByPath(destPath);

                // If the source path resolves to nothing, nothing is moved and no success is shown.
                // FileUtils.move takes directories and single files alike.
                emitter.onNext(srcFile != null && FileUtils.move(srcFile, destFile));
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void accept(Boolean moved) {
                //3、移动完成
                if (!moved) {
                    ToastUtils.showShort(R.string.move_failed);
                    return;
                }
                ToastUtils.showShort(R.string.move_suc);
                finish();
            }
        });
    }

    /**
     * Adds each entry directly inside myWork as an unselected item named after that entry. It runs
     * from initData, not onResume, so the list is not refreshed while the screen stays open.
     */
    private void getData() {
        listShow.clear();
        String path = PathUtils.getFilesPathExternalFirst()+"/myWork";
        List<File> files = FileUtils.listFilesInDir(path);
        if (files.size() > 0) {
            for (File file : files) {
                listShow.add(new MyWorkBean(file.getName(), false));
            }
        }
        if (listShow.size() > 0) {
            workAdapter.setList(listShow);
            mDataBinding.rvSelFileList.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvSelFileList.setVisibility(View.GONE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_file;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        //返回
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //确定
        mDataBinding.tvSelFileComp.setOnClickListener(this);
        //列表
        mDataBinding.rvSelFileList.setLayoutManager(new GridLayoutManager(mContext, 3));
        workAdapter = new MyWorkAdapter();
        mDataBinding.rvSelFileList.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(this);
        workAdapter.editMode = true;
    }

    @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSelFileComp) {
            if (TextUtils.isEmpty(startPath) || TextUtils.isEmpty(endFolder)) {
                ToastUtils.showShort(R.string.please_sel_end_file);
                return;
            } else {
                //2、原路径和 目标路径
                moveFile();
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old mark is cleared before the new one is set, so tapping the same item twice leaves
        // it selected.
        workAdapter.getItem(oldPosition).setSelected(false);
        workAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        workAdapter.getItem(position).setSelected(true);
        workAdapter.notifyItemChanged(position);
        endFolder = workAdapter.getItem(position).getName();
    }
}
