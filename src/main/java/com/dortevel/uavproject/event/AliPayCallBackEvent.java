package com.dortevel.uavproject.event;

/**
 * 支付成功后回调
 */
public class AliPayCallBackEvent {
}
