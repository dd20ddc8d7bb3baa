/*
 * These tests open the notification settings screen after three packages are installed, one of
 * which declares the third-party notification permission, and read each row's label. They check
 * the row order, the built-in rows that the HEP flag adds, and that clicking a row flips its
 * stored setting. Built-in rows are keyed by a number and app rows by package name.
 */
package com.htc.dotmatrix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.TestSupport;
import com.htc.dotmatrix.utils.ThemeUtil;
import com.htc.lib0.HDKLib0Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class NotificationSettingsActivityTest {
    private Application app;
    private ListView list;

    @Before
    public void setUp() {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        // Of the three packages, the notes package never appears in the lists below. The other two
        // are listed after the built-in rows, sorted by label.
        TestSupport.install("com.whatsapp", "WhatsApp");
        TestSupport.install("com.example.notes", "Notes");
        TestSupport.install("com.example.chat", "Aardvark chat", "com.htc.dotmatrix.permission.3rd_party_notification");
    }

    private List<String> open() {
        NotificationSettingsActivity activity = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        list = (ListView) activity.findViewById(R.id.notification_listview);
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Child 1 of each row holds the label. getChildCount counts only rows that are laid
            // out, so the tall screen qualifier keeps every row in view.
            labels.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return labels;
    }

    private void click(int position) {
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void listsBuiltInRowsThenSupportedAppsByLabel() {
        // Installing the messages package adds the text-messages row ahead of the apps. Clicking
        // row 0 turns setting 24 off, and two clicks on row 2 turn that app's setting off and then
        // on again.
        TestSupport.install("com.htc.sense.mms", "Messages");
        List<String> labels = open();
        assertEquals(List.of(app.getString(R.string.notification_text_messages), "Aardvark chat", "WhatsApp"), labels);
        click(0);
        assertFalse(ThemeUtil.getNotifications(app, 24));
        click(2);
        assertFalse(ThemeUtil.getNotifications(app, "com.whatsapp"));
        click(2);
        assertTrue(ThemeUtil.getNotifications(app, "com.whatsapp"));
    }

    @Test
    public void hepRomAlwaysListsPhoneMessagesAndMail() {
        HDKLib0Util.sHEPDevice = true;
        // With the HEP flag, the phone, messages and mail rows come first without anything being
        // installed.
        List<String> labels = open();
        assertEquals(List.of(app.getString(R.string.notification_phone), app.getString(R.string.notification_text_messages),
                app.getString(R.string.notification_mails), "Aardvark chat", "WhatsApp"), labels);
        // Mail is off until it is ticked; phone is on.
        assertFalse(ThemeUtil.getNotifications(app, 25));
        // Row 2 is mail, so clicking it turns setting 25 on. Row 0 is phone, and clicking it turns
        // setting 22 off.
        click(2);
        assertTrue(ThemeUtil.getNotifications(app, 25));
        click(0);
        assertFalse(ThemeUtil.getNotifications(app, 22));
    }
}
