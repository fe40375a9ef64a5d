/*
 * Exercises the cache modes of nucleus.model through an ActionsLoader taken from a freshly
 * injected ActionsFragmentPresenter, counting PortalServer requests to tell cache hits from
 * network calls. The first test walks through the memory cache, then the disk cache after
 * DaggerHelper.init rebuilds the graph, then reload with listeners that remove themselves or
 * others while it is notifying them. The second test seeds the preferences with a token the server
 * does not know and checks that the rejected request logs the user out.
 */
package cc.minevia.modules.actions;

import static cc.minevia.Device.waitFor;
import static cc.minevia.Device.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.preference.PreferenceManager;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.data.responses.ActionsResponse;
import cc.minevia.data.types.Action;
import cc.minevia.stubs.PortalServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus.model.ModelBase.OnDataListener;
import nucleus.model.RetrofitModel.Mode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The caching rules of nucleus.model, through the ActionsLoader the app's graph hands its presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionsLoaderTest {

    /**
     * Key for server.requests; its count shows how many times the loaders really reached the
     * network.
     */
    private static final String OFFERS = "GET /offers";

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    @SuppressWarnings("unchecked")
    public void cacheModesAndReloadAskTheServerOnlyAsTheySay() {
        ActionsLoader loader = loader();
        List<Integer> seen = new ArrayList<>();
        // Records the offer count of each delivery, so the list shows both how often the listener
        // was called and with what data.
        OnDataListener<ActionsResponse> listener = (model, data) -> seen.add(data.offers.length);

        // Nothing cached: OR asks the server; the answer is kept in memory.
        loader.addListener(listener, Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
        waitFor(() -> seen.size() == 1);
        // With the answer in memory this second add is served at once, so seen holds two entries
        // without waiting and only one request has been made.
        loader.addListener(listener, Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
        assertEquals(Arrays.asList(3, 3), seen);

        // A value left on disk (here an older one), memory gone as in a restarted app.
        loader.data.offers = new Action[0];
        loader.saveToCache();
        // Rebuilding the graph drops the old loader and its copy in memory, so the next loader can
        // only find the value on disk.
        DaggerHelper.init(RuntimeEnvironment.getApplication());
        ActionsLoader restarted = loader();
        assertNotSame(loader, restarted);
        List<Integer> later = new ArrayList<>();
        OnDataListener<ActionsResponse> other = (model, data) -> later.add(data.offers.length);
        restarted.addListener(other, Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
        // With a cached value, OR delivers it and makes no request.
        assertEquals(Arrays.asList(0), later);
        restarted.addListener(other, Mode.GET_CACHE_IMMEDIATE_AND_REQUEST_UPDATE);
        assertEquals(Arrays.asList(0, 0), later);
        // AND delivered the disk value at once and also made a request; the third delivery is the
        // server's 3 offers, bringing the total to two requests.
        waitFor(() -> later.size() == 3);
        assertEquals(3, (int) later.get(2));
        assertEquals(2, server.requests(OFFERS));

        // reload always asks; listeners leaving during the round don't break it.
        List<String> heard = new ArrayList<>();
        // An array lets each lambda refer to itself or to a sibling, which a local variable could
        // not do inside its own initializer.
        OnDataListener<ActionsResponse>[] listeners = new OnDataListener[4];
        listeners[0] = (model, data) -> { heard.add("a"); model.removeListener(listeners[0]); };
        listeners[1] = (model, data) -> { heard.add("b"); model.removeListener(listeners[2]); };
        listeners[2] = (model, data) -> heard.add("c");
        listeners[3] = (model, data) -> heard.add("d");
        for (OnDataListener<ActionsResponse> each : listeners) {
            restarted.addListener(each);
        }
        restarted.reload();
        waitFor(() -> heard.contains("d"));
        // reload makes a request even though data is cached, raising the count from two to three.
        assertEquals(3, server.requests(OFFERS));
        heard.clear();
        restarted.notifyDataChanged();
        // On the next notify, a has removed itself and b has removed c, so only b and d are
        // called, in the order they were added.
        assertEquals(Arrays.asList("b", "d"), heard);
    }

    @Test
    public void aTokenTheServerRejectsLogsTheUserOut() {
        // Signed in from the last run with a token this server never gave.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server.api.token", "stale")
                .putLong("server.api.toke.time", System.currentTimeMillis())
                .putInt("user.id", 1001)
                .commit();
        // Rebuilding the graph after writing the preferences makes the newly built objects start
        // from the stale login.
        DaggerHelper.init(RuntimeEnvironment.getApplication());

        loader().reload();
        waitForToast("Your session has expired, please log in again");
        // The stored id was 1001 and the default here is 0, so -1 shows that the rejection
        // overwrote the stored login.
        assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("user.id", 0));
    }

    /**
     * Injects a new presenter and returns its loader, so each call gets whatever loader the graph
     * DaggerHelper currently holds hands out.
     */
    private static ActionsLoader loader() {
        ActionsFragmentPresenter presenter = new ActionsFragmentPresenter();
        DaggerHelper.inject(presenter);
        return presenter.loader;
    }
}
