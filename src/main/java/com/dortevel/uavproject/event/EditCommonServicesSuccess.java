/*
 * Holds no state, so every instance is interchangeable and the class itself is the whole message.
 */
package com.dortevel.uavproject.event;

/**
 * 编辑常用服务成功
 */
public class EditCommonServicesSuccess {
    public EditCommonServicesSuccess(){}
}
