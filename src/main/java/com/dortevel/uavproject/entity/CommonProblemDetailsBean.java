package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 内容详情 /contentManage/anon/selectOne/{id} 的返回 {code, msg, files[{id, belongId, fileName, fileType}]}。
 */
public class CommonProblemDetailsBean extends BaseBean {

    /**
     * Null or empty when the content has no attachments.
     */
    private List<FilesBean> files;

    public List<FilesBean> getFiles() {
        return files;
    }

    /**
     * An attached file, downloaded from /home/anon/download/{belongId}/{id}.
     */
    public static class FilesBean {
        private String id;
        private String belongId;
        /**
         * fileType already starts with a dot, so append it to a base name without adding another.
         */
        private String fileName;
        /**
         * File suffix such as ".pdf" or ".jpg".
         */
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
}
