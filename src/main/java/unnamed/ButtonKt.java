/*
 * Composable renderers for five Material button variants, plus a helper that fits a viewBox into a
 * viewport and a padding converter. Each button follows the same path. It null-checks its three
 * arguments and folds per-argument change bits into changedFlags. Then it either calls skipToGroupEnd on the
 * composer, or resolves enabled state, padding, colors, shape and modifiers from ButtonProps and
 * hands them to the matching MaterialButtons call. The click handler is a PressCallback around
 * onPress, stored through updateRememberedValue and reused from rememberedValue until onPress changes. Finally each button puts a
 * ButtonRestarter with its original arguments on the scope returned by endRestartGroup.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

import expo.modules.ui.button.ButtonProps;
import expo.modules.ui.button.ContentPaddingRecord;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public abstract class ButtonKt {
  /**
   * The elevated variant. pressOnPress packs caller-supplied bits for each argument: 2/4/8 for
   * modifier, 16/32 for props, 128/256 for onPress. A group left at zero is computed here from the
   * composer.
   */
  public static final void ElevatedButton(ButtonScope modifier,
                                          ButtonProps props,
                                          Function1 onPress,
                                          Composer handler,
                                          int pressOnPress) {
    // These getClass() calls act as null checks, so a null modifier, props or onPress throws
    // before the composer is touched.
    modifier.getClass();
    props.getClass();
    onPress.getClass();
    ComposerImpl composer = (ComposerImpl) handler;
    composer.startRestartGroup(1885623749);
    int changedFlags;
    // When neither bit 2 nor bit 4 is set, the modifier group is computed here: bit 8 selects changedInstance
    // instead of changed for the comparison, true adds 4 and false adds 2. For example, pressOnPress 0
    // with changed returning false gives changedFlags 2.
    if ((pressOnPress & 6) == 0) {
      changedFlags = (((pressOnPress & 8) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 4 : 2) | pressOnPress;
    } else {
      changedFlags = pressOnPress;
    }

    // The same pattern applies to props, using 32 versus 16, only when neither bit was supplied.
    if ((pressOnPress & 48) == 0) {
      changedFlags |= composer.changedInstance(props) ? 32 : 16;
    }

    if ((pressOnPress & 384) == 0) {
      changedFlags |= composer.changedInstance(onPress) ? 256 : 128;
    }

    // 147 masks bits 1, 2, 16 and 128. The test is false only when the low value was chosen for
    // all three arguments (2|16|128 = 146) and bit 1 is clear. For example, 2|16|128 gives false,
    // while 4|16|128 gives true.
    if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
      composer.skipToGroupEnd();
    } else {
      boolean enabled = props.getEnabled();
      ContentPaddingRecord contentPadding = props.getContentPadding();
      // A null contentPadding falls back to defaultPadding as a whole; a non-null one is converted
      // side by side.
      Padding padding = contentPadding != null ? toPaddingValues(contentPadding) : ButtonStyleDefaults.defaultPadding;
      Padding defaultPadding = ButtonStyleDefaults.defaultPadding;
      // All four color slots come from props and go through ColorConverter before buttonColors
      // combines them.
      ButtonColorSet defaultButtonColors = ButtonStyleDefaults.buttonColors(
          ColorConverter.toColorLong(props.getColors().getContainerColor()),
          ColorConverter.toColorLong(props.getColors().getContentColor()),
          ColorConverter.toColorLong(props.getColors().getDisabledContainerColor()),
          ColorConverter.toColorLong(props.getColors().getDisabledContentColor()), composer);
      // When the props shape has no mapping, ShapeProvider.defaultShape supplies one. Each branch
      // calls startReplaceGroup with its own constant before the shared endGroup(false), so keep the two branches
      // separate.
      Elevation defaultElevation = ShapeMapping.fromShape(props.getShape());
      if (defaultElevation == null) {
        composer.startReplaceGroup(-391753430);
        defaultElevation = ShapeProvider.defaultShape(composer, 6);
      } else {
        composer.startReplaceGroup(-391755042);
      }

      composer.endGroup(false);
      LinkedHashMap registry = DeferredKt.registry;
      // The props modifiers are applied against the scope's context, scope and dispatcher to build
      // the chain passed to the button.
      ModifierChain appliedModifier = DeferredKt.applyModifiers(props.getModifiers(), modifier.context, modifier.scope,
          modifier.dispatcher, composer, 64);
      // 896 masks bits 128, 256 and 512. The result is true only when that group holds exactly
      // 256, whether set by the changedInstance(onPress) check above or passed in by the caller.
      boolean onPressChanged = (changedFlags & 896) == 256;
      Object composition = composer.rememberedValue();
      // A new PressCallback (tag 0) is stored when onPress changed or rememberedValue returned the EMPTY
      // sentinel. Otherwise the earlier callback object is reused.
      if (onPressChanged || composition == ComposerSentinel.EMPTY) {
        composition = new PressCallback(0, onPress);
        composer.updateRememberedValue(composition);
      }

      CallSupplier onClick = (CallSupplier) composition;
      // The content is a ButtonContent over modifier with tag 5, kept through
      // ComposableLambdas.remember under its own key.
      MaterialButtons.elevatedButton(onClick, appliedModifier, enabled, defaultElevation, defaultButtonColors, null, null,
          padding, ComposableLambdas.remember(-1117397035, new ButtonContent(modifier, 5), composer), composer, 805306368,
          352);
    }

    // endRestartGroup may return null; only a non-null scope gets a ButtonRestarter, which captures the original
    // pressOnPress rather than changedFlags, with tag 2.
    RestartScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateBlock = new ButtonRestarter(modifier, props, onPress, pressOnPress, 2);
    }

  }

  /**
   * The tonal variant. Its argument checks and change bits match ElevatedButton; it differs in
   * colors, callback tag 3, content tag 7 and restarter tag 4.
   */
  public static final void FilledTonalButton(ButtonScope modifier,
                                             ButtonProps props,
                                             Function1 onPress,
                                             Composer handler,
                                             int pressOnPress) {
    modifier.getClass();
    props.getClass();
    onPress.getClass();
    ComposerImpl composer = (ComposerImpl) handler;
    composer.startRestartGroup(-1611592945);
    int changedFlags;
    if ((pressOnPress & 6) == 0) {
      changedFlags = (((pressOnPress & 8) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 4 : 2) | pressOnPress;
    } else {
      changedFlags = pressOnPress;
    }

    if ((pressOnPress & 48) == 0) {
      changedFlags |= composer.changedInstance(props) ? 32 : 16;
    }

    if ((pressOnPress & 384) == 0) {
      changedFlags |= composer.changedInstance(onPress) ? 256 : 128;
    }

    if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
      composer.skipToGroupEnd();
    } else {
      boolean enabled = props.getEnabled();
      ContentPaddingRecord contentPadding = props.getContentPadding();
      Padding padding = contentPadding != null ? toPaddingValues(contentPadding) : ButtonStyleDefaults.defaultPadding;
      Padding defaultPadding = ButtonStyleDefaults.defaultPadding;
      long containerColor = ColorConverter.toColorLong(props.getColors().getContainerColor());
      long contentColor = ColorConverter.toColorLong(props.getColors().getContentColor());
      long disabledContainerColor = ColorConverter.toColorLong(props.getColors().getDisabledContainerColor());
      long disabledContentColor = ColorConverter.toColorLong(props.getColors().getDisabledContentColor());
      // The default colors come from the current theme palette read through consume; the four prop
      // colors are then applied with withOverrides.
      ColorPalette palette = ((ThemeValues) composer.consume(ThemeLocals.current)).palette;
      ButtonColorSet cachedColors = palette.tonalButtonColors;
      // Built once per palette, then reused
      if (cachedColors == null) {
        // The third and fourth entries are palette colors reduced to alpha 0.12 and 0.38.
        cachedColors = new ButtonColorSet(PaletteTokens.colorFor(palette, 39), PaletteTokens.colorFor(palette, 25),
            Color2.withAlpha(PaletteTokens.colorFor(palette, 17), 0.12F),
            Color2.withAlpha(PaletteTokens.colorFor(palette, 18), 0.38F));
        palette.tonalButtonColors = cachedColors;
      }

      ButtonColorSet defaultButtonColors = cachedColors.withOverrides(containerColor, contentColor,
          disabledContainerColor, disabledContentColor);
      Elevation defaultElevation = ShapeMapping.fromShape(props.getShape());
      if (defaultElevation == null) {
        composer.startReplaceGroup(1742396316);
        defaultElevation = ShapeProvider.defaultShape(composer, 6);
      } else {
        composer.startReplaceGroup(1742394704);
      }

      composer.endGroup(false);
      LinkedHashMap registry = DeferredKt.registry;
      ModifierChain appliedModifier = DeferredKt.applyModifiers(props.getModifiers(), modifier.context, modifier.scope,
          modifier.dispatcher, composer, 64);
      boolean onPressChanged = (changedFlags & 896) == 256;
      Object composition = composer.rememberedValue();
      if (onPressChanged || composition == ComposerSentinel.EMPTY) {
        composition = new PressCallback(3, onPress);
        composer.updateRememberedValue(composition);
      }

      CallSupplier onClick = (CallSupplier) composition;
      // Unlike the filled and elevated calls, this one takes a single trailing int.
      MaterialButtons.filledTonalButton(onClick, appliedModifier, enabled, defaultElevation, defaultButtonColors, null,
          padding, ComposableLambdas.remember(-1212766955, new ButtonContent(modifier, 7), composer), composer,
          805306368);
    }

    RestartScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateBlock = new ButtonRestarter(modifier, props, onPress, pressOnPress, 4);
    }

  }

  /**
   * The filled variant, with callback tag 4, content tag 3 and restarter tag 0.
   */
  public static final void FilledButton(ButtonScope modifier,
                                        ButtonProps props,
                                        Function1 onPress,
                                        Composer handler,
                                        int pressOnPress) {
    modifier.getClass();
    props.getClass();
    onPress.getClass();
    ComposerImpl composer = (ComposerImpl) handler;
    composer.startRestartGroup(-1727331886);
    int changedFlags;
    if ((pressOnPress & 6) == 0) {
      changedFlags = (((pressOnPress & 8) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 4 : 2) | pressOnPress;
    } else {
      changedFlags = pressOnPress;
    }

    if ((pressOnPress & 48) == 0) {
      changedFlags |= composer.changedInstance(props) ? 32 : 16;
    }

    if ((pressOnPress & 384) == 0) {
      changedFlags |= composer.changedInstance(onPress) ? 256 : 128;
    }

    if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
      composer.skipToGroupEnd();
    } else {
      boolean enabled = props.getEnabled();
      ContentPaddingRecord contentPadding = props.getContentPadding();
      // A null contentPadding falls back to defaultPadding as a whole, as in the other variants.
      Padding padding = contentPadding != null ? toPaddingValues(contentPadding) : ButtonStyleDefaults.defaultPadding;
      Padding defaultPadding = ButtonStyleDefaults.defaultPadding;
      // The colors come from filledButtonColors, which also takes the composer and a trailing 0.
      ButtonColorSet defaultButtonColors = ButtonStyleDefaults.filledButtonColors(
          ColorConverter.toColorLong(props.getColors().getContainerColor()),
          ColorConverter.toColorLong(props.getColors().getContentColor()),
          ColorConverter.toColorLong(props.getColors().getDisabledContainerColor()),
          ColorConverter.toColorLong(props.getColors().getDisabledContentColor()), composer, 0);
      Elevation defaultElevation = ShapeMapping.fromShape(props.getShape());
      if (defaultElevation == null) {
        composer.startReplaceGroup(-2108543653);
        defaultElevation = ShapeProvider.defaultShape(composer, 6);
      } else {
        composer.startReplaceGroup(-2108545265);
      }

      composer.endGroup(false);
      LinkedHashMap registry = DeferredKt.registry;
      ModifierChain appliedModifier = DeferredKt.applyModifiers(props.getModifiers(), modifier.context, modifier.scope,
          modifier.dispatcher, composer, 64);
      boolean onPressChanged = (changedFlags & 896) == 256;
      Object composition = composer.rememberedValue();
      if (onPressChanged || composition == ComposerSentinel.EMPTY) {
        composition = new PressCallback(4, onPress);
        composer.updateRememberedValue(composition);
      }

      CallSupplier onClick = (CallSupplier) composition;
      MaterialButtons.filledButton(onClick, appliedModifier, enabled, defaultElevation, defaultButtonColors, padding,
          ComposableLambdas.remember(-237974283, new ButtonContent(modifier, 3), composer), composer, 805306368, 352);
    }

    RestartScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateBlock = new ButtonRestarter(modifier, props, onPress, pressOnPress, 0);
    }

  }

  /**
   * Builds the matrix that maps the props rectangle onto viewport using SVG-style align keywords.
   * x is the align string, such as "xMidYMid" or "none". mosaic picks the smaller scale (0) or the
   * larger scale (1), while 2 is a separate centering mode that ignores x.
   */
  public static Matrix computeViewBoxMatrix(RectF props, RectF viewport, String x, int mosaic) {
    double srcX = props.left;
    double srcY = props.top;
    double srcWidth = props.width();
    double srcHeight = props.height();
    double dstX = viewport.left;
    double dstY = viewport.top;
    double dstWidth = viewport.width();
    double dstHeight = viewport.height();
    // Each axis gets its own scale. Because these are doubles, a zero-width or zero-height source
    // gives Infinity or NaN rather than an exception.
    double scaleX = dstWidth / srcWidth;
    double scaleY = dstHeight / srcHeight;
    double translateX = dstX - srcX * scaleX;
    double translateY = dstY - srcY * scaleY;
    double resultX;
    double resultY;
    // Mode 2 always uses the smaller scale on both axes and centers from translateX/translateY,
    // which were computed with the unequal scales. When the scale exceeds 1 the leftover space is
    // dst/scale - src; otherwise it is dst - src*scale.
    if (mosaic == 2) {
      scaleX = Math.min(scaleX, scaleY);
      double extraHeight;
      if (scaleX > 1.0D) {
        resultX = translateX - (dstWidth / scaleX - srcWidth) / 2.0D;
        extraHeight = dstHeight / scaleX - srcHeight;
      } else {
        resultX = translateX - (dstWidth - srcWidth * scaleX) / 2.0D;
        extraHeight = dstHeight - srcHeight * scaleX;
      }

      resultY = translateY - extraHeight / 2.0D;
      scaleY = scaleX;
    } else {
      // With align "none" or any other mosaic value the per-axis scales stay unequal.
      if (!x.equals("none") && mosaic == 0) {
        scaleX = Math.min(scaleX, scaleY);
        scaleY = scaleX;
      } else if (!x.equals("none") && mosaic == 1) {
        scaleX = Math.max(scaleX, scaleY);
        scaleY = scaleX;
      }

      // Alignment starts at min-x/min-y, then shifts by half the free space for Mid or all of it
      // for Max. For example, fitting 0,0,100x50 into 0,0,200x200 with "xMidYMid" and mosaic 0
      // gives scale 2, an x shift of 0 and a y shift of (200-100)/2 = 50. Mosaic 1 gives scale 4,
      // an x shift of -100 and a y shift of 0.
      double offsetX = dstX - srcX * scaleX;
      resultY = dstY - srcY * scaleY;
      if (x.contains("xMid")) {
        offsetX += (dstWidth - srcWidth * scaleX) / 2.0D;
      }

      resultX = x.contains("xMax") ? dstWidth - srcWidth * scaleX + offsetX : offsetX;
      // Vertical keywords are matched with a capital Y, as they follow the x keyword in the align
      // string.
      if (x.contains("YMid")) {
        resultY = (dstHeight - srcHeight * scaleY) / 2.0D + resultY;
      }

      if (x.contains("YMax")) {
        resultY = dstHeight - srcHeight * scaleY + resultY;
      }
    }

    // postTranslate followed by preScale gives translate * scale, so points are scaled first and
    // then moved by resultX and resultY.
    Matrix matrix = new Matrix();
    matrix.postTranslate((float) resultX, (float) resultY);
    matrix.preScale((float) scaleX, (float) scaleY);
    return matrix;
  }

  /**
   * The outlined variant, with the same change-bit handling as ElevatedButton, callback tag 2,
   * content tag 6 and restarter tag 3.
   */
  public static final void OutlinedButton(ButtonScope modifier,
                                          ButtonProps props,
                                          Function1 onPress,
                                          Composer handler,
                                          int pressOnPress) {
    modifier.getClass();
    props.getClass();
    onPress.getClass();
    ComposerImpl composer = (ComposerImpl) handler;
    composer.startRestartGroup(-1808845327);
    int changedFlags;
    if ((pressOnPress & 6) == 0) {
      changedFlags = (((pressOnPress & 8) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 4 : 2) | pressOnPress;
    } else {
      changedFlags = pressOnPress;
    }

    if ((pressOnPress & 48) == 0) {
      changedFlags |= composer.changedInstance(props) ? 32 : 16;
    }

    if ((pressOnPress & 384) == 0) {
      changedFlags |= composer.changedInstance(onPress) ? 256 : 128;
    }

    if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
      composer.skipToGroupEnd();
    } else {
      boolean enabled = props.getEnabled();
      ContentPaddingRecord contentPadding = props.getContentPadding();
      Padding padding = contentPadding != null ? toPaddingValues(contentPadding) : ButtonStyleDefaults.defaultPadding;
      Padding defaultPadding = ButtonStyleDefaults.defaultPadding;
      long containerColor = ColorConverter.toColorLong(props.getColors().getContainerColor());
      long contentColor = ColorConverter.toColorLong(props.getColors().getContentColor());
      long disabledContainerColor = ColorConverter.toColorLong(props.getColors().getDisabledContainerColor());
      long disabledContentColor = ColorConverter.toColorLong(props.getColors().getDisabledContentColor());
      ColorPalette palette = ((ThemeValues) composer.consume(ThemeLocals.current)).palette;
      ButtonColorSet cachedColors = palette.outlinedButtonColors;
      // Built once per palette, then reused
      if (cachedColors == null) {
        // The last two entries are the same palette color at alpha 0.12 and 0.38.
        cachedColors = new ButtonColorSet(PaletteTokens.colorFor(palette, 31), PaletteTokens.colorFor(palette, 14),
            Color2.withAlpha(PaletteTokens.colorFor(palette, 17), 0.12F),
            Color2.withAlpha(PaletteTokens.colorFor(palette, 17), 0.38F));
        palette.outlinedButtonColors = cachedColors;
      }

      ButtonColorSet defaultButtonColors = cachedColors.withOverrides(containerColor, contentColor,
          disabledContainerColor, disabledContentColor);
      Elevation defaultElevation = ShapeMapping.fromShape(props.getShape());
      if (defaultElevation == null) {
        composer.startReplaceGroup(1161418529);
        defaultElevation = ShapeProvider.defaultShape(composer, 6);
      } else {
        composer.startReplaceGroup(1161416917);
      }

      composer.endGroup(false);
      LinkedHashMap registry = DeferredKt.registry;
      ModifierChain appliedModifier = DeferredKt.applyModifiers(props.getModifiers(), modifier.context, modifier.scope,
          modifier.dispatcher, composer, 64);
      boolean onPressChanged = (changedFlags & 896) == 256;
      Object composition = composer.rememberedValue();
      if (onPressChanged || composition == ComposerSentinel.EMPTY) {
        composition = new PressCallback(2, onPress);
        composer.updateRememberedValue(composition);
      }

      CallSupplier onClick = (CallSupplier) composition;
      MaterialButtons.outlinedButton(onClick, appliedModifier, enabled, defaultElevation, defaultButtonColors, null,
          padding, ComposableLambdas.remember(-755235133, new ButtonContent(modifier, 6), composer), composer,
          805306368);
    }

    RestartScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateBlock = new ButtonRestarter(modifier, props, onPress, pressOnPress, 3);
    }

  }

  /**
   * The text variant, with callback tag 1, content tag 4 and restarter tag 1.
   */
  public static final void TextButton(ButtonScope modifier,
                                      ButtonProps props,
                                      Function1 onPress,
                                      Composer handler,
                                      int pressOnPress) {
    modifier.getClass();
    props.getClass();
    onPress.getClass();
    ComposerImpl composer = (ComposerImpl) handler;
    composer.startRestartGroup(1345238471);
    int changedFlags;
    if ((pressOnPress & 6) == 0) {
      changedFlags = (((pressOnPress & 8) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 4 : 2) | pressOnPress;
    } else {
      changedFlags = pressOnPress;
    }

    if ((pressOnPress & 48) == 0) {
      changedFlags |= composer.changedInstance(props) ? 32 : 16;
    }

    if ((pressOnPress & 384) == 0) {
      changedFlags |= composer.changedInstance(onPress) ? 256 : 128;
    }

    if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
      composer.skipToGroupEnd();
    } else {
      boolean enabled = props.getEnabled();
      ContentPaddingRecord contentPadding = props.getContentPadding();
      Padding padding = contentPadding != null ? toPaddingValues(contentPadding) : ButtonStyleDefaults.defaultPadding;
      Padding defaultPadding = ButtonStyleDefaults.defaultPadding;
      long containerColor = ColorConverter.toColorLong(props.getColors().getContainerColor());
      long contentColor = ColorConverter.toColorLong(props.getColors().getContentColor());
      long disabledContainerColor = ColorConverter.toColorLong(props.getColors().getDisabledContainerColor());
      long disabledContentColor = ColorConverter.toColorLong(props.getColors().getDisabledContentColor());
      ColorPalette palette = ((ThemeValues) composer.consume(ThemeLocals.current)).palette;
      ButtonColorSet cachedColors = palette.textButtonColors;
      // Built once per palette, then reused
      if (cachedColors == null) {
        // The first and third entries are Color2.TRANSPARENT; the last is the second entry's
        // palette color at alpha 0.38.
        long transparent = Color2.TRANSPARENT;
        cachedColors = new ButtonColorSet(transparent, PaletteTokens.colorFor(palette, 18), transparent,
            Color2.withAlpha(PaletteTokens.colorFor(palette, 18), 0.38F));
        palette.textButtonColors = cachedColors;
      }

      ButtonColorSet defaultButtonColors = cachedColors.withOverrides(containerColor, contentColor,
          disabledContainerColor, disabledContentColor);
      Elevation defaultElevation = ShapeMapping.fromShape(props.getShape());
      if (defaultElevation == null) {
        composer.startReplaceGroup(-10962860);
        defaultElevation = ShapeProvider.defaultShape(composer, 6);
      } else {
        composer.startReplaceGroup(-10964472);
      }

      composer.endGroup(false);
      LinkedHashMap registry = DeferredKt.registry;
      ModifierChain appliedModifier = DeferredKt.applyModifiers(props.getModifiers(), modifier.context, modifier.scope,
          modifier.dispatcher, composer, 64);
      boolean onPressChanged = (changedFlags & 896) == 256;
      Object composition = composer.rememberedValue();
      if (onPressChanged || composition == ComposerSentinel.EMPTY) {
        composition = new PressCallback(1, onPress);
        composer.updateRememberedValue(composition);
      }

      CallSupplier onClick = (CallSupplier) composition;
      MaterialButtons.textButton(onClick, appliedModifier, enabled, defaultElevation, defaultButtonColors, null,
          padding, ComposableLambdas.remember(684765205, new ButtonContent(modifier, 4), composer), composer,
          805306368);
    }

    RestartScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateBlock = new ButtonRestarter(modifier, props, onPress, pressOnPress, 1);
    }

  }

  /**
   * Each side is converted on its own: a present Double is narrowed to float, and a null side
   * takes the matching side of defaultPadding, with start and end resolved for left-to-right
   * layout. For example, start 12.0 with every other side null gives (12, default top, default LTR
   * end, default bottom).
   */
  public static final Padding toPaddingValues(ContentPaddingRecord props) {
    Double start = props.getStart();
    LayoutDirection direction = LayoutDirection.Ltr;
    float startValue;
    if (start != null) {
      startValue = (float) start.doubleValue();
    } else {
      startValue = ButtonStyleDefaults.defaultPadding.startFor(direction);
    }

    Double top = props.getTop();
    float topValue;
    if (top != null) {
      topValue = (float) top.doubleValue();
    } else {
      topValue = ButtonStyleDefaults.defaultPadding.top;
    }

    Double end = props.getEnd();
    float endValue;
    if (end != null) {
      endValue = (float) end.doubleValue();
    } else {
      endValue = ButtonStyleDefaults.defaultPadding.endFor(direction);
    }

    Double bottom = props.getBottom();
    float bottomValue;
    if (bottom != null) {
      bottomValue = (float) bottom.doubleValue();
    } else {
      bottomValue = ButtonStyleDefaults.defaultPadding.bottom;
    }

    return new Padding(startValue, topValue, endValue, bottomValue);
  }
}
