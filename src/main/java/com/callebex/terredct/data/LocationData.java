/*
 * Stores and reads the commune (Dz_Com) and wilaya (Dz_Wil) lookup tables through a shared
 * Database helper. The addAll methods replace a table's contents in one transaction from model
 * lists, and the getters turn cursor rows back into City and State objects or name lists. Several
 * getters take a raw SQL fragment that is concatenated into the query, so callers supply the where
 * or order clause themselves.
 */
package com.callebex.terredct.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.callebex.terredct.model.City;
import com.callebex.terredct.model.State;

import java.util.ArrayList;

public class LocationData {

    private static String TAG = "DATA";
    public static final String TABLE_CITY = "Dz_Com";
    public static final String TABLE_STATE = "Dz_Wil";
    private static LocationData mInstance;
    /**
     * Helper that supplies every connection; it is passed in at construction.
     */
    private Database database;

    //city Columns name

    public static final String COLUMN_CITY_ID = "id";
    /**
     * Lat and Lon are TEXT columns, so coordinates are stored and returned as strings.
     */
    public static final String COLUMN_CITY_LAT = "Lat";
    public static final String COLUMN_CITY_LON = "Lon";
    public static final String COLUMN_CITY_NAME = "Commune";
    public static final String COLUMN_CITY_PARENT_STATE = "NumWilaya";
    public static final String COLUMN_CITY_POSTAL_CODE = "CodePostale";

    //state columns name
    public static final String COLUMN_STATE_ID = "id";
    public static final String COLUMN_STATE_NAME = "nom";
    public static final String COLUMN_STATE_CODE = "code";

    //create City Table

    public static final String CREATE_CITY = "CREATE TABLE " + TABLE_CITY + " ( " + COLUMN_CITY_ID + " INTEGER PRIMARY KEY" +
            " , " + COLUMN_CITY_NAME + " TEXT DEFAULT ''" +
            " , " + COLUMN_CITY_POSTAL_CODE + " TEXT DEFAULT ''" +
            " , " + COLUMN_CITY_PARENT_STATE + " TEXT DEFAULT ''" +
            " , " + COLUMN_CITY_LAT + " TEXT DEFAULT ''" +
            " , " + COLUMN_CITY_LON + " TEXT DEFAULT ''" +
            "  )";

    /**
     * Builds the same Dz_Wil schema that Database.onCreate creates with a literal string.
     */
    public static final String CREATE_STATE = "CREATE TABLE " + TABLE_STATE + " ( " + COLUMN_STATE_ID + " INTEGER PRIMARY KEY" +
            " , " + COLUMN_STATE_NAME + " TEXT DEFAULT ''" +
            " , " + COLUMN_STATE_CODE + " TEXT DEFAULT ''" +
            "  )";


    public LocationData(Database database) {
        this.database = database;
    }

    /**
     * Clears the table inside the transaction, so if an insert fails the states table keeps its
     * old rows. Errors inside the loop are swallowed.
     */
    public void addAllStates(ArrayList<State> states) {
        SQLiteDatabase db = this.database.getWritableDatabase();
        // One ContentValues is reused, and every pass puts all three keys, so each insert carries
        // only the current state's values. The id comes from the State, so a duplicate id makes
        // insert return -1 and that state is skipped rather than throwing.
        ContentValues values = new ContentValues();
        db.beginTransaction();
        db.delete(TABLE_STATE, null, null);//clear data
        try {
            for (State state : states) {
                values.put(COLUMN_STATE_ID , state.getId());
                values.put(COLUMN_STATE_NAME, state.getNom());
                values.put(COLUMN_STATE_CODE, state.getCode());
                db.insert(TABLE_STATE, null, values);
                Log.d(TAG, "addAllCities: " + values.toString());
            }
            db.setTransactionSuccessful();
        } catch (Exception ignored) {
        } finally {
            db.endTransaction();
        }
        System.gc();
    }

    public void addAllCities(ArrayList<City> cities) {
        SQLiteDatabase db = this.database.getWritableDatabase();
        // The id column is never put, so SQLite assigns each city a fresh rowid as its primary
        // key; for example, loading 3 cities into the emptied table gives ids 1, 2 and 3.
        ContentValues values = new ContentValues();
        db.beginTransaction();
        // The delete runs inside the transaction, so if the transaction is not marked successful,
        // the rollback brings the old rows back.
        db.delete(TABLE_CITY, null, null);//clear data
        try {
            for (City city : cities) {
                values.put(COLUMN_CITY_NAME, city.getName());
                values.put(COLUMN_CITY_POSTAL_CODE, city.getPostalCode());
                values.put(COLUMN_CITY_PARENT_STATE, city.getStateCode());
                values.put(COLUMN_CITY_LAT, city.getLat());
                values.put(COLUMN_CITY_LON, city.getLon());
                db.insert(TABLE_CITY, null, values);
                Log.d(TAG, "addAllCities: " + values.toString());
            }
            db.setTransactionSuccessful();
        } catch (Exception ignored) {
        } finally {
            db.endTransaction();
        }
        System.gc();
    }


