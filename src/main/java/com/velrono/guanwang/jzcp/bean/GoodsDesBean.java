/*
 * Mirrors a nested answer: results, then n_tbk_item, then title and small_images, then a list
 * under the key "string". A level is null whenever its key is absent, so a caller reaching the
 * picture list must check each getter in turn.
 */
package com.velrono.guanwang.jzcp.bean;

import java.util.List;

public class GoodsDesBean {
    private ResultsBean results;

    public ResultsBean getResults() {
        return results;
    }

    public static class ResultsBean {
        private NTbkItemBean n_tbk_item;

        public NTbkItemBean getN_tbk_item() {
            return n_tbk_item;
        }

        public static class NTbkItemBean {
            private String title;
            private SmallImagesBean small_images;

            public String getTitle() {
                return title;
            }

            public SmallImagesBean getSmall_images() {
                return small_images;
            }

            /**
             * A wrapper object whose only field holds the picture addresses under the JSON key
             * "string".
             */
            public static class SmallImagesBean {
                private List<String> string;

                public List<String> getString() {
                    return string;
                }
            }
        }
    }
}
