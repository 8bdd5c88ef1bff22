/*
 * Holds two independent helpers: one turns a drawable name into a Drawable by searching the app
 * package and then the platform package, and the other searches a type's supertypes using the
 * state, context and policy passed in. isEndNode answers a related single-type check through the
 * same context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Collection;

public abstract class ResourceUtils {
    public static final Drawable resolveDrawable(Context context, String str) {
        context.getClass();
        if (str == null) {
            return null;
        }
        // getIdentifier returns 0 when no match exists, so a positive value means the app defines
        // the name, and that resource wins over the platform one.
        int identifier2 = context.getResources().getIdentifier(str, "drawable", context.getPackageName());
        if (identifier2 > 0) {
            return DrawableLookup.getDrawable(context, identifier2);
        }
        int identifier = context.getResources().getIdentifier(str, "drawable", "android");
        if (identifier > 0) {
            return DrawableLookup.getDrawable(context, identifier);
        }
        Log.w("SystemDrawable", "[RNScreens] Unable to resolve drawable resource with the name ".concat(str));
        return null;
    }

    // Walks the supertypes of the given type until one passes the same check as the start type
    public static boolean hasMatchingSupertype(TypeCheckState state, SimpleType type, SupertypesPolicy policy) {
        SupertypesPolicy skipPolicy = NoSupertypesPolicy.INSTANCE;
        state.getClass();
        type.getClass();
        TypeSystemContext context = state.typeSystemContext;
        if (context.isClassType(type) && !context.isMarkedNullable(type) || context.isDefinitelyNotNullType(type)) {
            return true;
        }
        // state.initialize() runs before the queue and the visited set are used, and state.clear() runs on
        // each exit after it.
        state.initialize();
        ArrayDeque queue = state.supertypesDeque;
        queue.getClass();
        VisitedTypes visited = state.supertypesSet;
        visited.getClass();
        // Entries are popped from the front and appended at the back, so supertypes are visited
        // breadth-first, and a type reached twice is expanded only once.
        queue.push(type);
        while (!queue.isEmpty()) {
            SimpleType current = (SimpleType) queue.pop();
            current.getClass();
            if (!visited.add(current)) {
                continue;
            }
            // Marked-nullable types get the skip policy, so their supertypes are never expanded.
            SupertypesPolicy currentPolicy = context.isMarkedNullable(current) ? skipPolicy : policy;
            if (currentPolicy.equals(skipPolicy)) {
                continue;
            }
            for (TypeMarker supertype : (Collection<TypeMarker>) context.supertypes(context.typeConstructor(current))) {
                SimpleType next = currentPolicy.transformType(state, supertype);
                if (context.isClassType(next) && !context.isMarkedNullable(next) || context.isDefinitelyNotNullType(next)) {
                    state.clear();
                    return true;
                }
                queue.add(next);
            }
        }
        state.clear();
        return false;
    }

    public static boolean isEndNode(TypeCheckState state, SimpleType type, TypeConstructor target) {
        TypeSystemContext context = state.typeSystemContext;
        if (context.isNothing(type)) {
            return true;
        }
        if (context.isMarkedNullable(type)) {
            return false;
        }
        if (state.isStubTypeEqualsToAnything) {
            context.isStubType(type);
        }
        return context.areEqualTypeConstructors(context.typeConstructor(type), target);
    }
}
