/*
 * Runs one of many small deferred jobs, picked by an integer code, using three untyped slots as
 * its inputs. A caller builds the task with a code and up to three objects and hands it to an
 * executor or handler. run then casts the slots to the types that code expects and performs one
 * step. Examples are passing an offline map operation's result to its callback after deactivating
 * the file source, publishing a WebRTC track event, copying a print source into a file descriptor,
 * reporting a finished job, or completing a chained future. The task keeps no state between runs
 * and never reassigns its slots.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;

import expo.modules.soswidget.SosTapReceiver;
import expo.modules.soswidget.SosWidgetProvider;
import expo.modules.taskmanager.TaskService;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import livekit.org.webrtc.AudioTrack;
import livekit.org.webrtc.MediaStream;
import livekit.org.webrtc.MediaStreamTrack;
import livekit.org.webrtc.RtpReceiver;
import livekit.org.webrtc.RtpTransceiver;
import livekit.org.webrtc.VideoTrack;

import org.maplibre.android.net.ConnectivityReceiver;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.storage.FileSource;

/**
 * Every field is final. If the code and the slot types do not match, nothing fails until run casts
 * a slot and throws ClassCastException.
 */
public final class DispatchTask implements Runnable {
    /**
     * Picks the branch in run. Codes 0 to 28 each have their own case, and any other value falls
     * to the default case, which completes a chained future.
     */
    public final int taskId;
    /**
     * What this holds depends on taskId. It is usually the object whose state is changed, such as
     * the OfflineManager for codes 5 to 14 or the Context for code 24.
     */
    public final Object receiver;
    /**
     * Second input for the chosen code, usually the callback, the request or the pair being
     * delivered.
     */
    public final Object payload;
    /**
     * Third input for the chosen code, usually the result, error string, event or pending result
     * passed to that callback.
     */
    public final Object extra;

    /**
     * Sets taskId to 24 and stores the Context, request and pending broadcast result as receiver,
     * payload and extra, in the order case 24 reads them.
     */
    public DispatchTask(SosTapReceiver sosTapReceiver, Context context, SosRequest request, BroadcastReceiver.PendingResult pendingResult) {
        this.taskId = 24;
        this.receiver = context;
        this.payload = request;
        this.extra = pendingResult;
    }

