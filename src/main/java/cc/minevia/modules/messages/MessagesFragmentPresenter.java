/*
 * Feeds MessagesFragment with the user's messages, which come with the profile (user_messages),
 * and reports the messages the user has seen. onMessagesVisible posts each visible message that
 * is not delivered yet once, and marks it delivered at once, because the list reports the visible
 * rows on every scroll step.
 */
package cc.minevia.modules.messages;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;
import cc.minevia.data.responses.DeliveredMessageResponse;
import cc.minevia.data.responses.ProfileResponse;
import cc.minevia.data.types.UserMessage;
import cc.minevia.modules.profile.ProfileLoader;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.model.RetrofitModel.Mode;
import nucleus.presenter.Presenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MessagesFragmentPresenter extends Presenter<MessagesFragment>
        implements ModelBase.OnDataListener<ProfileResponse>, Callback<DeliveredMessageResponse> {
    @Inject protected ServerApi serverApi;
    @Inject protected AuthenticationManager authenticationManager;
    @Inject protected NetworkErrorHandler networkErrorHandler;
    @Inject protected ProfileLoader profileLoader;

    public void onMessagesVisible(UserMessage[] messages) {
        for (UserMessage message : messages) {
            if (!message.delivered) {
                message.delivered = true;
                serverApi.postMessageDelivered(authenticationManager.getToken(), message.id, "", this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        DaggerHelper.inject(this);

        profileLoader.addListener(this, Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
    }

    @Override
    protected void onTakeView(MessagesFragment view) {
        // showMessages ignores null, so nothing is shown until a profile is known.
        ProfileResponse profile = profileLoader.getData();
        view.showMessages(profile == null ? null : profile.user_messages);
    }

    @Override
    public void onDataChanged(ModelBase<ProfileResponse> model, ProfileResponse data) {
        if (getView() != null && data != null)
            getView().showMessages(data.user_messages);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        profileLoader.removeListener(this);
    }

    // region Retrofit callback
    @Override
    public void success(DeliveredMessageResponse deliveredMessageResponse, Response response) {
        // The returned count is not shown anywhere.
    }

    @Override
    public void failure(RetrofitError error) {
        networkErrorHandler.handleError(error);
    }
    // endregion
}
