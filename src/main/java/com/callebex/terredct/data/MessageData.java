/*
 * Stores Message objects as Gson JSON in one SQLite table, and each row also carries a syc text
 * value. Both add methods clear the table and write their input inside a single transaction, so
 * the table holds only the batch from the latest add call. query reads rows back by deserializing
 * the JSON column. Each method opens its own database handle and closes it before it returns.
 */
package com.callebex.terredct.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.callebex.terredct.model.Message;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MessageData
{
	public static final String TAG = MessageData.class.getSimpleName();
	public static final String TABLE_MESSAGE = "message";
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_MESSAGE = "json_message";
	public static final String COLUMN_SYC = "syc";

	public static final String CREATE_MESSAGE = "CREATE TABLE " + TABLE_MESSAGE + " ( "
			+ COLUMN_ID + " INTEGER PRIMARY KEY , "
			+ COLUMN_MESSAGE + " TEXT DEFAULT '' , "
			+ COLUMN_SYC + " TEXT DEFAULT '0'  "
			+ ")";

	private Database database;

	public MessageData(Database database)
	{
		this.database = database;
	}

	/**
	 * Rows get ids 0, 1, 2… from their position in the list, not from the messages themselves. For
	 * example, three messages become rows 0–2, all with the same syc. An empty list leaves the
	 * table empty.
	 */
	public void add(ArrayList<Message> messages, String syc)
	{
		SQLiteDatabase db = database.getWritableDatabase();
		ContentValues values = new ContentValues();

		// The delete runs inside the transaction. If an insert then fails, the table keeps its old
		// rows.
		db.beginTransaction();
		db.delete(TABLE_MESSAGE, null, null);

		try
		{
			int i = 0;
			for (Message message : messages)
			{
				values.put(COLUMN_ID, i);
				values.put(COLUMN_MESSAGE, new Gson().toJson(message));
				values.put(COLUMN_SYC, syc);
				db.insert(TABLE_MESSAGE, null, values);
				i++;
			}

			db.setTransactionSuccessful();

		} catch (Exception e)
		{
			Log.d(TAG, "add: "+e);

		} finally
		{
			db.endTransaction();
		}

		db.close();
		System.gc();
	}

	/**
	 * Replaces the whole table with a single row whose id is the message's own id.
	 */
	public void add(Message message, String syc)
	{
		SQLiteDatabase db = database.getWritableDatabase();
		ContentValues values = new ContentValues();

		db.beginTransaction();
		db.delete(TABLE_MESSAGE, null, null);

		try
		{
			values.put(COLUMN_ID, message.getIdMessage());
			values.put(COLUMN_MESSAGE, new Gson().toJson(message));
			values.put(COLUMN_SYC, syc);
			db.insert(TABLE_MESSAGE, null, values);
			db.setTransactionSuccessful();

		} catch (Exception e)
		{
			Log.d(TAG, "add: "+e);

		} finally
		{
			db.endTransaction();
		}

		db.close();
		System.gc();
	}

	/**
	 * The query text is appended after a space, so it should be a clause such as "where syc =
	 * '1'", or empty to read all rows. Unlike the order and product readers, this does no syc
	 * filtering, and messages come back in cursor order.
	 */
	public ArrayList<Message> query(String query)
	{
		SQLiteDatabase db = database.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_MESSAGE + " " + query, null);

		ArrayList<Message> messages = new ArrayList<>();

		if (cursor.moveToFirst())
		{
			do
			{
				Message message = new Gson().fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_MESSAGE)), Message.class);
				messages.add(message);

			} while (cursor.moveToNext());

			System.gc();
		}
		cursor.close();

		db.close();
		return messages;
	}

}
