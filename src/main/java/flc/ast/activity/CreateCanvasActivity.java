/*
 * Lets the user choose how to start a drawing: one of six canvas choices or a picture from the
 * album. Each canvas choice sets the static kind and bili fields on DrawActivity and then starts
 * it, so those fields carry the choice into the new screen. The album button opens
 * SelPictureActivity instead.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCreateCanvasBinding;

import stable.huihua.shengl.R;

public class CreateCanvasActivity extends BaseAc<ActivityCreateCanvasBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_create_canvas;
    }

    @Override
    public void initView() {
        mDataBinding.ivCreateCanvasBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        // The album button and all six canvas buttons share onClickCallback, which tells them
        // apart by view id.
        mDataBinding.ivCreateCanvasAlbum.setOnClickListener(this);
        mDataBinding.ivCreateCanvasKind1.setOnClickListener(this);
        mDataBinding.ivCreateCanvasKind2.setOnClickListener(this);
        mDataBinding.ivCreateCanvasKind3.setOnClickListener(this);
        mDataBinding.ivCreateCanvasKind4.setOnClickListener(this);
        mDataBinding.ivCreateCanvasKind5.setOnClickListener(this);
        mDataBinding.ivCreateCanvasKind6.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCreateCanvasKind1:
                gotoDraw(1);
                break;
            case R.id.ivCreateCanvasKind2:
                gotoDraw(2);
                break;
            case R.id.ivCreateCanvasKind3:
                gotoDraw(3);
                break;
            case R.id.ivCreateCanvasKind4:
                gotoDraw(4);
                break;
            case R.id.ivCreateCanvasKind5:
                gotoDraw(5);
                break;
            case R.id.ivCreateCanvasKind6:
                gotoDraw(6);
                break;
            case R.id.ivCreateCanvasAlbum:
                startActivity(SelPictureActivity.class);
                break;
        }
    }

    /**
     * kind is always 2 from here, and bili is the button's number from 1 to 6; both are set before
     * startActivity so the new screen sees the new values.
     */
    private void gotoDraw(int bili) {
        DrawActivity.kind = 2;
        DrawActivity.bili = bili;
        startActivity(DrawActivity.class);
    }

    @Override
    public void initData() {

    }
}
