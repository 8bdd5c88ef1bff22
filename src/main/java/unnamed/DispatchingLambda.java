/*
 * Bundles many small one-argument callbacks into a single Function1. Each instance is fixed at
 * construction to one behavior by caseIndex and carries up to three captured objects. invoke casts
 * those captures and its argument to the types that behavior expects, does the work, and usually
 * returns Unit. The work varies: registering observers, building widget action messages, drawing
 * text highlights and clipped content, scroll and fling bookkeeping, drag and drop target
 * discovery, focus search, face-scan reporting, and semantics setup. Nothing is shared between
 * instances; each case reads only its own captures, and some write back into mutable holders that
 * the caller reads afterwards.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.textclassifier.TextClassification;


import com.facebook.react.bridge.NativeArray;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.runtime.ReactInstance;
import com.jalderix.nitro.visioncamerafacedetection.FaceScannerOutputOptions;
import com.jalderix.nitro.visioncamerafacedetection.HybridFaceSpec;
import com.jalderix.nitro.visioncamerafacedetection.TensorModelEnum;


import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.maplibre.reactnative.components.sources.geojsonsource.MLRNGeoJSONSourceModule;
import org.maplibre.reactnative.components.sources.tilesources.vectorsource.MLRNVectorSource;
import org.maplibre.reactnative.components.sources.tilesources.vectorsource.MLRNVectorSourceModule;

/**
 * Captures are stored untyped, so a mismatch between the constructor used and caseIndex only shows
 * up as a ClassCastException when invoke runs.
 */
