package com.obdavex.di2;

import com.obdavex.presenters.webPages.WebPageFragment;
import com.obdavex.presenters.webPages.WebViewActivity;
import com.obdavex.services.realtimeEvents.push.fcm.FcmListenerServiceMembersInjector;
import com.obdavex.services.realtimeEvents.push.fcm.ObdavexFcmListenerService;

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of this part's screens, registered with AppComponent3's activity injector. */
final class SupportScreens {

  private SupportScreens() {
  }

  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(WebViewActivity.class,
        () -> (AndroidInjector.Factory<WebViewActivity>) a -> new WebViewGraph(app, a));
  }

  /** The messaging service: a push message goes to the app's push matcher. */
  static void registerServices(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(ObdavexFcmListenerService.class,
        () -> (AndroidInjector.Factory<ObdavexFcmListenerService>) s -> instance ->
            new FcmListenerServiceMembersInjector(app::activityTracker, () -> app.core().eventBus(),
                app::pushMatcher).injectMembers(instance));
  }

  /** The in-app web view: the page its args name, in a WebPageFragment. */
  static final class WebViewGraph extends AppComponent3.ActivityGraph<WebViewActivity> {

    WebViewGraph(AppComponent3 app, WebViewActivity activity) {
      app.super(activity);
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(WebPageFragment.class, () -> (AndroidInjector.Factory<WebPageFragment>) f ->
          instance -> injectBaseFragment(instance, fragmentLifecycle(instance)));
      return map;
    }

    @Override
    public void inject(WebViewActivity instance) {
      injectBaseActivity(instance);
    }
  }
}
