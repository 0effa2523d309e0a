package com.dortevel.uavproject.entity;

/**
 * /common/quickReport 的返回 {code, msg, data}。data 本身是 JSON 文本（如 [["a","1"],["b","2"]]），
 * 由调用方再解析一次。
 */
public class StatisticsDetailsBean extends BaseBean {

    /**
     * Declared as String. Gson would fail if the server sent data as a real JSON array.
     */
    private String data;

    public String getData() {
        return data;
    }
}
