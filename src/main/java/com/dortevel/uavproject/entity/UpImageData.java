package com.dortevel.uavproject.entity;

/**
 * 附件上传的返回 {code, msg}；只用到 BaseBean 的成功标志和消息。
 */
public class UpImageData extends BaseBean {
}
