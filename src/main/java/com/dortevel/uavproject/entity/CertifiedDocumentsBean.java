package com.dortevel.uavproject.entity;

/**
 * 附件列表 /uomAttachment/list/{quotecode} 返回数组的元素 {id, belongId, fileName, fileType, fileCatalog}。
 * fileCatalog is the upload slot ("file0".."file3"); the file itself is fetched from
 * /home/anon/download/{belongId}/{id}.
 */
public class CertifiedDocumentsBean {

    private String id;
    /**
     * belongId and id together make up the download path, so both are needed.
     */
    private String belongId;
    private String fileName;
    private String fileType;
    /**
     * Match files to slots by this value, not by list order.
     */
    private String fileCatalog;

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

    public String getFileCatalog() {
        return fileCatalog;
    }
}
