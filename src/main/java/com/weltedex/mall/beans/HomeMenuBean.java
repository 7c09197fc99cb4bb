package com.weltedex.mall.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper that carries only the CPSListDTO entries. It does not extend BaseBean.
 */
public class HomeMenuBean implements Serializable {

    private List<HomeBean.CPSListDTO> cpsList;

    public List<HomeBean.CPSListDTO> getCpsList() {
        return cpsList;
    }

    public void setCpsList(List<HomeBean.CPSListDTO> cpsList) {
        this.cpsList = cpsList;
    }
}
