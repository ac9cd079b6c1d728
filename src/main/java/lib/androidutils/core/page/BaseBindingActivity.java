package lib.androidutils.core.page;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity base that shows the subclass's layout through its data binding.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends BaseActivity {
    protected B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initViews();
    }

    /** Sets up the views once the layout is shown. */
    public void initViews() {
    }

    /** The screen's layout; subclasses give it under either name. */
    public int getLayoutId() {
        return getContentViewId();
    }

    public int getContentViewId() {
        return 0;
    }
}
