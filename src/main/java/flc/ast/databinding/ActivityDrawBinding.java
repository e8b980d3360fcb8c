/*
 * Holds 33 views of the drawing layout as public final fields, each assigned once in the
 * constructor after ViewDataBinding takes the component, root and local field count. The field
 * types come from the platform widgets, the stark.common.basic container classes, com.vilyever's
 * DrawingView and com.stark.imgedit's TextStickerView, so this class compiles only when those
 * libraries are on the classpath. Because each field carries its exact type, callers use each
 * view's own API without casting.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the drawing screen binding; the view arguments follow the order the Impl passes.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {
    /**
     * Named without the type prefix the other fields use, so callers read it as binding.container;
     * it is the first view parameter.
     */
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container container;
    /**
     * The only EditText and the second view parameter.
     */
    @NonNull
    public final android.widget.EditText etDrawText;
    /**
     * Starts a run of eleven ImageViews, ivDrawBack through ivDrawText, in the same order as the
     * constructor parameters.
     */
    @NonNull
    public final android.widget.ImageView ivDrawBack;
    @NonNull
    public final android.widget.ImageView ivDrawBg;
    @NonNull
    public final android.widget.ImageView ivDrawBrush;
    @NonNull
    public final android.widget.ImageView ivDrawClear;
    @NonNull
    public final android.widget.ImageView ivDrawColor;
    @NonNull
    public final android.widget.ImageView ivDrawEraser;
    /**
     * Part of the ImageView run; ivDrawImg is a separate field from ivDrawBg, and each gets its
     * own parameter.
     */
    @NonNull
    public final android.widget.ImageView ivDrawImg;
    @NonNull
    public final android.widget.ImageView ivDrawLast;
    @NonNull
    public final android.widget.ImageView ivDrawNext;
    @NonNull
    public final android.widget.ImageView ivDrawSave;
    @NonNull
    public final android.widget.ImageView ivDrawText;
    /**
     * Starts a run of six StkLinearLayouts, llDrawBg through llDrawTextColor.
     */
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout llDrawBg;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout llDrawBrush;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout llDrawColor;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout llDrawEraser;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout llDrawText;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout llDrawTextColor;
    /**
     * The only com.vilyever type; it sits between the linear layouts and the relative layouts in
     * parameter order.
     */
    @NonNull
    public final com.vilyever.drawingview.DrawingView drawingView;
    /**
     * rlDrawRoot and rlDrawContent are both StkRelativeLayouts, with rlDrawRoot passed first;
     * neither is the root argument handed to ViewDataBinding.
     */
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlDrawRoot;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlDrawContent;
    /**
     * Three StkRecycleViews follow: rvDrawBg, rvDrawColor and rvDrawTextColor.
     */
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvDrawBg;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvDrawColor;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvDrawTextColor;
    /**
     * Two SeekBars, sbDrawBrush and then sbDrawEraser.
     */
    @NonNull
    public final android.widget.SeekBar sbDrawBrush;
    @NonNull
    public final android.widget.SeekBar sbDrawEraser;
    /**
     * Five TextViews, tvDrawBg through tvDrawText.
     */
    @NonNull
    public final android.widget.TextView tvDrawBg;
    @NonNull
    public final android.widget.TextView tvDrawBrush;
    @NonNull
    public final android.widget.TextView tvDrawColor;
    @NonNull
    public final android.widget.TextView tvDrawEraser;
    @NonNull
    public final android.widget.TextView tvDrawText;
    /**
     * The last view parameter and the only com.stark.imgedit type.
     */
    @NonNull
    public final com.stark.imgedit.view.TextStickerView stvDrawText;
    /**
     * Parameters of one type come in runs (eleven ImageViews, six linear layouts, five TextViews),
     * so swapping two within a run compiles but binds the wrong views; callers must keep this
     * exact order.
     */
    public ActivityDrawBinding(Object bindingComponent, View root, int localFieldCount
        , stark.common.basic.view.container.StkEvent1Container container
        , android.widget.EditText etDrawText
        , android.widget.ImageView ivDrawBack
        , android.widget.ImageView ivDrawBg
        , android.widget.ImageView ivDrawBrush
        , android.widget.ImageView ivDrawClear
        , android.widget.ImageView ivDrawColor
        , android.widget.ImageView ivDrawEraser
        , android.widget.ImageView ivDrawImg
        , android.widget.ImageView ivDrawLast
        , android.widget.ImageView ivDrawNext
        , android.widget.ImageView ivDrawSave
        , android.widget.ImageView ivDrawText
        , stark.common.basic.view.container.StkLinearLayout llDrawBg
        , stark.common.basic.view.container.StkLinearLayout llDrawBrush
        , stark.common.basic.view.container.StkLinearLayout llDrawColor
        , stark.common.basic.view.container.StkLinearLayout llDrawEraser
        , stark.common.basic.view.container.StkLinearLayout llDrawText
        , stark.common.basic.view.container.StkLinearLayout llDrawTextColor
        , com.vilyever.drawingview.DrawingView drawingView
        , stark.common.basic.view.container.StkRelativeLayout rlDrawRoot
        , stark.common.basic.view.container.StkRelativeLayout rlDrawContent
        , stark.common.basic.view.container.StkRecycleView rvDrawBg
        , stark.common.basic.view.container.StkRecycleView rvDrawColor
        , stark.common.basic.view.container.StkRecycleView rvDrawTextColor
        , android.widget.SeekBar sbDrawBrush
        , android.widget.SeekBar sbDrawEraser
        , android.widget.TextView tvDrawBg
        , android.widget.TextView tvDrawBrush
        , android.widget.TextView tvDrawColor
        , android.widget.TextView tvDrawEraser
        , android.widget.TextView tvDrawText
        , com.stark.imgedit.view.TextStickerView stvDrawText
        ) {
        // Java requires the super call first; each assignment below only stores the matching
        // parameter.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.etDrawText = etDrawText;
        this.ivDrawBack = ivDrawBack;
        this.ivDrawBg = ivDrawBg;
        this.ivDrawBrush = ivDrawBrush;
        this.ivDrawClear = ivDrawClear;
        this.ivDrawColor = ivDrawColor;
        this.ivDrawEraser = ivDrawEraser;
        this.ivDrawImg = ivDrawImg;
        this.ivDrawLast = ivDrawLast;
        this.ivDrawNext = ivDrawNext;
        this.ivDrawSave = ivDrawSave;
        this.ivDrawText = ivDrawText;
        this.llDrawBg = llDrawBg;
        this.llDrawBrush = llDrawBrush;
        this.llDrawColor = llDrawColor;
        this.llDrawEraser = llDrawEraser;
        this.llDrawText = llDrawText;
        this.llDrawTextColor = llDrawTextColor;
        this.drawingView = drawingView;
        this.rlDrawRoot = rlDrawRoot;
        this.rlDrawContent = rlDrawContent;
        this.rvDrawBg = rvDrawBg;
        this.rvDrawColor = rvDrawColor;
        this.rvDrawTextColor = rvDrawTextColor;
        this.sbDrawBrush = sbDrawBrush;
        this.sbDrawEraser = sbDrawEraser;
        this.tvDrawBg = tvDrawBg;
        this.tvDrawBrush = tvDrawBrush;
        this.tvDrawColor = tvDrawColor;
        this.tvDrawEraser = tvDrawEraser;
        this.tvDrawText = tvDrawText;
        this.stvDrawText = stvDrawText;
    }
}
