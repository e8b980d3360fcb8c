/*
 * Runs the drawing home page. It shows a three-column grid of entries under the "myWork" directory
 * and a two-column list of entries in "myUnClass", each with a size and a modified date, both
 * under PathUtils' external-first files path. Every onResume re-reads both directories through
 * getData, which sets two flags and picks one of four visibility layouts. Three dialogs are built
 * once in initView and reused. The create dialog makes a folder under myWork. The more dialog acts
 * on selPath: it moves the entry via SelFileActivity, saves it to the album, or deletes it after
 * the clear dialog confirms. File work runs through RxUtil, and delete and save first wait 500 ms
 * behind a progress dialog.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.CreateCanvasActivity;
import flc.ast.activity.FolderActivity;
import flc.ast.activity.SelFileActivity;
import flc.ast.adapter.FolderAdapter;
import flc.ast.adapter.MyWorkAdapter;
import flc.ast.bean.MyFolderBean;
import flc.ast.bean.MyWorkBean;
import flc.ast.databinding.FragmentDrawBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stable.huihua.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class DrawFragment extends BaseNoModelFragment<FragmentDrawBinding> {

    /**
     * Cleared and rebuilt on each getWorkData call; the same list instance is handed to the
     * adapter.
     */
    private List<MyWorkBean> listWork = new ArrayList<>();
    private List<MyFolderBean> listClassify = new ArrayList<>();
    private MyWorkAdapter workAdapter;
    private FolderAdapter classifyAdapter;
    /**
     * All three dialogs are created in initView and only shown or dismissed afterwards, so
     * onClickCallback relies on them being non-null.
     */
    private Dialog myClearDialog;
    private Dialog myCreateDialog;
    private Dialog myMoreDialog;
    /**
     * Name field of the create dialog, emptied every time that dialog is opened.
     */
    private EditText dialogName;
    /**
     * Path of the unclassified entry whose more icon was last tapped; delete, save and move all
     * act on it.
     */
    private String selPath = "";
    /**
     * Both flags are written by the two loaders and read immediately afterwards in getData to
     * choose the layout.
     */
    private boolean isWorkHaveData = false;
    private boolean isClassifyHaveData = false;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.ivCreateCanvas.setOnClickListener(this);
        mDataBinding.tvDrawAddWork.setOnClickListener(this);
        // 我的作品
        mDataBinding.rvWork.setLayoutManager(new GridLayoutManager(mContext, 3));
        workAdapter = new MyWorkAdapter();
        mDataBinding.rvWork.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(this);
        workAdapter.editMode = false;
        // 未分类
        mDataBinding.rvClassify.setLayoutManager(new GridLayoutManager(mContext, 2));
        classifyAdapter = new FolderAdapter();
        mDataBinding.rvClassify.setAdapter(classifyAdapter);
        // Registers the more icon as a child view so its taps are reported separately from taps on
        // the item itself.
        classifyAdapter.addChildClickViewIds(R.id.ivFolderItemMore);
        classifyAdapter.setOnItemClickListener(this);
        classifyAdapter.setOnItemChildClickListener(this);
        // Builds the dialogs here rather than on first use, so later clicks only toggle their
        // visibility.
        createDialog();
        moreDialog();
        clearDialog();
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null, false);
        myClearDialog.setContentView(v);
        // Not cancelable, so back or outside taps do not close it; only its two buttons do.
        myClearDialog.setCancelable(false);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 80% of the screen, e.g. 1080 px wide gives (int)(1080 * 0.8) = 864.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);
        ImageView ivDialogCancel = v.findViewById(R.id.ivDialogClearCancel);
        ImageView ivDialogRight = v.findViewById(R.id.ivDialogClearRight);
        TextView tvDialogText = v.findViewById(R.id.tvDialogClearText);
        tvDialogText.setText(R.string.dialog_clear_text2);
        ivDialogCancel.setOnClickListener(this);
        ivDialogRight.setOnClickListener(this);
    }

    /**
     * Shows a progress dialog and delays 500 ms on a Handler bound to the calling thread's looper.
     * It then deletes selPath in the background and reloads both lists on the result.
     */
    private void deletePicture() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // FileUtils.delete removes a single file or a whole directory tree, so
                        // deleting a folder entry also removes its contents.
                        FileUtils.delete(selPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String str) {
                        dismissDialog();
                        // Reloading recomputes both flags, so if the deleted entry was the last
                        // one the empty views appear.
                        getData();
                    }
                });
            }
        }, 500);
    }

    private void createDialog() {
        myCreateDialog = new Dialog(mContext, R.style.DialogStyle);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_create, null, false);
        myCreateDialog.setContentView(v);
        myCreateDialog.setCancelable(false);
        Window window = myCreateDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);
        // Kept as a field so onClickCallback can clear and read the name.
        dialogName = v.findViewById(R.id.etDialogCreateName);
        ImageView ivDialogCancel = v.findViewById(R.id.ivDialogCreateCancel);
        ImageView ivDialogRight = v.findViewById(R.id.ivDialogCreateRight);
        ivDialogCancel.setOnClickListener(this);
        ivDialogRight.setOnClickListener(this);
    }

    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null, false);
        myMoreDialog.setContentView(v);
        myMoreDialog.setCancelable(false);
        Window window = myMoreDialog.getWindow();
        // Anchored to the bottom, 80 px up from the edge, at 90% width, e.g. 1080 px gives 972.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 80;
        window.setAttributes(attributes);
        TextView tvDialogShare = v.findViewById(R.id.tvDialogMoreShare);
        // This row is relabeled as move; its click opens SelFileActivity for selPath.
        tvDialogShare.setText(R.string.move_text);
        TextView tvDialogSave = v.findViewById(R.id.tvDialogMoreSave);
        TextView tvDialogDelete = v.findViewById(R.id.tvDialogMoreDelete);
        TextView tvDialogCancel = v.findViewById(R.id.tvDialogMoreCancel);
        tvDialogShare.setOnClickListener(this);
        tvDialogSave.setOnClickListener(this);
        tvDialogDelete.setOnClickListener(this);
        tvDialogCancel.setOnClickListener(this);
    }

    /**
     * Both loaders run synchronously on the calling thread before the flags are read. Example:
     * folders in myWork but an empty myUnClass sets true and false, so the work grid shows while
     * the classify title and list are hidden.
     */
    private void getData() {
        getWorkData();
        getClassifyData();
        if (isWorkHaveData && isClassifyHaveData) {
            mDataBinding.noDataView.setVisibility(View.GONE);
            mDataBinding.noWorkView.setVisibility(View.GONE);
            mDataBinding.rvWork.setVisibility(View.VISIBLE);
            mDataBinding.classifyTitle.setVisibility(View.VISIBLE);
            mDataBinding.rvClassify.setVisibility(View.VISIBLE);
        } else if (isWorkHaveData && !isClassifyHaveData) {
            mDataBinding.noDataView.setVisibility(View.GONE);
            mDataBinding.noWorkView.setVisibility(View.GONE);
            mDataBinding.rvWork.setVisibility(View.VISIBLE);
            mDataBinding.classifyTitle.setVisibility(View.GONE);
            mDataBinding.rvClassify.setVisibility(View.GONE);
        } else if (!isWorkHaveData && isClassifyHaveData) {
            mDataBinding.noDataView.setVisibility(View.GONE);
            mDataBinding.noWorkView.setVisibility(View.VISIBLE);
            mDataBinding.rvWork.setVisibility(View.GONE);
            mDataBinding.classifyTitle.setVisibility(View.VISIBLE);
            mDataBinding.rvClassify.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
            mDataBinding.noWorkView.setVisibility(View.GONE);
            mDataBinding.rvWork.setVisibility(View.GONE);
            mDataBinding.classifyTitle.setVisibility(View.GONE);
            mDataBinding.rvClassify.setVisibility(View.GONE);
        }
    }

    private void getWorkData() {
        listWork.clear();
        // Lists the direct children of myWork, folders and files alike, and keeps only each name,
        // paired with a false flag.
        List<File> fileList = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myWork");
        if (fileList.size() > 0) {
            for (File file : fileList) {
                listWork.add(new MyWorkBean(file.getName(), false));
            }
        }
        // The flag, not the adapter, decides whether the grid is shown.
        if (listWork.size() > 0) {
            workAdapter.setList(listWork);
            isWorkHaveData = true;
        } else {
            isWorkHaveData = false;
        }
    }

    private void getClassifyData() {
        listClassify.clear();
        // Same pattern as getWorkData, but each entry also gets its full path, size text and
        // modified date.
        List<File> fileList = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myUnClass");
        if (fileList.size() > 0) {
            for (File file : fileList) {
                long time;
                if (file == null) {
                    time = -1;
                } else {
                    time = file.lastModified();
                }
                // The pattern has no zero padding, so single-digit months and days appear as one
                // digit.
                String dateStr = TimeUtils.millis2String(time, "yyyy/M/d");
                MyFolderBean folderBean = new MyFolderBean(file.getPath(), file.getName(), getFileSize(file), dateStr);
                listClassify.add(folderBean);
            }
        }
        if (listClassify.size() > 0) {
            classifyAdapter.setList(listClassify);
            isClassifyHaveData = true;
        } else {
            isClassifyHaveData = false;
        }
    }

    //创建文件夹
    private void createFolder(String folderName) {
        // mkdirs runs in the background and its boolean result reaches accept. When the folder
        // already exists nothing is emitted, so accept does not run and only the exists toast
        // appears.
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                String workPath = PathUtils.getFilesPathExternalFirst() + "/myWork";
                // The name is used as typed; because mkdirs is used, a name containing "/" creates
                // nested directories.
                File file = new File(workPath + "/" + folderName);
                try {
                    if (!file.exists()) {
                        emitter.onNext(file.mkdirs());
                    } else {
                        ToastUtils.showShort(R.string.folder_exists);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Boolean created) {
                if (created) {
                    ToastUtils.showShort(R.string.folder_success);
                    getData();
                } else {
                    ToastUtils.showShort(R.string.folder_failed);
                }
            }
        });
    }

    /**
     * Takes the byte count from the stream's available() and formats it with one decimal, e.g.
     * 1536 bytes becomes "1.5KB". If opening or reading fails, size stays 0.
     */
    private String getFileSize(File file) {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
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

    @Override
    public void initData() {
        // Only ensures myUnClass exists; listing is left to onResume, which runs after this.
        newUnClassFile();
    }

    private void newUnClassFile() {
        String unClassPath = PathUtils.getFilesPathExternalFirst() + "/myUnClass";
        // Creates the directory only when absent, so repeated calls do nothing.
        if (!FileUtils.isFileExists(unClassPath)) {
            File file = new File(unClassPath);
            file.mkdirs();
        }
    }

    private void saveToAlbum() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Copies the selected private file into public image storage through the
                        // library helper, on the background side of RxUtil.
                        FileP2pUtil.copyPrivateImgToPublic(mContext, selPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String str) {
                        dismissDialog();

                        ToastUtils.showShort(R.string.save_to_album);
                    }
                });
            }
        }, 500);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_draw;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDialogMoreCancel:
                myMoreDialog.dismiss();
                break;
            case R.id.ivCreateCanvas:
                startActivity(CreateCanvasActivity.class);
                break;
            case R.id.tvDrawAddWork:
                // Clears the previous name so the dialog always opens empty.
                dialogName.setText("");
                myCreateDialog.show();
                break;
            case R.id.ivDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.ivDialogCreateCancel:
                myCreateDialog.dismiss();
                break;
            // Confirmation closes the dialog before deletion starts.
            case R.id.ivDialogClearRight:
                myClearDialog.dismiss();
                deletePicture();
                break;
            case R.id.ivDialogCreateRight:
                String name = dialogName.getText().toString();
                // An empty name shows a toast and returns early, leaving the create dialog open.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.please_input_file_name);
                    return;
                }
                myCreateDialog.dismiss();
                createFolder(name);
                break;
            case R.id.tvDialogMoreDelete:
                // The more dialog hands off to the clear dialog, so deletion always needs a second
                // confirmation.
                myMoreDialog.dismiss();
                myClearDialog.show();
                break;
            case R.id.tvDialogMoreShare:
                myMoreDialog.dismiss();
                // The path travels through a static field, set before the activity starts.
                SelFileActivity.startPath = selPath;
                startActivity(SelFileActivity.class);
                break;
            case R.id.tvDialogMoreSave:
                myMoreDialog.dismiss();
                saveToAlbum();
                break;
        }
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Work-grid taps open FolderActivity with that entry's name through its static field.
        if (adapter == workAdapter) {
            FolderActivity.folderName = workAdapter.getItem(position).getName();
            startActivity(FolderActivity.class);
        } else if (view.getId() == R.id.ivFolderItemMore) {
            selPath = classifyAdapter.getItem(position).getPath();
            myMoreDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so folders created or files changed in other activities appear
        // here.
        getData();
    }

    @Override
    public int getPageType() {
        // Value handed to the base class through its getPageType hook.
        return 2;
    }
}
