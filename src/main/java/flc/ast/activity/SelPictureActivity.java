/*
 * Fills a three-column grid with the file path of every image that MediaStore reports, newest
 * first. initData either loads at once or asks for the read permission, and the permission result
 * loads in either case. The query runs in RxUtil's doBackground; its list reaches accept, which
 * fills the adapter and toggles the empty text. A tap hands the path to DrawActivity through its
 * static fields before starting it.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PictureAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stable.huihua.shengl.R;

import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's pictures, newest first; a tap draws over the picture.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {
    /**
     * Chosen once, at class load: READ_MEDIA_IMAGES on API 33 and up, READ_EXTERNAL_STORAGE below.
     */
    private static final String PERMISSION = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * Items are file paths taken from the DATA column.
     */
    private PictureAdapter<String> pictureAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelPictureBack.setOnClickListener(v -> finish());
        mDataBinding.rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new PictureAdapter<>();
        mDataBinding.rvSelPictureList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (ActivityCompat.checkSelfPermission(this, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            getPictures();
        } else {
            // Request code 1 is never checked when the result comes back.
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are not read; the query runs whether the permission was granted or
        // not.
        getPictures();
    }

    private void getPictures() {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> paths = new ArrayList<>();
                // The projection holds only DATA, so column 0 is the path; sorting by DATE_ADDED
                // DESC puts the newest first, and try-with-resources closes the cursor, accepting
                // null.
                try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                    // A null cursor leaves the list empty.
                    while (cursor != null && cursor.moveToNext()) {
                        paths.add(cursor.getString(0));
                    }
                }
                // Emits one list per load.
                emitter.onNext(paths);
            }

            @Override
            public void accept(List<String> paths) {
                pictureAdapter.setList(paths);
                // Example: with no images the list is empty, so tvSelPictureNoData becomes visible
                // and the grid shows nothing.
                mDataBinding.tvSelPictureNoData.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The values travel in static fields instead of the Intent, so both are set before the
        // activity starts.
        DrawActivity.kind = 3;
        // getItem(position) is the path shown in the tapped cell.
        DrawActivity.imgPath = pictureAdapter.getItem(position);
        startActivity(DrawActivity.class);
    }
}
