/*
 * Runs a drawing screen whose canvas background comes from the static kind, selImg, imgPath and
 * bili values, with one shared PenBrush for pen and eraser and three colour lists for brush, text
 * and background. Tab, toolbar and dialog taps go through onClickCallback, list taps through
 * onItemClickCallback, and custom colours through applyColor, which reads style to know which
 * target the picker was opened for. Saving captures rlDrawContent as a bitmap: kind 1 writes it at
 * once, while other kinds keep it in capturedBitmap until a folder is confirmed. initView must run
 * before initData, because initData fills adapters that initView creates.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.stark.colorpicker.lib.ColorPicker;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityDrawBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stable.huihua.shengl.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Registers itself as the click and item-click listener for its views, adapters and dialog
 * buttons, and tells the taps apart in onClickCallback and onItemClickCallback.
 */
public class DrawActivity extends BaseAc<ActivityDrawBinding> {

    /**
     * Static and read when initData and the save code run: 1 loads selImg into the overlay image
     * and saves through saveToRecord, 2 sizes the canvas by margins from bili and leaves
     * rlDrawRoot's colour alone, 3 loads imgPath; any other value loads no image.
     */
    public static int kind;//背景类型
    /**
     * Image handed to Glide only when kind is 1.
     */
    public static int selImg;//选中的背景
    /**
     * Path handed to Glide only when kind is 3.
     */
    public static String imgPath = "";//背景图片地址
    /**
     * Read only when kind is 2; values 1 to 5 pick margins, and any other value keeps side and top
     * margins at zero.
     */
    public static int bili;//背景比例

    //brush
    private PenBrush penBrush;
    /**
     * Starts at 15 to match the brush bar's starting progress, since progress 5 gives 5 + 5 * 2 =
     * 15.
     */
    private int paintWidth = 15;
    /**
     * Restored onto the shared brush each time the eraser tab opens; starts at 15 for the same
     * reason as paintWidth.
     */
    private int eraserWidth = 15;

    //Dialog
    private Dialog myClearDialog, mySaveDialog;

    //picker
    private WheelView wheelView;

    //List
    private List<String> listFile = new ArrayList<>();

    //adapter
    private ColorAdapter brushAdapter, bgAdapter;
    private TextColorAdapter textAdapter;

    //old pos
    private int oldBrushPos = 1;
    /**
     * Each of these holds the index of the one selected item in its list so a later tap can clear
     * it; they start at 1 because index 1 is the item built with selected true, while index 0 is
     * the custom-colour picker entry.
     */
    private int oldBgPos = 1;
    private int oldTextPos = 1;

    //1-brush,2-text,3-bg
    private int style = 0;

    //picker
    private ColorPicker mColorPicker;

