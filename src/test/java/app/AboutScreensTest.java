/*
 * Robolectric tests start the app through its launcher intent and check the about-app and
 * about-author screens: their texts, a text size taken from stored preferences, the visit flag
 * written when the screen is shown, and the email button's outgoing intent. Each test calls start,
 * then reads views through the text and size helpers. Preferences are written before start so the
 * screens pick them up at creation. The email test registers fake send handlers on the shadow
 * package manager between two taps, so only the second tap sees them.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.tasneem.ulquran.hazratzahra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {

    /**
     * This is the application context the activity runs in, so preferences written here are the
     * ones the screens read at start.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the app the way the launcher does, from the manifest's MAIN/LAUNCHER activity. */
    private Activity start() throws Exception {
        // Resolves the manifest's MAIN/LAUNCHER entry; if there is none this returns null and the
        // next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start and resume, so the fragments are attached and their views
        // report isShown.
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    private SharedPreferences preferences(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static float size(Activity activity, int id) {
        // getTextSize is in pixels, and dividing by scaledDensity gives sp; for example, 30 px at
        // scaledDensity 2 reads as 15.
        return ((TextView) activity.findViewById(id)).getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void launcherShowsBothScreens() throws Exception {
        Activity activity = start();
        assertEquals(MainActivity.class, activity.getClass());
        assertTrue(activity.findViewById(R.id.APP_about_detail).isShown());
        assertTrue(activity.findViewById(R.id.detailOfAuthor).isShown());
    }

    @Test
    public void aboutAppShowsItsTextsAtTheStoredSize() throws Exception {
        Activity activity = start();
        assertEquals("ایپ کے بارے میں", text(activity, R.id.APP_about_title));
        assertTrue(text(activity, R.id.APP_about_detail).startsWith("ایپ کی اہم خصوصیات:"));
        // With no stored FontSi, the screen falls back to 15 sp.
        assertEquals(15, size(activity, R.id.APP_about_detail), 0.01);

        preferences("Data").edit().putFloat("FontSi", 22).commit();
        // A new activity is started so that the stored size of 22 is read again at creation.
        assertEquals(22, size(start(), R.id.APP_about_detail), 0.01);
    }

    @Test
    public void aboutAuthorShowsItsTextsAndMarksTheVisit() throws Exception {
        preferences("Data").edit().putFloat("FontSi", 18).commit();
        // Relies on each test starting with empty preferences, so the flag is unset before the
        // first start.
        assertFalse(preferences("VisitedFirst").getBoolean("VISITED", false));
        Activity activity = start();
        assertTrue(preferences("VisitedFirst").getBoolean("VISITED", false));
        assertEquals("حضرت فاطمہ الزہراء(س)ایپ", text(activity, R.id.name_of_author));
        assertTrue(text(activity, R.id.detailOfAuthor).startsWith("بقلم احمد نوری"));
        assertEquals(18, size(activity, R.id.detailOfAuthor), 0.01);
        assertTrue(text(activity, R.id.EmailsText).endsWith("contact@noorhidayat.example"));
        assertNotNull(((ImageView) activity.findViewById(R.id.altafSheikhPic)).getDrawable());
    }

    private static ResolveInfo handler(String packageName, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = name;
        return info;
    }

    /**
     * Returns the next intent the click started, or null if the click started none.
     */
    private static Intent tapEmail(Activity activity) {
        activity.findViewById(R.id.EmailButton).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void emailButtonSendsToTheLastGmailLikeActivity() throws Exception {
        Activity activity = start();
        Intent sent = tapEmail(activity);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("contact@noorhidayat.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("FROM Fatima Zahra (s.a) Urdu Book Android App", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // No send handlers are registered yet, so the intent is left without an explicit
        // component.
        assertNull(sent.getComponent());

        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(send, handler("org.example.gm", "org.example.gm.Compose"));
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(send, handler("org.mail", "org.mail.GMailSend"));
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(send, handler("org.other", "org.other.Share"));
        // Three handlers are registered in order, and the test expects org.mail.GMailSend: it
        // comes after the org.example.gm entry, and the final unrelated share activity is not
        // picked.
        assertEquals("org.mail.GMailSend", tapEmail(activity).getComponent().getClassName());
    }
}
