/*
 * Adds a public imageSize int, which reads 0 when unset, to the status fields.
 */
package com.dortevel.uavproject.entity;

public class ImageSizeBean extends BaseBean {
    /**
     * imageSize : 0
     */

    public int imageSize;

    public int getImageSize() {
        return imageSize;
    }
}
