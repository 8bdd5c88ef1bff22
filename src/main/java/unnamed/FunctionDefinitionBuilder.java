/*
 * Registers a function definition whose arguments are a ComposeFunctionHolder of ComposeView plus
 * one second value. Variant 0 pairs the holder with an Integer, and every other variant pairs it
 * with a String. For each argument the builder first looks for a converter in TypeCache.cache,
 * keyed by the class and false. On a miss it tries to build a LazyConverter and falls back to
 * ConverterFactory when that throws. The two converters are registered in order on the shared
 * SessionState under the definition's name.
 */
package unnamed;

import expo.modules.kotlin.views.ComposeFunctionHolder;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;

public final class FunctionDefinitionBuilder {
    public final SessionState state;
    public final int variant;

    public FunctionDefinitionBuilder(SessionState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * Returns a FunctionDefinition named after def, with 0 as its second argument, after
     * registering the converters in the state passed to the constructor.
     */
    public final Object build(NamedDefinition def) {
        int i = this.variant;
        SessionState state = this.state;
        switch (i) {
            case 0: {
                CachedConverter holderConverter;
                // Throws NullPointerException at once if def is null, before any lookup runs.
                def.getClass();
                String name = def.getName();
                Map map = TypeCache.cache;
                // The cache key is the Pair of the class reference and false. Generic arguments
                // are not part of the key, so a hit returns whatever is stored for the raw holder
                // class.
                Pair<Object, Boolean> key = new Pair<>(TypeReferences.factory.classOf(ComposeFunctionHolder.class), Boolean.FALSE);
                CachedConverter cachedHolder = TypeCache.cache.get(key);
                if (cachedHolder == null) {
                    Object converterResult;
                    try {
                        // Any Throwable from building the lazy converter is wrapped in a
                        // ConversionFailure and not rethrown, so the fallback below handles it.
                        converterResult = new LazyConverter(TypeSpecs.of(TypeParams.genericType(ComposeFunctionHolder.class, false, Arrays.asList(new TypeArgument[]{TypeParams.simpleType(ComposeView.class, false, null)}))), ConverterCatalog.composeHolderForInt);
                    } catch (Throwable t) {
                        converterResult = new ConversionFailure(t);
                    }
                    LazyConverter converter = (LazyConverter) (converterResult instanceof ConversionFailure ? null : converterResult);
                    // The fallback builds a converter from a full type, ComposeFunctionHolder with
                    // an invariant ComposeView argument.
                    if (converter == null) {
                        ProjectionFactory projections = ProjectionFactory.INSTANCE;
                        converter = ConverterFactory.fromType(TypeReferences.typeOfWithArgument(ComposeFunctionHolder.class, TypeUtils.invariant(TypeReferences.typeOf(ComposeView.class))));
                    }
                    holderConverter = new CachedConverter(converter, null);
                } else {
                    holderConverter = cachedHolder;
                }
                Map map2 = TypeCache.cache;
                // The second argument's converter is looked up separately, keyed on Integer, with
                // the same cache-then-build steps.
                Pair<Object, Boolean> key2 = new Pair<>(TypeReferences.factory.classOf(Integer.class), Boolean.FALSE);
                CachedConverter intConverter = TypeCache.cache.get(key2);
                if (intConverter == null) {
                    Object converterResult;
                    try {
                        converterResult = new LazyConverter(TypeSpecs.of(TypeParams.intType), ConverterCatalog.intArgument);
                    } catch (Throwable t) {
                        converterResult = new ConversionFailure(t);
                    }
                    LazyConverter converter = (LazyConverter) (converterResult instanceof ConversionFailure ? null : converterResult);
                    // On a miss a failed lazy build falls back to a converter for the primitive
                    // int type.
                    intConverter = new CachedConverter(converter != null ? converter : ConverterFactory.fromType(TypeReferences.typeOf(Integer.TYPE)), null);
                }
                // Argument order matters: the holder converter is first and the Integer converter
                // second.
                state.register(name, new CachedConverter[]{holderConverter, intConverter});
                return new FunctionDefinition(def.getName(), 0);
            }
            // Every variant other than 0 lands here and uses the String catalog entries in place
            // of the Integer ones.
            default: {
                CachedConverter holderConverter;
                def.getClass();
                String name2 = def.getName();
                Map map3 = TypeCache.cache;
                Pair<Object, Boolean> key3 = new Pair<>(TypeReferences.factory.classOf(ComposeFunctionHolder.class), Boolean.FALSE);
                CachedConverter cachedHolder = TypeCache.cache.get(key3);
                if (cachedHolder == null) {
                    Object converterResult;
                    try {
                        converterResult = new LazyConverter(TypeSpecs.of(TypeParams.genericType(ComposeFunctionHolder.class, false, Arrays.asList(new TypeArgument[]{TypeParams.simpleType(ComposeView.class, false, null)}))), ConverterCatalog.composeHolderForString);
                    } catch (Throwable t) {
                        converterResult = new ConversionFailure(t);
                    }
                    LazyConverter converter = (LazyConverter) (converterResult instanceof ConversionFailure ? null : converterResult);
                    if (converter == null) {
                        ProjectionFactory projections = ProjectionFactory.INSTANCE;
                        converter = ConverterFactory.fromType(TypeReferences.typeOfWithArgument(ComposeFunctionHolder.class, TypeUtils.invariant(TypeReferences.typeOf(ComposeView.class))));
                    }
                    holderConverter = new CachedConverter(converter, null);
                } else {
                    holderConverter = cachedHolder;
                }
                Map map4 = TypeCache.cache;
                Pair<Object, Boolean> key4 = new Pair<>(TypeReferences.factory.classOf(String.class), Boolean.FALSE);
                CachedConverter stringConverter = TypeCache.cache.get(key4);
                if (stringConverter == null) {
                    Object converterResult;
                    try {
                        converterResult = new LazyConverter(TypeSpecs.of(TypeParams.stringType), ConverterCatalog.stringArgument);
                    } catch (Throwable t) {
                        converterResult = new ConversionFailure(t);
                    }
                    LazyConverter converter = (LazyConverter) (converterResult instanceof ConversionFailure ? null : converterResult);
                    // A failed lazy build falls back to a converter built from the String type.
                    stringConverter = new CachedConverter(converter != null ? converter : ConverterFactory.fromType(TypeReferences.typeOf(String.class)), null);
                }
                // The holder converter is registered first and the String converter second.
                state.register(name2, new CachedConverter[]{holderConverter, stringConverter});
                return new FunctionDefinition(def.getName(), 0);
            }
        }
    }
}
