/*
 * Declares a create statement for the product_order table with an autoincrement id and json and
 * syc text columns. IF NOT EXISTS leaves an existing table of that name untouched.
 */
package com.callebex.terredct.data;

import com.callebex.terredct.data.common.DataSchemaBase;

public interface OrderDataSchema extends DataSchemaBase
{
    String TABLE_ORDER = "product_order";
    String CREATE_ORDER = "CREATE TABLE IF NOT EXISTS " + TABLE_ORDER + " ("
            + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , "
            + "json" + " TEXT DEFAULT '' , "
            + "syc" + " TEXT DEFAULT '0'  "
            + ")";
}
