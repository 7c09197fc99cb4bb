/*
 * Bundles one MyDTO, one fan entry of type GroupFansBean.ListDTO.ListDTO1 and a list of further
 * ListDTO1 entries into a single object. Its getters and setters only store and return references.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GroupFansItemBean       extends BaseBean  implements
        Serializable {
    /**
     * The fields are public, so callers can assign them directly without the setters; both routes
     * write the same field.
     */
    public GroupFansBean.MyDTO myDTO;
    public GroupFansBean.ListDTO.ListDTO1 fans;
    public List<GroupFansBean.ListDTO.ListDTO1> childs;

    public List<GroupFansBean.ListDTO.ListDTO1> getChilds() {
        return childs;
    }

    public GroupFansBean.ListDTO.ListDTO1 getFans() {
        return fans;
    }

    public GroupFansBean.MyDTO getMyDTO() {
        return myDTO;
    }

    public void setChilds(List<GroupFansBean.ListDTO.ListDTO1> childs) {
        this.childs = childs;
    }

    public void setFans(GroupFansBean.ListDTO.ListDTO1 fans) {
        this.fans = fans;
    }

    public void setMyDTO(GroupFansBean.MyDTO myDTO) {
        this.myDTO = myDTO;
    }
}
