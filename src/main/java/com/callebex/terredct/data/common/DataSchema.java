/*
 * Gives subclasses generic JSON storage in one table each, named by getTableName and using the
 * columns from DataSchemaBase. Every public method calls open to get a writable database from its
 * own Database helper and calls close afterwards. No connection stays open between calls, and db
 * is only usable inside a call. Objects go in through Gson and come back as the class passed to
 * query or get.
 */
package com.callebex.terredct.data.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.callebex.terredct.data.Database;
import com.google.gson.Gson;

import java.util.ArrayList;

public abstract class DataSchema implements DataSchemaBase{

    protected Database dbHelper;
    protected SQLiteDatabase db;

    public DataSchema(Context context) {
        this.dbHelper = new Database(context);
    }

    protected abstract String getTableName();

    public void open() {
        db = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public <T> void insert(T it, String sync) {
        open();
        ContentValues values = new ContentValues();
        db.beginTransaction();
        // The single-object insert also clears the table first, so afterwards it holds exactly
        // this one row; a failure rolls back both steps.
        db.delete(getTableName(), null, null);
        try {
            values.put(COLUMN_JSON,  new Gson().toJson(it));
            values.put(COLUMN_SYC,  sync);
            db.insert(getTableName(), null, values);
            db.setTransactionSuccessful();
        }catch (Exception e){
        }finally {
            db.endTransaction();
        }
        close();
        System.gc();
    }

    public <T>void insert(ArrayList<T> its, String sync) {
        open();
        ContentValues values = new ContentValues();
        db.beginTransaction();
        // Clearing and refilling share one transaction; any exception is swallowed and the table
        // keeps its old rows.
        db.delete(getTableName(), null, null);
        try {
            for (T it : its) {
                values.put(COLUMN_JSON,  new Gson().toJson(it));
                values.put(COLUMN_SYC,  sync);
                db.insert(getTableName(), null, values);
            }

            db.setTransactionSuccessful();
        }catch (Exception e){
        }
        finally {
            db.endTransaction();
        }
        close();
        System.gc();
    }

    public <T>ArrayList<T> query(String condition, Class<T> type){
        open();
        // A space is added before condition here, unlike get, which appends it directly.
        String rawQuery = "select * from " + getTableName() + " "+ condition;
        Cursor cursor = db.rawQuery(rawQuery, null);
        ArrayList<T> its = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                its.add(new Gson().fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_JSON)), type));
            } while (cursor.moveToNext());
            System.gc();
        }
        cursor.close();
        close();
        return its;
    }

    public <T>T  get(String condition, Class<T> type){
        open();
        String rawQuery = "select * from " + getTableName()+condition;
        Cursor cursor = db.rawQuery(rawQuery, null);
        T it = null;
        // Every matching row is parsed but only the last one is kept; with no rows the result is
        // null.
        if (cursor.moveToFirst()) {
            do {
                it = new Gson().fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_JSON)), type);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        System.gc();
        return it;
    }

    public <T>int update(long id, T it, String sync) {
        open();
        ContentValues values = new ContentValues();
        values.put(COLUMN_JSON,  new Gson().toJson(it));
        values.put(COLUMN_SYC,  sync);
        // The row is matched on the id column; the returned count is the number of rows changed, 0
        // when no row has that id.
        int result = db.update(getTableName(), values, "id = " + id, null);
        close();
        return  result;
    }

    public boolean delete(long id) {
        open();
        db.delete(getTableName(), COLUMN_ID + "=" + id, null);
        close();
        // true is returned whatever the delete removed.
        return true;
    }

    public boolean delete() {
        open();
        db.delete(getTableName(), null, null);
        close();
        return true;
    }
}
