/*
 * Wires the app's dependency graph and fills the injected fields of activities, fragments and the
 * messaging service. Builder collects the three modules and build() checks them. The private
 * constructor then runs initialize, which creates every provider and MembersInjector once, in
 * dependency order. Each inject method hands its target to the matching injector, which pulls
 * values from the providers at that moment. Providers wrapped in DoubleCheck (logging interceptor,
 * Gson, OkHttpClient, Retrofit, ApiSer) give one shared instance per component, while all others
 * call their module method on each request.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.LocationData;
import com.callebex.terredct.data.MessageData;
import com.callebex.terredct.data.NotifData;
import com.callebex.terredct.data.OrderData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.data.TicketData;
import com.callebex.terredct.data.VisaData;
import com.callebex.terredct.model.Session;
import com.callebex.terredct.model.User;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.network.firebase.AppFirebaseMessagingService;
import com.callebex.terredct.network.firebase.AppFirebaseMessagingService_MembersInjector;
import com.callebex.terredct.ui.drawer.DrawerFrag;
import com.callebex.terredct.ui.drawer.DrawerFrag_MembersInjector;
import com.callebex.terredct.ui.login.LoginAct;
import com.callebex.terredct.ui.login.LoginAct_MembersInjector;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.main.MainAct_MembersInjector;
import com.callebex.terredct.ui.main.home.HomeFrag;
import com.callebex.terredct.ui.main.home.HomeFrag_MembersInjector;
import com.callebex.terredct.ui.message.list.MessagesFrag;
import com.callebex.terredct.ui.message.list.MessagesFrag_MembersInjector;
import com.callebex.terredct.ui.notif.all.NotifsFrag;
import com.callebex.terredct.ui.notif.all.NotifsFrag_MembersInjector;
import com.callebex.terredct.ui.order.add.OrderFrag;
import com.callebex.terredct.ui.order.add.OrderFrag_MembersInjector;
import com.callebex.terredct.ui.order.all.OrdersFrag;
import com.callebex.terredct.ui.order.all.OrdersFrag_MembersInjector;
import com.callebex.terredct.ui.order.ticket.TicketFrag;
import com.callebex.terredct.ui.order.ticket.TicketFrag_MembersInjector;
import com.callebex.terredct.ui.product.all.ProductsFrag;
import com.callebex.terredct.ui.product.all.ProductsFrag_MembersInjector;
import com.callebex.terredct.ui.product.view.ProductFrag;
import com.callebex.terredct.ui.product.view.ProductFrag_MembersInjector;
import com.callebex.terredct.ui.signUp.SignUpAct;
import com.callebex.terredct.ui.signUp.SignUpAct_MembersInjector;
import com.callebex.terredct.ui.splash.SplashAct;
import com.callebex.terredct.ui.splash.SplashAct_MembersInjector;
import com.callebex.terredct.ui.talk.list.TalkFrag;
import com.callebex.terredct.ui.talk.list.TalkFrag_MembersInjector;
import com.callebex.terredct.ui.user.profil.ProfilFrag;
import com.callebex.terredct.ui.user.profil.ProfilFrag_MembersInjector;
import com.callebex.terredct.ui.visa.all.VisasFrag;
import com.callebex.terredct.ui.visa.all.VisasFrag_MembersInjector;
import com.callebex.terredct.ui.visa.view.VisaFrag;
import com.callebex.terredct.ui.visa.view.VisaFrag_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Fields are assigned only in initialize and never reassigned, so a component's providers and
   * injectors are fixed from construction on.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<PreferencesManager> providePreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiSer> provideApiSerProvider;

  /**
   * Unscoped: every get runs DataModule.provideDatabase, which builds a new Database from the
   * module's Context, so each data object below and each injected Database field holds its own
   * instance.
   */
  private Provider<Database> provideDatabaseProvider;

  private Provider<NotifData> provideNotifDataProvider;

  /**
   * Not wrapped in DoubleCheck, so each injection calls AppModule.provideUser again with a
   * preferences object fetched for that call, instead of reusing an earlier User.
   */
  private Provider<User> provideUserProvider;

  /**
   * Injectors keep Provider references, not values; injecting the same service twice calls get
   * again on every provider, giving fresh unscoped objects but the same cached ApiSer and Gson.
   */
  private MembersInjector<AppFirebaseMessagingService> appFirebaseMessagingServiceMembersInjector;

  private Provider<Session> provideSessionProvider;

  private MembersInjector<DrawerFrag> drawerFragMembersInjector;

  private Provider<ProductData> provideProductDataProvider;

  private MembersInjector<MainAct> mainActMembersInjector;

  private MembersInjector<LoginAct> loginActMembersInjector;

  private Provider<VisaData> provideVisaDataProvider;

  private MembersInjector<HomeFrag> homeFragMembersInjector;

  private MembersInjector<NotifsFrag> notifsFragMembersInjector;

  private MembersInjector<ProductsFrag> productsFragMembersInjector;

  private MembersInjector<ProductFrag> productFragMembersInjector;

  private MembersInjector<ProfilFrag> profilFragMembersInjector;

  private Provider<OrderData> provideOrderDataProvider;

  private MembersInjector<OrdersFrag> ordersFragMembersInjector;

  private Provider<LocationData> provideLocationDataProvider;

  private MembersInjector<OrderFrag> orderFragMembersInjector;

  private Provider<TicketData> provideTicketDataProvider;

  private MembersInjector<TicketFrag> ticketFragMembersInjector;

  private MembersInjector<VisasFrag> visasFragMembersInjector;

  private MembersInjector<VisaFrag> visaFragMembersInjector;

  private Provider<MessageData> provideMessageDataProvider;

  private MembersInjector<TalkFrag> talkFragMembersInjector;

  private MembersInjector<MessagesFrag> messagesFragMembersInjector;

  private MembersInjector<SignUpAct> signUpActMembersInjector;

  private MembersInjector<SplashAct> splashActMembersInjector;

  /**
   * Reached only through Builder.build, which has already filled apiModule and rejected a missing
   * appModule or dataModule, so initialize can read all three without checks.
   */
  private DaggerAppComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Entry point: appModule and dataModule must be set before build(), while apiModule may be left
   * out.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory stores the Provider objects it is given at create time, so a
   * provider must be assigned before any later line passes it on. Moving the OkHttpClient line
   * above the interceptor, preferences or Gson lines would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck builds the interceptor on the first get and returns that same object afterwards,
    // including to the OkHttpClient factory.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            ApiModule_ProvideHttpLoggingInterceptorFactory.create(builder.apiModule));
    // Left unscoped, so every request calls AppModule.providePreferences; almost every injector
    // below receives this provider.
    this.providePreferencesProvider = AppModule_ProvidePreferencesFactory.create(builder.appModule);
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    // DoubleCheck runs this factory at most once, so the client is built from the single
    // interceptor, preferences and Gson values taken at the first request.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule,
                provideHttpLoggingInterceptorProvider,
                providePreferencesProvider,
                provideGsonProvider));
    // The chain runs OkHttpClient to Retrofit to ApiSer, each cached, so every screen and the
    // messaging service share one API object over one client.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                builder.apiModule, provideOkHttpClientProvider));
    this.provideApiSerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiSerFactory.create(builder.apiModule, provideRetrofitProvider));
    this.provideDatabaseProvider = DataModule_ProvideDatabaseFactory.create(builder.dataModule);
    this.provideNotifDataProvider =
        DataModule_ProvideNotifDataFactory.create(builder.dataModule, provideDatabaseProvider);
    this.provideUserProvider =
        AppModule_ProvideUserFactory.create(builder.appModule, providePreferencesProvider);
    // The messaging service draws on five providers: its ApiSer and Gson are shared with the
    // screens, and its NotifData sits over a new Database on each injection.
    this.appFirebaseMessagingServiceMembersInjector =
        AppFirebaseMessagingService_MembersInjector.create(
            provideApiSerProvider,
            providePreferencesProvider,
            provideNotifDataProvider,
            provideUserProvider,
            provideGsonProvider);
    // Session, like User, comes from the preferences provider and is not cached.
    this.provideSessionProvider = AppModule_ProvideSessionFactory.create(builder.appModule, providePreferencesProvider);
    this.drawerFragMembersInjector =
        DrawerFrag_MembersInjector.create(
            providePreferencesProvider, provideSessionProvider, provideDatabaseProvider);
    this.provideProductDataProvider =
        DataModule_ProvideProductDataFactory.create(builder.dataModule, provideDatabaseProvider);
    this.mainActMembersInjector =
        MainAct_MembersInjector.create(
            providePreferencesProvider, provideProductDataProvider, provideApiSerProvider);
    // LoginAct receives only preferences and the shared ApiSer.
    this.loginActMembersInjector =
        LoginAct_MembersInjector.create(providePreferencesProvider, provideApiSerProvider);
    this.provideVisaDataProvider =
        DataModule_ProvideVisaDataFactory.create(builder.dataModule, provideDatabaseProvider);
    // Worked example of the unscoped data providers: one HomeFrag injection calls the Database
    // provider four times, once each for ProductData, VisaData and NotifData and once for its own
    // Database field, so it ends up with four separate Database objects.
    this.homeFragMembersInjector =
        HomeFrag_MembersInjector.create(
            provideProductDataProvider,
            provideVisaDataProvider,
            provideNotifDataProvider,
            provideDatabaseProvider,
            provideApiSerProvider,
            providePreferencesProvider);
    this.notifsFragMembersInjector =
        NotifsFrag_MembersInjector.create(
            providePreferencesProvider,
            provideNotifDataProvider,
            provideProductDataProvider,
            provideApiSerProvider);
    this.productsFragMembersInjector =
        ProductsFrag_MembersInjector.create(
            providePreferencesProvider, provideProductDataProvider, provideApiSerProvider);
    // ProductFrag, ProfilFrag and VisaFrag take only the preferences provider.
    this.productFragMembersInjector =
        ProductFrag_MembersInjector.create(providePreferencesProvider);
    this.profilFragMembersInjector = ProfilFrag_MembersInjector.create(providePreferencesProvider);
    this.provideOrderDataProvider =
        DataModule_ProvideOrderDataFactory.create(builder.dataModule, provideDatabaseProvider);
    this.ordersFragMembersInjector =
        OrdersFrag_MembersInjector.create(
            providePreferencesProvider, provideOrderDataProvider, provideApiSerProvider);
    this.provideLocationDataProvider =
        DataModule_ProvideLocationDataFactory.create(builder.dataModule, provideDatabaseProvider);
    // OrderFrag and TicketFrag take the same providers except the fourth, OrderData versus
    // TicketData; both receive the cached Gson.
    this.orderFragMembersInjector =
        OrderFrag_MembersInjector.create(
            providePreferencesProvider,
            provideLocationDataProvider,
            provideApiSerProvider,
            provideOrderDataProvider,
            provideGsonProvider);
    this.provideTicketDataProvider =
        DataModule_ProvideTicketDataFactory.create(builder.dataModule, provideDatabaseProvider);
    this.ticketFragMembersInjector =
        TicketFrag_MembersInjector.create(
            providePreferencesProvider,
            provideLocationDataProvider,
            provideApiSerProvider,
            provideTicketDataProvider,
            provideGsonProvider);
    this.visasFragMembersInjector =
        VisasFrag_MembersInjector.create(
            providePreferencesProvider, provideVisaDataProvider, provideApiSerProvider);
    this.visaFragMembersInjector = VisaFrag_MembersInjector.create(providePreferencesProvider);
    this.provideMessageDataProvider =
        DataModule_ProvideMessageDataFactory.create(builder.dataModule, provideDatabaseProvider);
    this.talkFragMembersInjector =
        TalkFrag_MembersInjector.create(
            providePreferencesProvider, provideMessageDataProvider, provideApiSerProvider);
    // MessagesFrag is the only fragment given the User provider; the messaging service is the
    // other consumer of User.
    this.messagesFragMembersInjector =
        MessagesFrag_MembersInjector.create(
            providePreferencesProvider,
            provideMessageDataProvider,
            provideApiSerProvider,
            provideUserProvider);
    this.signUpActMembersInjector =
        SignUpAct_MembersInjector.create(
            provideApiSerProvider,
            provideGsonProvider,
            providePreferencesProvider,
            provideLocationDataProvider);
    // SplashAct draws on location, product and visa data, each over its own Database.
    this.splashActMembersInjector =
        SplashAct_MembersInjector.create(
            providePreferencesProvider,
            provideLocationDataProvider,
            provideProductDataProvider,
            provideVisaDataProvider,
            provideApiSerProvider);
  }

  /**
   * Values are fetched at call time, so calling inject again on the same service replaces its
   * unscoped fields with new objects.
   */
  @Override
  public void inject(AppFirebaseMessagingService service) {
    appFirebaseMessagingServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(DrawerFrag frag) {
    drawerFragMembersInjector.injectMembers(frag);
  }

  @Override
  public void inject(MainAct act) {
    mainActMembersInjector.injectMembers(act);
  }

  @Override
  public void inject(LoginAct act) {
    loginActMembersInjector.injectMembers(act);
  }

  @Override
  public void inject(HomeFrag frag) {
    homeFragMembersInjector.injectMembers(frag);
  }

  @Override
  public void inject(NotifsFrag frag) {
    notifsFragMembersInjector.injectMembers(frag);
  }

  @Override
  public void inject(ProductsFrag frag) {
    productsFragMembersInjector.injectMembers(frag);
  }

  @Override
  public void inject(ProductFrag frag) {
    productFragMembersInjector.injectMembers(frag);
  }

  @Override
  public void inject(ProfilFrag frag) {
    profilFragMembersInjector.injectMembers(frag);
  }

  @Override
  public void inject(OrdersFrag frag) {
    ordersFragMembersInjector.injectMembers(frag);
  }

  @Override
  public void inject(OrderFrag frag) {
    orderFragMembersInjector.injectMembers(frag);
  }

  @Override
  public void inject(TicketFrag frag) {
    ticketFragMembersInjector.injectMembers(frag);
  }

  @Override
  public void inject(VisasFrag frag) {
    visasFragMembersInjector.injectMembers(frag);
  }

  @Override
  public void inject(VisaFrag frag) {
    visaFragMembersInjector.injectMembers(frag);
  }

  @Override
  public void inject(TalkFrag frag) {
    talkFragMembersInjector.injectMembers(frag);
  }

  @Override
  public void inject(MessagesFrag frag) {
    messagesFragMembersInjector.injectMembers(frag);
  }

  @Override
  public void inject(SignUpAct act) {
    signUpActMembersInjector.injectMembers(act);
  }

  @Override
  public void inject(SplashAct act) {
    splashActMembersInjector.injectMembers(act);
  }

  /**
   * Mutable holder for the three modules; each setter rejects null, and a later call to the same
   * setter replaces the earlier module.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private DataModule dataModule;

    private Builder() {}

    /**
     * apiModule falls back to a new ApiModule because it needs no arguments; appModule and
     * dataModule have no default. Example: builder().appModule(m).build() throws
     * IllegalStateException with the message "com.callebex.terredct.di.DataModule must be set".
     */
    public AppComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so build() never receives a module that
      // was explicitly set to null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
