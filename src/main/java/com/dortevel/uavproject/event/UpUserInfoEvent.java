/*
 * Holds no user data itself; an instance signals only by its type, with nothing to read from it.
 */
package com.dortevel.uavproject.event;

/**
 * 更新个人信息成功
 */
public class UpUserInfoEvent {
    public UpUserInfoEvent(){}
}
