/*
 * Robolectric tests that drive main through its activity lifecycle and check what a user would
 * meet: texts per locale, the device information label, dialogs, opened pages, the service, the
 * shortcut broadcast and the ads. main keeps its state in static fields, so a setup step resets
 * them before every test and each test behaves like a new process. Dialogs wait in a nested
 * message loop, so the click that opens one does not return until a button is pressed. A runnable
 * is therefore posted before the click and run inside that loop to press the button. Assertions
 * then read main's views through the static mostCurrent.
 */
package com.zenvoza.wifirouterfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Posts the press runnables to the main looper, the same looper the activity and its modal
	 * dialog loops run on.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Taken when JUnit makes the test instance, before any test changes the default, so
	 * restoreLocale can put it back.
	 */
	private final Locale locale = Locale.getDefault();
	/**
	 * Text of the last dialog pressed through press, read by assertions once the opening click has
	 * returned.
	 */
	private String dialogText;
	/**
	 * Kept by start so a test can later pause and resume the same activity.
	 */
	private ActivityController<main> controller;

	/** Each test is a new process: main keeps its process state in statics. */
	@Before
	public void newProcess() throws Exception {
		// Clearing these makes the next start run main's first-time process setup again; without
		// it mostCurrent and the flags of the previous test would carry over.
		for (String name : new String[] {"processBA", "mostCurrent", "previousOne"})
			set(name, null);
		set("isFirst", true);
		set("processGlobalsRun", false);
		set("afterFirstLayout", false);
		// Removes files an earlier test wrote, because each test expects to begin without them.
		new File("target/fake-ip").delete();
		new File("target/fake-getprop").delete();
	}

	@After
	public void restoreLocale() {
		// chineseLocaleGetsChineseTexts changes the JVM default locale, which would otherwise leak
		// into later tests.
		Locale.setDefault(locale);
	}

	private static void set(String name, Object value) throws Exception {
		// getDeclaredField also finds private fields and setAccessible lets the write through;
		// null works as the target because every field set here is static.
		Field f = main.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Starts main as the host does and runs the main looper until create and resume have run. */
	private main start() {
		// setup runs create, start and resume; the loop then advances the main looper 5 ms at a
		// time until main reports its first layout, and the last idle runs what is then due.
		controller = Robolectric.buildActivity(main.class).setup();
		while (!main.afterFirstLayout)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	/** Presses a button of the dialog with this title once it shows; the text it shows is kept. */
	private void press(final String title, final int which) {
		// Must be posted before the click that opens the dialog, since that click only returns
		// once the dialog closes; the dialog's wait loop runs this runnable.
		handler.post(new Runnable() {
			int tries;

			public void run() {
				// While the latest dialog is not showing or has another title, the runnable posts
				// itself again, up to 100 times, so presses queued for several dialogs each wait
				// for their own.
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				if (d != null && d.isShowing() && title.equals(String.valueOf(shadowOf(d).getTitle()))) {
					View content = shadowOf(d).getView();
					// A dialog built from added views has a content view whose first child holds
					// the text; a plain message box has none, so its message is read instead.
					dialogText = content == null ? String.valueOf(shadowOf(d).getMessage())
							: String.valueOf(((TextView) ((android.view.ViewGroup) content).getChildAt(0)).getText());
					d.getButton(which).performClick();
				} else if (tries++ < 100) {
					handler.post(this);
				}
			}
		});
	}

	private static void write(String file, String text) throws Exception {
		Files.write(new File(file).toPath(), text.getBytes("UTF-8"));
	}

	private void key(main activity, int code) {
		// Calls onKeyDown directly, then idles so work the key handler posted runs before the
		// assertions.
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static InterstitialAd interstitial() {
		// Works only after start, because mostCurrent is null until main has been created.
		return (InterstitialAd) main.mostCurrent._interstitialad.getObject();
	}

	@Test
	public void startShowsEnglishTextsAndDeviceInformation() {
		assertFalse(start().isFinishing());
		assertEquals("Search Wifi Router", main.mostCurrent._button1.getObject().getText().toString());
		assertEquals("More", main.mostCurrent._button2.getObject().getText().toString());
		String info = main.mostCurrent._label1.getObject().getText().toString();
		assertTrue(info, info.startsWith("Brand Name: "));
		// Lines end in \r\n, and the label is expected to close with the API level line.
		assertTrue(info, info.endsWith("\r\nAPI: 35\r\n"));
	}

	@Test
	public void chineseLocaleGetsChineseTexts() {
		// Set before start so main picks it up while building its views.
		Locale.setDefault(Locale.CHINESE);
		start();
		assertEquals("搜索无线路由器", main.mostCurrent._button1.getObject().getText().toString());
		assertEquals("更多", main.mostCurrent._button2.getObject().getText().toString());
	}

	@Test
	public void anotherApplicationLabelFinishesMain() {
		ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
		// With labelRes 0 the label comes from nonLocalizedLabel, so main sees a name other than
		// its own and is expected to finish.
		info.labelRes = 0;
		info.nonLocalizedLabel = "Another App";
		assertTrue(start().isFinishing());
	}

	@Test
	public void wifiOffAtStartIsSwitchedOn() {
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(false);
		start();
		assertTrue(wifi.isWifiEnabled());
	}

	@Test
	public void shortcutIsBroadcastOnce() throws Exception {
		start();
		// A second start after the statics are reset but in the same application; the count below
		// expects one shortcut broadcast over both runs.
		newProcess();
		start();
		int sent = 0;
		for (Intent i : shadowOf(app).getBroadcastIntents()) {
			if (!"com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction()))
				continue;
			sent++;
			assertEquals("Wifi Router Setup", i.getStringExtra("android.intent.extra.shortcut.NAME"));
			Intent launch = i.getParcelableExtra("android.intent.extra.shortcut.INTENT");
			assertEquals(main.class.getName(), launch.getComponent().getClassName());
			assertNotNull((Bitmap) i.getParcelableExtra("android.intent.extra.shortcut.ICON"));
		}
		assertEquals(1, sent);
	}

	@Test
	public void searchOpensTheGatewayFoundByIpRoute() throws Exception {
		main activity = start();
		write("target/fake-ip", "8.8.8.8 via 10.1.2.3 dev wlan0 src 10.1.2.50 uid 0\n");
		press("The Wifi router is found", DialogInterface.BUTTON_POSITIVE);
		main.mostCurrent._button1.getObject().performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://10.1.2.3", opened.getDataString());

		// With no route file the search is expected to fall back to 192.168.1.1.
		new File("target/fake-ip").delete();
		press("The Wifi router is found", DialogInterface.BUTTON_POSITIVE);
		main.mostCurrent._button1.getObject().performClick();
		assertEquals("http://192.168.1.1", shadowOf(activity).getNextStartedActivity().getDataString());

		// A route line with no via part; both presses are posted at once, each waits for its own
		// title, and dialogText ends as the text of the one pressed last.
		write("target/fake-ip", "8.8.8.8 dev wlan0 src 10.1.2.50 uid 0\n");
		press("Sorry", DialogInterface.BUTTON_POSITIVE);
		press("The Wifi router is found", DialogInterface.BUTTON_NEUTRAL);
		main.mostCurrent._button1.getObject().performClick();
		assertEquals("a route with no gateway finds no router", "Wifi router isn't found!", dialogText);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void searchNoShowsTheDefaultPasswords() throws Exception {
		main activity = start();
		// No on the found dialog is expected to lead to a Default Passwords dialog showing the
		// pass.txt asset unchanged; the relative path assumes the tests run from the module
		// folder.
		press("The Wifi router is found", DialogInterface.BUTTON_NEGATIVE);
		press("Default Passwords", DialogInterface.BUTTON_NEUTRAL);
		main.mostCurrent._button1.getObject().performClick();
		assertEquals(new String(Files.readAllBytes(new File("src/main/assets/pass.txt").toPath()), "UTF-8"), dialogText);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void moreOpensTheStorePage() {
		main activity = start();
		main.mostCurrent._button2.getObject().performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=example-developer", opened.getDataString());
	}

	@Test
	public void checkboxStartsAndStopsTheService() {
		start();
		// start itself is expected to stop srv once while the box is unchecked; setChecked then
		// calls the change listener before it returns.
		assertEquals(srv.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		main.mostCurrent._checkbox1.getObject().setChecked(true);
		assertEquals(srv.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		main.mostCurrent._checkbox1.getObject().setChecked(false);
		assertEquals(srv.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void backKeyAsksBeforeExit() {
		main activity = start();
		// The interstitial is loaded during start; isLoaded turning false afterwards is how these
		// tests see that it was shown.
		assertTrue(interstitial().isLoaded());
		press("Exit", DialogInterface.BUTTON_NEGATIVE);
		key(activity, KeyEvent.KEYCODE_BACK);
		assertEquals("Exit the Wifi Router Setup Finder?", dialogText);
		assertFalse(activity.isFinishing());
		assertFalse("More APP! shows the loaded interstitial", interstitial().isLoaded());

		press("Exit", DialogInterface.BUTTON_POSITIVE);
		// The positive button confirms the exit, so main is expected to be finishing.
		key(activity, KeyEvent.KEYCODE_BACK);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuKeyShowsThenReloadsTheInterstitial() {
		main activity = start();
		// The first MENU shows the loaded interstitial; the second finds none loaded and loads a
		// new one.
		key(activity, KeyEvent.KEYCODE_MENU);
		assertFalse(interstitial().isLoaded());
		key(activity, KeyEvent.KEYCODE_MENU);
		assertTrue(interstitial().isLoaded());
	}

	@Test
	public void onlyALaterResumeShowsTheLoadedInterstitial() {
		start();
		assertTrue(interstitial().isLoaded());
		// The resume inside start is the first and shows nothing; only this later resume is
		// expected to show the ad.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(interstitial().isLoaded());
	}

	@Test
	public void nativeAdIsShownAtTheTop() {
		main activity = start();
		UnifiedNativeAdView ad = null;
		// Scans every child of main's layout and keeps the last native ad view found.
		for (int i = 0; i < activity.layout.getChildCount(); i++)
			if (activity.layout.getChildAt(i) instanceof UnifiedNativeAdView)
				ad = (UnifiedNativeAdView) activity.layout.getChildAt(i);
		assertNotNull(ad);
		assertEquals(0, ad.getTop());
		assertEquals(activity.layout.getWidth(), ad.getWidth());
		// The ad's single content group is expected to hold three text views at children 0 to 2
		// and, at child 4, a group wrapping the media view.
		android.view.ViewGroup content = (android.view.ViewGroup) ad.getChildAt(0);
		assertEquals("Stand-in ad", ((TextView) content.getChildAt(0)).getText().toString());
		assertEquals("Placeholder ad from the ad SDK stand-in", ((TextView) content.getChildAt(1)).getText().toString());
		assertEquals("Open", ((TextView) content.getChildAt(2)).getText().toString());
		View media = ((android.view.ViewGroup) content.getChildAt(4)).getChildAt(0);
		assertNotNull("the ad's image shows in its media view", media.getBackground());
	}

	@Test
	public void findRouterInfoReadsTheDhcpGateway() throws Exception {
		start();
		write("target/fake-getprop", "[ro.product.model]: [X1]\n[wifi.interface]: [wlan0]\n"
				+ "[dhcp.wlan0.ipaddress]: [10.9.8.7]\n[dhcp.wlan0.mask]: [255.255.255.0]\n"
				+ "[dhcp.wlan0.gateway]: [10.9.8.1]\n[net.dns1]: [10.9.8.2]\n");
		// Success is reported as the string "true", not a boolean.
		assertEquals("true", main._findrouterinfo());
		assertEquals("10.9.8.1", main._routerip);

		write("target/fake-getprop", "[wifi.interface]: [wlan0]\n[net.dns1]: [10.9.8.2]\n");
		assertEquals("without dhcp the dns server is taken", "true", main._findrouterinfo());
		assertEquals("10.9.8.2", main._routerip);

		write("target/fake-getprop", "[net.dns1]: [10.9.8.2]\n");
		// Without wifi.interface the result is the string "null"; _routerip is not checked then.
		assertEquals("without a wifi interface nothing is found", "null", main._findrouterinfo());
	}

	@Test
	public void bitRules() throws Exception {
		// Worked examples: 10 is 1010, left-padded with zeros to 8 digits; a width of 0 adds no
		// padding.
		assertEquals("00001010", main._tobinarystring(10, 8));
		assertEquals("101", main._tobinarystring(5, 0));
		assertEquals(6, main._binarytoint("110"));
		assertEquals(0, main._binarytoint(""));
		// The 1 becomes 0, the 0 becomes 1 and the x is dropped, giving 01.
		assertEquals("01", main._invertbits("1x0"));
		// 7.9 is truncated to 7; empty or non-numeric text gives -1.
		assertEquals(7, main._parseintorminus1("7.9"));
		assertEquals(-1, main._parseintorminus1(""));
		assertEquals(-1, main._parseintorminus1("abc"));
	}
}