    //saveBit
    private Bitmap capturedBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }

    @Override
    public void initData() {
        // Applies the background image and margins from the static fields before anything is
        // drawn.
        setDrawImg();

        // Must run before any tab tap, since clearView and both seek bar listeners use penBrush.
        initPen();

        //brush
        List<MyColorBean> brushBeans = new ArrayList<>();
        // Index 0 has an empty colour and is never parsed, because position 0 opens the picker in
        // onItemClickCallback; index 1 starts selected, matching oldBrushPos and the pen colour
        // set in initPen.
        brushBeans.add(new MyColorBean("", false));
        brushBeans.add(new MyColorBean("#333333", true));
        brushBeans.add(new MyColorBean("#F44236", false));
        brushBeans.add(new MyColorBean("#FB6400", false));
        brushBeans.add(new MyColorBean("#F7B501", false));
        brushBeans.add(new MyColorBean("#6ED400", false));
        brushBeans.add(new MyColorBean("#44D7B5", false));
        brushBeans.add(new MyColorBean("#54B7F8", false));
        brushBeans.add(new MyColorBean("#4DD0E2", false));
        brushBeans.add(new MyColorBean("#4CB6AC", false));
        brushBeans.add(new MyColorBean("#80C783", false));
        brushBeans.add(new MyColorBean("#AED582", false));
        brushBeans.add(new MyColorBean("#DDE775", false));
        brushBeans.add(new MyColorBean("#FFF176", false));
        // brushAdapter is created in initView, so this needs initView to have run first.
        brushAdapter.setList(brushBeans);

        //text
        List<MyColorBean> textBeans = new ArrayList<>();
        // Same layout as the brush list: picker entry at 0, preselected item at 1 matching
        // oldTextPos.
        textBeans.add(new MyColorBean("", false));
        textBeans.add(new MyColorBean("#333333", true));
        textBeans.add(new MyColorBean("#F44236", false));
        textBeans.add(new MyColorBean("#FB6400", false));
        textBeans.add(new MyColorBean("#F7B501", false));
        textBeans.add(new MyColorBean("#6ED400", false));
        textBeans.add(new MyColorBean("#44D7B5", false));
        textBeans.add(new MyColorBean("#54B7F8", false));
        textBeans.add(new MyColorBean("#4DD0E2", false));
        textBeans.add(new MyColorBean("#4CB6AC", false));
        textBeans.add(new MyColorBean("#80C783", false));
        textBeans.add(new MyColorBean("#AED582", false));
        textBeans.add(new MyColorBean("#DDE775", false));
        textBeans.add(new MyColorBean("#FFF176", false));
        textAdapter.setList(textBeans);

        //bg
        List<MyColorBean> bgBeans = new ArrayList<>();
        // Index 1 starts selected to match oldBgPos, but no background colour is set here; the
        // canvas colour changes only on a tap or a picked colour.
        bgBeans.add(new MyColorBean("", false));
        bgBeans.add(new MyColorBean("#FFFFFF", true));
        bgBeans.add(new MyColorBean("#FFCDD2", false));
        bgBeans.add(new MyColorBean("#E1BEE8", false));
        bgBeans.add(new MyColorBean("#C4C9E9", false));
        bgBeans.add(new MyColorBean("#B9DAF9", false));
        bgBeans.add(new MyColorBean("#B3E5FC", false));
        bgBeans.add(new MyColorBean("#B2EBF2", false));
        bgBeans.add(new MyColorBean("#B2DFDC", false));
        bgBeans.add(new MyColorBean("#C8E6CA", false));
        bgBeans.add(new MyColorBean("#DDEDC8", false));
        bgBeans.add(new MyColorBean("#FCEFBA", false));
        bgBeans.add(new MyColorBean("#FFE0B2", false));
        bgBeans.add(new MyColorBean("#E0E0E0", false));
        bgAdapter.setList(bgBeans);

        //editText
        mDataBinding.etDrawText.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Reads the whole field rather than s, so the label always mirrors the full current
            // text; an empty field gives an empty label.
            public void afterTextChanged(Editable s) {
                String str = mDataBinding.etDrawText.getText().toString();
                mDataBinding.stvDrawText.setText(str);
            }
        });
        // Matches the colour of the text list's preselected index 1.
        mDataBinding.stvDrawText.setTextColor(Color.parseColor("#333333"));

        mDataBinding.drawingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A stroke is finished only on lift, so the undo and redo icons are refreshed then
                // rather than on every move.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    updateUndoRedoIcons();
                }
                // Returning false leaves the event unconsumed, so the drawing view still receives
                // it and draws.
                return false;
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivDrawBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The save, undo, redo and clear icons and the five tab rows are all handled by id in
        // onClickCallback.
        mDataBinding.ivDrawSave.setOnClickListener(this);
        mDataBinding.ivDrawLast.setOnClickListener(this);
        mDataBinding.ivDrawNext.setOnClickListener(this);
        mDataBinding.ivDrawClear.setOnClickListener(this);
        mDataBinding.llDrawBrush.setOnClickListener(this);
        mDataBinding.llDrawColor.setOnClickListener(this);
        mDataBinding.llDrawEraser.setOnClickListener(this);
        mDataBinding.llDrawText.setOnClickListener(this);
        mDataBinding.llDrawBg.setOnClickListener(this);
        // Seven columns, so the 14 brush colours fill two rows.
        mDataBinding.rvDrawColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        brushAdapter = new ColorAdapter();
        mDataBinding.rvDrawColor.setAdapter(brushAdapter);
        brushAdapter.setOnItemClickListener(this);
        brushAdapter.isBackground = false;

        mDataBinding.rvDrawTextColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        textAdapter = new TextColorAdapter();
        mDataBinding.rvDrawTextColor.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);

        mDataBinding.rvDrawBg.setLayoutManager(new GridLayoutManager(mContext, 7));
        bgAdapter = new ColorAdapter();
        mDataBinding.rvDrawBg.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(this);
        bgAdapter.isBackground = true;

        // Dialogs and picker are built once and reused on every show; saveDialog reads the folder
        // list now, so the wheel shows only folders present when the screen opened.
        clearDialog();
        saveDialog();
        showColorPicker();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == brushAdapter) {
            // Position 0 opens the picker instead of selecting; style tells applyColor to target
            // the pen.
            if (position == 0) {
                //笔刷颜色取色器
                style = 1;
                mColorPicker.show();
            } else {
                // Clearing the old item before setting the new one keeps exactly one item
                // selected; tapping the item already selected clears and resets the same item, so
                // it stays selected.
                brushAdapter.getItem(oldBrushPos).selected = false;
                brushAdapter.notifyItemChanged(oldBrushPos);

                oldBrushPos = position;
                brushAdapter.getItem(position).selected = true;
                brushAdapter.notifyItemChanged(position);

                // Only positions 1 and up reach here, so the empty colour at index 0 is never
                // parsed.
                penBrush.setColor(Color.parseColor(brushAdapter.getItem(position).getColor()));
            }
        } else if (adapter == textAdapter) {
            if (position == 0) {
                //文字颜色取色器
                style = 2;
                mColorPicker.show();
            } else {
                textAdapter.getItem(oldTextPos).selected = false;
                textAdapter.notifyItemChanged(oldTextPos);

                oldTextPos = position;
                textAdapter.getItem(position).selected = true;
                textAdapter.notifyItemChanged(position);

                mDataBinding.stvDrawText.setTextColor(Color.parseColor(textAdapter.getItem(position).getColor()));
            }
        } else if (adapter == bgAdapter) {
            if (position == 0) {
                //背景颜色取色器
                style = 3;
                mColorPicker.show();
            } else {
                bgAdapter.getItem(oldBgPos).selected = false;
                bgAdapter.notifyItemChanged(oldBgPos);

                oldBgPos = position;
                bgAdapter.getItem(position).selected = true;
                bgAdapter.notifyItemChanged(position);

                mDataBinding.rlDrawContent.setBackgroundColor(Color.parseColor(bgAdapter.getItem(position).getColor()));
                // With kind 2 the canvas sits inside margins on rlDrawRoot, which keeps its own
                // colour; for other kinds both are painted so they match.
                if (kind != 2) {
                    mDataBinding.rlDrawRoot.setBackgroundColor(Color.parseColor(bgAdapter.getItem(position).getColor()));
                }
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llDrawBrush:
                // Each tab first resets all tabs through clearView, then highlights its own label,
                // shows its marker and opens its panel.
                clearView();
                mDataBinding.tvDrawBrush.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivDrawBrush.setVisibility(View.VISIBLE);
                mDataBinding.sbDrawBrush.setVisibility(View.VISIBLE);
                break;
            case R.id.llDrawColor:
                clearView();
                mDataBinding.tvDrawColor.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivDrawColor.setVisibility(View.VISIBLE);
                mDataBinding.rvDrawColor.setVisibility(View.VISIBLE);
                break;
            case R.id.llDrawEraser:
                clearView();
                mDataBinding.tvDrawEraser.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivDrawEraser.setVisibility(View.VISIBLE);
                mDataBinding.sbDrawEraser.setVisibility(View.VISIBLE);
                // Must follow clearView, which turns the brush back into a pen of paintWidth; in
                // the other order the eraser would be switched straight off again.
                penBrush.setIsEraser(true);
                penBrush.setSize(eraserWidth);
                break;
            case R.id.llDrawText:
                clearView();
                mDataBinding.tvDrawText.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivDrawText.setVisibility(View.VISIBLE);
                mDataBinding.llDrawTextColor.setVisibility(View.VISIBLE);
                break;
            case R.id.llDrawBg:
                clearView();
                mDataBinding.tvDrawBg.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivDrawBg.setVisibility(View.VISIBLE);
                mDataBinding.rvDrawBg.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDrawLast:
                undo();
                break;
            case R.id.ivDrawNext:
                redo();
                break;
            case R.id.ivDrawClear:
                // The dialog cannot be cancelled by back or an outside tap, so the two button
                // cases below are its only exits.
                myClearDialog.show();
                break;
            case R.id.ivDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.ivDialogClearRight:
                myClearDialog.dismiss();
                // After clearing, the icons are refreshed from canUndo and canRedo.
                mDataBinding.drawingView.clear();
                updateUndoRedoIcons();
                break;
            case R.id.ivDrawSave:
                // kind 1 saves at once with no folder choice; other kinds capture first and then
                // ask for a folder.
                if (kind == 1) {
                    saveToRecord();
                } else {
                    captureForFolder();
                }
                break;
            case R.id.tvDialogSaveCancel:
                mySaveDialog.dismiss();
                break;
            case R.id.tvDialogSaveComp:
                mySaveDialog.dismiss();
                // capturedBitmap is set only in captureForFolder's result, so this covers a
                // confirm with no finished capture.
                if (capturedBitmap == null) {
                    ToastUtils.showShort(R.string.save_def);
                } else {
                    saveToFile();
                }
                break;
        }
    }

    //取色器弹窗
    private void showColorPicker() {
        // One picker serves all three lists; the style value set just before show decides where
        // the colour goes.
        mColorPicker = new ColorPicker(this);
        mColorPicker.setListener(color -> applyColor(color));
    }

    //设置背景比例
    private void setBili(int horizontal, int vertical) {
        // A new params object replaces whatever rlDrawContent had, leaving wrap-content size and
        // these margins only.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bottom margin is 200 more than the top one. For example, bili 2 gives 150 on the
        // left and right, 50 at the top and 250 at the bottom.
        layoutParams.setMargins(horizontal, vertical, horizontal, vertical+200);
        mDataBinding.rlDrawContent.setLayoutParams(layoutParams);
    }

    //初始化画画图片
    private void setDrawImg() {
        // Margins default to zero, so kinds 1 and 3 and unknown bili values get only the extra 200
        // at the bottom from setBili.
        int horizontal = 0;
        int vertical = 0;
        switch (kind) {
            case 1:
                // Loads into ivDrawImg, the overlay that saveToRecord hides before capturing.
                Glide.with(mContext).load(selImg).into(mDataBinding.ivDrawImg);
                break;
            case 2:
                //按比例设置边距
                switch (bili) {
                    case 1:
                        // bili 1 gives 200 on both sides, 0 at the top and 200 at the bottom; bili
                        // 5 gives 50 on the sides, 150 at the top and 350 at the bottom.
                        horizontal = 200;
                        break;
                    case 2:
                        horizontal = 150;
                        vertical = 50;
                        break;
                    case 3:
                        horizontal = 100;
                        vertical = 100;
                        break;
                    case 4:
                        vertical = 150;
                        break;
                    case 5:
                        horizontal = 50;
                        vertical = 150;
                        break;
                }

                break;
            case 3:
                Glide.with(mContext).load(imgPath).into(mDataBinding.ivDrawImg);
                break;
        }
        setBili(horizontal, vertical);
    }

    //应用色彩
    private void applyColor(int color) {
        // The starting style 0 matches no case, but the picker is only shown after a case value
        // has been set.
        switch (style) {
            case 1:
                brushAdapter.getItem(oldBrushPos).selected = false;
                brushAdapter.notifyItemChanged(oldBrushPos);

                // A custom colour matches none of the fixed entries, so the selection mark moves
                // to index 0, the picker entry.
                oldBrushPos = 0;
                brushAdapter.getItem(0).selected = true;
                brushAdapter.notifyItemChanged(0);

                // Turning the int into an ARGB string and parsing it back gives the same int as
                // was picked.
                penBrush.setColor(Color.parseColor(ColorUtils.int2ArgbString(color)));
                break;
            case 2:
                textAdapter.getItem(oldTextPos).selected = false;
                textAdapter.notifyItemChanged(oldTextPos);

                oldTextPos = 0;
                textAdapter.getItem(0).selected = true;
                textAdapter.notifyItemChanged(0);

                mDataBinding.stvDrawText.setTextColor(Color.parseColor(ColorUtils.int2ArgbString(color)));
                break;
            case 3:
                bgAdapter.getItem(oldBgPos).selected = false;
                bgAdapter.notifyItemChanged(oldBgPos);

                oldBgPos = 0;
                bgAdapter.getItem(0).selected = true;
                bgAdapter.notifyItemChanged(0);

                mDataBinding.rlDrawContent.setBackgroundColor(Color.parseColor(ColorUtils.int2ArgbString(color)));
                if (kind != 2) {
                    mDataBinding.rlDrawRoot.setBackgroundColor(Color.parseColor(ColorUtils.int2ArgbString(color)));
                }

                break;
        }
    }

    //画笔功能设置初始化
    private void initPen() {
        // Only one PenBrush exists; the pen and eraser settings both change this instance, which
        // the drawing view holds.
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#333333"));
        penBrush.setSize(paintWidth);

        mDataBinding.drawingView.setBrush(penBrush);

        //笔刷功能
        mDataBinding.sbDrawBrush.setMax(50);
        mDataBinding.sbDrawBrush.setProgress(5);
        mDataBinding.sbDrawBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                paintWidth = 5 + i * 2;
                // The brush and the eraser share one PenBrush; switching tools sets the tool's own
                // stored width again.
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //橡皮功能
        mDataBinding.sbDrawEraser.setMax(50);
        // Same range and formula as the brush bar; this bar is shown only on the eraser tab, so
        // its changes reach the shared brush while erasing.
        mDataBinding.sbDrawEraser.setProgress(5);
        mDataBinding.sbDrawEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                eraserWidth = 5 + i * 2;
                penBrush.setSize(eraserWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }


    //undo
    private void undo() {
        // The canUndo check skips undo on an empty history; the icons are refreshed either way.
        if (mDataBinding.drawingView.canUndo()) {
            mDataBinding.drawingView.undo();
        }
        updateUndoRedoIcons();
    }

    //reDo
    private void redo() {
        if (mDataBinding.drawingView.canRedo()) {
            mDataBinding.drawingView.redo();
        }

        updateUndoRedoIcons();
    }

    /**
     * Each icon shows an active or an inactive drawable from the drawing view's current history;
     * called after a touch ends and after undo, redo and clear.
     */
    private void updateUndoRedoIcons() {
        if (mDataBinding.drawingView.canUndo()) {
            mDataBinding.ivDrawLast.setImageResource(R.drawable.icon_ch1);
        } else {
            mDataBinding.ivDrawLast.setImageResource(R.drawable.icon_ch1a);
        }

        if (mDataBinding.drawingView.canRedo()) {
            mDataBinding.ivDrawNext.setImageResource(R.drawable.icon_ch2);
        } else {
            mDataBinding.ivDrawNext.setImageResource(R.drawable.icon_ch2a);
        }
    }

    //清空画笔
    private void clearDialog() {
        // Centred, at 80 percent of the screen width, for example 864 on a display 1080 wide.
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        myClearDialog.setCancelable(false);

        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (0.8 * displayMetrics.widthPixels);
        window.setAttributes(layoutParams);

        ImageView left = inflate.findViewById(R.id.ivDialogClearCancel);
        ImageView right = inflate.findViewById(R.id.ivDialogClearRight);
        TextView textViewDialog = inflate.findViewById(R.id.tvDialogClearText);
        textViewDialog.setText(R.string.dialog_clear_text1);

        // Both buttons are handled by id in onClickCallback alongside the toolbar icons.
        left.setOnClickListener(this);
        right.setOnClickListener(this);
    }

    //选中新的时，前面的背景颜色 所有的gone掉
    private void clearView() {
        // Resets all five labels and markers and hides all five panels, so each tab case only
        // turns its own on.
        mDataBinding.tvDrawBrush.setTextColor(Color.parseColor("#AAAAAA"));
        mDataBinding.tvDrawColor.setTextColor(Color.parseColor("#AAAAAA"));
        mDataBinding.tvDrawEraser.setTextColor(Color.parseColor("#AAAAAA"));
        mDataBinding.tvDrawText.setTextColor(Color.parseColor("#AAAAAA"));
        mDataBinding.tvDrawBg.setTextColor(Color.parseColor("#AAAAAA"));
        mDataBinding.ivDrawBrush.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawColor.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawEraser.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawText.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawBg.setVisibility(View.INVISIBLE);
        // Leaving the eraser tab turns the brush back into a pen of the brush bar's width.
        penBrush.setIsEraser(false);
        penBrush.setSize(paintWidth);
        mDataBinding.sbDrawBrush.setVisibility(View.GONE);
        mDataBinding.rvDrawColor.setVisibility(View.GONE);
        mDataBinding.sbDrawEraser.setVisibility(View.GONE);
        mDataBinding.llDrawTextColor.setVisibility(View.GONE);
        mDataBinding.rvDrawBg.setVisibility(View.GONE);
    }

    //保存弹窗
    private void saveDialog() {
        mySaveDialog = new Dialog(mContext, R.style.DialogStyle);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_save, null);
        mySaveDialog.setContentView(inflate);
        mySaveDialog.setCancelable(false);

        Window window = mySaveDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full screen width, docked at the bottom.
        layoutParams.width = displayMetrics.widthPixels;
        window.setAttributes(layoutParams);

        TextView tv_cancel = inflate.findViewById(R.id.tvDialogSaveCancel);
        TextView tv_comp = inflate.findViewById(R.id.tvDialogSaveComp);
        wheelView = inflate.findViewById(R.id.wheelView);

        tv_cancel.setOnClickListener(this);
        tv_comp.setOnClickListener(this);

        wheelView.setDividerColor(Color.parseColor("#FEF8CD"));
        wheelView.setTextColorCenter(Color.parseColor("#000000"));
        wheelView.setTextSize(18);
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setDividerType(WheelView.DividerType.WRAP);
        wheelView.setCyclic(false);

        //myWork
        listFile.add(getString(R.string.unclassified_text));
        // Names of entries under myWork in the external-first files path become the remaining
        // wheel rows, read once when the dialog is built.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myWork");
        if (files.size() > 0) {
            for (File file : files) {
                listFile.add(file.getName());
            }
        }
        ArrayWheelAdapter<String> wheelAdapter = new ArrayWheelAdapter<>(listFile);
        wheelView.setAdapter(wheelAdapter);
    }

    //保存画面背景图片 使用bitmap保存
    private void saveToRecord() {
        // The progress dialog stays up until accept, after the files are written.
        showDialog(getString(R.string.save_ing));
        // The help box and overlay image are hidden so the capture holds only the canvas content;
        // the 500 ms delay lets the views redraw with these changes before capturing.
        mDataBinding.stvDrawText.setShowHelpBox(false);
        mDataBinding.ivDrawImg.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // The same bitmap is written as a .png under /myHomeRecord and also added
                        // to the album; accept then returns to HomeActivity.
                        Bitmap bgBitmap = ImageUtils.view2Bitmap(mDataBinding.rlDrawContent);
                        String filePath = FileUtil.generateFilePath("/myHomeRecord", ".png");
                        ImageUtils.save(bgBitmap, FileUtils.getFileByPath(filePath), Bitmap.CompressFormat.PNG, 100, false);
                        ImageUtils.save2Album(bgBitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext(bgBitmap);
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_to_album);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 500);

    }

    //保存画面背景图片 背景+画笔的bitmap保存
    private void captureForFolder() {
        // Same preparation as saveToRecord, but the overlay image stays visible so it is part of
        // the capture.
        showDialog(getString(R.string.save_ing));
        mDataBinding.stvDrawText.setShowHelpBox(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // Nothing is written here; the bitmap is only passed on to accept.
                        emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.rlDrawContent));
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        dismissDialog();
                        // Kept for saveToFile, which runs when the save dialog is confirmed.
                        capturedBitmap = bitmap;
                        mySaveDialog.show();
                    }
                });
            }
        }, 500);
    }

    //保存到文件夹
    private void saveToFile() {
        //执行项
        int currentItem = wheelView.getCurrentItem();
        // currentItem indexes listFile directly, since the wheel adapter was built from that list.
        String fileName = listFile.get(currentItem);
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String filePath;
                // The match is by text, so a myWork folder whose name equals this label is saved
                // to /myUnClass as well.
                if (fileName.equals(getString(R.string.unclassified_text))) {
                    filePath = FileUtil.generateFilePath("/myUnClass", ".png");
                } else {
                    // Any other name saves into that folder under /myWork.
                    filePath = FileUtil.generateFilePath("/myWork/" + fileName, ".png");
                }

                // As in saveToRecord, the bitmap is written both to the chosen path and to the
                // album before returning home.
                ImageUtils.save(capturedBitmap, FileUtils.getFileByPath(filePath), Bitmap.CompressFormat.PNG, 100, false);
                ImageUtils.save2Album(capturedBitmap, Bitmap.CompressFormat.PNG);
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_file);
                startActivity(HomeActivity.class);
            }

        });
    }
}
