/*
 * Empty class with only a no-argument constructor; receivers can tell it apart only by its type.
 */
package com.dortevel.uavproject.event;

/**
 * 创建手势密码成功
 */
public class CreateGestureSuccess {
    public CreateGestureSuccess(){}
}
