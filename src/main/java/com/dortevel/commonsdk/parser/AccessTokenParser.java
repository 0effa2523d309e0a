/*
 * Builds an AccessToken from a token response string, keeping the raw JSON and reading
 * access_token and expires_in.
 */
package com.dortevel.commonsdk.parser;

import com.dortevel.commonsdk.util.AccessToken;
import com.dortevel.commonsdk.util.FaceError;
import com.dortevel.commonsdk.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @dec 解析获取token的返回结果(access_token, expires_in)
 */

public class AccessTokenParser implements Parser<AccessToken> {

    @Override
    public AccessToken parse(String json) throws FaceError {
        try {
            // The raw string is stored before parsing, but on bad JSON the token is dropped and a
            // FaceError with code 11000 is thrown.
            AccessToken token = new AccessToken();
            token.setJson(json);
            JSONObject jsonObject = new JSONObject(json);
            LogUtil.i("ORC","json token->"+json);
            // optString and optInt give an empty string and 0 for absent keys instead of throwing.
            token.setAccessToken(jsonObject.optString("access_token"));
            token.setExpiresIn(jsonObject.optInt("expires_in"));

            return token;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new FaceError(11000, "Json parse error",e);
        }
    }
}
