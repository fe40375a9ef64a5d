/*
 * Checks the messages list on the profile screen and that the messages shown there end up marked
 * as delivered on the server. The test scrolls the list until the last message shows. It then
 * keeps asking for the profile through the presenter's own ServerApi and token until none of the
 * user's messages is undelivered.
 */
package cc.minevia.modules.messages;

import static cc.minevia.Device.open;
import static cc.minevia.Device.shownTexts;
import static cc.minevia.Device.signIn;
import static cc.minevia.Device.tap;
import static cc.minevia.Device.type;
import static cc.minevia.Device.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import cc.minevia.components.helpers.NavigationHelper;
import cc.minevia.data.responses.ProfileResponse;
import cc.minevia.data.types.UserMessage;
import cc.minevia.modules.profile.ProfileActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The messages on the profile screen: the user's messages are listed, and the ones shown are
 * reported to the server as delivered.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesFragmentTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void messagesAreListedAndReportedDelivered() {
        signIn();
        Activity activity = open(ProfileActivity.class, NavigationHelper.createIntent(RuntimeEnvironment.getApplication(), "ACTION_PROFILE"));
        View messages = activity.findViewById(R.id.messagesFragment);
        // The list fills after loading, so the test waits for the first visible title.
        waitFor(() -> shownTexts(messages).contains("New tournament"));
        assertTrue(shownTexts(messages).contains("Welcome!"));

        // The user scrolls the list down to the last message.
        ((ListView) messages.findViewById(R.id.listView)).setSelection(2);
        // Selecting row 2, the third row, brings the last message into view.
        waitFor(() -> shownTexts(messages).contains("Points added"));
        assertTrue(shownTexts(messages).contains("You earned 200 points. Exchange them for money in your profile."));

        // The messages fragment is a child of the profile fragment, so the test finds it through
        // that fragment's child fragment manager.
        MessagesFragmentPresenter presenter = ((MessagesFragment) activity.getFragmentManager()
                .findFragmentById(R.id.profileFragment).getChildFragmentManager()
                .findFragmentById(R.id.messagesFragment)).getPresenter();
        // Each check sends a new profile request, so the wait repeats the query until the delivery
        // reports have reached the server.
        waitFor(() -> undeliveredOnServer(presenter) == 0);
    }

    /**
     * Asks the server, through the app's own ServerApi, how many of the user's messages it still
     * holds as undelivered.
     */
    private static int undeliveredOnServer(MessagesFragmentPresenter presenter) {
        // A list holds the answer because the anonymous callback cannot assign to a local variable
        // it captures.
        List<ProfileResponse> answer = new ArrayList<>();
        presenter.serverApi.getProfile(presenter.authenticationManager.getToken(), new Callback<ProfileResponse>() {
            @Override
            public void success(ProfileResponse profile, Response response) {
                answer.add(profile);
            }

            @Override
            public void failure(RetrofitError error) {
                // RetrofitError is unchecked, so it can be rethrown from failure without being
                // declared.
                throw error;
            }
        });
        waitFor(() -> !answer.isEmpty());
        int count = 0;
        for (UserMessage message : answer.get(0).user_messages) {
            // For example, three messages with one still undelivered give 1, while the test waits
            // for 0.
            count += message.delivered ? 0 : 1;
        }
        return count;
    }
}
