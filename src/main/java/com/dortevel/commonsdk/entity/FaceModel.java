/*
 * Mutable holder of one recognition result, with a getter and a setter per field; fields that are
 * never set stay null for strings and 0.0 for score and faceliveness.
 */
package com.dortevel.commonsdk.entity;

/**
 * 人脸识别结果，由 IdentifyParser 从识别接口的返回中填充。
 */
public class FaceModel {

    private String uid;
    private double score;
    private String groupID;
    private String userInfo;
    private double faceliveness;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public double getFaceliveness() {
        return faceliveness;
    }

    public void setFaceliveness(double faceliveness) {
        this.faceliveness = faceliveness;
    }
}
