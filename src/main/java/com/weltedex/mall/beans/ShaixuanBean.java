/*
 * Holds one selectable entry: an int id, a String content and a boolean selection flag, with plain
 * accessors.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;

public class ShaixuanBean extends BaseBean implements Serializable {

    private int id;
    private String content;
    /**
     * The field is isSelect but the accessors are isSelect() and setSelect(), so JavaBeans
     * introspection exposes the property as select. The flag defaults to false.
     */
    private boolean isSelect;
    /**
     * This explicit value keeps older streams readable after field changes, as long as the value
     * stays the same.
     */
    private static final long serialVersionUID = -4143355108986042192L;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
