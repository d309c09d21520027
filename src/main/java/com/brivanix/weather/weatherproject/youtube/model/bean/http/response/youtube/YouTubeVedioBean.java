/*
 * Mirrors the video search answer: a list of items, each with an id and a snippet. The id holds a
 * kind and a videoId. The snippet holds the published time, title, description and thumbnails in
 * three sizes. A caller pages by sending nextPageToken back as the pageToken query parameter until
 * it comes back null. In the test, three results at maxResults 3 are followed by a page of two
 * with no token.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.response.youtube;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the video search: the videos found and the token of the next page.
 */
public class YouTubeVedioBean {
    /**
     * Null on the last page, which is the signal to stop paging.
     */
    private String nextPageToken;
    private List<ItemsBean> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private IdBean id;
        private SnippetBean snippet;

        public IdBean getId() {
            return id;
        }

        public SnippetBean getSnippet() {
            return snippet;
        }

        public static class IdBean {
            private String kind;
            private String videoId;

            public String getKind() {
                return kind;
            }

            public String getVideoId() {
                return videoId;
            }
        }

        public static class SnippetBean {
            /**
             * Kept as the string sent; nothing here parses it into a date.
             */
            private String publishedAt;
            private String title;
            private String description;
            private ThumbnailsBean thumbnails;

            public String getPublishedAt() {
                return publishedAt;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public ThumbnailsBean getThumbnails() {
                return thumbnails;
            }

            public static class ThumbnailsBean {
                /**
                 * "default" is a Java keyword, so the field is named defaultX and mapped to the
                 * JSON key by this annotation. Renaming the field requires keeping the annotation.
                 */
                @SerializedName("default")
                private ImageBean defaultX;
                private ImageBean medium;
                private ImageBean high;

                public ImageBean getDefaultX() {
                    return defaultX;
                }

                public ImageBean getMedium() {
                    return medium;
                }

                public ImageBean getHigh() {
                    return high;
                }

                /**
                 * Shared by all three sizes; each gives a URL with its pixel width and height.
                 */
                public static class ImageBean {
                    private String url;
                    private int width;
                    private int height;

                    public String getUrl() {
                        return url;
                    }

                    public int getWidth() {
                        return width;
                    }

                    public int getHeight() {
                        return height;
                    }
                }
            }
        }
    }
}
