/*
 * Holds one shared copy of the region tree used by the address picker. init sends a JSON POST
 * request; on success the response is parsed into the in-memory bean and its raw text is stored in
 * private SharedPreferences. getAddressData answers from memory when it can, otherwise parses the
 * stored text, and then calls the callback at once on the caller's thread. If no response has
 * arrived yet and nothing was ever stored, the callback receives null.
 */
package com.dortevel.uavproject.util;

import android.content.SharedPreferences;

import com.dortevel.commonsdk.application.BaseApplication;
import com.dortevel.commonsdk.http.CallBackUTF8;
import com.dortevel.commonsdk.http.OkHttpManager;
import com.dortevel.commonsdk.util.GsonUtil;
import com.dortevel.uavproject.entity.AddressDataBean;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class AddressDataManager {
    private static final String PREFS_NAME = "AddressPrefs";
    private static final String KEY_ADDRESS_JSON = "address_json";

    private static AddressDataManager instance;
    private AddressDataBean addressDataBean;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized AddressDataManager getInstance() {
        if (instance == null) {
            instance = new AddressDataManager();
        }
        return instance;
    }

    /**
     * Only starts the network request; the stored copy is read lazily by getAddressData when
     * memory is still empty.
     */
    public void init() {
        loadFromNetwork();
    }

    public interface AddressDataCallback {
        void onDataLoaded(AddressDataBean data);
    }

    /**
     * 获取地址数据（优先内存，其次本地）
     */
    public void getAddressData(AddressDataCallback callback) {
        // Once memory holds a tree, the stored JSON is not parsed again.
        if (addressDataBean != null) {
            callback.onDataLoaded(addressDataBean);
            return;
        }
        // 尝试本地加载
        loadFromLocal();
        // Still called when nothing was stored, so callers must handle a null bean.
        callback.onDataLoaded(addressDataBean);
    }

    /**
     * 从本地SharedPreferences加载
     */
    private void loadFromLocal() {
        SharedPreferences prefs = BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, BaseApplication.getApplication().MODE_PRIVATE);
        // The null default tells "never saved" apart from any saved text.
        String json = prefs.getString(KEY_ADDRESS_JSON, null);
        if (json != null) {
            addressDataBean = GsonUtil.GsonToBean(json, AddressDataBean.class);
        }
    }

    /**
     * 保存到本地SharedPreferences
     */
    private void saveToLocal(String json) {
        SharedPreferences prefs = BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, BaseApplication.getApplication().MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_ADDRESS_JSON, json);
        // apply writes in the background, so the network callback is not blocked on disk.
        editor.apply();
    }

    /**
     * 网络加载地址数据
     */
    private void loadFromNetwork() {

        // These fields form the JSON request body.
        HashMap<Object,Object> map = new HashMap<>();
        map.put("tableName", "MD_BASE_REGION");
        map.put("queryDataStructure", "ALL");
        map.put("stopflag", "-1");
        map.put("authType", "NONE");
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/baseData/data/tree", map, new CallBackUTF8() {
            @Override
            public void onError(Call request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, String result) {
                // The parsed bean serves this run, and the raw text is kept so a later run can
                // parse the same response without the network.
                addressDataBean = GsonUtil.GsonToBean(result, AddressDataBean.class);
                saveToLocal(result);
            }

            @Override
            public void onComplete(String result) {

            }
        });
    }
}
