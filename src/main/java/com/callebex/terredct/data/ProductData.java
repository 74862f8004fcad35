/*
 * Caches products as Gson JSON in a product table, alongside category, featured and syc columns
 * that SQL can filter on. addProducts replaces the whole table, keying rows by product id and
 * stamping each product's syc. query and getFeaturedProducts then return only products whose JSON
 * syc is "1", while getProductsBy and getProduct read rows without that filter.
 */
package com.callebex.terredct.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.callebex.terredct.model.Product;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ProductData
{
	public static final String TAG = ProductData.class.getSimpleName();
	public static final String TABLE_PRODUCT = "product";
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_PRODUCT = "json_product";
	public static final String COLUMN_PRODUCT_CAT = "cat_product";
	public static final String COLUMN_PRODUCT_FEATURED = "featured_product";
	public static final String COLUMN_SYC = "syc";

	public static final String CREATE_PRODUCT = "CREATE TABLE " + TABLE_PRODUCT + " ( "
			+ COLUMN_ID + " INTEGER PRIMARY KEY , "
			+ COLUMN_PRODUCT + " TEXT DEFAULT '',  "
			+ COLUMN_PRODUCT_CAT + " TEXT DEFAULT '' ,"
			+ COLUMN_PRODUCT_FEATURED + " INTEGER DEFAULT 0 , "
			+ COLUMN_SYC + " TEXT DEFAULT '0'  "
			+ ")";

	private Database database;

	public ProductData(Database database)
	{
		this.database = database;
	}

	/**
	 * setSyc also changes the caller's objects. If two products share an id, the later insert
	 * fails on the primary key and returns -1 without throwing, so the first row for that id
	 * stays.
	 */
	public void addProducts(ArrayList<Product> products, String syc)
	{
		SQLiteDatabase db = database.getWritableDatabase();
		ContentValues values = new ContentValues();

		// The delete happens inside the transaction, so a failed batch keeps the old rows.
		db.beginTransaction();
		db.delete(TABLE_PRODUCT, null, null);

		try
		{
			for (Product product : products)
			{
				product.setSyc(syc);

				values.put(COLUMN_ID, product.getIdProduct());
				values.put(COLUMN_PRODUCT, new Gson().toJson(product));
				values.put(COLUMN_PRODUCT_CAT, product.getCategory());
				values.put(COLUMN_PRODUCT_FEATURED, product.getFeatured());
				values.put(COLUMN_SYC, syc);
				db.insert(TABLE_PRODUCT, null, values);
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

	public ArrayList<Product> query(String query)
	{
		return query(query, -1);
	}

	/**
	 * A limit of -1 means no limit. For query("where cat_product = 'a'", 5) the SQL is "select *
	 * from product where cat_product = 'a' ORDER BY cat_product limit 5". The limit applies before
	 * the syc filter, so fewer than limit products can come back.
	 */
	public ArrayList<Product> query(String query, int limit)
	{
		SQLiteDatabase db = database.getReadableDatabase();
		StringBuilder sb = new StringBuilder();
		sb.append("select * from " + TABLE_PRODUCT + " " + query + " ORDER BY " + COLUMN_PRODUCT_CAT);
		if (limit != -1)
		{
			sb.append(" limit " + limit);
		}

		Cursor cursor = db.rawQuery(sb.toString(), null);

		ArrayList<Product> products = new ArrayList<>();
		if (cursor.moveToFirst())
		{
			do
			{
				Product product = new Gson().fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_PRODUCT)), Product.class);
				if (product.getSyc().equals("1"))
				{
					products.add(product);
				}

			} while (cursor.moveToNext());

			System.gc();
		}
		cursor.close();

		db.close();

		// Both sorts order by getCategory ascending in Java. Collections.sort is stable, so
		// products with the same category keep their cursor order.
		Collections.sort(products, new CategoryComparator());
		Collections.sort(products, new Comparator<Product>()
		{
			@Override
			public int compare(Product o1, Product o2)
			{
				return o1.getCategory().compareTo(o2.getCategory());
			}
		});

		return products;
	}

	public ArrayList<Product> getFeaturedProducts()
	{
		SQLiteDatabase db = database.getReadableDatabase();
		// LIMIT 2 is applied in SQL before the syc check, so zero, one or two products come back.
		Cursor cursor = db.rawQuery("select * from " + TABLE_PRODUCT + " " + "where " + ProductData.COLUMN_PRODUCT_FEATURED + "=" + 1 + " LIMIT 2" , null);
		ArrayList<Product> products = new ArrayList<>();

		if (cursor.moveToFirst())
		{
			do
			{
				Product product = new Gson().fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_PRODUCT)), Product.class);
				if (product.getSyc().equals("1"))
				{
					products.add(product);
				}

			} while (cursor.moveToNext());

			System.gc();
		}
		cursor.close();

		db.close();

		return products;
	}

	/**
	 * Scans every row and matches in Java with equals, so the result holds only products whose
	 * getCategory() equals idCategory in both type and value. syc is not checked.
	 */
	public ArrayList<Product> getProductsBy(Integer idCategory)
	{
		SQLiteDatabase db = database.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_PRODUCT, null);
		ArrayList<Product> products = new ArrayList<>();

		if (cursor.moveToFirst())
		{
			do
			{
				Product product = new Gson().fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_PRODUCT)), Product.class);
				if (idCategory.equals(product.getCategory()))
				{
					products.add(product);
				}
			} while (cursor.moveToNext());
			System.gc();
		}
		cursor.close();
		db.close();

		return products;
	}

	/**
	 * query is appended straight after the table name and must start with a space. If several rows
	 * match, the last one read is returned, and no match yields null. This method leaves the
	 * database handle open.
	 */
	public Product getProduct(String query)
	{
		SQLiteDatabase db = database.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_PRODUCT + query, null);
		Product product = null;

		if (cursor.moveToFirst())
		{
			do
			{
				product = new Gson().fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_PRODUCT)), Product.class);
			} while (cursor.moveToNext());
		}

		cursor.close();
		System.gc();
		return product;
	}

	/**
	 * Deletes every product row outside any transaction.
	 */
	public void deleteProducts()
	{
		SQLiteDatabase db = database.getReadableDatabase();
		db.delete(TABLE_PRODUCT, null, null);
	}

    /**
     * Orders products by category ascending, using the category's own compareTo.
     */
    public static class CategoryComparator implements Comparator<Product>
    {
        @Override
        public int compare(Product o1, Product o2)
        {
            return (o1.getCategory().compareTo(o2.getCategory()));
        }
    }
}
