package com.dortevel.uavproject.entity;

/**
 * 操作指南文件 /home/anon/list/{fileBelong} 返回数组的元素 {id, belongId, fileName, fileType}；
 * the file is downloaded from /home/anon/download/{belongId}/{id}.
 */
public class GuidelinesListBean {

    private String id;
    /**
     * belongId and id together make up the download path, so both are required.
     */
    private String belongId;
    private String fileName;
    private String fileType;

    public String getId() {
        return id;
    }

    public String getBelongId() {
        return belongId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }
}
