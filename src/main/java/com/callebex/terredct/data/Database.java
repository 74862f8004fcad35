/*
 * SQLiteOpenHelper for the local terredacote.db file, opened through a process-wide instance built
 * on the application context. onCreate makes nine tables: media, the Dz_Com and Dz_Wil location
 * tables, and six tables that each keep one JSON text column, five of which also have a syc flag
 * defaulting to '0'. Any version change drops every table and rebuilds them empty. LocationData
 * and MediaData receive this helper and open their connections through it.
 */
package com.callebex.terredct.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Database extends SQLiteOpenHelper {

    private static String TAG = "DATA";
    /**
     * Raising this number makes the next open call onUpgrade, which discards all stored rows.
     */
    public static final int DATABASE_VERSION = 25;
    private static final String DATABASE_NAME = "terredacote.db";
    private static Database mInstance;

    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Locking on the class means only one instance is created even when threads race, and the
     * application context is kept so no activity is held.
     */
    public static Database getInstance(Context context) {

        synchronized (Database.class) {
            if (mInstance == null) {
                mInstance = new Database(context.getApplicationContext());
            }
            return mInstance;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

       // These column lists match MediaData.CREATE_MEDIA and LocationData's CREATE_CITY and
       // CREATE_STATE, whose readers pick columns by name or by position.
       String CREATE_MEDIA = "CREATE TABLE media ( id_media INTEGER PRIMARY KEY , contenant TEXT DEFAULT '' , table_ TEXT DEFAULT '' , id_ TEXT DEFAULT '' , path TEXT DEFAULT '' , local TEXT DEFAULT '' , type TEXT DEFAULT '' ,syc TEXT DEFAULT '0'  )";
        db.execSQL(CREATE_MEDIA);
        String CREATE_CITY = "CREATE TABLE Dz_Com ( id INTEGER PRIMARY KEY , Commune TEXT DEFAULT '' , CodePostale TEXT DEFAULT '' , NumWilaya TEXT DEFAULT '' , Lat TEXT DEFAULT '' , Lon TEXT DEFAULT ''  )";
        db.execSQL(CREATE_CITY);
        String CREATE_STATE = "CREATE TABLE Dz_Wil ( id INTEGER PRIMARY KEY , nom TEXT DEFAULT '' , code TEXT DEFAULT ''  )";
        db.execSQL(CREATE_STATE);
        String CREATE_NOTIF = "CREATE TABLE notif ( id INTEGER PRIMARY KEY , json_notif TEXT DEFAULT '')";
        db.execSQL(CREATE_NOTIF);
        String CREATE_PRODUCT = "CREATE TABLE product ( id INTEGER PRIMARY KEY , json_product TEXT DEFAULT '',  cat_product TEXT DEFAULT '' ,featured_product INTEGER DEFAULT 0 , syc TEXT DEFAULT '0'  )";
        db.execSQL(CREATE_PRODUCT);
        String CREATE_PRODUCT_ORDER = "CREATE TABLE product_order ( id INTEGER PRIMARY KEY , json_order TEXT DEFAULT '' , syc TEXT DEFAULT '0'  )";
        db.execSQL(CREATE_PRODUCT_ORDER);
        String CREATE_TICKET_ORDER = "CREATE TABLE ticket_order ( id INTEGER PRIMARY KEY , json_order TEXT DEFAULT '' , syc TEXT DEFAULT '0'  )";
        db.execSQL(CREATE_TICKET_ORDER);
        String CREATE_VISA = "CREATE TABLE visa ( id INTEGER PRIMARY KEY , json_visa TEXT DEFAULT '' , syc TEXT DEFAULT '0'  )";
        db.execSQL(CREATE_VISA);
        String CREATE_MESSAGE = "CREATE TABLE message ( id INTEGER PRIMARY KEY , json_message TEXT DEFAULT '' , syc TEXT DEFAULT '0'  )";
        db.execSQL(CREATE_MESSAGE);
        Log.d(TAG, "onCreate: Database");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (oldVersion < newVersion) {

            // Drops each table that onCreate creates, so the rebuild below starts from an empty
            // schema instead of failing on tables that already exist.
            db.execSQL("DROP TABLE IF EXISTS " + MediaData.TABLE_MEDIA);
            db.execSQL("DROP TABLE IF EXISTS " + LocationData.TABLE_CITY);
            db.execSQL("DROP TABLE IF EXISTS " + LocationData.TABLE_STATE);
            db.execSQL("DROP TABLE IF EXISTS notif");
            db.execSQL("DROP TABLE IF EXISTS product");
            db.execSQL("DROP TABLE IF EXISTS product_order");
            db.execSQL("DROP TABLE IF EXISTS ticket_order");
            db.execSQL("DROP TABLE IF EXISTS visa");
            db.execSQL("DROP TABLE IF EXISTS message");
            // Create tables again
            onCreate(db);
        }
    }

    public int count(String table) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Walks every row and counts them one by one; an empty table returns 0. The connection is
        // closed on both paths.
        Cursor cursor = db.rawQuery("select * from " + table, null);
        if (cursor.moveToFirst()) {
            int count = 0;
            do {
                count++;
            } while (cursor.moveToNext());
            cursor.close();
            System.gc();
            db.close();
            return count;
        }
        cursor.close();
        db.close();
        return 0;
    }

    public void delete(String table) {
        SQLiteDatabase db = this.getReadableDatabase();
        // A null where clause deletes every row, but the table itself stays.
        db.delete(table, null, null);
        db.close();

    }

    public boolean exists(String TABLE_NAME, String columnName, String columnValue) {

        SQLiteDatabase db = getReadableDatabase();
        // Asks for at most one matching row, so the result is true when any row's column equals
        // columnValue. The value is bound as an argument, while the table and column names are
        // pasted into the SQL.
        Cursor cursor = db.query(TABLE_NAME, new String[]{columnName}, columnName + " =?", new String[]{columnValue}, null, null, null, "1");

        boolean exists = (cursor.getCount() > 0);
        cursor.close();
        return exists;
    }


}
