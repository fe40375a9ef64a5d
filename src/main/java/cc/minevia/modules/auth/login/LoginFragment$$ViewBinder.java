/*
 * Connects LoginFragment's fields and click handlers to the views of an inflated layout. bind
 * looks up each view by id, casts it to the field's type and stores it on the target. The three
 * buttons also get listeners that call onButtonSignIn, onButtonRecovery and onButtonRegistration.
 * unbind nulls every field that bind set, so the fragment no longer holds references to the views.
 */
package cc.minevia.modules.auth.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.azartplay.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {

        // The description string names the field, so a missing or wrongly typed view can be traced
        // back to it.
        target.mLogin = finder.castView(finder.findRequiredView(source, R.id.login, "field 'mLogin'"), R.id.login, "field 'mLogin'");
        target.mPassword = finder.castView(finder.findRequiredView(source, R.id.password, "field 'mPassword'"), R.id.password, "field 'mPassword'");


        // The login button field is a plain View, so no cast is needed. The description names both
        // the field and the click method that depend on this id.
        View view = finder.findRequiredView(source, R.id.loginButton, "field 'mButtonLogin' and method 'onButtonSignIn'");
        target.mButtonLogin = view;
        // DebouncingOnClickListener drops clicks that follow each other too quickly, so a double
        // tap sends one login request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onButtonSignIn();
            }
        });

        View view2 = finder.findRequiredView(source, R.id.recoveryButton, "field 'mButtonRecovery' and method 'onButtonRecovery'");
        target.mButtonRecovery = finder.castView(view2, R.id.recoveryButton, "field 'mButtonRecovery'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onButtonRecovery();
            }
        });

        View view3 = finder.findRequiredView(source, R.id.registerButton, "field 'mButtonRegistration' and method 'onButtonRegistration'");
        target.mButtonRegistration = finder.castView(view3, R.id.registerButton, "field 'mButtonRegistration'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onButtonRegistration();
            }
        });

        // The captcha layout is only shown or hidden, so it is kept as a plain View.
        target.mCaptchaLayout = finder.findRequiredView(source, R.id.captchaLayout, "field 'mCaptchaLayout'");
        target.mCaptcha = finder.castView(finder.findRequiredView(source, R.id.captcha, "field 'mCaptcha'"), R.id.captcha, "field 'mCaptcha'");
        target.mCaptchaImage = finder.castView(finder.findRequiredView(source, R.id.captchaImage, "field 'mCaptchaImage'"), R.id.captchaImage, "field 'mCaptchaImage'");
    }


    @Override
    public void unbind(T target) {
        // Clears the same eight fields that bind assigned. Any field added to bind needs a
        // matching line here.
        target.mLogin = null;
        target.mPassword = null;
        target.mButtonLogin = null;
        target.mButtonRecovery = null;
        target.mButtonRegistration = null;
        target.mCaptchaLayout = null;
        target.mCaptcha = null;
        target.mCaptchaImage = null;
    }
}
