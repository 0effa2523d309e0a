/*
 * Data-free marker type, so any two instances carry exactly the same meaning.
 */
package com.dortevel.uavproject.event;

/**
 * 关闭网页同时关闭多个操作页面
 */
public class FinishWebEvent {
    public FinishWebEvent(){}
}
