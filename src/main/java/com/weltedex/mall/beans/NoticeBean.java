/*
 * A titled notice held as two strings, with no logic beyond its accessors.
 */
package com.weltedex.mall.beans;

/**
 * A notice; content is HTML.
 */
public class NoticeBean {
    private String noticeTitle;
    /**
     * Stored as given. Any rendering or sanitising is left to the reader.
     */
    private String content;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getContent() {
        return content;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
