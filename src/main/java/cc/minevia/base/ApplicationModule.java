/*
 * The app's Dagger module: the Application context and what is built from it, the one
 * SharedPreferences file, Gson with the DateContainer adapter, the mutual-TLS OkHttpClient from
 * ClientProvider that both Retrofit and Picasso use, the ServerApi and the toast provider. injects
 * names every class that injects itself. mainActivityClass is the screen a notification opens.
 * Dagger 1 reads it through the hand-written ApplicationModule$$ModuleAdapter, which must follow
 * every change here.
 */
package cc.minevia.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cc.minevia.components.gcm.GCMLoader;
import cc.minevia.components.gcm.GCMManager;
import cc.minevia.components.gcm.GCMReceiver;
import cc.minevia.components.gcm.GCMRegistrationTask;
import cc.minevia.components.network.ClientProvider;
import cc.minevia.components.network.DateConverter;
import cc.minevia.components.toasts.DefaultToastProvider;
import cc.minevia.components.toasts.IToastProvider;
import cc.minevia.data.ServerApi;
import cc.minevia.data.types.DateContainer;
import cc.minevia.modules.actions.ActionsActivity;
import cc.minevia.modules.actions.ActionsBarrelAdapter;
import cc.minevia.modules.actions.ActionsFragment;
import cc.minevia.modules.actions.ActionsFragmentPresenter;
import cc.minevia.modules.auth.login.LoginActivity;
import cc.minevia.modules.auth.login.LoginFragment;
import cc.minevia.modules.auth.login.LoginFragmentPresenter;
import cc.minevia.modules.auth.recovery.RecoveryActivity;
import cc.minevia.modules.auth.recovery.RecoveryFragment;
import cc.minevia.modules.auth.recovery.RecoveryFragmentPresenter;
import cc.minevia.modules.auth.register.RegisterActivity;
import cc.minevia.modules.auth.register.RegisterFragment;
import cc.minevia.modules.auth.register.RegisterFragmentPresenter;
import cc.minevia.modules.cashier.CashierActivity;
import cc.minevia.modules.cashier.CashierFragment;
import cc.minevia.modules.cashier.CashierFragmentPresenter;
import cc.minevia.modules.chat.ChatActivity;
import cc.minevia.modules.chat.ChatFragment;
import cc.minevia.modules.game.GameActivity;
import cc.minevia.modules.game.GameActivityPresenter;
import cc.minevia.modules.game.GameInfoDialogFragment;
import cc.minevia.modules.games.GamesBarrelAdapter;
import cc.minevia.modules.games.GamesBarrelViewPresenter;
import cc.minevia.modules.gifts.GiftsBarrelAdapter;
import cc.minevia.modules.gifts.GiftsCountLoader;
import cc.minevia.modules.gifts.GiftsFragment;
import cc.minevia.modules.gifts.GiftsFragmentPresenter;
import cc.minevia.modules.info.InfoActivity;
import cc.minevia.modules.info.InfoFragment;
import cc.minevia.modules.info.InfoFragmentPresenter;
import cc.minevia.modules.main.MainActivity;
import cc.minevia.modules.main.MainPresenter;
import cc.minevia.modules.main.MenuDialogFragment;
import cc.minevia.modules.main.NotificationsLayout;
import cc.minevia.modules.main.NotificationsLayoutPresenter;
import cc.minevia.modules.main.UpdateDialog;
import cc.minevia.modules.main.UpdateDialogPresenter;
import cc.minevia.modules.messages.MessagesAdapter;
import cc.minevia.modules.messages.MessagesFragment;
import cc.minevia.modules.messages.MessagesFragmentPresenter;
import cc.minevia.modules.news.NewsActivity;
import cc.minevia.modules.profile.ProfileActivity;
import cc.minevia.modules.profile.ProfileFragment;
import cc.minevia.modules.profile.exchange.ExchangePointsFragment;
import cc.minevia.modules.profile.exchange.ExchangePointsFragmentPresenter;
import cc.minevia.modules.profile.info.ProfileInfoFragment;
import cc.minevia.modules.profile.info.ProfileInfoFragmentPresenter;
import cc.minevia.modules.profile.mini.ProfileMiniFragment;
import cc.minevia.modules.profile.mini.ProfileMiniPresenter;
import cc.minevia.modules.profile.password.ChangePasswordFragment;
import cc.minevia.modules.profile.password.ChangePasswordFragmentPresenter;
import cc.minevia.modules.profile.settings.ProfileSettingsFragment;
import cc.minevia.modules.profile.settings.ProfileSettingsFragmentPresenter;
import cc.minevia.modules.rating.RatingActivity;
import cc.minevia.modules.rating.RatingFragment;
import cc.minevia.modules.rating.RatingFragmentPresenter;
import cc.minevia.modules.splash.SplashScreenActivity;
import cc.minevia.modules.tournament.TournamentActivity;
import cc.minevia.modules.tournament.TournamentFragment;
import cc.minevia.modules.tournament.TournamentFragmentPresenter;
import cc.minevia.modules.tournaments.AZTournamentsFragment;
import cc.minevia.modules.tournaments.TournamentsActivity;
import cc.minevia.modules.tournaments.TournamentsBarrelAdapter;
import cc.minevia.modules.tournaments.TournamentsFragment;
import cc.minevia.modules.tournaments.TournamentsFragmentPresenter;

