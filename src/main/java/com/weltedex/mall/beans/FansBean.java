/*
 * Adds no members; all state and behaviour come from BaseBean.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;

public class FansBean extends BaseBean implements Serializable {
}
