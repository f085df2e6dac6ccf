/*
 * Base fragment for the data-binding screens: subclasses give the layout, the binding variable id
 * and the view model. The base wires them up in onCreateView before initData runs from
 * onViewCreated, so initData can use binding.
 */
package dev.best.boosttoolsfaster.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * Inflates getLayoutId() through its binding, hands the view model from onBinding() to the binding as
 * variable getVariable(), and runs initData() once the view exists.
 */
public abstract class BaseMVVMAndroidVMFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {

    /**
     * Null until onCreateView assigns it.
     */
    protected B binding;

    protected abstract VM onBinding();

    protected abstract void initData();

    protected abstract int getVariable();

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // If getVariable() is not an id this binding knows, setVariable returns false and the view
        // model is dropped without an error; onBinding() runs once per view creation.
        binding.setVariable(getVariable(), onBinding());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
