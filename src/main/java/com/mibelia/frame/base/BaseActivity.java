package com.mibelia.frame.base;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 页面基类：绑定布局，创建ViewModel并交给布局，让ViewModel跟随页面生命周期
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = ViewModelProviders.of(this).get(PageViewModels.<VM>viewModelClass(getClass()));
        binding.setVariable(initVariableId(), viewModel);
        viewModel.injectLifecycleProvider(this);
        getLifecycle().addObserver(viewModel);
        if (!TextUtils.isEmpty(getPageName())) {
            setTitle(getPageName());
        }
        PageViewModels.observe(viewModel, this, this);
        initViewObservable();
    }

    /**
     * @return 页面布局id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * @return 布局中ViewModel的变量id
     */
    public abstract int initVariableId();

    /**
     * @return 页面名称，显示为标题
     */
    public String getPageName() {
        return null;
    }

    /**
     * 监听ViewModel的事件
     */
    public void initViewObservable() {
    }
}
