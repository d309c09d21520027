/*
 * Converts network response beans for videos, news and GIFs into database entity objects. Each
 * list method loops over its input and maps every item through a single-item method, keeping the
 * input order. The news and GIF response methods return an empty list or null when the response or
 * its data is missing, while the video methods expect non-null input throughout.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.BaseResposeBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.GifsBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.NewsBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.youtube.YouTubeVedioBean;

import java.util.ArrayList;
import java.util.List;

public class EntityMapper {


    public static YouTubeVideoEntity toVideoEntity(YouTubeVedioBean.ItemsBean itemsBean, boolean isNews){
        // The id is the videoId's String.hashCode widened to long, so two different videoIds with
        // the same hash get the same id, and a null videoId throws. The published time is stored
        // both as text and as milliseconds from TimeParser, which gives -1 for empty text or text
        // it cannot parse.
        return new YouTubeVideoEntity(
                Long.valueOf(itemsBean.getId().getVideoId().hashCode()),//必须有videoId
                itemsBean.getId().getKind(),
                itemsBean.getId().getVideoId(),
                itemsBean.getSnippet().getPublishedAt(),
                itemsBean.getSnippet().getTitle(),
                itemsBean.getSnippet().getDescription(),
                TimeParser.parseToMillis(itemsBean.getSnippet().getPublishedAt()),

                itemsBean.getSnippet().getThumbnails().getDefaultX().getUrl(),
                itemsBean.getSnippet().getThumbnails().getDefaultX().getWidth(),
                itemsBean.getSnippet().getThumbnails().getDefaultX().getHeight(),

                itemsBean.getSnippet().getThumbnails().getMedium().getUrl(),
                itemsBean.getSnippet().getThumbnails().getMedium().getWidth(),
                itemsBean.getSnippet().getThumbnails().getMedium().getHeight(),

                itemsBean.getSnippet().getThumbnails().getHigh().getUrl(),
                itemsBean.getSnippet().getThumbnails().getHigh().getWidth(),
                itemsBean.getSnippet().getThumbnails().getHigh().getHeight(),
                isNews
        );
    }

    /**
     * The list is presized to the input size, and a null items list throws here.
     */
    public static List<YouTubeVideoEntity> toVideoEntities(List<YouTubeVedioBean.ItemsBean> items,boolean isNews){
        List<YouTubeVideoEntity> entities = new ArrayList<>(items.size());
        for (YouTubeVedioBean.ItemsBean itemsBean : items) {
            entities.add(toVideoEntity(itemsBean,isNews));
        }
        return entities;
    }

    public static List<YouTubeVideoEntity> toVideoEntitiesFromResponse(YouTubeVedioBean response,boolean isNews){
        return toVideoEntities(response.getItems(),isNews);
    }


    public static List<NewsEntity> toNewsEntities(NewsCategory category, BaseResposeBean<NewsBean> response) {

        ArrayList<NewsEntity> entities = new ArrayList<>();

        // A missing response or data gives an empty list, not null. The inner getList() is not
        // checked, so a null list throws in the loop.
        if (response == null || response.getData() == null) {
            return entities;
        }
        for (NewsBean.ListBean news : response.getData().getList()) {
            // Fields that the news item does not carry are passed as null or 0. The language and
            // category ids come from the category, and the image URLs come from ImageUrlExtractor
            // in the same order as the images.
            entities.add(new NewsEntity(
                    Long.valueOf(news.getNews_id()),
                    category.getLangId(),
                    category.getId(),
                    news.getTitle(),

                    null,
                    news.getSource(),
                    Long.valueOf(news.getUpdate_time()),
                    null,
                    null,
                    0,
                    ImageUrlExtractor.extractUrls(news.getImages())
            ));
        }

        return entities;
    }




    /**
     * Maps one GIF item and tags it with the given langId.
     */
    public static GifsEntity toGifEntity(int langId,GifsBean.ListBean gifBean){
        return new GifsEntity(
                Long.valueOf(gifBean.getGif_id()),
                gifBean.getSource(),
                gifBean.getUpdate_time(),
                gifBean.getWidth(),
                gifBean.getHeight(),
                gifBean.getUrl(),
                langId
        );
    }

    public static List<GifsEntity> toGifEntities(int langId,GifsBean gifsBean){

        // Returns null here, while toNewsEntities returns an empty list, so callers of the GIF
        // methods must check for null.
        if(gifsBean == null || gifsBean.getList() == null){
            return null;
        }
        List<GifsEntity> entities = new ArrayList<>(gifsBean.getList().size());
        for (GifsBean.ListBean gifBean : gifsBean.getList()) {
            entities.add(toGifEntity(langId,gifBean));
        }
        return entities;
    }


    public static List<GifsEntity> toGifEntitiesFromResponse(int langId, BaseResposeBean<GifsBean> response){

        // A null response or missing data also gives null.
        if(response == null || response.getData() == null)
            return null;

        return toGifEntities(langId, response.getData());
    }
}