import com.azartplay.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

@Module(
        injects = {
                Application.class,
                GCMLoader.class,
                GCMManager.class,
                GCMReceiver.class,
                GCMRegistrationTask.class,
                ActionsActivity.class,
                ActionsBarrelAdapter.class,
                ActionsFragment.class,
                ActionsFragmentPresenter.class,
                LoginActivity.class,
                LoginFragment.class,
                LoginFragmentPresenter.class,
                RecoveryActivity.class,
                RecoveryFragment.class,
                RecoveryFragmentPresenter.class,
                RegisterActivity.class,
                RegisterFragment.class,
                RegisterFragmentPresenter.class,
                CashierActivity.class,
                CashierFragment.class,
                CashierFragmentPresenter.class,
                ChatActivity.class,
                ChatFragment.class,
                GameActivity.class,
                GameActivityPresenter.class,
                GameInfoDialogFragment.class,
                GamesBarrelAdapter.class,
                GamesBarrelViewPresenter.class,
                GiftsBarrelAdapter.class,
                GiftsCountLoader.class,
                GiftsFragment.class,
                GiftsFragmentPresenter.class,
                InfoActivity.class,
                InfoFragment.class,
                InfoFragmentPresenter.class,
                MainActivity.class,
                MainPresenter.class,
                MenuDialogFragment.class,
                NotificationsLayout.class,
                NotificationsLayoutPresenter.class,
                UpdateDialog.class,
                UpdateDialogPresenter.class,
                MessagesAdapter.class,
                MessagesFragment.class,
                MessagesFragmentPresenter.class,
                NewsActivity.class,
                ProfileActivity.class,
                ProfileFragment.class,
                ExchangePointsFragment.class,
                ExchangePointsFragmentPresenter.class,
                ProfileInfoFragment.class,
                ProfileInfoFragmentPresenter.class,
                ProfileMiniFragment.class,
                ProfileMiniPresenter.class,
                ChangePasswordFragment.class,
                ChangePasswordFragmentPresenter.class,
                ProfileSettingsFragment.class,
                ProfileSettingsFragmentPresenter.class,
                RatingActivity.class,
                RatingFragment.class,
                RatingFragmentPresenter.class,
                SplashScreenActivity.class,
                TournamentActivity.class,
                TournamentFragment.class,
                TournamentFragmentPresenter.class,
                AZTournamentsFragment.class,
                TournamentsActivity.class,
                TournamentsBarrelAdapter.class,
                TournamentsFragment.class,
                TournamentsFragmentPresenter.class
        },
        complete = false,
        library = true
)
public class ApplicationModule {

    // Public, static and not final, so any code may replace it at runtime; readers get whichever
    // class was set last, and it starts as MainActivity.
    public static Class<?> mainActivityClass = MainActivity.class;

    // Typed as Context but always set from an android.app.Application, so singletons that keep it
    // never hold a reference to an Activity.
    private final Context context;

    public ApplicationModule(android.app.Application application) {
        context = application;
    }

    // Returns the stored Application, so every injected Context in the graph is the application
    // context.
    @Provides @Singleton Context provideContext() {
        return context;
    }

    // Uses the package's default preferences file, the same one PreferenceManager returns to any
    // caller using this context.
    @Provides @Singleton SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    // Only DateContainer gets a custom adapter; every other type is read and written by Gson's
    // default reflection.
    @Provides @Singleton Gson provideGson() {
        return new GsonBuilder()
                .registerTypeAdapter(DateContainer.class, new DateConverter())
                .create();
    }

    /**
     * Trusts only the server certificate signed by the CA in res/raw/ca.pem and shows the client
     * key from res/raw/client.p12.
     */
    @Provides @Singleton OkHttpClient provideOkHttpClient(Context context) {
        // R.raw.client and R.raw.ca are resource ids read through the given context. As a
        // singleton, this setup runs once per graph, the first time any dependent binding asks for
        // the client.
        return ClientProvider.createClient(context, R.raw.client, "portal-client", R.raw.ca);
    }

    @Provides @Singleton OkHttpDownloader provideOkHttpDownloader(OkHttpClient client) {
        // Wraps the shared client, so image downloads use the same TLS configuration as API calls.
        return new OkHttpDownloader(client);
    }

    @Provides @Singleton Picasso providePicasso(Context context, OkHttpDownloader downloader) {
        // Built directly rather than through Picasso.with(context), whose global instance would
        // not use this downloader. Code loading images must inject this Picasso to get the client
        // configuration.
        return new Picasso.Builder(context).downloader(downloader).build();
    }

    @Provides @Singleton ServerApi provideServerApi(OkHttpClient client, Gson gson) {
        // Retrofit builds a proxy that implements ServerApi. Each call is sent through the shared
        // client wrapped in OkClient and parsed with the injected Gson, so DateContainer fields go
        // through DateConverter.
        return new RestAdapter.Builder()
                .setEndpoint("https://api.gameportal.example")
                .setClient(new OkClient(client))
                .setConverter(new GsonConverter(gson))
                .build()
                .create(ServerApi.class);
    }

    @Provides @Singleton IToastProvider provideToastProvider() {
        // Needs no context or other dependency, so it can be built at any time once the graph is
        // linked.
        return new DefaultToastProvider();
    }
}
