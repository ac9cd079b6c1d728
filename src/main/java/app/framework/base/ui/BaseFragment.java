package app.framework.base.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Fragment base: the container the host activity adds it to, and view lookup.
 */
public class BaseFragment extends Fragment {
    private int containerId;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    public View findViewById(int id) {
        return getView().findViewById(id);
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public View findView(int id) {
        return findViewById(id);
    }
}
