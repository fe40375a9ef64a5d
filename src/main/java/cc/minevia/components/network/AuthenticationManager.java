/*
 * Holds the session's API token, its issue time and the user id, persisted in SharedPreferences
 * and restored on construction. login and logout update all three, save them, then notify
 * registered listeners; logout also clears the disk cache first. A token expires 29 days after
 * login, at which point getToken returns null while isLoggedIn can still report true, since that
 * depends only on the user id.
 */
package cc.minevia.components.network;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import cc.minevia.components.cache.StringDiskLruCache;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthenticationManager {

    public static interface Listener {
        public void onAuthenticationChanged(boolean loggedIn);
    }

    private SharedPreferences prefs;

    private StringDiskLruCache cache;

    private String token;
    private long tokenTime;
    private Integer userId;

    private ArrayList<Listener> listeners;

    /**
     * notifying and removedListeners let a callback remove listeners mid-round: removed ones are
     * skipped for the rest of that round.
     */
    private boolean notifying;
    private ArrayList<Listener> removedListeners;

    private static final int AUTHENTICATION_TIMEOUT_DAYS = 29;

    @Inject
    public AuthenticationManager(SharedPreferences prefs, StringDiskLruCache cache) {
        this.prefs = prefs;
        this.cache = cache;
        token = this.prefs.getString("server.api.token", null);
        // This key must be spelled exactly as in save(), or the stored time is lost across
        // restarts.
        tokenTime = this.prefs.getLong("server.api.toke.time", 0);
        userId = this.prefs.getInt("user.id", -1);

        // -1 is the stored marker for no user; save() writes it back for null.
        if(userId == -1) {
            userId = null;
        }

        listeners = new ArrayList<Listener>();
        removedListeners = new ArrayList<Listener>();
    }

    private void save() {
        prefs.edit()
                .putString("server.api.token", token)
                .putLong("server.api.toke.time", tokenTime)
                .putInt("user.id", userId == null? -1 : userId)
                .apply();
    }

    private void notifyListeners() {
        notifying = true;
        boolean loggedIn = isLoggedIn();
        // Iterates a snapshot so removals or additions inside a callback don't disturb the loop;
        // listeners added mid-round first hear the next change.
        for (Listener listener : listeners.toArray(new Listener[listeners.size()])) {
            if(!removedListeners.contains(listener)) {
                listener.onAuthenticationChanged(loggedIn);
            }
        }
        removedListeners.clear();
        notifying = false;
    }

    public void logout() {
        userId = null;
        token = null;
        tokenTime = 0;
        save();
        // Cached data is dropped after the session is cleared and before listeners run.
        cache.clear();
        notifyListeners();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void login(String token, int userId) {
        this.userId = userId;
        this.token = token;
        tokenTime = System.currentTimeMillis();
        save();
        notifyListeners();
    }

    public Integer getUserId() {
        return userId;
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
        // Outside a notification round removal is enough; during one the listener is also recorded
        // so the snapshot loop skips it.
        if(notifying) {
            removedListeners.add(listener);
        }
    }

    public String getToken() {
        // DAY_IN_MILLIS is a long, so the product doesn't overflow int. Example: login at time T
        // returns the token until T plus 29 days, then null; after logout tokenTime is 0, so null
        // is returned.
        if(tokenTime + AUTHENTICATION_TIMEOUT_DAYS * DateUtils.DAY_IN_MILLIS < System.currentTimeMillis()) {
            return null;
        }
        return token;
    }

    public boolean isLoggedIn() {
        return userId != null && userId != -1;
    }
}
