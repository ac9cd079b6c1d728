/*
 * Base for actions driven by the SessionFragment. ActionDispatcher sets fragmentHost, forwards
 * activity and permission results, and calls release when done. getActivity resolves through the
 * fragment. getPermissionHelper builds a PermissionHelper on first use, with this action as its
 * view. release detaches and drops that helper, so a later call creates a fresh one.
 */
package app.chat.panel.action.base;

import android.app.Activity;
import android.content.Intent;

import com.nortanex.httpclient.model.response.UploadImageFileResp;

import app.chat.session.SessionFragment;
import im.group.presenter.ImageUploadView;
import app.media.PermissionHelper;
import lib.permission.PermissionRequester;

/**
 * 会话Action：需要用到Fragment变量
 */
public abstract class FragmentAction extends BaseAction implements ImageUploadView {
    transient public SessionFragment fragmentHost;  // 对 Action 执行者的引用
    transient public PermissionHelper permissionHelper;
    /**
     * Set from outside; permission results are forwarded to it only when it is non-null.
     */
    public PermissionRequester listener;

    public FragmentAction(int iconRes, int titleRes) {
        super(iconRes, titleRes);
    }

    @Override
    public Activity getActivity() {
        // fragmentHost is null until bound and again after release, so callers must handle a null
        // activity.
        if (fragmentHost != null) {
            return fragmentHost.getActivity();
        }
        return null;
    }

    /**
     * 用于处理onActivityResult操作
     * <p>
     * 1. 在onActivityResult中，如果类型是FragmentAction，则调用此方法
     *
     * @param requestCode 请求Code
     * @param resultCode  返回Code
     * @param data        返回数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 对请求权限返回值的处理
     *
     * @param requestCode  请求Code
     * @param permissions  所有权限
     * @param grantResults 请求返回的权限结果
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (listener != null) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onImageUploaded(UploadImageFileResp file) {

    }

    public PermissionHelper getPermissionHelper() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(this);
        }
        return permissionHelper;
    }

    /**
     * Clearing the fragment makes later result callbacks in subclasses return early on their
     * fragmentHost null check.
     */
    public void release() {
        fragmentHost = null;
        if (permissionHelper != null) {
            permissionHelper.detachView();
            permissionHelper = null;
        }
    }
}
