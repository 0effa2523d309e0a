package com.dortevel.commonsdk.entity;

/**
 * Description: 开启手势密码
 */
public class OpenGestureEvent {
}
