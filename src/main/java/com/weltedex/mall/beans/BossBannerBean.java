/*
 * Holds one banner picture value as a string and can be written with Java serialization.
 */
package com.weltedex.mall.beans;

import java.io.Serializable;

public class BossBannerBean implements Serializable {
    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
