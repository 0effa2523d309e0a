/*
 * Plain event object: create it empty, then set the URL before passing it on; getDownloadUrl
 * returns null if the URL was never set.
 */
package com.dortevel.uavproject.event;

/**
 * 网页请求下载文件：携带要下载的地址。
 */
public class FinishDownloadEvent {

    private String downloadUrl;

    public FinishDownloadEvent() {
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
