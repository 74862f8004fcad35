/*
 * Stores orders as Gson JSON in product_order. On read, it attaches each order's product by
 * looking it up in ProductData's table on the same connection. addOrders replaces all rows and
 * stamps each order with the given syc. query returns only orders whose stored syc is "1", so a
 * batch saved with any other value is kept but never read back.
 */
package com.callebex.terredct.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.callebex.terredct.model.Order;
import com.callebex.terredct.model.Product;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

public class OrderData
{
	public static final String TAG = OrderData.class.getSimpleName();
	public static final String TABLE_ORDER = "product_order";
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_ORDER = "json_order";
	public static final String COLUMN_SYC = "syc";

	public static final String CREATE_ORDER = "CREATE TABLE " + TABLE_ORDER + " ( "
			+ COLUMN_ID + " INTEGER PRIMARY KEY , "
			+ COLUMN_ORDER + " TEXT DEFAULT '' , "
			+ COLUMN_SYC + " TEXT DEFAULT '0'  "
			+ ")";

	private Database database;

	public OrderData(Database database)
	{
		this.database = database;
	}

	/**
	 * setSyc also changes the caller's Order objects. The value is written both into the JSON and
	 * into the syc column, and query checks the JSON copy.
	 */
	public void addOrders(ArrayList<Order> orders, String syc)
	{
		SQLiteDatabase db = database.getWritableDatabase();
		ContentValues values = new ContentValues();

		db.beginTransaction();
		db.delete(TABLE_ORDER, null, null);

		try
		{
			int i = 0;
			for (Order order : orders)
			{
				order.setSyc(syc);

				values.put(COLUMN_ID, i);
				values.put(COLUMN_ORDER, new Gson().toJson(order));
				values.put(COLUMN_SYC, syc);
				db.insert(TABLE_ORDER, null, values);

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


	public ArrayList<Order> query(String query)
	{
		SQLiteDatabase db = database.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_ORDER + query, null);

		ArrayList<Order> orders = new ArrayList<>();
		if (cursor.moveToFirst())
		{
			do
			{
				Order order = new Gson().fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_ORDER)), Order.class);

				// This inner cursor runs while the outer one is still open, and it is closed for
				// each order before moving on. If no product row matches, the order keeps whatever
				// product its JSON held.
				Cursor c = db.rawQuery("select * from " + ProductData.TABLE_PRODUCT + " where " + ProductData.COLUMN_ID + " ='" + order.getIdProduct() + "' ", null);

				if (c.moveToFirst())
				{
					do
					{
						Product product = new Gson().fromJson(c.getString(c.getColumnIndex(ProductData.COLUMN_PRODUCT)), Product.class);
						order.setProduct(product);

					} while (c.moveToNext());
					System.gc();
				}
				c.close();

				if (order.getSyc().equals("1"))
				{
					orders.add(order);
				}
			} while (cursor.moveToNext());

			System.gc();
		}
		cursor.close();

		db.close();

		// The reversal is relative to cursor order, and there is no ORDER BY unless the caller's
		// clause adds one, so the last rows read come first.
		Collections.reverse(orders);

		return orders;
	}
}
