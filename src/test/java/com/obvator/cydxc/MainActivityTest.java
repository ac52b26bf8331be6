/*
 * Robolectric test that finds the package's launcher activity and checks it against the class
 * named in a string resource. It then starts that activity and checks its title, its game view and
 * that it builds an options menu.
 */
package com.obvator.cydxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheGameScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.obvator.cydxc");
        // Null here means no launchable entry is declared for this package.
        assertNotNull(launch);
        String name = launch.getComponent().getClassName();
        assertEquals(context.getString(R.string.g_class_name), name);

        // The activity is built from the resolved class name, so the test follows whichever class
        // the launcher points to; setup() drives it through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch)
                .setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        View gameview = activity.findViewById(R.id.gameview);
        assertNotNull(gameview);
        // PopupMenu only supplies a real Menu object to inflate into.
        assertTrue(activity.onCreateOptionsMenu(new PopupMenu(activity, gameview).getMenu()));
    }
}
