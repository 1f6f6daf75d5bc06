/*
 * Runs the app under Robolectric to check that the launcher activity starts fullscreen with its
 * expected title and content view, and that resources resolve. It also checks that each generated
 * resource id maps back to its own name, the network security config loads, and the translucent
 * theme sets translucency.
 */
package com.norneTo.gummopiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.res.XmlResourceParser;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherActivityStarts() throws Exception {
        // Resolving the launch intent from the manifest makes the test follow whichever activity
        // is declared as launcher.
        var intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        var activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        assertEquals("Program", activity.getTitle());
        assertTrue(activity.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
        assertEquals(app.getString(R.string.game_view_content_description),
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getContentDescription());
    }

    @Test
    public void resourcesResolve() throws Exception {
        for (var type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indexes, not resource ids, so they cannot
            // be looked up by name.
            if (type != R.styleable.class) {
                for (var field : type.getFields()) {
                    // Resource names keep dots where R fields use underscores, so
                    // "pkg:style/UnityThemeSelector.Translucent" becomes
                    // "style/UnityThemeSelector_Translucent".
                    assertEquals(type.getSimpleName() + "/" + field.getName(),
                            app.getResources().getResourceName(field.getInt(null)).replace('.', '_').split(":")[1]);
                }
            }
        }
        var xml = app.getResources().getXml(app.getApplicationInfo().networkSecurityConfigRes);
        // Skips the start-of-document event so the parser stops on the root element.
        while (xml.next() != XmlResourceParser.START_TAG) {
        }
        assertEquals("network-security-config", xml.getName());
        app.setTheme(R.style.UnityThemeSelector_Translucent);
        assertTrue(app.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
    }
}
