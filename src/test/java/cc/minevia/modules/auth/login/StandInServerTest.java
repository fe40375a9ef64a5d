/*
 * Calls the ServerApi injected into a LoginFragmentPresenter directly, with no screen involved,
 * and checks that PortalServer's answers are parsed. A rejected login becomes a 422 RetrofitError
 * with an ErrorResponse body, a good login becomes a LoginResponse, and the games list is fetched
 * with that login's token. Each call goes through await, which turns Retrofit's callback into a
 * returned value.
 */
package cc.minevia.modules.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.data.parameters.LoginParameters;
import cc.minevia.data.responses.ErrorResponse;
import cc.minevia.data.responses.GamesResponse;
import cc.minevia.data.responses.LoginResponse;
import cc.minevia.stubs.PortalServer;

import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The ServerApi from the app's graph (ClientProvider's mutual TLS, the app's Gson) reaches the
 * stand-in server and gets its answers parsed, errors included.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void signsInAndListsGames() throws Exception {
        LoginFragmentPresenter presenter = new LoginFragmentPresenter();
        DaggerHelper.inject(presenter);

        RetrofitError wrong = (RetrofitError) await(cb -> presenter.serverApi.login(new LoginParameters("player@example.com", "wrong", null), cb));
        assertEquals(422, wrong.getResponse().getStatus());
        // getBodyAs parses the error body into an ErrorResponse, so the first error's code can be
        // compared.
        assertEquals("wrong_credentials", ((ErrorResponse) wrong.getBodyAs(ErrorResponse.class)).errors[0].code);

        LoginResponse login = (LoginResponse) await(cb -> presenter.serverApi.login(new LoginParameters("player@example.com", "secret", null), cb));
        assertEquals(1001, login.profile.id);
        // registered_at is compared as epoch milliseconds, which checks the date parsing done by
        // the app's Gson.
        assertEquals(1710498030000L, login.profile.registered_at.date.getTime());

        // The token from the successful login is the one getGames is called with.
        GamesResponse games = (GamesResponse) await(cb -> presenter.serverApi.getGames(login.token, cb));
        assertEquals("Golden Reels", games.games[0].title);
        assertTrue(games.games[0].gotd);
        assertEquals(4, games.categories.length);
    }

    /**
     * Retrofit answers on the main looper, which Robolectric runs only when told to.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object await(Consumer<Callback> call) throws InterruptedException {
        // A one-slot array lets the anonymous callback store its outcome, since a captured local
        // must be effectively final.
        Object[] result = new Object[1];
        call.accept(new Callback<Object>() {
            @Override
            public void success(Object response, Response raw) {
                result[0] = response;
            }

            @Override
            public void failure(RetrofitError error) {
                result[0] = error;
            }
        });
        // Up to 200 rounds of 50 ms, about ten seconds, each idling the main looper so a queued
        // callback can run; if nothing arrives the method returns null and the caller's next
        // access on the result fails.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return result[0];
    }
}
