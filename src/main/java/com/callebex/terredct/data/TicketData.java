/*
 * Replaces the whole ticket_order table with a list of tickets stored as Gson JSON, and reads them
 * back. Each call opens its own database from the shared Database helper and closes it before
 * returning.
 */
package com.callebex.terredct.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.callebex.terredct.model.Ticket;
import com.google.gson.Gson;

import java.util.ArrayList;

public class TicketData {
    public static final String TABLE_TICKET = "ticket_order";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TICKET = "json_ticket";
    public static final String COLUMN_SYC = "syc";

    public static final String TAG = TicketData.class.getSimpleName();
    private Database database;

    public static final String CREATE_TICKET = "CREATE TABLE "+TABLE_TICKET+" ( "
            + COLUMN_ID +" INTEGER PRIMARY KEY , "
            + COLUMN_TICKET +" TEXT DEFAULT '' , "
            + COLUMN_SYC +" TEXT DEFAULT '0'  )";

    public TicketData(Database database) {
        this.database = database;
    }

    public void addOrders(ArrayList<Ticket> tickets, String sync) {
        SQLiteDatabase db = database.getWritableDatabase();
        ContentValues values = new ContentValues();
        db.beginTransaction();
        // The delete runs inside the transaction, so if an insert throws, the transaction is never
        // marked successful and endTransaction rolls back the delete too, leaving the earlier rows
        // in place.
        db.delete(TABLE_TICKET, null, null);
        try {
            // Ids restart at 0 on every call, so three tickets become rows 0, 1 and 2.
            int id = 0;
            for (Ticket ticket: tickets) {
                // sync is written into the ticket itself, so the stored JSON carries it, and into
                // the syc column that conditions can filter on.
                ticket.setSyc(sync);
                values.put(COLUMN_ID, id);
                values.put(COLUMN_TICKET,  new Gson().toJson(ticket));
                values.put(COLUMN_SYC,  sync);
                db.insert(TABLE_TICKET, null, values);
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

    public ArrayList<Ticket> query(String condition){
        SQLiteDatabase db = database.getReadableDatabase();
        // condition follows the table name with no space, so it must start with one, for example "
        // where syc = '0'"; an empty string returns every row and an empty result gives an empty
        // list.
        String rawQuery = "select * from " + TABLE_TICKET + condition;
        Cursor cursor = db.rawQuery(rawQuery, null);
        ArrayList<Ticket> tickets = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                tickets.add(new Gson().fromJson(cursor.getString(cursor.getColumnIndex(TicketData.COLUMN_TICKET)), Ticket.class));
            } while (cursor.moveToNext());
            System.gc();
        }
        cursor.close();
        db.close();
        return tickets;
    }
}
