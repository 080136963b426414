/*
 * Starts main the way MainTest.start does, waiting for its first layout, then prints the visible
 * part of the window's view tree to standard output. Each view goes on its own line, indented two
 * spaces per level of depth, with its text if it is a TextView. Nothing is asserted; the output is
 * only for reading.
 */
package com.zenvoza.wifirouterfinder;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Robolectric is the Android host that runs main; this prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// Advances the main looper 5 ms at a time until main reports its first layout.
		while (!main.afterFirstLayout)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
		shadowOf(Looper.getMainLooper()).idle();
		print(activity.getWindow().getDecorView(), "");
	}

	private static void print(View view, String indent) {
		// An invisible or gone view is skipped together with all of its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		String text = view instanceof TextView ? ": " + ((TextView) view).getText() : "";
		System.out.println(indent + view.getClass().getSimpleName() + text);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
