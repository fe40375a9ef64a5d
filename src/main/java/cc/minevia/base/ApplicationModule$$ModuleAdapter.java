/*
 * Dagger 1 reads ApplicationModule through this class (1.2.5 has no reflective module loading), in
 * the form its code generator gives: the injects keys, the complete = false and library = true
 * flags, and one singleton binding per @Provides method, keyed by the provided type, that asks the
 * linker for the method's parameters and calls the method on the module instance passed to
 * ObjectGraph.create.
 */
package cc.minevia.base;

import android.content.Context;
import android.content.SharedPreferences;

import cc.minevia.components.toasts.IToastProvider;
import cc.minevia.data.ServerApi;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Each nested adapter keeps the module instance it was built with, plus one Binding field per
 * parameter of its provides method. Those fields stay null until the linker calls attach, so
 * attach must run before get. getDependencies reports the same fields so graph validation can
 * follow the edges. Context feeds SharedPreferences, OkHttpClient and Picasso; OkHttpClient feeds
 * OkHttpDownloader and ServerApi; Gson feeds ServerApi. Keys are plain strings, so renaming or
 * moving a provided type without editing its key here leaves the binding under the old name.
 */
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  private static final String[] INJECTS = {
      "members/cc.minevia.base.Application",
      "members/cc.minevia.components.gcm.GCMLoader",
      "members/cc.minevia.components.gcm.GCMManager",
      "members/cc.minevia.components.gcm.GCMReceiver",
      "members/cc.minevia.components.gcm.GCMRegistrationTask",
      "members/cc.minevia.modules.actions.ActionsActivity",
      "members/cc.minevia.modules.actions.ActionsBarrelAdapter",
      "members/cc.minevia.modules.actions.ActionsFragment",
      "members/cc.minevia.modules.actions.ActionsFragmentPresenter",
      "members/cc.minevia.modules.auth.login.LoginActivity",
      "members/cc.minevia.modules.auth.login.LoginFragment",
      "members/cc.minevia.modules.auth.login.LoginFragmentPresenter",
      "members/cc.minevia.modules.auth.recovery.RecoveryActivity",
      "members/cc.minevia.modules.auth.recovery.RecoveryFragment",
      "members/cc.minevia.modules.auth.recovery.RecoveryFragmentPresenter",
      "members/cc.minevia.modules.auth.register.RegisterActivity",
      "members/cc.minevia.modules.auth.register.RegisterFragment",
      "members/cc.minevia.modules.auth.register.RegisterFragmentPresenter",
      "members/cc.minevia.modules.cashier.CashierActivity",
      "members/cc.minevia.modules.cashier.CashierFragment",
      "members/cc.minevia.modules.cashier.CashierFragmentPresenter",
      "members/cc.minevia.modules.chat.ChatActivity",
      "members/cc.minevia.modules.chat.ChatFragment",
      "members/cc.minevia.modules.game.GameActivity",
      "members/cc.minevia.modules.game.GameActivityPresenter",
      "members/cc.minevia.modules.game.GameInfoDialogFragment",
      "members/cc.minevia.modules.games.GamesBarrelAdapter",
      "members/cc.minevia.modules.games.GamesBarrelViewPresenter",
      "members/cc.minevia.modules.gifts.GiftsBarrelAdapter",
      "members/cc.minevia.modules.gifts.GiftsCountLoader",
      "members/cc.minevia.modules.gifts.GiftsFragment",
      "members/cc.minevia.modules.gifts.GiftsFragmentPresenter",
      "members/cc.minevia.modules.info.InfoActivity",
      "members/cc.minevia.modules.info.InfoFragment",
      "members/cc.minevia.modules.info.InfoFragmentPresenter",
      "members/cc.minevia.modules.main.MainActivity",
      "members/cc.minevia.modules.main.MainPresenter",
      "members/cc.minevia.modules.main.MenuDialogFragment",
      "members/cc.minevia.modules.main.NotificationsLayout",
      "members/cc.minevia.modules.main.NotificationsLayoutPresenter",
      "members/cc.minevia.modules.main.UpdateDialog",
      "members/cc.minevia.modules.main.UpdateDialogPresenter",
      "members/cc.minevia.modules.messages.MessagesAdapter",
      "members/cc.minevia.modules.messages.MessagesFragment",
      "members/cc.minevia.modules.messages.MessagesFragmentPresenter",
      "members/cc.minevia.modules.news.NewsActivity",
      "members/cc.minevia.modules.profile.ProfileActivity",
      "members/cc.minevia.modules.profile.ProfileFragment",
      "members/cc.minevia.modules.profile.exchange.ExchangePointsFragment",
      "members/cc.minevia.modules.profile.exchange.ExchangePointsFragmentPresenter",
      "members/cc.minevia.modules.profile.info.ProfileInfoFragment",
      "members/cc.minevia.modules.profile.info.ProfileInfoFragmentPresenter",
      "members/cc.minevia.modules.profile.mini.ProfileMiniFragment",
      "members/cc.minevia.modules.profile.mini.ProfileMiniPresenter",
      "members/cc.minevia.modules.profile.password.ChangePasswordFragment",
      "members/cc.minevia.modules.profile.password.ChangePasswordFragmentPresenter",
      "members/cc.minevia.modules.profile.settings.ProfileSettingsFragment",
      "members/cc.minevia.modules.profile.settings.ProfileSettingsFragmentPresenter",
      "members/cc.minevia.modules.rating.RatingActivity",
      "members/cc.minevia.modules.rating.RatingFragment",
      "members/cc.minevia.modules.rating.RatingFragmentPresenter",
      "members/cc.minevia.modules.splash.SplashScreenActivity",
      "members/cc.minevia.modules.tournament.TournamentActivity",
      "members/cc.minevia.modules.tournament.TournamentFragment",
      "members/cc.minevia.modules.tournament.TournamentFragmentPresenter",
      "members/cc.minevia.modules.tournaments.AZTournamentsFragment",
      "members/cc.minevia.modules.tournaments.TournamentsActivity",
      "members/cc.minevia.modules.tournaments.TournamentsBarrelAdapter",
      "members/cc.minevia.modules.tournaments.TournamentsFragment",
      "members/cc.minevia.modules.tournaments.TournamentsFragmentPresenter"
  };
  /**
   * Empty, so the graph sets no static fields; only instances passed to inject get values.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Empty, so the graph pulls in no other modules; any type not bound here must come from a module
   * given separately to ObjectGraph.create.
   */
  private static final Class<?>[] INCLUDES = { };

  public ApplicationModule$$ModuleAdapter() {
    // With overrides false, these bindings cannot replace a binding with the same key from another
    // module; the duplicate is an error. complete false lets the graph accept injected types this
    // module does not bind, and library true keeps bindings that nothing injects from being
    // reported as unused.
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup bindings, ApplicationModule module) {
    // Runs when the graph is created, with the module instance given to ObjectGraph.create.
    // Dependencies are resolved by key when the linker attaches each binding, not by the order of
    // these calls, so the list can be reordered freely.
    bindings.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
    bindings.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.squareup.picasso.OkHttpDownloader", new ProvideOkHttpDownloaderProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.squareup.picasso.Picasso", new ProvidePicassoProvidesAdapter(module));
    bindings.contributeProvidesBinding("cc.minevia.data.ServerApi", new ProvideServerApiProvidesAdapter(module));
    bindings.contributeProvidesBinding("cc.minevia.components.toasts.IToastProvider", new ProvideToastProviderProvidesAdapter(module));
  }

  /**
   * Has no parameters, so it overrides neither attach nor getDependencies and simply returns the
   * module's stored Application context.
   */
  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context> {
    private final ApplicationModule module;

    public ProvideContextProvidesAdapter(ApplicationModule module) {
      // The key must match the string used in getBindings and in every requestBinding that asks
      // for Context. IS_SINGLETON makes the linker cache the first result, so provideContext runs
      // once per graph. The class and method names only label the binding in Dagger's messages.
      super("android.content.Context", IS_SINGLETON, "cc.minevia.base.ApplicationModule", "provideContext");
      this.module = module;
      // Marks this binding as a library binding, so graph validation does not flag it when no
      // injected class asks for it.
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideContext();
    }
  }

  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> {
    private final ApplicationModule module;
    /**
     * Null until attach; calling get before the graph is linked would throw a NullPointerException
     * here.
     */
    private Binding<Context> context;

    public ProvideSharedPreferencesProvidesAdapter(ApplicationModule module) {
      super("android.content.SharedPreferences", IS_SINGLETON, "cc.minevia.base.ApplicationModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // requestBinding returns a Binding<?> that the linker may not have linked yet, hence the
      // unchecked cast. ApplicationModule.class names who needs the key in error messages, and the
      // class loader is used if the linker has to load the bound class.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Tells validation that SharedPreferences depends on Context; leaving it out hides the edge
      // from Dagger's dependency checks.
      getBindings.add(context);
    }

    @Override
    public SharedPreferences get() {
      // context.get() returns the cached Application context, so the preferences always come from
      // the application-wide context.
      return module.provideSharedPreferences(context.get());
    }
  }

  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> {
    private final ApplicationModule module;

    public ProvideGsonProvidesAdapter(ApplicationModule module) {
      super("com.google.gson.Gson", IS_SINGLETON, "cc.minevia.base.ApplicationModule", "provideGson");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Gson get() {
      return module.provideGson();
    }
  }

  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> {
    private final ApplicationModule module;
    private Binding<Context> context;

    public ProvideOkHttpClientProvidesAdapter(ApplicationModule module) {
      super("com.squareup.okhttp.OkHttpClient", IS_SINGLETON, "cc.minevia.base.ApplicationModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks for the same Context key as the SharedPreferences adapter; because that binding is a
      // singleton, both receive one object.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public OkHttpClient get() {
      // The client is built on the first request from any of its three users: direct injection,
      // the downloader or ServerApi. It is then cached, so the certificate setup in
      // provideOkHttpClient runs once per graph.
      return module.provideOkHttpClient(context.get());
    }
  }

  public static final class ProvideOkHttpDownloaderProvidesAdapter extends ProvidesBinding<OkHttpDownloader> {
    private final ApplicationModule module;
    private Binding<OkHttpClient> client;

    public ProvideOkHttpDownloaderProvidesAdapter(ApplicationModule module) {
      super("com.squareup.picasso.OkHttpDownloader", IS_SINGLETON, "cc.minevia.base.ApplicationModule", "provideOkHttpDownloader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Depends on the OkHttpClient key, not on Context, so the downloader's only way to Context
      // is through the client binding.
      client = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override
    public OkHttpDownloader get() {
      // Tracing one call: client.get() runs provideOkHttpClient once, and the resulting client is
      // wrapped once. Later gets return the cached downloader holding that same client.
      return module.provideOkHttpDownloader(client.get());
    }
  }

  public static final class ProvidePicassoProvidesAdapter extends ProvidesBinding<Picasso> {
    private final ApplicationModule module;
    private Binding<Context> context;
    private Binding<OkHttpDownloader> downloader;

    public ProvidePicassoProvidesAdapter(ApplicationModule module) {
      super("com.squareup.picasso.Picasso", IS_SINGLETON, "cc.minevia.base.ApplicationModule", "providePicasso");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", ApplicationModule.class, getClass().getClassLoader());
      // Requests two keys. The linker resolves both before Picasso can be built, and a missing key
      // fails at link time, not at first use.
      downloader = (Binding<OkHttpDownloader>) linker.requestBinding("com.squareup.picasso.OkHttpDownloader", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      // Both edges must be reported, or validation would see Picasso as depending on Context
      // alone.
      getBindings.add(downloader);
    }

    @Override
    public Picasso get() {
      // For a first image load, the chain runs context.get(), then downloader.get(), which runs
      // client.get(), which runs provideOkHttpClient. Picasso therefore shares the OkHttpClient
      // that ServerApi receives.
      return module.providePicasso(context.get(), downloader.get());
    }
  }

  public static final class ProvideServerApiProvidesAdapter extends ProvidesBinding<ServerApi> {
    private final ApplicationModule module;
    private Binding<OkHttpClient> client;
    private Binding<Gson> gson;

    public ProvideServerApiProvidesAdapter(ApplicationModule module) {
      super("cc.minevia.data.ServerApi", IS_SINGLETON, "cc.minevia.base.ApplicationModule", "provideServerApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      client = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", ApplicationModule.class, getClass().getClassLoader());
      // Gson comes from this module's own binding, so the DateContainer adapter registered in
      // provideGson reaches Retrofit's converter.
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
      getBindings.add(gson);
    }

    @Override
    public ServerApi get() {
      // The order of arguments follows the provideServerApi signature, client first and Gson
      // second; swapping the two fields here would not compile because their types differ.
      return module.provideServerApi(client.get(), gson.get());
    }
  }

  /**
   * Has no dependencies. As a singleton, every class that injects IToastProvider receives the same
   * DefaultToastProvider.
   */
  public static final class ProvideToastProviderProvidesAdapter extends ProvidesBinding<IToastProvider> {
    private final ApplicationModule module;

    public ProvideToastProviderProvidesAdapter(ApplicationModule module) {
      // The key is the interface name, so injection sites must ask for IToastProvider, not
      // DefaultToastProvider.
      super("cc.minevia.components.toasts.IToastProvider", IS_SINGLETON, "cc.minevia.base.ApplicationModule", "provideToastProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IToastProvider get() {
      // Called once per graph because of the singleton flag; later requests return the cached
      // instance.
      return module.provideToastProvider();
    }
  }
}
