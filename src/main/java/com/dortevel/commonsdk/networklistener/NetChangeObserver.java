package com.dortevel.commonsdk.networklistener;

/**
 * 网络改变处理接口类<br/>
 */
public interface NetChangeObserver {
    /**
     * 当前网络连接成功
     */
     void onNetConnected(NetUtils.NetType type);

    /**
     * 当前没有网络
     */
     void onNetDisConnect();
}
