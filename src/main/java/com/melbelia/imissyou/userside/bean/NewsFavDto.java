/*
 * One favourited news article: the favourite's target id and the article itself, which may be
 * null when the article is gone.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * The nested article has no id field of its own, so targetId is the only link from a favourite
 * back to its article.
 */
public class NewsFavDto {

    private int targetId;
    /**
     * Callers must null-check this before reading title, image or createDate, or the access throws
     * NullPointerException.
     */
    private ArticleBean article;

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    /**
     * Static nested, so an ArticleBean can be created without a NewsFavDto instance; it has the
     * same fields as NewsDto except id.
     */
    public static class ArticleBean {
        private String title;
        private String text;
        private String content;
        private String image;
        /**
         * Same long millisecond form as NewsDto.createDate, so both can be formatted the same way.
         */
        private long createDate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }
    }
}
