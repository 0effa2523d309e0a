package com.dortevel.commonsdk.entity;

/**
 * Description: 用户注册成功
 */
public class RegistSuccessEvent {
}
