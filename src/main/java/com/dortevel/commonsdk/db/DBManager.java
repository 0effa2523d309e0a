/*
 * Gives the app one shared access point to the DBHelper database. A lazily created singleton opens
 * the writable connection once, and all five data methods reuse it. insert, query, queryTaskID,
 * update and delete follow the same pattern: hold DBHelper's static lock, begin a transaction, do
 * the work and mark it successful. In finally they end the transaction, release the lock and log
 * the elapsed milliseconds. Exceptions are caught and printed rather than thrown, so a failed call
 * rolls back without the caller being told.
 */
package com.dortevel.commonsdk.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dortevel.commonsdk.util.LogUtil;

import java.util.concurrent.locks.Lock;

public class DBManager {

    private final String TAG = DBManager.class.getSimpleName();
    /**
     * The one connection opened in the constructor. Both closeDatabase calls in this class pass
     * null for it, so it stays open for later calls.
     */
    private SQLiteDatabase database;
    private SQLiteOpenHelper opHelper;
    /**
     * The same object as DBHelper.lock, so any other code that locks it is ordered with these
     * methods. Because it is reentrant, a thread that already holds it can call these methods
     * without deadlocking.
     */
    private Lock lock;

    /**
     * Callback pair for reporting an operation's outcome; onError carries the exception that ended
     * it.
     */
    public interface onDBManagerListener {
        void onSuccess();

        void onError(Exception e);
    }

    /**
     * Opening the writable connection here makes the helper run onCreate or onUpgrade during the
     * first getInstance call, on whichever thread makes that call.
     */
    private DBManager() {
        opHelper = new DBHelper();
        lock = DBHelper.lock;
        database = openWriter();
    }

    /**
     * The JVM initializes this holder class, and so builds the instance, only on the first
     * getInstance call. Class initialization makes that creation happen once across threads
     * without explicit locking.
     */
    private static class DBManagerHolder {
        private static final DBManager instance = new DBManager();
    }

    public static DBManager getInstance() {
        return DBManagerHolder.instance;
    }

    /**
     * 获得SQLiteDatabase对象
     *
     * @return
     */
    public SQLiteDatabase getDataBase() {
        return database;
    }

    /**
     * 打开只读数据库连接
     *
     * @return
     */
    public SQLiteDatabase openReader() {
        return opHelper.getReadableDatabase();
    }

    /**
     * 打开可写数据库连接
     *
     * @return
     */
    public SQLiteDatabase openWriter() {
        return opHelper.getWritableDatabase();
    }

    /**
     * insert
     */
    public void insert() {
        long start = System.currentTimeMillis();
        SQLiteDatabase database = getDataBase();
        // The lock is taken before the try, so the unlock in finally only runs for a lock this
        // call actually holds.
        lock.lock();
        try {
            database.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put(DBHelper.USERS_NAME, "test_user" + System.currentTimeMillis());
            // The same fixed ID-card value that query, update and delete match on.
            contentValues.put(DBHelper.USERS_IDCARD, "110101199001011234");
            database.insert(DBHelper.USERS_TABLE, null, contentValues);
            // Without this call endTransaction rolls the insert back, which is what happens when
            // any step above throws.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("数据库增加insert() 失败", "失败原因:" + e.toString());
        } finally {
            database.endTransaction();
            lock.unlock();
            LogUtil.e(TAG, "sqlite insert time:" + (System.currentTimeMillis() - start) + "ms");
        }
    }

