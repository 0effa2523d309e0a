/*
 * Carries no payload; a receiver learns nothing from an instance except that one was created.
 */
package com.dortevel.uavproject.event;

/**
 * 更多页面相关操作成功
 */
public class MoreOperateSuccessEvent {
    public MoreOperateSuccessEvent(){}
}
