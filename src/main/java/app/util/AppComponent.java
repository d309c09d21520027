/*
 * Singleton Dagger root component that exposes the shared ContentRepository to dependent
 * components.
 */
package app.util;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {AppModule.class, HttpModule.class, DbModule.class})
@Singleton
public interface AppComponent {
  ContentRepository getDataManager();
}
