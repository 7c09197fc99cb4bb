package com.weltedex.common.beans;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A search keyword of one user, stored by xUtils in the table SearchHisBean. A keyword is kept
 * once; searching it again only moves its time forward.
 */
@Table(name = "SearchHisBean")
public class SearchHisBean {

	@Column(name = "id", isId = true, autoGen = true)
	private int id;
	@Column(name = "content")
	private String content;
	@Column(name = "time")
	private long time;
	@Column(name = "uid")
	private int uid;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}
}
