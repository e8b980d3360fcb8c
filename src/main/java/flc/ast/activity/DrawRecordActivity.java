/*
 * Lists the saved drawings in the myHomeRecord folder as a two-column grid and lets the user
 * share, save or delete each one. Tapping an item's more icon stores its path in selPath and opens
 * a bottom dialog. The buttons of that dialog and of the delete confirmation dialog all route to
 * onClickCallback by view id. Saving and deleting show a progress dialog, wait half a second, do
 * the file work in RxUtil's doBackground step and finish in accept. After a delete the grid is
 * rebuilt from the folder. The home button sets a static flag on MyFragment and closes the screen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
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
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.DrawRecordAdapter;
import flc.ast.databinding.ActivityDrawRecordBinding;
import flc.ast.fragment.MyFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stable.huihua.shengl.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class DrawRecordActivity extends BaseAc<ActivityDrawRecordBinding> {

    private DrawRecordAdapter recordAdapter;

    /**
     * Both dialogs are built once in initView and then only shown or dismissed.
     */
    private Dialog myMoreDialog;
    private Dialog myClearDialog;

    /**
     * Full paths of the files in the record folder, refilled by getRecord.
     */
    private List<String> listShow = new ArrayList<>();

    /**
     * Path of the item whose more icon was tapped last; share, save and delete all act on it.
     */
    private String selPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_draw_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivDrawRecordBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivDrawRecordGotoHome.setOnClickListener(this);

        mDataBinding.rvDrawRecordList.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new DrawRecordAdapter();
        mDataBinding.rvDrawRecordList.setAdapter(recordAdapter);

        // Only the more icon is registered for child clicks.
        recordAdapter.addChildClickViewIds(R.id.ivDrawRecordItemMore);
        recordAdapter.setOnItemClickListener(this);
        // onItemClickCallback acts only when the view is the more icon, so a tap on the rest of an
        // item does nothing.
        recordAdapter.setOnItemChildClickListener(this);

        // The dialogs are built here, before any click can show them.
        moreDialog();
        clearDialog();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivDrawRecordItemMore:
                selPath = recordAdapter.getItem(position);
                myMoreDialog.show();
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDrawRecordGotoHome:
                MyFragment.isGoHome = true;
                finish();
                break;
            case R.id.tvDialogMoreShare:
                myMoreDialog.dismiss();
                sharePicture(selPath);
                break;
            case R.id.tvDialogMoreSave:
                myMoreDialog.dismiss();
                saveToAlbum();
                break;
            // Delete first asks for confirmation; the file is removed only after the confirm
            // button.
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
        getRecord();
    }

    private void moreDialog() {
        myMoreDialog = new Dialog(mContext,R.style.DialogStyle);
        View moreDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(moreDialog);

        // Not cancelable, so neither the back key nor a tap outside closes it; only its buttons
        // do.
        myMoreDialog.setCancelable(false);
        Window moreDialogWindow = myMoreDialog.getWindow();
        moreDialogWindow.setGravity(Gravity.BOTTOM);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = moreDialogWindow.getAttributes();
        // 90% of the screen width, for example 972 px on a 1080 px screen; y lifts the dialog 80
        // px above the bottom edge.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.9);
        layoutParams.y = 80;
        moreDialogWindow.setAttributes(layoutParams);

        TextView tvDialogMoreShare = moreDialog.findViewById(R.id.tvDialogMoreShare);
        TextView tvDialogMoreSave = moreDialog.findViewById(R.id.tvDialogMoreSave);
        TextView tvDialogMoreDelete = moreDialog.findViewById(R.id.tvDialogMoreDelete);
        TextView tvDialogMoreCancel = moreDialog.findViewById(R.id.tvDialogMoreCancel);

        tvDialogMoreShare.setOnClickListener(this);
        tvDialogMoreSave.setOnClickListener(this);
        tvDialogMoreDelete.setOnClickListener(this);
        tvDialogMoreCancel.setOnClickListener(this);
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext,R.style.DialogStyle);
        View clearDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(clearDialog);

        myClearDialog.setCancelable(false);
        Window clearDialogWindow = myClearDialog.getWindow();
        clearDialogWindow.setGravity(Gravity.CENTER);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = clearDialogWindow.getAttributes();
        // 80% of the screen width, for example 864 px on a 1080 px screen.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.8);
        clearDialogWindow.setAttributes(layoutParams);

        ImageView ivDialogClearCancel = clearDialog.findViewById(R.id.ivDialogClearCancel);
        ImageView ivDialogClearRight = clearDialog.findViewById(R.id.ivDialogClearRight);
        TextView tvDialogClearText = clearDialog.findViewById(R.id.tvDialogClearText);

        // The shared clear layout is given this screen's own message text.
        tvDialogClearText.setText(R.string.dialog_clear_text2);

        ivDialogClearCancel.setOnClickListener(this);
        ivDialogClearRight.setOnClickListener(this);
    }


    private void getRecord() {
        listShow.clear();
        // Lists files in the myHomeRecord folder; listFilesInDir returns an empty list, never null.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myHomeRecord");
        if (files.size() > 0) {
            for (File file : files) {
                listShow.add(file.getPath());
            }
        }
        // An empty folder hides the grid and shows the no-data image.
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.rvDrawRecordList.setVisibility(View.VISIBLE);
            mDataBinding.ivDrawRecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvDrawRecordList.setVisibility(View.GONE);
            mDataBinding.ivDrawRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    private void deletePicture() {
        showDialog(getString(R.string.delete_ing));
        // The file work starts 500 ms after the progress dialog appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // Deletes the file at selPath; the emitted value only signals that the
                        // work is done.
                        FileUtils.delete(selPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(Object o) {
                        dismissDialog();
                        // Reloading from the folder makes the grid reflect the deletion.
                        getRecord();
                    }
                });
            }
        }, 500);
    }

    private void saveToAlbum() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // Copies the image at selPath through FileP2pUtil; the emitted value only
                        // signals that the work is done.
                        FileP2pUtil.copyPrivateImgToPublic(mContext, selPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(Object o) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_to_album);
                    }
                });
            }
        }, 500);
    }

    private void sharePicture(String imgPath) {
        // The path is turned into a Uri for EXTRA_STREAM, and the chooser lets the user pick the
        // app to share with.
        Uri imageUri = UriUtil.path2Uri(mContext, imgPath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }
}
