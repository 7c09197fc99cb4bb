/*
 * Groups ImageBean entries under a name and keeps an image count beside the list.
 */
package com.weltedex.common.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片相册
 */
public class PhotoBucketBean  implements Serializable{
    private static final long serialVersionUID = 3477877925967954329L;
    /** 文件名称 */
    private String name;

    /** 图片数量*/
    private int count;
    /** 图片列表*/
    private List<ImageBean> imageBeanList = new ArrayList<ImageBean>();

    /**
     * 增加一个文件夹里面的图片信息
     * 
     * @param bean
     */
    public void addImageBean(ImageBean bean) {
        // Appending and then resyncing count keeps it equal to the list size; for example, two
        // calls on a new bucket leave count at 2. If setImageBeanList stored null, this line
        // throws NullPointerException.
        imageBeanList.add(bean);
        count = imageBeanList.size();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ImageBean> getImageBeanList() {
        return imageBeanList;
    }

    /**
     * Replaces the list without touching count, so count keeps its old value until setCount or the
     * next addImageBean is called.
     */
    public void setImageBeanList(List<ImageBean> imageBeanList) {
        this.imageBeanList = imageBeanList;
    }

}
