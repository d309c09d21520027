/*
 * Wraps AppModule.provideApplication as a Dagger Factory; each get() returns the module's stored
 * application and throws NullPointerException if it is null.
 */
package app.util;

import com.brivanix.weather.weatherproject.MyApplication;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationFactory implements Factory<MyApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    // Runs only with assertions enabled; a null module otherwise surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MyApplication get() {
    MyApplication result = module.provideApplication();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<MyApplication> create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }
}
