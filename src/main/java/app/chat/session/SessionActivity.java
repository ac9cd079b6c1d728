/*
 * Hosts a chat session screen whose subclasses supply the fragment, back target, share actions and
 * conversation type. onCreate creates and initialises a ChatImagePresenter, registers with
 * EventBus, inflates the layout and finds the title bar. Photos picked under request code 4 are
 * uploaded one by one through the presenter, and each upload callback hands the full image URL
 * back to presenter.addExpression. Other activity results and all permission results go to
 * ActionDispatcher with getShareItems(). onDestroy detaches the presenter and unregisters from
 * EventBus, pairing the registration made in onCreate.
 */
package app.chat.session;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.welnolia.show.widget.titlebar.SessionTitleBar;
import com.tio.longnong.R;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import app.chat.panel.action.base.BaseAction;
import app.chat.panel.dispatch.ActionDispatcher;
import im.group.presenter.ChatImagePresenter;
import im.group.presenter.ImageUploadView;
import im.session.model.ConversationType;
import app.lib.common.log.LogUtil;
import lib.androidutils.core.page.BaseActivity;
import lib.file.FileTypeUtils;
import shared.core.http.util.UrlUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SessionActivity extends BaseActivity implements ImageUploadView {

    /**
     * Set only through setFragment; stays null until then, which onBackPressed allows for.
     */
    public SessionFragment fragment;
    public ChatImagePresenter presenter;
    public SessionTitleBar titleBar;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is assigned in onCreate, so the null check covers a destroy that follows a
        // failed or skipped onCreate.
        if (presenter != null) {
            presenter.detachView();
        }
        // Pairs the register call in onCreate; without it EventBus would keep a reference to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 同时设置 fragment 和 fragment 容器 layout
     */
    public <T extends SessionFragment> void setFragment(T fragment) {
        this.fragment = fragment;
        // The container id is set before addFragment, so the fragment is already configured when
        // it is handed over.
        this.fragment.setContainerId(R.id.fragment_container);
        super.addFragment(fragment);
    }

    public SessionTitleBar getTitleBar() {
        return titleBar;
    }

    /** Shows the title bar's "more" icon, which opens what the listener opens. */
    public void showMore(View.OnClickListener listener) {
        // titleBar is found in onCreate, so this must not be called before onCreate has run.
        ImageView more = titleBar.getIvRight();
        more.setImageResource(R.drawable.ic_titlebar_unfold_b);
        more.setContentDescription("更多");
        more.setVisibility(View.VISIBLE);
        more.setOnClickListener(listener);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first; when its panel collapses it returns true and the
        // activity stays as it is.
        if (fragment != null && fragment.handleBackPressed()) {
            return;
        }

        super.onBackPressed();

        // After the default back handling, a subclass that names a target activity has it started
        // with CLEAR_TOP and SINGLE_TOP, so an existing instance in the task comes to the front
        // with everything above it cleared instead of a new copy being made.
        Class<? extends Activity> backTo = getTargetActivity();
        if (backTo != null) {
            Intent intent = new Intent();
            intent.setClass(this, backTo);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this activity as its ImageUploadView, so upload results come back
        // through onImageUploaded.
        presenter = new ChatImagePresenter(this);
        presenter.init();
        EventBus.getDefault().register(this);
        setContentView(R.layout.team_message_activity);
        // The lookup must follow setContentView; before the layout is set there is no title bar
        // view to find.
        this.titleBar = findViewById(R.id.titleBar);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public abstract Class<? extends Activity> getTargetActivity();

    public abstract ArrayList<BaseAction> getShareItems();

    public abstract ConversationType getSessionConfig();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onfinishActivity(String message) {
        // Only the exact string "finishSession" closes the session; any other string posted on the
        // bus is ignored.
        if (message.equals("finishSession"))
            finish();
    }

    @Override
    public void onImageUploaded(UploadImageFileResp uploadImageFileResp) {
        // The server returns a URL that UrlUtils turns into a full URL before it is passed to the
        // presenter.
        String imagePath = UrlUtils.getFullUrl(uploadImageFileResp.getUrl());
        presenter.addExpression(imagePath);
    }

    public final void sendImageMessage(String path) {
        // Only starts the upload; the result arrives later through onImageUploaded.
        presenter.uploadImage(path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A null intent means nothing came back, so the method returns. Each picked path that
            // is an image or GIF is uploaded and other files are skipped. For example, three picks
            // with one video give two uploads.
            case 4:
                if (data == null) return;
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                LogUtil.print(String.valueOf(photos));
                if (photos != null && photos.size() != 0) {
                    for (Photo photo : photos) {
                        if (FileTypeUtils.isImage(photo.path)
                                || FileTypeUtils.isGif(photo.path)) {
                            sendImageMessage(photo.path);
                        }
                    }
                }
                break;
            default:
                // Every other request code goes to the share actions, which decide whether the
                // result is theirs.
                ActionDispatcher.dispatchActivityResult(requestCode, resultCode, data, getShareItems());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are always forwarded to the same share action list.
        ActionDispatcher.dispatchPermissionResult(requestCode, permissions, grantResults, getShareItems());
    }

}
