/*
 * Marker class without fields, so it cannot say which user or session it concerns.
 */
package com.dortevel.uavproject.event;

/**
 * 当前用户状态已过期，需要重新登录
 */
public class SessionTimeoutEvent {
    public SessionTimeoutEvent(){}
}
