/*
 * Shows the files directly inside myWork/<folderName> under the external-first files path in a
 * two-column grid, each with its path, name, size and a yyyy/M/d date. Tapping an item's more icon
 * stores its path in selPath and opens a bottom action sheet, and every later action reads
 * selPath. Move hands selPath to SelFileActivity through its static startPath, save copies it to
 * the public album, and delete asks for confirmation first. Save and delete run their disk work in
 * RxUtil's doBackground after a 500 ms delay. The list is rebuilt in onResume and after each
 * delete.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.FolderAdapter;
import flc.ast.bean.MyFolderBean;
import flc.ast.databinding.ActivityFolderBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stable.huihua.shengl.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the files inside one folder under myWork and offers move, save-to-album and delete on each
 * item. The folder to show is read from the static folderName, which must be set before this screen
 * resumes.
 */
public class FolderActivity extends BaseAc<ActivityFolderBinding> {

    /**
     * Cleared and refilled from disk by each getRecord call before it is handed to the adapter.
     */
    private List<MyFolderBean> listShow = new ArrayList<>();
    private FolderAdapter folderAdapter;
    public static String folderName = "";
    /**
     * Path of the item whose more icon was last tapped; move, save and delete all act on it, and
     * it stays "" until the first tap.
     */
    private String selPath = "";
    /**
     * Both dialogs are built once in initView and then reused through show and dismiss; their
     * buttons report to onClickCallback.
     */
    private Dialog myMoreDialog;
    private Dialog myClearDialog;

    /**
     * Builds the delete confirmation, centered at 80% of the screen width (864 px on a 1080 px
     * wide screen). It is not cancelable, so only its two icons close it, and both are handled in
     * onClickCallback.
     */
    @SuppressLint("SetTextI18n")
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View localView = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(localView);
        myClearDialog.setCancelable(false);

        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (metrics.widthPixels * 0.8);
        window.setAttributes(attributes);

        ImageView ivDialogCancel = localView.findViewById(R.id.ivDialogClearCancel);
        ImageView ivDialogRight = localView.findViewById(R.id.ivDialogClearRight);
        TextView tvDialogText = localView.findViewById(R.id.tvDialogClearText);
        tvDialogText.setText(R.string.dialog_clear_text2);

