/*
 * Reads a face identification response into a FaceModel built from the first entry of result,
 * adding the liveness score from ext_info when one is present. When result is absent or null, as
 * in the error response, no model is built and null is returned.
 */
package com.dortevel.commonsdk.parser;

import com.dortevel.commonsdk.entity.FaceModel;
import com.dortevel.commonsdk.util.FaceError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @dec :1.
 *  {
 *      "error": 0,
 *      "error_msg": "SUCCESS",
 *      "log_id": 4064281147849,
 *      "timestamp": 1455006472,
 *      "cached": 0,
 *      "result": [{
 *          "uid": "35",
 *          "scores": [97.248],
 *          "group_id": "100",
 *          "user_info": "test"
 *      }],
 *      "ext_info": {
 *          "faceliveness": "0.99966365" //活体检测分数
 *      }
 *  }
 *  2. {"error_msg":"target face is not exist","result":null,"error":216622,"ext_info":null,"cached":0,"log_id":1396824676296,"timestamp":1455003322}
 */
public class IdentifyParser implements Parser<FaceModel>{

    @Override
    public FaceModel parse(String json) throws FaceError {
        FaceModel faceModel = null ;
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.optJSONArray("result");
            // optJSONArray gives null for a JSON null result, so an error response skips straight
            // to returning null.
            if(jsonArray != null){
                faceModel = new FaceModel();
                // Only the first match is used; an empty array, or a missing uid, group_id or
                // user_info, throws here and the method returns null.
                JSONObject faceInfos = jsonArray.getJSONObject(0);
                faceModel.setUid(faceInfos.getString("uid"));
                JSONArray scoreArray = faceInfos.optJSONArray("scores");
                // Scores are optional; without them the score is left unset.
                if(scoreArray != null){
                    faceModel.setScore(scoreArray.getDouble(0));
                }
                faceModel.setGroupID(faceInfos.getString("group_id"));
                faceModel.setUserInfo(faceInfos.getString("user_info"));

            }

            JSONObject extInfo = jsonObject.optJSONObject("ext_info");
            // optDouble also parses string values such as "0.99966365", and gives NaN when the key
            // is absent.
            if(extInfo != null && faceModel != null){
                faceModel.setFaceliveness(extInfo.optDouble("faceliveness"));
            }


        } catch (JSONException e) {
            // Parse errors are swallowed and no partly filled model is returned.
            e.printStackTrace();
            faceModel = null;
        }
        return faceModel;
    }
}
