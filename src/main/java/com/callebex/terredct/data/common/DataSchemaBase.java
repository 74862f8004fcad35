package com.callebex.terredct.data.common;

/**
 * Column names shared by every DataSchema table: row id, JSON document, sync flag.
 */
public interface DataSchemaBase {//class container en bd
    String COLUMN_ID = "id";
    String COLUMN_JSON = "json";
    String COLUMN_SYC = "syc";
}
