/*
 * Builder for a CREATE TABLE statement: addColumn returns this for chaining and keeps call order,
 * which becomes the column order in the SQL.
 */
package com.dortevel.commonsdk.db;

import java.util.ArrayList;
import java.util.List;

/**
 * 表描述：表名 + 按添加顺序排列的字段，生成建表语句。
 */
public class TableEntity {

    private final String tableName;
    private final List<ColumnEntity> columns = new ArrayList<>();

    public TableEntity(String tableName) {
        this.tableName = tableName;
    }

    public TableEntity addColumn(ColumnEntity column) {
        columns.add(column);
        return this;
    }

    /**
     * 建表语句（表已存在时不做任何事）：CREATE TABLE IF NOT EXISTS 表名(字段1 类型, ...)
     */
    public String buildTableString() {
        // E.g. table users with ("id", "INTEGER", true, true) and ("name", "TEXT") gives CREATE
        // TABLE IF NOT EXISTS users(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT).
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName).append('(');
        for (int i = 0; i < columns.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(columns.get(i).definition());
        }
        return sb.append(')').toString();
    }

    String getTableName() {
        return tableName;
    }

    List<ColumnEntity> getColumns() {
        // Returns the live list, so DBUtils sees every added column.
        return columns;
    }
}
