/*
 * Defines the app's SQLite database: one table, usersTable, whose columns are the string constants
 * declared in the class and assembled into a table description in the constructor.
 * SQLiteOpenHelper calls onCreate for a new file, and onUpgrade or onDowngrade when the stored
 * version differs from DATABASE_VERSION. All three end in upDateDb, which runs the table's create
 * statement and then passes the same description to DBUtils.isAddTableField. The static lock is
 * shared across the process, and DBManager takes it to run its transactions one at a time.
 */
package com.dortevel.commonsdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dortevel.commonsdk.core.AppLifecyclesImpl;
import com.dortevel.commonsdk.util.LogUtil;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Each constant's value is the literal SQL column name. Changing a value renames the column for
 * new files, while existing files keep the old name. DBManager also writes some names straight
 * into SQL text (usersTable, idCard, userTaskId, hospitalId), so those queries would not follow a
 * changed constant. USERS_ISSAVE is stored under the uppercase name "USERS_ISSAVE", not a
 * camel-case name like the others.
 */
public class DBHelper extends SQLiteOpenHelper {
    //lock锁，使得数据库操作有序进行
    public static final Lock lock = new ReentrantLock();
    /**
     * 必填项
     * 1.数据库版本 DATABASE_VERSION
     *
     * 数据库升级
     * 1.每次需要升级的字段都要新增字段常量
     * 2.需要在对应表tableEntity里addColumn()
     */

    //数据库版本，每次有变化需要升级，则增加版本号
    public static final int DATABASE_VERSION = 1;
    //数据库名称
    public static final String DATABASE_NAME = "dortevel_db.db";
    //缓存表--USERS_TABLE--GROUP
    private TableEntity cacheTableEntity;
    /**
     * Takes its context from AppLifecyclesImpl.getContext(), so it should only be constructed once
     * that context has been set up.
     */
    public DBHelper() {
        this(AppLifecyclesImpl.getContext());
    }

