/*
 * Hand-written dependency wiring for the profile, info, address-edit, document-preview and
 * verification-flow screens. register maps each activity class to a provider of a factory, and
 * that factory builds a new graph for every activity instance it is given. Each graph extends
 * AppComponent3.ActivityGraph and takes app-wide services from the AppComponent3 it was built
 * from. Its fragmentFactories returns the shared fragment injectors plus its own screens'
 * injectors. Within a graph, routers and presenters that the activity and its fragments must share
 * are created lazily and cached. Cycles, where an object needs a listener that can only be built
 * after it, are broken by one-element arrays or fields read through lambdas after assignment.
 */
package com.obdavex.di2;

import app.common.util.optional.Optional;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.LifecycleComponentFactory;
import com.obdavex.core.presentation.view.RegistryFactory;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.profile.presenter.AvatarImagePickerHelper;
import com.obdavex.presenters.profile.presenter.EditProfileInformationPresenter;
import com.obdavex.presenters.profile.presenter.ProfileScreenBehavior;
import com.obdavex.presenters.profile.router.DelegatingProfileRouter;
import com.obdavex.presenters.profile.view.EditProfileActivity;
import com.obdavex.presenters.profile.view.EditProfileActivityMembersInjector;
import com.obdavex.presenters.profile.view.EditProfileInformationFragment;
import com.obdavex.presenters.profile.view.EditProfileInformationFragmentMembersInjector;
import com.obdavex.presenters.verification.navigation.PhoneVerificationRouter;
import com.obdavex.presenters.viewProfile.ViewProfileModule;
import com.obdavex.presenters.profile.presenter.AddressValidator;
import com.obdavex.presenters.verification.address.edit.AddressEditArgs;
import com.obdavex.presenters.verification.address.edit.AddressEditBehavior;
import com.obdavex.presenters.verification.address.edit.AddressEditBehaviorImpl;
import com.obdavex.presenters.verification.address.edit.AddressEditFlowInitArgs;
import com.obdavex.presenters.verification.address.edit.AddressEditFlowInitPresenterImpl;
import com.obdavex.presenters.verification.address.edit.AddressEditFlowPresenter;
import com.obdavex.presenters.verification.address.edit.AddressEditPresenterImpl;
import com.obdavex.presenters.verification.address.router.AddressFlowRouter;
import com.obdavex.presenters.verification.address.view.AddressEditFlowInitFragment;
import com.obdavex.presenters.verification.address.view.AddressEditFragment;
import com.obdavex.presenters.verification.address.view.AddressScreenMembersInjector;
import com.obdavex.presenters.verification.address.view.EditAddressFlowActivity;
import com.obdavex.presenters.verification.address.view.EditAddressFlowActivityMembersInjector;
import com.obdavex.presenters.verification.address.view.EditAddressFragmentMembersInjector;
import com.obdavex.presenters.viewProfile.ViewProfilePresenterFactory;
import com.obdavex.presenters.viewProfile.actions.ProfileItemsManager;
import com.obdavex.presenters.viewProfile.actions.ViewProfilePresenterImpl;
import com.obdavex.presenters.viewProfile.phone.ViewProfileRouterImpl;
import com.obdavex.presenters.viewProfile.view.ViewProfileActivity;
import com.obdavex.presenters.viewProfile.view.ViewProfileFragment;
import com.obdavex.presenters.viewProfile.view.ViewProfileFragmentMembersInjector;

import com.obdavex.presenters.verification.VerificationFlowController;
import com.obdavex.presenters.verification.VerificationPresenterHolder;
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeRouterImpl;
import com.obdavex.presenters.verification.info.VerificationInfoProviderImpl;
import com.obdavex.presenters.verification.navigation.VerificationFlowRouter;
import com.obdavex.presenters.verification.poi.presenter.IdentityDocumentTypeNavigator;
import com.obdavex.presenters.verification.presenter.*;
import com.obdavex.presenters.verification.presenter.infoargs.OnboardingInfoProvider;
import com.obdavex.presenters.verification.presenter.infoargs.VerificationContextInfoArgsFactoryImpl;
import com.obdavex.presenters.verification.view.VerificationFlowActivity;
import com.obdavex.presenters.webPages.faq.HelpPagesRouter;

import dagger.Lazy;
import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of this part's screens, registered with AppComponent3's activity injector. */
final class ProfileScreens {

  /**
   * The class holds only static members and nested graphs, so it is never instantiated.
   */
  private ProfileScreens() {
  }

