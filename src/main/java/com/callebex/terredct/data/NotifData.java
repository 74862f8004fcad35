/*
 * Keeps notifications as Gson JSON in a notif table whose INTEGER PRIMARY KEY id SQLite assigns at
 * insert time. The add methods append rows without clearing the table. The readers copy the row id
 * back into each Notif, so callers see the database id rather than any id the JSON held. query
 * returns notifications from the highest id to the lowest.
 */
package com.callebex.terredct.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.callebex.terredct.model.Notif;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class NotifData
{
	public static final String TAG = NotifData.class.getSimpleName();
	public static final String TABLE_NOTIF = "notif";
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_NOTIF = "json_notif";

	public static final String CREATE_NOTIF = "CREATE TABLE " + TABLE_NOTIF + " ( "
			+ COLUMN_ID + " INTEGER PRIMARY KEY , "
			+ COLUMN_NOTIF + " TEXT DEFAULT ''"
			+ ")";

	private Database database;

	public NotifData(Database database)
	{
		this.database = database;
	}

	/**
	 * query is concatenated straight after the table name with no space, so it must begin with
	 * one, e.g. " where id > 10".
	 */
	public ArrayList<Notif> query(String query)
	{
		SQLiteDatabase db = database.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NOTIF + query, null);

		ArrayList<Notif> notifs = new ArrayList();

		if (cursor.moveToFirst())
		{
			do
			{
				Notif notif = new Gson().fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_NOTIF)), Notif.class);
				notif.setIdNotif(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
				notifs.add(notif);

			} while (cursor.moveToNext());

			System.gc();
		}
		cursor.close();

		// Sorting by id ascending and then reversing gives descending ids, so rows 3, 1, 2 come
		// back as 3, 2, 1.
		Collections.sort(notifs,new Comparator<Notif>()
		{
			@Override
			public int compare(Notif o1, Notif o2)
			{
				return o1.getIdNotif().compareTo(o2.getIdNotif());
			}
		});

		Collections.reverse(notifs);

		db.close();
		return notifs;
	}

	/**
	 * No id is put into values, so each insert gets a fresh row id. Any exception is swallowed;
	 * setTransactionSuccessful is then skipped, so endTransaction rolls back every insert of the
	 * batch.
	 */
	public void addNotifs(ArrayList<Notif> notifs)
	{
		SQLiteDatabase db = database.getWritableDatabase();
		ContentValues values = new ContentValues();

		db.beginTransaction();

		try
		{
			for (Notif notif : notifs)
			{
				values.put(COLUMN_NOTIF, new Gson().toJson(notif));
				db.insert(TABLE_NOTIF, null, values);
			}

			db.setTransactionSuccessful();

		} catch (Exception e)
		{

		} finally
		{
			db.endTransaction();
		}

		db.close();
		System.gc();
	}

	public void addNotif(Notif notif)
	{
		SQLiteDatabase db = database.getWritableDatabase();
		ContentValues values = new ContentValues();

		db.beginTransaction();

		try
		{
			values.put(COLUMN_NOTIF, new Gson().toJson(notif));
			db.insert(TABLE_NOTIF, null, values);
			db.setTransactionSuccessful();

		} catch (Exception e)
		{

		} finally
		{
			db.endTransaction();
		}

		db.close();
		System.gc();
	}

	/**
	 * Returns null when no row has that id. Because id is the primary key, the loop sees at most
	 * one row.
	 */
	public Notif getNotif(Integer idNotif)
	{
		SQLiteDatabase db = database.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NOTIF + " where " + COLUMN_ID + " = '" + idNotif + "'", null);

		Notif notif = null;
		if (cursor.moveToFirst())
		{
			do
			{
				notif = new Gson().fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_NOTIF)), Notif.class);
				notif.setIdNotif(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));

			} while (cursor.moveToNext());

			System.gc();
		}
		cursor.close();

		db.close();
		return notif;
	}
}
