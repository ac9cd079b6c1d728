package shared.core.data.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

import shared.core.data.entity.DownloadRecord;

/** The downloaded media files, kept by media id in the app's local database (table download_record). */
public class DownloadRecordDao {
    private static Context app;
    private static SQLiteOpenHelper helper;

    /** The database of the running app (opened anew when the app was started anew, as tests do). */
    private static synchronized SQLiteDatabase db() {
        if (app != Utils.getApp()) {
            app = Utils.getApp();
            helper = new SQLiteOpenHelper(app, "app.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE download_record (id INTEGER PRIMARY KEY, url TEXT, path TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** The record of the media with this id, or null when it was never downloaded. */
    public static DownloadRecord query(int id) {
        try (Cursor c = db().rawQuery("SELECT url, path FROM download_record WHERE id = ?", new String[]{String.valueOf(id)})) {
            if (!c.moveToFirst()) return null;
            DownloadRecord record = new DownloadRecord();
            record.setId(id);
            record.setUrl(c.getString(0));
            record.setPath(c.getString(1));
            return record;
        }
    }

    /** Keeps the record, replacing an earlier one of the same media. */
    public static void insert(DownloadRecord record) {
        ContentValues values = new ContentValues();
        values.put("id", Integer.valueOf(record.getKey()));
        values.put("url", record.getUrl());
        values.put("path", record.getPath());
        db().insertWithOnConflict("download_record", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