    /**
     * query
     */
    public void query() {
        long start = System.currentTimeMillis();
        lock.lock();
        SQLiteDatabase database = getDataBase();
        Cursor cursor = null;
        try {
            database.beginTransaction();
            // Rows are matched on a literal idCard value, and the table and column names are
            // written directly rather than taken from DBHelper constants.
            cursor = database.rawQuery(" SELECT * FROM usersTable WHERE idCard='110101199001011234'", null);
            while (!cursor.isClosed() && cursor.moveToNext()) {
                // getColumnIndex returns -1 for an absent column and getString(-1) throws. The
                // catch below swallows that exception, which ends the loop early.
                String name = cursor.getString(cursor.getColumnIndex(DBHelper.USERS_NAME));
                String idCard = cursor.getString(cursor.getColumnIndex(DBHelper.USERS_IDCARD));
                Log.e("查询数据:", name + "||" + idCard);
            }
            //设置事务执行成功
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Only the cursor is closed; the shared connection must stay open because later calls
            // reuse it.
            closeDatabase(null, cursor);
            database.endTransaction();
            lock.unlock();
            LogUtil.e(TAG, "sqlite query time:" + (System.currentTimeMillis() - start) + "ms");
        }
    }

    public StringBuilder queryTaskID(String taskId) {
        StringBuilder idCards = new StringBuilder();
        long start = System.currentTimeMillis();
        lock.lock();
        SQLiteDatabase database = getDataBase();
        Cursor cursor = null;
        try {
            database.beginTransaction();
            // The task id is bound wrapped in %, so any userTaskId containing it matches: taskId
            // "12" matches "12", "A12" and "3125". A % or _ inside taskId also acts as a LIKE
            // wildcard. hospitalId='' matches empty strings but not NULL.
            cursor = database.rawQuery(" SELECT * FROM usersTable WHERE userTaskId like ? and " +
                    "hospitalId=''", new String[]{"%" + taskId + "%"});
            while (!cursor.isClosed() && cursor.moveToNext()) {
                //拼接身份证
                if (idCards.length() > 0) {
                    // The separator goes before every entry except the first. Rows with idCard "a"
                    // and "b" give "a,b", and no rows give an empty builder.
                    idCards.append(",");
                }
                String idCard = cursor.getString(cursor.getColumnIndex(DBHelper.USERS_IDCARD));
                idCards.append(idCard);
                Log.e("查询数据:", idCards.toString());
            }
            //设置事务执行成功
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase(null, cursor);
            database.endTransaction();
            lock.unlock();
            LogUtil.e(TAG, "sqlite query time:" + (System.currentTimeMillis() - start) + "ms");
        }
        // Never null. If an exception stops the loop, the ids collected so far are returned.
        return idCards;
    }

    /**
     * update
     */
    public void update() {
        long start = System.currentTimeMillis();
        lock.lock();
        SQLiteDatabase database = getDataBase();
        try {
            database.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put(DBHelper.USERS_IDCARD, "110101199001012345");
            // Rewrites every row whose idCard equals the second value to the first. If no row
            // matches, nothing changes and no error is raised.
            database.update(DBHelper.USERS_TABLE, contentValues, DBHelper.USERS_IDCARD + "=?", new String[]{"110101199001011234"});
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            lock.unlock();
            LogUtil.e(TAG, "sqlite update time:" + (System.currentTimeMillis() - start) + "ms");
        }
    }

    /**
     * delete
     * 表字段名，需要删除字段的标识
     */
    public void delete() {
        long start = System.currentTimeMillis();
        lock.lock();
        SQLiteDatabase database = getDataBase();
        try {
            database.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put(DBHelper.USERS_NAME, 0);
            //根据id值删除表内容
            database.delete(DBHelper.USERS_TABLE, DBHelper.USERS_ID + "=? AND " + DBHelper.USERS_IDCARD + " =?", new
                    String[]{"1", "110101199001011234"});
            // Reached only if the delete above ran without throwing. A row is removed only when
            // usersId and idCard both match, and zero matches is not an error.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            lock.unlock();
            LogUtil.e(TAG, "sqlite delete time:" + (System.currentTimeMillis() - start) + "ms");
        }
    }

    /**
     * 关闭数据库
     *
     * @param db     要关闭的数据库对象
     * @param cursor 要关闭的Cursor对象
     */
    public final void closeDatabase(SQLiteDatabase db, Cursor cursor) {
        // Each check skips a null or already closed object, so passing nulls or calling twice does
        // nothing.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (db != null && db.isOpen()) {
            db.close();
        }
    }
}
