/*
 * Lets a user set a group welcome message with a photo. Tapping the photo shows the presenter's
 * photo dialog. onActivityResult stores the picker's request code, result code and data, then
 * previews the first chosen photo with Glide. Tapping the title bar's right text submits those
 * stored values, the group id and the typed text through the same dialog, and onSuccess closes the
 * screen. The stored fields link these steps, so submitting before any pick passes 0, 0 and null.
 */
package com.welnolia.show.feature.group.robot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tio.longnong.R;

import java.util.ArrayList;

import lib.androidutils.core.page.BaseBindingActivity;
import lib.androidutils.core.tools.SingleClickChecker;
import app.binding.WelcomeBaseBinding;
import lib.app.main.feature.group.robot.mvp.WelcomesPresenter;
import lib.app.main.feature.group.robot.mvp.WelcomesView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

public class WelcomesActivity extends BaseBindingActivity<WelcomeBaseBinding> implements WelcomesView {

    // region static

    public static void start(Context context, String groupId, boolean robotOn) {
        Intent starter = new Intent(context, WelcomesActivity.class);
        starter.putExtra("groupId", groupId);
        starter.putExtra("robitState", robotOn);
        context.startActivity(starter);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    public String getGroupId() {
        return getIntent().getStringExtra("groupId");
    }

    // endregion

  // region vars
  public WelcomesPresenter presenter;
  /**
   * These stay 0 and null until a result with data arrives, and each later result with data
   * overwrites them.
   */
  public int requestCode, resultCode;
  public Intent resultData;
  // endregion

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    presenter = new WelcomesPresenter(this);

    ImmersionBar.with(this)
        .init();

    binding.ivPhoto.setOnClickListener(this::showPickerDialog);
    binding.titleBar.getTvRight().setOnClickListener(this::submitWelcome);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override
  public void onStart() {
    super.onStart();

  }

  @Override
  public int getContentViewId() {
    return R.layout.tio_group_robot_welcomes_activity;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 取消选择时没有返回数据
    if (data == null) {
      // Returning here keeps the previously stored result, so an earlier pick is still what gets
      // submitted.
      return;
    }
    // The values are stored before the photo list is checked, so a result with an empty list still
    // replaces the earlier stored data even though the preview is not changed.
    this.requestCode = requestCode;
    this.resultCode = resultCode;
    this.resultData = data;
    ArrayList<Photo> select = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
    if (select == null || select.isEmpty()) {
      return;
    }
    // Only the first photo is previewed, even if several were returned.
    Photo photo = select.get(0);

    Glide.with(this)
        .load(photo.path)
        .into(binding.ivPhoto);

  }

  private void showPickerDialog(View view) {
    presenter.getPhotoDialog().show();
  }

  @Override
  public void onSuccess() {
    finish();
  }

  private void submitWelcome(View view) {
    // Submission runs only when SingleClickChecker accepts this click on the view.
    if (SingleClickChecker.isValidClick(view)) {
      presenter.getPhotoDialog().submit(requestCode, resultCode, resultData, getGroupId(),
          binding.etWelcome.getText().toString());
    }
  }
}