  /**
   * Adds one entry per activity class to the caller's injector map. Each value is a Provider whose
   * factory lambda ignores nothing. Given the activity a, it returns a brand-new graph bound to
   * that instance, so no graph state carries over between two launches of the same activity.
   * VerificationSteps.register runs first. Because Map.put replaces an existing key, any entry it
   * made for one of the classes below is overwritten here.
   */
  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    VerificationSteps.register(app, map);
    map.put(ViewProfileActivity.class,
        () -> (AndroidInjector.Factory<ViewProfileActivity>) a -> new ViewProfileGraph(app, a));
    map.put(com.obdavex.presenters.info.infoView.InfoViewActivity.class,
        () -> (AndroidInjector.Factory<com.obdavex.presenters.info.infoView.InfoViewActivity>) a -> new InfoViewGraph(app, a));
    map.put(EditProfileActivity.class,
        () -> (AndroidInjector.Factory<EditProfileActivity>) a -> new EditProfileGraph(app, a));
    map.put(EditAddressFlowActivity.class,
        () -> (AndroidInjector.Factory<EditAddressFlowActivity>) a -> new EditAddressGraph(app, a));
    map.put(VerificationFlowActivity.class,
        () -> (AndroidInjector.Factory<VerificationFlowActivity>) a -> new VerificationFlowGraph(app, a));
    map.put(com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewActivity.class,
        () -> (AndroidInjector.Factory<com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewActivity>)
            a -> new DocumentPhotoPreviewGraph(app, a));
  }

  /**
   * The fragments that every signed-in screen hosts besides its own: the session-expiry observer and the
   * self-update prompt.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static Map<Class<?>, Provider<AndroidInjector.Factory<?>>> sharedFragments(AppComponent3 app,
      AppComponent3.ActivityGraph<?> graph) {
    // A new map on every call lets each graph add or replace its own fragment entries without
    // affecting another graph's map.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    // The factory ignores its argument f and returns graph::injectReloginObserver as the injector,
    // so the observer is injected by the graph that hosts it.
    map.put(com.obdavex.core.observers.ReloginObserver.class,
        () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> graph::injectReloginObserver);
    // The raw Provider cast lets an inner-class builder of this graph be stored under the
    // factory-typed value, which is why the method suppresses unchecked and rawtypes warnings.
    // Each request yields a new builder.
    map.put(com.obdavex.presenters.selfUpdate.view.SelfUpdateFragment.class,
        (Provider) () -> graph.new SelfUpdateSubcomponentBuilderImpl());
    return map;
  }

  /** The profile screen: the activity and its ViewProfileFragment. */
  static final class ViewProfileGraph extends AppComponent3.ActivityGraph<ViewProfileActivity> {
    /**
     * Kept so the graph can reach app-wide services. The superclass receives the same object only
     * as its enclosing instance.
     */
    private final AppComponent3 app;

    ViewProfileGraph(AppComponent3 app, ViewProfileActivity a) {
      // ActivityGraph is an inner class of AppComponent3, so its constructor must be called on an
      // explicit enclosing instance.
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      // Starts from the shared entries, then adds this screen's own fragment.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = sharedFragments(app, this);
      // The injector is this graph's injectFragment, so the fragment is wired with this graph's
      // activity state.
      map.put(ViewProfileFragment.class,
          () -> (AndroidInjector.Factory<ViewProfileFragment>) f -> this::injectFragment);
      return map;
    }

    @Override
    public void inject(ViewProfileActivity instance) {
      // The activity only receives the base members. Its presenter lives on the fragment.
      injectBaseActivity(instance);
    }

    /**
     * Every call builds a new router, items manager and presenter. None of them is cached on the
     * graph, so a recreated fragment gets fresh objects.
     */
    private void injectFragment(ViewProfileFragment instance) {
      // The same fragment lifecycle feeds the base injection and the fragment router, so
      // navigation follows this fragment's lifecycle.
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      ViewProfileRouterImpl router = new ViewProfileRouterImpl(new FragmentModule().provideRouter(lifecycle),
          com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance());
      ProfileItemsManager items = new ProfileItemsManager(app.core().resources(), app.core().context(),
          app.core().transferComponent(), app.getSettingsStore2());
      ViewProfilePresenterImpl presenter = new ViewProfilePresenterImpl(app.getProfileUseCase(), router, items,
          inAppPush(), app.core().resources(), app.core().profileTracker());
      // The presenter goes through ViewProfilePresenterFactory, together with a binding factory
      // over the app event bus, before it is set on the fragment.
      ViewProfileFragmentMembersInjector.injectPresenter(instance, ViewProfilePresenterFactory.providePresenter(
          new ViewProfileModule(), presenter, instance, new PresenterBindingFactory(app.core().eventBus())));
      ViewProfileFragmentMembersInjector.injectInAppPush(instance, inAppPush());
      ViewProfileFragmentMembersInjector.injectTracker(instance, app.errorParser());
      ViewProfileFragmentMembersInjector.injectProfileRouter(instance,
          new AvatarImagePickerHelper());
    }
  }

  /** The edit-profile screen: the activity and its EditProfileInformationFragment. */
  static final class EditProfileGraph extends AppComponent3.ActivityGraph<EditProfileActivity> {
    private final AppComponent3 app;

    EditProfileGraph(AppComponent3 app, EditProfileActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      // Begins with the shared fragments. Edit-profile adds only the information form.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = sharedFragments(app, this);
      // The hosting activity is passed as the ProfileActionListener that receives the form's
      // result, and ProfileScreenBehavior is the behaviour. The verification flow reuses the same
      // injector with different values.
      map.put(EditProfileInformationFragment.class,
          () -> (AndroidInjector.Factory<EditProfileInformationFragment>) f -> instance ->
              injectProfileInformation(app, this, instance, activity, new ProfileScreenBehavior()));
      return map;
    }

    @Override
    public void inject(EditProfileActivity instance) {
      injectBaseActivity(instance);
      // The activity router is built over the activity's own lifecycle, not over a fragment's.
      EditProfileActivityMembersInjector.injectRouter(instance, activityModule.provideRouter(lifecycleComponent()));
    }

  }

  /** The user-info form, as the edit-profile screen and the verification flow's user-info step both show it. */
  static void injectProfileInformation(AppComponent3 app, AppComponent3.ActivityGraph<?> graph,
      EditProfileInformationFragment instance, com.obdavex.presenters.profile.ProfileActionListener result,
      com.obdavex.presenters.profile.ProfileBehavior behavior) {
      // Fragment lifecycle first, base members next, then the fragment router that every router
      // below wraps.
      LifecycleComponent lifecycle = graph.fragmentLifecycle(instance);
      graph.injectBaseFragment(instance, lifecycle);
      com.obdavex.core.presentation.router.Router fragmentRouter = new FragmentModule().provideRouter(lifecycle);
      // Breaks a construction cycle. PhoneVerificationRouter needs the phone-verified listener,
      // which is the presenter, but the presenter needs that router. The Lazy reads verified[0]
      // only when it is called, and before the assignment below it would return null.
      EditProfileInformationPresenter[] verified = new EditProfileInformationPresenter[1];
      // The presenter hears of the submitted phone's verification (ProfileVerificationFactory's binding).
      DelegatingProfileRouter router = new DelegatingProfileRouter(fragmentRouter,
          new com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouterImpl(fragmentRouter,
              app.core().sessionPreferencesManager()),
          new PhoneVerificationRouter(fragmentRouter, com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance(),
              Optional.<Lazy<com.obdavex.presenters.verification.navigation.PhoneVerifiedListener>>of(() -> verified[0])));
      EditProfileInformationPresenter presenter = new EditProfileInformationPresenter(
          app.getProfileEditActionsSource(), app.getStreamUploader(), app.getProfileUseCase(), app.getNicknameService(),
          app.getPersonalInfoUpdater(), router, result, behavior);
      // Must run before anything asks the Lazy for the listener. From here on, phone-verification
      // results reach this presenter.
      verified[0] = presenter;
      // The presenter is bound to the fragment through the event bus. The same instance is then
      // injected as the profile controller, so the fragment and the binding share one presenter.
      new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, presenter);
      EditProfileInformationFragmentMembersInjector.injectProfileController(instance, presenter);
      EditProfileInformationFragmentMembersInjector.injectInAppPush(instance, graph.inAppPush());
      EditProfileInformationFragmentMembersInjector.injectPresenter(instance, new AvatarImagePickerHelper());
      EditProfileInformationFragmentMembersInjector.injectResourceHelper(instance,
          new com.obdavex.utils.resources.UnsavedChangesDialogFactory());
      // Shares the app-level settings store with the form.
      EditProfileInformationFragmentMembersInjector.injectSettingsStore(instance, app.getSettingsStore2());
  }

  /**
   * The address edit flow: the activity's flow presenter loads the personal info and starts the flow; its init
   * fragment opens the address form (or the search, when the feature flag turns it on).
   */
  static final class EditAddressGraph extends AppComponent3.ActivityGraph<EditAddressFlowActivity> {
    /**
     * Cached by flowRouter(). It is null until the first call.
     */
    private final AppComponent3 app;
    private AddressFlowRouter flowRouter;

    EditAddressGraph(AppComponent3 app, EditAddressFlowActivity a) {
      app.super(a);
      this.app = app;
    }

    /**
     * Lazily creates one AddressFlowRouter over the activity router, then returns the same object
     * on every later call. The activity's flow presenter and both fragments therefore navigate
     * through one router. synchronized keeps concurrent first calls from creating two routers.
     */
    private synchronized AddressFlowRouter flowRouter() {
      if (flowRouter == null) {
        flowRouter = new AddressFlowRouter(activityModule.provideRouter(lifecycleComponent()));
      }
      return flowRouter;
    }

    /**
     * Not cached: each call creates a new AddressEditBehaviorImpl, so the activity presenter and
     * each AddressEditFragment get their own.
     */
    private AddressEditBehavior behavior() {
      return new AddressEditBehaviorImpl(app.getAddressUpdater(), app.getEditCountryAllowedSource());
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = sharedFragments(app, this);
      // The init fragment's presenter receives the args the fragment was opened with, the shared
      // flow router and the feature flags, which pick between the form and the search.
      map.put(AddressEditFlowInitFragment.class,
          () -> (AndroidInjector.Factory<AddressEditFlowInitFragment>) f -> instance -> {
            LifecycleComponent lifecycle = fragmentLifecycle(instance);
            injectBaseFragment(instance, lifecycle);
            // getViewArgsOrThrow reads the args from this fragment's lifecycle, so the fragment
            // must be opened with AddressEditFlowInitArgs.
            AddressEditFlowInitPresenterImpl presenter = new AddressEditFlowInitPresenterImpl(
                lifecycle.<AddressEditFlowInitArgs>getViewArgsOrThrow(), flowRouter(), app.getFeatureFlags());
            new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, presenter);
            EditAddressFragmentMembersInjector.injectPresenter(instance, presenter);
          });
      map.put(AddressEditFragment.class,
          () -> (AndroidInjector.Factory<AddressEditFragment>) f -> instance -> {
            LifecycleComponent lifecycle = fragmentLifecycle(instance);
            injectBaseFragment(instance, lifecycle);
            // The form presenter combines the fragment's AddressEditArgs with app services, a
            // validator built from the validator factory, the shared flow router and a fresh
            // behaviour.
            AddressEditPresenterImpl presenter = new AddressEditPresenterImpl(
                lifecycle.<AddressEditArgs>getViewArgsOrThrow(), app.getAddressMerger(), app.getStateLookup(),
                new AddressValidator(app.getValidatorFactory()), flowRouter(), behavior(), app.getCountryRepository(),
                app.core().resources(), app.core().context());
            new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, presenter);
            AddressScreenMembersInjector.injectPresenter(instance, presenter);
            // The fragment's repository member is filled with the app's error parser.
            AddressScreenMembersInjector.injectRepository(instance, app.errorParser());
          });
      return map;
    }

    @Override
    public void inject(EditAddressFlowActivity instance) {
      // Base activity members first. flowRouter() then creates the router over the activity
      // lifecycle if no fragment has done so yet.
      injectBaseActivity(instance);
      // Shares flowRouter() with the fragments, so the flow presenter and the screens it opens use
      // one router.
      AddressEditFlowPresenter presenter = new AddressEditFlowPresenter(app.getProfileUseCase(), flowRouter(),
          behavior());
      new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, presenter);
      EditAddressFlowActivityMembersInjector.injectFlowPresenter(instance, presenter);
    }
  }

  /** The info screen: the activity and its InfoFragment, which reads the args the screen was opened with. */
  static final class InfoViewGraph extends AppComponent3.ActivityGraph<com.obdavex.presenters.info.infoView.InfoViewActivity> {
    private final AppComponent3 app;

    InfoViewGraph(AppComponent3 app, com.obdavex.presenters.info.infoView.InfoViewActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = sharedFragments(app, this);
      // The InfoFragment injector is the same one the verification flow registers.
      map.put(com.obdavex.presenters.info.infoView.InfoFragment.class,
          () -> (AndroidInjector.Factory<com.obdavex.presenters.info.infoView.InfoFragment>) f -> instance -> {
            LifecycleComponent lifecycle = fragmentLifecycle(instance);
            injectBaseFragment(instance, lifecycle);
            // The presenter member is a lambda, so the InfoViewArgs are read from the fragment
            // lifecycle each time it is called, not at injection time.
            com.obdavex.presenters.info.infoView.InfoViewMembersInjector.injectPresenter(instance,
                () -> lifecycle.<com.obdavex.presenters.info.infoView.InfoViewArgs>getViewArgsOrThrow());
            // The activity itself is injected as the info screen's router.
            com.obdavex.presenters.info.infoView.InfoViewMembersInjector.injectRouter(instance, activity);
          });
      return map;
    }

    @Override
    public void inject(com.obdavex.presenters.info.infoView.InfoViewActivity instance) {
      // The activity only receives base members. The fragment reads its args itself.
      injectBaseActivity(instance);
    }
  }

  /**
   * A picked document's photo, opened from the upload list: its delete action hands the result extras back to the
   * upload screen, which removes the document.
   */
  static final class DocumentPhotoPreviewGraph
      extends AppComponent3.ActivityGraph<com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewActivity> {
    private final AppComponent3 app;

    DocumentPhotoPreviewGraph(AppComponent3 app,
        com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = sharedFragments(app, this);
      map.put(com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewFragment.class,
          () -> (AndroidInjector.Factory<com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewFragment>)
              f -> instance -> {
            LifecycleComponent lifecycle = fragmentLifecycle(instance);
            injectBaseFragment(instance, lifecycle);
            // The photo args come from the activity's lifecycle, not the fragment's, so they are
            // the args the preview activity was opened with.
            com.obdavex.presenters.verification.documentPreview.presenter.DocumentPhotoArgs args =
                new com.obdavex.presenters.verification.documentPreview.DocumentPhotoPreviewActivityModule()
                    .provideParentComponent(lifecycleComponent());
            // The result router wraps the activity router and the args. The delete action
            // therefore finishes with those args as result extras for the upload screen.
            com.obdavex.presenters.verification.documentPreview.presenter.DocumentPhotoPreviewPresenterImpl presenter =
                new com.obdavex.presenters.verification.documentPreview.presenter.DocumentPhotoPreviewPresenterImpl(
                    new com.obdavex.presenters.verification.documentPreview.router.DocumentPhotoPreviewResultRouter(
                        activityModule.provideRouter(lifecycleComponent()), args), args);
            new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, presenter);
            // The presenter field is set directly, after the binding to the event bus.
            instance.presenter = presenter;
          });
      return map;
    }

    @Override
    public void inject(com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewActivity instance) {
      // The fragment does all the presenter wiring. The activity only receives base members.
      injectBaseActivity(instance);
    }
  }

  /**
   * The verification flow: the activity's presenter walks the step chain (built here from the last step back to
   * the first, as each step names its child) and the router opens each step's screen in the activity.
   */
  static final class VerificationFlowGraph extends AppComponent3.ActivityGraph<VerificationFlowActivity> {
    private final AppComponent3 app;
    /**
     * Cached by router(). Both the activity and the flow presenter use this object.
     */
    private VerificationFlowRouter router;
    /**
     * Cached by presenter(). The step fields below are assigned only while it is being built.
     */
    private VerificationFlowPresenter presenter;
    /**
     * The step fields stay null until presenter() has run. That is why every verification fragment
     * injector below calls presenter() before reading them.
     */
    private UserAddressStep userAddress;
    private UserInfoStep userInfo;
    private PoiDocumentTypePresenter poiDocType;
    private ProofOfAddressOnboardingStep poaDocumentType;
    private ProofOfAddressStep poaUpload;
    private AdditionalDocumentsStep additionalDocuments;
    /** The flow's document pickers: the upload settings, once loaded, reach each of them. */
    private final com.obdavex.presenters.verification.presenter.DocumentImagePickerManager pickers =
        new com.obdavex.presenters.verification.presenter.DocumentImagePickerManager();

    VerificationFlowGraph(AppComponent3 app, VerificationFlowActivity a) {
      app.super(a);
      this.app = app;
    }

    /**
     * Lazily builds the flow router over the activity router, with support, help pages, address
     * and identity document-type navigation, info-args factories, the address flow router and the
     * in-app push. It then returns the cached router. synchronized prevents a double build.
     */
    private synchronized VerificationFlowRouter router() {
      if (router == null) {
        com.obdavex.core.presentation.router.Router base = activityModule.provideRouter(lifecycleComponent());
        router = new VerificationFlowRouter(base,
            new com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouterImpl(base,
                app.core().sessionPreferencesManager()),
            new HelpPagesRouter(base), new AddressDocumentTypeRouterImpl(base), new IdentityDocumentTypeNavigator(base),
            new VerificationContextInfoArgsFactoryImpl(app.getSourceOfFundsWarnings(), app.getProofOfAddressWarnings()),
            new OnboardingInfoProvider(app.core().resources()), new VerificationInfoProviderImpl(),
            new AddressFlowRouter(base), inAppPush());
      }
      return router;
    }

    /**
     * Builds the whole step chain once and caches the presenter. The method is synchronized and
     * Java monitors are reentrant, so the router() call inside it cannot deadlock.
     */
    private synchronized VerificationFlowPresenter presenter() {
      if (presenter == null) {
        // Without flow args the flow falls back to the GENERAL context and the default steps
        // filter.
        VerificationFlowArgs args = lifecycleComponent().<VerificationFlowArgs>getViewArgs();
        if (args == null) {
          args = new VerificationFlowArgs(VerificationContext.GENERAL, StepsFilter.Companion.getDefaultFilter());
        }
        // Steps receive the controller and holder before the presenter exists. These lambdas read
        // the field only when called, so they resolve to the presenter once it is assigned at the
        // end of this block. A call before that would return null.
        Lazy<VerificationFlowController> controller = () -> presenter;
        Lazy<VerificationPresenterHolder> holder = () -> presenter;
        VerificationFlowRouter router = router();
        PresenterDependencies deps = new PresenterDependencies(args, controller, router, activity, holder);
        OnboardingStep onboarding = new RouterOnboardingStep(router, controller);
        // StepsCounter reads steps[0] through a lambda. The list is filled only after the chain is
        // built below, so the counter must not be queried during construction.
        List<VerificationStep>[] steps = new List[1];
        StepsCounter counter = new StepsCounter(() -> steps[0]);
        // The chain is built from the end backwards, because each step takes its successor in its
        // constructor. The order is success, finish, CDD, additional documents, their onboarding,
        // source of funds, proof-of-address upload, its document type and completion, then
        // identity.
        SuccessStep success = new SuccessStep(deps, counter);
        CddStep cdd = new CddStep(deps, new FinishStep(deps, success));
        additionalDocuments = new AdditionalDocumentsStep(deps, cdd);
        AdditionalDocsStep sof = new AdditionalDocsStep(deps,
            new AdditionalDocumentsOnboardingStep(deps, onboarding, additionalDocuments));
        poaUpload = new ProofOfAddressStep(deps, sof);
        poaDocumentType = new ProofOfAddressOnboardingStep(deps, onboarding, poaUpload);
        ProofOfAddressCompletionStep poaCompletion = new ProofOfAddressCompletionStep(deps, onboarding, poaDocumentType);
        // Breaks a cycle. The identity presenter and the POA step need the POI document presenter,
        // which itself needs the selfie step and the identity presenter. Both read poiDoc[0]
        // lazily, and it is assigned below.
        PoiDocumentPresenter[] poiDoc = new PoiDocumentPresenter[1];
        com.obdavex.presenters.verification.poi.presenter.IdentityVerificationPresenter identity =
            new com.obdavex.presenters.verification.poi.presenter.IdentityVerificationPresenter(
                new identitycapture.StillIdentityCapture(app.getPoiDocsService()), () -> poiDoc[0], app.core().resources(),
                app.errorParser());
        // The identity presenter is bound to the activity, not to a fragment, so it lives as long
        // as the flow screen.
        new PresenterBindingFactory(app.core().eventBus()).bindPresenter(activity, identity);
        PoiSelfieStep selfie = new PoiSelfieStep(deps, onboarding,
            new PoaStepPresenter(deps, () -> poiDoc[0], poaCompletion, identity), counter);
        // From here on, the lambdas given to the identity and POA presenters return this instance.
        poiDoc[0] = new PoiDocumentPresenter(deps, selfie, identity);
        poiDocType = new PoiDocumentTypePresenter(deps, onboarding, poiDoc[0],
            new PoiDocumentNumberPresenter(deps, poiDoc[0]));
        DocumentStepsPresenter documents = new DocumentStepsPresenter(deps, onboarding, poiDoc[0], poiDocType, counter);
        // The user-info step hands over to a step that holds both the document steps and the
        // selfie step.
        userInfo = new UserInfoStep(deps, new PoiDocOrSelfieStep(deps, onboarding, documents, selfie));
        userAddress = new UserAddressStep(deps, userInfo);
        AddressStep address = new AddressStep(deps, onboarding,
            new VerificationContextInfoArgsFactoryImpl(app.getSourceOfFundsWarnings(), app.getProofOfAddressWarnings()),
            userAddress);
        // The chain starts at the onboarding-context step, then goes through the address step, the
        // user-address confirmation and user info.
        OnboardingContextStep first = new OnboardingContextStep(deps, address);
        VerificationStepsProvider chain = new VerificationStepsProvider();
        // Filling steps[0] is what makes the StepsCounter created above usable.
        steps[0] = chain.buildStepChain(first);
        // The navigator gets the built list, the first and success steps, a terminal step over the
        // address step and the onboarding step, all wrapped by the provider.
        StepNavigator navigator = chain.createStepNavigator(new DefaultStepNavigator(steps[0], first, success,
            new TerminalStepPresenter(deps, address), onboarding));
        // Assigned last. Until this line, the controller and holder lambdas and presenter() itself
        // would see null.
        presenter = new VerificationFlowPresenter(router, app.getPoiDocsService(), app.getVerificationUseCase(),
            app.getVerificationRequiredSource(), navigator, app.getProfileUseCase(), app.accountSettings(),
            app.verificationTracker());
      }
      return presenter;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = sharedFragments(app, this);
      // The shared step fragments get presenter() as a supplier, so they build the chain on
      // demand. Entries put after this line replace any of theirs for the same class.
      VerificationSteps.putFragments(app, this, this::presenter, map);
      map.put(com.obdavex.presenters.info.infoView.InfoFragment.class,
          () -> (AndroidInjector.Factory<com.obdavex.presenters.info.infoView.InfoFragment>) f -> instance -> {
            LifecycleComponent lifecycle = fragmentLifecycle(instance);
            injectBaseFragment(instance, lifecycle);
            com.obdavex.presenters.info.infoView.InfoViewMembersInjector.injectPresenter(instance,
                () -> lifecycle.<com.obdavex.presenters.info.infoView.InfoViewArgs>getViewArgsOrThrow());
            com.obdavex.presenters.info.infoView.InfoViewMembersInjector.injectRouter(instance, activity);
          });
      // The user-info step's form reports the saved details back to the step.
      map.put(EditProfileInformationFragment.class,
          () -> (AndroidInjector.Factory<EditProfileInformationFragment>) f -> instance -> {
            // Called for its side effect: it guarantees that userInfo is assigned before it is
            // wrapped as the form's result listener.
            presenter();
            // Same form as edit-profile, but the result goes to the user-info step and the
            // behaviour is ProfileDetailsConfirmation reporting to the verification tracker.
            injectProfileInformation(app, this, instance, new VerificationStepsProvider().asUserInfoStep(userInfo),
                new com.obdavex.presenters.verification.presenter.ProfileDetailsConfirmation(app.verificationTracker()));
          });
      // The identity step's document types, a sheet over the flow; the chosen type goes back to the step.
      map.put(com.obdavex.presenters.verification.poi.view.IdentityDocumentTypeBottomSheet.class,
          () -> (AndroidInjector.Factory<com.obdavex.presenters.verification.poi.view.IdentityDocumentTypeBottomSheet>)
              f -> instance -> {
            presenter();
            // Sheets get their lifecycle from sheetLifecycle rather than fragmentLifecycle. The
            // args and callback are then set as plain fields.
            LifecycleComponent lifecycle = sheetLifecycle(instance);
            instance.args = lifecycle.<com.obdavex.presenters.verification.poi.presenter.DocumentTypeArgs>getViewArgsOrThrow();
            instance.callback = new VerificationStepsProvider().asPoiDocType(poiDocType);
          });
      // The proof-of-address step's document types, a sheet over the flow; the chosen type goes back to the step.
      map.put(com.obdavex.presenters.verification.documenttype.AddressDocumentTypeDialog.class,
          () -> (AndroidInjector.Factory<com.obdavex.presenters.verification.documenttype.AddressDocumentTypeDialog>)
              f -> instance -> {
            // Ensures poaDocumentType exists before the sheet's callback wraps it.
            presenter();
            LifecycleComponent lifecycle = sheetLifecycle(instance);
            instance.args = lifecycle.<com.obdavex.presenters.verification.documenttype.AddressDocumentTypesArgs>getViewArgsOrThrow();
            instance.callback = new VerificationStepsProvider().asPoaDocumentType(poaDocumentType);
          });
      // The proof-of-address upload: the documents upload screen sending address documents of the chosen type.
      map.put(com.obdavex.presenters.verification.poa.upload.ProofOfAddressUploadFragment.class,
          () -> (AndroidInjector.Factory<com.obdavex.presenters.verification.poa.upload.ProofOfAddressUploadFragment>)
              f -> instance -> {
            // Ensures poaUpload exists before the gateway wraps it as the POA step.
            presenter();
            LifecycleComponent lifecycle = fragmentLifecycle(instance);
            injectBaseFragment(instance, lifecycle);
            com.obdavex.presenters.verification.poa.upload.ProofOfAddressUploadModule module =
                new com.obdavex.presenters.verification.poa.upload.ProofOfAddressUploadModule();
            // The same document-type args feed both the upload gateway and the upload presenter.
            com.obdavex.presenters.verification.documenttype.AddressDocumentTypeArgs args = module.getArgs(lifecycle);
            injectDocumentsUpload(instance, lifecycle,
                new com.obdavex.presenters.verification.poa.upload.ProofOfAddressUploadGateway(args,
                    app.getDocumentUploadUseCase(), new VerificationStepsProvider().asPoaStep(poaUpload)),
                new com.obdavex.presenters.verification.poa.upload.ProofOfAddressUploaderTracker(app.verificationTracker()));
            // The help-pages router sits on this fragment's own router, so help pages open from
            // the fragment.
            instance.presenter = module.bindPresenter(new com.obdavex.presenters.verification.poa.upload.ProofOfAddressUploadPresenter(
                new HelpPagesRouter(new FragmentModule().provideRouter(lifecycle)), args, app.verificationTracker()),
                instance, new PresenterBindingFactory(app.core().eventBus()));
          });
      // The additional documents the review asks for: the documents upload screen sending them as other documents.
      map.put(com.obdavex.presenters.verification.additionalDocuments.AdditionalDocsFragment.class,
          () -> (AndroidInjector.Factory<com.obdavex.presenters.verification.additionalDocuments.AdditionalDocsFragment>)
              f -> instance -> {
            // Ensures additionalDocuments exists before it is wrapped as the interactor's step.
            presenter();
            LifecycleComponent lifecycle = fragmentLifecycle(instance);
            injectBaseFragment(instance, lifecycle);
            injectDocumentsUpload(instance, lifecycle,
                new com.obdavex.presenters.verification.additionalDocuments.AdditionalDocsPresenter(
                    app.getDocumentUploadUseCase(), new VerificationStepsProvider().asAdditionalDocsStep(additionalDocuments)),
                new com.obdavex.presenters.verification.additionalDocuments.AdditionalDocsTracker(app.verificationTracker()));
          });
      // The saved residence address, shown for confirmation; confirming it (or editing it) goes back to the step.
      map.put(com.obdavex.presenters.verification.address.preview.PreviewAddressFragment.class,
          () -> (AndroidInjector.Factory<com.obdavex.presenters.verification.address.preview.PreviewAddressFragment>)
              f -> instance -> {
            // Ensures userAddress exists before the preview presenter reports the confirmed or
            // edited address to it.
            presenter();
            LifecycleComponent lifecycle = fragmentLifecycle(instance);
            injectBaseFragment(instance, lifecycle);
            instance.presenter = new com.obdavex.presenters.verification.address.preview.PreviewAddressModule().providePresenter(
                new com.obdavex.presenters.verification.address.preview.PreviewAddressPresenter(
                    new VerificationStepsProvider().asAddressPreviewStep(userAddress), app.getProfileUseCase()),
                instance, new PresenterBindingFactory(app.core().eventBus()));
          });
      // The address step opens the address flow in the activity; the saved address goes back to the step.
      com.obdavex.core.presentation.router.Router base = activityModule.provideRouter(lifecycleComponent());
      AddressFlowRouter addressRouter = new AddressFlowRouter(base);
      // The supplier runs presenter() before returning userAddress, so the saved address always
      // reaches a built step.
      com.obdavex.presenters.verification.navigation.AddressEditRouter addressEditRouter =
          new com.obdavex.presenters.verification.navigation.AddressEditRouter(addressRouter, base, () -> {
            presenter();
            return userAddress;
          });
      // A single behaviour instance is shared by every AddressEditFragment this map creates,
      // whereas EditAddressGraph creates a new one per call.
      AddressEditBehavior behavior = new AddressEditBehaviorImpl(app.getAddressUpdater(), app.getEditCountryAllowedSource());
      map.put(AddressEditFlowInitFragment.class,
          () -> (AndroidInjector.Factory<AddressEditFlowInitFragment>) f -> instance -> {
            LifecycleComponent lifecycle = fragmentLifecycle(instance);
            injectBaseFragment(instance, lifecycle);
            // Same as the address-edit screen, except that it navigates through this flow's
            // addressRouter.
            AddressEditFlowInitPresenterImpl presenter = new AddressEditFlowInitPresenterImpl(
                lifecycle.<AddressEditFlowInitArgs>getViewArgsOrThrow(), addressRouter, app.getFeatureFlags());
            new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, presenter);
            EditAddressFragmentMembersInjector.injectPresenter(instance, presenter);
          });
      map.put(AddressEditFragment.class,
          () -> (AndroidInjector.Factory<AddressEditFragment>) f -> instance -> {
            LifecycleComponent lifecycle = fragmentLifecycle(instance);
            injectBaseFragment(instance, lifecycle);
            // The form reports through addressEditRouter, so the saved address goes back to the
            // verification step instead of ending a standalone flow.
            AddressEditPresenterImpl presenter = new AddressEditPresenterImpl(
                lifecycle.<AddressEditArgs>getViewArgsOrThrow(), app.getAddressMerger(), app.getStateLookup(),
                new AddressValidator(app.getValidatorFactory()), addressEditRouter, behavior,
                app.getCountryRepository(), app.core().resources(), app.core().context());
            new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, presenter);
            AddressScreenMembersInjector.injectPresenter(instance, presenter);
            AddressScreenMembersInjector.injectRepository(instance, app.errorParser());
          });
      return map;
    }

    /** A sheet's lifecycle and base members, as the cards' option sheet gets them. */
    private LifecycleComponent sheetLifecycle(com.obdavex.utils.dialogs.bottomsheet.BaseBottomSheetFragment instance) {
      // The lifecycle is built with no BaseFragment and the sheet given as the plain fragment. Its
      // factory draws on the app's event bus, jumper provider and activity-result handler.
      LifecycleComponent lifecycle = new FragmentModule().provideLifecycleComponent(
          Optional.<com.obdavex.BaseFragment>absent(), Optional.<androidx.fragment.app.Fragment>of(instance),
          new LifecycleComponentFactory(app.core().eventBus(), app.core().jumperProvider(),
              app.core().activityResultHandler(), new RegistryFactory()));
      // Sheets do not go through injectBaseFragment, so the lifecycle, error handler, progress
      // director and actions handler are set through setters here.
      instance.setLifecycleComponent(lifecycle);
      instance.setErrorHandler(errorHandler());
      instance.setProgressDirector(new FragmentModule().provideViewState());
      instance.setProgressActionsHandler(actionsHandler());
      return lifecycle;
    }

    /**
     * The documents upload screen's members (DocumentsUploadModule's bindings): its presenter over the step's
     * upload interactor, the uploader reporting to it, and the pickers' list with the photo preview.
     */
    private void injectDocumentsUpload(com.obdavex.presenters.verification.upload.view.DocumentsUploadFragment instance,
        LifecycleComponent lifecycle, com.obdavex.presenters.verification.upload.presenter.DocumentsUploadInteractor interactor,
        com.obdavex.presenters.verification.upload.uploader.UploadAnalytics analytics) {
      // One module instance is used for every binding below, so the callbacks, the configuration
      // and the uploader come from the same module.
      com.obdavex.presenters.verification.upload.DocumentsUploadModule module =
          new com.obdavex.presenters.verification.upload.DocumentsUploadModule();
      // The presenter shares the flow-wide pickers and loads the upload settings. The value bound
      // to the fragment through the event bus is what the uploader listener and the fragment use.
      com.obdavex.presenters.verification.upload.DocumentsUploadCallbacks callbacks = module.bindPresenter(
          new com.obdavex.presenters.verification.upload.presenter.DocumentsUploadPresenter(interactor, pickers,
              app.getDocumentUploadSettingsSource(),
              new com.obdavex.presenters.verification.upload.presenter.ResourceSizeFormatter(app.core().resources())),
          instance, new PresenterBindingFactory(app.core().eventBus()));
      // Breaks a cycle. The photo-preview router needs the helper, and the helper needs that
      // router. The lambda reads helper[0] only after the assignment below completes.
      com.obdavex.presenters.verification.upload.view.DocumentsPreviewRecyclerHelper[] helper =
          new com.obdavex.presenters.verification.upload.view.DocumentsPreviewRecyclerHelper[1];
      helper[0] = new com.obdavex.presenters.verification.upload.view.DocumentsPreviewRecyclerHelper(pickers,
          module.provideConfiguration(), new com.obdavex.presenters.verification.upload.view.BottomSheetItemsFactory(),
          module.provideUploader(new com.obdavex.presenters.verification.upload.uploader.DocumentsUploaderImpl(lifecycle,
              module.provideUploaderListener(callbacks), analytics)),
          new com.obdavex.presenters.verification.documentPreview.router.DocumentPhotoPreviewRouter(() -> helper[0],
              app.core().resources(), new FragmentModule().provideRouter(lifecycle)),
          lifecycle);
      // The fields are set directly on the fragment. The callbacks are the bound presenter, not
      // the raw one.
      instance.docUploadPresenter = callbacks;
      instance.previewRecyclerHelper = helper[0];
      instance.someUploadsFailedDialogFactory =
          new com.obdavex.presenters.verification.upload.view.SomeUploadsFailedDialogFactory(app.core().resources());
    }

    @Override
    public void inject(VerificationFlowActivity instance) {
      // The activity's base members come first. The router and presenter are then the cached
      // instances that the fragments share, and presenter() returns the same object both times it
      // is called here.
      injectBaseActivity(instance);
      instance.router = router();
      instance.setPresenter(presenter());
      new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, presenter());
    }
  }
}