    public ArrayList<City> getAllCities() {
        SQLiteDatabase db = this.database.getReadableDatabase();
        // Reads columns by position, so this relies on the table order id, Commune, CodePostale,
        // NumWilaya, Lat, Lon. An empty table yields an empty list.
        Cursor cursor = db.rawQuery("select * from " + TABLE_CITY, null);

        ArrayList<City> cities = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                City city = new City();

                city.setId(cursor.getString(0));
                city.setName(cursor.getString(1));
                city.setPostalCode(cursor.getString(2));
                city.setStateCode(cursor.getString(3));
                city.setLat(cursor.getString(4));
                city.setLon(cursor.getString(5));

                cities.add(city);
            } while (cursor.moveToNext());
        }
        cursor.close();
        System.gc();
        return cities;
    }


    /**
     * param is appended straight after the table name, so it must begin with a space, e.g. " where
     * id = 5". Each matching row overwrites the same City, so the last one wins; with no match,
     * the City comes back with no fields set.
     */
    public City getCity(String param) {

        SQLiteDatabase db = this.database.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE_CITY + param, null);

        City city = new City();
        if (cursor.moveToFirst()) {
            do {
                city.setId(cursor.getString(0));
                city.setName(cursor.getString(1));
                city.setPostalCode(cursor.getString(2));
                city.setStateCode(cursor.getString(3));
                city.setLat(cursor.getString(4));
                city.setLon(cursor.getString(5));
            } while (cursor.moveToNext());
        }
        cursor.close();
        System.gc();
        return city;
    }

    public ArrayList<String> getAllCitiesNames() {
        SQLiteDatabase db = this.database.getReadableDatabase();
        // Index 1 is Commune; the names come in table order, not sorted.
        Cursor cursor = db.rawQuery("select * from " + TABLE_CITY, null);

        ArrayList<String> cityNames = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                cityNames.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        System.gc();
        return cityNames;
    }

    /**
     * Columns are found by name here, so the result does not depend on column order. param follows
     * the table name directly, as in " order by nom", and an empty string returns every state.
     */
    public ArrayList<State> getStates(String param) {
        SQLiteDatabase db = this.database.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE_STATE + param, null);

        ArrayList<State> states = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                State state = new State();

                state.setId(cursor.getString(cursor.getColumnIndex(COLUMN_STATE_ID)));
                state.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_STATE_CODE)));
                state.setNom(cursor.getString(cursor.getColumnIndex(COLUMN_STATE_NAME)));


                states.add(state);
            } while (cursor.moveToNext());
        }
        cursor.close();
        System.gc();
        return states;
    }

    /**
     * " where " is added here, so param is only the condition: "code = '16'" gives select * from
     * Dz_Wil where code = '16'. As in getCity, the last matching row fills the returned State.
     */
    public State getState(String param) {

        SQLiteDatabase db = this.database.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE_STATE + " where " + param, null);

        State state = new State();
        if (cursor.moveToFirst()) {
            do {

                state.setId(cursor.getString(cursor.getColumnIndex(COLUMN_STATE_ID)));
                state.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_STATE_CODE)));
                state.setNom(cursor.getString(cursor.getColumnIndex(COLUMN_STATE_NAME)));

            } while (cursor.moveToNext());
        }
        cursor.close();
        System.gc();
        return state;
    }


    public ArrayList<String> getCitiesNames(String stateId) {

        SQLiteDatabase db = this.database.getReadableDatabase();
        // The order clause rides inside the selection argument. For stateId "16" the query becomes
        // SELECT Commune FROM Dz_Com WHERE NumWilaya = 16 order by Commune ASC, giving that
        // wilaya's communes in alphabetical order. stateId is inserted into the SQL unquoted.
        Cursor cursor = db.query(TABLE_CITY, new String[] {COLUMN_CITY_NAME},
                COLUMN_CITY_PARENT_STATE+" = "+stateId +" order by "+ COLUMN_CITY_NAME +" ASC", null, null, null, null);

        ArrayList<String> cityNames = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Log.d(TAG, "getCitiesNames: "+cursor.getString(0));
                cityNames.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        System.gc();
        return cityNames;
    }

    public void deleteAllCities(){
        SQLiteDatabase db = this.database.getWritableDatabase();
        // Removes every commune row, leaves the wilaya table untouched, and then closes the
        // connection.
        db.delete(TABLE_CITY,null,null);
        Log.d(TAG, "deleteAllCom: ");
        db.close();
    }


    public int count(String table) {
        SQLiteDatabase db = this.database.getReadableDatabase();
        // Same row-by-row count as Database.count, for whatever table name is given; returns 0
        // when the table is empty.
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
}
