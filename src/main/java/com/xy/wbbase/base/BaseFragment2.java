/*
 * Gives a fragment a view binding of type VB. onCreateView inflates layoutId() without attaching
 * it to the container. It then passes the root to BaseActivity2.bind, which calls bind(View) of
 * the subclass's type argument by reflection. onViewCreated runs initView() before initData(), so
 * both can use viewBinding. statusBarH and showToast need an attached fragment, because
 * requireContext() throws otherwise.
 */
package com.xy.wbbase.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.wbbase.util.ToastUtilKt;

/**
 * Inflates layoutId(), binds it to VB through VB's static bind(View), and runs initView() and
 * initData() once the view exists.
 */
public abstract class BaseFragment2<VB extends ViewBinding> extends Fragment {

    protected VB viewBinding;

    protected abstract int layoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(layoutId(), container, false);
        // bind casts the direct generic superclass to ParameterizedType, so a subclass must extend
        // BaseFragment2 with a binding type argument or the cast fails.
        viewBinding = BaseActivity2.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public VB getViewBinding() {
        return viewBinding;
    }

    /**
     * The status bar's height in px.
     */
    public int statusBarH() {
        return QMUIStatusBarHelper.getStatusbarHeight(requireContext());
    }

    public void showToast(String text) {
        ToastUtilKt.showToast(requireContext(), text);
    }
}
