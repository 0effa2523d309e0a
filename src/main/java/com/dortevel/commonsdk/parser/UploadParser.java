/*
 * Reads the integer ret field from an upload response.
 */
package com.dortevel.commonsdk.parser;

import com.dortevel.commonsdk.util.FaceError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @dec :
 * 上传成功后返回的json是：{"ret":0}
 */
public class UploadParser implements Parser<Integer> {

    @Override
    public Integer parse(String json) throws FaceError {
        try {

            JSONObject jsonObject = new JSONObject(json);
            // A missing ret gives 0, the same value as success.
            return jsonObject.optInt("ret");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when the JSON cannot be parsed; the error is printed, not thrown.
        return -1;
    }
}
