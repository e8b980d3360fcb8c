/*
 * Holds the eight ImageViews of the create-canvas layout as public final fields. The constructor
 * sets each one once, after ViewDataBinding takes the component, root and local field count; a
 * concrete subclass supplies the views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the create-canvas screen binding: the album, back and six ratio images.
 */
public abstract class ActivityCreateCanvasBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCreateCanvasAlbum;
    @NonNull
    public final android.widget.ImageView ivCreateCanvasBack;
    @NonNull
    public final android.widget.ImageView ivCreateCanvasKind1;
    @NonNull
    public final android.widget.ImageView ivCreateCanvasKind2;
    @NonNull
    public final android.widget.ImageView ivCreateCanvasKind3;
    @NonNull
    public final android.widget.ImageView ivCreateCanvasKind4;
    @NonNull
    public final android.widget.ImageView ivCreateCanvasKind5;
    @NonNull
    public final android.widget.ImageView ivCreateCanvasKind6;
    /**
     * All eight view parameters are ImageViews, so a reordered call still compiles but binds the
     * wrong view; the order is album, back, then Kind1 to Kind6.
     */
    public ActivityCreateCanvasBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivCreateCanvasAlbum
        , android.widget.ImageView ivCreateCanvasBack
        , android.widget.ImageView ivCreateCanvasKind1
        , android.widget.ImageView ivCreateCanvasKind2
        , android.widget.ImageView ivCreateCanvasKind3
        , android.widget.ImageView ivCreateCanvasKind4
        , android.widget.ImageView ivCreateCanvasKind5
        , android.widget.ImageView ivCreateCanvasKind6
        ) {
        // Java requires the super call first; the fields are assigned after it.
        super(bindingComponent, root, localFieldCount);
        this.ivCreateCanvasAlbum = ivCreateCanvasAlbum;
        this.ivCreateCanvasBack = ivCreateCanvasBack;
        this.ivCreateCanvasKind1 = ivCreateCanvasKind1;
        this.ivCreateCanvasKind2 = ivCreateCanvasKind2;
        this.ivCreateCanvasKind3 = ivCreateCanvasKind3;
        this.ivCreateCanvasKind4 = ivCreateCanvasKind4;
        this.ivCreateCanvasKind5 = ivCreateCanvasKind5;
        this.ivCreateCanvasKind6 = ivCreateCanvasKind6;
    }
}
