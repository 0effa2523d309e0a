/*
 * Has no fields or methods beyond the constructor; its type alone marks the signal it stands for.
 */
package com.dortevel.uavproject.event;

/**
 * 同时结束多个页面
 */
public class FinishEvent {
    public FinishEvent(){}
}
