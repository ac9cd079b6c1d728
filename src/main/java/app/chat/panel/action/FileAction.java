/*
 * Lets the user pick a file, copies it into the app's external cache under its display name, and
 * sends the copy to the current session. The IM client's auto-reconnect is turned off while the
 * picker is open. It is turned back on when a result with request code 2020 arrives.
 */
package app.chat.panel.action;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.tio.longnong.R;

import app.chat.panel.action.base.FragmentAction;

import com.blankj.utilcode.util.FileIOUtils;
import lib.im.ImClient;
import lib.utils.file.FilePicker;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 文件
 */

public class FileAction extends FragmentAction {

    public FileAction() {
        super(R.drawable.ic_file_session, R.string.file);
    }

    @Override
    public void execute() {
        // Auto-reconnect is turned off while picking; the result turns it back on.
        FilePicker.pick(fragmentHost);
        ImClient.getInstance().setAutoReconnect(false);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only request code 2020 is handled. A result with any other code leaves auto-reconnect
        // off.
        if (requestCode == 2020) {
            ImClient.getInstance().setAutoReconnect(true);
            if (data != null && data.getData() != null) {
                ImClient.getInstance().setAutoReconnect(true);

                ContentResolver contentResolver = getActivity().getContentResolver();
                // The first row of the cursor gives the file's display name.
                Cursor cursor = contentResolver.query(data.getData(), null, null
                        , null, null);
                cursor.moveToFirst();
                // 从Uri中取出文件名
                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                //记得关闭cursor
                cursor.close();

                // getName keeps only the last path segment, so a display name like a/b.txt becomes
                // b.txt. Empty names, . and .. end the handler without sending.
                String name = new File(displayName).getName();
                if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
                    return;
                }
                // A cached file with the same name is overwritten by the copy.
                File file = new File(getActivity().getExternalCacheDir(), name);
                try {
                    // If the input stream cannot be opened, the method returns without sending
                    // anything.
                    FileIOUtils.writeFileFromIS(file, contentResolver.openInputStream(data.getData()));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
                // The absolute path of the cached copy is sent to the fragment host's session.
                getPermissionHelper().sendFile(fragmentHost.getSessionId(), file.getAbsolutePath());
            }
        }
    }
}
