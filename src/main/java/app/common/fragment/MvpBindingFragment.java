/*
 * Fragment base that inflates its layout through data binding, then creates the presenter and
 * calls its onBindView before returning the root view. Subclasses supply the layout id and the
 * presenter, and the presenter is detached when the view is destroyed.
 */
package app.common.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.framework.base.ui.BaseFragment;
import common.kit.android.mvp.Presenter;

/**
 * Fragment that inflates its layout through data binding and owns a presenter for its view's
 * lifetime.
 */
public abstract class MvpBindingFragment<P extends Presenter<?, ?>, B extends ViewDataBinding> extends BaseFragment {
    protected B binding;
    protected P presenter;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The presenter is created after binding is set, so createPresenter and onBindView can
        // already use the binding.
        presenter = createPresenter();
        presenter.onBindView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches on every view destruction; if the view is created again, a new presenter is
        // made.
        presenter.detachView();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public void finish() {
        getActivity().finish();
    }
}
