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
        TypeSystemContext context = state.c;
        if (context.p(type) && !context.u0(type) || context.D(type)) {
            return true;
        }
        // state.c() runs before the queue g and the visited set h are used, and state.a() runs on
        // each exit after it.
        state.c();
        ArrayDeque queue = state.g;
        queue.getClass();
        VisitedTypes visited = state.h;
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
            // Types that pass u0 get the skip policy, so their supertypes are never expanded.
            SupertypesPolicy currentPolicy = context.u0(current) ? skipPolicy : policy;
            if (currentPolicy.equals(skipPolicy)) {
                continue;
            }
            for (TypeMarker supertype : (Collection<TypeMarker>) context.w(context.z(current))) {
                SimpleType next = currentPolicy.c(state, supertype);
                if (context.p(next) && !context.u0(next) || context.D(next)) {
                    state.a();
                    return true;
                }
                queue.add(next);
            }
        }
        state.a();
        return false;
    }

    public static boolean isEndNode(TypeCheckState state, SimpleType type, TypeConstructor target) {
        TypeSystemContext context = state.c;
        if (context.o(type)) {
            return true;
        }
        if (context.u0(type)) {
            return false;
        }
        if (state.b) {
            context.N(type);
        }
        return context.Z(context.z(type), target);
    }
}
