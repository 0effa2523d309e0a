/*
 * Field-less marker class; an instance carries no data, so only its type signals the change.
 */
package com.dortevel.uavproject.event;

/**
 * 更新地址成功
 */
public class ChangeAddressSuccess {
    public ChangeAddressSuccess(){}
}
