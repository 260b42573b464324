/*
 * Serializable pairing of an image id with the URL where the image is stored, held in ossUrl;
 * neither value is checked.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;

public class SignImageDO implements Serializable {
    private static final long serialVersionUID = 1L;

    private long imageId;

    private String ossUrl;

    public long getImageId() {
        return imageId;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }
}