public final class DispatchingLambda implements Function1 {
    /**
     * Selects the branch in invoke; values with no matching case fall through to the default
     * label-and-text semantics branch.
     */
    public final int caseIndex;
    /**
     * The meaning of each capture slot depends on caseIndex; every case casts them back to its own
     * types before use.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Always builds case 9, the decay-scroll step, with the two float holders in the first and
     * third slots and the decay function in the second; the scope argument is not stored.
     */
    public DispatchingLambda(FloatHolder firstCapture, DecayFunction secondCapture, FloatHolder thirdCapture, ScopeHolder scope) {
        this.caseIndex = 9;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * The applier goes into secondCapture and the observable into firstCapture, the reverse of the
     * parameter order; cases 3 and 25 read them back in that same arrangement.
     */
    public DispatchingLambda(Applier applier, Observable observable, AppliedValue value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondCapture = applier;
        this.firstCapture = observable;
        this.thirdCapture = value;
    }

    /**
     * Always builds case 6. Only node, delta and scroller are kept; the target argument is not
     * stored.
     */
    public DispatchingLambda(ScrollNode node, ScrollTarget target, ScrollDelta delta, Scroller scroller) {
        this.caseIndex = 6;
        this.firstCapture = node;
        this.secondCapture = delta;
        this.thirdCapture = scroller;
    }

    public DispatchingLambda(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
    }

    /**
     * The function is stored in the second slot even though it is the third parameter; cases that
     * call it, such as 17, 19 and 26, cast secondCapture to Function1.
     */
    public DispatchingLambda(Object first, Object third, Function1 function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = first;
        this.thirdCapture = third;
        this.secondCapture = function;
    }

    /**
     * Always builds case 15. Of the seven arguments only builder, viewModel and binding are kept;
     * the flag and the three strings are dropped.
     */
    public DispatchingLambda(boolean flag, String firstText, String secondText, String thirdText, ScopeBuilder builder,
            ViewModelRef viewModel, Binding binding) {
        this.caseIndex = 15;
        this.firstCapture = builder;
        this.secondCapture = viewModel;
        this.thirdCapture = binding;
    }

    @Override
    public final Object invoke(Object input) {
        // Each case casts its captures first and its input second, so a wrong input type fails
        // before any side effect happens.
        switch (this.caseIndex) {
            case 0: {
                Observable observable = (Observable) this.firstCapture;
                Function1 function = (Function1) this.secondCapture;
                CallSupplier supplier = (CallSupplier) this.thirdCapture;
                ScopeValue scopeValue = (ScopeValue) input;
                // The callback wraps the captured function and is registered before the handle is
                // built, so the registration is already live when the caller receives the handle.
                ObserverCallback callback = new ObserverCallback(0, function);
                observable.observers().register(callback);
                // The handle carries the supplier, observable and callback together so whoever
                // disposes it has everything that was registered.
                return new DisposableHandle(supplier, observable, callback, 0);
            }
            case 1: {
                String firstValue = (String) this.firstCapture;
                Payload payload = (Payload) this.secondCapture;
                Params params = (Params) this.thirdCapture;
                BuilderHolder holder = (BuilderHolder) input;
                // ensureMutable is called before every setter on the builder, so each field write
                // happens on a mutable message.
                MessageBuilder messageBuilder = Message.newBuilder();
                messageBuilder.ensureMutable();
                Message.setName((Message) messageBuilder.message, firstValue);
                int size = payload.size;
                messageBuilder.ensureMutable();
                Message.setSize((Message) messageBuilder.message, size);
                // Each parameter entry becomes a Pair of the key's name and its value, which
                // toBundle turns into a nested Bundle.
                Map map = Collections.unmodifiableMap(params.values);
                ArrayList list = new ArrayList<>(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Key key = (Key) entry.getKey();
                    Object value = entry.getValue();
                    String keyName = key.name;
                    list.add(new Pair(keyName, value));
                }
                Pair[] pairs = new Pair[1];
                Pair[] parameterPairs = (Pair[]) list.toArray(new Pair[0]);
                Bundle bundle = BundleUtils.toBundle(Arrays.copyOf(parameterPairs, parameterPairs.length));
                // The parameter bundle is nested under a single fixed key, and that outer bundle
                // is what gets marshalled into the message.
                pairs[0] = new Pair<>("ActionCallbackBroadcastReceiver:parameters", bundle);
                Bundle extras = BundleUtils.toBundle(pairs);
                // The bundle is written to a Parcel and marshalled to raw bytes; the Parcel is
                // recycled right after marshall, so the bytes must be copied into the ByteString
                // before the parcel is reused.
                Parcel parcel = Parcel.obtain();
                extras.writeToParcel(parcel, 0);
                byte[] bs = parcel.marshall();
                parcel.recycle();
                ByteString byteString = ByteStrings.copyFrom(bs, 0, bs.length);
                messageBuilder.ensureMutable();
                Message.setParameters((Message) messageBuilder.message, byteString);
                Message message = (Message) messageBuilder.build();
                holder.ensureMutable();
                // The finished message is stored into the request held by the input builder; the
                // case itself returns only Unit.
                Request.setMessage((Request) holder.message, message);
                return Unit.INSTANCE;
            }
            case 2: {
                ViewHost host = (AndroidViewWrapper) this.firstCapture;
                NodeContent node = (NodeContent) this.secondCapture;
                View view = (AndroidViewWrapper) this.thirdCapture;
                CanvasWrapper canvasWrapper = ((DrawScope) input).getDrawContext().getCanvas();
                // Eight is View.GONE, so a gone view draws nothing. The drawing flag is set before
                // the draw and cleared after it, but not in a finally block, so an exception while
                // drawing leaves it set.
                if (host.view.getVisibility() != 8) {
                    host.drawing = true;
                    Object content = node.contentHolder;
                    ComposeView composeView = null;
                    if (content instanceof ComposeView) {
                        composeView = (ComposeView) content;
                    }
                    // Drawing happens only when the node's content is a ComposeView; any other
                    // content type skips straight to clearing the flag.
                    if (composeView != null) {
                        Canvas canvas = CanvasFactory.create(canvasWrapper);
                        composeView.getAndroidViewsHandler$ui().getClass();
                        view.draw(canvas);
                    }
                    host.drawing = false;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Applier applier = (Applier) this.secondCapture;
                Observable observable = (Observable) this.firstCapture;
                TraceValue traceValue = (TraceValue) this.thirdCapture;
                ScopeValue scopeValue = (ScopeValue) input;
                // The applier works on the observable and the trace value first; the returned
                // Result then carries kind 3 and that same trace value.
                applier.apply(observable, traceValue);
                return new Result(3, traceValue);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) this.firstCapture;
                SuspendHolder suspendHolder = (SuspendHolder) this.secondCapture;
                Holder holder = (Holder) this.thirdCapture;
                ReceiverScope receiverScope = (ReceiverScope) input;
                // Launches the suspend block in the captured scope and returns immediately, so the
                // caller never waits for the block to finish.
                CoroutineLauncher.launch(scope, null, null, new SuspendBlock(receiverScope, suspendHolder, holder, null, 10), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                String label = (String) this.firstCapture;
                CoroutineScope scope = (CoroutineScope) this.secondCapture;
                Holder holder = (Holder) this.thirdCapture;
                SemanticsBuilder builder = (SemanticsBuilder) input;
                // The keyed callback binds the scope and holder; it is attached together with the
                // captured label as the node's action semantics property.
                KeyedCallback callback = new KeyedCallback(scope, 11, holder);
                NamedDefinition[] definitions = NodeExt.definitions;
                builder.set(SemanticsProperties.ACTION, new ActionCallback(label, callback));
                return Unit.INSTANCE;
            }
            case 6: {
                ScrollNode node = (ScrollNode) this.firstCapture;
                ScrollDelta delta = (ScrollDelta) this.secondCapture;
                Scroller scroller = (Scroller) this.thirdCapture;
                float floatValue = (Float) input;
                // The delta is flipped unless the node scrolls in reverse
                float scaled = (node.reverseDirection ? 1.0f : -1.0f) * floatValue;
                Converter converter = node.converter;
                // The scaled delta is converted to a packed offset and back through the node's
                // converter, then dispatched through the scroller's converter. The result comes
                // back along the same path and gets the same sign flip again.
                long packed = converter.reverse(converter.toOffset(scaled));
                Converter scrollerConverter = scroller.converter;
                float consumed = converter.toFloat(converter.reverse(scrollerConverter.dispatch(scrollerConverter.scope, packed, 1))) * (node.reverseDirection ? 1.0f : -1.0f);
                // Example: with reverseDirection false and an input of 10, the dispatched value is
                // -10. If only -6 comes back, consumed is 6, and because 6 < 10 the pending delta
                // is resumed with a cancellation exception that quotes both numbers.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    delta.resume(CancellationException.create(StringLogger.format("Scroll animation cancelled because scroll was not consumed (", consumed, " < ", floatValue, ")"), null));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                TextState textState = (TextState) this.firstCapture;
                UnfocusedSelection unfocusedSelection = (UnfocusedSelection) this.secondCapture;
                PrefixOffsetMapping offsetMapping = (PrefixOffsetMapping) this.thirdCapture;
                DrawScope drawScope = (DrawScope) input;
                LayoutResultHolder layoutHolder = textState.getLayoutHolder();
                if (layoutHolder != null) {
                    CanvasWrapper canvasWrapper = drawScope.getDrawContext().getCanvas();
                    long startRange = ((TextRange) textState.selectionState.getValue()).packedValue;
                    long endRange = ((TextRange) textState.compositionState.getValue()).packedValue;
                    TextLayoutResult layoutResult = layoutHolder.layoutResult;
                    TrackSinkRegistry registry = textState.highlightPaint;
                    long savedColor = textState.selectionColor;
                    // Only one highlight is drawn per pass, in priority order: the selection
                    // range, then the composition range, then the unfocused
                    // selection. A collapsed range is skipped.
                    if (!TextRange.isCollapsed(startRange)) {
                        registry.setColor(savedColor);
                        int startOffset = offsetMapping.mapOffset(TextRange.getMin(startRange));
                        int endOffset = offsetMapping.mapOffset(TextRange.getMax(startRange));
                        // Mapped offsets can collapse to the same value even when the raw range is
                        // not collapsed; no path is drawn then.
                        if (startOffset != endOffset) {
                            canvasWrapper.drawPath(layoutResult.getPathForRange(startOffset, endOffset), registry);
                        }
                    } else if (!TextRange.isCollapsed(endRange)) {
                        long background = layoutResult.input.style.getBackground();
                        Color2 backgroundColor = new Color2(background);
                        // When the text style's background equals 16 it is treated as absent and
                        // black is used as the alpha base instead.
                        if (background == 16) {
                            backgroundColor = null;
                        }
                        long alphaBase = backgroundColor != null ? backgroundColor.value : Color2.BLACK;
                        // The composition highlight uses the base colour at one fifth of its
                        // alpha; a fully opaque base of alpha 1.0 gives 0.2.
                        registry.setColor(Color2.withAlpha(alphaBase, Color2.getAlpha(alphaBase) * 0.2f));
                        int startOffset = offsetMapping.mapOffset(TextRange.getMin(endRange));
                        int endOffset = offsetMapping.mapOffset(TextRange.getMax(endRange));
                        if (startOffset != endOffset) {
                            canvasWrapper.drawPath(layoutResult.getPathForRange(startOffset, endOffset), registry);
                        }
                    } else if (!TextRange.isCollapsed(unfocusedSelection.selection)) {
                        registry.setColor(savedColor);
                        long selected = unfocusedSelection.selection;
                        int startOffset = offsetMapping.mapOffset(TextRange.getMin(selected));
                        int endOffset = offsetMapping.mapOffset(TextRange.getMax(selected));
                        if (startOffset != endOffset) {
                            canvasWrapper.drawPath(layoutResult.getPathForRange(startOffset, endOffset), registry);
                        }
                    }
                    // The text is painted after any highlight so the glyphs sit on top of the
                    // highlighted path.
                    TextLayout.paint(canvasWrapper, layoutResult);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Long previous = (Long) this.firstCapture;
                Long current = (Long) this.secondCapture;
                Function2 function = (Function2) this.thirdCapture;
                Long next = (Long) input;
                long longValue = next;
                // When previous and current are both null or both set, the pair is reset to (next,
                // null). Example: previous 5, current null, next 7 gives (5, 7); next 3 gives (3,
                // null), because it is smaller than previous.
                if (previous == null && current == null || previous != null && current != null) {
                    function.invoke(next, null);
                } else if (previous != null && longValue >= previous) {
                    function.invoke(previous, next);
                } else {
                    function.invoke(next, null);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                FloatHolder holder = (FloatHolder) this.firstCapture;
                DecayFunction decay = (DecayFunction) this.secondCapture;
                FloatHolder other = (FloatHolder) this.thirdCapture;
                ScrollScope scrollScope = (ScrollScope) input;
                // The delta is the animation's new value minus the last value seen, and the holder
                // is then updated to the new value so the next frame measures only its own step.
                float delta = ((Number) scrollScope.valueState.getValue()).floatValue() - holder.value;
                float decayed = decay.scrollBy(delta);
                holder.value = ((Number) scrollScope.valueState.getValue()).floatValue();
                // Each frame the latest velocity is copied into the second holder, so after
                // cancellation the caller can read the speed at which the animation stopped.
                other.value = ((Number) scrollScope.getVelocity()).floatValue();
                // Example: the value moves from 100 to 110 for a delta of 10. If scrollBy consumes
                // only 9.2, the gap of 0.8 exceeds 0.5 and the animation is cancelled.
                if (Math.abs(delta - decayed) > 0.5f) {
                    scrollScope.cancelAnimation();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ContentHolder contentHolder = (ContentHolder) this.firstCapture;
                Context context = (Context) this.secondCapture;
                ContextMenuSession session = (ContextMenuSession) this.thirdCapture;
                DrawableScope drawableScope = (DrawableScope) input;
                List list = contentHolder.children;
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Child child = (Child) list.get(index);
                    // Children of any type other than text, action or spacer add no item.
                    if (child instanceof TextChild) {
                        TextChild textChild = (TextChild) child;
                        ActionBinder binder = new ActionBinder(14, textChild);
                        ComposableLambda layoutContext = null;
                        // An icon layout is attached only when iconId is non-zero; otherwise the
                        // item is added without one.
                        if (textChild.iconId != 0) {
                            Supplier supplier = new Supplier(0, textChild);
                            layoutContext = new ComposableLambda(-1930700965, true, supplier);
                        }
                        DrawableScope.addItem(drawableScope, binder, layoutContext, new KeyedCallback(textChild, 25, session), 6);
                    } else if (child instanceof ActionChild) {
                        // Action children are handled only on API 28 and newer and only when a
                        // context is present; otherwise they are silently dropped.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            ActionChild actionChild = (ActionChild) child;
                            if (context != null) {
                                int c = actionChild.actionIndex;
                                TextClassification classification = actionChild.classification;
                                Drawable drawable = actionChild.icon;
                                // A negative actionIndex makes one item for the whole
                                // classification. Otherwise the RemoteAction at that index is
                                // taken from getActions, and the index must be within that list's
                                // bounds.
                                if (c < 0) {
                                    MenuItemLabel binder = new MenuItemLabel(6, classification);
                                    ComposableLambda layoutContext = null;
                                    if (drawable != null) {
                                        DrawableLambda drawableLambda = new DrawableLambda(0, drawable);
                                        layoutContext = new ComposableLambda(-1123224187, true, drawableLambda);
                                    }
                                    DrawableScope.addItem(drawableScope, binder, layoutContext, new NoArgCallback(context, 0, classification), 6);
                                } else {
                                    RemoteAction action = classification.getActions().get(c);
                                    MenuItemLabel binder = new MenuItemLabel(7, action);
                                    ComposableLambda layoutContext = null;
                                    if (drawable != null) {
                                        DrawableLambda drawableLambda = new DrawableLambda(1, drawable);
                                        layoutContext = new ComposableLambda(1106162332, true, drawableLambda);
                                    }
                                    DrawableScope.addItem(drawableScope, binder, layoutContext, new RemoteActionClick(7, action), 6);
                                }
                            }
                        }
                    } else if (child instanceof SpacerChild) {
                        // Spacers are added straight to the items list as a shared no-op entry
                        // instead of going through addItem.
                        drawableScope.items.add(NoOpFrameListener.instance);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                DragAndDropState state = (DragAndDropState) this.firstCapture;
                DragNode holder = (DragNode) this.secondCapture;
                DragAndDropHolder dragHolder = (DragAndDropHolder) this.thirdCapture;
                DragNode node = (DragNode) input;
                TraversalResult traversal;
                // Detached nodes skip their whole subtree but let the traversal continue with
                // siblings.
                if (!node.isAttached) {
                    traversal = TraversalResult.SkipSubtreeAndContinueTraversal;
                } else {
                    // A target left over from an earlier session is reported, but the traversal
                    // does not stop; the field is overwritten just below.
                    if (node.currentTarget != null) {
                        ErrorReporter.report("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    Function1 function = node.targetFactory;
                    // A node without a factory gets a null target and is not registered with the
                    // root's drag and drop manager.
                    DragTarget target = function != null ? (DragTarget) function.invoke(state) : null;
                    node.currentTarget = target;
                    boolean matched = target != null;
                    if (matched) {
                        ((DragAndDropManager) ((ComposeView) NodeUtils.findRoot(holder)).getDragAndDropManager()).targets.add(node);
                    }
                    // The holder is only ever ORed, so once any node along the traversal accepts
                    // the session it stays true for the rest of that traversal.
                    dragHolder.value = dragHolder.value || matched;
                    traversal = TraversalResult.ContinueTraversal;
                }
                return traversal;
            }
            case 12: {
                Orientation horizontal = Orientation.Horizontal;
                ScrollingNode scrollingNode = (ScrollingLayoutNode) this.firstCapture;
                ScrollParams scrollParams = (ScrollParams) this.secondCapture;
                ScrollDeltaHolder deltaHolder = (ScrollDeltaHolder) this.thirdCapture;
                Scroll scroll = (Scroll) input;
                boolean reverse = scrollingNode.isLookingAhead();
                LayoutContent content = scrollParams.anchoredState;
                // In look-ahead the position of the target anchor is used, otherwise the live
                // offset. Either one can be NaN when anchors are missing, and that case throws
                // below.
                float value = reverse
                    ? content.getAnchors().positionOf(((State) scrollParams.anchoredState.targetValue).getValue())
                    : ((MeasuredValue) content.offset).getFloatValue();
                boolean reverse1 = scrollingNode.isLookingAhead();
                if (Float.isNaN(value)) {
                    throw new ScrollException(reverse1, scrollParams.reverseDirection, scrollParams.anchoredState.getAnchors(), ((State) scrollParams.anchoredState.targetValue).getValue());
                }
                // Only horizontal layouts in right-to-left direction flip the sign. Example: a
                // value of 12.4 there gives dx -12.4, which rounds to -12, and dy 0.
                float sign = (NodeUtils.getLayoutNode(scrollParams).layoutDirection == LayoutDirection.Rtl && scrollParams.orientation == horizontal) ? -1.0f : 1.0f;
                Orientation orientation = scrollParams.orientation;
                float dx = orientation == horizontal ? sign * value : 0.0f;
                float dy = orientation == Orientation.Vertical ? value : 0.0f;
                // The placing flag is raised only around the place call and is not reset in a
                // finally block, so an exception from place leaves it true.
                scroll.placing = true;
                scroll.place(deltaHolder, Dimens.roundToInt(dx), Dimens.roundToInt(dy), 0.0f);
                scroll.placing = false;
                return Unit.INSTANCE;
            }
            case 13: {
                ReceiverHolder holder = (ReceiverHolder) this.firstCapture;
                SliderState slider = (SliderState) this.secondCapture;
                Orientation orientation = (Orientation) this.thirdCapture;
                long velocityBits = ((Velocity) input).packedValue;
                // The velocity is multiplied by -1 when the slider is reversed, before one axis
                // component is taken out.
                long scaled = slider.reverseDirection
                    ? VelocityUtils.times(velocityBits, -1.0f)
                    : VelocityUtils.times(velocityBits, 1.0f);
                AnimationSpec spec = DefaultSpecs.defaultSpec;
                // Low 32 bits hold the vertical component, high 32 bits the horizontal one
                float velocity = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaled & 4294967295L : scaled >> 32));
                // Holder kind 0 calls a plain value callback; every other kind emits through a
                // listener with a null second argument.
                switch (holder.kind) {
                    case 0: {
                        ((ValueCallback) holder.target).onValue.invoke(velocity);
                        break;
                    }
                    default: {
                        ((ValueListener) holder.target).emit(velocity, null);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Context context = (Context) this.firstCapture;
                String widgetId = (String) this.secondCapture;
                String targetName = (String) this.thirdCapture;
                WidgetRenderer renderer = (WidgetRenderer) input;
                renderer.getClass();
                Map existing = renderer.props;
                // Each widget id has its own preference key inside the shared preferences file,
                // read in private mode.
                String prefsKey = "__expo_widgets_notification_" + widgetId + "_layout";
                context.getClass();
                String string = context.getApplicationContext().getSharedPreferences("expo.modules.widgets", Context.MODE_PRIVATE)
                    .getString(prefsKey, null);
                String stored = null;
                // An empty stored string counts the same as a missing one, and both end with a
                // null result.
                if (string != null) {
                    if (string.length() > 0) {
                        stored = string;
                    }
                }
                if (stored != null) {
                    // The loader gets the default props plus a target entry naming the captured
                    // target, along with the renderer's existing props.
                    Map map = WidgetLoader.loadLayout(
                        context,
                        stored,
                        existing,
                        MapUtils.plus(WidgetLoader.defaultProps(context), new Pair("target", targetName))
                    );
                    // A null from the loader also gives null. Otherwise the renderer is copied
                    // with the existing props, or an empty map when there are none, merged with
                    // the loaded ones.
                    if (map != null) {
                        return WidgetRenderer.copy(
                            renderer,
                            MapUtils.merge(
                                existing == null ? EmptyMaps.EMPTY : existing,
                                map
                            ),
                            null,
                            11
                        );
                    }
                }
                return null;
            }
            case 15: {
                ScopeBuilder builder = (ScopeBuilder) this.firstCapture;
                ViewModelRef viewModel = (ViewModelRef) this.secondCapture;
                Binding binding = (Binding) this.thirdCapture;
                SemanticsBuilder semanticsBuilder = (SemanticsBuilder) input;
                // Sets role 6 on the node before adding the action, which binds the builder, view
                // model and binding together.
                NodeExt.setRole(semanticsBuilder, 6);
                NodeExt.addAction(semanticsBuilder, new ActionBinding(builder, viewModel, binding));
                return Unit.INSTANCE;
            }
            case 16: {
                FloatHolder holder = (FloatHolder) this.firstCapture;
                ScrollSource source = (ScrollSource) this.secondCapture;
                FloatHolder other = (FloatHolder) this.thirdCapture;
                ScrollScope scrollScope = (ScrollScope) input;
                // Same per-frame shape as the decay case, except the delta is applied straight to
                // the scroll state's offset. What was consumed is read back as the signed change
                // in offset.
                float delta = ((Number) scrollScope.valueState.getValue()).floatValue() - holder.value;
                ScrollState state = (ScrollState) source;
                float current = state.offsetState.getFloatValue();
                ((ScrollState) source).updateOffset(current + delta);
                float consumed = state.offsetState.getFloatValue() - current;
                holder.value = ((Number) scrollScope.valueState.getValue()).floatValue();
                other.value = ((Number) scrollScope.getVelocity()).floatValue();
                // Example: moving from 40 to 50 gives a delta of 10. If the offset changes by only
                // 7, the gap of 3 cancels the animation and the velocity at that moment stays in
                // the second holder.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scrollScope.cancelAnimation();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                FocusNode focusNode = (FocusNode) this.firstCapture;
                FocusRoot focusRoot = (FocusRoot) this.thirdCapture;
                Function1 function = (Function1) this.secondCapture;
                FocusNode candidate = (FocusNode) input;
                // Returns false when the search reaches the node it started from. Reaching the
                // root reports a failure and returns null; any other candidate is decided by the
                // captured predicate.
                if (!UnreachableSignal.areEqual(candidate, focusNode)) {
                    if (UnreachableSignal.areEqual(candidate, focusRoot.root)) {
                        ErrorReporter.fail("Focus search landed at the root.");
                        return null;
                    }
                    boolean found = (Boolean) function.invoke(candidate);
                    return found;
                }
                return false;
            }
            case 18: {
                FaceScannerOutputImpl impl = (FaceScannerOutputImpl) this.firstCapture;
                FaceScannerOutputOptions options = impl.options;
                FrameConverter converter = (FrameConverter) this.secondCapture;
                FaceScannerConfig config = (FaceScannerConfig) this.thirdCapture;
                List faces = (List) input;
                Unit unit;
                // No faces clears the cached embedding and reports an empty array, so the next
                // frame that has a face always refreshes the embedding.
                if (faces.isEmpty()) {
                    impl.lastEmbedding = new String[0];
                    options.getOnFaceScanned().invoke(new HybridFaceSpec[0]);
                    unit = Unit.INSTANCE;
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastScanTime = impl.lastScanTime;
                    FloatBuffer buffer = impl.outputBuffer;
                    TensorSpec tensorSpec = impl.tensorSpec;
                    // Refreshes the embedding only when the scan interval has passed or no
                    // embedding is cached yet. Otherwise the faces are reported with the embedding
                    // from the last refresh.
                    if (currentTimeMillis - lastScanTime >= impl.scanIntervalMillis || impl.lastEmbedding.length == 0) {
                        Bitmap bitmap = BitmapFactoryUtils.fromFrame(converter);
                        bitmap.getClass();
                        int size = tensorSpec.size;
                        Bitmap faceBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                        faceBitmap.getClass();
                        // Only the first face's bounds are cropped, and the same embedding is
                        // attached to every face reported in this frame.
                        RectF rect = new RectF(((FaceBox) faces.get(0)).bounds);
                        Canvas canvas = new Canvas(faceBitmap);
                        float sizeF = (float) size;
                        float width = rect.width();
                        // Width and height are floored at 1 before dividing, so a degenerate box
                        // cannot produce an infinite scale. Example: an input size of 112 and a
                        // face 224 wide give scaleX 0.5.
                        float scaleX = sizeF / (width < 1.0f ? 1.0f : width);
                        float height = rect.height();
                        float scaleY = sizeF / (height < 1.0f ? 1.0f : height);
                        // Crop the first face and scale it to the model's input size
                        Matrix matrix = new Matrix();
                        // Translating by the box's top-left corner before scaling puts the face's
                        // corner at the origin, so the scaled face fills the bitmap exactly.
                        matrix.postTranslate(-rect.left, -rect.top);
                        matrix.postScale(scaleX, scaleY);
                        canvas.drawBitmap(bitmap, matrix, null);
                        impl.interpreter.getClass();
                        ByteBuffer.allocate(0).getClass();
                        buffer.clear();
                        TensorModelEnum model = TensorModels.DEFAULT;
                        float[] values = buffer.array();
                        values.getClass();
                        // The embedding is kept as one string per float in the output buffer's
                        // backing array, in buffer order.
                        ArrayList strings = new ArrayList<>(values.length);
                        for (float v : values) {
                            strings.add(String.valueOf(v));
                        }
                        impl.lastEmbedding = (String[]) strings.toArray(new String[0]);
                        // The scan time is updated only when a refresh runs, so the interval is
                        // counted from the last refresh and not from the last frame.
                        impl.lastScanTime = currentTimeMillis;
                    }
                    Iterable iterable = (Iterable) faces;
                    ArrayList faceSpecs = new ArrayList<>(CollectionUtils.collectionSize(iterable, 10));
                    for (Object face : iterable) {
                        // Each face becomes a hybrid face carrying its box, the captured config,
                        // an empty string and the current embedding.
                        faceSpecs.add(new HybridFace(Objects.requireNonNull((FaceBox) face), config, "", impl.lastEmbedding));
                    }
                    HybridFaceSpec[] specs = (HybridFaceSpec[]) faceSpecs.toArray(new HybridFaceSpec[0]);
                    options.getOnFaceScanned().invoke(specs);
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 19: {
                DrawNode node = (DrawNode) this.firstCapture;
                LayoutNodeHolder holder = node.layoutHolder;
                CanvasState newState = (CanvasState) this.thirdCapture;
                Function1 function = (Function1) this.secondCapture;
                DrawScope drawScope = (DrawScope) input;
                // The node's canvas state is swapped for the captured one during the draw, and the
                // outer finally puts the old one back even when drawing throws.
                CanvasState oldState = node.canvasState;
                node.canvasState = newState;
                try {
                    Density sourceDensity = drawScope.getDrawContext().getDensity();
                    LayoutDirection sourceDirection = drawScope.getDrawContext().getLayoutDirection();
                    CanvasWrapper canvasWrapper = drawScope.getDrawContext().getCanvas();
                    long sourceSize = drawScope.getDrawContext().getSize();
                    DrawState sourceDrawState = (DrawState) drawScope.getDrawContext().drawState;
                    DrawContext context = holder.drawContext;
                    Density density = context.getDensity();
                    LayoutDirection direction = context.getLayoutDirection();
                    CanvasWrapper canvasWrapper2 = context.getCanvas();
                    long canvasSize = context.getSize();
                    DrawState drawState = (DrawState) context.drawState;
                    // Draw through the holder's context using the caller's canvas, then put its own state back
                    context.setDensity(sourceDensity);
                    context.setLayoutDirection(sourceDirection);
                    context.setCanvas(canvasWrapper);
                    context.setSize(sourceSize);
                    context.drawState = sourceDrawState;
                    // The canvas save is matched by a restore in the finally, and the holder's own
                    // density, direction, canvas, size and draw state are written back there, so
                    // an exception cannot leave the holder pointing at the caller's canvas.
                    canvasWrapper.save();
                    try {
                        function.invoke(node);
                    } finally {
                        canvasWrapper.restore();
                        DrawContext restored = holder.drawContext;
                        restored.setDensity(density);
                        restored.setLayoutDirection(direction);
                        restored.setCanvas(canvasWrapper2);
                        restored.setSize(canvasSize);
                        restored.drawState = drawState;
                    }
                } finally {
                    node.canvasState = oldState;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ConfigHolder holder = (ConfigHolder) this.firstCapture;
                Config config = (Config) this.secondCapture;
                Context context = (Context) this.thirdCapture;
                Void v = (Void) input;
                // Applies the captured config with resources from the captured context and returns
                // the Void input unchanged, which can only be null.
                holder.apply(config, Resources.fromContext(context));
                return v;
            }
            case 21: {
                // Forwards the captured map, id and promise together with the callback input to
                // the GeoJSON source module's static helper and returns its result.
                return MLRNGeoJSONSourceModule.querySourceFeatures(
                    (ReadableMap) this.firstCapture,
                    (String) this.secondCapture,
                    (Promise) this.thirdCapture,
                    (SourceCallback) input
                );
            }
            case 22: {
                // Forwards the captured promise, id and array together with the vector source
                // input to the module's static helper and returns its result.
                return MLRNVectorSourceModule.querySourceFeatures(
                    (Promise) this.firstCapture,
                    (String) this.secondCapture,
                    (ReadableArray) this.thirdCapture,
                    (MLRNVectorSource) input
                );
            }
            case 23: {
                Set keys = (Set) this.firstCapture;
                ScopedLookup lookup = (ScopedLookup) this.secondCapture;
                Collector collector = (Collector) this.thirdCapture;
                // Inputs not in the key set are ignored. A table entry is either a single item or
                // a group of items, and every item found is appended to the collector.
                if (keys.contains(input)) {
                    Object found = lookup.table.get(input);
                    if (found != null) {
                        if (found instanceof ControlGroup) {
                            ControlGroup group = (ControlGroup) found;
                            Object[] slots = group.values;
                            long[] control = group.metadata;
                            int lastGroup = control.length - 2;
                            // Walk the control words eight slots at a time; a byte below 0x80 marks a filled slot
                            if (lastGroup >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long bits = control[groupIndex];
                                    // When this mask test holds for a whole control word, the
                                    // group is skipped without reading any of its slots.
                                    if ((((~bits) << 7) & bits & -9187201950435737472L) == -9187201950435737472L) {
                                        if (groupIndex == lastGroup) {
                                            break;
                                        }
                                        groupIndex++;
                                    } else {
                                        // Groups before the last one scan 8 slots. For the last
                                        // group the expression gives 8 - 1 = 7, and after that
                                        // shorter scan the loop ends.
                                        int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((bits & 255) < 128) {
                                                // Slot index is the group index times eight plus the
                                                // slot within it; group 2, slot 3 reads slots[19].
                                                // The control word is shifted right one byte per
                                                // slot so its low byte always describes the current
                                                // slot.
                                                Item item = (Item) slots[(groupIndex << 3) + slot];
                                                // The collector's list is created lazily, so it
                                                // stays null when nothing is found.
                                                if (collector.items == null) {
                                                    collector.items = new ArrayList<>();
                                                }
                                                ((List) collector.items).add(item);
                                            }
                                            bits >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                        if (groupIndex == lastGroup) {
                                            break;
                                        }
                                        groupIndex++;
                                    }
                                }
                            }
                        } else {
                            Item item = (Item) found;
                            if (collector.items == null) {
                                collector.items = new ArrayList<>();
                            }
                            ((List) collector.items).add(item);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Provider provider = (Provider) this.firstCapture;
                FocusState focusState = (FocusState) this.secondCapture;
                Arrangement arrangement = (Arrangement) this.thirdCapture;
                DrawNode drawNode = (DrawNode) input;
                // The high 32 bits of the packed size are read as a float and used as the extent
                // to place. When that extent is not positive, the content is drawn without a clip.
                long packedSize = ((Size) provider.get()).packedValue;
                float heightBits = Float.intBitsToFloat((int) (packedSize >> 32));
                if (heightBits > 0.0f) {
                    float pad = drawNode.toPx(4.0f);
                    LayoutNodeHolder holderNode = drawNode.layoutHolder;
                    float startPad = drawNode.toPx(focusState.startPadding(drawNode.getLayoutDirection()));
                    float endPad = drawNode.toPx(focusState.endPadding(drawNode.getLayoutDirection()));
                    // The extent is aligned inside the holder's high-32 size minus the start and
                    // end padding, and the start padding is added back to get its offset.
                    float placed = arrangement.align(
                        Dimens.roundToInt(heightBits),
                        Dimens.roundToInt(Float.intBitsToFloat((int) (holderNode.getSize() >> 32)) - startPad - endPad),
                        drawNode.getLayoutDirection()
                    ) + startPad;
                    float half = heightBits / 2.0f;
                    float centre = placed + half;
                    // The clip reaches the 4-unit pad (converted to pixels) beyond each side of
                    // the placed extent and is clamped to the holder. Example: extent 20 at offset
                    // 0 with a pad of 8 gives centre 10, top -8 clamped to 0, and bottom 28 unless
                    // the holder is smaller.
                    float top = centre - half - pad;
                    if (top < 0.0f) {
                        top = 0.0f;
                    }
                    float bottom = centre + half + pad;
                    float maxHeight = Float.intBitsToFloat((int) (holderNode.getSize() >> 32));
                    if (bottom > maxHeight) {
                        bottom = maxHeight;
                    }
                    float widthBits = Float.intBitsToFloat((int) (packedSize & 4294967295L));
                    // The low 32 bits give the other span, centred on zero from minus half to plus
                    // half.
                    float left = -widthBits / 2.0f;
                    float right = widthBits / 2.0f;
                    DrawContext drawContext = holderNode.drawContext;
                    long savedSize = drawContext.getSize();
                    drawContext.getCanvas().save();
                    try {
                        ((DrawContext) ((DrawWrapper) drawContext.transformHolder).drawContext).getCanvas().clipRect(top, left, bottom, right, 0);
                        drawNode.drawContent();
                        // The saved size is restored on both the normal and the exception path
                        // before returning or rethrowing.
                        StringConcat.restoreSize(drawContext, savedSize);
                        return Unit.INSTANCE;
                    } catch (Throwable t) {
                        StringConcat.restoreSize(drawContext, savedSize);
                        throw t;
                    }
                }
                drawNode.drawContent();
                return Unit.INSTANCE;
            }
            case 25: {
                Applier applier = (Applier) this.secondCapture;
                Observable observable = (Observable) this.firstCapture;
                Element element = (Element) this.thirdCapture;
                ScopeValue scopeValue = (ScopeValue) input;
                // Same shape as case 3, but the result carries kind 16 and the element.
                applier.apply(observable, element);
                return new Result(16, element);
            }
            case 26: {
                String key = (String) this.firstCapture;
                Subscription subscription = (Subscription) this.thirdCapture;
                Function1 function = (Function1) this.secondCapture;
                Drawable drawable = (Drawable) input;
                // The drawable is forwarded only if the subscription still has the same key and no
                // error, so a load that finishes after the key has changed is dropped.
                if (UnreachableSignal.areEqual(key, subscription.key) && subscription.error == null) {
                    function.invoke(new DrawableResult(drawable));
                }
                return Unit.INSTANCE;
            }
            case 27: {
                String moduleName = (String) this.firstCapture;
                String methodName = (String) this.secondCapture;
                NativeArray array = (NativeArray) this.thirdCapture;
                ReactInstance instance = (ReactInstance) input;
                instance.getClass();
                // Calls the named module function on the running instance with the captured
                // argument array.
                instance.callFunctionOnModule(moduleName, methodName, array);
                return Unit.INSTANCE;
            }
            case 28: {
                KeyMap keyMap = (KeyMap) this.firstCapture;
                Object key = this.secondCapture;
                Entry entry = (Entry) this.thirdCapture;
                ScopeValue scopeValue = (ScopeValue) input;
                SlotTable slotTable = keyMap.entries;
                // A key already present in the slot table is a caller error: it is reported as
                // used multiple times and the case returns null.
                if (!slotTable.contains(key)) {
                    // Before the entry is stored, the key is removed from the pending set, so a
                    // key is never pending and stored at the same time after this call.
                    keyMap.pendingKeys.remove(key);
                    slotTable.put(key, entry);
                    // The returned handle carries the map, key and entry with mode 3, so it can
                    // later refer back to exactly this registration.
                    return new DisposableHandle(keyMap, key, entry, 3);
                }
                Checks.fail(StringConcat.join(key, "Key ", " was used multiple times "));
                return null;
            }
            default: {
                String label = (String) this.firstCapture;
                ConditionBox box = (ConditionBox) this.secondCapture;
                String text = (String) this.thirdCapture;
                SemanticsBuilder semanticsBuilder = (SemanticsBuilder) input;
                // The label is always set. The text is set only when the captured condition is
                // satisfied, so a failing condition leaves the node with a label and no text.
                NodeExt.setLabel(semanticsBuilder, label);
                if (ConditionUtils.isSatisfied(box)) {
                    NodeExt.setText(semanticsBuilder, text);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
