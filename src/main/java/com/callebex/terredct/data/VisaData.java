/*
 * Stores a list of visas as Gson JSON rows in the visa table and reads them back in random order.
 * Each save replaces the previous content of the table. Every method opens the database through
 * the shared Database helper and closes it before returning.
 */
package com.callebex.terredct.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.callebex.terredct.model.Visa;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

public class VisaData {
    public static final String TABLE_VISA = "visa";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_VISA = "json_visa";
    public static final String COLUMN_SYC = "syc";

    public static final String TAG = VisaData.class.getSimpleName();
    private Database database;

    public static final String CREATE_VISA = "CREATE TABLE "+TABLE_VISA+" ( "
            + COLUMN_ID +" INTEGER PRIMARY KEY , "
            + COLUMN_VISA +" TEXT DEFAULT '' , "
            + COLUMN_SYC +" TEXT DEFAULT '0'  )";

    public VisaData(Database database) {
        this.database = database;
    }

    public void add(ArrayList<Visa> visas, String sync) {
        SQLiteDatabase db = database.getWritableDatabase();
        ContentValues values = new ContentValues();
        db.beginTransaction();
        // Deleting inside the transaction means a failed insert rolls the table back to its
        // previous rows rather than leaving it empty or half filled.
        db.delete(TABLE_VISA, null, null);
        try {
            int id = 0;
            for (Visa visa: visas) {
                values.put(COLUMN_ID, id);
                values.put(COLUMN_VISA,  new Gson().toJson(visa));
                // Every row is saved with syc "1".
                values.put(COLUMN_SYC,  "1");
                db.insert(TABLE_VISA, null, values);
                id++;
            }

            db.setTransactionSuccessful();
        }catch (Exception e){
            Log.d(TAG, "add: "+e);
        }
        finally {
            db.endTransaction();
        }
        db.close();
        System.gc();
    }

    public ArrayList<Visa> query(String condition){
        // -1 tells the two-argument query to add no limit.
        return query(condition, -1);
    }
    public ArrayList<Visa> query(String condition, int max){
        SQLiteDatabase db = database.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        // condition follows the table name with no space and comes before ORDER BY, so it must
        // begin with a space and hold only a where part; an empty string selects all rows.
        builder.append("select * from " + TABLE_VISA + condition);
        builder.append(" ORDER BY RANDOM() ");
        // With max 5 the statement ends in " limit 5" and returns at most five randomly chosen
        // rows.
        if (max != -1){
            builder.append(" limit "+max);
        }
        Cursor cursor = db.rawQuery(builder.toString(), null);
        ArrayList<Visa> countries = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                countries.add(new Gson().fromJson(cursor.getString(cursor.getColumnIndex(VisaData.COLUMN_VISA)), Visa.class));
            } while (cursor.moveToNext());
            System.gc();
        }
        cursor.close();
        db.close();
        // The list is shuffled again in memory after reading.
        Collections.shuffle(countries);
        return countries;
    }
}
