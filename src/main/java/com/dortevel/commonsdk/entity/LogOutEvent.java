package com.dortevel.commonsdk.entity;

/**
 * Description: 退出登录
 */
public class LogOutEvent {
}
