/*
 * Runs the module's call-session operations through one Function1 whose integer kind picks the
 * branch; every branch takes its arguments as an Object[] and returns Unit, a Boolean, a map or
 * the started service's result. Branches share static state with other classes:
 * CallNotifications.currentCallId, CallState.active and its activity Reference,
 * CallService.pendingFlag and CallSoundPlayer.player. Starting, ending and stopping a call
 * therefore have to keep these in step. Activity work is posted to the activity's UI thread with
 * runOnUiThread rather than run inline, and picture-in-picture parameters always come from
 * host.buildPipParams, which can return null.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import com.facebook.react.bridge.ReactApplicationContext;
import com.grabbity.app.R;

import expo.modules.callsession.CallService;

import java.io.IOException;
import java.lang.ref.Reference;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Runs one of the call-session module's functions, selected by kind.
public final class CallSessionAction implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 10 runs the default branch.
     */
    public final int kind;
    /**
     * Source of the React and app contexts, the PiP parameters and the event emitter for every
     * branch; case 4 also writes its autoPipEnabled field.
     */
    public final CallSessionModule host;

    /**
     * Fixes kind at 2, the branch that posts notification 4711; the scope argument is not stored.
     */
    public CallSessionAction(CallSessionModule module, ModuleDefinitionBuilder scope) {
        this.kind = 2;
        this.host = module;
    }

    public CallSessionAction(CallSessionModule module, int kind) {
        this.kind = kind;
        this.host = module;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        Object value;
        int action = this.kind;
        int signallingUsage = AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING;
        boolean pipSupported = true;
        CallSessionModule module = this.host;
        switch (action) {
            case 0:
                Object[] showArgs = (Object[]) obj;
                showArgs.getClass();
                // The last argument is read as a double and truncated to long, so 1500.9 becomes
                // 1500.
                CallNotifications.show(module.getReactContext(), (String) showArgs[0], (String) showArgs[1], (String) showArgs[2], (String) showArgs[3], (Map) showArgs[4], (long) ((Number) showArgs[5]).doubleValue());
                value = Unit.INSTANCE;
                result = value;
                break;
            case 1:
                Object[] endArgs = (Object[]) obj;
                endArgs.getClass();
                // When true, only the incoming notification is cleared and the call activity state
                // is left as it is.
                boolean keepCallActive = ((Boolean) endArgs[0]).booleanValue();
                Context endContext = module.getReactContext();
                // The stored incoming call is cleared before notification 4712 is cancelled; case
                // 5 repeats these two steps when a call starts.
                CallNotifications.currentCallId = null;
                endContext.getSystemService(NotificationManager.class).cancel(4712);
                if (!keepCallActive) {
                    // Marks the call inactive and, if the remembered activity is still alive,
                    // posts ActivityTask kind 1 to its UI thread; a null or cleared reference
                    // skips the post.
                    CallState.active = false;
                    Reference activityRef = CallState.activityRef;
                    if (activityRef != null) {
                        Activity callActivity = (Activity) activityRef.get();
                        if (callActivity != null) {
                            callActivity.runOnUiThread(new ActivityTask(callActivity, 1));
                        }
                    }
                }
                value = Unit.INSTANCE;
                result = value;
                break;
            case 2:
                Object[] ongoingArgs = (Object[]) obj;
                CallSessionModule ongoingModule = this.host;
                ongoingArgs.getClass();
                // The first argument is stored for CallService before the notification is built.
                CallService.pendingFlag = (Boolean) ongoingArgs[0];
                // Any failure while building or posting notification 4711 is swallowed, so the PiP
                // update below still runs.
                try {
                    ReactApplicationContext ongoingContext = ongoingModule.getReactContext();
                    ongoingContext.getSystemService(NotificationManager.class).notify(4711, CallNotificationBuilder.build(ongoingContext));
                } catch (Throwable ignored) {
                }
                // getCurrentActivity() gives the current activity; null means the PiP parameters are not updated.
                Activity currentActivity = ongoingModule.getAppContext().getCurrentActivity();
                if (currentActivity != null) {
                    // A null result from buildPipParams skips the update; otherwise the parameters
                    // go to the UI thread through ActivityParamsTask kind 16.
                    PictureInPictureParams pipParams = ongoingModule.buildPipParams();
                    if (pipParams != null) {
                        currentActivity.runOnUiThread(new ActivityParamsTask(currentActivity, 16, pipParams));
                    }
                }
                value = Unit.INSTANCE;
                result = value;
                break;
            case 3:
                Object[] soundArgs = (Object[]) obj;
                soundArgs.getClass();
                String sound = (String) soundArgs[0];
                // A null sound name means stop: the current player is stopped, released and
                // cleared.
                if (sound == null) {
                    MediaPlayer mediaPlayer = CallSoundPlayer.player;
                    if (mediaPlayer != null) {
                        // stop throws when the player is in a state that does not allow it; the
                        // error is ignored so release still runs.
                        try {
                            mediaPlayer.stop();
                        } catch (Throwable ignored) {
                        }
                        mediaPlayer.release();
                    }
                    CallSoundPlayer.player = null;
                } else {
                    Context soundContext = module.getReactContext();
                    // Any earlier player is released first, so at most one player is kept in
                    // CallSoundPlayer.player; this happens even when the ringtone is then skipped
                    // by the ringer check.
                    MediaPlayer previousPlayer = CallSoundPlayer.player;
                    if (previousPlayer != null) {
                        try {
                            previousPlayer.stop();
                        } catch (Throwable ignored) {
                        }
                        previousPlayer.release();
                    }
                    CallSoundPlayer.player = null;
                    // Only the exact name ringtone selects the ringtone resource and usage; every
                    // other non-null name plays the ringback resource.
                    boolean isRingtone = sound.equals("ringtone");
                    // The ringtone only plays in normal ringer mode; any other sound always plays.
                    if (!isRingtone || soundContext.getSystemService(AudioManager.class).getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                        int soundRes = isRingtone ? R.raw.call_session_ringtone : R.raw.call_session_ringback;
                        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(isRingtone ? AudioAttributes.USAGE_NOTIFICATION_RINGTONE : signallingUsage).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
                        AssetFileDescriptor descriptor = soundContext.getResources().openRawResourceFd(soundRes);
                        // A null descriptor leaves CallSoundPlayer.player null, so nothing plays.
                        if (descriptor != null) {
                            MediaPlayer player = new MediaPlayer();
                            player.setAudioAttributes(attributes);
                            // If setDataSource fails, the descriptor is closed with the error
                            // attached and the error is rethrown; on success it is closed straight
                            // away. An IOException escapes unchecked through rethrowUnchecked, so
                            // invoke needs no throws clause.
                            try {
                                try {
                                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        Closeables.closeFinally(descriptor, e);
                                    }
                                }
                                descriptor.close();
                            } catch (IOException e) {
                                throw rethrowUnchecked(e);
                            }
                            // Preparation runs asynchronously and the prepared callback goes to
                            // StartOnPreparedListener; the player is stored at once, so a later
                            // call can release it even while it is still preparing.
                            player.setLooping(true);
                            player.setOnPreparedListener(new StartOnPreparedListener());
                            player.prepareAsync();
                            CallSoundPlayer.player = player;
                        }
                    }
                }
                value = Unit.INSTANCE;
                result = value;
                break;
            case 4:
                Object[] pipArgs = (Object[]) obj;
                pipArgs.getClass();
                boolean autoPip = ((Boolean) pipArgs[0]).booleanValue();
                // The flag is stored on the host before buildPipParams is called; the PiP update
                // that follows is the same as in case 2.
                this.host.autoPipEnabled = autoPip;
                Activity pipActivity = module.getAppContext().getCurrentActivity();
                if (pipActivity != null) {
                    PictureInPictureParams autoPipParams = module.buildPipParams();
                    if (autoPipParams != null) {
                        pipActivity.runOnUiThread(new ActivityParamsTask(pipActivity, 16, autoPipParams));
                    }
                }
                value = Unit.INSTANCE;
                result = value;
                break;
            case 5:
                Object[] startArgs = (Object[]) obj;
                startArgs.getClass();
                // Arguments are title, text, video flag, link and a label map; the map must not be
                // null, since get is called on it.
                String title = (String) startArgs[0];
                String text = (String) startArgs[1];
                boolean video = ((Boolean) startArgs[2]).booleanValue();
                String link = (String) startArgs[3];
                Map labels = (Map) startArgs[4];
                Context startContext = module.getReactContext();
                // Starting a call resets the pending flag, clears the incoming call and
                // notification 4712, and marks the call active before the service starts, then
                // posts ActivityTask kind 1 the same way the end path does.
                CallService.pendingFlag = false;
                CallNotifications.currentCallId = null;
                startContext.getSystemService(NotificationManager.class).cancel(4712);
                CallState.active = true;
                Reference startRef = CallState.activityRef;
                if (startRef != null) {
                    Activity visibleActivity = (Activity) startRef.get();
                    if (visibleActivity != null) {
                        visibleActivity.runOnUiThread(new ActivityTask(visibleActivity, 1));
                    }
                }
                Intent intent = new Intent(startContext, CallService.class).putExtra("title", title).putExtra("text", text).putExtra("video", video).putExtra("link", link);
                // Each missing label falls back to an English default: a map holding only end
                // still sends Mute and Unmute. Values present in the map must be strings, or the
                // cast fails.
                String muteLabel = (String) labels.get("mute");
                if (muteLabel == null) {
                    muteLabel = "Mute";
                }
                Intent withMute = intent.putExtra("mute", muteLabel);
                String unmuteLabel = (String) labels.get("unmute");
                if (unmuteLabel == null) {
                    unmuteLabel = "Unmute";
                }
                Intent withUnmute = withMute.putExtra("unmute", unmuteLabel);
                String endLabel = (String) labels.get("end");
                if (endLabel == null) {
                    endLabel = "End call";
                }
                Intent withEnd = withUnmute.putExtra("end", endLabel);
                withEnd.getClass();
                // startForegroundService is used from API 26; the returned ComponentName, possibly
                // null, becomes the result instead of Unit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    value = startContext.startForegroundService(withEnd);
                } else {
                    value = startContext.startService(withEnd);
                }
                result = value;
                break;
            case 6:
                ((Object[]) obj).getClass();
                Context stopContext = module.getReactContext();
                // Stopping ends the service, marks the call inactive and posts ActivityTask kind
                // 1; unlike case 1, it leaves notification 4712 and the incoming call as they are.
                stopContext.stopService(new Intent(stopContext, CallService.class));
                CallState.active = false;
                Reference stopRef = CallState.activityRef;
                if (stopRef != null) {
                    Activity stoppedActivity = (Activity) stopRef.get();
                    if (stoppedActivity != null) {
                        stoppedActivity.runOnUiThread(new ActivityTask(stoppedActivity, 1));
                    }
                }
                value = Unit.INSTANCE;
                result = value;
                break;
            case 7:
                ((Object[]) obj).getClass();
                // Below API 34 the answer is always true; from 34 it comes from
                // NotificationManager.canUseFullScreenIntent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    result = Boolean.TRUE;
                    break;
                } else {
                    result = Boolean.valueOf(module.getReactContext().getSystemService(NotificationManager.class).canUseFullScreenIntent());
                    break;
                }
            case 8:
                ((Object[]) obj).getClass();
                AudioRouteCallback listener = module.eventEmitter;
                // Without an emitter, a fixed map with current set to null and available set to
                // EmptyItems.INSTANCE is returned, so callers always receive both keys.
                if (listener != null) {
                    value = listener.toMap();
                } else {
                    value = Maps.of(new Pair[]{new Pair("current", null), new Pair("available", EmptyItems.INSTANCE)});
                }
                result = value;
                break;
            case 9:
                ((Object[]) obj).getClass();
                // PiP counts as supported only from API 26 and only when the package manager
                // reports the picture_in_picture feature.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !module.getReactContext().getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                    pipSupported = false;
                }
                result = Boolean.valueOf(pipSupported);
                break;
            case 10:
                ((Object[]) obj).getClass();
                Activity activeActivity = module.getAppContext().getCurrentActivity();
                // No current activity is reported as not in PiP.
                if (activeActivity == null) {
                    result = Boolean.FALSE;
                    break;
                } else {
                    result = Boolean.valueOf(activeActivity.isInPictureInPictureMode());
                    break;
                }
            default:
                ((Object[]) obj).getClass();
                // Any other kind asks to enter PiP. It returns false when there is no activity or
                // no parameters, and true as soon as ActivityParamsTask kind 4 is posted,
                // before the UI thread runs it.
                Activity targetActivity = module.getAppContext().getCurrentActivity();
                if (targetActivity == null) {
                    result = Boolean.FALSE;
                    break;
                } else {
                    PictureInPictureParams enterParams = module.buildPipParams();
                    if (enterParams == null) {
                        result = Boolean.FALSE;
                        break;
                    } else {
                        targetActivity.runOnUiThread(new ActivityParamsTask(targetActivity, 4, enterParams));
                        result = Boolean.TRUE;
                        break;
                    }
                }
        }
        return result;
    }

    // Throws the given exception as it is, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
