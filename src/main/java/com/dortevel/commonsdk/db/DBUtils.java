/*
 * Schema upgrade helper: compares the columns SQLite reports for a table with a TableEntity and
 * adds the ones that are missing.
 */
package com.dortevel.commonsdk.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * 数据库升级辅助
 */
public class DBUtils {

    /**
     * 表中缺少 entity 描述的字段时，用 ALTER TABLE ADD COLUMN 补上（主键字段无法后加，跳过）
     */
    public static void isAddTableField(SQLiteDatabase db, TableEntity entity) {
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + entity.getTableName() + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex));
            }
        }
        for (ColumnEntity column : entity.getColumns()) {
            if (column.isPrimaryKey() || existing.contains(column.getColumnName())) {
                continue;
            }
            db.execSQL("ALTER TABLE " + entity.getTableName() + " ADD COLUMN "
                    + column.getColumnName() + " " + column.getColumnType());
        }
    }
}
