/*
 * Maps Media objects to and from the media table and tracks which rows still need syncing through
 * the syc column. Single inserts get syc '0', while bulk inserts take the value from each Media.
 * getMediaListToSyc selects the rows not yet at '1', and sycMedia marks a row by its id_media once
 * it has been handled. Most methods open a connection from the shared Database helper and close it
 * before returning.
 */
package com.callebex.terredct.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.callebex.terredct.model.Media;
import com.callebex.terredct.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MediaData {

    /**
     * This is the same table name that Database.onUpgrade drops.
     */
    public static final String TABLE_MEDIA = "media";
    public static final String TAG = MediaData.class.getSimpleName();

    /**
     * Local primary key assigned by SQLite; COLUMN_MEDIA_ID and COLUMN_MEDIA_TABLE are the pair
     * that getMediaList filters on.
     */
    public static final String COLUMN_ID = "id_media";
    public static final String COLUMN_MEDIA_ID = "id_";
    public static final String COLUMN_MEDIA_TABLE = "table_";
    public static final String COLUMN_MEDIA_CONTENANT = "contenant";
    public static final String COLUMN_MEDIA_TYPE = "type";
    public static final String COLUMN_MEDIA_PATH = "path";
    public static final String COLUMN_MEDIA_LOCAL = "local";
    public static final String COLUMN_SYC = "syc";

    /**
     * Matches the media table text that Database.onCreate creates.
     */
    public static final String CREATE_MEDIA = "CREATE TABLE " + TABLE_MEDIA + " ( " + COLUMN_ID + " INTEGER PRIMARY KEY" +
            " , " + COLUMN_MEDIA_CONTENANT + " TEXT DEFAULT ''" +
            " , " + COLUMN_MEDIA_TABLE + " TEXT DEFAULT ''" +
            " , " + COLUMN_MEDIA_ID + " TEXT DEFAULT ''" +
            " , " + COLUMN_MEDIA_PATH + " TEXT DEFAULT ''" +
            " , " + COLUMN_MEDIA_LOCAL + " TEXT DEFAULT ''" +
            " , " + COLUMN_MEDIA_TYPE + " TEXT DEFAULT ''" +
            " ," + COLUMN_SYC + " TEXT DEFAULT '0'" +
            "  )";
    private Database database;

    public MediaData(Database database) {
        this.database = database;
    }

    /**
     * param is appended right after the table name and must start with a space.
     */
    public ArrayList<Media> getMedia(String param) {
        SQLiteDatabase db = this.database.getReadableDatabase();
        // Every column is read by name, so column order does not matter; an empty result gives an
        // empty list.
        Cursor cursor = db.rawQuery("select * from " + TABLE_MEDIA + param, null);

        ArrayList<Media> medias = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Media media = new Media();

                media.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
                media.setTId(cursor.getString(cursor.getColumnIndex(COLUMN_MEDIA_ID)));
                media.setT(cursor.getString(cursor.getColumnIndex(COLUMN_MEDIA_TABLE)));
                media.setContenant(cursor.getString(cursor.getColumnIndex(COLUMN_MEDIA_CONTENANT)));
                media.setType(cursor.getString(cursor.getColumnIndex(COLUMN_MEDIA_TYPE)));
                media.setPath(cursor.getString(cursor.getColumnIndex(COLUMN_MEDIA_PATH)));
                media.setLocal(cursor.getString(cursor.getColumnIndex(COLUMN_MEDIA_LOCAL)));
                media.setSyc(cursor.getString(cursor.getColumnIndex(COLUMN_SYC)));


                medias.add(media);
            } while (cursor.moveToNext());
            System.gc();
        }
        cursor.close();
        db.close();
        return medias;
    }

    public ArrayList<Media> getMediaList(Long pid ,String table) {
        SQLiteDatabase db = this.database.getReadableDatabase();
        // Both values are bound as arguments rather than pasted into the SQL. pid is turned into
        // its decimal text to match the TEXT column, so 42 matches an id_ of '42'.
        Cursor cursor = db.rawQuery("select * from " + TABLE_MEDIA + " where " + COLUMN_MEDIA_ID + " = ?" + " and " + COLUMN_MEDIA_TABLE + " = ?" + " ",
                new String[]{String.valueOf(pid), String.valueOf(table)});

        ArrayList<Media> medias = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Media media = new Media();

                media.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
                media.setTId(cursor.getString(cursor.getColumnIndex(COLUMN_MEDIA_ID)));
                media.setT(cursor.getString(cursor.getColumnIndex(COLUMN_MEDIA_TABLE)));
                media.setContenant(cursor.getString(cursor.getColumnIndex(COLUMN_MEDIA_CONTENANT)));
                media.setType(cursor.getString(cursor.getColumnIndex(COLUMN_MEDIA_TYPE)));
                media.setPath(cursor.getString(cursor.getColumnIndex(COLUMN_MEDIA_PATH)));
                media.setLocal(cursor.getString(cursor.getColumnIndex(COLUMN_MEDIA_LOCAL)));
                media.setSyc(cursor.getString(cursor.getColumnIndex(COLUMN_SYC)));


                medias.add(media);
            } while (cursor.moveToNext());
            System.gc();
        }
        cursor.close();
        db.close();
        return medias;
    }


    /**
     * Any exception stops the loop; rows inserted before it are then rolled back, because the
     * transaction is never marked successful.
     */
    public void addMedias(List<Media> medias) {


        SQLiteDatabase db = database.getWritableDatabase();
        // Reused for every item, and all seven keys are put each time, so nothing carries over.
        // COLUMN_ID is left out, so SQLite gives each row a new id_media. A null syc on a Media is
        // stored as NULL, not as the '0' default.
        ContentValues mediaValues = new ContentValues();
        db.beginTransaction();
        try {

            for (Media media : medias) {
                mediaValues.put(COLUMN_MEDIA_ID, media.getTId());
                mediaValues.put(COLUMN_MEDIA_TABLE, media.getT());
                mediaValues.put(COLUMN_MEDIA_CONTENANT, media.getContenant());
                mediaValues.put(COLUMN_MEDIA_TYPE, media.getType());
                mediaValues.put(COLUMN_MEDIA_PATH, media.getPath());
                mediaValues.put(COLUMN_MEDIA_LOCAL, media.getLocal());
                mediaValues.put(COLUMN_SYC, media.getSyc());

                db.insert(TABLE_MEDIA, null, mediaValues);

            }
            db.setTransactionSuccessful();
        } catch (Exception ignored) {
        }
        db.endTransaction();
        db.close();
        System.gc();
    }

    public void addMedia(Media media) {


        SQLiteDatabase db = database.getWritableDatabase();
        ContentValues mediaValues = new ContentValues();
        db.beginTransaction();
        try {

                mediaValues.put(COLUMN_MEDIA_ID, media.getTId());
                mediaValues.put(COLUMN_MEDIA_TABLE, media.getT());
                mediaValues.put(COLUMN_MEDIA_CONTENANT, media.getContenant());
                mediaValues.put(COLUMN_MEDIA_TYPE, media.getType());
                // When StringUtils.isEmpty reports the path as empty, "" is stored in place of the
                // Media's value.
                mediaValues.put(COLUMN_MEDIA_PATH, StringUtils.isEmpty(media.getPath())?"":media.getPath());
                mediaValues.put(COLUMN_MEDIA_LOCAL, media.getLocal());
                // Always '0', so getMediaListToSyc picks up every single insert whatever the
                // Media's own syc value.
                mediaValues.put(COLUMN_SYC, "0");

                db.insert(TABLE_MEDIA, null, mediaValues);


            db.setTransactionSuccessful();
        } catch (Exception ignored) {
        }
        db.endTransaction();
        db.close();
        System.gc();
    }

    public void sycMedia(Media media) {
        SQLiteDatabase db = database.getWritableDatabase();
        ContentValues mediaValues = new ContentValues();
        Log.d(TAG, "sycMedia: "+ new Gson().toJson(media));
        db.beginTransaction();
        try {

            mediaValues.put(COLUMN_SYC, "1");

            // Only syc changes, and the row is matched by its local id_media; if no row has that
            // id, nothing is updated.
            db.update(TABLE_MEDIA, mediaValues, COLUMN_ID + " =?", new String[]{media.getId() +""});


            db.setTransactionSuccessful();
        } catch (Exception ignored) {
        }
        db.endTransaction();
        db.close();
        System.gc();
    }

    public ArrayList<Media> getMediaListToSyc() {
        // Uses the space-prefixed fragment that getMedia expects. In SQL a NULL syc does not
        // satisfy != '1', so such rows are not returned.
        return getMedia(" Where syc !='1'");
    }

    public void deletePhotos() {
        SQLiteDatabase db = this.database.getReadableDatabase();
        // A null where clause removes every media row.
        db.delete(TABLE_MEDIA,null,null);
    }

}
