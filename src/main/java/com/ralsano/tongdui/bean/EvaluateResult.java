package com.ralsano.tongdui.bean;

import java.util.List;

/**
 * 商品评价的一页: end is "1" on the last page.
 */
public class EvaluateResult {
    private String end;
    private List<EvaluateBean> list;

    public String getEnd() {
        return end;
    }

    public List<EvaluateBean> getList() {
        return list;
    }

    /**
     * One review: anonymous "1" hides the username, score is an integer text, image a comma list
     * of file names.
     */
    public static class EvaluateBean {
        private String username;
        private String anonymous;
        private String content;
        private String score;
        private String image;

        public String getUsername() {
            return username;
        }

        public String getAnonymous() {
            return anonymous;
        }

        public String getContent() {
            return content;
        }

        public String getScore() {
            return score;
        }

        public String getImage() {
            return image;
        }
    }
}
