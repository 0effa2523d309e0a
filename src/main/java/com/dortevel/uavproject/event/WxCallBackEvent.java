package com.dortevel.uavproject.event;

/**
 * 微信支付成功后回调
 */
public class WxCallBackEvent {
}
