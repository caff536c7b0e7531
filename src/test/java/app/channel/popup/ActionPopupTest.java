/*
 * Checks that clicking ActionPopup's second button runs the popup's listener. The popup is built
 * with the Robolectric test application as its context.
 */
package app.channel.popup;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.player.activity.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionPopupTest {

    @Test
    public void confirmButtonCallsTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        MyApplication.appContext = context;
        // Dimens is built from the context before any popup, as in the other popup tests.
        new Dimens(context);
        ActionPopup popup = new ActionPopup(context);
        final boolean[] confirmed = {false};
        popup.listener = () -> confirmed[0] = true;

        // The lambda flips the flag, so a click that reaches listener makes the assertion pass.
        popup.secondButton.performClick();
        assertTrue(confirmed[0]);
    }
}
