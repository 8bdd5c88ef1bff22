/*
 * Renders four kinds of chip (assist, filter, input and suggestion) inside a Compose-style
 * composer, using property objects and named child slots. Each chip method first records which of
 * its three inputs changed and skips its body when the composer allows it. Otherwise it builds a
 * modifier, lays parsed prop colours over theme defaults, picks an elevation and a border,
 * resolves label and icon slots through slotContent, and remembers a click callback before handing
 * everything to ChipRenderer. Every chip method ends by attaching a RecomposeCallback so the
 * composer can rerun it with the same arguments. escapeBytes is a separate helper that turns a
 * byte sequence into backslash-escaped literal text.
 */
package unnamed;

import expo.modules.ui.AssistChipProps;
import expo.modules.ui.FilterChipProps;
import expo.modules.ui.InputChipProps;
import expo.modules.ui.SlotView;
import expo.modules.ui.SuggestionChipProps;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public abstract class ChipComposables {

    /**
     * Builds an assist chip. The composer arrives as the fourth parameter. changedMask carries the
     * caller's knowledge of each argument in two-bit fields: mask 6 for the scope, 48 for the
     * props and 384 for the function. A field value of 4, 32 or 256 means changed, and 2, 16 or
     * 128 means unchanged. A zero field means the caller does not know, so this method compares
     * the argument itself.
     */
    public static final void assistChip(ChipScope scope, AssistChipProps assistChipProps, Function1 function1, Composer composerParameter, final int changedMask) {
        int dirty;
        // These getClass calls are null checks: a null scope, props or function throws
        // NullPointerException before anything is composed.
        scope.getClass();
        assistChipProps.getClass();
        function1.getClass();
        // The composer is typed as Composer, so any object that is not a ComposerImpl fails
        // this cast.
        ComposerImpl composer = (ComposerImpl) composerParameter;
        // The restart group opened here is closed by endRestartGroup on both the execute path and
        // the skip path, so every branch below must leave the group nesting balanced.
        composer.startRestartGroup(-814404900);
        // Record which parameters changed since the last composition.
        if ((changedMask & 6) == 0) {
            // When bit 8 of the mask is set, the scope is compared by instance (changedInstance);
            // otherwise it is compared with changed. For example, changedMask 0 with an unchanged
            // scope gives dirty = 2.
            dirty = changedMask | (((changedMask & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2);
        } else {
            dirty = changedMask;
        }
        if ((changedMask & 48) == 0) {
            // Props are always compared by instance, so a new props object counts as changed even
            // if its contents are equal.
            dirty |= composer.changedInstance(assistChipProps) ? 32 : 16;
        }
        // The function bits are folded in last. If the caller already filled the 384 field,
        // nothing is added and its bits pass through as given.
        int dirtyFlags = dirty | ((changedMask & 384) == 0 ? (composer.changedInstance(function1) ? 256 : 128) : 0);
        // Mask 147 selects bits 1, 2, 16 and 128. The result equals 146 (2+16+128) only when bit 1
        // is clear and all three arguments report unchanged, and only then is the second argument
        // false. For example, with mask 0 and nothing changed, dirtyFlags is 146, so the argument
        // is false. If only the props changed, dirtyFlags is 2|32|128 = 162, and 162 & 147 = 130,
        // so the argument is true.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 147) != 146)) {
            LinkedHashMap registry = ModifierBuilder.registry;
            // Converts the prop modifier list into one layout modifier, using the scope's app
            // context, composable scope and event dispatcher so that modifiers can reach events.
            LayoutScope modifier = ModifierBuilder.build(assistChipProps.getModifiers(), scope.appContext, scope.composableScope, scope.eventDispatcher, composer, 64);
            ChipMetric defaults = AssistChipStyle.defaults;
            // Each colour override is parsed separately. Whenever ColorParser returns null, that
            // colour becomes UNSPECIFIED instead of failing.
            Color2 parsedContainerColor = ColorParser.parse(assistChipProps.getColors().getContainerColor());
            long containerColor = parsedContainerColor != null ? parsedContainerColor.value : Color2.UNSPECIFIED;
            Color2 parsedLabelColor = ColorParser.parse(assistChipProps.getColors().getLabelColor());
            long labelColor = parsedLabelColor != null ? parsedLabelColor.value : Color2.UNSPECIFIED;
            Color2 parsedLeadingIconColor = ColorParser.parse(assistChipProps.getColors().getLeadingIconContentColor());
            long leadingIconColor = parsedLeadingIconColor != null ? parsedLeadingIconColor.value : Color2.UNSPECIFIED;
            Color2 parsedTrailingIconColor = ColorParser.parse(assistChipProps.getColors().getTrailingIconContentColor());
            long trailingIconColor = parsedTrailingIconColor != null ? parsedTrailingIconColor.value : Color2.UNSPECIFIED;
            long unspecified = Color2.UNSPECIFIED;
            // Reads the colour palette from the theme composition local. Its assistChipColors
            // field serves as a per-palette cache of the default colours.
            ColorPalette palette = ((ThemeState) composer.consume(ThemeLocals.localTheme)).colorPalette;
            ChipColors cachedColors = palette.assistChipColors;
            ChipColors baseColors = cachedColors;
            // The defaults are built only the first time this palette is used and are stored back
            // on it, so later compositions skip the token lookups. Both containers are
            // transparent. The disabled label and icons use token 17 at 0.38 alpha, and the
            // enabled label uses 17 at full alpha.
            if (cachedColors == null) {
                long defaultContainer = Color2.TRANSPARENT;
                long defaultLabel = ColorTokens.colorFor(palette, 17);
                long defaultLeadingIcon = ColorTokens.colorFor(palette, 25);
                long defaultTrailingIcon = ColorTokens.colorFor(palette, 25);
                long disabledContainer = Color2.TRANSPARENT;
                long disabledLabel = Color2.withAlpha(ColorTokens.colorFor(palette, 17), 0.38f);
                long disabledLeadingIcon = Color2.withAlpha(ColorTokens.colorFor(palette, 17), 0.38f);
                baseColors = new ChipColors(defaultContainer, defaultLabel, defaultLeadingIcon, defaultTrailingIcon, disabledContainer, disabledLabel, disabledLeadingIcon, Color2.withAlpha(ColorTokens.colorFor(palette, 17), 0.38f));
                palette.assistChipColors = baseColors;
            }
            // Lays the props over the cached defaults. The four enabled colours come from the
            // props, or UNSPECIFIED where a prop is absent or did not parse. All four disabled
            // colours are always passed as UNSPECIFIED.
            ChipColors chipColors = baseColors.copy(containerColor, labelColor, leadingIconColor, trailingIconColor, unspecified, unspecified, unspecified, unspecified);
            ChipElevation elevation;
            // Each branch opens a replace group with its own key, so the composer keeps the two
            // paths apart when the elevation prop appears or disappears between compositions.
            // Without a prop, the elevation is built from 0.0f with mask 63 instead of 62.
            if (assistChipProps.getElevation() != null) {
                composer.startReplaceGroup(334624694);
                elevation = AssistChipStyle.elevation(assistChipProps.getElevation(), 62);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(334709076);
                elevation = AssistChipStyle.elevation(0.0f, 63);
                composer.endGroup(false);
            }
            ChipBorder border;
            // A border resolves one of three ways. A prop border with a colour that parses becomes
            // a fixed BorderFactory border of the prop width. A prop border whose colour does not
            // parse falls back to the style's enabled-dependent border at the prop width. No prop
            // border at all uses the style border with width 0.0f.
            if (assistChipProps.getBorder() != null) {
                composer.startReplaceGroup(334808121);
                Color2 borderColor = ColorParser.parse(assistChipProps.getBorder().getColor());
                if (borderColor != null) {
                    composer.startReplaceGroup(334887016);
                    composer.endGroup(false);
                    border = BorderFactory.create(borderColor.value, assistChipProps.getBorder().getWidth());
                } else {
                    composer.startReplaceGroup(334955991);
                    border = AssistChipStyle.border(assistChipProps.getEnabled(), assistChipProps.getBorder().getWidth(), composer, 6);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(335074752);
                border = AssistChipStyle.border(assistChipProps.getEnabled(), 0.0f, composer, 14);
                composer.endGroup(false);
            }
            // A missing label slot falls back to the shared default label. Missing icon slots stay
            // null and are passed to the renderer as null.
            ComposableLambda labelContent = slotContent(scope, "label");
            if (labelContent == null) {
                labelContent = DefaultChipLabels.assistChipLabel;
            }
            ComposableLambda leadingIconContent = slotContent(scope, "leadingIcon");
            ComposableLambda trailingIconContent = slotContent(scope, "trailingIcon");
            boolean enabled = assistChipProps.getEnabled();
            // This is true only when the function field is exactly 256, meaning function1 changed.
            // Together with the EMPTY sentinel check, the ClickCallback is rebuilt on the first
            // composition or when the function changes, and the remembered instance is reused
            // otherwise.
            boolean functionChanged = (dirtyFlags & 896) == 256;
            Object onClick = composer.rememberedValue();
            if (functionChanged || onClick == ComposerSentinel.EMPTY) {
                onClick = new ClickCallback(5, function1);
                composer.updateRememberedValue(onClick);
            }
            // Argument order matters: the callback comes first, then the label, modifier, enabled
            // flag and the leading and trailing icon slots, then the colours, elevation and
            // border.
            ChipRenderer.assistChip((CallSupplier) onClick, labelContent, modifier, enabled, leadingIconContent, trailingIconContent, null, chipColors, elevation, border, null, null, composer, 0);
        } else {
            // On the skip path the composer jumps to the end of the group and keeps what this chip
            // emitted last time.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Runs this composable again with the original flags on recomposition.
            restartScope.updateBlock = new RecomposeCallback(changedMask, 7, scope, assistChipProps, function1);
        }
    }

    /**
     * Builds a filter chip using the same flow as assistChip, with a selected state added. Colours
     * are a SelectableChipColors with selected variants, and the selection drives both the border
     * and the renderer.
     */
    public static final void filterChip(ChipScope scope, FilterChipProps filterChipProps, Function1 function1, Composer composerParameter, final int changedMask) {
        int dirty;
        scope.getClass();
        filterChipProps.getClass();
        function1.getClass();
        ComposerImpl composer = (ComposerImpl) composerParameter;
        composer.startRestartGroup(-95315138);
        // Record which parameters changed since the last composition.
        if ((changedMask & 6) == 0) {
            dirty = changedMask | (((changedMask & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2);
        } else {
            dirty = changedMask;
        }
        if ((changedMask & 48) == 0) {
            dirty |= composer.changedInstance(filterChipProps) ? 32 : 16;
        }
        int dirtyFlags = dirty | ((changedMask & 384) == 0 ? (composer.changedInstance(function1) ? 256 : 128) : 0);
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 147) != 146)) {
            LinkedHashMap registry = ModifierBuilder.registry;
            LayoutScope modifier = ModifierBuilder.build(filterChipProps.getModifiers(), scope.appContext, scope.composableScope, scope.eventDispatcher, composer, 64);
            ChipMetric defaults = FilterChipStyle.defaults;
            Color2 parsedContainerColor = ColorParser.parse(filterChipProps.getColors().getContainerColor());
            long containerColor = parsedContainerColor != null ? parsedContainerColor.value : Color2.UNSPECIFIED;
            Color2 parsedLabelColor = ColorParser.parse(filterChipProps.getColors().getLabelColor());
            long labelColor = parsedLabelColor != null ? parsedLabelColor.value : Color2.UNSPECIFIED;
            // A single icon colour prop is parsed here and later applied to both the leading and
            // trailing icon positions.
            Color2 parsedIconColor = ColorParser.parse(filterChipProps.getColors().getIconColor());
            long iconColor = parsedIconColor != null ? parsedIconColor.value : Color2.UNSPECIFIED;
            Color2 parsedSelectedContainerColor = ColorParser.parse(filterChipProps.getColors().getSelectedContainerColor());
            long selectedContainerColor = parsedSelectedContainerColor != null ? parsedSelectedContainerColor.value : Color2.UNSPECIFIED;
            Color2 parsedSelectedLabelColor = ColorParser.parse(filterChipProps.getColors().getSelectedLabelColor());
            long selectedLabelColor = parsedSelectedLabelColor != null ? parsedSelectedLabelColor.value : Color2.UNSPECIFIED;
            Color2 parsedSelectedLeadingIconColor = ColorParser.parse(filterChipProps.getColors().getSelectedLeadingIconColor());
            long selectedLeadingIconColor = parsedSelectedLeadingIconColor != null ? parsedSelectedLeadingIconColor.value : Color2.UNSPECIFIED;
            Color2 parsedSelectedTrailingIconColor = ColorParser.parse(filterChipProps.getColors().getSelectedTrailingIconColor());
            long selectedTrailingIconColor = parsedSelectedTrailingIconColor != null ? parsedSelectedTrailingIconColor.value : Color2.UNSPECIFIED;
            long unspecified = Color2.UNSPECIFIED;
            ColorPalette palette = ((ThemeState) composer.consume(ThemeLocals.localTheme)).colorPalette;
            // Filter defaults are cached on their own palette field, separate from the assist chip
            // cache, so each kind keeps its own defaults.
            SelectableChipColors cachedColors = palette.filterChipColors;
            SelectableChipColors baseColors = cachedColors;
            // These defaults differ from the assist ones: the unselected label and trailing icon
            // use token 18, and the selected container uses token 31. The disabled selected
            // container uses token 17 at 0.12 alpha, and the selected label and the last two
            // constructor arguments use token 14.
            if (cachedColors == null) {
                long defaultContainer = Color2.TRANSPARENT;
                long defaultLabel = ColorTokens.colorFor(palette, 18);
                long defaultLeadingIcon = ColorTokens.colorFor(palette, 25);
                long defaultTrailingIcon = ColorTokens.colorFor(palette, 18);
                long disabledContainer = Color2.TRANSPARENT;
                long disabledLabel = Color2.withAlpha(ColorTokens.colorFor(palette, 17), 0.38f);
                long disabledLeadingIcon = Color2.withAlpha(ColorTokens.colorFor(palette, 17), 0.38f);
                long disabledTrailingIcon = Color2.withAlpha(ColorTokens.colorFor(palette, 17), 0.38f);
                long selectedContainer = ColorTokens.colorFor(palette, 31);
                long disabledSelectedContainer = Color2.withAlpha(ColorTokens.colorFor(palette, 17), 0.12f);
                long selectedLabel = ColorTokens.colorFor(palette, 14);
                baseColors = new SelectableChipColors(defaultContainer, defaultLabel, defaultLeadingIcon, defaultTrailingIcon, disabledContainer, disabledLabel, disabledLeadingIcon, disabledTrailingIcon, selectedContainer, disabledSelectedContainer, selectedLabel, ColorTokens.colorFor(palette, 14), ColorTokens.colorFor(palette, 14));
                palette.filterChipColors = baseColors;
            }
            // iconColor fills both icon positions. The disabled colours and the disabled selected
            // container stay UNSPECIFIED, and the four selected colours come from the props.
            SelectableChipColors chipColors = baseColors.copy(containerColor, labelColor, iconColor, iconColor, unspecified, unspecified, unspecified, unspecified, selectedContainerColor, unspecified, selectedLabelColor, selectedLeadingIconColor, selectedTrailingIconColor);
            SelectableChipElevation elevation;
            if (filterChipProps.getElevation() != null) {
                composer.startReplaceGroup(-558856364);
                elevation = FilterChipStyle.elevation(filterChipProps.getElevation(), 62);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-558771982);
                elevation = FilterChipStyle.elevation(0.0f, 63);
                composer.endGroup(false);
            }
            ChipBorder border;
            // This uses the same three-way border choice as the assist chip, but the style border
            // here also depends on the selected flag.
            if (filterChipProps.getBorder() != null) {
                composer.startReplaceGroup(-558672100);
                Color2 borderColor = ColorParser.parse(filterChipProps.getBorder().getColor());
                if (borderColor != null) {
                    composer.startReplaceGroup(-558594042);
                    composer.endGroup(false);
                    border = BorderFactory.create(borderColor.value, filterChipProps.getBorder().getWidth());
                } else {
                    composer.startReplaceGroup(-558524230);
                    border = FilterChipStyle.border(filterChipProps.getEnabled(), filterChipProps.getSelected(), filterChipProps.getBorder().getWidth(), composer, 188);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-558378685);
                border = FilterChipStyle.border(filterChipProps.getEnabled(), filterChipProps.getSelected(), 0.0f, composer, 252);
                composer.endGroup(false);
            }
            // The selected flag is read once and passed as the renderer's first argument, ahead of
            // the callback.
            boolean selected = filterChipProps.getSelected();
            ComposableLambda labelContent = slotContent(scope, "label");
            if (labelContent == null) {
                labelContent = DefaultChipLabels.filterChipLabel;
            }
            ComposableLambda leadingIconContent = slotContent(scope, "leadingIcon");
            ComposableLambda trailingIconContent = slotContent(scope, "trailingIcon");
            boolean enabled = filterChipProps.getEnabled();
            boolean functionChanged = (dirtyFlags & 896) == 256;
            Object onClick = composer.rememberedValue();
            if (functionChanged || onClick == ComposerSentinel.EMPTY) {
                onClick = new ClickCallback(7, function1);
                composer.updateRememberedValue(onClick);
            }
            // The renderer takes the selected flag before the same argument sequence the assist
            // chip uses.
            ChipRenderer.filterChip(selected, (CallSupplier) onClick, labelContent, modifier, enabled, leadingIconContent, trailingIconContent, null, chipColors, elevation, border, null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Runs this composable again with the original flags on recomposition.
            restartScope.updateBlock = new RecomposeCallback(changedMask, 9, scope, filterChipProps, function1);
        }
    }

    /**
     * Builds an input chip like filterChip, but with an avatar slot where the other chips take a
     * leading icon. The leading and trailing icon colour props are parsed separately here rather
     * than shared.
     */
    public static final void inputChip(ChipScope scope, InputChipProps inputChipProps, Function1 function1, Composer composerParameter, final int changedMask) {
        int dirty;
        scope.getClass();
        inputChipProps.getClass();
        function1.getClass();
        ComposerImpl composer = (ComposerImpl) composerParameter;
        composer.startRestartGroup(1618033924);
        // Record which parameters changed since the last composition.
        if ((changedMask & 6) == 0) {
            dirty = changedMask | (((changedMask & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2);
        } else {
            dirty = changedMask;
        }
        if ((changedMask & 48) == 0) {
            dirty |= composer.changedInstance(inputChipProps) ? 32 : 16;
        }
        int dirtyFlags = dirty | ((changedMask & 384) == 0 ? (composer.changedInstance(function1) ? 256 : 128) : 0);
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 147) != 146)) {
            LinkedHashMap registry = ModifierBuilder.registry;
            LayoutScope modifier = ModifierBuilder.build(inputChipProps.getModifiers(), scope.appContext, scope.composableScope, scope.eventDispatcher, composer, 64);
            Color2 parsedContainerColor = ColorParser.parse(inputChipProps.getColors().getContainerColor());
            long containerColor = parsedContainerColor != null ? parsedContainerColor.value : Color2.UNSPECIFIED;
            Color2 parsedLabelColor = ColorParser.parse(inputChipProps.getColors().getLabelColor());
            long labelColor = parsedLabelColor != null ? parsedLabelColor.value : Color2.UNSPECIFIED;
            Color2 parsedLeadingIconColor = ColorParser.parse(inputChipProps.getColors().getLeadingIconColor());
            long leadingIconColor = parsedLeadingIconColor != null ? parsedLeadingIconColor.value : Color2.UNSPECIFIED;
            Color2 parsedTrailingIconColor = ColorParser.parse(inputChipProps.getColors().getTrailingIconColor());
            long trailingIconColor = parsedTrailingIconColor != null ? parsedTrailingIconColor.value : Color2.UNSPECIFIED;
            Color2 parsedSelectedContainerColor = ColorParser.parse(inputChipProps.getColors().getSelectedContainerColor());
            long selectedContainerColor = parsedSelectedContainerColor != null ? parsedSelectedContainerColor.value : Color2.UNSPECIFIED;
            Color2 parsedSelectedLabelColor = ColorParser.parse(inputChipProps.getColors().getSelectedLabelColor());
            long selectedLabelColor = parsedSelectedLabelColor != null ? parsedSelectedLabelColor.value : Color2.UNSPECIFIED;
            Color2 parsedSelectedLeadingIconColor = ColorParser.parse(inputChipProps.getColors().getSelectedLeadingIconColor());
            long selectedLeadingIconColor = parsedSelectedLeadingIconColor != null ? parsedSelectedLeadingIconColor.value : Color2.UNSPECIFIED;
            Color2 parsedSelectedTrailingIconColor = ColorParser.parse(inputChipProps.getColors().getSelectedTrailingIconColor());
            long selectedTrailingIconColor = parsedSelectedTrailingIconColor != null ? parsedSelectedTrailingIconColor.value : Color2.UNSPECIFIED;
            long unspecified = Color2.UNSPECIFIED;
            ColorPalette palette = ((ThemeState) composer.consume(ThemeLocals.localTheme)).colorPalette;
            // Input chip defaults are cached on palette.inputChipColors, which is separate from
            // the filter cache even though most tokens match.
            SelectableChipColors cachedColors = palette.inputChipColors;
            SelectableChipColors baseColors = cachedColors;
            // These defaults differ from the filter ones in the unselected leading icon, which
            // uses token 18, and in the twelfth constructor argument, which uses token 25.
            if (cachedColors == null) {
                long defaultContainer = Color2.TRANSPARENT;
                long defaultLabel = ColorTokens.colorFor(palette, 18);
                long defaultLeadingIcon = ColorTokens.colorFor(palette, 18);
                long defaultTrailingIcon = ColorTokens.colorFor(palette, 18);
                long disabledContainer = Color2.TRANSPARENT;
                long disabledLabel = Color2.withAlpha(ColorTokens.colorFor(palette, 17), 0.38f);
                long disabledLeadingIcon = Color2.withAlpha(ColorTokens.colorFor(palette, 17), 0.38f);
                long disabledTrailingIcon = Color2.withAlpha(ColorTokens.colorFor(palette, 17), 0.38f);
                long selectedContainer = ColorTokens.colorFor(palette, 31);
                long disabledSelectedContainer = Color2.withAlpha(ColorTokens.colorFor(palette, 17), 0.12f);
                long selectedLabel = ColorTokens.colorFor(palette, 14);
                baseColors = new SelectableChipColors(defaultContainer, defaultLabel, defaultLeadingIcon, defaultTrailingIcon, disabledContainer, disabledLabel, disabledLeadingIcon, disabledTrailingIcon, selectedContainer, disabledSelectedContainer, selectedLabel, ColorTokens.colorFor(palette, 25), ColorTokens.colorFor(palette, 14));
                palette.inputChipColors = baseColors;
            }
            // Unlike filterChip, the leading and trailing icon colours are passed separately. The
            // disabled colours and the disabled selected container stay UNSPECIFIED.
            SelectableChipColors chipColors = baseColors.copy(containerColor, labelColor, leadingIconColor, trailingIconColor, unspecified, unspecified, unspecified, unspecified, selectedContainerColor, unspecified, selectedLabelColor, selectedLeadingIconColor, selectedTrailingIconColor);
            SelectableChipElevation elevation;
            if (inputChipProps.getElevation() != null) {
                composer.startReplaceGroup(431850768);
                elevation = InputChipStyle.elevation(inputChipProps.getElevation(), 62);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(431933166);
                elevation = InputChipStyle.elevation(0.0f, 63);
                composer.endGroup(false);
            }
            ChipBorder border;
            // This uses the same border resolution as the filter chip, with the style border
            // depending on both enabled and selected.
            if (inputChipProps.getBorder() != null) {
                composer.startReplaceGroup(432031064);
                Color2 borderColor = ColorParser.parse(inputChipProps.getBorder().getColor());
                if (borderColor != null) {
                    composer.startReplaceGroup(432109184);
                    composer.endGroup(false);
                    border = BorderFactory.create(borderColor.value, inputChipProps.getBorder().getWidth());
                } else {
                    composer.startReplaceGroup(432178934);
                    border = InputChipStyle.border(inputChipProps.getEnabled(), inputChipProps.getSelected(), inputChipProps.getBorder().getWidth(), composer, 188);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(432322495);
                border = InputChipStyle.border(inputChipProps.getEnabled(), inputChipProps.getSelected(), 0.0f, composer, 252);
                composer.endGroup(false);
            }
            ComposableLambda labelContent = slotContent(scope, "label");
            if (labelContent == null) {
                labelContent = DefaultChipLabels.inputChipLabel;
            }
            boolean enabled = inputChipProps.getEnabled();
            boolean selected = inputChipProps.getSelected();
            // The avatar slot takes the renderer position where the other chips pass a leading
            // icon. A missing avatar is passed as null.
            ComposableLambda avatarContent = slotContent(scope, "avatar");
            ComposableLambda trailingIconContent = slotContent(scope, "trailingIcon");
            boolean functionChanged = (dirtyFlags & 896) == 256;
            Object onClick = composer.rememberedValue();
            if (functionChanged || onClick == ComposerSentinel.EMPTY) {
                onClick = new ClickCallback(6, function1);
                composer.updateRememberedValue(onClick);
            }
            // The selected flag comes first again, and the avatar occupies the leading-icon
            // position.
            ChipRenderer.inputChip(selected, (CallSupplier) onClick, labelContent, modifier, enabled, avatarContent, trailingIconContent, null, chipColors, elevation, border, null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Runs this composable again with the original flags on recomposition.
            restartScope.updateBlock = new RecomposeCallback(changedMask, 8, scope, inputChipProps, function1);
        }
    }

    /**
     * Builds a suggestion chip, the simplest variant. It has one icon slot and three colour
     * overrides, and its default colours come from ChipRenderer.defaultSuggestionChipColors
     * instead of a palette cache filled here.
     */
    public static final void suggestionChip(ChipScope scope, SuggestionChipProps suggestionChipProps, Function1 function1, Composer composerParameter, final int changedMask) {
        int dirty;
        scope.getClass();
        suggestionChipProps.getClass();
        function1.getClass();
        ComposerImpl composer = (ComposerImpl) composerParameter;
        composer.startRestartGroup(672669606);
        // Record which parameters changed since the last composition.
        if ((changedMask & 6) == 0) {
            dirty = changedMask | (((changedMask & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2);
        } else {
            dirty = changedMask;
        }
        if ((changedMask & 48) == 0) {
            dirty |= composer.changedInstance(suggestionChipProps) ? 32 : 16;
        }
        int dirtyFlags = dirty | ((changedMask & 384) == 0 ? (composer.changedInstance(function1) ? 256 : 128) : 0);
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 147) != 146)) {
            LinkedHashMap registry = ModifierBuilder.registry;
            LayoutScope modifier = ModifierBuilder.build(suggestionChipProps.getModifiers(), scope.appContext, scope.composableScope, scope.eventDispatcher, composer, 64);
            ChipMetric defaults = SuggestionChipStyle.defaults;
            Color2 parsedContainerColor = ColorParser.parse(suggestionChipProps.getColors().getContainerColor());
            long containerColor = parsedContainerColor != null ? parsedContainerColor.value : Color2.UNSPECIFIED;
            Color2 parsedLabelColor = ColorParser.parse(suggestionChipProps.getColors().getLabelColor());
            long labelColor = parsedLabelColor != null ? parsedLabelColor.value : Color2.UNSPECIFIED;
            Color2 parsedIconColor = ColorParser.parse(suggestionChipProps.getColors().getIconContentColor());
            long iconColor = parsedIconColor != null ? parsedIconColor.value : Color2.UNSPECIFIED;
            long unspecified = Color2.UNSPECIFIED;
            // The defaults come straight from the renderer helper for the current palette, so this
            // method neither reads nor writes a palette cache field.
            ChipColors baseColors = ChipRenderer.defaultSuggestionChipColors(((ThemeState) composer.consume(ThemeLocals.localTheme)).colorPalette);
            // Only the container, label and icon colours can be overridden. The fourth enabled
            // colour and all disabled colours are passed as UNSPECIFIED.
            ChipColors chipColors = baseColors.copy(containerColor, labelColor, iconColor, unspecified, unspecified, unspecified, unspecified, unspecified);
            ChipElevation elevation;
            if (suggestionChipProps.getElevation() != null) {
                composer.startReplaceGroup(-816534172);
                elevation = SuggestionChipStyle.elevation(suggestionChipProps.getElevation(), 62);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-816441854);
                elevation = SuggestionChipStyle.elevation(0.0f, 63);
                composer.endGroup(false);
            }
            ChipBorder border;
            // The border follows the same three-way choice as the assist chip, depending only on
            // the enabled flag.
            if (suggestionChipProps.getBorder() != null) {
                composer.startReplaceGroup(-816334873);
                Color2 borderColor = ColorParser.parse(suggestionChipProps.getBorder().getColor());
                if (borderColor != null) {
                    composer.startReplaceGroup(-816256226);
                    composer.endGroup(false);
                    border = BorderFactory.create(borderColor.value, suggestionChipProps.getBorder().getWidth());
                } else {
                    composer.startReplaceGroup(-816187003);
                    border = SuggestionChipStyle.border(suggestionChipProps.getEnabled(), suggestionChipProps.getBorder().getWidth(), composer, 6);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-816060306);
                border = SuggestionChipStyle.border(suggestionChipProps.getEnabled(), 0.0f, composer, 14);
                composer.endGroup(false);
            }
            ComposableLambda labelContent = slotContent(scope, "label");
            if (labelContent == null) {
                labelContent = DefaultChipLabels.suggestionChipLabel;
            }
            // The slot is named "icon", not "leadingIcon". If it is missing, null is passed on.
            ComposableLambda iconContent = slotContent(scope, "icon");
            boolean enabled = suggestionChipProps.getEnabled();
            boolean functionChanged = (dirtyFlags & 896) == 256;
            Object onClick = composer.rememberedValue();
            if (functionChanged || onClick == ComposerSentinel.EMPTY) {
                onClick = new ClickCallback(8, function1);
                composer.updateRememberedValue(onClick);
            }
            // The renderer takes a single icon slot, so this call has one fewer argument than the
            // assist chip call.
            ChipRenderer.suggestionChip((CallSupplier) onClick, labelContent, modifier, enabled, iconContent, null, chipColors, elevation, border, null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Runs this composable again with the original flags on recomposition.
            restartScope.updateBlock = new RecomposeCallback(changedMask, 10, scope, suggestionChipProps, function1);
        }
    }

    /**
     * Looks up a child SlotView by name under scope.view and wraps it in a new ComposableLambda whose
     * renderer draws that view. It returns null when no such slot exists, and callers treat that
     * as "use the default label" or "no icon". A fresh wrapper is created on every call.
     */
    public static final ComposableLambda slotContent(ChipScope scope, String slotName) {
        SlotView slotView = SlotLookup.find(scope.view, slotName);
        if (slotView != null) {
            return new ComposableLambda(-672806421, true, new SlotRenderer(slotView, 6));
        }
        return null;
    }

    // Escapes the bytes as the body of a C-style quoted literal.
    public static String escapeBytes(ByteSequence byteString) {
        // The initial capacity equals the input size. Escapes can make the output longer, by up to
        // four characters per byte, and the builder then grows.
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte b = byteString.byteAt(i);
            // The double quote, the apostrophe and the backslash (34, 39 and 92 in ASCII) are
            // tested before the switch, so they always get a backslash prefix. Otherwise the
            // printable-range default would copy them unchanged.
            if (b == 34) {
                sb.append("\\\"");
            } else if (b == 39) {
                sb.append("\\'");
            } else if (b != 92) {
                switch (b) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // Java bytes are signed, so bytes 0x80 to 0xFF arrive as negative values
                        // and take this branch, together with control codes that have no letter
                        // escape.
                        if (b < 32 || b > 126) {
                            // Non-printable bytes become three-digit octal escapes.
                            sb.append('\\');
                            // The three octal digits come from the sign-extended int: (b>>>6)&3,
                            // (b>>>3)&7 and b&7, each offset by 48 to form a digit character. For
                            // example, byte 0xFF is -1 and gives \377, byte 0 gives \000, and byte
                            // 27 gives \033.
                            sb.append((char) (((b >>> 6) & 3) + 48));
                            sb.append((char) (((b >>> 3) & 7) + 48));
                            sb.append((char) ((b & 7) + 48));
                            break;
                        } else {
                            sb.append((char) b);
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }
}
