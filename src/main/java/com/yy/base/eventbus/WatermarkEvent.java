/*
 * Pairs a success flag with a photo path; the path starts as an empty string, so getPhotoPath
 * returns non-null until set otherwise.
 */
package com.yy.base.eventbus;

public class WatermarkEvent {
    private boolean isSuccess;
    private String photoPath="";

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
