/*
 * Hosts the sign-in form (LoginFragment, placed by the activity_login layout). LoginFragment never
 * closes its screen after a successful sign-in, so this activity listens to the session and
 * finishes once the user is logged in; the main screen then restarts logged in on its own.
 */
package cc.minevia.modules.auth.login;

import android.os.Bundle;

import cc.minevia.base.BaseActivity;
import cc.minevia.components.network.AuthenticationManager;

import com.azartplay.R;

public class LoginActivity extends BaseActivity implements AuthenticationManager.Listener {

    @Override
    public void onAuthenticationChanged(boolean loggedIn) {
        if (loggedIn) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The session is injected by super.onCreate, before the listener is added.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        session.addListener(this);
    }

    @Override
    protected void onDestroy() {
        session.removeListener(this);
        super.onDestroy();
    }
}
