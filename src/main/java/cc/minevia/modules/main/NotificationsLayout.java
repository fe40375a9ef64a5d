/*
 * A view that shows the first pending push message as a bar with an optional icon and formatted
 * text, driven by NotificationsLayoutPresenter through the @RequiresPresenter link. Each
 * constructor inflates the bar layout into itself, then Dagger injects Picasso and ButterKnife
 * binds the child views, so the fields are only usable once initialize has run. showNotification
 * stores the message and fills the bar, while the close button and a resolvable action both hand
 * dismissal back to the presenter.
 */
package cc.minevia.modules.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.minevia.common.utils.StringFn;
import cc.minevia.common.views.ViewFn;
import cc.minevia.components.gcm.GCMReceiver.Message;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.helpers.HtmlFormatter;
import cc.minevia.components.log.Log;

import com.azartplay.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;
import nucleus.view.NucleusLayout;

@RequiresPresenter(NotificationsLayoutPresenter.class)
public class NotificationsLayout extends NucleusLayout<NotificationsLayoutPresenter> {

    @Inject
    protected Picasso picasso;

    @Bind(R.id.notificationLayout)
    protected View notificationLayout;
    @Bind(R.id.notificationIconLayout)
    protected View notificationIconLayout;
    @Bind(R.id.notificationIcon)
    protected ImageView notificationIcon;
    @Bind(R.id.notificationText)
    protected TextView notificationText;

    /**
     * Last message passed to showNotification, null when the bar was asked to hide;
     * onNotificationClick reads its action.
     */
    private Message notification;
    /**
     * Picasso holds a Target only weakly, so the icon's target is kept here while it loads.
     */
    private Target iconTarget;

    /* CONSTRUCTORS */
    public NotificationsLayout(Context context) {
        super(context);
        initialize(context);
    }

    public NotificationsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public NotificationsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Order matters: inflation must come before ButterKnife.bind, because the binder looks up the
     * inflated children by id and fails if a required one is missing.
     */
    private void initialize(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_notification_bar, this, true);
        DaggerHelper.inject(this);

        ButterKnife.bind(this);

    }


    public void showNotification(Message message) {
        notification = message;
        // message == null requests hiding; the contents are only refreshed when ViewFn.setShownAnimated
        // returns true for this request.
        if (ViewFn.setShownAnimated(notificationLayout, message != null)) {


            assert message != null;

            // Hiding the icon first means the previous message's icon is not shown while a new one
            // loads or after its load fails.
            notificationIcon.setVisibility(GONE);

            // A URL takes precedence over the icon resource in code; a relative URL such as /img/a.png gets the
            // fixed API host prepended, while a URL that fails to parse is loaded unchanged.
            if (message.iconUrl != null && !StringFn.isEmpty(message.iconUrl)) {
                String imageUrl = message.iconUrl;
                try {
                    if (!new URI(message.iconUrl).isAbsolute()) {
                        imageUrl = "https://api.service.example" + imageUrl;
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

                // Only onBitmapLoaded reveals the icon; onBitmapFailed and onPrepareLoad do nothing, so the
                // icon stays GONE unless that callback runs.
                picasso.load(imageUrl).into(iconTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        notificationIcon.setImageBitmap(bitmap);
                        notificationIcon.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
            } else if (message.code != 0) {

                try {
                    // getResourceName throws for an unknown id, which the catch logs; the prefix
                    // check only accepts resources whose full name starts with this app's package
                    // name.
                    String drawableName = getResources().getResourceName(message.code);
                    if (drawableName != null && drawableName.startsWith(getContext().getPackageName())) {
                        notificationIcon.setImageResource(message.code);
                        notificationIcon.setVisibility(VISIBLE);
                    }
                } catch (Exception e) {
                    Log.logThrowable(e);
                }
            }

            // The text is set whatever happened to the icon.
            notificationText.setText(HtmlFormatter.format(getResources(), message.text));
        }
    }

    @OnClick(R.id.notificationCloseButton)
    void onButtonCloseNotification() {
        // Dismissal is delegated: the presenter cancels the system notification and removes the
        // message from the loader.
        getPresenter().dismissNotification();
    }

    @OnClick(R.id.notificationLayout)
    void onNotificationClick() {

        // The action is started only if some activity resolves it with MATCH_DEFAULT_ONLY, so
        // startActivity is not called for an action nothing handles; an unresolved action leaves
        // the notification in place.
        if (notification.extra != null) {

            Intent intent = new Intent();
            intent.setAction(notification.extra);
            List<ResolveInfo> activities = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (activities.size() > 0) {
                getContext().startActivity(intent);
                getPresenter().dismissNotification();
            }
        }

    }
}