    private DBHelper(Context context) {
        // A null cursor factory makes SQLite use its default cursors. The file is not opened here:
        // it is opened on the first getReadableDatabase or getWritableDatabase call, which is when
        // onCreate or onUpgrade runs.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // The description must be complete before the constructor returns, because onCreate and
        // onUpgrade read cacheTableEntity as soon as the database is first opened. For example, a
        // device whose file is at version 1 only gets a newly added column once DATABASE_VERSION
        // is raised to 2, because only then does the helper call onUpgrade(db, 1, 2).
        cacheTableEntity = new TableEntity(USERS_TABLE);
        /**
         * 缓存表 USERS_TABLE 表字段配置
         */
        //居民id
        cacheTableEntity.addColumn(new ColumnEntity(USERS_ID, "INTEGER",true,true))
                //本机数据入时间
                .addColumn(new ColumnEntity(USERS_FILE_TIME, "TEXT"))
                //采集人员
                .addColumn(new ColumnEntity(USERS_CREATE_ID, "TEXT"))
                //编辑人员
                .addColumn(new ColumnEntity(USERS_EDITID, "TEXT"))
                //姓名
                .addColumn(new ColumnEntity(USERS_NAME, "TEXT"))
                //性别
                .addColumn(new ColumnEntity(USERS_SEX, "TEXT"))
                //民族 字典表 一个字
                .addColumn(new ColumnEntity(USERS_NATIONCODE, "INTEGER"))
                //其它民族
                .addColumn(new ColumnEntity(USERS_NATIONOTHER, "TEXT"))
                //身份证
                .addColumn(new ColumnEntity(USERS_IDCARD, "TEXT"))
                //生日 longTime
                .addColumn(new ColumnEntity(USERS_BIRTHDAY, "TEXT"))
                //户籍地址
                .addColumn(new ColumnEntity(USERS_HOUSEHOLD_ADDRESS, "TEXT"))
                //现住址
                .addColumn(new ColumnEntity(USERS_NOW_ADDRESS, "TEXT"))
                //联系电话
                .addColumn(new ColumnEntity(USERS_TEL, "TEXT"))
                //签约服务机构id
                .addColumn(new ColumnEntity(USERS_HOSPITAL_ID, "TEXT"))
                //存放头像名称--只有名称在里面，需要拼接多一个路径
                .addColumn(new ColumnEntity(USERS_PHOTO, "TEXT"))
                //上传状态 0-未 1-上传中 2-上传完成--不需要统一使用字符串 3-暂无头像
                .addColumn(new ColumnEntity(USERS_UPLOAD_TAG, "INTEGER"))
                //数据上传状态信息，可显示用于详细页，失败错误信息
                .addColumn(new ColumnEntity(USERS_UPLOAD_MESSAGE, "TEXT"))
                //居民录入时间--单独做记录，页面关联接口用 --(长时间的整数)call接口获取
                .addColumn(new ColumnEntity(USERS_CREATE_TIME, "TEXT"))
                //域名--用于微信扫码声明固定sign_auth_state内容 -- 也可以用于判断用户属于哪个域名下
                .addColumn(new ColumnEntity(USERS_DOMAIN_NAME, "TEXT"))
                //域后缀--domain+postfix=对应签名--用于微信扫码
                .addColumn(new ColumnEntity(USERS_POSTFIX_NAME, "TEXT"))
                // 档案编号 --后台主动生成
                .addColumn(new ColumnEntity(USERS_RECORDID, "TEXT"))
                // 人群分类 --界面子项选择，多选 0老年人 1高血压 2糖尿病
                .addColumn(new ColumnEntity(USERS_POPULATION_CLASS, "TEXT"))
                // 用户为了区分显示人群分类名称 --界面子项选择，用户展示可读显示
                .addColumn(new ColumnEntity(USERS_POPULATIONCLASSNAME, "TEXT"))
                // 用户为重点分类确认选择保存的值，在重新更新时使用
                .addColumn(new ColumnEntity(USERS_POPULATION_VAl, "TEXT"))
                //镇
                .addColumn(new ColumnEntity(USERS_TOWN_NAME, "TEXT"))
                //镇编号
                .addColumn(new ColumnEntity(USERS_TOWN_NO, "TEXT"))
                // 村
                .addColumn(new ColumnEntity(USERS_VIllAGE_NAME, "TEXT"))
                // 村编号
                .addColumn(new ColumnEntity(USERS_VIllAGE_NO, "TEXT"))
                // 完成日期
                .addColumn(new ColumnEntity(USERS_CHECK_TIME, "TEXT"))
                //编辑状态0-新建 1 详情页更新 2-列表页更新
                .addColumn(new ColumnEntity(USERS_SIGN_TYPE, "TEXT"))
                //管理人群分类
                .addColumn(new ColumnEntity(USERS_RECORDPOPULATIONS, "TEXT"))
                //签约服务医生名字
                .addColumn(new ColumnEntity(USERS_DOCTORNAME, "TEXT"))
                // 所属团队名字
                .addColumn(new ColumnEntity(USERS_FILEORGNAME, "TEXT"))
                // 所属团队医生名字
                .addColumn(new ColumnEntity(USERS_FILENAME, "TEXT"))
                // userRouteId --跟进用户情况的个人标识（暂时未用到）
                .addColumn(new ColumnEntity(USERS_TAG, "TEXT"))
                // 界面是否可修改 0-不可预览模式下 1-已签约，可修改
                .addColumn(new ColumnEntity(USERS_ISSAVE, "TEXT"))
                // 返回的userTaskId
                .addColumn(new ColumnEntity(USERS_TASK_ID, "TEXT"))
                // 签约团队医生的DoctorId
                .addColumn(new ColumnEntity(USERS_DOCTORID, "TEXT"))
                //最后一次跟进所在卫生机构ID
                .addColumn(new ColumnEntity(LAST_CHECK_ORG_ID, "TEXT"))
                //最后一次跟进所在卫生机构支持
                .addColumn(new ColumnEntity(LAST_CHECK_ORG_NAME, "TEXT"))
                //签约卫生服务机构ID
                .addColumn(new ColumnEntity(USERS_SIGN_ORG_ID, "TEXT"))
                //签约卫生服务机构名称
                .addColumn(new ColumnEntity(USERS_SIGN_ORG_NAME, "TEXT"))
                //经度
                .addColumn(new ColumnEntity(USERS_LNG, "TEXT"))
                //纬度
                .addColumn(new ColumnEntity(USERS_LAT, "TEXT"))
                //是否已干预 0-未 1-该用户已经有一次干预
                .addColumn(new ColumnEntity(USERS_HASDO, "TEXT"))
                //档案生成状态  0未生成 1已生成
                .addColumn(new ColumnEntity(USERS_RECORD_STATE, "TEXT"))
                //乡镇
                .addColumn(new ColumnEntity(USERS_GROUP_NAME, "TEXT"))
                //乡镇编号
                .addColumn(new ColumnEntity(USERS_GROUP_NO, "TEXT"))
                //存储用户是否绑定条形码，有成功的条形码则为成功，否则是失败
                // （存储成功的条形码数字：在新建或者更新用户后则更新状态，
                // 失败则回到未签约状态，确认设置条形码为成功，解绑条形码后则设置条形码为解绑数字）
                .addColumn(new ColumnEntity(USERS_BIND_BAR_CODE_STATE, "TEXT"));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //需要执行的数据库update 操作
        LogUtil.e("数据库onCreate","数据库onCreate");
        // A brand-new file goes through the same routine as an upgrade. The create step and the
        // column-add step together must therefore produce the full current schema from nothing.
        upDateDb(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //需要执行的数据库update 操作
        Log.e("DBHelper升级","数据库老版本："+oldVersion+",当前数据库新版本："+newVersion);
        // Runs for every version jump whatever oldVersion is, so nothing here depends on a
        // particular version. upDateDb must work on a file that already has usersTable, because
        // execSQL throws on any SQL error. An exception here aborts the upgrade and leaves the old
        // version number stored.
        upDateDb(db);
    }

    /**
     * sql升级操作
     * @param db
     */
    private void upDateDb(SQLiteDatabase db){
        //table 建表
        db.execSQL(cacheTableEntity.buildTableString());

        //table 新增字段
        DBUtils.isAddTableField(db, cacheTableEntity);

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //数据库降级操作
        Log.e("DBHelper降级","数据库老版本："+oldVersion+",当前数据库新版本："+newVersion);
        // The override is needed because SQLiteOpenHelper's default onDowngrade throws. Here a
        // file at a higher version, say 3, opened by code at version 1 goes through onUpgrade(db,
        // 3, 1) and so through upDateDb, after which the helper records version 1.
        onUpgrade(db, oldVersion, newVersion);
    }

    //缓存表--USERS_TABLE--GROUP
    public static final String USERS_TABLE = "usersTable";
    //居民id
    public static final String USERS_ID = "usersId";

    //本机数据入时间
    public static final String USERS_FILE_TIME = "fileTime";

    //编辑人员
    public static final String USERS_EDITID = "editId";

    //姓名
    public static final String USERS_NAME = "name";

    //性别
    public static final String USERS_SEX = "sex";

    //民族 字典表 一个字
    public static final String USERS_NATIONCODE = "nationcode";

    //其它民族
    public static final String USERS_NATIONOTHER = "nationother";

    //身份证
    public static final String USERS_IDCARD = "idCard";

    //生日 longTime
    public static final String USERS_BIRTHDAY = "birthday";

    //户籍地址
    public static final String USERS_HOUSEHOLD_ADDRESS = "householdAddress";

    //现住址
    public static final String USERS_NOW_ADDRESS = "nowAddress";

    //联系电话
    public static final String USERS_TEL = "tel";

    //签约服务机构id
    public static final String USERS_HOSPITAL_ID = "hospitalId";

    //存放头像名称--只有名称在里面，需要拼接
    public static final String USERS_PHOTO = "photo";

    //上传状态 0-未 1-上传中 2-上传完成--不需要统一使用字符串 3-暂无头像
    public static final String USERS_UPLOAD_TAG = "uploadTag";

    //数据上传状态信息，可显示用于详细页，失败错误信息
    public static final String USERS_UPLOAD_MESSAGE = "uploadMessage";

    //居民录入时间--单独做记录，页面关联接口用 --(长时间的整数)call接口获取
    public static final String USERS_CREATE_TIME = "userCreatetime";

    //域名--用于微信扫码声明固定sign_auth_state内容 -- 也可以用于判断用户属于哪个域名下
    public static final String USERS_DOMAIN_NAME = "usersDomainName";

    //域后缀--domain+postfix=对应签名--用于微信扫码
    public static final String USERS_POSTFIX_NAME = "usersPostfixName";

    // 档案编号 --后台主动生成
    public static final String USERS_RECORDID = "recordId";

    // 人群分类 --界面子项选择，多选 0老年人 1高血压 2糖尿病
    public static final String USERS_POPULATION_CLASS = "populationClass";

    // 用户为了区分显示人群分类名称 --界面子项选择，用户展示可读显示
    public static final String USERS_POPULATIONCLASSNAME = "populationClassName";

    // 用户为重点分类确认选择保存的值，在重新更新时使用
    public static final String USERS_POPULATION_VAl = "populationClassVal";

    //镇名
    public static final String USERS_TOWN_NAME = "townName";

    //镇标识编号
    public static final String USERS_TOWN_NO = "townNo";

    //村委会名称
    public static final String USERS_VIllAGE_NAME = "villageName";

    //村委会标识编号
    public static final String USERS_VIllAGE_NO = "villageNo";

    // 完成日期
    public static final String USERS_CHECK_TIME = "checkTime";

    //编辑状态0-新建 1 详情页更新 2-列表页更新
    public static final String USERS_SIGN_TYPE = "signType";

    //管理人群分类
    public static final String USERS_RECORDPOPULATIONS = "recordPopulations";

    //签约服务医生名字
    public static final String USERS_DOCTORNAME = "doctorName";

    // 所属团队
    public static final String USERS_FILEORGNAME = "fileOrgName";

    // 所属团队
    public static final String USERS_FILENAME = "fileName";

    // userRouteId --跟进用户情况的个人标识（暂时未用到）
    public static final String USERS_TAG = "userTag";

    // 界面是否可修改 0-不可预览模式下 1-已签约，可修改
    public static final String USERS_ISSAVE = "USERS_ISSAVE";

    // 返回的userTaskId
    public static final String USERS_TASK_ID = "userTaskId";

    // 签约团队医生的Id
    public static final String USERS_DOCTORID = "doctorId";

    //最后一次跟进所在卫生机构ID
    public static final String LAST_CHECK_ORG_ID = "lastCheckOrgId";

    //最后一次跟进所在卫生机构支持
    public static final String LAST_CHECK_ORG_NAME = "lastCheckOrgName";

    //签约卫生服务机构ID
    public static final String USERS_SIGN_ORG_ID = "signOrgId";

    //签约卫生服务机构名称
    public static final String USERS_SIGN_ORG_NAME = "signOrgName";

    //采集人员
    public static final String USERS_CREATE_ID = "createId";

    //经度
    public static final String USERS_LNG = "lngs";

    //纬度
    public static final String USERS_LAT = "lats";

    //是否已干预 0-未 1-该用户已经有一次干预
    public static final String USERS_HASDO = "hasDo";

    //档案生成状态  0未生成 1已生成
    public static final String USERS_RECORD_STATE = "recordState";

    //乡镇
    public static final String USERS_GROUP_NAME = "groupName";

    //乡镇编号
    public static final String USERS_GROUP_NO = "groupNo";

    //存储用户是否绑定条形码，有成功的条形码则为成功，否则是失败
    //  （存储成功的条形码数字：在新建或者更新用户后则更新状态，
    //  失败则回到未签约状态，确认设置条形码为成功，解绑条形码后则设置条形码为解绑数字）
    public static final String USERS_BIND_BAR_CODE_STATE = "userBindBarCodeState";


}