        ivDialogCancel.setOnClickListener(this);
        ivDialogRight.setOnClickListener(this);
    }

    /**
     * Reloads the list and switches between the grid and the empty view. With isDelete true, as
     * after a deletion, a folder left empty is removed from disk and the screen closes. onResume
     * passes false, so an empty folder opened there only shows the empty view.
     */
    private void getRecord(boolean isDelete) {
        listShow.clear();
        String path = PathUtils.getFilesPathExternalFirst()+"/myWork/" + folderName;
        // listFilesInDir returns an empty list, never null, for a missing folder.
        List<File> files = FileUtils.listFilesInDir(path);
        if (files.size() > 0) {
            for (File file : files) {
                // The full path is kept so that later actions can find the file; the pattern
                // yyyy/M/d writes month and day without leading zeros.
                String time = TimeUtils.millis2String(file == null ? -1 : file.lastModified(), "yyyy/M/d");
                listShow.add(new MyFolderBean(file.getPath(), file.getName(), getFileSize(file), time));
            }
        }

        // On an empty result setList is not called, so the adapter keeps its previous items but
        // the grid is hidden.
        if (listShow.size() > 0) {
            folderAdapter.setList(listShow);
            mDataBinding.rvFolderList.setVisibility(View.VISIBLE);
            mDataBinding.folderEmptyView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvFolderList.setVisibility(View.GONE);
            mDataBinding.folderEmptyView.setVisibility(View.VISIBLE);
            if (isDelete) {
                // Removes the emptied folder itself before the screen closes.
                FileUtils.delete(path);
                finish();
            }
        }
    }

    /**
     * The size is read from available() on a freshly opened stream and formatted to one decimal in
     * the best-fitting unit, so 1536 bytes shows as 1.5 KB. If opening or reading fails, the error
     * is printed and 0 is formatted.
     */
    private String getFileSize(File file) {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis;
            try {
                fis = new FileInputStream(file);
                size = fis.available();
                fis.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ConvertUtils.byte2FitMemorySize(size, 1);
    }


    /**
     * Shows a progress dialog and posts the work with a 500 ms delay. doBackground deletes
     * selPath, then accept hides the dialog and reloads with isDelete true, which closes the
     * screen if that was the last file.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void deletePicture() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                        FileUtils.delete(selPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String data) {
                        dismissDialog();
                        getRecord(true);
                    }
                });
            }
        }, 500);
    }

    /**
     * Builds the action sheet anchored to the bottom at 90% of the screen width, lifted 80 px. The
     * layout's share text view is relabelled as move, and its id selects the move case in
     * onClickCallback.
     */
    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View localView = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(localView);
        myMoreDialog.setCancelable(false);

        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (metrics.widthPixels * 0.9);
        attributes.y = 80;
        window.setAttributes(attributes);

        TextView tvMoreMove = localView.findViewById(R.id.tvDialogMoreShare);
        tvMoreMove.setText(R.string.move_text);

        TextView tvMoreSave = localView.findViewById(R.id.tvDialogMoreSave);
        TextView tvMoreDelete = localView.findViewById(R.id.tvDialogMoreDelete);
        TextView tvMoreCancel = localView.findViewById(R.id.tvDialogMoreCancel);

        tvMoreMove.setOnClickListener(this);
        tvMoreSave.setOnClickListener(this);
        tvMoreDelete.setOnClickListener(this);
        tvMoreCancel.setOnClickListener(this);
    }

    /**
     * Follows the same delayed pattern as deletePicture but copies selPath to public storage
     * through FileP2pUtil. The list is not reloaded, because the file stays where it was.
     */
    private void saveToAlbum() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                        FileP2pUtil.copyPrivateImgToPublic(mContext,selPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String data) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_to_album);
                    }
                });
            }
        }, 500);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_folder;
    }

    /**
     * The adapter, the listeners and both dialogs are set up here, before onResume loads data, so
     * getRecord can use folderAdapter.
     */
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
        //已创建的文件夹列表
        mDataBinding.rvFolderList.setLayoutManager(new GridLayoutManager(mContext, 2));
        folderAdapter = new FolderAdapter();
        mDataBinding.rvFolderList.setAdapter(folderAdapter);
        //弹框子布局id点击事件
        folderAdapter.addChildClickViewIds(R.id.ivFolderItemMore);
        // Item taps and child taps on the more icon are both sent to this activity's callbacks.
        folderAdapter.setOnItemClickListener(this);
        folderAdapter.setOnItemChildClickListener(this);
        moreDialog();
        clearDialog();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        // One handler serves both dialogs, and each case dismisses its dialog before it acts.
        // Delete only opens the confirmation, so a file is removed only through the check icon.
        switch (v.getId()) {
            case R.id.tvDialogMoreShare:
                myMoreDialog.dismiss();
                //移动到其他分组，跳去选择文件界面
                //原文件地址 待移动的
                SelFileActivity.startPath = selPath;
                startActivity(SelFileActivity.class);
                break;
            case R.id.tvDialogMoreSave:
                myMoreDialog.dismiss();
                saveToAlbum();
                break;
            case R.id.tvDialogMoreDelete:
                myMoreDialog.dismiss();
                myClearDialog.show();
                break;
            case R.id.tvDialogMoreCancel:
                myMoreDialog.dismiss();
                break;
            case R.id.ivDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.ivDialogClearRight:
                myClearDialog.dismiss();
                deletePicture();
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if(TextUtils.isEmpty(folderName)){
            return;
        }
        mDataBinding.tvTitle.setText(folderName);
        getRecord(false);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivFolderItemMore) {
            selPath = folderAdapter.getItem(position).getPath();
            myMoreDialog.show();
        }
    }
}
