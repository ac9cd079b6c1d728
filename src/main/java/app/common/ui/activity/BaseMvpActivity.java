package app.common.ui.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import common.kit.android.mvp.Presenter;
import lib.androidutils.core.page.BaseBindingActivity;

/**
 * Binding activity with a presenter, created after the layout and detached on destroy. initData runs once both
 * exist.
 */
public abstract class BaseMvpActivity<P extends Presenter<?, ?>, B extends ViewDataBinding> extends BaseBindingActivity<B> {
    protected P presenter;

    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        initData();
    }

    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }
}
