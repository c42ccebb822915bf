/*
 * Robolectric tests of the sign-in screen. One checks that tapping sign-in with the agreement
 * unaccepted only toasts a reminder and leaves the view model's step unchanged. The other checks
 * that the eye toggle switches the password field between plain and masked text.
 */
package dev.bright.ultra.space.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import app.billing.PrefStore;
import databinding.SysLoginBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SysLoginScreenTest {

    @After
    public void clearPreferences() {
        // The app's preferences object is held statically and outlives the test's application; all its keys are
        // hidden (""), so what sign-in stores there would be read back by the next test's start.
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    @Test
    public void signInNeedsTheAgreementBox() {
        SysLoginScreen screen = Robolectric.buildActivity(SysLoginScreen.class).setup().get();
        // The current step is saved so the test can show that the refused sign-in did not advance
        // it.
        Object step = screen.getViewModel().mutableCount.getValue();
        // The test expects this one click to leave the agreement unaccepted when sign-in is tapped
        // next.
        screen.getBinding().agreementCheck.performClick();
        screen.getBinding().primaryLoginButton.performClick();
        // Lets the main looper run so the reminder toast has been posted before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.agree_terms_first), ShadowToast.getTextOfLatestToast());
        assertEquals(step, screen.getViewModel().mutableCount.getValue());
    }

    @Test
    public void passwordToggleShowsThenHidesThePassword() {
        SysLoginScreen screen = Robolectric.buildActivity(SysLoginScreen.class).setup().get();
        SysLoginBinding binding = screen.getBinding();
        // The text has a space on each side; after the first toggle the field reads secret, so
        // switching also trims the text.
        binding.passwordInput.setText(" secret ");
        binding.passwordToggle.performClick();
        // HideReturnsTransformationMethod shows the text as typed, and
        // PasswordTransformationMethod masks it.
        assertTrue(binding.passwordInput.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals("secret", binding.passwordInput.getText().toString());
        binding.passwordToggle.performClick();
        assertTrue(binding.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
