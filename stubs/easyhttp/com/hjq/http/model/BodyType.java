// Stand-in for EasyHttp 8.x com.hjq.http.model.BodyType: how POST parameters are sent.
package com.hjq.http.model;

public enum BodyType {
    /** application/x-www-form-urlencoded (multipart when a File is among the params) */
    FORM,
    /** application/json */
    JSON
}
