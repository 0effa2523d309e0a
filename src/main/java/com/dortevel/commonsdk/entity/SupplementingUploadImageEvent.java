package com.dortevel.commonsdk.entity;

/**
 * Description: 用户个人信息补充成功更新用户注册信息
 */
public class SupplementingUploadImageEvent {
}
