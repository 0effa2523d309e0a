/*
 * Fieldless marker, so it cannot report which permissions it concerns; only its type carries
 * meaning.
 */
package com.dortevel.uavproject.event;

/**
 * 所有操作系统权限成功
 */
public class SystemPermissionSuccess {
    public SystemPermissionSuccess(){}
}
