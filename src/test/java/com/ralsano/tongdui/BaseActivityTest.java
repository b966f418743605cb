/*
 * Checks on one real screen that the base activity inflates the layout, shows the title bar's left
 * area and title, and finishes when that area is clicked.
 */
package com.ralsano.tongdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.ralsano.tongdui.main.fragment.mine.account.account_security.AccountSecurityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The base activity binds the real layout through the existing binding class and sets the title bar. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void activityBindsItsLayoutAndTitle() {
        // setupActivity runs create, start and resume, so the binding and title are in place
        // before the checks.
        AccountSecurityActivity activity = Robolectric.setupActivity(AccountSecurityActivity.class);
        assertNotNull(activity.findViewById(R.id.layout_update_password));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_app_title_layout_left).getVisibility());
        assertEquals("账户安全", ((TextView) activity.findViewById(R.id.tv_app_title_layout_title)).getText().toString());
        // Clicking the left area of the title bar must finish the screen.
        activity.findViewById(R.id.ll_app_title_layout_left).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