    /**
     * General constructor. Nothing is checked here, so the caller must pass objects whose types
     * match what run casts for this taskId.
     */
    public DispatchTask(Object receiver, Object payload, Object extra, int taskId) {
        this.taskId = taskId;
        this.receiver = receiver;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        // Default used by case 22: if waiting on the job's future fails or is interrupted, the job
        // is still reported with reschedule true.
        boolean reschedule = true;
        // Scratch variables shared by the cases: case 20 fills transceiver in its search, case 21
        // fills stream, and case 20 uses i as its stream index.
        RtpTransceiver transceiver = null;
        InputStream stream = null;
        int i = 0;
        switch (taskId) {
            // Stores the source's track list in the session state. When the list is non-empty, the
            // first entry and the given track are also recorded. With an empty list, the first and
            // selected tracks keep their old values, but the snapshot update below still runs.
            case 0: {
                SessionHolder sessionHolder = (SessionHolder) this.receiver;
                EventSource source = (EventSource) this.payload;
                TrackDescriptor track = (TrackDescriptor) this.extra;
                ConnectionController connectionController = sessionHolder.controller;
                TrackList tracks = source.tracks();
                SessionState state = connectionController.state;
                SessionConfig config = connectionController.config;
                state.trackList = ListWrapper.wrap(tracks);
                if (!tracks.isEmpty()) {
                    state.firstTrack = tracks.get(0);
                    state.selectedTrack = track;
                }
                // The active track is resolved only once, while none is set, from the config, the
                // wrapped list, the first track and the factory. Later runs keep it.
                if (state.activeTrack == null) {
                    state.activeTrack = SessionState.resolveActiveTrack(config, (ListWrapper) state.trackList, (TrackDescriptor) state.firstTrack, (SessionFactory) state.factory);
                }
                state.update(config.snapshot());
                return;
            }
            case 1: {
                KeyEventState keyEventState = (KeyEventState) this.receiver;
                KeySource source = (KeySource) this.payload;
                KeyEvent event = (KeyEvent) this.extra;
                KeyManager manager = keyEventState.manager;
                // If the manager accepts the source, the key event is dispatched directly with
                // both flags false. Otherwise the source's action goes to the dispatcher with code
                // 1 and a callback bound to that same dispatcher.
                if (manager.shouldDispatch(source)) {
                    manager.dispatchKey(event, false, false);
                } else {
                    KeyDispatcher dispatcher = manager.dispatcher;
                    KeyAction action = source.action;
                    dispatcher.dispatch(1, new KeyDispatchCallback(dispatcher, 1), action, true);
                }
                // pending is cleared only after the dispatch returns. If the dispatch throws, the
                // field stays set.
                keyEventState.pending = null;
                return;
            }
            case 2: {
                KeyManager manager = (KeyManager) this.receiver;
                KeyEventInfo info = (KeyEventInfo) this.extra;
                // Once the manager is released, nothing is posted, so the event info never reaches
                // its handler.
                if (!manager.isReleased()) {
                    HandlerHelper.postOrRun(manager.handler, info);
                }
                return;
            }
            // Codes 3 and 4 unpack the pair as an Integer and a track descriptor and pass them to
            // the controller registered as listener on the dispatcher's source. Code 3 adds the
            // result data, and code 4 adds the exception.
            case 3: {
                ResultDispatcher dispatcher = (ResultDispatcher) this.receiver;
                Pair pair = (Pair) this.payload;
                ResultData data = (ResultData) this.extra;
                ((ConnectionController) dispatcher.source.listener).onLoadCompleted((Integer) pair.first, (TrackDescriptor) pair.second, data);
                return;
            }
            case 4: {
                ResultDispatcher dispatcher = (ResultDispatcher) this.receiver;
                Pair pair = (Pair) this.payload;
                Exception error = (Exception) this.extra;
                ((ConnectionController) dispatcher.source.listener).onLoadError((Integer) pair.first, (TrackDescriptor) pair.second, error);
                return;
            }
            // Codes 5 to 14 finish an offline manager operation. The file source is deactivated
            // before the callback runs, so an exception from the callback cannot skip the
            // deactivation.
            case 5: {
                OfflineManager offlineManager = (OfflineManager) this.receiver;
                OnErrorCallback errorCallback = (OnErrorCallback) this.payload;
                String error = (String) this.extra;
                offlineManager.fileSource.deactivate();
                errorCallback.onError(error);
                return;
            }
            case 6: {
                OfflineManager offlineManager = (OfflineManager) this.receiver;
                OnCreateRegionCallback createRegionCallback = (OnCreateRegionCallback) this.payload;
                String error = (String) this.extra;
                Context context = offlineManager.context;
                // Region creation, for both the error and the success path, deactivates the
                // connectivity receiver as well. It uses the shared instances looked up from the
                // manager's context rather than the manager's fileSource field.
                ConnectivityReceiver.instance(context).deactivate();
                FileSource.getInstance(context).deactivate();
                createRegionCallback.onError(error);
                return;
            }
            case 7: {
                OfflineManager offlineManager = (OfflineManager) this.receiver;
                OnCreateRegionCallback createRegionCallback = (OnCreateRegionCallback) this.payload;
                OfflineRegion offlineRegion = (OfflineRegion) this.extra;
                Context context = offlineManager.context;
                ConnectivityReceiver.instance(context).deactivate();
                FileSource.getInstance(context).deactivate();
                createRegionCallback.onCreate(offlineRegion);
                return;
            }
            case 8: {
                OfflineManager offlineManager = (OfflineManager) this.receiver;
                OnErrorStatusCallback errorStatusCallback = (OnErrorStatusCallback) this.payload;
                String error = (String) this.extra;
                offlineManager.fileSource.deactivate();
                errorStatusCallback.onError(error);
                return;
            }
            case 9: {
                OfflineManager offlineManager = (OfflineManager) this.receiver;
                OfflineManager.ListOfflineRegionsCallback listOfflineRegionsCallback = (OfflineManager.ListOfflineRegionsCallback) this.payload;
                OfflineRegion[] regions = (OfflineRegion[]) this.extra;
                offlineManager.fileSource.deactivate();
                listOfflineRegionsCallback.onList(regions);
                return;
            }
            case 10: {
                OfflineManager offlineManager = (OfflineManager) this.receiver;
                OfflineManager.ListOfflineRegionsCallback listOfflineRegionsCallback = (OfflineManager.ListOfflineRegionsCallback) this.payload;
                String error = (String) this.extra;
                offlineManager.fileSource.deactivate();
                listOfflineRegionsCallback.onError(error);
                return;
            }
            case 11: {
                OfflineManager offlineManager = (OfflineManager) this.receiver;
                OnMergeCallback mergeCallback = (OnMergeCallback) this.payload;
                String error = (String) this.extra;
                offlineManager.fileSource.deactivate();
                mergeCallback.onError(error);
                return;
            }
            case 12: {
                OfflineManager offlineManager = (OfflineManager) this.receiver;
                OnMergeCallback mergeCallback = (OnMergeCallback) this.payload;
                OfflineRegion[] regions = (OfflineRegion[]) this.extra;
                offlineManager.fileSource.deactivate();
                mergeCallback.onMerge(regions);
                return;
            }
            case 13: {
                OfflineManager offlineManager = (OfflineManager) this.receiver;
                OnDeleteCallback deleteCallback = (OnDeleteCallback) this.payload;
                String error = (String) this.extra;
                offlineManager.fileSource.deactivate();
                deleteCallback.onError(error);
                return;
            }
            case 14: {
                OfflineManager offlineManager = (OfflineManager) this.receiver;
                OnInvalidateCallback invalidateCallback = (OnInvalidateCallback) this.payload;
                String error = (String) this.extra;
                offlineManager.fileSource.deactivate();
                invalidateCallback.onError(error);
                return;
            }
            case 15: {
                OfflineRegion offlineRegion = (OfflineRegion) this.receiver;
                OnRegionErrorCallback regionCallback = (OnRegionErrorCallback) this.payload;
                String error = (String) this.extra;
                // isDeleted is reset to false before the error is reported, so a callback reading
                // the region sees it as not deleted.
                offlineRegion.isDeleted = false;
                offlineRegion.fileSource.deactivate();
                regionCallback.onError(error);
                return;
            }
            // Codes 16 to 18 report one region's status or download result, deactivating that
            // region's own file source first.
            case 16: {
                OfflineRegion offlineRegion = (OfflineRegion) this.receiver;
                OnStatusCallback statusCallback = (OnStatusCallback) this.payload;
                String error = (String) this.extra;
                offlineRegion.fileSource.deactivate();
                statusCallback.onError(error);
                return;
            }
            case 17: {
                OfflineRegion offlineRegion = (OfflineRegion) this.receiver;
                OnStatusCallback statusCallback = (OnStatusCallback) this.payload;
                OfflineRegionStatus status = (OfflineRegionStatus) this.extra;
                offlineRegion.fileSource.deactivate();
                statusCallback.onStatus(status);
                return;
            }
            case 18: {
                OfflineRegion offlineRegion = (OfflineRegion) this.receiver;
                OnDownloadErrorCallback downloadErrorCallback = (OnDownloadErrorCallback) this.payload;
                String error = (String) this.extra;
                offlineRegion.fileSource.deactivate();
                downloadErrorCallback.onError(error);
                return;
            }
            case 19: {
                OfflineRegion offlineRegion = (OfflineRegion) this.receiver;
                byte[] serializedData = (byte[]) this.payload;
                OnMetadataUpdateCallback metadataUpdateCallback = (OnMetadataUpdateCallback) this.extra;
                // The new bytes are stored on the region before the callback runs, so the callback
                // already sees them there. Unlike the neighbouring codes, this one deactivates no
                // file source.
                offlineRegion.metadata = serializedData;
                metadataUpdateCallback.onUpdate(serializedData);
                return;
            }
            // Handles a track arriving on a receiver. It first looks for the transceiver whose
            // receiver id matches. If none matches, no event is sent.
            case 20: {
                com.oney.WebRTCModule.PeerConnectionObserver observer = (com.oney.WebRTCModule.PeerConnectionObserver) this.receiver;
                RtpReceiver rtpReceiver = (RtpReceiver) this.payload;
                MediaStream[] streams = (MediaStream[]) this.extra;
                // The linear scan stops at the first match, and Objects.equals avoids a
                // NullPointerException when a receiver id is null.
                for (RtpTransceiver candidate : observer.peerConnection.getTransceivers()) {
                    if (Objects.equals(candidate.getReceiver().id(), rtpReceiver.id())) {
                        transceiver = candidate;
                        break;
                    }
                }
                if (transceiver != null) {
                    MediaStreamTrack track = rtpReceiver.track();
                    // observer.remoteTracks is checked and filled by track id, so a track seen in a later
                    // event skips the sink and volume setup and only the event is sent again.
                    if (!observer.remoteTracks.containsKey(track.id())) {
                        if (track.kind().equals("video")) {
                            TrackSinkRegistry registry = observer.sinkRegistry;
                            VideoTrack videoTrack = (VideoTrack) track;
                            String trackId = videoTrack.id();
                            // A second adapter for the same id is refused and only logged, so the
                            // registry keeps exactly one adapter per track id.
                            if (((HashMap) registry.adapters).containsKey(trackId)) {
                                StringLogger.logConcat("Attempted to add adapter twice for track ID: ", trackId, "ief");
                            } else {
                                VideoTrackAdapter adapter = new VideoTrackAdapter(registry, trackId);
                                Log.d("ief", "Created adapter for " + trackId);
                                ((HashMap) registry.adapters).put(trackId, adapter);
                                videoTrack.addSink(adapter);
                                // Scheduling happens under the adapter's lock and cancels any
                                // earlier task first, so at most one periodic task stays attached.
                                // On the registry's Timer it first runs after 3000 ms and then
                                // every 1500 ms.
                                if (!adapter.disposed) {
                                    synchronized (adapter) {
                                        TimerTask previousTask = adapter.muteTask;
                                        if (previousTask != null) {
                                            previousTask.cancel();
                                        }
                                        TimerTask statsTask = adapter.muteTask = new AdapterStatsTask(adapter);
                                        registry.timer.schedule(statsTask, 3000L, 1500L);
                                    }
                                }
                            }
                        } else if (track.kind().equals("audio")) {
                            ((AudioTrack) track).setVolume(WebRtcSettings.getInstance().defaultVolume);
                        }
                        // The track is recorded here for both kinds, including kinds other than
                        // video or audio, which get no extra setup.
                        observer.remoteTracks.put(track.id(), track);
                    }
                    WritableMap params = Arguments.createMap();
                    WritableArray streamArray = Arguments.createArray();
                    int length = streams.length;
                    // Each stream reuses the tag stored in observer.streamReactTags under its id. Otherwise a
                    // random UUID string is created and stored, so a stream keeps the same tag
                    // across events. The tag then maps back to the stream in observer.remoteStreams.
                    for (; i < length; i++) {
                        MediaStream mediaStream = streams[i];
                        String reactTag = observer.streamReactTags.get(mediaStream.getId());
                        if (reactTag == null) {
                            reactTag = UUID.randomUUID().toString();
                            observer.streamReactTags.put(mediaStream.getId(), reactTag);
                        }
                        observer.remoteStreams.put(reactTag, mediaStream);
                        int peerConnectionId = observer.id;
                        WritableMap streamMap = Arguments.createMap();
                        streamMap.putString("streamId", mediaStream.getId());
                        streamMap.putString("streamReactTag", reactTag);
                        // Video tracks are listed before audio tracks, and each is serialized with
                        // the value from observer.id.
                        WritableArray trackArray = Arguments.createArray();
                        for (VideoTrack streamVideoTrack : mediaStream.videoTracks) {
                            trackArray.pushMap(WebRtcMapUtils.serializeTrack(peerConnectionId, streamVideoTrack));
                        }
                        for (AudioTrack streamAudioTrack : mediaStream.audioTracks) {
                            trackArray.pushMap(WebRtcMapUtils.serializeTrack(peerConnectionId, streamAudioTrack));
                        }
                        streamMap.putArray("tracks", trackArray);
                        streamArray.pushMap(streamMap);
                    }
                    // If no streams were passed, the array is empty but the event is still sent
                    // with receiver, transceiver, the value of observer.nextTransceiverOrder() as transceiverOrder,
                    // and pcId.
                    params.putArray("streams", streamArray);
                    params.putMap("receiver", WebRtcMapUtils.serializeReceiver(observer.id, rtpReceiver));
                    params.putInt("transceiverOrder", observer.nextTransceiverOrder());
                    params.putMap("transceiver", WebRtcMapUtils.serializeTransceiver(observer.id, transceiver));
                    params.putInt("pcId", observer.id);
                    observer.webRTCModule.sendEvent("peerConnectionOnTrack", params);
                }
                return;
            }
            // Copies the print source into the file descriptor. Content URLs are opened through
            // the ContentResolver of the context in contextRef, and all other URLs through
            // java.net.URL.
            case 21: {
                PrintContentWriter writer = (PrintContentWriter) this.receiver;
                String url = writer.url;
                PrintDocumentAdapter.WriteResultCallback writeResultCallback = (PrintDocumentAdapter.WriteResultCallback) this.payload;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.extra;
                try {
                    if (URLUtil.isContentUrl(url)) {
                        Context context = writer.contextRef.get();
                        if (context != null) {
                            ContentResolver contentResolver = context.getContentResolver();
                            if (contentResolver != null) {
                                stream = contentResolver.openInputStream(Uri.parse(url));
                            }
                        }
                    } else {
                        stream = new URL(url).openStream();
                    }
                    // If the context is gone or has no resolver, stream stays null and the method
                    // returns without calling the write callback.
                    if (stream == null) {
                        return;
                    }
                    // On any failure, the nested blocks close the output and then the input
                    // through closeFinally with the pending throwable, then rethrow. The outer
                    // catch turns every Exception into a PrintError passed to reportFailure.
                    // Errors escape run.
                    try {
                        FileOutputStream output = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                        try {
                            // Copies in chunks of 8192 bytes until the input is used up.
                            StreamCopier.copy(stream, output, 8192);
                        } catch (Throwable t) {
                            Closeables.closeFinally(output, t);
                            throw t;
                        }
                        output.close();
                        // Success is reported with ALL_PAGES once the output is closed, before the
                        // input stream is closed.
                        writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    } catch (Throwable t) {
                        Closeables.closeFinally(stream, t);
                        throw t;
                    }
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintContentWriter.reportFailure(writeResultCallback, new PrintError(url, e), writer.listener);
                }
                return;
            }
            case 22: {
                JobScheduler jobScheduler = (JobScheduler) this.receiver;
                ResultFuture scheduledFuture = (ResultFuture) this.payload;
                JobEntry jobEntry = (JobEntry) this.extra;
                // get() blocks the running thread until the job's future completes.
                try {
                    reschedule = scheduledFuture.result.get();
                } catch (InterruptedException | ExecutionException e) {
                    // keep the default of rescheduling
                }
                // Under the scheduler lock, the entry is removed only if it is still the one this
                // task ran, so a newer entry registered under the same name stays. Listeners are
                // notified while the lock is still held.
                synchronized (jobScheduler.lock) {
                    JobKey key = JobKeyFactory.keyOf(jobEntry.spec);
                    String jobName = key.name;
                    if (jobScheduler.getEntry(jobName) == jobEntry) {
                        jobScheduler.removeEntry(jobName);
                    }
                    AppLogger.getInstance().debug(JobScheduler.TAG, JobScheduler.class.getSimpleName() + " " + jobName + " executed; reschedule = " + reschedule);
                    for (JobListener listener : jobScheduler.listeners) {
                        listener.onExecuted(key, reschedule);
                    }
                }
                return;
            }
            case 23:
                // Passes receiver, payload and extra through unchanged as the three arguments.
                PseudoSelectorManager.linkView((PseudoSelectorManager) this.receiver, (View) this.payload, (View) this.extra);
                return;
            // Sends the request and records "sent" or "failed" with the current time in
            // milliseconds, then refreshes the widget.
            case 24: {
                Context context = (Context) this.receiver;
                SosRequest request = (SosRequest) this.payload;
                BroadcastReceiver.PendingResult pending = (BroadcastReceiver.PendingResult) this.extra;
                try {
                    String status = SosTapReceiver.trySendSos(context, request) ? "sent" : "failed";
                    Long timestamp = System.currentTimeMillis();
                    request.setResult(new kotlin.Pair<>(status, timestamp));
                    // reading the field makes sure the provider class is initialised
                    int widgetFlags = SosWidgetProvider.widgetFlags;
                    SosWidgetUpdater.refreshWidgets(context);
                } finally {
                    // The finally block always finishes the broadcast taken with goAsync, even
                    // when sending or refreshing throws, so the pending result is never left open.
                    pending.finish();
                }
                return;
            }
            case 25:
                ((EntryHandler) this.receiver).handleEntry((EntryKey) this.payload, (Map.Entry) this.extra);
                return;
            // Any earlier surface request is cancelled first. If a release was pending, that flag
            // is consumed, and the new request is cancelled and its completion finished with null
            // instead of being served.
            case 26: {
                CameraPreviewController controller = (CameraPreviewController) this.receiver;
                PreviewRequest request = (PreviewRequest) this.payload;
                SurfaceCallback surfaceCallback = (SurfaceCallback) this.extra;
                SurfaceRequestHandler handler = controller.requestHandler;
                handler.cancelPreviousRequest();
                if (handler.pendingRelease) {
                    handler.pendingRelease = false;
                    request.cancel();
                    request.completion.complete(null);
                } else {
                    handler.request = request;
                    handler.listener = surfaceCallback;
                    Size resolution = request.resolution;
                    handler.resolution = resolution;
                    // surfaceProvided is reset so the new request starts unserved. If no surface
                    // can be provided yet, the holder is fixed to the requested width and height,
                    // and the request waits for a new surface.
                    handler.surfaceProvided = false;
                    if (!handler.tryProvideSurface()) {
                        Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                        handler.owner.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                    }
                }
                return;
            }
            case 27:
                // Passes the three slots through unchanged as a String, a task config and a
                // callback.
                TaskService.runTask((String) this.receiver, (TaskConfig) this.payload, (TaskCallback) this.extra);
                return;
            // Completes output from input. If input was cancelled, output is cancelled with false.
            // An ExecutionException passes its cause, or itself when the cause is null. Other
            // runtime failures and Errors are stored as they are.
            case 28: {
                InputFuture input = (InputFuture) this.receiver;
                BaseFuture output = (ChainedFuture) this.payload;
                ResultFunction function = (ResultFunction) this.extra;
                Object value;
                try {
                    value = FutureUtils.getDone(input);
                } catch (CancellationException e) {
                    output.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    output.setException(cause != null ? cause : e);
                    return;
                } catch (RuntimeException | Error e) {
                    output.setException(e);
                    return;
                }
                try {
                    // Only a successful value reaches the function, and anything the function
                    // throws becomes output's exception.
                    output.set(function.apply(value));
                } catch (Throwable e) {
                    output.setException(e);
                }
                return;
            }
            // Used for every code not listed above. Once the future holds a CancelledState,
            // nothing runs. Otherwise the action runs first and the future then follows result. A
            // throw from either step becomes the future's exception.
            default: {
                BaseFuture future = (ChainedFuture) this.receiver;
                PendingAction action = (PendingAction) this.payload;
                ListenableResult result = (ListenableResult) this.extra;
                try {
                    if (!(future.value instanceof CancelledState)) {
                        action.run();
                        future.setFuture(result);
                    }
                } catch (Throwable e) {
                    future.setException(e);
                }
                return;
            }
        }
    }
}
