package com.xy.wbbase.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.wbbase.util.ToastUtilKt;

import java.lang.reflect.ParameterizedType;

/**
 * Shows layoutId(), binds it to VB through VB's static bind(View), then runs initView() and
 * initData().
 */
public abstract class BaseActivity2<VB extends ViewBinding> extends AppCompatActivity
        implements View.OnClickListener {

    protected VB viewBinding;

    /**
     * The loading dialog of showLoading(); null until it is first shown.
     */
    protected Dialog myLoading;

    protected abstract int layoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        // The first child of the content frame is the root inflated from layoutId(); bind needs
        // that view, not the frame.
        ViewGroup content = findViewById(android.R.id.content);
        viewBinding = bind(this, content.getChildAt(0));
        // initView() runs before initData(), and both run after viewBinding is set, so both may
        // use it.
        initView();
        initData();
    }

    /**
     * Binds root through the static bind(View) of the owner's type argument.
     */
    @SuppressWarnings("unchecked")
    static <VB> VB bind(Object owner, View root) {
        try {
            // The owner's class must extend the base directly with a concrete VB; a deeper
            // subclass or a type variable makes a cast here throw ClassCastException.
            Class<?> type = (Class<?>) ((ParameterizedType) owner.getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0];
            // The target is null because bind(View) is static.
            return (VB) type.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            // Reflection failures surface unchecked, naming the owner's class.
            throw new IllegalStateException("Cannot bind " + owner.getClass().getName(), e);
        }
    }

    public VB getViewBinding() {
        return viewBinding;
    }

    /**
     * The status bar's height in px.
     */
    public int statusBarH() {
        return QMUIStatusBarHelper.getStatusbarHeight(this);
    }

    public void showToast(String text) {
        ToastUtilKt.showToast(this, text);
    }

    public void showLoading() {
        // Built on the first call and reused afterwards.
        if (myLoading == null) {
            myLoading = new Dialog(this);
            myLoading.setContentView(new ProgressBar(this));
            // Back does not dismiss it.
            myLoading.setCancelable(false);
        }
        myLoading.show();
    }

    /**
     * Opens cls and closes this screen, so Back does not return to it.
     */
    public void s2o(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
        finish();
    }
}
