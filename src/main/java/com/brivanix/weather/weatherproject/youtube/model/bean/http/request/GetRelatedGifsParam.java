/*
 * Names one GIF and its category so the answer can list other GIFs of that category. Both ids are
 * plain ints fixed at construction.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.request;

/**
 * Body of POST /get_related_gifs: GIFs of the same category as one GIF.
 */
public class GetRelatedGifsParam {
    private String token;
    private int cat_id;
    private int gif_id;

    public GetRelatedGifsParam(String token, int cat_id, int gif_id) {
        this.token = token;
        this.cat_id = cat_id;
        this.gif_id = gif_id;
    }
}
