/*
 * Builds the dependency graphs for the support, in-app web page and chat screens, and for the push
 * messaging service. register and registerServices fill the maps that AppComponent3's injectors
 * look classes up in: the map values are providers of factories, and a factory turns the instance
 * being created into the injector for it. The web view and proxy activities each get an
 * AppComponent3.ActivityGraph subclass, which wires the activity in inject and lists its fragments
 * in fragmentFactories. The chat activity has no graph: injectChat builds its lifecycle component,
 * router and presenter directly.
 */
package com.obdavex.di2;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.LifecycleComponentFactory;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.core.presentation.view.RegistryFactory;
import com.obdavex.presenters.webPages.WebPageFragment;
import com.obdavex.presenters.webPages.WebViewActivity;
import com.obdavex.presenters.zendeskProxy.ZendeskProxyActivity;
import com.obdavex.presenters.zendeskProxy.ZendeskProxyActivityMembersInjector;
import com.obdavex.presenters.zendeskProxy.ZendeskProxyBindings;
import com.obdavex.presenters.zendeskProxy.ZendeskProxyModule;
import com.obdavex.presenters.zendeskProxy.presenter.ZendeskProxyPresenter;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouterImpl;
import com.obdavex.presenters.zendeskProxy.router.ZendeskProxyRouter;
import com.obdavex.presenters.zendeskProxy.view.SupportFragmentMembersInjector;
import com.obdavex.presenters.zendeskProxy.view.ZendeskProxyFragment;
import com.obdavex.presenters.zopim.ExtendedZopimChatActivity;
import com.obdavex.presenters.zopim.ExtendedZopimChatActivityMembersInjector;
import com.obdavex.presenters.zopim.ZopimChatModule;
import com.obdavex.presenters.zopim.ZopimChatPresenterImpl;
import com.obdavex.presenters.zopim.ZopimChatRouter;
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

  /**
   * Each provider call returns a new factory, and the two graph entries build a new graph for
   * every activity instance they are given. The chat entry's factory returns an injector lambda
   * that ignores the factory argument and wires whatever instance is passed to inject.
   */
  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(WebViewActivity.class,
        () -> (AndroidInjector.Factory<WebViewActivity>) a -> new WebViewGraph(app, a));
    map.put(ZendeskProxyActivity.class,
        () -> (AndroidInjector.Factory<ZendeskProxyActivity>) a -> new ZendeskProxyGraph(app, a));
    map.put(ExtendedZopimChatActivity.class,
        () -> (AndroidInjector.Factory<ExtendedZopimChatActivity>) a -> instance -> injectChat(app, instance));
  }

  /**
   * The chat screen (the chat SDK's activity, no BaseActivity): its own lifecycle component, and a presenter
   * whose no-agents button opens the other support channels.
   */
  private static void injectChat(AppComponent3 app, ExtendedZopimChatActivity instance) {
    // The lifecycle component is built here with a fresh RegistryFactory because no ActivityGraph
    // exists for this activity. It has to exist before the router, which is made from it.
    LifecycleComponent lifecycle = new LifecycleComponentFactory(app.core().eventBus(), app.core().jumperProvider(),
        app.core().activityResultHandler(), new RegistryFactory()).createLifecycleComponent(instance);
    ExtendedZopimChatActivityMembersInjector.injectLifecycle(instance, lifecycle);
    // This one Router backs both ZopimChatRouter and the SupportInteractionsRouterImpl inside it,
    // so both navigate from this activity's lifecycle component.
    Router router = new ActivityModule().provideRouter(lifecycle);
    ZopimChatModule module = new ZopimChatModule();
    ExtendedZopimChatActivityMembersInjector.injectPresenter(instance, module.providePresenter(
        new ZopimChatPresenterImpl(module.provideRouter(new ZopimChatRouter(router,
            new SupportInteractionsRouterImpl(router, app.core().sessionPreferencesManager()))),
            app.core().accountSettings()),
        instance, new PresenterBindingFactory(app.core().eventBus())));
  }

  /** The messaging service: a push message goes to the app's push matcher. */
  static void registerServices(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // The activity tracker, event bus and push matcher are passed as a lambda and method
    // references, not as values, so they are read from app only when the injector calls them.
    map.put(ObdavexFcmListenerService.class,
        () -> (AndroidInjector.Factory<ObdavexFcmListenerService>) s -> instance ->
            new FcmListenerServiceMembersInjector(app::activityTracker, () -> app.core().eventBus(),
                app::pushMatcher).injectMembers(instance));
  }

  /**
   * The chat's proxy: it prepares the chat with the visitor and the extras its args carry, then opens the chat
   * screen that the args name and closes when that returns.
   */
  static final class ZendeskProxyGraph extends AppComponent3.ActivityGraph<ZendeskProxyActivity> {
    private final AppComponent3 app;

    ZendeskProxyGraph(AppComponent3 app, ZendeskProxyActivity activity) {
      // ActivityGraph is an inner class of AppComponent3, so this qualified super call ties the
      // graph to the given component. The field keeps app because the injectors below call its
      // accessors.
      app.super(activity);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      // A new map is built on each call; the SelfUpdateFragment and ReloginObserver entries are
      // the same as WebViewGraph's.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(com.obdavex.presenters.selfUpdate.view.SelfUpdateFragment.class,
          (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      map.put(com.obdavex.core.observers.ReloginObserver.class, (Provider) () ->
          (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      map.put(ZendeskProxyFragment.class, () -> (AndroidInjector.Factory<ZendeskProxyFragment>) f ->
          instance -> {
            // The fragment gets its base wiring from its own lifecycle, but the router, object
            // registry and bindings below come from the activity's lifecycleComponent().
            // Navigation and registered objects are therefore scoped to the activity, not to the
            // fragment.
            injectBaseFragment(instance, fragmentLifecycle(instance));
            ZendeskProxyModule module = new ZendeskProxyModule();
            ZendeskProxyRouter router = new ZendeskProxyRouter(activityModule.provideRouter(lifecycleComponent()),
                activity, lifecycleComponent().getObjectRegistry());
            ZendeskProxyPresenter presenter = new ZendeskProxyPresenter(app.getZendeskManager(),
                module.provideRouter(router), new ZendeskProxyBindings().providePresenter(lifecycleComponent()),
                app.supportTracker());
            SupportFragmentMembersInjector.injectPresenter(instance,
                module.providePresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus())));
            SupportFragmentMembersInjector.injectTracker(instance, app.errorParser());
          });
      return map;
    }

    @Override
    public void inject(ZendeskProxyActivity instance) {
      // The base activity wiring runs first; only then is the session set from app's Zendesk
      // manager.
      injectBaseActivity(instance);
      ZendeskProxyActivityMembersInjector.injectSession(instance, app.getZendeskManager());
    }
  }

  /** The in-app web view: the page its args name, in a WebPageFragment. */
  static final class WebViewGraph extends AppComponent3.ActivityGraph<WebViewActivity> {

    WebViewGraph(AppComponent3 app, WebViewActivity activity) {
      // Nothing beyond the base activity wiring is kept, so this graph needs no field for app.
      app.super(activity);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(com.obdavex.presenters.selfUpdate.view.SelfUpdateFragment.class,
          (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      map.put(com.obdavex.core.observers.ReloginObserver.class, (Provider) () ->
          (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      // WebPageFragment needs only the base fragment wiring from its own lifecycle component.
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
