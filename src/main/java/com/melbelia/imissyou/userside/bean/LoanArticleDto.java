/*
 * Holds two Strings, pact and content, as in the sample record; both pass through the accessors
 * unchanged, and unset values read as null.
 */
package com.melbelia.imissyou.userside.bean;

public class LoanArticleDto {

    /**
     * pact : 借款协议
     * content : ？？？？？？？？？？？？？
     */

    private String pact;
    private String content;

    public String getPact() {
        return pact;
    }

    public void setPact(String pact) {
        this.pact = pact;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
