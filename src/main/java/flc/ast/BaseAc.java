/*
 * Fixes one start-up order for every screen: onCreate(Bundle) stores the context, binds the layout
 * id that the abstract onCreate() returns, then calls initView() and initData(), in that order, so
 * views are wired before data fills them. The activity acts as its own click and BRVAH item
 * listener, and each entry point forwards to an empty hook that subclasses override. It also owns
 * one lazily made progress dialog and a class-based startActivity shortcut.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's screens: the layout that onCreate() gives is bound through DataBindingUtil,
 * then initView() and initData() run. Clicks go to onClickCallback, and BRVAH item and item-child
 * clicks to onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected Context mContext;
    /**
     * Null until DataBindingUtil.setContentView returns, so subclasses can use it from initView
     * onwards.
     */
    protected DB mDataBinding;
    /**
     * Created on the first showDialog and reused afterwards.
     */
    private ProgressDialog mDialog;

    /** The layout resource of this screen. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Gets whatever binding the mapper returns for the id; a layout the mapper does not know
        // gives null.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Item clicks and child clicks reach the same hook, so an override can tell them apart
        // only by view.
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /** Shows a progress dialog with the text. */
    public void showDialog(String text) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            // Not cancelable, so the back key does not close it; only dismissDialog does.
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(text);
        mDialog.show();
    }

    public void dismissDialog() {
        // Does nothing when showDialog has never run.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }
}
