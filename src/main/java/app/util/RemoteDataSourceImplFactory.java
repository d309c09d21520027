/*
 * Dagger factory that builds a new RemoteDataSourceImpl on each get(), calling both providers each
 * time.
 */
package app.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSourceImplFactory implements Factory<RemoteDataSourceImpl> {
  private final Provider<NewsApi> newsApiProvider;

  private final Provider<YouTubeApi> youTubeApiProvider;

  public RemoteDataSourceImplFactory(
      Provider<NewsApi> newsApiProvider, Provider<YouTubeApi> youTubeApiProvider) {
    // Each assert only runs with assertions enabled; without them a null provider surfaces as a
    // NullPointerException in get().
    assert newsApiProvider != null;
    this.newsApiProvider = newsApiProvider;
    assert youTubeApiProvider != null;
    this.youTubeApiProvider = youTubeApiProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    // Argument order matches the constructor: news API first, YouTube API second.
    return new RemoteDataSourceImpl(newsApiProvider.get(), youTubeApiProvider.get());
  }

  public static Factory<RemoteDataSourceImpl> create(
      Provider<NewsApi> newsApiProvider, Provider<YouTubeApi> youTubeApiProvider) {
    return new RemoteDataSourceImplFactory(newsApiProvider, youTubeApiProvider);
  }
}
