package lib.permission;

/** Receives the result of a permission request. */
public interface PermissionRequester {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
