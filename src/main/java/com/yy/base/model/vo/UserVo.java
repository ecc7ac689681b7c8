/*
 * Carries a user's profile as a serializable value: identity, display data, body and location
 * figures, profile text fields, photo and label lists, and membership data. Some fields are
 * read-only, while face, sex, age, birth, height, weight, both codes, occupation, constellation,
 * motion, hobby and both lists have setters for in-place edits. Only nick, sign and photoList get
 * non-null defaults; every other reference field starts null.
 */
package com.yy.base.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息 (登录/用户详情): sex 1 男, 2 女
 */
public class UserVo implements Serializable {

    private long userId;
    private String imId;
    private String nick = "";
    private String face;
    /**
     * Stored as a byte, so setSex takes a byte: pass (byte) 2, not a plain int variable.
     */
    private byte sex;
    private int age;
    private long birth;
    private int height;
    private int weight;
    private String pro;
    private String city;
    /**
     * These numeric codes sit beside the pro and city names, but only the codes have setters, so
     * editing the location changes the codes while pro and city keep their old text.
     */
    private int proCode;
    private int cityCode;
    private String occupation;
    /**
     * Write-only here: setConstellation exists but no getter reads the value back.
     */
    private String constellation;
    private String motion;
    private String sign = "";
    private String hobby;
    /**
     * getPhotoList returns this list itself, not a copy, so a caller that adds to it changes this
     * object; setPhotoList may also replace it with null.
     */
    private List<String> photoList = new ArrayList<>();
    /**
     * No default, so getLabelList returns null until setLabelList is called.
     */
    private List<String> labelList;
    private int vip;
    private long vipEndTime;

    public long getUserId() {
        return userId;
    }

    public String getImId() {
        return imId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public byte getSex() {
        return sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getPro() {
        return pro;
    }

    public String getCity() {
        return city;
    }

    public int getProCode() {
        return proCode;
    }

    public void setProCode(int proCode) {
        this.proCode = proCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getMotion() {
        return motion;
    }

    public void setMotion(String motion) {
        this.motion = motion;
    }

    public String getSign() {
        return sign;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }
}
