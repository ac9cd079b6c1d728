package com.huantansheng.easyphotos.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

/**
 * Stands in for EasyPhotos' album screen (JitPack only; views built in code): the media asked for, newest first; a
 * tap ticks a file, up to the count asked; "完成" returns them. As the camera it opens the device's camera and returns
 * the photo taken, or nothing when there is no camera or none was taken.
 */
public class EasyPhotosActivity extends Activity {
    public static final String COUNT = "count", WHERE = "where", CAMERA = "camera", AUTHORITY = "authority";
    public static ImageEngine imageEngine;
    private final ArrayList<Photo> picked = new ArrayList<>();
    private ArrayAdapter<Photo> adapter;
    private Button done;
    private int count;
    private File shot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(CAMERA, false)) {
            shot = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(this, getIntent().getStringExtra(AUTHORITY), shot);
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 1);
            } catch (ActivityNotFoundException noCamera) {
                finish();
            }
            return;
        }
        count = getIntent().getIntExtra(COUNT, 1);
        done = new Button(this);
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
            finish();
        });
        adapter = new ArrayAdapter<Photo>(this, 0) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                return bindRow(getItem(position), (LinearLayout) row);
            }
        };
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, row, position, id) -> toggle(adapter.getItem(position)));
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(done);
        screen.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);
        showCount();
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        if (ActivityCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && shot.length() > 0) {
            picked.add(new Photo(shot.getPath()));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A refusal leaves the list empty with no prompt here, while the library shows a screen
        // that leads to the app's settings.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) load();
    }

    private void load() {
        String[] columns = {MediaStore.Files.FileColumns.DATA};
        try (Cursor c = getContentResolver().query(MediaStore.Files.getContentUri("external"), columns,
                getIntent().getStringExtra(WHERE), null, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) if (c.getString(0) != null) adapter.add(new Photo(c.getString(0)));
        }
    }

    private View bindRow(Photo photo, LinearLayout row) {
        if (row == null) {
            row = new LinearLayout(this);
            int size = (int) (64 * getResources().getDisplayMetrics().density);
            row.addView(new ImageView(this), size, size);
            CheckBox box = new CheckBox(this);
            box.setClickable(false);
            box.setFocusable(false);
            row.addView(box);
        }
        if (imageEngine != null) imageEngine.loadPhoto(this, photo.path, (ImageView) row.getChildAt(0));
        CheckBox box = (CheckBox) row.getChildAt(1);
        box.setText(photo.path.substring(photo.path.lastIndexOf('/') + 1));
        box.setChecked(picked.contains(photo));
        return row;
    }

    private void toggle(Photo photo) {
        if (!picked.remove(photo)) {
            // At the limit a tap does nothing here, while the library shows a toast about the
            // maximum count.
            if (picked.size() >= count) return;
            picked.add(photo);
        }
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        done.setText("完成 (" + picked.size() + "/" + count + ")");
    }
}
