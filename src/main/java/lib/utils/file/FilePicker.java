package lib.utils.file;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Opens the system's document picker from the fragment; the picked document comes back to it with request 2020.
 */
public class FilePicker {
    public static void pick(Fragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), 2020);
    }
}
