/*
 * Renders the SOS home-screen widget from values kept in shared preferences, and also sniffs the
 * leading boxes of a media container. updateAppWidgets reads the stored token, API URL, arming
 * deadline and last send result, and reduces them to one of five states. It then builds either the
 * labelled button view or the date view, attaches a tap action, pushes the view to the given
 * widget ids, and schedules refresh broadcasts for when the view must change. refreshWidgets looks
 * up the widget ids before calling it. probeContainer walks box headers using isKnownAtom, and
 * returns null on a match or a result object naming the mismatch.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.RemoteViews;

import com.grabbity.app.R;

import expo.modules.soswidget.SosTapReceiver;
import expo.modules.soswidget.SosWidgetProvider;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Pair;

public abstract class SosWidgetUpdater {
	/**
	 * Codes accepted by isKnownAtom, each compared as a whole 32-bit int; isKnownAtom scans
	 * exactly 29 entries, so its loop bound must change along with this array.
	 */
	public static final int[] knownAtomTypes = {
		1769172845,
		1769172786,
		1769172787,
		1769172788,
		1769172789,
		1769172790,
		1769172793,
		1635148593,
		1752589105,
		1751479857,
		1635135537,
		1836069937,
		1836069938,
		862401121,
		862401122,
		862417462,
		862417718,
		862414134,
		862414646,
		1295275552,
		1295270176,
		1714714144,
		1801741417,
		1295275600,
		1903435808,
		1297305174,
		1684175153,
		1769172332,
		1885955686
	};

	/**
	 * Accepts any code whose upper three bytes equal one fixed prefix, whatever its low byte is.
	 * It accepts one further code only when acceptHeic is set, and any code in knownAtomTypes; all
	 * other codes are rejected.
	 */
	public static boolean isKnownAtom(int type, boolean acceptHeic) {
		// The unsigned shift drops the low byte without sign extension, so a negative code cannot
		// match by accident.
		if (type >>> 8 == 3368816) {
			return true;
		}
		if (type == 1751476579 && acceptHeic) {
			return true;
		}
		for (int i = 0; i < 29; i++) {
			if (knownAtomTypes[i] == type) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Wraps a VIEW intent for the URI as an activity PendingIntent that is limited to this app's
	 * own package.
	 */
	public static PendingIntent createViewPendingIntent(Context context, String uri) {
		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
		intent.setPackage(context.getPackageName());

		// The URI's hash is the request code, so each URI gets its own code.
		int requestCode = uri.hashCode();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Works out the widget state and redraws every given id with one RemoteViews. SETUP applies
	 * when the token can't be read or no API URL is stored. Otherwise ARMED applies while
	 * armedUntil lies in the future, then SENT or FAILED while the stored result is under 15
	 * minutes old, and IDLE after that.
	 */
	public static void updateAppWidgets(Context context, AppWidgetManager manager, int[] widgetIds) {
		SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("amity.sos-widget", Context.MODE_PRIVATE);
		// One timestamp serves every comparison, date text and alarm below, so they all agree with
		// each other.
		long now = System.currentTimeMillis();

		String token = null;
		Pair<String, Long> result = null;
		String storedToken = prefs.getString("token", null);
		// A token that is missing, not valid Base64, shorter than the nonce or rejected by the
		// cipher leaves token null, and the widget shows SETUP.
		if (storedToken != null) {
			try {
				byte[] payload = Base64.decode(storedToken, 2);

				Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
				// the first 12 bytes of the payload are the GCM nonce
				cipher.init(2, SosWidgetKeys.getSecretKey(), new GCMParameterSpec(128, payload, 0, 12));

				// The bytes after the nonce go through the cipher, and the output becomes the
				// token string via CharsetConstants.DEFAULT.
				byte[] plain = cipher.doFinal(payload, 12, payload.length - 12);
				Charset charset = CharsetConstants.DEFAULT;
				token = new String(plain, charset);
			} catch (Exception e) {
				token = null;
			}
		}

		String apiUrl = prefs.getString("apiUrl", null);

		SosWidgetState state;
		if (token == null || apiUrl == null) {
			state = SosWidgetState.SETUP;
		} else if (prefs.getLong("armedUntil", 0L) > now) {
			state = SosWidgetState.ARMED;
		} else {
			String resultText = prefs.getString("result", null);
			if (resultText != null) {
				// resultAt defaults to 0, so a result stored without a time is already expired and
				// gives IDLE.
				long resultAt = prefs.getLong("resultAt", 0L);
				result = new Pair<>(resultText, resultAt);
			}

			// a send result is shown for 15 minutes
			if (result == null || result.getSecond() + 900000L <= now) {
				state = SosWidgetState.IDLE;
			} else if ("sent".equals(result.getFirst())) {
				state = SosWidgetState.SENT;
			} else {
				state = SosWidgetState.FAILED;
			}
		}

		String styleKey = "label.".concat("style");
		String style = prefs.getString(styleKey, null);
		// Only the exact style value "labelled" selects the button layout; a missing or different
		// value selects the date layout.
		boolean labelled = "labelled".equals(style);

		String labelPrefix = "label.";
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.sos_widget);

		// Each state maps to a key suffix for a stored custom label and to a bundled string used
		// as the fallback.
		kotlin.Pair<String, Integer> labelInfo;
		switch (state) {
			case SETUP:
				labelInfo = new Pair<>("setup", Integer.valueOf(R.string.sos_setup));
				break;
			case IDLE:
				labelInfo = new Pair<>("idle", Integer.valueOf(R.string.sos_idle));
				break;
			case ARMED:
				labelInfo = new Pair<>("armed", Integer.valueOf(R.string.sos_armed));
				break;
			case SENT:
				labelInfo = new Pair<>("sent", Integer.valueOf(R.string.sos_sent));
				break;
			case FAILED:
				labelInfo = new Pair<>("failed", Integer.valueOf(R.string.sos_failed));
				break;
			default:
				// This branch runs only for a state outside the five above; it calls
				// WhenBranches.noMatch and returns before any widget is updated.
				WhenBranches.noMatch();
				return;
		}

		String stateName = labelInfo.getFirst();
		// For example, ARMED looks up "label.armed", and a stored string there overrides the
		// resource text.
		String labelKey = labelPrefix.concat(stateName);
		String label = prefs.getString(labelKey, null);

		if (label == null) {
			label = context.getString(labelInfo.getSecond());
		}

		// The hint stays empty except in labelled IDLE, so the hint view is cleared in every other
		// labelled state.
		String hint = "";
		if (labelled) {
			views.setViewVisibility(R.id.sos_date, View.GONE);
			views.setViewVisibility(R.id.sos_button, View.VISIBLE);

			// Each state picks a background drawable and the colour of the large mark text.
			kotlin.Pair<Integer, Integer> appearance;
			switch (state) {
				case SETUP:
					appearance = new Pair<>(Integer.valueOf(R.drawable.sos_labelled_setup), Integer.valueOf(Color.parseColor("#1E293B")));
					break;
				case IDLE:
					appearance = new Pair<>(Integer.valueOf(R.drawable.sos_labelled_idle), Integer.valueOf(Color.parseColor("#C8305F")));
					break;
				case ARMED:
					appearance = new Pair<>(Integer.valueOf(R.drawable.sos_labelled_armed), Integer.valueOf(Color.parseColor("#991529")));
					break;
				case SENT:
					appearance = new Pair<>(Integer.valueOf(R.drawable.sos_labelled_sent), Integer.valueOf(Color.parseColor("#116B3D")));
					break;
				case FAILED:
					appearance = new Pair<>(Integer.valueOf(R.drawable.sos_labelled_failed), Integer.valueOf(Color.parseColor("#C2410C")));
					break;
				default:
					WhenBranches.noMatch();
					return;
			}

			int background = appearance.getFirst();
			int markColor = appearance.getSecond();
			views.setInt(R.id.sos_root, "setBackgroundResource", background);

			String mark;
			// IDLE and ARMED both fall to the default and show "SOS"; the other states show a
			// single character.
			switch (state) {
				case SETUP:
					mark = "\u2026";
					break;
				case SENT:
					mark = "✓";
					break;
				case FAILED:
					mark = "!";
					break;
				default:
					mark = "SOS";
					break;
			}

			views.setTextViewText(R.id.sos_mark, mark);
			views. setTextColor (R.id.sos_mark, markColor);
			views. setTextViewText (R.id.sos_label, label);

			// Only IDLE shows a hint: a stored label.hint when present, otherwise the widget
			// description string.
			if (state == SosWidgetState.IDLE) {
				String hintKey = labelPrefix.concat("hint");
				String customHint = prefs.getString(hintKey, null);

				if (customHint == null) {
					customHint = context.getString(R.string.sos_widget_description);
				}

				hint = customHint;
			}

			views. setTextViewText (R.id.sos_hint, hint);
		} else {
			views.setViewVisibility(R.id.sos_button, View.GONE);
			views.setViewVisibility(R.id.sos_date, View.VISIBLE);
			int background;
			// The date layout changes its background only for ARMED; all other states share the
			// plain background.
			if (state != SosWidgetState.ARMED) {
				background = R.drawable.sos_background;
			} else {
				background = R.drawable.sos_background_armed;
			}

			views.setInt(R.id.sos_root, "setBackgroundResource", background);
			Date date = new Date(now);
			Locale locale = Locale.getDefault();
			views.setTextViewText(R.id.sos_weekday, new SimpleDateFormat("EEEE", locale).format(date));
			views.setTextViewText(R.id.sos_day, new SimpleDateFormat("d", locale).format(date));

			String status;
			// In IDLE the status line shows the month and year in the default locale; in every
			// other state it shows the label.
			if (state == SosWidgetState.IDLE) {
				status = new SimpleDateFormat("MMMM yyyy", locale).format(date);
			} else {
				status = label;
			}

			views.setTextViewText(R.id.sos_status, status);

			// The status colour follows the state, and SETUP and IDLE share the default colour.
			switch (state) {
				case ARMED:
					views.setTextColor (R.id.sos_status, Color.parseColor("#F2545B"));
					break;
				case SENT:
					views.setTextColor (R.id.sos_status, Color.parseColor("#1F9D5C"));
					break;
				case FAILED:
					views.setTextColor (R.id.sos_status, Color.parseColor("#EA6A12"));
					break;
				default:
					views.setTextColor (R.id.sos_status, Color.parseColor("#8A8580"));
					break;
			}
		}

		PendingIntent clickIntent;
		// IDLE and ARMED taps send a TAP broadcast to SosTapReceiver, while the other states open
		// app links. Request codes 1, 2 and 3 keep the tap broadcast and the two refresh
		// broadcasts apart, because both refresh intents share one action and receiver.
		switch (state) {
			case SETUP:
				clickIntent = createViewPendingIntent(context, "exampleapp://safety");
				break;
			case IDLE:
			case ARMED:
				clickIntent = PendingIntent.getBroadcast(context, 1,
						new Intent(context, SosTapReceiver.class).setAction("expo.modules.soswidget.TAP"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
				break;
			case SENT:
				clickIntent = createViewPendingIntent(context, "exampleapp://safety/active");
				break;
			case FAILED:
				clickIntent = createViewPendingIntent(context, "exampleapp://safety/offline-sos");
				break;
			default:
				WhenBranches.noMatch();
				return;
		}

		views.setOnClickPendingIntent(R.id.sos_root, clickIntent);
		// One RemoteViews is applied to every id, so all instances of the widget show the same
		// state.
		manager.updateAppWidget(widgetIds, views);

		AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
		// Only SENT and FAILED need a wake-up, set at resultAt plus 15 minutes, which is when the
		// state check above falls back to IDLE.
		if (state == SosWidgetState.SENT || state == SosWidgetState.FAILED) {
			String resultText = prefs.getString("result", null);
			// If the result has been removed since the first read, now is used, so the alarm fires
			// 15 minutes from now.
			long resultTime = now;
			if (resultText != null) {
				long resultAt = prefs.getLong("resultAt", 0L);
				Pair<String, Long> resultPair = new Pair<>(resultText, resultAt);
				resultTime = resultPair.getSecond();
			}

			// refresh once the result is no longer shown
			long refreshAt = resultTime + 900000L;
			if (alarmManager != null) {
				Intent refreshIntent = new Intent(context, SosTapReceiver.class);
				refreshIntent.setAction("expo.modules.soswidget.REFRESH");
				PendingIntent refresh = PendingIntent.getBroadcast(context, 2, refreshIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
				// Scheduling again with a matching PendingIntent replaces the pending alarm
				// instead of adding another one.
				alarmManager.set(1, refreshAt, refresh);
			}
		}

		// Only the date layout shows the day, so only that layout needs a refresh each day.
		if (!labelled) {
			// refresh the date view just after the next midnight
			Calendar nextDay = Calendar.getInstance();
			nextDay.setTimeInMillis(now);
			nextDay.add(6, 1);
			nextDay.set(11, 0);
			nextDay.set(12, 0);
			nextDay.set(13, 1);
			nextDay.set(14, 0);

			if (alarmManager != null) {
				long refreshAt = nextDay.getTimeInMillis();

				Intent refreshIntent = new Intent(context, SosTapReceiver.class);
				refreshIntent.setAction("expo.modules.soswidget.REFRESH");
				PendingIntent refresh = PendingIntent.getBroadcast(context, 3, refreshIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
				alarmManager.set(1, refreshAt, refresh);
			}
		}
	}

	/**
	 * Entry point for callers without widget ids; when no widget of SosWidgetProvider exists, it
	 * builds no view and sets no alarm.
	 */
	public static void refreshWidgets(Context context) {
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		ComponentName provider = new ComponentName(context, SosWidgetProvider.class);
		int[] widgetIds = manager.getAppWidgetIds(provider);
		boolean noWidgets;
		if (widgetIds.length == 0) {
			noWidgets = true;
		} else {
			noWidgets = false;
		}

		if (noWidgets) {
			return;
		}
		updateAppWidgets(context, manager, widgetIds);
	}

	/**
	 * Peeks box headers without consuming input, over a window of 4096 bytes or the whole input if
	 * shorter. Each box of one container type adds its own size to the window. Returns null when a
	 * known brand is found and the fragmentation found matches the fragmented argument.
	 */
	public static SniffResult probeContainer(MediaInput input, boolean fragmented, boolean acceptHeic) {
		long inputLength = input.getLength();
		boolean lengthKnown = inputLength != -1L;
		// An unknown length of -1 also caps the window at 4096 bytes.
		int bytesToSearch = (int) (lengthKnown && inputLength <= 4096L ? inputLength : 4096L);

		ParsableBuffer buffer = new ParsableBuffer(64);
		int bytesSearched = 0;
		boolean foundBrand = false;
		boolean foundFragment = false;

		while (bytesSearched < bytesToSearch) {
			// Every header is read into the start of the buffer; when tryPeekFully returns false
			// the loop ends, and the result depends on what has been seen so far.
			buffer.reset(8);
			if (!input.tryPeekFully(buffer.data, 0, 8, true)) {
				break;
			}
			// The size is read unsigned, so 32-bit sizes at or above 2^31 stay positive.
			long atomSize = buffer.readUnsignedInt();
			int atomType = buffer.readInt();
			int headerSize;
			if (atomSize == 1L) {
				// a 64-bit size follows the atom type
				input.peekFully(buffer.data, 8, 8);
				headerSize = 16;
				buffer.setLimit(16);
				atomSize = buffer.readUnsignedLong();
			} else {
				if (atomSize == 0L) {
					// size 0: the atom runs to the end of the input
					long endPosition = input.getLength();
					if (endPosition != -1L) {
						// Adds back the 8 header bytes already passed. For example, input length
						// 1000 with the peek position at 108 gives size 900 for a box that starts
						// at 100; with an unknown length the size stays 0.
						atomSize = endPosition - input.getPeekPosition() + 8L;
					}
				}
				headerSize = 8;
			}

			long headerLength = headerSize;
			// A size below the header length is rejected, except for one box type with an 8-byte
			// header, which is treated as header only; for example, size 0 becomes 8.
			if (atomSize < headerLength) {
				if (atomType != 1718773093 || headerSize != 8) {
					return new AtomTooSmallResult(atomType, headerSize, atomSize);
				}
				atomSize = headerLength;
			}
			// bytesSearched counts from the start of the window; headers are added here, and
			// bodies are added only after the checks below.
			bytesSearched += headerSize;

			// The body is not skipped, so the next header read is the first child; the window
			// never grows past a known input length.
			if (atomType == 1836019574) {
				// search the children of this container atom too
				bytesToSearch += (int) atomSize;
				if (lengthKnown && bytesToSearch > inputLength) {
					bytesToSearch = (int) inputLength;
				}
				continue;
			}
			// These box types are entered as well, but the window does not grow.
			if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
				continue;
			}
			// Either of these box types marks fragmented media, and the scan stops at once.
			if (atomType == 1836019558 || atomType == 1836475768) {
				foundFragment = true;
				break;
			}
			// This box type counts as a brand match without any brand list being read.
			if (atomType == 1835295092) {
				foundBrand = true;
			}
			// Stops before any body that would reach the end of the window, and before one box
			// type larger than 1,000,000 bytes. For example, with a window of 4096, 24 bytes
			// searched and size 5000, 24 + 4992 >= 4096, so the scan ends.
			if ((atomType == 1937007212 && atomSize > 1000000L) || bytesSearched + atomSize - headerLength >= bytesToSearch) {
				break;
			}

			int dataSize = (int) (atomSize - headerLength);
			bytesSearched += dataSize;
			// The body holds a 4-byte major brand and 4 skipped bytes, followed by 4-byte
			// compatible brands. A 20-byte body gives 12 / 4 = 3 brands, and a trailing partial
			// entry is dropped by the division.
			if (atomType == 1718909296) {
				if (dataSize < 8) {
					return new AtomTooSmallResult(atomType, 8, dataSize);
				}
				buffer.reset(dataSize);
				input.peekFully(buffer.data, 0, dataSize);
				int majorBrand = buffer.readInt();
				if (isKnownAtom(majorBrand, acceptHeic)) {
					foundBrand = true;
				}
				buffer.skipBytes(4);
				int brandCount = buffer.bytesLeft() / 4;
				int[] compatibleBrands = null;
				// Compatible brands are read only when the major brand missed, so a returned array
				// holds every entry, or is null when there are none.
				if (!foundBrand && brandCount > 0) {
					compatibleBrands = new int[brandCount];
					for (int i = 0; i < brandCount; i++) {
						compatibleBrands[i] = buffer.readInt();
						if (isKnownAtom(compatibleBrands[i], acceptHeic)) {
							foundBrand = true;
							break;
						}
					}
				}
				// Unlike the checks after the loop, an unknown brand list ends the probe at once.
				if (!foundBrand) {
					return new UnsupportedBrandsResult(majorBrand, compatibleBrands);
				}
				continue;
			}
			// Other bodies are passed over by moving the peek position; this method only peeks the
			// input and never reads it.
			if (dataSize != 0) {
				input.advancePeekPosition(dataSize);
			}
		}

		// A missing brand is reported before any fragmentation mismatch.
		if (!foundBrand) {
			return SniffConstants.NO_MATCHING_BRAND;
		}
		// FRAGMENTED means fragments were found although fragmented was false; UNFRAGMENTED means
		// the reverse.
		if (fragmented != foundFragment) {
			if (foundFragment) {
				return FragmentationMismatch.FRAGMENTED;
			}
			return FragmentationMismatch.UNFRAGMENTED;
		}
		return null;
	}
}
