package com.yy.base.base_network;

/**
 * 文件上传返回, data 为文件地址
 */
public class FileUploadNetWordResult extends NetWordResult {
}
