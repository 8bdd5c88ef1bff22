/*
 * Combines two separate pieces. The first is a set of abstract operations on a CompletionPromise's
 * head, node and value, plus setters for a node's owner and link, for subclasses to supply. The
 * second is a static function that draws a switch. SwitchContent works out which of its three
 * inputs changed and then either skips its body or resolves the modifier, an optional thumb slot
 * and sixteen colors. Each color comes from the props when it converts and from SwitchDefaults theme defaults
 * otherwise, and all of them go to SwitchNodes.draw. Finally it attaches a RestartLambda that
 * holds the same arguments.
 */
package unnamed;

import expo.modules.ui.SlotView;
import expo.modules.ui.SwitchProps;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public abstract class SwitchRenderer {
    public abstract boolean casHead(CompletionPromise completionPromise, HeadRef headRef, HeadRef headRef2);

    public abstract boolean casNode(CompletionPromise completionPromise, Node node, Node node2);

    public abstract boolean casValue(CompletionPromise completionPromise, Object obj, Object obj2);

    public abstract HeadRef getHead(CompletionPromise completionPromise);

    public abstract Node getNode(CompletionPromise completionPromise);

    public abstract void setOwner(Node node, Thread thread);

    public abstract void setPrev(Node node, Node node2);

    /**
     * props supplies the checked value, the enabled flag, modifiers, colors and the
     * native-clickable switch. changed carries caller-supplied status bits for the three arguments
     * plus bit 0, and it is kept unmodified for the restart lambda at the end.
     */
    public static final void SwitchContent(SwitchScope scope, final SwitchProps props, final Function1 onToggle, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composer2 = (ComposerImpl) composer;
        // The fixed key passed to startRestartGroup identifies this call site. Every path, taken or skipped,
        // continues to composer2.endRestartGroup() below, whose result receives the restart lambda.
        composer2.startRestartGroup(2013740342);
        // Each argument has a two-bit status field in changed: mask 6 for scope, 48 for props and
        // 384 for onToggle. When a field is zero the status is computed here, and bit 3 of changed
        // chooses whether scope is tested with composer2.changed or composer2.changedInstance. The test gives 4 when
        // it returns true and 2 when it returns false.
        if ((6 & changed) == 0) {
            dirty = (((changed & 8) == 0 ? composer2.changed(scope) : composer2.changedInstance(scope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((48 & changed) == 0) {
            // Same scheme for props shifted up three bits: 32 if composer2.changedInstance returns true, 16
            // otherwise.
            dirty |= composer2.changedInstance(props) ? 32 : 16;
        }
        if ((384 & changed) == 0) {
            // Same for onToggle shifted up six bits: 256 or 128.
            dirty |= composer2.changedInstance(onToggle) ? 256 : 128;
        }
        // 147 is 128 + 16 + 2 + 1, so dirty & 147 equals 146 only when bit 0 is clear and bits 1,
        // 4 and 7 are all set. Example: if none of the statuses were passed in and all three tests
        // returned false, dirty is 2 | 16 | 128 = 146 and the comparison is false. If scope tested
        // true instead, dirty is 4 | 16 | 128 = 148, 148 & 147 = 144, and the comparison is true.
        // The body runs when shouldExecute returns true.
        if (composer2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Looks up a child slot named thumbContent on the host. When it is absent, draw gets
            // null thumb content.
            final SlotView slot = SlotViewFactory.findSlot(scope.host, "thumbContent");
            final boolean value = props.getValue();
            LinkedHashMap registry = ModifierDefaults.registry;
            // The modifier list from props is resolved against the scope's parent scope, outer
            // scope and key, so the same props can yield different modifiers in different scopes.
            final Modifier modifier = ModifierDefaults.resolveModifier(props.getModifiers(), scope.parentScope, scope.outerScope, scope.scopeKey, composer2, 64);
            final boolean enabled = props.getEnabled();
            ComposableLambda thumbContent = null;
            // Each branch calls startReplaceGroup with its own key and both fall through to the single endGroup(false)
            // below, so exactly one endGroup(false) follows whichever startReplaceGroup ran.
            if (slot == null) {
                composer2.startReplaceGroup(-764144181);
            } else {
                composer2.startReplaceGroup(-764144180);
                // Wraps the slot in a SlotViewContent with index 0 and passes it with a fixed key
                // through ComposableLambdas.remember. The result is the thumb content handed to draw.
                thumbContent = ComposableLambdas.remember(-729799245, new SlotViewContent(slot, 0), composer2);
            }
            composer2.endGroup(false);
            // The sixteen colors all follow this pattern. toColor2 converts the prop color, and
            // null selects the matching field of SwitchDefaults.colors(composer2), read between startReplaceGroup and endGroup(false).
            // Otherwise the converted PropColor's color is used and endGroup(false) follows startReplaceGroup directly. Each
            // branch has its own startReplaceGroup key, so the keys must stay distinct if branches are added or
            // reordered.
            PropColor checkedThumbProp = ColorConversions.toColor2(props.getColors().getCheckedThumbColor());
            long checkedThumbColor;
            if (checkedThumbProp == null) {
                composer2.startReplaceGroup(-1825756537);
                checkedThumbColor = SwitchDefaults.colors(composer2).checkedThumb;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825759017);
                composer2.endGroup(false);
                checkedThumbColor = checkedThumbProp.color;
            }
            PropColor checkedTrackProp = ColorConversions.toColor2(props.getColors().getCheckedTrackColor());
            long checkedTrackColor;
            if (checkedTrackProp == null) {
                composer2.startReplaceGroup(-1825752537);
                checkedTrackColor = SwitchDefaults.colors(composer2).checkedTrack;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825755017);
                composer2.endGroup(false);
                checkedTrackColor = checkedTrackProp.color;
            }
            PropColor checkedBorderProp = ColorConversions.toColor2(props.getColors().getCheckedBorderColor());
            long checkedBorderColor;
            if (checkedBorderProp == null) {
                composer2.startReplaceGroup(-1825748472);
                checkedBorderColor = SwitchDefaults.colors(composer2).checkedBorder;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825750983);
                composer2.endGroup(false);
                checkedBorderColor = checkedBorderProp.color;
            }
            PropColor checkedIconProp = ColorConversions.toColor2(props.getColors().getCheckedIconColor());
            long checkedIconColor;
            if (checkedIconProp == null) {
                composer2.startReplaceGroup(-1825744506);
                checkedIconColor = SwitchDefaults.colors(composer2).checkedIcon;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825746955);
                composer2.endGroup(false);
                checkedIconColor = checkedIconProp.color;
            }
            PropColor uncheckedThumbProp = ColorConversions.toColor2(props.getColors().getUncheckedThumbColor());
            long uncheckedThumbColor;
            if (uncheckedThumbProp == null) {
                composer2.startReplaceGroup(-1825740407);
                uncheckedThumbColor = SwitchDefaults.colors(composer2).uncheckedThumb;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825742949);
                composer2.endGroup(false);
                uncheckedThumbColor = uncheckedThumbProp.color;
            }
            PropColor uncheckedTrackProp = ColorConversions.toColor2(props.getColors().getUncheckedTrackColor());
            long uncheckedTrackColor;
            if (uncheckedTrackProp == null) {
                composer2.startReplaceGroup(-1825736215);
                uncheckedTrackColor = SwitchDefaults.colors(composer2).uncheckedTrack;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825738757);
                composer2.endGroup(false);
                uncheckedTrackColor = uncheckedTrackProp.color;
            }
            PropColor uncheckedBorderProp = ColorConversions.toColor2(props.getColors().getUncheckedBorderColor());
            long uncheckedBorderColor;
            if (uncheckedBorderProp == null) {
                composer2.startReplaceGroup(-1825731958);
                uncheckedBorderColor = SwitchDefaults.colors(composer2).uncheckedBorder;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825734531);
                composer2.endGroup(false);
                uncheckedBorderColor = uncheckedBorderProp.color;
            }
            PropColor uncheckedIconProp = ColorConversions.toColor2(props.getColors().getUncheckedIconColor());
            long uncheckedIconColor;
            if (uncheckedIconProp == null) {
                composer2.startReplaceGroup(-1825727800);
                uncheckedIconColor = SwitchDefaults.colors(composer2).uncheckedIcon;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825730311);
                composer2.endGroup(false);
                uncheckedIconColor = uncheckedIconProp.color;
            }
            // The disabled colors are read in border, thumb, track, icon order, unlike the checked
            // and unchecked groups. Each still lands in the variable of the same name, which is
            // what SwitchColorSet's argument order depends on.
            PropColor disabledCheckedBorderProp = ColorConversions.toColor2(props.getColors().getDisabledCheckedBorderColor());
            long disabledCheckedBorderColor;
            if (disabledCheckedBorderProp == null) {
                composer2.startReplaceGroup(-1825723184);
                disabledCheckedBorderColor = SwitchDefaults.colors(composer2).disabledCheckedBorder;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825725943);
                composer2.endGroup(false);
                disabledCheckedBorderColor = disabledCheckedBorderProp.color;
            }
            PropColor disabledCheckedThumbProp = ColorConversions.toColor2(props.getColors().getDisabledCheckedThumbColor());
            long disabledCheckedThumbColor;
            if (disabledCheckedThumbProp == null) {
                composer2.startReplaceGroup(-1825718385);
                disabledCheckedThumbColor = SwitchDefaults.colors(composer2).disabledCheckedThumb;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825721113);
                composer2.endGroup(false);
                disabledCheckedThumbColor = disabledCheckedThumbProp.color;
            }
            PropColor disabledCheckedTrackProp = ColorConversions.toColor2(props.getColors().getDisabledCheckedTrackColor());
            long disabledCheckedTrackColor;
            if (disabledCheckedTrackProp == null) {
                composer2.startReplaceGroup(-1825713617);
                disabledCheckedTrackColor = SwitchDefaults.colors(composer2).disabledCheckedTrack;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825716345);
                composer2.endGroup(false);
                disabledCheckedTrackColor = disabledCheckedTrackProp.color;
            }
            PropColor disabledCheckedIconProp = ColorConversions.toColor2(props.getColors().getDisabledCheckedIconColor());
            long disabledCheckedIconColor;
            if (disabledCheckedIconProp == null) {
                composer2.startReplaceGroup(-1825708914);
                disabledCheckedIconColor = SwitchDefaults.colors(composer2).disabledCheckedIcon;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825711611);
                composer2.endGroup(false);
                disabledCheckedIconColor = disabledCheckedIconProp.color;
            }
            PropColor disabledUncheckedBorderProp = ColorConversions.toColor2(props.getColors().getDisabledUncheckedBorderColor());
            long disabledUncheckedBorderColor;
            if (disabledUncheckedBorderProp == null) {
                composer2.startReplaceGroup(-1825703982);
                disabledUncheckedBorderColor = SwitchDefaults.colors(composer2).disabledUncheckedBorder;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825706803);
                composer2.endGroup(false);
                disabledUncheckedBorderColor = disabledUncheckedBorderProp.color;
            }
            PropColor disabledUncheckedThumbProp = ColorConversions.toColor2(props.getColors().getDisabledUncheckedThumbColor());
            long disabledUncheckedThumbColor;
            if (disabledUncheckedThumbProp == null) {
                composer2.startReplaceGroup(-1825698991);
                disabledUncheckedThumbColor = SwitchDefaults.colors(composer2).disabledUncheckedThumb;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825701781);
                composer2.endGroup(false);
                disabledUncheckedThumbColor = disabledUncheckedThumbProp.color;
            }
            PropColor disabledUncheckedTrackProp = ColorConversions.toColor2(props.getColors().getDisabledUncheckedTrackColor());
            long disabledUncheckedTrackColor;
            if (disabledUncheckedTrackProp == null) {
                composer2.startReplaceGroup(-1825694031);
                disabledUncheckedTrackColor = SwitchDefaults.colors(composer2).disabledUncheckedTrack;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825696821);
                composer2.endGroup(false);
                disabledUncheckedTrackColor = disabledUncheckedTrackProp.color;
            }
            PropColor disabledUncheckedIconProp = ColorConversions.toColor2(props.getColors().getDisabledUncheckedIconColor());
            long disabledUncheckedIconColor;
            if (disabledUncheckedIconProp == null) {
                composer2.startReplaceGroup(-1825689136);
                disabledUncheckedIconColor = SwitchDefaults.colors(composer2).disabledUncheckedIcon;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1825691895);
                composer2.endGroup(false);
                disabledUncheckedIconColor = disabledUncheckedIconProp.color;
            }
            // SwitchColorSet receives the colors as four groups (checked, unchecked, disabled checked,
            // disabled unchecked), each in thumb, track, border, icon order. All sixteen are
            // longs, so swapping two arguments compiles but swaps the colors. onToggle is passed
            // only when getNativeClickable() is true and null otherwise. The trailing 0 and 64 are
            // fixed flag arguments.
            SwitchNodes.draw(value, props.getNativeClickable() ? onToggle : null, modifier, thumbContent, enabled, new SwitchColorSet(checkedThumbColor, checkedTrackColor, checkedBorderColor, checkedIconColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor, disabledCheckedTrackColor, disabledCheckedBorderColor, disabledCheckedIconColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor), composer2, 0, 64);
        } else {
            // Reached when shouldExecute returns false. Props are not read, no colors are resolved and draw is
            // not called.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup() runs on both paths. When it returns a scope, its updateBlock gets a
        // RestartLambda holding the caller's original changed value (not dirty), the code 12 and
        // all three arguments.
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RestartLambda(changed, 12, scope, props, onToggle);
        }
    }
}
