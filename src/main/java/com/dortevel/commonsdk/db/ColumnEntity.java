/*
 * Immutable description of one table column that TableEntity and DBUtils turn into SQL text; the
 * two-argument constructor makes a plain column that is neither key nor auto-increment.
 */
package com.dortevel.commonsdk.db;

/**
 * 表字段描述：名称、类型（如 TEXT / INTEGER）、是否主键、是否自增。
 */
public class ColumnEntity {

    private final String columnName;
    private final String columnType;
    private final boolean isPrimaryKey;
    private final boolean isAutoIncrement;

    public ColumnEntity(String columnName, String columnType) {
        this(columnName, columnType, false, false);
    }

    public ColumnEntity(String columnName, String columnType, boolean isPrimaryKey, boolean isAutoIncrement) {
        this.columnName = columnName;
        this.columnType = columnType;
        this.isPrimaryKey = isPrimaryKey;
        this.isAutoIncrement = isAutoIncrement;
    }

    String getColumnName() {
        return columnName;
    }

    String getColumnType() {
        return columnType;
    }

    /**
     * 建表语句中的字段定义，如 "usersId INTEGER PRIMARY KEY AUTOINCREMENT"
     */
    String definition() {
        // AUTOINCREMENT is written only for a primary key; e.g. ("name", "TEXT") gives "name
        // TEXT", and isAutoIncrement without isPrimaryKey is ignored.
        StringBuilder sb = new StringBuilder(columnName).append(' ').append(columnType);
        if (isPrimaryKey) {
            sb.append(" PRIMARY KEY");
            if (isAutoIncrement) {
                sb.append(" AUTOINCREMENT");
            }
        }
        return sb.toString();
    }

    boolean isPrimaryKey() {
        return isPrimaryKey;
    }
}
